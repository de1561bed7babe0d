/*
 * Renders a whole dictionary entry as one styled run of text inside a single TextView. build walks
 * the FormattedEntry in a fixed order: lemma header, phonetic, grammatical category, etymology,
 * top-level definitions, categories, note and locutions. Each private helper appends its piece to
 * the shared builder field. Only the lemma header gets the entry-wide styling; every later piece
 * keeps whatever spans it already carries. The finished builder is handed to the TextView at the
 * end of build.
 */
package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import org.jetbrains.annotations.NotNull;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.formatter.entity.FormattedCategory;
import br.com.bridetra.aurelio.formatter.entity.FormattedDefinition;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.formatter.entity.FormattedLocution;
import br.com.bridetra.aurelio.mini.R;

public final class EntryHomonymLayoutBuilder
{
    private final TextView container;
    private final Context context;
    private final int entryColor;
    /**
     * Shared by all helpers and created once in the constructor. Nothing clears it, so a second
     * build call appends after the first entry's text, and the lemma spans, which start at index
     * 0, then cover that earlier text as well.
     */
    private SpannableStringBuilder builder;

    public EntryHomonymLayoutBuilder(@NotNull Context context, @NotNull TextView container)
    {
        this.context = context;
        this.container = container;
        // Resolved once so that the head-type marker and the lemma spans use the same color.
        this.entryColor = ContextCompat.getColor(this.context, R.color.colorEntry);
        this.builder = new SpannableStringBuilder();
    }

    /**
     * Must run first, on an empty builder: the spans are set from index 0 to the current length,
     * so they style exactly the head-type marker, the lemma and the homonym.
     */
    private void buildLemma(Spannable lemma, Spannable homonym, HeadType headType)
    {
        // The marker is built from the lemma's plain text, so spans already on the lemma do not
        // carry into it.
        this.builder.append((CharSequence) FormatterUtils.INSTANCE.buildHeadType(this.context, headType, lemma.toString(),
                this.entryColor, 8F, 2F));
        this.builder.append((CharSequence) lemma);

        // The homonym is optional; when it is null the lemma stands alone.
        if (homonym != null) {
            this.builder.append((CharSequence) homonym);
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later from growing into these three spans,
        // so the phonetic and definitions keep their own styling.
        this.builder.setSpan(new TypefaceSpan(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold)),
                0, this.builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.builder.setSpan(new RelativeSizeSpan(1.2F), 0, this.builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.builder.setSpan(new ForegroundColorSpan(this.entryColor), 0, this.builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void buildCategory(FormattedCategory category, boolean showDefinitionNumber)
    {
        // Every piece is preceded by a space, so the category name, its labels and its definitions
        // continue the same line of text.
        this.builder.append((CharSequence)" ");
        this.builder.append((CharSequence) category.getName());

        for (Spannable label : category.getLabels()) {
            this.builder.append((CharSequence) " ").append((CharSequence) label);
        }

        // Definitions inside a category follow the numbering flag passed down from build.
        for (FormattedDefinition definition : category.getDefinitions()) {
            this.buildDefinition(definition, showDefinitionNumber);
        }
    }

    /**
     * Appends one definition inline. With number "1.", label "fig." and text "x", numbering on
     * gives " 1. fig. x" and numbering off gives " fig. x".
     */
    private void buildDefinition(FormattedDefinition definition, boolean showDefinitionNumber)
    {
        this.builder.append((CharSequence) " ");

        if (showDefinitionNumber) {
            this.builder.append((CharSequence)definition.getNumber());
            this.builder.append((CharSequence)" ");
        }

        for (Spannable element : definition.getLabels()) {
            this.builder.append((CharSequence) element).append((CharSequence) " ");
        }

        this.builder.append((CharSequence) definition.getText());
    }

    /**
     * Appended right after the previous text with no leading space; the title, each word and each
     * definition are followed by a space instead.
     */
    private void buildLocution(FormattedLocution locution)
    {
        this.builder.append((CharSequence) locution.getTitle());
        this.builder.append((CharSequence) " ");

        for (Spannable word : locution.getWords()) {
            this.builder.append((CharSequence) word).append((CharSequence) " ");
        }

        for (FormattedDefinition definition : locution.getDefinitions()) {
            // Here the number is printed whenever it is non-empty, regardless of the entry's
            // numbering flag.
            boolean hasNumber = definition.getNumber().length() > 0;

            if (hasNumber) {
                this.builder.append((CharSequence) definition.getNumber()).append((CharSequence) " ");
            }

            for (Spannable element : definition.getLabels()) {
                this.builder.append((CharSequence) element).append((CharSequence) " ");
            }

            this.builder.append((CharSequence) definition.getText()).append((CharSequence) " ");
        }
    }

    public final void build(@NotNull FormattedEntry entry)
    {
        this.buildLemma(entry.getLemma(), entry.getHomonym(), entry.getHeadType());

        this.builder.append((CharSequence)" ");

        // Phonetic, grammatical category, etymology and note are each skipped when empty. The
        // first three get a leading space, so together with the space above, a phonetic is
        // separated from the lemma by two spaces.
        Spannable optional = entry.getPhonetic();

        boolean isNotEmpty = optional.length() > 0;
        Spannable spannable = null;

        if (isNotEmpty) {
            spannable = optional;
        }

        if (spannable != null) {
            this.builder.append((CharSequence) " ").append((CharSequence) spannable);
        }

        optional = entry.getGrammaticalCategory();

        isNotEmpty = optional.length() > 0;
        spannable = null;

        if (isNotEmpty) {
            spannable = optional;
        }

        if (spannable != null) {
            this.builder.append((CharSequence) " ").append((CharSequence) spannable);
        }

        optional = entry.getEtymology();
        isNotEmpty = optional.length() > 0;
        spannable = null;

        if (isNotEmpty) {
            spannable = optional;
        }

        if (spannable != null) {
            this.builder.append((CharSequence)" ").append((CharSequence)spannable);
        }

        // The same flag governs top-level definitions and those nested in categories.
        boolean withSerialNumber = entry.getShowDefinitionNumber();

        for (FormattedDefinition definition : entry.getDefinitions()) {
            this.buildDefinition(definition, withSerialNumber);
        }

        for (FormattedCategory category : entry.getCategories()) {
            this.buildCategory(category, withSerialNumber);
        }

        optional = entry.getNote();
        isNotEmpty = optional.length() > 0;
        spannable = null;

        if (isNotEmpty) {
            spannable = optional;
        }

        if (spannable != null) {
            // The note gets no leading space and follows the last definition directly.
            this.builder.append((CharSequence)spannable);
        }

        for (FormattedLocution locution : entry.getLocutions()) {
            this.buildLocution(locution);
        }

        // BufferType.SPANNABLE makes the TextView hold the text as a Spannable, keeping the spans
        // set on the builder.
        this.container.setText((CharSequence)this.builder, TextView.BufferType.SPANNABLE);
    }
}
