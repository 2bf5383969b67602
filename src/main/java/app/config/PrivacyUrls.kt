/*
 * Builds the URLs of the privacy, agreement and third-party pages. Every public function passes
 * its URL through appendHeaders, so the common request headers travel as query parameters. The
 * brand-specific policy and agreement pages are chosen by testing GlobalInstance's brand checks in
 * a fixed order, with generic pages as the fallback. Local pages come from the bundled asset
 * folder.
 */
package app.config

import com.dreamlin.data_core.interceptor.Common
import com.wssf.hndk.global.GlobalInstance

object PrivacyUrls {
    /**
     * This is the same asset folder as ApiServices.getWebBaseUrl, but written out literally, so
     * changing that base does not move this page.
     */
    fun thirdPartyListUrl(): String = appendHeaders("file:////android_asset/web/third.html")
    fun privacyPolicyUrl(): String = appendHeaders(ApiServices.getWebBaseUrl() + "privacy.html")
    fun agreementUrlForBrand(): String = appendHeaders(
        when {
            // The first matching check wins, so a device for which both isHuawei and isHonor
            // returned true would get the Huawei page.
            GlobalInstance.isHuawei() -> huaweiAgreementUrl
            GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
            GlobalInstance.isVivo() -> vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }
    )
    /**
     * Unlike the other fixed pages, this one is a remote URL rather than a bundled asset.
     */
    fun thirdPageUrl() = appendHeaders("https://group5.service.example/thirdPage.html")
    fun userAgreementUrl() = appendHeaders(ApiServices.getWebBaseUrl() + "agreement.html")
    fun privacyUrlForBrand(): String = appendHeaders(
        when {
            GlobalInstance.isHuawei() -> huaweiPrivacyUrl
            GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
            GlobalInstance.isVivo() -> vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }
    )


    /**
     * All remote pages share one prefix and differ only in their suffix; e.g. the vivo privacy
     * page ends in "wssf-vivo-privacy.html".
     */
    private val privacyUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-privacy.html"
    private val huaweiPrivacyUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-huawei-privacy.html"
    private val honorPrivacyUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-honor-privacy.html"
    private val vivoPrivacyUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-vivo-privacy.html"
    private val xiaomiPrivacyUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-xiaomi-privacy.html"
    private val oppoPrivacyUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-oppo-privacy.html"
    private val agreementUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-agreement.html"
    private val huaweiAgreementUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-huawei-agreement.html"
    private val honorAgreementUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-honor-agreement.html"
    private val vivoAgreementUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-vivo-agreement.html"
    private val xiaomiAgreementUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-xiaomi-agreement.html"
    private val oppoAgreementUrl = "https://privacy-files.example/app/privacy/wssf/wssf" + "-oppo-agreement.html"


    // Appends the common request headers to the url as query parameters.
    fun appendHeaders(url: String): String {
        // With headers {a=1, b=2} this gives "url?a=1&b=2", or "url&a=1&b=2" when url already has a
        // query. With no headers the lone "?" or "&" is cut off, leaving url unchanged. Values are
        // added as they are, without URL encoding.
        var builder = if (url.contains("?")) "$url&" else "$url?"
        // Common.headers is read on every call, so each URL reflects the headers' contents at the
        // time it is built.
        for ((key, value) in Common.headers) {
            // Each pair leaves a trailing "&", so the final pair leaves one separator for the
            // substring below to remove.
            builder += "$key=$value&"
        }
        return builder.substring(0, builder.length - 1)
    }
}
