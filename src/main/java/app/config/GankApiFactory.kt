/*
 * Builds an ApiService through NetHelper.newRetrofit on one fixed base URL, with no test-server
 * switch.
 */
package app.config

import network.ApiService
import com.dreamlin.data_core.helper.NetHelper

internal object GankApiFactory : () -> ApiService {
    override fun invoke(): ApiService {
        return NetHelper.newRetrofit("https://gank.io/api/v2/")
    }
}
