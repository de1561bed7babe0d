/*
 * Holds seven static int tables, each indexed by an EntityType ordinal, that turn chosen constants
 * into small case numbers starting at 1. All tables are built once, when the class initializes. A
 * switch that uses one table matches on these numbers, so each table's numbering only has meaning
 * for its own switch.
 */
package br.com.bridetra.aurelio.formatter;

import br.com.bridetra.aurelio.entity.EntityType;

import kotlin.Metadata;

// Ordinal lookup tables used by switches over EntityType.
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
public final class EntityTypeSwitchMaps {
    // Java fills new int arrays with zeros, so any constant not listed here reads 0 and matches
    // none of the cases 1 to 7.
    public static final int[] $EnumSwitchMapping$0 = new int[EntityType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;

    static {
        $EnumSwitchMapping$0[EntityType.FNCT.ordinal()] = 1;
        $EnumSwitchMapping$0[EntityType.ETM.ordinal()] = 2;
        $EnumSwitchMapping$0[EntityType.CG.ordinal()] = 3;
        $EnumSwitchMapping$0[EntityType.DEF.ordinal()] = 4;
        $EnumSwitchMapping$0[EntityType.LOCUTION.ordinal()] = 5;
        $EnumSwitchMapping$0[EntityType.ACHEGA.ordinal()] = 6;
        $EnumSwitchMapping$0[EntityType.DERIVED.ordinal()] = 7;
        // Each of tables 1 to 6 is created right before its entries are set. Setting an entry
        // before its array exists would throw a NullPointerException during class initialization.
        $EnumSwitchMapping$1 = new int[EntityType.values().length];
        $EnumSwitchMapping$1[EntityType.LOCUTION_DEF.ordinal()] = 1;
        $EnumSwitchMapping$2 = new int[EntityType.values().length];
        $EnumSwitchMapping$2[EntityType.RUB.ordinal()] = 1;
        $EnumSwitchMapping$2[EntityType.DEF.ordinal()] = 2;
        $EnumSwitchMapping$2[EntityType.ACHEGA.ordinal()] = 3;
        $EnumSwitchMapping$3 = new int[EntityType.values().length];
        $EnumSwitchMapping$3[EntityType.RUB.ordinal()] = 1;
        $EnumSwitchMapping$3[EntityType.EXAMPLE.ordinal()] = 2;
        $EnumSwitchMapping$3[EntityType.SUBSCRIPTION.ordinal()] = 3;
        $EnumSwitchMapping$3[EntityType.ACHEGA.ordinal()] = 4;
        $EnumSwitchMapping$4 = new int[EntityType.values().length];
        $EnumSwitchMapping$4[EntityType.ACHEGA.ordinal()] = 1;
        $EnumSwitchMapping$5 = new int[EntityType.values().length];
        $EnumSwitchMapping$5[EntityType.EXAMPLE.ordinal()] = 1;
        $EnumSwitchMapping$5[EntityType.SUBSCRIPTION.ordinal()] = 2;
        $EnumSwitchMapping$6 = new int[EntityType.values().length];
        $EnumSwitchMapping$6[EntityType.ITALIC.ordinal()] = 1;
        $EnumSwitchMapping$6[EntityType.BOLD.ordinal()] = 2;
        $EnumSwitchMapping$6[EntityType.UNDERLINE.ordinal()] = 3;
        $EnumSwitchMapping$6[EntityType.SUPERSCRIPT.ordinal()] = 4;
        $EnumSwitchMapping$6[EntityType.SUBSCRIPT.ordinal()] = 5;
    }
}
