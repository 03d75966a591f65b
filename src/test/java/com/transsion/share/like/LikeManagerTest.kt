/*
 * Checks LikeManager's count formatting at the edges of each unit and its dp-to-pixel rounding.
 */
package com.transsion.share.like

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LikeManagerTest {
    private val likeManager = LikeManager()

    @Test
    fun displayCountAtEachUnitsEdges() {
        val counts = listOf(-1L, 0L, 9_999L, 10_000L, 12_345L, 1_000_000L, 1_250_000_000L, 3_000_000_000_000L)
        // A negative count shows a dash, and counts below 10,000 show whole. Larger ones get one
        // decimal with a zero decimal dropped, and 1,250,000,000 gives 1.2B, so the half is not
        // rounded up.
        assertEquals(
            listOf("-", "0", "9999", "10K", "12.3K", "1M", "1.2B", "3T"),
            counts.map { likeManager.getDisplayCount(it) }
        )
    }

    /**
     * The default screen maps 10.5 dp to 10.5 px, and 11 is expected, so the conversion rounds
     * rather than truncates.
     */
    @Test
    fun dp2pxRoundsAtTheScreenDensity() {
        // Robolectric's default screen is mdpi, one pixel a dp.
        assertEquals(11, likeManager.dp2px(10.5f))
    }
}
