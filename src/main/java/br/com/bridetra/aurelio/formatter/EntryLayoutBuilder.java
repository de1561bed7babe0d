/*
 * Lays out a dictionary entry as a vertical series of separate TextViews added to a container, one
 * per block, each with its own top padding to set the spacing. build adds, in order: top-level
 * definitions, categories (header, definitions, note, footer), the entry note, a divider followed
 * by locutions, and a "Derivadas" heading followed by derived words. Every helper passes its
 * Spannable through addText, which applies the shared color, typeface, size and margins. The
 * divider is remembered so that getLocutionSeparator can return it after build.
 */
package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import br.com.bridetra.aurelio.formatter.entity.FormattedCategory;
import br.com.bridetra.aurelio.formatter.entity.FormattedDefinition;
import br.com.bridetra.aurelio.formatter.entity.FormattedDerived;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.formatter.entity.FormattedLocution;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

public final class EntryLayoutBuilder
{
    /**
     * build only adds children here; views already in the container stay ahead of the new ones.
     */
    private final ViewGroup container;
    private final Context context;
    private final int primaryTextColor;
    private final int secondaryTextColor;
    private final Typeface typeFace;
    /**
     * getDimension returns pixels as a float, and the cast truncates it. The value is used as both
     * start and end padding of every text view.
     */
    private final int horizontalMargin;
    @Nullable
    private View locutionSeparator;

    public EntryLayoutBuilder(@NotNull Context context, @NotNull ViewGroup container)
    {
        this.context = context;
        this.container = container;
        this.primaryTextColor = ContextCompat.getColor(this.context, R.color.textColorPrimary);
        this.secondaryTextColor = ContextCompat.getColor(this.context, R.color.textColorSecondary);
        this.typeFace = ResourcesCompat.getFont(this.context, R.font.source_sans);
        this.horizontalMargin = (int)this.context.getResources().getDimension(R.dimen.entry_horizontal_margin);
    }

    /**
     * Each block of text becomes its own TextView. paddingTop is the only per-block setting and
     * gives the gap above it, for example 18dp before a category header and 9dp before each
     * definition.
     */
    private void addText(Spannable text, int paddingTop)
    {
        TextView textView = new TextView(this.context, null, R.style.AppTheme_EntryDefinition);

        textView.setText((CharSequence)text, TextView.BufferType.SPANNABLE);
        // Adds 4dp of extra line spacing with a multiplier of 1, so only the fixed gap changes.
        textView.setLineSpacing(DensityUtils.dp(this.context, 4F), 1F);
        // setTextSize(float) takes scaled pixels, so 15 follows the user's font scale.
        textView.setTextSize(15F);
        // Color, typeface and padding are set after construction, so they take precedence over
        // values coming from the style.
        textView.setTextColor(this.primaryTextColor);
        textView.setPaddingRelative(this.horizontalMargin, paddingTop, this.horizontalMargin, 0);
        textView.setTypeface(this.typeFace);
        // LinkMovementMethod is what lets ClickableSpans in the text respond to taps.
        textView.setMovementMethod((MovementMethod) android.text.method.LinkMovementMethod.getInstance());

        this.container.addView(textView);
    }

    /**
     * The name and labels form a header view, and each definition then gets its own view below it.
     */
    private void buildCategory(FormattedCategory category, boolean showDefinitionNumber)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append((CharSequence) category.getName());

        for (Spannable label : category.getLabels()) {
            builder.append((CharSequence) " ").append((CharSequence) label);
        }

        this.addText((Spannable)builder, DensityUtils.dp(this.context, 18F));

        for (FormattedDefinition definition : category.getDefinitions()) {
            this.buildDefinition(definition, showDefinitionNumber);
        }

        // The note is checked for null while the footer is checked for length, so a non-null but
        // empty note still adds an empty view.
        Spannable note = category.getNote();

        if (note != null) {
            this.addText(note, DensityUtils.dp(this.context, 4F));
        }

