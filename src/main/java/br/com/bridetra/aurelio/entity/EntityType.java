package br.com.bridetra.aurelio.entity;

/**
 * Kinds of the nodes of an entry's body (see EntryParser for the text they are written in).
 * <ul>
 * <li>FNCT phonetics, ETM etymology, CG grammatical category (word class ids), DEF definition,
 * LOCUTION a locution with its LOCUTION_DEF definitions, ACHEGA a note, DERIVED a derived word,
 * RUB a rubric (rubric id), EXAMPLE an example, SUBSCRIPTION the source of a quotation.</li>
 * <li>ITALIC, BOLD, UNDERLINE, SUPERSCRIPT and SUBSCRIPT are inline styles: in the text they are
 * the markers %i, %b, %u, %r and %l around the styled part (FormatterUtils.formatText), never
 * lines of their own.</li>
 * </ul>
 */
public enum EntityType {
    FNCT,
    ETM,
    CG,
    DEF,
    LOCUTION,
    LOCUTION_DEF,
    ACHEGA,
    DERIVED,
    /**
     * RUB and CG nodes hold ids rather than display text. RootNode.getRubricIds and
     * getWordClassIds read them from here.
     */
    RUB,
    EXAMPLE,
    SUBSCRIPTION,
    ITALIC,
    BOLD,
    UNDERLINE,
    SUPERSCRIPT,
    SUBSCRIPT
}
