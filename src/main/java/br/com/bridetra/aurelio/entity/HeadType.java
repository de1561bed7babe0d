/*
 * Enumerates entry head types by numeric code and converts codes back to constants through a map
 * that is built on first use. fromInt reads that map and falls back to NORMAL for any unknown
 * code, so callers never get null. getHeadTypeDrawable picks the icon resource for a type, with
 * NORMAL having no icon.
 */
package br.com.bridetra.aurelio.entity;

import br.com.bridetra.aurelio.mini.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Classe modelo para tipos de cabeça de verbete
 */
public enum HeadType {
    /**
     * Numeric codes are distinct, so each code maps to exactly one constant.
     */
    NORMAL(1),
    SYMBOL(4644),
    FOREIGN(4643);

    final private int type;

    HeadType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static final class HeadTypeCompanion {
        // Mapa do código numérico para o tipo, montado na primeira consulta
        private static final Lazy mapDelegate = LazyKt.lazy((kotlin.jvm.functions.Function0) () -> {
            HeadType[] headTypes = HeadType.values();
            // Kotlin's mapCapacity sizes the map for its load factor, and coerceAtLeast raises the
            // result to 16; with three constants the capacity ends up at 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(headTypes.length), 16);
            Map<Integer, HeadType> map = new LinkedHashMap<>(capacity);
            for (HeadType headType : headTypes) {
                map.put(headType.getType(), headType);
            }
            return map;
        });

        private HeadTypeCompanion() {
        }

        private final Lazy getMapDelegate() {
            return mapDelegate;
        }

        public final Map<Integer, HeadType> getMap() {
            // The first call runs the lazy initialiser; Kotlin's default lazy is synchronized, so
            // concurrent first calls still build the map only once.
            return (Map) getMapDelegate().getValue();
        }

        /**
         * For example, fromInt(4644) gives SYMBOL, while fromInt(0) or any other unmapped value
         * gives NORMAL.
         */
        public final HeadType fromInt(int i) {
            HeadType headType = getMap().get(Integer.valueOf(i));
            if (headType == null) {
                return HeadType.NORMAL;
            }
            return headType;
        }

        /**
         * Returns a boxed drawable id, or null for NORMAL to mean no icon; a null argument throws
         * NullPointerException at the switch.
         */
        public final Integer getHeadTypeDrawable(HeadType headType) {
            switch (headType) {
                case SYMBOL:
                    return Integer.valueOf(R.drawable.ic_simbols);
                case FOREIGN:
                    return Integer.valueOf(R.drawable.ic_foreign_words);
                case NORMAL:
                    return null;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    public static final HeadTypeCompanion Companion = new HeadTypeCompanion();
}
