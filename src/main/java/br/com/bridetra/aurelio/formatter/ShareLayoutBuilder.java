package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.formatter.entity.FormattedCategory;
import br.com.bridetra.aurelio.formatter.entity.FormattedDefinition;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.custom_view.StyledTextView;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

import kotlin.text.StringsKt;

/**
 * Constroi um layout para compartilhamento de uma {@link FormattedEntry}.
 */
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\b\u0002\u0010\u0014\u001a\u00020\bH\u0002J\u000e\u0010\u0015\u001a\u00020\u00112\u0006\u0010\u0016\u001a\u00020\u0017J\u0018\u0010\u0018\u001a\u00020\u00112\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\u0018\u0010\u001d\u001a\u00020\u00112\u0006\u0010\u001e\u001a\u00020\u001f2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J \u0010 \u001a\u00020\u00112\u0006\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020\u0013H\u0002J\"\u0010&\u001a\u00020\u00112\u0006\u0010%\u001a\u00020\u00132\b\u0010'\u001a\u0004\u0018\u00010\u00132\u0006\u0010!\u001a\u00020\"H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006(", d2 = {"Lbr/com/bridetra/aurelio/formatter/ShareLayoutBuilder;",
        "", "context", "Landroid/content/Context;", "container", "Landroid/view/ViewGroup;",
        "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "entryHeadHorizontalMargin", "", "headTypeIconBounds",
        "horizontalMargin", "lemmaIndexTypeFace", "Landroid/graphics/Typeface;", "lemmaTypeFace", "typeFace", "white",
        "addText", "", "text", "Landroid/text/Spannable;", "paddingTop", "build", "entry",
        "Lbr/com/bridetra/aurelio/formatter/entity/FormattedEntry;", "buildCategory", "category",
        "Lbr/com/bridetra/aurelio/formatter/entity/FormattedCategory;", "showDefinitionNumber", "",
        "buildDefinition", "definition", "Lbr/com/bridetra/aurelio/formatter/entity/FormattedDefinition;",
        "buildHeadType", "headType", "Lbr/com/bridetra/aurelio/entity/HeadType;", "linearLayout",
        "Landroid/widget/LinearLayout;", "lemma", "buildLemma", "homonym", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class ShareLayoutBuilder {

    private final Context context;
    private final ViewGroup container;
    private final int entryHeadHorizontalMargin;
    private final int headTypeIconBounds;
    private final int whiteColor;

    private final Typeface boldTypeFace;
    private final Typeface regularTypeFace;
    private final Typeface bodyTypeFace;
    private final int entryHorizontalMargin;

    public ShareLayoutBuilder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.whiteColor = ContextCompat.getColor(this.context, R.color.white);

        this.boldTypeFace = ResourcesCompat.getFont(this.context, R.font
                .playfair_display_bold);
        this.regularTypeFace = ResourcesCompat.getFont(this.context, R.font
                .playfair_display_regular);
        this.bodyTypeFace = ResourcesCompat.getFont(this.context, R.font
                .source_sans);
        this.entryHorizontalMargin = (int) this.context.getResources().getDimension(R.dimen
                .entry_horizontal_margin);
        this.entryHeadHorizontalMargin = (int) this.context.getResources().getDimension(R.dimen
                .entry_head_horizontal_margin);
        this.headTypeIconBounds = (int) this.context.getResources().getDimension(R.dimen
                .head_type_detail_icon_bounds);
    }

    private final void buildHeadType(HeadType headType, LinearLayout linearLayout, Spannable spannable) {
        Integer iconRes = HeadType.Companion.getHeadTypeDrawable(headType);
        if (iconRes != null) {
            ImageView icon = new ImageView(context);
            Drawable drawable = ContextCompat.getDrawable(icon.getContext(), iconRes.intValue());
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(this.whiteColor, PorterDuff.Mode.SRC_ATOP);
            }
            icon.setImageDrawable(drawable);
            if (FormatterUtils.INSTANCE.isSmallFirstCharacter(spannable.toString())) {
                Context context = icon.getContext();
                icon.setPaddingRelative(0, DensityUtils.dp(context, 8.0f),
                        this.entryHeadHorizontalMargin, 0);
            } else {
                Context context = icon.getContext();
                icon.setPaddingRelative(0, DensityUtils.dp(context, 4.0f),
                        this.entryHeadHorizontalMargin, 0);
            }
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(this.headTypeIconBounds, this
                .headTypeIconBounds);
            iconLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            icon.setLayoutParams(iconLayoutParams);
            linearLayout.addView(icon);
        }
    }

    /**
     * Cria uma {@link LinearLayout} contendo as informações do lema e o tipo do verbete.
     */
    private final void buildLemma(Spannable spannable, Spannable spannable2, HeadType headType) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append((CharSequence) spannable);
        builder.setSpan(new TypefaceSpan(this.boldTypeFace), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (spannable2 != null) {
            builder.append((CharSequence) spannable2);
            builder.setSpan(new TypefaceSpan(this.regularTypeFace), spannable.length(), builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
            .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setGravity(Gravity.CENTER);

        buildHeadType(headType, linearLayout, spannable);

        StyledTextView entryDefinitionTextView = new StyledTextView(this.context,
                null, R.style.AppTheme_EntryDefinition);
        entryDefinitionTextView.setTextSize(22.0F);
        builder.setSpan(new ForegroundColorSpan(this.whiteColor), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        entryDefinitionTextView.setText(builder, TextView.BufferType.SPANNABLE);
        linearLayout.addView(entryDefinitionTextView);
        this.container.addView(linearLayout);
    }

    /**
     * Constrói uma categoria e adiciona na {@link ViewGroup} de conteúdo.
     *
     * @param showDefinitionNumber Indica se a definição deve ser numerada.
     */
    private final void buildCategory(FormattedCategory category, boolean showDefinitionNumber) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append((CharSequence) category.getName());

        for (Spannable extraData : category.getLabels()) {
            builder.append((CharSequence) " ").append((CharSequence) extraData);
        }

        builder.setSpan(new ForegroundColorSpan(this.whiteColor), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addText(builder, DensityUtils.dp(this.context, 16.0f));

        if (true ^ category.getDefinitions().isEmpty()) {
            buildDefinition(category.getDefinitions().get(0), showDefinitionNumber);
        }

        if (category.getNote() != null) {
            Spannable categoryNote = category.getNote();
            categoryNote.setSpan(new ForegroundColorSpan(this.whiteColor), 0, categoryNote.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            addText(categoryNote, DensityUtils.dp(this.context, 4.0f));
        }
    }

    /**
     * Adiciona um {@link Spannable} como texto em uma {@link ViewGroup}.
     *
     * @param paddingTop adiciona um padding acima do texto.
     */
    private final void addText(Spannable spannable, int paddingTop) {
        TextView textView = new TextView(this.context, null, R.style.AppTheme_EntryDefinition);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        textView.setLineSpacing(DensityUtils.dp(this.context, 4.0f), 1.0f);
        textView.setTextSize(15.0f);
        textView.setTextColor(this.whiteColor);
        textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        textView.setPaddingRelative(this.entryHorizontalMargin, paddingTop, this.entryHorizontalMargin, 0);
        textView.setTypeface(this.bodyTypeFace);
        this.container.addView(textView);
    }

    // Define o spannable de uma definição.
    private final void buildDefinition(FormattedDefinition definition, boolean showDefinitionNumber) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (showDefinitionNumber) {
            builder.append((CharSequence) definition.getNumber());
            builder.append((CharSequence) " ");
        }

        for (Spannable definitionOriginLabel : definition.getLabels()) {
            builder.append((CharSequence) definitionOriginLabel).append((CharSequence) " ");
        }

        builder.append((CharSequence) definition.getText());
        builder.setSpan(new ForegroundColorSpan(this.whiteColor), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addText(builder, DensityUtils.dp(this.context, 8.0f));
    }

    public final void build(FormattedEntry entry) {
        // Lema e lema homônimo
        buildLemma(entry.getLemma(), entry.getHomonym(), entry.getHeadType());

        // Adiciona os extras do verbete
        SpannableStringBuilder entryExtraBuilder = new SpannableStringBuilder();
        Spannable categoryDescription = entry.getGrammaticalCategory();
        if (!(categoryDescription.length() > 0))
            categoryDescription = null;

        if (categoryDescription != null) {
            entryExtraBuilder.append((CharSequence) categoryDescription).append((CharSequence) " ");
        }

        Spannable definitionExtraText = entry.getPhonetic();
        if (!(definitionExtraText.length() > 0))
            definitionExtraText = null;

        if (definitionExtraText != null) {
            entryExtraBuilder.append((CharSequence) definitionExtraText).append((CharSequence) " ");
        }

        Spannable originExtraText = entry.getEtymology();
        if (!(originExtraText.length() > 0))
            originExtraText = null;

        if (originExtraText != null) {
            entryExtraBuilder.append((CharSequence) originExtraText);
        }

        if (!(StringsKt.isBlank((CharSequence) entryExtraBuilder))) {
            entryExtraBuilder.setSpan(new ForegroundColorSpan(this.whiteColor), 0, entryExtraBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            addText(entryExtraBuilder, 0);
        }

        boolean showDefinitionNumber = entry.getShowDefinitionNumber();
        if (!entry.getDefinitions().isEmpty()) {
            buildDefinition(entry.getDefinitions().get(0), showDefinitionNumber);
        }

        if (!entry.getCategories().isEmpty()) {
            buildCategory(entry.getCategories().get(0), showDefinitionNumber);
        }
    }
}
