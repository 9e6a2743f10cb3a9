/*
 * Adds app and device identity headers to each request that passes through this OkHttp
 * interceptor, taking the values from the static holders filled at start-up. A holder that is
 * still null leaves its header off, so requests sent before those inits lack it.
 */
package com.tormeren.gameshell.network

import com.tormeren.gameshell.utils.AppInitHelper
import com.tormeren.gameshell.utils.DeviceIds
import com.tormeren.gameshell.utils.SmsIds
import com.tormeren.gameshell.utils.SndIds
import okhttp3.Interceptor

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request().newBuilder().apply {
        mapOf("version" to AppInitHelper.versionName, "channel" to AppInitHelper.channel,
            "android_id" to DeviceIds.androidId, "uuid" to SndIds.uuid, "sms_id" to SmsIds.id)
            .forEach { (name, value) -> if (value != null) header(name, value) }
    }.build())
}
