package br.com.bridetra.aurelio.ui.feature.about_dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u0000 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\f"},
   d2 = {"Lbr/com/bridetra/aurelio/ui/feature/about_dictionary/AboutDictionaryActivity;", "Lbr/com/bridetra/aurelio/ui/base/BaseActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "Companion", "app_miniRelease"},
   mv = {1, 1, 15}
)
public final class AboutDictionaryActivity extends BaseActivity {
   private HashMap _$_findViewCache;
   public static final AboutDictionaryActivity.IntentFactory factory = new AboutDictionaryActivity.IntentFactory((DefaultConstructorMarker)null);

   @Override
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about_dictionary);
      this.setSupportActionBar((Toolbar)this._$_findCachedViewById(ResourceIds.ViewIds.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         Intent intent = this.getIntent();
         Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
         actionBar.setTitle((CharSequence)intent.getExtras().getString("title"));
      }

      PDFView pdfView = (PDFView)this._$_findCachedViewById(ResourceIds.ViewIds.pdfView);
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      pdfView.fromAsset(intent.getExtras().getString("asset-name"))
         .enableDoubletap(false).enableSwipe(true).defaultPage(0).load();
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

   @Metadata(
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\f"},
      d2 = {"Lbr/com/bridetra/aurelio/ui/feature/about_dictionary/AboutDictionaryActivity$Companion;", "", "()V", "ASSET_NAME", "", "TITLE", "createIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "title", "assetName", "app_miniRelease"},
      mv = {1, 1, 15}
   )
   public static final class IntentFactory {
      private IntentFactory() {
      }

      public IntentFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, String title, String assetName) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(title, "title");
         Intrinsics.checkParameterIsNotNull(assetName, "assetName");
         Intent intent = new Intent(context, AboutDictionaryActivity.class);
         intent.putExtra("title", title);
         intent.putExtra("asset-name", assetName);
         return intent;
      }
   }
}
