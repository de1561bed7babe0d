package br.com.bridetra.aurelio.ui.feature.conjugation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper;
import br.com.bridetra.aurelio.entity.ConjugationSearch;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00192\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0019B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H\u0016J\"\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014J\u0012\u0010\u000f\u001a\u00020\t2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\u0010\u0010\u0012\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\u0016\u0010\u0015\u001a\u00020\t2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a",
   d2 = {"Lbr/com/bridetra/aurelio/ui/feature/conjugation/ConjugationSearchActivity;", "Lbr/com/bridetra/aurelio/ui/base/BaseViewModelActivity;", "Lbr/com/bridetra/aurelio/ui/feature/conjugation/ConjugationSearchViewModel;", "()V", "adapter", "Lbr/com/bridetra/aurelio/ui/feature/conjugation/ConjugationSearchAdapter;", "getViewModel", "Lkotlin/reflect/KClass;", "onActivityResult", "", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "render", "state", "Lbr/com/bridetra/aurelio/ui/feature/conjugation/ConjugationSearchViewModel$State;", "renderEntries", "conjugations", "", "Lbr/com/bridetra/aurelio/entity/ConjugationSearch;", "Companion", "app_miniRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class ConjugationSearchActivity extends BaseViewModelActivity<ConjugationSearchViewModel> {
   private ConjugationSearchAdapter adapter;
   private HashMap _$_findViewCache;
   public static final ConjugationSearchActivity.Companion Companion = new ConjugationSearchActivity.Companion((DefaultConstructorMarker)null);

   // Kotlin callers reach the companion's createIntent through these
   public static Intent createIntent(Context context) {
      return Companion.createIntent(context, "");
   }

   public static Intent createIntent(Context context, String text) {
      return Companion.createIntent(context, text);
   }

   @Override
   public KClass<ConjugationSearchViewModel> getViewModel() {
      return Reflection.getOrCreateKotlinClass(ConjugationSearchViewModel.class);
   }

   private final void render(ConjugationSearchViewModel.State state) {
      @Metadata(
         bv = {1, 0, 3},
         d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005",
         d2 = {"<anonymous>", "", "it", "", "Lbr/com/bridetra/aurelio/entity/ConjugationSearch;", "invoke"},
         k = 3,
         mv = {1, 1, 15}
      )
      final class ResultsObserver extends Lambda implements Function1 {
         public Object invoke(Object var1) {
            this.invoke((List)var1);
            return Unit.INSTANCE;
         }

         public final void invoke(List<ConjugationSearch> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ConjugationSearchActivity.this.renderEntries(it);
         }

         ResultsObserver() {
            super(1);
         }
      }

      ResultsObserver resultsObserver = new ResultsObserver();
      this.observe("conjugations", state.getConjugations(), (Function1)resultsObserver);
   }

   private final void renderEntries(List<ConjugationSearch> conjugations) {
      ConjugationSearchAdapter searchAdapter = this.adapter;
      if (searchAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      searchAdapter.setItems(conjugations);
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_conjugation_search);
      ((ImageButton)this._$_findCachedViewById(ViewIds.closeImageButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((EditText)ConjugationSearchActivity.this._$_findCachedViewById(ViewIds.searchEditText)).setText((CharSequence)"");
            ConjugationSearchActivity.this.getViewModelInstance().search("");
         }
      }));
      ((ImageButton)this._$_findCachedViewById(ViewIds.micImageButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            try {
               Intent intent = (new SpeechRecognitionHelper()).getRecognizerIntent();
               ConjugationSearchActivity.this.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException error) {
               error.printStackTrace();
            }
         }
      }));
      ((EditText)this._$_findCachedViewById(ViewIds.searchEditText)).requestFocus();
      Context context = (Context)this;
      EditText searchEditText = (EditText)this._$_findCachedViewById(ViewIds.searchEditText);
      Intrinsics.checkExpressionValueIsNotNull(searchEditText, "searchEditText");
      DensityUtils.showKeyboard(context, (View)searchEditText);
      RxTextView.textChanges((EditText)this._$_findCachedViewById(ViewIds.searchEditText))
              .debounce(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer<CharSequence>() {
         public final void accept(CharSequence it) {
            ConjugationSearchActivity.this.getViewModelInstance().search(it.toString());
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // Show the clear button while there is text, the mic button otherwise
            if (it.length() > 0) {
               ImageButton closeButton = (ImageButton)ConjugationSearchActivity.this._$_findCachedViewById(ViewIds.closeImageButton);
               Intrinsics.checkExpressionValueIsNotNull(closeButton, "closeImageButton");
               closeButton.setVisibility(View.VISIBLE);
               ImageButton micButton = (ImageButton)ConjugationSearchActivity.this._$_findCachedViewById(ViewIds.micImageButton);
               Intrinsics.checkExpressionValueIsNotNull(micButton, "micImageButton");
               micButton.setVisibility(View.GONE);
            } else {
               ImageButton closeButton = (ImageButton)ConjugationSearchActivity.this._$_findCachedViewById(ViewIds.closeImageButton);
               Intrinsics.checkExpressionValueIsNotNull(closeButton, "closeImageButton");
               closeButton.setVisibility(View.GONE);
               ImageButton micButton = (ImageButton)ConjugationSearchActivity.this._$_findCachedViewById(ViewIds.micImageButton);
               Intrinsics.checkExpressionValueIsNotNull(micButton, "micImageButton");
               micButton.setVisibility(View.VISIBLE);
            }
         }
      }));
      this.adapter = new ConjugationSearchAdapter((Function1)(new Function1() {
         public Object invoke(Object var1) {
            this.invoke((ConjugationSearch)var1);
            return Unit.INSTANCE;
         }

         public final void invoke(ConjugationSearch it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ConjugationSearchActivity.this.startActivity(ConjugationDetailActivity.Companion.createIntent((Context)ConjugationSearchActivity.this, it.getId()));
         }
      }));
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      ConjugationSearchAdapter searchAdapter = this.adapter;
      if (searchAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)searchAdapter);
      recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(context)));
      ((RecyclerView)this._$_findCachedViewById(ViewIds.recyclerView)).addItemDecoration((RecyclerView.ItemDecoration)(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL)));
      ((ConjugationSearchViewModel)this.getViewModelInstance()).getState().observe((LifecycleOwner)this, (Observer)(new Observer<ConjugationSearchViewModel.State>() {
         public final void onChanged(ConjugationSearchViewModel.State state) {
            if (state != null) {
               ConjugationSearchActivity.this.render(state);
            }

         }
      }));
      ((EditText)this._$_findCachedViewById(ViewIds.searchEditText)).setText((CharSequence)this.getIntent().getStringExtra("text-search"));
   }

   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Result of the speech recognizer started from the mic button
      if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
         ArrayList result = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         ((EditText)this._$_findCachedViewById(ViewIds.searchEditText)).setText((CharSequence)result.get(0));
      }

   }

   @Override
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n",
      d2 = {"Lbr/com/bridetra/aurelio/ui/feature/conjugation/ConjugationSearchActivity$Companion;", "", "()V", "TEXT_SEARCH", "", "createIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "text", "app_miniRelease"},
      k = 1,
      mv = {1, 1, 15}
   )
   public static final class Companion {
      public static Intent createIntent$default(ConjugationSearchActivity.Companion companion, Context context, String text, int mask, Object marker) {
         if ((mask & 2) != 0) {
            text = "";
         }

         return companion.createIntent(context, text);
      }

      public final Intent createIntent(Context context, String text) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, ConjugationSearchActivity.class);
         intent.putExtra("text-search", text);
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
