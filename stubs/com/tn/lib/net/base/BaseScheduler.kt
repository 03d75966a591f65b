// Stand-in for the maker's network library com.tn.lib.net: only the members the share library calls.
package com.tn.lib.net.base

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object BaseScheduler {
    /** Runs the call on the IO scheduler and delivers its result on Android's main thread. */
    fun <T : Any> compose(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
