/*
 * Runs ActionViewModel against a local HTTP backend on a free port, which the "share.host"
 * property names. It reads what each share or like call posts to the LiveData. Requests run on IO
 * threads and their results come back on the main looper, which Robolectric runs only when idled,
 * so the posted helper idles it in a loop. The tests cover short URLs, like counts, failures that
 * post null and empty ids that post nothing.
 */
package com.transsion.share.api

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.start
import com.transsion.share.bean.PostType
import com.transsion.share.bean.ShareSource
import com.transsion.share.bean.ShareType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionViewModelTest {
    /**
     * Port 0 lets the system pick a free port. Each test instance starts its own server, but the
     * backend's like counts and short codes are kept in file-level maps shared by every server in
     * the process.
     */
    private val server = start(0)
    private val host = "http://localhost:${server.address.port}/"
    private val viewModel by lazy { ActionViewModel(RuntimeEnvironment.getApplication()) }

    /**
     * The property is set while the test object is built, before any request is made, so
     * Host.getHost() returns this server's base URL.
     */
    init {
        System.setProperty("share.host", host)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun shareGetsAShortUrlWithTheRequestedType() {
        val bean = posted(viewModel.getShareLiveData()) {
            viewModel.share(ShareType.WHATSAPP, PostType.POST_TYPE.value, "42", "u1", ShareSource.POST_DETAIL)
        }.single()!!
        assertEquals(ShareType.WHATSAPP, bean.shareType)
        // The backend builds the URL from the request's Host header, so it begins with this
        // server's address without the trailing slash.
        assertTrue(bean.shortUrl!!, bean.shortUrl!!.startsWith(host.removeSuffix("/")))
    }

    @Test
    fun likeThenUnlike() {
        val liked = posted(viewModel.getLikeLiveData()) { viewModel.like("p7", true) }.single()!!
        val unliked = posted(viewModel.getLikeLiveData()) { viewModel.like("p7", false) }.single()!!
        // Counts start at zero for a post id: the like lifts p7 to 1 with isAffected true, and the
        // unlike lowers it to 0 with isAffected false.
        assertEquals("1" to true, liked.likes to liked.isAffected)
        assertEquals("0" to false, unliked.likes to unliked.isAffected)
    }

    @Test
    fun failuresPostNull() {
        // With the server stopped the connection fails, BaseObserver.onError turns that into
        // onFailure, and each LiveData is expected to get exactly one null.
        server.stop(0)
        assertEquals(listOf(null), posted(viewModel.getShareLiveData()) {
            viewModel.share(ShareType.COPY_LINK, PostType.POST_TYPE.value, "42", "u1", ShareSource.POST_DETAIL)
        })
        assertEquals(listOf(null), posted(viewModel.getLikeLiveData()) { viewModel.like("p7", true) })
    }

    @Test
    fun emptyIdsSendNothing() {
        // Without a backend a request would throw at once.
        System.clearProperty("share.host")
        // A 300 ms wait is enough here, since an empty id is expected to be turned away before any
        // request and nothing should ever arrive.
        assertEquals(emptyList<Any>(), posted(viewModel.getShareLiveData(), 300) {
            viewModel.share(ShareType.COPY_LINK, PostType.POST_TYPE.value, "", "u1", ShareSource.POST_DETAIL)
        })
        assertEquals(emptyList<Any>(), posted(viewModel.getLikeLiveData(), 300) { viewModel.like("", true) })
    }

    /** The values that reach the LiveData on the main thread after the call, once one came or time ran out. */
    private fun <T> posted(liveData: LiveData<T>, millis: Long = 10_000, call: () -> Unit): List<T> {
        val values = ArrayList<T>()
        val observer = Observer<T> { values += it }
        liveData.observeForever(observer)
        // observeForever hands a new observer the LiveData's current value at once, for example
        // the result of an earlier like in the same test, so that stale value is dropped before
        // the call.
        values.clear()
        call()
        val end = System.currentTimeMillis() + millis
        // The loop ends at the first delivered value or at the deadline. Each pass idles the main
        // looper so results posted through observeOn(mainThread) reach the observer.
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        liveData.removeObserver(observer)
        return values
    }
}
