/*
 * Share-item actions for an implementer. The report method has an empty default body, and postType
 * in delete defaults to null.
 */
package com.transsion.share.share

import com.transsion.share.bean.PostType

interface ShareItemCallback {
    fun download(url: String, fileName: String, fileSize: String, fileImage: String)
    fun delete(id: String, postType: PostType? = null)
    fun checkOut(id: String)
    fun report(id: String?) {
    }
}
