package br.com.bridetra.aurelio.entity

/** The kinds of flexions.type that lead from a flexion to its entry; value is the stored code. */
enum class FlexionType(val value: Int) {
    /**
     * These numbers are the stored codes, so changing one breaks the link to existing rows.
     */
    PLURAL(1),
    GENDER(2),
    GENDER_PLURAL(3)
}
