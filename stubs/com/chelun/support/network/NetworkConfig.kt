// Stand-in for the network library: the app's OkHttpClient and Gson.
package com.chelun.support.network

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetworkConfig {
    lateinit var client: OkHttpClient
    lateinit var gson: Gson

    fun init(context: Context, app: Application, interceptors: List<Interceptor>,
             networkInterceptors: List<Interceptor>, gsonBuilder: GsonBuilder) {
        client = OkHttpClient.Builder().apply {
            interceptors() += interceptors
            networkInterceptors() += networkInterceptors
        }.build()
        gson = gsonBuilder.create()
    }
}
