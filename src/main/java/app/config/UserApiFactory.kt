/*
 * Builds the user ApiService through NetHelper.newRetrofit, using the test host on test servers
 * and the user host otherwise.
 */
package app.config

import environment.ServerConfig
import network.ApiService
import com.dreamlin.data_core.helper.NetHelper

internal object UserApiFactory : () -> ApiService {
    override fun invoke(): ApiService {
        return NetHelper.newRetrofit(if (ServerConfig.isTestServer()) "http://bp-api.test.example/" else "https://user.service.example/")
    }
}
