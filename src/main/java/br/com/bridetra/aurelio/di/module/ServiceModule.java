package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.ui.feature.download_database.DownloadService;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for DownloadService; its Builder yields one per service.
 */
public abstract class ServiceModule {
    public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
        /**
         * AndroidInjector uses this factory to build one subcomponent per DownloadService
         * instance.
         */
        interface Builder extends AndroidInjector.Factory<DownloadService> {}
    }
}
