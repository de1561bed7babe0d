/*
 * Builds the display form of a dictionary entry by walking the root's direct children once and
 * sorting each node by type into text builders or lists, descending into categories, locutions and
 * derived forms through helpers that share one SpannableClickProcessors. A one-element int array
 * serves as the running definition counter, passed into category so nested definitions continue
 * the entry's numbering. Word classes and rubrics are looked up in maps held by the root, keyed by
 * ids parsed from node text. Spacing between joined pieces comes only from join, which adds one
 * space between non-empty parts.
 */
package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import br.com.bridetra.aurelio.entity.EntityType;
import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.entity.RootNode;
import br.com.bridetra.aurelio.entity.local.entry.Rubric;
import br.com.bridetra.aurelio.entity.local.entry.WordClass;
import br.com.bridetra.aurelio.formatter.entity.FormattedCategory;
import br.com.bridetra.aurelio.formatter.entity.FormattedDefinition;
import br.com.bridetra.aurelio.formatter.entity.FormattedDerived;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.formatter.entity.FormattedLocution;
import br.com.bridetra.aurelio.mini.R;

import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a parsed entry (see EntryParser for what each node means) into a FormattedEntry.
 * Definitions are numbered "01.", "02.", ... across the whole entry, and numbers are shown when
 * there is more than one; a locution numbers its own definitions when it has several. Every word of
 * a definition's text publishes itself to the word processor when tapped, every rubric its whole
 * name to the rubric processor.
 */
public final class EntryFormatter {
    /**
     * A word is a run of letters, optionally joined to further runs by single hyphens: in
     * "bem-te-vi, ave" the matches are "bem-te-vi" and "ave"; digits, punctuation and apostrophes
     * end a word.
     */
    private static final Pattern WORD = Pattern.compile("\\p{L}+(-\\p{L}+)*");

    /**
     * Resolved once from the context so every rubric span reuses the same colour int.
     */
    private final int rubricColor;

    public EntryFormatter(Context context) {
        this.rubricColor = context.getColor(R.color.colorRubric);
    }

