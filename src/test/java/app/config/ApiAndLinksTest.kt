/*
 * Checks the Retrofit clients' hosts, the test-server switch, brand-specific privacy pages and
 * local page addresses; base urls are read out of service proxies by reflection, and the shared
 * header map is emptied before each test because it outlives tests.
 */
package app.config

import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import java.lang.reflect.Proxy
import network.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ApiAndLinksTest {
    @Before
    fun clearHeaders() {
        Common.headers.clear()
    }

    // The base url of the Retrofit client behind a service.
    private fun baseUrl(api: ApiService): String {
        // Retrofit services are java.lang.reflect.Proxy instances whose handler holds its Retrofit
        // in a field, found here by type, not name.
        val handler = Proxy.getInvocationHandler(api)
        val retrofit = handler.javaClass.declaredFields.first { it.type == Retrofit::class.java }
        // Lifts access checks so the field can be read from outside its class.
        retrofit.isAccessible = true
        return (retrofit.get(handler) as Retrofit).baseUrl().toString()
    }

    @Test
    fun clientsAreBuiltOnceOnProductionHosts() {
        // assertSame requires each service to be created once and cached, not rebuilt per call.
        assertSame(ApiServices.getUserApi(), ApiServices.getUserApi())
        assertSame(ApiServices.getBpApi(), ApiServices.getBpApi())
        assertEquals("https://user.service.example/", baseUrl(ApiServices.getUserApi()))
        assertEquals("https://bp-api.service.example/shua-wssf/", baseUrl(ApiServices.getBpApi()))
        assertEquals("https://gank.io/api/v2/", baseUrl(GankApiFactory()))
    }

    @Test
    fun testServerSwitchPicksTestHosts() {
        // Stored before the factories are built, so they read the switch at construction.
        CoreMMKV.mmkv.encode("keyTestServer", true)
        assertEquals("http://bp-api.test.example/", baseUrl(UserApiFactory()))
        assertEquals("http://bp-api.test.example/shua-wssf/", baseUrl(BpApiFactory()))
        // This host ignores the switch.
        assertEquals("https://gank.io/api/v2/", baseUrl(GankApiFactory()))
    }

    @Test
    fun brandPagesFollowTheDeviceMaker() {
        // Mixed-case maker names check case-insensitive matching; an unlisted maker gets only the
        // plain separator.
        val pages = mapOf("HUAWEI" to "-huawei-", "Xiaomi" to "-xiaomi-", "vivo" to "-vivo-",
            "OPPO" to "-oppo-", "HONOR" to "-honor-", "samsung" to "-")
        for ((maker, part) in pages) {
            ShadowBuild.setManufacturer(maker)
            val base = "https://privacy-files.example/app/privacy/wssf/wssf$part"
            assertEquals(base + "agreement.html", PrivacyUrls.agreementUrlForBrand())
            assertEquals(base + "privacy.html", PrivacyUrls.privacyUrlForBrand())
        }
    }

    @Test
    fun localPagesAndHeadersAsQuery() {
        val assets = RuntimeEnvironment.getApplication().assets
        // Opening each asset first fails the test if a page the urls point at is absent from
        // assets.
        listOf("privacy", "agreement", "third").forEach { assets.open("web/$it.html").close() }
        assertEquals("file:////android_asset/web/privacy.html", PrivacyUrls.privacyPolicyUrl())
        assertEquals("file:////android_asset/web/agreement.html", PrivacyUrls.userAgreementUrl())
        Common.headers["a"] = "1"
        Common.headers["b"] = "2"
        // Headers become the query string in insertion order, joined by &.
        assertEquals("file:////android_asset/web/third.html?a=1&b=2", PrivacyUrls.thirdPartyListUrl())
        assertEquals("https://group5.service.example/thirdPage.html?a=1&b=2", PrivacyUrls.thirdPageUrl())
    }
}
