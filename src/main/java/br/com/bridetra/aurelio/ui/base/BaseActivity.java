/*
 * Base activity that lets the dependency graph fill its fields before creation. It then injects
 * each attached fragment that implements Injectable, nested ones included, using the injector
 * BaseActivityInjector sets. It also keeps a map from view id to view for repeated lookups.
 */
package br.com.bridetra.aurelio.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.bridetra.aurelio.di.Injectable;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.HashMap;

/**
 * An activity injected by the app's component before it is created; it injects its Injectable
 * fragments when they attach, and caches the views it looks up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are already set for everything
        // that runs during creation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                if (f instanceof Injectable) {
                    supportFragmentInjector().inject(f);
                }
            }
        }, true);
    }

    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * A missing view is cached as null and so looked up again on the next call. Call
     * _$_clearFindViewByIdCache when the content view changes, because cached views would belong
     * to the old hierarchy.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
