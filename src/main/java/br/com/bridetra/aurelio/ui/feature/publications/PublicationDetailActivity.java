package br.com.bridetra.aurelio.ui.feature.publications;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseActivity;
import br.com.bridetra.aurelio.ui.custom_view.NestedScrollWebView;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\f", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/publications/PublicationDetailActivity;", "Lbr/com/bridetra/aurelio/ui/base/BaseActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "Companion", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class PublicationDetailActivity extends BaseActivity {
   private HashMap viewCache;
   public static final PublicationDetailActivity.Companion Companion = new PublicationDetailActivity.Companion((DefaultConstructorMarker)null);

   public static Intent createIntent(Context context, String postUrl) {
      return Companion.createIntent(context, postUrl);
   }

   // Looks up views by id once and caches them.
   public View findViewCachedById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_publication_detail);
      this.setSupportActionBar((Toolbar)this.findViewCachedById(ResourceIds.ViewIds.toolbar));
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setTitle((CharSequence)this.getString(R.string.publications));
      }

      ((NestedScrollWebView)this.findViewCachedById(ResourceIds.ViewIds.webView)).loadUrl(this.getIntent().getExtras().getString("post-url"));
      NestedScrollWebView webView = (NestedScrollWebView)this.findViewCachedById(ResourceIds.ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      settings.setJavaScriptEnabled(true);
      webView = (NestedScrollWebView)this.findViewCachedById(ResourceIds.ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      webView.setWebViewClient((WebViewClient)(new WebViewClient() {
         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // On errors other than -1, hides the page and shows the empty view.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (error == null || error.getErrorCode() != WebViewClient.ERROR_UNKNOWN)) {
               NestedScrollWebView pageView = (NestedScrollWebView)PublicationDetailActivity.this.findViewCachedById(ResourceIds.ViewIds.webView);
               Intrinsics.checkExpressionValueIsNotNull(pageView, "webView");
               pageView.setVisibility(View.GONE);
               TextView emptyView = (TextView)PublicationDetailActivity.this.findViewCachedById(ResourceIds.ViewIds.emptyView);
               Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
               emptyView.setVisibility(View.VISIBLE);
            }

         }
      }));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Integer itemId;
      if(item != null) {
         itemId = Integer.valueOf(item.getItemId());
      } else {
         itemId = null;
      }

      if(itemId != null && itemId.intValue() == android.R.id.home) {
         this.finish();
      }

      return true;
   }

   @Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/publications/PublicationDetailActivity$Companion;", "", "()V", "POST_URL", "", "createIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "postUrl", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, String postUrl) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(postUrl, "postUrl");
         Intent intent = new Intent(context, PublicationDetailActivity.class);
         intent.putExtra("post-url", postUrl);
         return intent;
      }
   }
}
