// Stand-in for the maker's network library com.tn.lib.net: only the members the share library calls.
package com.tn.lib.net.bean

/**
 * The backend's answer: code "0" for success, a message, and the data.
 */
class BaseDto<T>(val code: String?, val message: String?, val data: T?)
