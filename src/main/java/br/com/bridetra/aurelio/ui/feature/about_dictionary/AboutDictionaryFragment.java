package br.com.bridetra.aurelio.ui.feature.about_dictionary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0002J&\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u001a\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016\u00a8\u0006\u0010"},
   d2 = {"Lbr/com/bridetra/aurelio/ui/feature/about_dictionary/AboutDictionaryFragment;", "Lbr/com/bridetra/aurelio/ui/base/BaseFragment;", "()V", "initViews", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "Companion", "app_miniRelease"},
   mv = {1, 1, 15}
)
public final class AboutDictionaryFragment extends BaseFragment {
   public static final AboutDictionaryFragment.FragmentFactory Companion = new AboutDictionaryFragment.FragmentFactory((DefaultConstructorMarker)null);
   private HashMap _$_findViewCache;

   private final void initViews() {
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnMustRead)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.must_read);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.must_read)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "convem_ler.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnIndigenousGroups)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.indigenous_groups);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.indigenous_groups)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "grupos_indigenas.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnMiniEncyclopedia)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.mini_encyclopedia);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.mini_encyclopedia)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "minienciclopedia.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnAbbreviations)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.abbreviations_acronyms_signs);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.abbreviations_acronyms_signs)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "abreviaturas_siglas_sinais.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnCountries)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.countries_currency);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.countries_currency)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "paises_patrios_moedas.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnConjugationsParadigms)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.conjugation_paradigms);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.conjugation_paradigms)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "paradigmas_conjugacao.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnMorphosyntacticTable)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.morphosyntactic_table);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.morphosyntactic_table)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "quadro_morfossintatico.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnGrammaticalResume)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.grammatical_resume);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.grammatical_resume)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "resumo_gramatical.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnMorphologicalElementsTable)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.morphological_elements_table);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.morphological_elements_table)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "tabela_elementos_morfologicos.pdf"));
         }
      });
      ((LinearLayout)this._$_findCachedViewById(ResourceIds.ViewIds.btnCredits)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AboutDictionaryActivity.IntentFactory intentFactory = AboutDictionaryActivity.factory;
            Context context = AboutDictionaryFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            String title = AboutDictionaryFragment.this.getString(R.string.credits);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.credits)");
            AboutDictionaryFragment.this.startActivity(intentFactory.createIntent(context, title, "creditos.pdf"));
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_about_dictionary, container, false);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.initViews();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         // No lookup is possible before the fragment's view exists
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Metadata(
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005"},
      d2 = {"Lbr/com/bridetra/aurelio/ui/feature/about_dictionary/AboutDictionaryFragment$Companion;", "", "()V", "newInstance", "Lbr/com/bridetra/aurelio/ui/feature/about_dictionary/AboutDictionaryFragment;", "app_miniRelease"},
      mv = {1, 1, 15}
   )
   public static final class FragmentFactory {
      private FragmentFactory() {
      }

      public FragmentFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final AboutDictionaryFragment newInstance() {
         return new AboutDictionaryFragment();
      }
   }
}
