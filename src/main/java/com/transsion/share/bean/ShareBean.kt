/*
 * Share reply parsed by Gson, with shareType filled in by ActionViewModel after parsing. @Keep
 * keeps the field names Gson reads when the code is shrunk.
 */
package com.transsion.share.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/****************************************
 * 功能说明:视图分享
 ****************************************/
@Keep
class ShareBean {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("desc")
    var desc: String = ""

    @SerializedName("downUrl")
    var downUrl: String = ""

    @SerializedName("coverUrl")
    var coverUrl: String = ""

    /**
     * Filled from the JSON key url.
     */
    @SerializedName("url")
    var shortUrl: String? = null

    /**
     * 分享类型
     */
    var shareType: ShareType? = null
}
