// Stand-in for the maker's log library: only the constructor the share library calls.
package com.transsion.baselib.report

/** Names the page that log events of a view are reported under. */
data class LogViewConfig(val pageName: String)
