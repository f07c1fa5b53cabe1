/*
 * Declares the core values a container exposes: the environment, a kotlinx Json parser, device
 * information, prefetched data, countries and the URL manager.
 */
package app.di

import app.device.DeviceInfo
import com.bravirex.metamap_sdk.metadata.Environment
import app.prefetch.PrefetchDataHolder
import app.runtime.CountriesRepo
import app.url.UrlManager
import kotlinx.serialization.json.Json

internal interface CoreComponent {

    val environment: Environment

    val parser: Json

    val deviceInfo: DeviceInfo

    val prefetchDataHolder: PrefetchDataHolder

    val countriesRepoCore: CountriesRepo

    val urlManager: UrlManager
}
