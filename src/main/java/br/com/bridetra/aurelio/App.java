/*
 * Builds the DaggerAppComponent in onCreate and has it inject this Application, which fills the
 * two dispatching injectors. Activities and services then get those injectors through
 * activityInjector() and serviceInjector().
 */
package br.com.bridetra.aurelio;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import br.com.bridetra.aurelio.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

/**
 * Builds the component at start; activities and services then inject themselves through it.
 */
public class App extends Application implements HasActivityInjector, HasServiceInjector {
    /**
     * Package-private so AppInjector can set it; null until the component's inject call in
     * onCreate has run.
     */
    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Service> serviceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }
}
