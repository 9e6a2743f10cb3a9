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
        val builder = OkHttpClient.Builder()
        builder.interceptors() += interceptors
        builder.networkInterceptors() += networkInterceptors
        client = builder.build()
        gson = gsonBuilder.create()
    }
}
