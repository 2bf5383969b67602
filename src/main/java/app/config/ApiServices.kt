/*
 * Holds the app's API services, each created lazily by its factory on first access and then
 * reused, plus the bundled asset base for local web pages.
 */
package app.config

import network.ApiService

@Suppress("MemberVisibilityCanBePrivate")
object ApiServices {
    private val userApiLazy = lazy(UserApiFactory)
    private val gankApiLazy = lazy(GankApiFactory)
    private val bpApiLazy = lazy(BpApiFactory)

    private val baseUrl = "https://group5.service.example/" + "wssf"
    fun getWebBaseUrl(): String {

        return "file:////android_asset/web/"
    }

    fun getUserApi(): ApiService {
        return userApiLazy.value
    }

    fun getBpApi(): ApiService {
        return bpApiLazy.value
    }


}
