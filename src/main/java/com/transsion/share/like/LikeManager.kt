/*
 * Formats like counts as short strings with K, M, B or T suffixes, and converts dp to pixels using
 * the system display density. It also holds an optional context, an animator set and like-view
 * fields; the private destroy method cancels that animator set.
 */
package com.transsion.share.like

import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.widget.TextView

import java.math.BigDecimal
import java.text.DecimalFormat

class LikeManager {

    var context: Context? = null

    /**
     * The pattern groups thousands and keeps at most one decimal, so 15_340 becomes 15.34 and is
     * formatted as "15.3K".
     */
    private val df = DecimalFormat(",###,##0.#")

    private var mAnimatorSet: AnimatorSet? = null

    private var likeTextView: TextView? = null

    private var likeNum: String = ""

    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Negative counts give "-", and counts below 10000 are returned as plain digits. Larger counts
     * are scaled, so 2_500_000 becomes "2.5M".
     */
    fun getDisplayCount(count: Long): String? {
        if (count < 0L) {
            return "-"
        }
        var num = "0"
        try {
            num = if (count < 10000) {
                count.toString()
            } else if (count < 1_000_000) {
                df.format(count / 1_000.0) + "K"
            } else if (count < 1_000_000_000) {
                df.format(count / 1_000_000.0) + "M"
            } else if (count < 1_000_000_000_000) {
                df.format(count / 1_000_000_000.0) + "B"
            } else {
                df.format(BigDecimal(count / 1_000_000_000_000.0)) + "T"
            }
        } catch (e: Exception) {
            // Falls back to "0" when formatting fails
        }

        return num
    }

    private fun destroy() {
        mAnimatorSet?.cancel()
    }

    companion object {
        const val TAG = "LikeManager"
    }

}
