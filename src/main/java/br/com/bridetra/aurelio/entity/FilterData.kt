package br.com.bridetra.aurelio.entity

/**
 * The search filters: how the text is matched (slug prefix, slug suffix or the entry body; the
 * exact slug when none is set) and the index tables the results must be in.
 */
data class FilterData(
    var isSlugPrefix: Boolean = false,
    var isSlugSuffix: Boolean = false,
    var isSearchBody: Boolean = false,
    var isMostUsed: Boolean = false,
    var isOrthographicAgreement: Boolean = false,
    var isForeignWords: Boolean = false,
    var isSlang: Boolean = false,
    var isAdjective: Boolean = false,
    var isAdverb: Boolean = false,
    var isArticle: Boolean = false,
    var isConjunction: Boolean = false,
    var isCompositionElement: Boolean = false,
    var isInterjection: Boolean = false,
    var isNumeral: Boolean = false,
    var isCompositionElementPrefix: Boolean = false,
    var isPreposition: Boolean = false,
    var isPronoun: Boolean = false,
    var isNoun: Boolean = false,
    var isCompositionElementSuffix: Boolean = false,
    var isVerb: Boolean = false,
    var isBrasileirismo: Boolean = false,
    var isLusitanismo: Boolean = false,
    var isNorte: Boolean = false,
    var isNordeste: Boolean = false,
    var isCentroOeste: Boolean = false,
    var isSul: Boolean = false,
    var isSudeste: Boolean = false
) {
    /** True when no filter is set. */
    fun isEmpty(): Boolean = this == FilterData()
}
