/*
 * Lists the areas of activity a user can choose, each with an integer code and a Portuguese
 * display label. The companion turns a stored code into its label and supplies the labels in
 * display order. The code-to-label switch does not read the type field, so codes are matched by
 * the literals in the switch instead.
 */
package br.com.bridetra.aurelio.entity;

import java.util.List;

/**
 * Classe modelo para áreas de atuação
 */
public enum OccupationType {
    /**
     * DEFAULT uses code 0, and its label is a heading text rather than a real area; unknown codes
     * also map to it.
     */
    DEFAULT(0, "Área de atuação"),
    GERAL(1, "Geral"),
    JURIDICA(2, "Jurídica"),
    LINGUISTICA(3, "Linguística"),
    LITERARIA(4, "Literária"),
    MEDICA(5, "Médica"),
    EDUCACAO(6, "Educação"),
    CIENTIFICA(7, "Científica"),
    ESTUDANTE_EM(8, "Estudante EM"),
    ESTUDANTE_EF1(9, "Estudante EF1"),
    ESTUDANTE_EF2(10, "Estudante EF2");

    /**
     * Numeric code for the constant; the switch in getValueFromType must be kept in step with
     * these values by hand, since it does not read this field.
     */
    final private int type;

    final private String value;

    OccupationType(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class OccupationTypeCompanion {

        private OccupationTypeCompanion() {
        }

        /**
         * Maps codes 1 to 10 to their constants and returns the label. For example, 5 gives
         * "Médica", while 0, 11 or a negative code all fall to DEFAULT and give "Área de atuação".
         */
        public final String getValueFromType(int type) {
            OccupationType occupationType;
            switch (type) {
                case 1:
                    occupationType = OccupationType.GERAL;
                    break;
                case 2:
                    occupationType = OccupationType.JURIDICA;
                    break;
                case 3:
                    occupationType = OccupationType.LINGUISTICA;
                    break;
                case 4:
                    occupationType = OccupationType.LITERARIA;
                    break;
                case 5:
                    occupationType = OccupationType.MEDICA;
                    break;
                case 6:
                    occupationType = OccupationType.EDUCACAO;
                    break;
                case 7:
                    occupationType = OccupationType.CIENTIFICA;
                    break;
                case 8:
                    occupationType = OccupationType.ESTUDANTE_EM;
                    break;
                case 9:
                    occupationType = OccupationType.ESTUDANTE_EF1;
                    break;
                case 10:
                    occupationType = OccupationType.ESTUDANTE_EF2;
                    break;
                default:
                    occupationType = OccupationType.DEFAULT;
                    break;
            }

            return occupationType.getValue();
        }

        /**
         * Labels follow the code order 0 to 10, so the list index equals the type code; for
         * example, index 5 is "Médica". Adding a constant means updating this list, the switch and
         * the codes together.
         */
        public final List<String> getOccupations() {
            return kotlin.collections.CollectionsKt.listOf(new String[]{OccupationType.DEFAULT.getValue(),
                    OccupationType.GERAL.getValue(),
                    OccupationType.JURIDICA.getValue(),
                    OccupationType.LINGUISTICA.getValue(),
                    OccupationType.LITERARIA.getValue(),
                    OccupationType.MEDICA.getValue(),
                    OccupationType.EDUCACAO.getValue(),
                    OccupationType.CIENTIFICA.getValue(),
                    OccupationType.ESTUDANTE_EM.getValue(),
                    OccupationType.ESTUDANTE_EF1.getValue(),
                    OccupationType.ESTUDANTE_EF2.getValue()});
        }
    }

    public static final OccupationTypeCompanion Companion = new OccupationTypeCompanion();
}
