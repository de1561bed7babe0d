/*
 * Defines the fixed set of search filter options, each pairing a text code with an Android string
 * resource that holds the label shown for that option. The first six constants carry lowercase
 * snake_case keys, while the rest carry abbreviated markers such as "Adj." or "Bras.". Only the
 * label resource has a getter, and the companion object holds no members.
 */
package br.com.bridetra.aurelio.entity;

import br.com.bridetra.aurelio.mini.R;

/**
 * Classe modelo para opções de filtro da busca
 */
public enum FilterOption {
    WORDS_STARTING_WITH("words_starting_with", R.string.filters_words_starting_with),
    WORDS_ENDING_WITH("words_ending_with", R.string.filters_words_ended_by),
    SEARCH_ENTRY_BODY("search_entry_body", R.string.filters_search_entry_body),
    MOST_USED_WORDS("most_used_words", R.string.filter_option_most_used_words),
    NEW_ORTHOGRAPHY("new_orthography", R.string.filter_option_new_orthography),
    FOREIGN("foreign", R.string.filter_option_foreign),
    /**
     * From here on the codes are abbreviations: grammatical classes prefixed GC_, then usage and
     * regional markers. GC_NOUN and SUL both use "S.", so these codes are not unique across
     * constants.
     */
    RUBRIC_SLANG("Gír.", R.string.filter_option_rubric_slang),
    GC_ADJECTIVE("Adj.", R.string.filter_option_adjective),
    GC_ADVERB("Adv.", R.string.filter_option_adverb),
    GC_ARTICLE("Art.", R.string.filter_option_article),
    GC_CONJUNCTION("Conj.", R.string.filter_option_conjunction),
    GC_COMP_ELEMENT("El. comp.", R.string.filter_option_comp_element),
    GC_INTERJECTION("Interj.", R.string.filter_option_interjection),
    GC_NUMERAL("Num.", R.string.filter_option_numeral),
    GC_PREFIX("Pref.", R.string.filter_option_prefix),
    GC_PREPOSITION("Prep.", R.string.filter_option_preposition),
    GC_PRONOUN("Pron.", R.string.filter_option_pronoun),
    GC_NOUN("S.", R.string.filter_option_noun),
    GC_SUFFIX("Suf.", R.string.filter_option_suffix),
    GC_VERB("V.", R.string.filter_option_verb),
    BRASILEIRISMO("Bras.", R.string.filter_option_bras),
    LUSITANISMO("Lus.", R.string.filter_option_lus),
    NORTE("N.", R.string.filter_option_norte),
    NORDESTE("N.E.", R.string.filter_option_nordeste),
    CENTRO_OESTE("C.O.", R.string.filter_option_centro_oeste),
    SUL("S.", R.string.filter_option_sul),
    SUDESTE("S.E.", R.string.filter_option_sudeste);

    /**
     * Text key for the option, fixed for each constant when the enum is initialised.
     */
    final private String code;

    //Texto exibido para a opção
    final private int stringRes;

    FilterOption(String code, int stringRes) {
        this.code = code;
        this.stringRes = stringRes;
    }

    /**
     * Returns the string resource id for the label, which must be resolved through Android
     * resources before it can be shown.
     */
    public final int getStringRes() {
        return stringRes;
    }

    /**
     * Holds no members, and its private constructor leaves the Companion field below as its only
     * instance.
     */
    public static final class FilterOptionCompanion {

        private FilterOptionCompanion() {
        }
    }

    public static final FilterOptionCompanion Companion = new FilterOptionCompanion();
}
