/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code come from the wrapped function, so
 * two wrappers around the same lambda compare equal.
 */
package com.transsion.share.share

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ShareDialogObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && (other is FunctionAdapter && functionDelegate == other.functionDelegate)

    override fun hashCode(): Int = functionDelegate.hashCode()

}
