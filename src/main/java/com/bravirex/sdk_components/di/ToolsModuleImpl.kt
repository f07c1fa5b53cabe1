package com.bravirex.sdk_components.di

import android.app.Application

import app.device.DeviceInfo
import app.di.CoreComponent

import app.runtime.CountriesRepo

import kotlinx.serialization.json.Json

import app.prefetch.PrefetchDataHolder

import app.url.UrlManager

internal class ToolsModuleImpl(
    private val application: Application,
    override val prefetchDataHolder: PrefetchDataHolder
) : CoreComponent {
    /**
     * Built once on first read; every reader of parser gets this one configured instance.
     */
    override val parser: Json by lazy {
        Json {
            h(true)
            g(true)
        }
    }

    /**
     * Receives the same holder passed into this module's constructor.
     */
    override val urlManager: UrlManager by lazy {
        UrlManager(prefetchDataHolder)
    }

    override val commonInfo: DeviceInfo by lazy {
        DeviceInfo(application)
    }

    override val countriesRepo: CountriesRepo by lazy {
        CountriesRepo(application)
    }
}
