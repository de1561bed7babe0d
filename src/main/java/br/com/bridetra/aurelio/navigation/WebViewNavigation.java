package br.com.bridetra.aurelio.navigation;

import br.com.bridetra.aurelio.ui.feature.webview.WebViewActivity;

import dagger.android.AndroidInjector;

/**
 * Injection of WebViewActivity: Route is its injector, Route.Bindings makes one per instance.
 */
public interface WebViewNavigation {
    /**
     * Its inject call fills the fields of a WebViewActivity; Bindings is how one is obtained.
     */
    interface Route extends AndroidInjector<WebViewActivity> {
        interface Bindings extends AndroidInjector.Factory<WebViewActivity> {}
    }
}
