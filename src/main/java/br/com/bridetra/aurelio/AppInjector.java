/*
 * Static setters that write App's package-private injector fields, which only classes in this
 * package can reach; the private constructor keeps the class from being instantiated.
 */
package br.com.bridetra.aurelio;

import android.app.Activity;
import android.app.Service;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of App: hands it the component's dispatching injectors.
 */
public final class AppInjector {
    private AppInjector() {
    }

    public static void setActivityInjector(App app, DispatchingAndroidInjector<Activity> injector) {
        app.activityInjector = injector;
    }

    public static void setServiceInjector(App app, DispatchingAndroidInjector<Service> injector) {
        app.serviceInjector = injector;
    }
}
