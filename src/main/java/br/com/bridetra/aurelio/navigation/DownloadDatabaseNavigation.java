package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.download_database.DownloadDatabaseActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of DownloadDatabaseActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface DownloadDatabaseNavigation {
    interface Route extends AndroidInjector<DownloadDatabaseActivity> {
        /**
         * create takes one DownloadDatabaseActivity and returns the injector that fills its
         * fields.
         */
        interface Bindings extends AndroidInjector.Factory<DownloadDatabaseActivity> {}
    }
}
