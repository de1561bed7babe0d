/*
 * Screen that shows a web page under a toolbar title with an Up arrow. Callers build its intent
 * with createIntent, which stores the title and URL as extras that onCreate reads back.
 */
package br.com.bridetra.aurelio.ui.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseActivity;

/**
 * Shows a page under a title.
 */
public final class WebViewActivity extends BaseActivity {
    /**
     * Extra keys shared by createIntent and onCreate. Both sides must use these same constants.
     */
    private static final String TITLE = "title";
    private static final String URL = "url";

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the title and Up arrow are skipped, but the page still loads.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra(TITLE));
        }
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the Up arrow goes to the default handling. Up finishes the screen
        // and returns true to mark the event as consumed.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
