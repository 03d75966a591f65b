/*
 * Checks ShareInit before and after init. Before init, reporting and toasting must not throw, and
 * the app name and user id read as empty. After init, reports and toasts are handed to the
 * caller's lambdas.
 */
package com.transsion.share

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareInitTest {

    @Test
    fun initHandsTheCallersFunctionsOn() {
        val context = RuntimeEnvironment.getApplication()
        val calls = ArrayList<String>()
        ShareInit.reportShow(context, "post", "1")
        ShareInit.toast("before")
        // Both values are expected to be empty strings while nothing has been passed to init.
        assertEquals("" to "", ShareInit.appName to ShareInit.userId)

        var user: String? = null
        ShareInit.init("app", { user }, { _, type, id, _ -> calls += "report $type $id" }, { calls += "toast $it" })
        // The user function returns null here, so userId falls back to an empty string. Setting
        // user afterwards shows the function is asked again on each read, not once at init.
        assertEquals("", ShareInit.userId)
        user = "u1"
        assertEquals("app" to "u1", ShareInit.appName to ShareInit.userId)
        ShareInit.reportShow(context, "post", "2")
        ShareInit.toast("hi")
        assertEquals(listOf("report post 2", "toast hi"), calls)
    }
}
