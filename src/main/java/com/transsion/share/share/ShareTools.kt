package com.transsion.share.share

import android.os.SystemClock

object ShareTools {
    /**
     * Taps on the same view closer together than this are repeats.
     */
    private const val FAST_CLICK_WINDOW = 500L

    private val lastClickTimes = HashMap<Int, Long>()

    /**
     * Whether a tap on the view with this id comes inside the fast-click window after the last tap
     * let through for the same id; taps on other ids do not count.
     */
    fun isFastClick(id: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[id]
        if (last != null && now - last < FAST_CLICK_WINDOW) return true
        lastClickTimes[id] = now
        return false
    }
}
