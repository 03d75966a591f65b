/*
 * Holds app-wide share settings and host callbacks that init sets once and the share code reads
 * later. Before init, appName is empty, userId returns an empty string, and reportShow and toast
 * do nothing.
 */
package com.transsion.share

import android.content.Context
import com.transsion.share.share.ShareItemCallback

object ShareInit {
    internal var appName: String = ""
        private set

    private var userIdProvider: (() -> String?)? = null
    private var reportShow: ((Context, String?, String, ShareItemCallback?) -> Unit)? = null
    private var toastShow: ((String) -> Unit)? = null

    fun init(
        appName: String,
        userId: () -> String?,
        reportShow: (Context, String?, String, ShareItemCallback?) -> Unit,
        toastShow: (String) -> Unit
    ) {
        ShareInit.appName = appName
        userIdProvider = userId
        ShareInit.reportShow = reportShow
        ShareInit.toastShow = toastShow
    }

    /**
     * The provider is asked on every read, so a change of user shows at once. A missing provider
     * or a null result gives an empty string.
     */
    internal val userId: String
        get() = userIdProvider?.invoke() ?: ""

    internal fun reportShow(
        context: Context,
        reportType: String?,
        id: String,
        shareItemCallback: ShareItemCallback? = null,
    ) {
        reportShow?.invoke(context, reportType, id, shareItemCallback)
    }

    internal fun toast(content: String) {
        toastShow?.invoke(content)
    }
}
