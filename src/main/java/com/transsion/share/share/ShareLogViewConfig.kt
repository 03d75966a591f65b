/*
 * Function that returns a new LogViewConfig labelled "share_panel" on each call.
 */
package com.transsion.share.share

import com.transsion.baselib.report.LogViewConfig

internal object ShareLogViewConfig : Function0<LogViewConfig> {
    override fun invoke(): LogViewConfig {
        return LogViewConfig("share_panel")
    }
}
