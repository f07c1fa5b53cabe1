/*
 * Holds the app's four dependency components as shared static state, built by init and torn down
 * by reset. init creates them in a fixed order: tools, then api, then app, then repo, with each
 * one receiving the earlier ones through the getters. reset closes the HTTP client, disconnects
 * the socket, empties the shared cache and clears every component. Both methods lock on the single
 * instance, while the getters read without locking and throw if their component is unset.
 */
package di;

import android.app.Application;

import app.di.ApiComponent;
import app.di.CoreComponent;
import app.di.ManagerComponent;
import app.di.RepositoryComponent;
import com.bravirex.sdk_components.common.managers.socket.SocketManager;
import com.bravirex.sdk_components.di.ApiModuleImpl;
import com.bravirex.sdk_components.di.AppModuleImpl;
import com.bravirex.sdk_components.di.RepoModuleImpl;
import com.bravirex.sdk_components.di.ToolsModuleImpl;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;

import app.prefetch.PrefetchDataHolder;

/**
 * Container for dependency injection.
 */
public final class DependencyContainer {

    /**
     * Shared instance whose monitor init and reset lock on.
     */
    public static final DependencyContainer instance = new DependencyContainer();
    /**
     * Lives for the whole process: it is given to the tools module on each init, and reset empties
     * it without replacing it.
     */
    public static final PrefetchDataHolder cache = new PrefetchDataHolder();

    /**
     * Volatile so that unlocked getter reads see what init or reset last wrote.
     */
    public volatile static CoreComponent toolsModule;
    public volatile static ApiComponent apiModule;
    public volatile static RepositoryComponent repoModule;
    public volatile static ManagerComponent appModule;

    public final void reset() {
        synchronized(this) {
            // The component is read into a local so it is null-checked and used as one value.
            ApiComponent api = apiModule;
            if (api != null) {
                HttpClient client = api.getHttpClient();
                if (client != null) {
                    client.close();
                }
            }
            ManagerComponent appComponent = appModule;
            if (appComponent != null) {
                SocketManager socketManager = appComponent.getSocketManager();
                if (socketManager != null) {
                    socketManager.disconnect();
                }
            }
            // The cache is cleared before the components are nulled, while the tools module that
            // received it may still hold it.
            cache.clear();
            toolsModule = null;
            apiModule = null;
            appModule = null;
            repoModule = null;
        }
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        synchronized(this) {
            toolsModule = new ToolsModuleImpl(application, cache);
            // Order matters: each getter call here throws if the component built on the line above
            // is unset, so api needs tools, app needs tools and api, and repo needs all three.
            apiModule = new ApiModuleImpl(application, instance.getToolsModule());
            appModule = new AppModuleImpl(application, instance.getToolsModule(), instance.getApiModule());
            repoModule = new RepoModuleImpl(application, instance.getToolsModule(), instance.getAppModule(), instance.getApiModule());
        }
    }

    /**
     * Throws NullPointerException before init or after reset; the other three getters follow the
     * same rule.
     */
    public final RepositoryComponent getRepoModule() {
        RepositoryComponent repositoryComponent = repoModule;
        Intrinsics.checkNotNull(repositoryComponent);
        return repositoryComponent;
    }

    public final ApiComponent getApiModule() {
        ApiComponent apiComponent = apiModule;
        Intrinsics.checkNotNull(apiComponent);
        return apiComponent;
    }

    public final ManagerComponent getAppModule() {
        ManagerComponent managerComponent = appModule;
        Intrinsics.checkNotNull(managerComponent);
        return managerComponent;
    }

    public final CoreComponent getToolsModule() {
        CoreComponent coreComponent = toolsModule;
        Intrinsics.checkNotNull(coreComponent);
        return coreComponent;
    }
}
