/*
 * Supplies core tools shared across the SDK: a lenient JSON parser, a URL manager built on the
 * injected prefetch holder, device info and country lookup, each created once on first read.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import app.device.DeviceInfo
import com.bravirex.metamap_sdk.metadata.Environment
import app.di.CoreComponent

import app.runtime.CountriesRepo

import kotlinx.serialization.json.Json

import app.prefetch.PrefetchDataHolder

import app.url.UrlManager

internal class ToolsModuleImpl(
    private val application: Application,
    override val prefetchDataHolder: PrefetchDataHolder
) : CoreComponent {
    override val parser: Json by lazy {
        Json {
            // Fields not declared in a model are skipped instead of failing decoding, and lenient
            // mode also accepts relaxed JSON such as unquoted strings.
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    override val urlManager: UrlManager by lazy {
        UrlManager(prefetchDataHolder)
    }

    override val deviceInfo: DeviceInfo by lazy {
        DeviceInfo(application)
    }

    override val countriesRepoCore: CountriesRepo by lazy {
        CountriesRepo(application)
    }

    /**
     * Computed on every read rather than cached, so it follows urlManager's current value and
     * forces urlManager to be created.
     */
    override val environment: Environment get() = urlManager.environment
}
