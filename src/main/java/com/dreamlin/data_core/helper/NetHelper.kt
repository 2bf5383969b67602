/*
 * Turns a Retrofit service interface into a proxy; every call builds a new client with no added
 * converter factories.
 */
package com.dreamlin.data_core.helper

import retrofit2.Retrofit

object NetHelper {
    /**
     * Builds a Retrofit client on baseUrl and returns the service type the caller asks for.
     */
    inline fun <reified T> newRetrofit(baseUrl: String): T {
        return Retrofit.Builder().baseUrl(baseUrl).build().create(T::class.java)
    }
}
