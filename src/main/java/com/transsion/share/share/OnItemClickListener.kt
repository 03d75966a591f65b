/*
 * Receives the tapped item's ShareData from ShareAdapter after click debouncing.
 */
package com.transsion.share.share

import com.transsion.share.bean.ShareData

interface OnItemClickListener {
    fun onItemClickListener(shareData: ShareData)
}
