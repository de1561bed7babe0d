/*
 * Shows a bottom-sheet dialog that compares a word's new and old spellings, states the spelling
 * rule, and shows the agreement category as an icon followed by its description.
 * Companion.newInstance packs these four values into the fragment's argument bundle under string
 * keys, and onViewCreated reads them back under the same keys, so the two sets of keys must stay
 * in sync. Views are found through findCachedView, which keeps the results of findViewById in
 * viewCache until onDestroyView clears it. The close button dismisses the sheet.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.entity.orthography.agreement.AgreementSymbol;
import br.com.bridetra.aurelio.mini.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrthographicAgreementDialog extends BottomSheetDialogFragment {
   /**
    * Single shared instance created in the static initializer; it holds no state and only offers
    * newInstance.
    */
   public static final OrthographicAgreementDialog.Companion Companion;

   /**
    * Boxed so that null can mean that no arguments were read, in which case onViewCreated skips
    * the agreement line.
    */
   private Integer symbol;
   /**
    * Null either when there are no arguments or when newInstance was given a null rule; in both
    * cases tvRule is hidden.
    */
   private String ruleDesc;
   /**
    * Raw map from a boxed view id to its View. It is created lazily in findCachedView and emptied
    * in onDestroyView.
    */
   private HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // onViewCreated throws if the inflated layout lacks tvActualSpellingValue,
      // tvOldSpellingValue, tvRule or ibCloseDialog, or lacks tvAgreement when a symbol is
      // present.
      return inflater.inflate(R.layout.dialog_new_orthography, container);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Bundle bundle = this.getArguments();
      // Without arguments, neither spelling is set, and ruleDesc and symbol keep their earlier
      // values, which are null on a fresh instance. The rule line is then hidden and the agreement
      // line is left unset.
      if (bundle != null) {
         android.widget.TextView spellingView = (android.widget.TextView)this.findCachedView(ResourceIds.ViewIds.tvActualSpellingValue);
         Intrinsics.checkExpressionValueIsNotNull(spellingView, "tvActualSpellingValue");
         spellingView.setText(bundle.getString("new-spelling"));
         spellingView = (android.widget.TextView)this.findCachedView(ResourceIds.ViewIds.tvOldSpellingValue);
         Intrinsics.checkExpressionValueIsNotNull(spellingView, "tvOldSpellingValue");
         spellingView.setText(bundle.getString("old-spelling"));
         this.ruleDesc = bundle.getString("rule-desc");
         // getInt never yields null, so whenever arguments exist the symbol is non-null and the
         // agreement line gets built; a bundle without the key yields 0.
         this.symbol = bundle.getInt("symbol");
      }

      TextView textView;
      if (this.ruleDesc != null) {
         textView = (TextView)this.findCachedView(ResourceIds.ViewIds.tvRule);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvRule");
         // For example, a ruleDesc of X is shown as "REGRA - X".
         textView.setText((CharSequence)("REGRA - " + this.ruleDesc));
      } else {
         textView = (TextView)this.findCachedView(ResourceIds.ViewIds.tvRule);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvRule");
         textView.setVisibility(View.GONE);
      }

      if (this.symbol != null) {
         Context context = this.getContext();
         if (context == null) {
            // getContext is null when the fragment is not attached; in that case this throws
            // instead of building the span.
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
         // The dimension is truncated to whole pixels and used as both width and height; for
         // example, 15.7 px gives a 15 by 15 icon.
         int drawableBounds = (int)context.getResources().getDimension(R.dimen.agreement_icon_bounds_small);
         AgreementSymbol.Companion agreementCompanion = AgreementSymbol.Companion;
         Integer symbolValue = this.symbol;
         if (symbolValue == null) {
            Intrinsics.throwNpe();
         }

         // fromValue turns the stored int back into an AgreementSymbol, which supplies both the
         // description string and the icon resource.
         AgreementSymbol agreement = agreementCompanion.fromValue(symbolValue.intValue());
         // leading spaces leave room for the icon span placed over the first character
         SpannableStringBuilder spellingSpan = new SpannableStringBuilder((CharSequence)("   " + this.getString(agreement.getDescriptionRes())));
         Context drawableContext = this.getContext();
         if (drawableContext == null) {
            Intrinsics.throwNpe();
         }

         Drawable drawable = ContextCompat.getDrawable(drawableContext, agreement.getIconRes());
         if (drawable != null) {
            // ImageSpan draws the icon within these bounds, which are set to the square computed
            // above.
            drawable.setBounds(0, 0, drawableBounds, drawableBounds);
         }

         ImageSpan span = new ImageSpan((Drawable)drawable, ImageSpan.ALIGN_BASELINE);
         // The span covers only index 0, so the icon takes the place of the first of the three
         // leading spaces, and the remaining two separate it from the description.
         spellingSpan.setSpan(span, 0, 1, 17);
         textView = (TextView)this.findCachedView(ResourceIds.ViewIds.tvAgreement);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvAgreement");
         textView.setText((CharSequence)spellingSpan);
      }

      ((ImageButton)this.findCachedView(ResourceIds.ViewIds.ibCloseDialog)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            // Dismissing the sheet tears down its view, which in turn clears the view cache
            // through onDestroyView.
            OrthographicAgreementDialog.this.dismiss();
         }
      }));
   }

   /**
    * Empties the map but keeps it, so the next findCachedView call reuses the same map.
    */
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setStyle only takes effect before the dialog is created, which is why it is called in
      // onCreate.
      this.setStyle(0, R.style.CustomBottomSheet);
   }

   /**
    * Returns the cached view for the id; otherwise it looks the id up under the fragment's root
    * view and caches the result. If there is no root view yet, it returns null without caching
    * anything. A failed lookup stores null, which the next call treats as a miss and searches
    * again.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      if (cachedView == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         cachedView = rootView.findViewById(id);
         this.viewCache.put(id, cachedView);
      }

      return cachedView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache after the view is destroyed keeps a recreated view from being handed
      // stale View references from the earlier inflation.
      this.clearViewCache();
   }

   static {
      Companion = new OrthographicAgreementDialog.Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Public constructor whose marker argument is ignored; the static initializer uses it to
       * reach the private constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Null spellings are rejected at once, while ruleDesc may be null, which hides the rule
       * line. The symbol is always stored, so every dialog built here shows the agreement line.
       */
      public final OrthographicAgreementDialog newInstance(String newSpelling, String oldSpelling, String ruleDesc, int symbol) {
         Intrinsics.checkParameterIsNotNull(newSpelling, "newSpelling");
         Intrinsics.checkParameterIsNotNull(oldSpelling, "oldSpelling");
         OrthographicAgreementDialog dialog = new OrthographicAgreementDialog();
         Bundle bundle = new Bundle();
         bundle.putString("new-spelling", newSpelling);
         bundle.putString("old-spelling", oldSpelling);
         bundle.putString("rule-desc", ruleDesc);
         bundle.putInt("symbol", symbol);
         dialog.setArguments(bundle);
         return dialog;
      }
   }
}
