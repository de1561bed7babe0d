/*
 * Describes each item of the quick guide as a numeric guide type plus three Android resources: a
 * title string, a description string and the layout used to render that item. The constants are
 * plain data with getters and no lookup logic of their own. Guide types run from 0 to 21 in
 * declaration order, so each constant's guideType equals its ordinal.
 */
package br.com.bridetra.aurelio.entity;

import br.com.bridetra.aurelio.mini.R;

/**
 * Classe modelo para opções de tipos de itens dos guias
 */
public enum QuickGuideItemType {
    /**
     * Each row holds the guide type, then the title string, the description string and the layout
     * resource, matching the constructor's parameter order.
     */
    ENTRY(0, R.string.guide_title_entry, R.string.guide_entry, R.layout.entry_guide_item),
    ENTRY_HEAD(1, R.string.guide_title_entry_head, R.string.guide_entry_head, R.layout.entry_head_guide_item),
    ORTHOEPY(2, R.string.guide_title_orthoepy, R.string.guide_orthoepy, R.layout.orthoepy_guide_item),
    ETIMOLOGY(3, R.string.guide_title_etimology, R.string.guide_etimology, R.layout.etimology_guide_item),
    INDICE(4, R.string.guide_title_indice, R.string.guide_indice, R.layout.indice_guide_item),
    WORD_CLASS(5, R.string.guide_title_word_class, R.string.guide_word_class, R.layout.word_class_guide_item),
    REMISSIVE(6, R.string.guide_title_remissive, R.string.guide_remissive, R.layout.remissive_guide_item),
    ABBREVIATIONS(7, R.string.guide_title_abbreviations, R.string.guide_abbreviations, R.layout.abbreviations_guide_item),
    DEFINITION(8, R.string.guide_title_definition, R.string.guide_definition, R.layout.definition_guide_item),
    RUBRIC(9, R.string.guide_title_rubric, R.string.guide_rubric, R.layout.rubric_guide_item),
    DEFINITION_NUMBER(10, R.string.guide_title_number_definition, R.string.guide_number_definition, R.layout.number_definition_guide_item),
    PHONETIC_TRASCRIPTION(11, R.string.guide_title_phonetic_transcription, R.string.guide_phonetic_transcription, R.layout.phonetic_transcription_guide_item),
    IDENTIFYING_SIGNS(12, R.string.guide_title_identifying_signs, R.string.guide_identifying_signs, R.layout.identifyng_signs_guide_item),
    ACHEGA(13, R.string.guide_title_achega, R.string.guide_achega, R.layout.achega_guide_item),
    SIMBOLS(14, R.string.guide_title_simbols, R.string.guide_simbols, R.layout.simbols_guide_item),
    MOST_FREQUENT_WORDS(15, R.string.guide_title_most_frequent_words, R.string.guide_most_frequent_words, R.layout.most_frequent_words_guide_item),
    ABONATION(16, R.string.guide_title_abonation, R.string.guide_abonation, R.layout.abonation_guide_item),
    EXAMPLE(17, R.string.guide_title_example, R.string.guide_example, R.layout.example_guide_item),
    LOCUTION(18, R.string.guide_title_locution, R.string.guide_locution, R.layout.locution_guide_item),
    REGENCY(19, R.string.guide_title_regency, R.string.guide_regency, R.layout.regency_guide_item),
    SYLLABIC_SEPARATION(20, R.string.guide_title_syllabic_separation, R.string.guide_syllabic_separation, R.layout.syllabic_separation_guide_item),
    DERIVED(21, R.string.guide_title_derived, R.string.guide_derived, R.layout.derived_guide_item);

    /**
     * Sequential number from 0; reordering or inserting constants without renumbering would break
     * its match with ordinal().
     */
    final private int guideType;
    /**
     * String resource id for the item's heading.
     */
    final private int titleResource;
    /**
     * String resource id for the explanatory text of the item.
     */
    final private int descriptionResource;
    /**
     * Layout resource id to inflate for this item; each constant has its own layout.
     */
    final private int layoutResource;

    QuickGuideItemType(int guideType, int titleResource, int descriptionResource, int layoutResource) {
        this.guideType = guideType;
        this.titleResource = titleResource;
        this.descriptionResource = descriptionResource;
        this.layoutResource = layoutResource;
    }

    /**
     * Returns the number given in the declaration, which for every current constant equals its
     * ordinal.
     */
    public int getGuideType() {
        return guideType;
    }

    public int getTitleResource() {
        return titleResource;
    }

    public int getDescriptionResource() {
        return descriptionResource;
    }

    /**
     * Returns a layout id that must be inflated, for example through a LayoutInflater, before the
     * item can be shown.
     */
    public int getLayoutResource() {
        return layoutResource;
    }
}