        if (category.getFooter().length() > 0) {
            this.addText(category.getFooter(), DensityUtils.dp(this.context, 8F));
        }
    }

    /**
     * Same text as the inline variant in EntryHomonymLayoutBuilder but without the leading space,
     * since each definition has its own view. Number "2." and text "y" with numbering on give "2.
     * y".
     */
    private void buildDefinition(FormattedDefinition definition, boolean showDefinitionNumber)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (showDefinitionNumber) {
            builder.append((CharSequence)definition.getNumber());
            builder.append((CharSequence)" ");
        }

        for (Spannable element : definition.getLabels()) {
            builder.append((CharSequence)element).append((CharSequence)" ");
        }

        builder.append((CharSequence)definition.getText());

        this.addText((Spannable) builder, DensityUtils.dp(this.context, 9F));
    }

    /**
     * Only the word is semi-bold: the span is set before grammar and definition are appended, and
     * SPAN_EXCLUSIVE_EXCLUSIVE stops it from extending over them.
     */
    private void buildDerivedEntry(FormattedDerived derived)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append((CharSequence)derived.getWord());
        Typeface typeface = ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold);
        builder.setSpan(new TypefaceSpan(typeface), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String grammar = derived.getGrammar();

        // Grammar is a plain String and definition a Spannable; each is added with a leading space
        // only when it is non-null.
        if (grammar != null) {
            builder.append((CharSequence) " ");
            builder.append((CharSequence) grammar);
        }

        Spannable definition = derived.getDefinition();

        if (definition != null) {
            builder.append((CharSequence) " ");
            builder.append((CharSequence) definition);
        }

        this.addText((Spannable)builder, DensityUtils.dp(this.context, 10F));
    }

    /**
     * The title and words form a header view 18dp below the previous block; each definition then
     * becomes a separate view 12dp lower.
     */
    private void buildLocution(FormattedLocution locution)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append((CharSequence)locution.getTitle());
        builder.append((CharSequence)" ");

        for (Spannable word : locution.getWords()) {
            builder.append((CharSequence)word).append((CharSequence)" ");
        }

        this.addText((Spannable)builder, DensityUtils.dp(this.context, 18F));

        for (FormattedDefinition definition : locution.getDefinitions()) {
            SpannableStringBuilder definitionBuilder = new SpannableStringBuilder();
            // The number is shown whenever present, independent of the entry's numbering flag;
            // every unnumbered definition gets the same fixed prefix.
            boolean hasNumber = definition.getNumber().length() > 0;

            if (hasNumber) {
                definitionBuilder.append((CharSequence) definition.getNumber()).append((CharSequence) " ");
            } else {
                // An unnumbered locution definition is shown as the first one
                definitionBuilder.append((CharSequence) "01. ");
            }

            for (Spannable element : definition.getLabels()) {
                definitionBuilder.append((CharSequence) element).append((CharSequence) " ");
            }

            definitionBuilder.append((CharSequence) definition.getText()).append((CharSequence) " ");
            this.addText((Spannable)definitionBuilder, DensityUtils.dp(this.context, 12F));
        }
    }

    /**
     * Returns the divider added before the locutions, or null if no build call has met a locution
     * yet.
     */
    @Nullable
    public final View getLocutionSeparator()
    {
        return this.locutionSeparator;
    }

    public final void build(@NotNull FormattedEntry entry)
    {
        // One flag controls numbering of top-level and category definitions; locutions ignore it.
        boolean withSerialNumber = entry.getShowDefinitionNumber();

        Spannable note;
        boolean isEmpty;
        Spannable spannable;

        for (FormattedDefinition definition : entry.getDefinitions()) {
            this.buildDefinition(definition, withSerialNumber);
        }

        for (FormattedCategory category : entry.getCategories()) {
            this.buildCategory(category, withSerialNumber);
        }

        note = entry.getNote();

        // An empty entry note adds no view.
        boolean isNotEmpty = note.length() > 0;
        spannable = null;

        if (isNotEmpty) {
            spannable = note;
        }

        if (spannable != null) {
            this.addText(spannable, DensityUtils.dp(this.context, 4F));
        }

        // The divider is added only when locutions exist, so it sits directly above the first
        // locution header.
        isEmpty = entry.getLocutions().isEmpty();

        if (!isEmpty) {
            // The returned view is kept so that callers can reach it through getLocutionSeparator.
            this.locutionSeparator = DividerViewKt.addDivider(this.context, this.container, 30F, 12F);
        }

        for (FormattedLocution locution : entry.getLocutions()) {
            this.buildLocution(locution);
        }

        // XOR with true negates isEmpty, so this is true when there is at least one derived word.
        isNotEmpty = entry.getDerived().isEmpty() ^ true;
        spannable = null;

        if (isNotEmpty) {
            // The heading is secondary-colored, bold italic and at 0.9 size. It is placed 20dp
            // below the previous block, ahead of the derived words.
            SpannableString derivedTitle = new SpannableString((CharSequence)"Derivadas");

            derivedTitle.setSpan(new ForegroundColorSpan(this.secondaryTextColor), 0, derivedTitle.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            derivedTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, derivedTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            derivedTitle.setSpan(new StyleSpan(Typeface.ITALIC), 0, derivedTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            derivedTitle.setSpan(new RelativeSizeSpan(0.9F), 0, derivedTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable = derivedTitle;
        }

        if (spannable != null) {
            this.addText(spannable, DensityUtils.dp(this.context, 20F));
        }

        // Each derived word gets its own view, 10dp below the previous one.
        for (FormattedDerived derivedEntry : entry.getDerived()) {
            this.buildDerivedEntry(derivedEntry);
        }
    }
}
