/*
 * Share targets, each with a fixed int code. The codes are not contiguous.
 */
package com.transsion.share.bean

enum class ShareType(val value: Int) {
    DELETE(-1),
    DOWNLOAD(0),
    COPY_LINK(2),
    WHATSAPP(4),
    CHECKOUT(5),
    TELEGRAM(10),
    REPORT(11)
}
