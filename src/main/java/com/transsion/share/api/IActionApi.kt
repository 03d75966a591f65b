/*
 * Declares the Retrofit endpoints for share short links and post likes. Both POST a raw JSON body,
 * pass the host as a query parameter, and emit the reply wrapped in BaseDto.
 */
package com.transsion.share.api

import com.tn.lib.net.bean.BaseDto
import com.transsion.share.bean.LikeEntity
import com.transsion.share.bean.ShareBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface IActionApi {
    /**
     * 视图更多分享
     */
    @POST("/wefeed-mobile-bff/share/shorturl")
    fun subjectShare(@Query("host") host: String, @Body request: RequestBody): Observable<BaseDto<ShareBean?>>

    /**
     * 点赞/取消点赞
     */
    @POST("/wefeed-mobile-bff/interactive/post/like")
    fun like(@Query("host") host: String, @Body request: RequestBody): Observable<BaseDto<LikeEntity?>>
}
