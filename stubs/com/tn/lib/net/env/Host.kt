// Stand-in for the maker's network library com.tn.lib.net: only the members the share library calls.
package com.tn.lib.net.env

object Host {
    /** The backend's base URL, ending in "/", from the system property "share.host". */
    fun getHost(): String = System.getProperty("share.host", "")
}
