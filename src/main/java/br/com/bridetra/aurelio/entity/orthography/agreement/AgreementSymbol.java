package br.com.bridetra.aurelio.entity.orthography.agreement;

import br.com.bridetra.aurelio.mini.R;

/**
 * How the orthographic agreement touched an entry, as the code stored in
 * entries.agreement_symbol and orthographic_agreement_index.symbol: its icon and its description.
 */
public enum AgreementSymbol {
    CHANGED(1, R.drawable.ic_agreement_changed, R.string.agreement_changed),
    DOUBLE(2, R.drawable.ic_agreement_double, R.string.agreement_double);

    /**
     * Callers reach fromValue through this single instance, as
     * AgreementSymbol.Companion.fromValue(code).
     */
    public static final Companion Companion = new Companion();

    /**
     * value is the stored code that fromValue matches on, so no two constants may share one.
     */
    private final int value;
    private final int iconRes;
    private final int descriptionRes;

    AgreementSymbol(int value, int iconRes, int descriptionRes) {
        this.value = value;
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
    }

    public final int getValue() {
        return value;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The symbol with that code; an unknown code (0 when none was stored) counts as CHANGED. */
        public final AgreementSymbol fromValue(int value) {
            // This scans all constants in declaration order, and the first match wins.
            for (AgreementSymbol symbol : values()) {
                if (symbol.value == value) {
                    return symbol;
                }
            }
            return CHANGED;
        }
    }
}
