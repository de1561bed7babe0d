package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.entity.orthography.agreement.AgreementSymbol;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.custom_view.StyledTextView;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\\\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001BK\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u0012\u0010\b\u0002\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000b\u0012\u0010\b\u0002\u0010\r\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000b¢\u0006\u0002\u0010\u000eJ\u001a\u0010\u001b\u001a\u00020\f2\u0006\u0010\u001c\u001a\u00020\u001d2\b\b\u0002\u0010\u001e\u001a\u00020\tH\u0002J\u000e\u0010\u001f\u001a\u00020\f2\u0006\u0010 \u001a\u00020!J \u0010\"\u001a\u00020\f2\u0006\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020\u001dH\u0002J\"\u0010(\u001a\u00020\f2\u0006\u0010'\u001a\u00020\u001d2\b\u0010)\u001a\u0004\u0018\u00010\u001d2\u0006\u0010#\u001a\u00020$H\u0002R\u0016\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000bX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u0012\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u0004¢\u0006\u0004\n\u0002\u0010\u0010R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0011\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0014\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0015\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004¢\u0006\u0002\n\u0000R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u0004¢\u0006\u0002\n\u0000R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0017X\u0082\u0004¢\u0006\u0002\n\u0000R\u0016\u0010\r\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000bX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0019\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u0010\u0010\u001a\u001a\u0004\u0018\u00010\u0017X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006*"}, d2 = {"Lbr/com/bridetra/aurelio/formatter/EntryHeadLayoutBuilder;", "", "context", "Landroid/content/Context;", "container", "Landroid/view/ViewGroup;", "isMostUsed", "", "agreementSymbol", "", "agreementCallback", "Lkotlin/Function0;", "", "speakerCallback", "(Landroid/content/Context;Landroid/view/ViewGroup;ZLjava/lang/Integer;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", "agreementIconBounds", "Ljava/lang/Integer;", "entryHeadHorizontalMargin", "fontScale", "", "headTypeIconBounds", "horizontalMargin", "lemmaIndexTypeFace", "Landroid/graphics/Typeface;", "lemmaTypeFace", "textColor", "typeFace", "addText", "text", "Landroid/text/Spannable;", "paddingTop", "build", "entry", "Lbr/com/bridetra/aurelio/formatter/entity/FormattedEntry;", "buildHeadType", "headType", "Lbr/com/bridetra/aurelio/entity/HeadType;", "linearLayout", "Landroid/widget/LinearLayout;", "lemma", "buildLemma", "homonym", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class EntryHeadLayoutBuilder {
    private final int agreementIconBounds;
    private final Function0<Unit> agreementCallback;
    private final Integer agreementSymbol;
    private final int entryHeadHorizontalMargin;
    private final Context context;
    private final ViewGroup container;
    private final float fontScale;
    private final int headTypeIconBounds;
    private final int horizontalMargin;
    private final boolean isMostUsed;
    private final Typeface lemmaIndexTypeFace;
    private final Typeface lemmaTypeFace;
    private final Function0<Unit> speakerCallback;
    private final int textColor;
    private final Typeface typeFace;

    public EntryHeadLayoutBuilder(Context context, ViewGroup container, boolean isMostUsed, Integer agreementSymbol, Function0<Unit> agreementCallback, Function0<Unit> speakerCallback) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(container, "container");
        this.context = context;
        this.container = container;
        this.isMostUsed = isMostUsed;
        this.agreementSymbol = agreementSymbol;
        this.agreementCallback = agreementCallback;
        this.speakerCallback = speakerCallback;
        this.textColor = ContextCompat.getColor(this.context, R.color.white);
        this.typeFace = ResourcesCompat.getFont(this.context, R.font.source_sans);
        this.lemmaTypeFace = ResourcesCompat.getFont(this.context, R.font.playfair_display_bold);
        this.lemmaIndexTypeFace = ResourcesCompat.getFont(this.context, R.font.playfair_display_regular);
        this.horizontalMargin = (int) this.context.getResources().getDimension(R.dimen.entry_horizontal_margin);
        this.entryHeadHorizontalMargin = (int) this.context.getResources().getDimension(R.dimen.entry_head_horizontal_margin);
        this.agreementIconBounds = (int) this.context.getResources().getDimension(R.dimen.agreement_icon_bounds);
        this.headTypeIconBounds = (int) this.context.getResources().getDimension(R.dimen.head_type_detail_icon_bounds);
        Resources resources = this.context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        this.fontScale = resources.getConfiguration().fontScale;
    }

    private final void buildLemma(Spannable spannable, Spannable spannable2, HeadType headType) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) spannable);
        spannableStringBuilder.setSpan(new TypefaceSpan(this.lemmaTypeFace), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable2 != null) {
            spannableStringBuilder.append((CharSequence) spannable2);
            spannableStringBuilder.setSpan(new TypefaceSpan(this.lemmaIndexTypeFace), spannable.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(0, 0, DensityUtils.dp(this.context, 8.0f), 0);
        buildHeadType(headType, linearLayout, spannable);
        StyledTextView styledTextView = new StyledTextView(this.context, null, R.style.AppTheme_EntryDefinition);
        styledTextView.setTextSize(22.0f);
        if (this.isMostUsed) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.textColor), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledTextView.setPaddingRelative(this.entryHeadHorizontalMargin, 0, this.entryHeadHorizontalMargin, 0);
            styledTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.most_frequent_word_background));
        } else {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.textColor), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        styledTextView.setText((CharSequence) spannableStringBuilder, TextView.BufferType.SPANNABLE);
        linearLayout.addView(styledTextView);
        if (this.agreementSymbol != null) {
            AgreementSymbol symbol = AgreementSymbol.Companion.fromValue(this.agreementSymbol.intValue());
            FormatterUtils.INSTANCE.addOrthographicAgreementIcon(linearLayout, this.fontScale, this.entryHeadHorizontalMargin, symbol.getIconRes(), this.agreementIconBounds, this.agreementCallback);
        }
        FormatterUtils.INSTANCE.addSpeaker(linearLayout, this.fontScale, this.entryHeadHorizontalMargin, R.drawable.ic_speaker, this.agreementIconBounds, this.speakerCallback);
        this.container.addView(linearLayout);
    }

    private final void buildHeadType(HeadType headType, LinearLayout linearLayout, Spannable spannable) {
        Integer iconRes = HeadType.Companion.getHeadTypeDrawable(headType);
        if (iconRes != null) {
            ImageView imageView = new ImageView(this.context);
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), iconRes.intValue()));
            Context context;
            float paddingTop;
            // Lemmas starting with a small character get a larger top offset for the icon
            if (FormatterUtils.INSTANCE.isSmallFirstCharacter(spannable.toString())) {
                context = imageView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                paddingTop = 8.0f;
            } else {
                context = imageView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                paddingTop = 4.0f;
            }
            int top = DensityUtils.dp(context, paddingTop);
            Context context2 = imageView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "context");
            imageView.setPaddingRelative(0, top, DensityUtils.dp(context2, 7.0f), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.headTypeIconBounds, this.headTypeIconBounds);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(layoutParams);
            imageView.setColorFilter(this.textColor);
            linearLayout.addView(imageView);
        }
    }

    private final void addText(Spannable spannable, int paddingTop) {
        TextView textView = new TextView(this.context, null, R.style.AppTheme_EntryDefinition);
        textView.setText((CharSequence) spannable, TextView.BufferType.SPANNABLE);
        textView.setLineSpacing(DensityUtils.dp(this.context, 4.0f), 1.0f);
        textView.setTextSize(15.0f);
        textView.setTextColor(this.textColor);
        textView.setPaddingRelative(this.horizontalMargin, paddingTop, this.horizontalMargin, 0);
        textView.setTypeface(this.typeFace);
        textView.setMovementMethod((MovementMethod) android.text.method.LinkMovementMethod.getInstance());
        this.container.addView(textView);
    }

    public final void build(FormattedEntry formattedEntry) {
        Intrinsics.checkParameterIsNotNull(formattedEntry, "entry");
        buildLemma(formattedEntry.getLemma(), formattedEntry.getHomonym(), formattedEntry.getHeadType());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (formattedEntry.getPhonetic().length() > 0) {
            spannableStringBuilder.append((CharSequence) formattedEntry.getPhonetic()).append((CharSequence) " ");
        }
        if (formattedEntry.getEtymology().length() > 0) {
            spannableStringBuilder.append((CharSequence) formattedEntry.getEtymology()).append((CharSequence) " ");
        }
        if (formattedEntry.getGrammaticalCategory().length() > 0) {
            spannableStringBuilder.append((CharSequence) formattedEntry.getGrammaticalCategory()).append((CharSequence) " ");
        }
        addText(spannableStringBuilder, 0);
    }
}
