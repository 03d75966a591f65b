/*
 * Inflates the share panel's views under Robolectric and checks them. It checks that the adapter
 * fills a horizontal list and drops a quick repeat tap, and that the view bindings find their
 * views and name a missing id. It also checks that two ShareDialogObserver wrappers of one lambda
 * count as the same observer, and that the panel's log config carries its page name.
 */
package com.transsion.share.share

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.transsion.baselib.report.LogViewConfig
import com.transsion.share.R
import com.transsion.share.bean.ShareData
import com.transsion.share.bean.ShareType
import com.transsion.share.databinding.AdapterShareBinding
import com.transsion.share.databinding.PlayerShareDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharePanelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun shareListShowsItemsAndDropsQuickRepeatTaps() {
        val items = listOf(ShareType.WHATSAPP, ShareType.TELEGRAM, ShareType.COPY_LINK)
            .map { ShareData(it, android.R.drawable.ic_menu_share, it.name) }
        val clicked = ArrayList<ShareData>()
        val binding = PlayerShareDialogBinding.inflate(inflater)
        binding.shareList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.shareList.adapter = ShareAdapter(items).apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClickListener(shareData: ShareData) {
                    clicked += shareData
                }
            })
        }
        // Width is exactly 1080 px and height is unspecified (spec 0), so the horizontal list lays
        // out all three items as child views that can be read back and clicked.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        binding.root.layout(0, 0, 1080, binding.root.measuredHeight)

        val views = (0 until binding.shareList.childCount).map { binding.shareList.getChildAt(it) }
        val texts = views.map { AdapterShareBinding.bind(it).tvShare }
        assertEquals(items.map { it.shareName }, texts.map { it.text.toString() })
        // Index 1 of the relative compound drawables is the top one, so the icon is expected above
        // the item's name.
        assertNotNull(texts[0].compoundDrawablesRelative[1])
        // The first item is expected to carry a 16 px margin at the start of the row, and the last
        // one the same at the end.
        assertEquals(16, (views[0].layoutParams as ViewGroup.MarginLayoutParams).marginStart)
        assertEquals(16, (views[2].layoutParams as ViewGroup.MarginLayoutParams).marginEnd)

        // The second tap on item 1 comes at once and is expected to be dropped, while the tap on
        // item 2 still passes. SystemClock.sleep then moves Robolectric's clock 1 s on, past the
        // repeat window, so item 1 passes again.
        views[1].performClick()
        views[1].performClick()
        views[2].performClick()
        SystemClock.sleep(1_000)
        views[1].performClick()
        assertEquals(listOf(items[1], items[2], items[1]), clicked)
    }

    @Test
    fun bindingsBindTheirViewsAndNameAMissingOne() {
        assertEquals(R.id.tv_share, AdapterShareBinding.inflate(inflater).tvShare.id)
        val dialog = PlayerShareDialogBinding.inflate(inflater)
        assertEquals(R.id.iv_close, dialog.ivClose.id)

        // A bare ConstraintLayout has no tv_share child, so bind throws a NullPointerException
        // whose message holds the missing id's full resource name.
        val missing = assertThrows(NullPointerException::class.java) { AdapterShareBinding.bind(ConstraintLayout(context)) }
        assertEquals("Missing required view with ID: com.transsion.share:id/tv_share", missing.message)
        // Only the title is removed from a real inflated root, so the other views are still found
        // and tv_share_title is the id reported missing.
        dialog.root.removeView(dialog.tvShareTitle)
        val missingTitle = assertThrows(NullPointerException::class.java) { PlayerShareDialogBinding.bind(dialog.root) }
        assertEquals("Missing required view with ID: com.transsion.share:id/tv_share_title", missingTitle.message)
    }

    @Test
    fun newObserverWrapperOfTheSameLambdaRemovesTheEarlierOne() {
        val seen = ArrayList<Any?>()
        val function: (Any?) -> Unit = { seen += it }
        val liveData = MutableLiveData<Any?>()
        liveData.observeForever(ShareDialogObserver(function))
        liveData.value = "shown"
        // A fresh wrapper of the same lambda removes the first one, so ShareDialogObserver
        // equality must follow the wrapped function. The value set earlier reached the lambda
        // exactly once.
        liveData.removeObserver(ShareDialogObserver(function))
        assertFalse(liveData.hasObservers())
        assertEquals(listOf<Any?>("shown"), seen)
    }

    @Test
    fun logConfigNamesTheSharePanel() {
        // LogViewConfig compares by pageName, so ShareLogViewConfig() must yield a config named
        // share_panel.
        assertEquals(LogViewConfig("share_panel"), ShareLogViewConfig())
    }
}
