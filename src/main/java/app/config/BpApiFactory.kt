/*
 * Builds the BP ApiService through NetHelper.newRetrofit, using the test host when ServerConfig
 * reports a test server and the production host otherwise.
 */
package app.config

import environment.ServerConfig
import network.ApiService
import com.dreamlin.data_core.helper.NetHelper

internal object BpApiFactory : () -> ApiService {
    override fun invoke(): ApiService {
        return NetHelper.newRetrofit(
            if (ServerConfig.isTestServer()) {
                "http://bp-api.test.example/shua-wssf/"
            } else {
                "https://bp-api.service.example/shua-wssf/"
            }
        )
    }
}
