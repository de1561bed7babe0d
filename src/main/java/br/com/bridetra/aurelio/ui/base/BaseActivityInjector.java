package br.com.bridetra.aurelio.ui.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of BaseActivity: the injector of its fragments.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void setInjector(BaseActivity activity, DispatchingAndroidInjector<Fragment> injector) {
        // This must run before the fragment callbacks fire; otherwise supportFragmentInjector
        // returns null.
        activity.fragmentInjector = injector;
    }
}