    public final FormattedEntry format(RootNode root) {
        // A fresh processors pair per call, so taps on one formatted entry publish only to the
        // processors returned with it.
        SpannableClickProcessors processors = new SpannableClickProcessors();
        SpannableStringBuilder phonetic = new SpannableStringBuilder();
        SpannableStringBuilder etymology = new SpannableStringBuilder();
        SpannableStringBuilder grammaticalCategory = new SpannableStringBuilder();
        SpannableStringBuilder note = new SpannableStringBuilder();
        List<FormattedDefinition> definitions = new ArrayList<>();
        List<FormattedCategory> categories = new ArrayList<>();
        List<FormattedLocution> locutions = new ArrayList<>();
        List<FormattedDerived> derived = new ArrayList<>();
        // Held in an array so category can increment the same count; with two top-level DEFs and a
        // CG holding three, the numbers run 01. to 05. in node order.
        int[] counter = {0};
        for (RootNode.Node node : root.getChildren()) {
            switch (node.getType()) {
                case FNCT:
                    join(phonetic, text(node.getText()));
                    break;
                case ETM:
                    join(etymology, text(node.getText()));
                    break;
                case CG:
                    // A CG without children is only a word-class label for the whole entry; one
                    // with children becomes its own category block.
                    if (node.getChildren().isEmpty()) {
                        join(grammaticalCategory, wordClasses(root, node));
                    } else {
                        categories.add(category(root, node, counter, processors));
                    }
                    break;
                case DEF:
                    // Pre-increment so the first definition is 01., not 00.
                    definitions.add(definition(root, node, number(++counter[0]), processors));
                    break;
                case LOCUTION:
                    locutions.add(locution(root, node, processors));
                    break;
                case ACHEGA:
                    join(note, text(node.getText()));
                    break;
                case DERIVED:
                    derived.add(derived(root, node, processors));
                    break;
                // Other node types at this level are dropped without output.
                default:
                    break;
            }
        }
        Spannable homonym = null;
        // A homonym of null or 0 gets no superscript; for 2 the result is "2", raised and shrunk
        // to 55% size.
        if (root.getHomonym() != null && root.getHomonym() != 0) {
            homonym = new SpannableString(String.valueOf(root.getHomonym()));
            homonym.setSpan(new SuperscriptSpan(), 0, homonym.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            homonym.setSpan(new RelativeSizeSpan(0.55f), 0, homonym.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Numbers are flagged for display only when counter exceeds 1, a count that includes
        // definitions inside categories but not those of locutions or derived forms.
        return new FormattedEntry(root.getEntryId(), text(root.getLemma()), homonym, root.getOrthoepy(),
                HeadType.Companion.fromInt(root.getHeadType()), phonetic, etymology, grammaticalCategory,
                counter[0] > 1, definitions, categories, note, locutions, derived, root.isMostUsed(),
                root.getAgreementSymbol(), processors);
    }

    private FormattedCategory category(RootNode root, RootNode.Node node, int[] counter,
            SpannableClickProcessors processors) {
        List<Spannable> labels = new ArrayList<>();
        List<FormattedDefinition> definitions = new ArrayList<>();
        // Stays null unless an ACHEGA child appears, so FormattedCategory receives null rather
        // than an empty builder when there is no note.
        SpannableStringBuilder note = null;
        SpannableStringBuilder footer = new SpannableStringBuilder();
        for (RootNode.Node child : node.getChildren()) {
            switch (child.getType()) {
                case RUB:
                    addRubric(root, child, labels, processors);
                    break;
                case DEF:
                    // Shares counter with format, so numbering continues from the definitions
                    // before this category.
                    definitions.add(definition(root, child, number(++counter[0]), processors));
                    break;
                case ACHEGA:
                    note = join(note == null ? new SpannableStringBuilder() : note, text(child.getText()));
                    break;
                case EXAMPLE:
                    // Examples and subscriptions go into one footer in node order, only the
                    // examples in italics.
                    join(footer, italic(text(child.getText())));
                    break;
                case SUBSCRIPTION:
                    join(footer, text(child.getText()));
                    break;
                default:
                    break;
            }
        }
        return new FormattedCategory(wordClasses(root, node), labels, definitions, note, footer);
    }

    private FormattedDefinition definition(RootNode root, RootNode.Node node, String number,
            SpannableClickProcessors processors) {
        List<Spannable> labels = new ArrayList<>();
        // Only the definition's own text is made tappable word by word; examples and notes
        // appended below are not.
        SpannableStringBuilder text = new SpannableStringBuilder(clickableWords(node.getText(), processors));
        for (RootNode.Node child : node.getChildren()) {
            switch (child.getType()) {
                case RUB:
                    addRubric(root, child, labels, processors);
                    break;
                case EXAMPLE:
                    // Examples are appended to the definition text itself, after a space, in
                    // italics.
                    join(text, italic(text(child.getText())));
                    break;
                case SUBSCRIPTION:
                case ACHEGA:
                    join(text, text(child.getText()));
                    break;
                default:
                    break;
            }
        }
        return new FormattedDefinition(number, labels, text);
    }

    private FormattedLocution locution(RootNode root, RootNode.Node node, SpannableClickProcessors processors) {
        Spannable title = text(node.getText());
        // The locution's title is bold across its whole length.
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        List<Spannable> words = new ArrayList<>();
        List<RootNode.Node> definitionNodes = new ArrayList<>();
        for (RootNode.Node child : node.getChildren()) {
            // Rubrics of a locution go into words; any child other than RUB or LOCUTION_DEF is
            // ignored.
            if (child.getType() == EntityType.RUB) {
                addRubric(root, child, words, processors);
            } else if (child.getType() == EntityType.LOCUTION_DEF) {
                definitionNodes.add(child);
            }
        }
        // Definition nodes are collected first so their total is known before numbering: one
        // definition gets an empty number, three get 01., 02., 03., independent of the entry
        // counter.
        List<FormattedDefinition> definitions = new ArrayList<>();
        for (int i = 0; i < definitionNodes.size(); i++) {
            String number = definitionNodes.size() > 1 ? number(i + 1) : "";
            definitions.add(definition(root, definitionNodes.get(i), number, processors));
        }
        return new FormattedLocution(title, words, definitions);
    }

    private FormattedDerived derived(RootNode root, RootNode.Node node, SpannableClickProcessors processors) {
        String grammar = null;
        Spannable definition = null;
        for (RootNode.Node child : node.getChildren()) {
            // Only the first CG and the first DEF count; later ones are skipped by the null
            // checks.
            if (child.getType() == EntityType.CG && grammar == null) {
                // Converting to String drops the italic span that wordClasses adds.
                grammar = wordClasses(root, child).toString();
            } else if (child.getType() == EntityType.DEF && definition == null) {
                // An empty number keeps derived definitions out of the entry's numbering.
                definition = definition(root, child, "", processors).getText();
            }
        }
        return new FormattedDerived(text(node.getText()), grammar, definition);
    }

    /** The abbreviations of the word classes a CG names, in italics; unknown ids are left out. */
    private Spannable wordClasses(RootNode root, RootNode.Node node) {
        SpannableStringBuilder names = new SpannableStringBuilder();
        // Text is a comma-separated id list such as "3, 17"; each piece is trimmed and parsed as a
        // long, so a non-numeric piece throws NumberFormatException.
        for (String id : node.getText().split(",")) {
            WordClass wordClass = root.getWordClasses().get(Long.parseLong(id.trim()));
            if (wordClass != null) {
                // Known abbreviations are joined with single spaces; italics are applied once,
                // over the joined result.
                join(names, new SpannableString(wordClass.getAbbreviation()));
            }
        }
        return italic(names);
    }

    /** Adds the rubric a RUB names as its coloured abbreviation; an unknown id adds nothing. */
    private void addRubric(RootNode root, RootNode.Node node, List<Spannable> labels,
            final SpannableClickProcessors processors) {
        // Node text must be one numeric id with no surrounding spaces, since unlike in wordClasses
        // it is not trimmed.
        final Rubric rubric = root.getRubrics().get(Long.parseLong(node.getText()));
        if (rubric == null) {
            return;
        }
        SpannableString label = new SpannableString(rubric.getAbbreviation());
        // Tapping the short label publishes the rubric's whole form, not the abbreviation shown.
        label.setSpan(new PublishingSpan(processors.getRubricClickProcessor(), rubric.getWhole()), 0,
                label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        label.setSpan(new ForegroundColorSpan(rubricColor), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        labels.add(label);
    }

    private static Spannable clickableWords(String text, SpannableClickProcessors processors) {
        Spannable spannable = text(text);
        // Matching runs on the formatted spannable, so offsets refer to the displayed text after
        // formatText.
        Matcher matcher = WORD.matcher(spannable);
        while (matcher.find()) {
            // Each match gets its own span, carrying the matched word as the value published on
            // tap.
            spannable.setSpan(new PublishingSpan(processors.getWordClickProcessor(), matcher.group()),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static Spannable text(String text) {
        return FormatterUtils.INSTANCE.formatText(text);
    }

    /**
     * Marks the whole given spannable italic in place and returns the same object.
     */
    private static Spannable italic(Spannable spannable) {
        spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static SpannableStringBuilder join(SpannableStringBuilder builder, CharSequence part) {
        // A space goes in only between two non-empty pieces, so empty parts add neither a leading
        // nor a doubled space.
        if (builder.length() > 0 && part.length() > 0) {
            builder.append(' ');
        }
        return builder.append(part);
    }

    private static String number(int number) {
        // Locale.ROOT keeps ASCII digits whatever the device locale; 7 becomes "07." and 123 stays
        // "123.", since the width is only a minimum.
        return String.format(Locale.ROOT, "%02d.", number);
    }

    /** A tappable part of the text that sends a value to a processor and keeps the text's look. */
    private static final class PublishingSpan extends ClickableSpan {
        private final PublishProcessor<String> processor;
        private final String value;

        PublishingSpan(PublishProcessor<String> processor, String value) {
            this.processor = processor;
            this.value = value;
        }

        @Override
        public void onClick(View widget) {
            // Emits on the processor shared through SpannableClickProcessors, whose subscribers
            // receive the word or rubric name.
            processor.onNext(value);
        }

        /**
         * Left empty so the text is not drawn with ClickableSpan's default underline and link
         * colour.
         */
        @Override
        public void updateDrawState(TextPaint paint) {
        }
    }
}
