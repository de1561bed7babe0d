package br.com.bridetra.aurelio.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that takes part in nested scrolling, so a collapsing header around it follows the
 * page's scroll.
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so nested scrolling is on however the view is created.
        setNestedScrollingEnabled(true);
    }
}
