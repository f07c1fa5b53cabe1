package app.url

import app.prefetch.PrefetchDataHolder
import com.bravirex.metamap_sdk.metadata.Environment

/** The backend hosts of the environment the host app chose (Production when it chose none). */
class UrlManager(private val prefetchDataHolder: PrefetchDataHolder) {

    val environment: Environment
        get() = prefetchDataHolder.config?.environment ?: Environment.Production

    fun getConfig(): UrlConfig = environment.host.let { host ->
        UrlConfig(baseUrl = host, webVerificationBaseUrl = "https://$host/web", prsBaseUrl = "https://$host/prs")
    }

    data class UrlConfig(val baseUrl: String, val webVerificationBaseUrl: String, val prsBaseUrl: String)
}
