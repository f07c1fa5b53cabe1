package com.bravirex.sdk_components.common.managers.request_manager

import app.device.DeviceInfo
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.android.Android
import io.ktor.client.engine.config
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import logging.AppLogger
import app.prefetch.PrefetchDataHolder
import app.url.UrlManager
import version.VersionReporter as AppVersionProvider

/**
 * ApiRequestManager provides the HTTP client used for API requests, built on the Ktor client library.
 * It configures timeouts, the user agent, JSON content negotiation, logging and default request
 * headers, including the bearer token when one is available.
 *
 * @property appCommonInfo Information about the device and app environment for request headers
 */
class ApiRequestManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val urlManager: UrlManager,
    private val appCommonInfo: DeviceInfo,
) {
    /**
     * Resolved once, on first read of any of the three urls below, so getConfig is not called
     * while the client is being built.
     */
    private val urls: UrlManager.UrlConfig by lazy {
        urlManager.getConfig()
    }

    val baseUrl: String by lazy { urls.baseUrl }

    val webVerificationBaseUrl: String by lazy { urls.webVerificationBaseUrl }

    val prsBaseUrl: String by lazy { urls.prsBaseUrl }

    /**
     * The underlying HTTP client used for making requests.
     * Pre-configured with authentication, logging, content negotiation, and other plugins.
     */
    val httpClient: HttpClient = HttpClient(createEngineFactory()) {
        // Non-2xx responses throw instead of returning, so callers see failures as exceptions.
        expectSuccess = true

        install(HttpTimeout) {
            // One value covers the whole request, the connect phase and idle gaps on the socket.
            val timeout = REQUEST_TIMEOUT
            this.requestTimeoutMillis = timeout
            this.connectTimeoutMillis = timeout
            this.socketTimeoutMillis = timeout
        }
        install(UserAgent) {
            // Falls back to "unknown" when the JVM property is not set.
            agent = System.getProperty("http.agent") ?: "unknown"
        }
        install(ContentNegotiation) {
            json(
                Json {
                    // Extra response fields are skipped instead of failing the decode.
                    ignoreUnknownKeys = true
                    isLenient = true
                },
            )
        }
        install(Logging) {
            this.logger =
                object : Logger {
                    override fun log(message: String) {
                        AppLogger.log(message)
                    }
                }
            // ALL logs headers and bodies of every request and response.
            this.level = LogLevel.ALL
            // Keeps the bearer token out of the logs
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
        install(DefaultRequest) {
            header(
                "X-Mati-App",
                String.format(
                    "platform=android; version=%s; ip=" + appCommonInfo.localIpAddress,
                    AppVersionProvider.getVersion(),
                ),
            )
            header("x-metamap-ixrono", "verification")

            val authHeader =
                headers[HttpHeaders.Authorization]
            // The bearer header is added only while the holder reports authorization and no
            // Authorization header is already set in this builder.
            if (prefetchDataHolder.isAuthorized() && authHeader == null) {
                header(HttpHeaders.Authorization, "Bearer ${prefetchDataHolder.authToken.value}")
            }
            url {
                // Every request uses HTTPS, whatever scheme its URL gave.
                protocol = URLProtocol.HTTPS
                // Requests without a real host go to the base url
                if (host.isEmpty() || host == "localhost") {
                    host = baseUrl
                }
            }
        }
    }

    /**
     * Default Android engine settings; timeouts come from HttpTimeout above.
     */
    fun createEngineFactory(): HttpClientEngineFactory<*> = Android.config { }

    companion object {
        /**
         * In milliseconds: 140000 ms is 140 seconds.
         */
        const val REQUEST_TIMEOUT: Long = 140000
    }
}
