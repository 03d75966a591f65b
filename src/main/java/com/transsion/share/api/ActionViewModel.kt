/*
 * Sends share and like requests and publishes each reply through its own LiveData, which views
 * observe via the two getters. Each call builds a JSON body, posts it to Host.getHost() through
 * IActionApi, and passes the stream through BaseScheduler.compose(). A failure posts null, so
 * observers must treat null as a failed request. An empty id returns before any request is made.
 */
package com.transsion.share.api

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.tn.lib.net.base.BaseObserver
import com.tn.lib.net.base.BaseScheduler
import com.tn.lib.net.env.Host
import com.tn.lib.net.manager.NetServiceGenerator
import com.transsion.share.bean.LikeEntity
import com.transsion.share.bean.ShareBean
import com.transsion.share.bean.ShareType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ActionViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = "ActionViewModel"

    private val shareLiveData = MutableLiveData<ShareBean?>()
    private val likeLiveData = MutableLiveData<LikeEntity?>()

    /**
     * Created on first use, so the service is fetched only when a request is actually sent.
     */
    private val actionApi: IActionApi by lazy {
        NetServiceGenerator.getInstance().getService(IActionApi::class.java)
    }

    /**
     * Example: share(WHATSAPP, "PostType", "42", "u1", "s") sends
     * {"uid":"u1","type":"PostType","scene":"s","id":"42"}. The share type is never sent and is
     * kept only for the reply.
     */
    fun share(shareType: ShareType, postType: String, subjectId: String, uid: String, scene: String) {
        if (TextUtils.isEmpty(subjectId)) return
        val jsonObject = JsonObject()
        jsonObject.addProperty("uid", uid)
        jsonObject.addProperty("type", postType)
        jsonObject.addProperty("scene", scene)
        jsonObject.addProperty("id", subjectId)
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        actionApi.subjectShare(Host.getHost(), body)
            .compose(BaseScheduler.compose())
            .subscribe(object : BaseObserver<ShareBean>() {
                override fun onFailure(code: String?, message: String?) {
                    shareLiveData.value = null
                }

                // Copies the caller's chosen share type onto the reply so observers know which
                // target to share to. A null reply is still posted as null.
                override fun onSuccess(t: ShareBean?) {
                    t?.shareType = shareType
                    shareLiveData.value = t
                }
            })
    }

    fun like(postId: String, like: Boolean) {
        if (TextUtils.isEmpty(postId)) return
        val jsonObject = JsonObject()
        jsonObject.addProperty("postId", postId)
        // 传 0 为点赞，传 1 为取消点赞
        if (like) {
            jsonObject.addProperty("reqType", 0)
        } else {
            jsonObject.addProperty("reqType", 1)
        }
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        actionApi.like(Host.getHost(), body)
            .compose(BaseScheduler.compose())
            .subscribe(object : BaseObserver<LikeEntity>() {
                override fun onFailure(code: String?, message: String?) {
                    likeLiveData.value = null
                }

                override fun onSuccess(t: LikeEntity?) {
                    likeLiveData.value = t
                }
            })
    }

    fun getShareLiveData(): LiveData<ShareBean?> {
        return shareLiveData
    }

    fun getLikeLiveData(): LiveData<LikeEntity?> {
        return likeLiveData
    }
}
