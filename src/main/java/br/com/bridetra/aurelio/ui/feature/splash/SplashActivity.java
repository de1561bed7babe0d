/*
 * Entry screen that routes on start. It asks SplashViewModel whether a dictionary database is
 * present, meaning a stored database version above 0. It opens the main screen if so and the
 * database download otherwise, then closes itself.
 */
package br.com.bridetra.aurelio.ui.feature.splash;

import android.content.Intent;
import android.os.Bundle;

import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;
import br.com.bridetra.aurelio.ui.feature.download_database.DownloadDatabaseActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The launcher: opens the main screen when the dictionary database is on the device, else its
 * download.
 */
public final class SplashActivity extends BaseViewModelActivity<SplashViewModel> {

    @Override
    public KClass<SplashViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(SplashViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The choice is made once, synchronously, from stored preferences; nothing waits on the
        // network here.
        Intent next = getViewModelInstance().hasDatabase()
                ? MainActivity.Companion.createIntent(this)
                : DownloadDatabaseActivity.Companion.createIntent(this);
        startActivity(next);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here and rerun the routing.
        finish();
    }
}
