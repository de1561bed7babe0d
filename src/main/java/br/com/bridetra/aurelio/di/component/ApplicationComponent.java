package br.com.bridetra.aurelio.di.component;

import android.app.Application;

import br.com.bridetra.aurelio.App;

/**
 * The app's object graph; DaggerAppComponent implements it.
 */
public interface ApplicationComponent {
    void inject(App app);

    /**
     * The Application passed here becomes available to the graph, for example to AppModule.
     */
    interface Builder {
        Builder application(Application application);

        ApplicationComponent build();
    }
}
