// Stand-in for the maker's network library com.tn.lib.net: only the members the share library calls.
package com.tn.lib.net.manager

import com.tn.lib.net.env.Host
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetServiceGenerator private constructor() {
    private val client = OkHttpClient()

    /** A Retrofit service (OkHttp, Gson, RxJava 3) on the backend that [Host] names now. */
    fun <T> getService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(Host.getHost())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(service)

    companion object {
        private val instance = NetServiceGenerator()

        fun getInstance(): NetServiceGenerator = instance
    }
}
