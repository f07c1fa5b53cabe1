package app.di;

import app.device.DeviceInfo;
import com.bravirex.metamap_sdk.metadata.Environment;
import app.prefetch.PrefetchDataHolder;
import app.runtime.CountriesRepo;
import app.url.UrlManager;

/**
 * Getters for environment, device info, prefetched data, countries and URL handling.
 */
public interface CoreComponent {

    Environment getEnvironment();

    DeviceInfo getDeviceInfo();

    PrefetchDataHolder getPrefetchDataHolder();

    CountriesRepo getCountriesRepoCore();

    UrlManager getUrlManager();
}
