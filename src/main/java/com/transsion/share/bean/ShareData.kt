/*
 * Pairs a share target with an icon resource id and a display name.
 */
package com.transsion.share.bean

data class ShareData(val shareType: ShareType, val shareIconId: Int, val shareName: String)
