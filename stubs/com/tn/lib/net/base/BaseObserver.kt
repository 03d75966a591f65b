// Stand-in for the maker's network library com.tn.lib.net: only the members the share library calls.
package com.tn.lib.net.base

import com.tn.lib.net.bean.BaseDto
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Unwraps a [BaseDto]: a success code hands its data to [onSuccess]; any other code, and a call
 * that fails (no server, HTTP error, unreadable body), goes to [onFailure].
 */
abstract class BaseObserver<T> : Observer<BaseDto<T?>> {

    abstract fun onFailure(code: String?, message: String?)

    abstract fun onSuccess(t: T?)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(dto: BaseDto<T?>) {
        if (dto.code == SUCCESS) onSuccess(dto.data) else onFailure(dto.code, dto.message)
    }

    override fun onError(e: Throwable) {
        onFailure(null, e.message)
    }

    override fun onComplete() {
    }

    companion object {
        const val SUCCESS = "0"
    }
}
