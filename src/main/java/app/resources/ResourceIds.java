/*
 * Keeps a table of static int arrays along with static int position constants for reading them.
 * Every field gets its value from a literal initializer when the class is first initialized. A
 * field named ARRAY_n_INDEX_k holds the number k and is used as a position into ARRAY_n, so an
 * entry is read as ARRAY_n[ARRAY_n_INDEX_k]. Every such constant is smaller than the length of its
 * array: ARRAY_130 has 67 entries and its largest constant is 66. The class is abstract and has no
 * methods, so it holds only data. Declaration order has no effect because no initializer refers to
 * another field.
 */
package app.resources;

/**
 * 样式属性数组及其下标<br/>
 */
public abstract class ResourceIds {

    /**
     * Index constants for different arrays are interleaved rather than grouped, so search for the
     * ARRAY_n_INDEX_ prefix to find every named position of one array. For example,
     * ARRAY_29_INDEX_4 is 4, and ARRAY_29[4] is 16843039. These fields are not final, so readers
     * fetch the current value at run time instead of having a literal inlined at compile time.
     */
    public static int ARRAY_29_INDEX_4 = 4;
    public static int ARRAY_33_INDEX_2 = 2;
    public static int ARRAY_75_INDEX_1 = 1;
    /**
     * A static int with no initializer starts at 0, which is why each INDEX_0 field leaves out "=
     * 0". ARRAY_87 has two entries, so this constant reads 2130968818 and ARRAY_87_INDEX_1 reads
     * 2130969228.
     */
    public static int ARRAY_87_INDEX_0;
    public static int ARRAY_114_INDEX_2 = 2;
    /**
     * ARRAY_127 has 26 entries, and the constants ARRAY_127_INDEX_0 through ARRAY_127_INDEX_25
     * name every one of them. The highest, 25, reads 2130969790, the last element.
     */
    public static int ARRAY_127_INDEX_18 = 18;
    /**
     * Worked lookup: ARRAY_130_INDEX_27 is 27, and counting from 16842766 at position 0,
     * ARRAY_130[27] is 2130969024.
     */
    public static int ARRAY_130_INDEX_27 = 27;
    public static int ARRAY_29_INDEX_5 = 5;
    public static int ARRAY_54_INDEX_0;
    /**
     * ARRAY_75 has three entries: position 0 is 2130968761, position 1 is 2130969656 and position
     * 2 is 2130969699. The three ARRAY_75 constants cover all of them.
     */
    public static int ARRAY_75_INDEX_2 = 2;
    public static int ARRAY_87_INDEX_1 = 1;
    public static int ARRAY_114_INDEX_3 = 3;
    public static int ARRAY_127_INDEX_19 = 19;
    public static int ARRAY_130_INDEX_28 = 28;
    public static int ARRAY_29_INDEX_6 = 6;
    /**
     * ARRAY_34 has 24 entries, and the constants 0 through 23 name every position, so no slot of
     * that array needs a bare literal index.
     */
    public static int ARRAY_34_INDEX_0;
    public static int ARRAY_54_INDEX_1 = 1;
    public static int ARRAY_114_INDEX_4 = 4;
    public static int ARRAY_127_INDEX_20 = 20;
    public static int ARRAY_130_INDEX_29 = 29;
    public static int ARRAY_29_INDEX_7 = 7;
    public static int ARRAY_34_INDEX_1 = 1;
    public static int ARRAY_54_INDEX_2 = 2;
    /**
     * ARRAY_76 has 10 entries. Named positions are 1 to 4 and 6 to 9. No constant names position 0
     * (16843277) or position 5 (2130969534). ARRAY_76_INDEX_1 reads 2130968960.
     */
    public static int ARRAY_76_INDEX_1 = 1;
    public static int ARRAY_114_INDEX_5 = 5;
    public static int ARRAY_127_INDEX_21 = 21;
    public static int ARRAY_130_INDEX_30 = 30;
    public static int ARRAY_29_INDEX_8 = 8;
    public static int ARRAY_34_INDEX_2 = 2;
    public static int ARRAY_76_INDEX_2 = 2;
    public static int ARRAY_114_INDEX_6 = 6;
    public static int ARRAY_127_INDEX_22 = 22;
    public static int ARRAY_130_INDEX_31 = 31;
    /**
     * ARRAY_20 has 12 entries, and constants 0 through 11 name every one. ARRAY_20_INDEX_11 reads
     * the last value, 2130969951.
     */
    public static int ARRAY_20_INDEX_0;
    public static int ARRAY_29_INDEX_9 = 9;
    public static int ARRAY_34_INDEX_3 = 3;
    public static int ARRAY_76_INDEX_3 = 3;
    public static int ARRAY_114_INDEX_7 = 7;
    public static int ARRAY_127_INDEX_23 = 23;
    public static int ARRAY_130_INDEX_32 = 32;
    public static int ARRAY_20_INDEX_1 = 1;
    public static int ARRAY_29_INDEX_10 = 10;
    public static int ARRAY_34_INDEX_4 = 4;
    public static int ARRAY_76_INDEX_4 = 4;
    public static int ARRAY_114_INDEX_8 = 8;
    public static int ARRAY_127_INDEX_24 = 24;
    public static int ARRAY_130_INDEX_33 = 33;
    public static int ARRAY_20_INDEX_2 = 2;
    public static int ARRAY_29_INDEX_11 = 11;
    public static int ARRAY_34_INDEX_5 = 5;
    /**
     * The named positions of ARRAY_76 skip from 4 to 6 here, so ARRAY_76_INDEX_6 reads
     * ARRAY_76[6], which is 2130969609.
     */
    public static int ARRAY_76_INDEX_6 = 6;
    public static int ARRAY_114_INDEX_9 = 9;
    public static int ARRAY_127_INDEX_25 = 25;
    public static int ARRAY_130_INDEX_34 = 34;
    public static int ARRAY_20_INDEX_3 = 3;
    public static int ARRAY_29_INDEX_12 = 12;
    public static int ARRAY_34_INDEX_6 = 6;
    public static int ARRAY_76_INDEX_7 = 7;
    public static int ARRAY_130_INDEX_35 = 35;
    public static int ARRAY_20_INDEX_4 = 4;
    public static int ARRAY_29_INDEX_13 = 13;
    public static int ARRAY_34_INDEX_7 = 7;
    public static int ARRAY_76_INDEX_8 = 8;
    /**
     * ARRAY_128 has 16 entries. Constants exist for positions 0 to 10, 12 and 14. Positions 11, 13
     * and 15 have no named constant.
     */
    public static int ARRAY_128_INDEX_0;
    public static int ARRAY_130_INDEX_36 = 36;
    public static int ARRAY_20_INDEX_5 = 5;
    public static int ARRAY_29_INDEX_14 = 14;
    public static int ARRAY_34_INDEX_8 = 8;
    public static int ARRAY_76_INDEX_9 = 9;
    public static int ARRAY_128_INDEX_1 = 1;
    public static int ARRAY_130_INDEX_37 = 37;
    public static int ARRAY_20_INDEX_6 = 6;
    public static int ARRAY_29_INDEX_15 = 15;
    public static int ARRAY_34_INDEX_9 = 9;
    public static int ARRAY_128_INDEX_2 = 2;
    public static int ARRAY_130_INDEX_38 = 38;
    public static int ARRAY_20_INDEX_7 = 7;
    public static int ARRAY_29_INDEX_16 = 16;
    public static int ARRAY_34_INDEX_10 = 10;
    /**
     * ARRAY_77 has 10 entries, and constants 0 through 9 name all of them.
     */
    public static int ARRAY_77_INDEX_0;
    /**
     * ARRAY_118 has 10 entries, and constants 0 through 9 name all of them. ARRAY_118_INDEX_0
     * reads 16843039.
     */
    public static int ARRAY_118_INDEX_0;
    public static int ARRAY_128_INDEX_3 = 3;
    public static int ARRAY_130_INDEX_39 = 39;
    public static int ARRAY_20_INDEX_8 = 8;
    public static int ARRAY_29_INDEX_17 = 17;
    public static int ARRAY_34_INDEX_11 = 11;
    public static int ARRAY_77_INDEX_1 = 1;
    /**
     * ARRAY_98 has five entries, and constants 0 through 4 name all of them.
     */
    public static int ARRAY_98_INDEX_0;
    public static int ARRAY_118_INDEX_1 = 1;
    public static int ARRAY_128_INDEX_4 = 4;
    public static int ARRAY_130_INDEX_40 = 40;
    public static int ARRAY_20_INDEX_9 = 9;
    public static int ARRAY_29_INDEX_18 = 18;
    public static int ARRAY_34_INDEX_12 = 12;
    public static int ARRAY_77_INDEX_2 = 2;
    public static int ARRAY_98_INDEX_1 = 1;
    public static int ARRAY_118_INDEX_2 = 2;
    public static int ARRAY_128_INDEX_5 = 5;
    public static int ARRAY_130_INDEX_41 = 41;
    public static int ARRAY_20_INDEX_10 = 10;
    public static int ARRAY_29_INDEX_19 = 19;
    public static int ARRAY_34_INDEX_13 = 13;
    public static int ARRAY_77_INDEX_3 = 3;
    public static int ARRAY_98_INDEX_2 = 2;
    public static int ARRAY_118_INDEX_3 = 3;
    public static int ARRAY_128_INDEX_6 = 6;
    public static int ARRAY_130_INDEX_42 = 42;
    public static int ARRAY_20_INDEX_11 = 11;
    public static int ARRAY_29_INDEX_20 = 20;
    public static int ARRAY_34_INDEX_14 = 14;
    public static int ARRAY_77_INDEX_4 = 4;
    public static int ARRAY_98_INDEX_3 = 3;
    public static int ARRAY_118_INDEX_4 = 4;
    public static int ARRAY_128_INDEX_7 = 7;
    public static int ARRAY_130_INDEX_43 = 43;
    public static int ARRAY_29_INDEX_21 = 21;
    public static int ARRAY_34_INDEX_15 = 15;
    public static int ARRAY_77_INDEX_5 = 5;
    public static int ARRAY_98_INDEX_4 = 4;
    public static int ARRAY_118_INDEX_5 = 5;
    public static int ARRAY_128_INDEX_8 = 8;
    public static int ARRAY_130_INDEX_44 = 44;
    public static int ARRAY_29_INDEX_22 = 22;
    public static int ARRAY_34_INDEX_16 = 16;
    public static int ARRAY_77_INDEX_6 = 6;
    public static int ARRAY_118_INDEX_6 = 6;
    public static int ARRAY_128_INDEX_9 = 9;
    public static int ARRAY_130_INDEX_45 = 45;
    public static int ARRAY_29_INDEX_23 = 23;
    public static int ARRAY_34_INDEX_17 = 17;
    public static int ARRAY_77_INDEX_7 = 7;
    /**
     * ARRAY_99 has 14 entries, and constants 0 through 13 name all of them. ARRAY_99_INDEX_13
     * reads the last value, 2130969430.
     */
    public static int ARRAY_99_INDEX_0;
    public static int ARRAY_118_INDEX_7 = 7;
    public static int ARRAY_128_INDEX_10 = 10;
    public static int ARRAY_130_INDEX_46 = 46;
    /**
     * ARRAY_23 has two entries, 16843072 and 2130969197, read through ARRAY_23_INDEX_0 and
     * ARRAY_23_INDEX_1.
     */
    public static int ARRAY_23_INDEX_0;
    public static int ARRAY_29_INDEX_24 = 24;
    public static int ARRAY_34_INDEX_18 = 18;
    public static int ARRAY_77_INDEX_8 = 8;
    public static int ARRAY_99_INDEX_1 = 1;
    public static int ARRAY_118_INDEX_8 = 8;
    /**
     * ARRAY_128_INDEX_12 reads 2130969116, and ARRAY_128_INDEX_14 reads 2130969797. The values
     * between and after them, at positions 13 and 15, are reached by no constant.
     */
    public static int ARRAY_128_INDEX_12 = 12;
    public static int ARRAY_130_INDEX_47 = 47;
    public static int ARRAY_23_INDEX_1 = 1;
    public static int ARRAY_29_INDEX_25 = 25;
    public static int ARRAY_34_INDEX_19 = 19;
    public static int ARRAY_77_INDEX_9 = 9;
    public static int ARRAY_99_INDEX_2 = 2;
    public static int ARRAY_118_INDEX_9 = 9;
    public static int ARRAY_128_INDEX_14 = 14;
    public static int ARRAY_130_INDEX_48 = 48;
    public static int ARRAY_29_INDEX_26 = 26;
    public static int ARRAY_34_INDEX_20 = 20;
    public static int ARRAY_99_INDEX_3 = 3;
    public static int ARRAY_130_INDEX_49 = 49;
    /**
     * ARRAY_24 has 22 entries, but its constants stop at 20. ARRAY_24_INDEX_20 reads 2130969659,
     * and the last slot, 21, which holds 2130969667, has no named constant.
     */
    public static int ARRAY_24_INDEX_0;
    public static int ARRAY_29_INDEX_27 = 27;
    public static int ARRAY_34_INDEX_21 = 21;
    /**
     * ARRAY_73 has six entries, and constants 0 through 5 name all of them.
     */
    public static int ARRAY_73_INDEX_0;
    public static int ARRAY_99_INDEX_4 = 4;
    /**
     * ARRAY_129 holds the single value 2130969848, so ARRAY_129_INDEX_0 is its only valid
     * position.
     */
    public static int ARRAY_129_INDEX_0;
    public static int ARRAY_130_INDEX_50 = 50;
    public static int ARRAY_24_INDEX_1 = 1;
    public static int ARRAY_29_INDEX_28 = 28;
    public static int ARRAY_34_INDEX_22 = 22;
    public static int ARRAY_73_INDEX_1 = 1;
    /**
     * ARRAY_79 has 11 entries. Constants name positions 0 to 4 and 6 to 10. Position 5, which
     * holds 2130968735, has none.
     */
    public static int ARRAY_79_INDEX_0;
    public static int ARRAY_99_INDEX_5 = 5;
    public static int ARRAY_130_INDEX_51 = 51;
    public static int ARRAY_24_INDEX_2 = 2;
    public static int ARRAY_29_INDEX_29 = 29;
    public static int ARRAY_34_INDEX_23 = 23;
    public static int ARRAY_73_INDEX_2 = 2;
    public static int ARRAY_79_INDEX_1 = 1;
    public static int ARRAY_99_INDEX_6 = 6;
    /**
     * ARRAY_130_INDEX_0 is declared among the higher ARRAY_130 indices. Since every initializer
     * here is a literal, this textual order does not change any value.
     */
    public static int ARRAY_130_INDEX_0;
    public static int ARRAY_130_INDEX_52 = 52;
    public static int ARRAY_24_INDEX_3 = 3;
    public static int ARRAY_29_INDEX_30 = 30;
    public static int ARRAY_73_INDEX_3 = 3;
    public static int ARRAY_79_INDEX_2 = 2;
    public static int ARRAY_99_INDEX_7 = 7;
    public static int ARRAY_130_INDEX_1 = 1;
    public static int ARRAY_130_INDEX_53 = 53;
    public static int ARRAY_24_INDEX_4 = 4;
    public static int ARRAY_29_INDEX_31 = 31;
    public static int ARRAY_35_INDEX_0;
    public static int ARRAY_73_INDEX_4 = 4;
    public static int ARRAY_79_INDEX_3 = 3;
    public static int ARRAY_99_INDEX_8 = 8;
    public static int ARRAY_130_INDEX_2 = 2;
    public static int ARRAY_130_INDEX_54 = 54;
    public static int ARRAY_24_INDEX_5 = 5;
    public static int ARRAY_29_INDEX_32 = 32;
    public static int ARRAY_35_INDEX_1 = 1;
    public static int ARRAY_73_INDEX_5 = 5;
    public static int ARRAY_79_INDEX_4 = 4;
    public static int ARRAY_99_INDEX_9 = 9;
    public static int ARRAY_130_INDEX_3 = 3;
    public static int ARRAY_130_INDEX_55 = 55;
    public static int ARRAY_24_INDEX_6 = 6;
    public static int ARRAY_29_INDEX_33 = 33;
    public static int ARRAY_79_INDEX_6 = 6;
    public static int ARRAY_99_INDEX_10 = 10;
    public static int ARRAY_130_INDEX_4 = 4;
    public static int ARRAY_130_INDEX_56 = 56;
    public static int ARRAY_24_INDEX_7 = 7;
    public static int ARRAY_29_INDEX_34 = 34;
    /**
     * ARRAY_74 has 22 entries. Constants name positions 0 to 16 and 19 to 21. Positions 17 and 18,
     * which hold 2130969659 and 2130969667, have none.
     */
    public static int ARRAY_74_INDEX_0;
    public static int ARRAY_79_INDEX_7 = 7;
    public static int ARRAY_99_INDEX_11 = 11;
    /**
     * ARRAY_126 has three entries, 16842754, 16842994 and 16843087, and its three constants cover
     * them all.
     */
    public static int ARRAY_126_INDEX_0;
    public static int ARRAY_130_INDEX_5 = 5;
    /**
     * The ARRAY_130 constants jump from 56 to 59. Positions 57 and 58, which hold 2130969659 and
     * 2130969667, have no named constant. ARRAY_130_INDEX_59 reads 2130969723.
     */
    public static int ARRAY_130_INDEX_59 = 59;
    public static int ARRAY_24_INDEX_8 = 8;
    public static int ARRAY_29_INDEX_35 = 35;
    public static int ARRAY_74_INDEX_1 = 1;
    public static int ARRAY_79_INDEX_8 = 8;
    public static int ARRAY_99_INDEX_12 = 12;
    public static int ARRAY_126_INDEX_1 = 1;
    public static int ARRAY_130_INDEX_6 = 6;
    public static int ARRAY_130_INDEX_60 = 60;
    public static int ARRAY_24_INDEX_9 = 9;
    public static int ARRAY_29_INDEX_36 = 36;
    public static int ARRAY_74_INDEX_2 = 2;
    public static int ARRAY_79_INDEX_9 = 9;
    public static int ARRAY_99_INDEX_13 = 13;
    public static int ARRAY_126_INDEX_2 = 2;
    public static int ARRAY_130_INDEX_7 = 7;
    public static int ARRAY_130_INDEX_61 = 61;
    public static int ARRAY_24_INDEX_10 = 10;
    public static int ARRAY_29_INDEX_37 = 37;
    public static int ARRAY_74_INDEX_3 = 3;
    public static int ARRAY_79_INDEX_10 = 10;
    public static int ARRAY_130_INDEX_8 = 8;
    public static int ARRAY_130_INDEX_62 = 62;
    public static int ARRAY_24_INDEX_11 = 11;
    public static int ARRAY_29_INDEX_39 = 39;
    public static int ARRAY_74_INDEX_4 = 4;
    /**
     * ARRAY_127_INDEX_0 reads 2130969763. ARRAY_127 rises by one from there through 2130969784 at
     * position 21, and after that the values step by more than one.
     */
    public static int ARRAY_127_INDEX_0;
    public static int ARRAY_130_INDEX_9 = 9;
    public static int ARRAY_130_INDEX_63 = 63;
    public static int ARRAY_24_INDEX_12 = 12;
    public static int ARRAY_29_INDEX_40 = 40;
    public static int ARRAY_74_INDEX_5 = 5;
    public static int ARRAY_127_INDEX_1 = 1;
    public static int ARRAY_130_INDEX_10 = 10;
    public static int ARRAY_130_INDEX_64 = 64;
    public static int ARRAY_24_INDEX_13 = 13;
    public static int ARRAY_29_INDEX_41 = 41;
    public static int ARRAY_74_INDEX_6 = 6;
    public static int ARRAY_127_INDEX_2 = 2;
    public static int ARRAY_130_INDEX_11 = 11;
    public static int ARRAY_130_INDEX_65 = 65;
    /**
     * ARRAY_11 has eight entries, and constants 0 through 7 name all of them. For example,
     * ARRAY_11_INDEX_3 reads 2130969015.
     */
    public static int ARRAY_11_INDEX_0;
    public static int ARRAY_24_INDEX_14 = 14;
    public static int ARRAY_74_INDEX_7 = 7;
    /**
     * ARRAY_82 has two entries. Position 0 (2130968735) holds the same value as the unnamed slot
     * ARRAY_79[5], and position 1 (2130969945) holds the same value as ARRAY_79[10].
     */
    public static int ARRAY_82_INDEX_0;
    public static int ARRAY_127_INDEX_3 = 3;
    public static int ARRAY_130_INDEX_12 = 12;
    public static int ARRAY_130_INDEX_66 = 66;
    public static int ARRAY_11_INDEX_1 = 1;
    public static int ARRAY_24_INDEX_15 = 15;
    /**
     * ARRAY_30 has seven entries, and constants 0 through 6 name all of them.
     */
    public static int ARRAY_30_INDEX_0;
    public static int ARRAY_74_INDEX_8 = 8;
    public static int ARRAY_82_INDEX_1 = 1;
    public static int ARRAY_127_INDEX_4 = 4;
    public static int ARRAY_130_INDEX_13 = 13;
    public static int ARRAY_11_INDEX_2 = 2;
    public static int ARRAY_24_INDEX_16 = 16;
    public static int ARRAY_30_INDEX_1 = 1;
    public static int ARRAY_74_INDEX_9 = 9;
    public static int ARRAY_127_INDEX_5 = 5;
    public static int ARRAY_130_INDEX_14 = 14;
    /**
     * ARRAY_131 has three entries, and constants 0 through 2 name all of them. ARRAY_131_INDEX_0
     * reads 16842804.
     */
    public static int ARRAY_131_INDEX_0;
    public static int ARRAY_11_INDEX_3 = 3;
    public static int ARRAY_24_INDEX_17 = 17;
    public static int ARRAY_30_INDEX_2 = 2;
    public static int ARRAY_74_INDEX_10 = 10;
    /**
     * ARRAY_83 has two entries, 2130969659 and 2130969667, read through ARRAY_83_INDEX_0 and
     * ARRAY_83_INDEX_1.
     */
    public static int ARRAY_83_INDEX_0;
    public static int ARRAY_127_INDEX_6 = 6;
    public static int ARRAY_130_INDEX_15 = 15;
    public static int ARRAY_131_INDEX_1 = 1;
    public static int ARRAY_11_INDEX_4 = 4;
    public static int ARRAY_24_INDEX_18 = 18;
    public static int ARRAY_30_INDEX_3 = 3;
    public static int ARRAY_74_INDEX_11 = 11;
    public static int ARRAY_83_INDEX_1 = 1;
    /**
     * ARRAY_107 has one entry, 2130969404, so 0 is its only valid position.
     */
    public static int ARRAY_107_INDEX_0;
    public static int ARRAY_127_INDEX_7 = 7;
    public static int ARRAY_130_INDEX_16 = 16;
    public static int ARRAY_131_INDEX_2 = 2;
    public static int ARRAY_11_INDEX_5 = 5;
    public static int ARRAY_24_INDEX_19 = 19;
    public static int ARRAY_30_INDEX_4 = 4;
    /**
     * ARRAY_48 has two entries. ARRAY_48_INDEX_0 reads 2130968676 and ARRAY_48_INDEX_1 reads
     * 2130968677.
     */
    public static int ARRAY_48_INDEX_0;
    public static int ARRAY_74_INDEX_12 = 12;
    public static int ARRAY_127_INDEX_8 = 8;
    public static int ARRAY_130_INDEX_17 = 17;
    public static int ARRAY_11_INDEX_6 = 6;
    public static int ARRAY_24_INDEX_20 = 20;
    public static int ARRAY_30_INDEX_5 = 5;
    public static int ARRAY_48_INDEX_1 = 1;
    public static int ARRAY_74_INDEX_13 = 13;
    public static int ARRAY_127_INDEX_9 = 9;
    public static int ARRAY_130_INDEX_18 = 18;
    public static int ARRAY_11_INDEX_7 = 7;
    public static int ARRAY_30_INDEX_6 = 6;
    public static int ARRAY_74_INDEX_14 = 14;
    public static int ARRAY_85_INDEX_0;
    public static int ARRAY_127_INDEX_10 = 10;
    public static int ARRAY_130_INDEX_19 = 19;
    public static int ARRAY_74_INDEX_15 = 15;
    public static int ARRAY_85_INDEX_1 = 1;
    public static int ARRAY_127_INDEX_11 = 11;
    public static int ARRAY_130_INDEX_20 = 20;
    /**
     * ARRAY_50 holds only 2130968676, the same value as ARRAY_48[0]. The two are still separate
     * array objects.
     */
    public static int ARRAY_50_INDEX_0;
    public static int ARRAY_74_INDEX_16 = 16;
    public static int ARRAY_85_INDEX_2 = 2;
    public static int ARRAY_127_INDEX_12 = 12;
    public static int ARRAY_130_INDEX_21 = 21;
    /**
     * ARRAY_13 has three entries, 2130969324 to 2130969326, and constants 0 through 2 name all of
     * them.
     */
    public static int ARRAY_13_INDEX_0;
    public static int ARRAY_32_INDEX_0;
    /**
     * The ARRAY_74 constants jump from 16 to 19 here, so ARRAY_74_INDEX_19 reads ARRAY_74[19],
     * which is 2130969740.
     */
    public static int ARRAY_74_INDEX_19 = 19;
    /**
     * ARRAY_112 has one entry, 2130968683, so only ARRAY_112_INDEX_0 is valid for it.
     */
    public static int ARRAY_112_INDEX_0;
    public static int ARRAY_127_INDEX_13 = 13;
    public static int ARRAY_130_INDEX_22 = 22;
    public static int ARRAY_13_INDEX_1 = 1;
    public static int ARRAY_32_INDEX_1 = 1;
    public static int ARRAY_51_INDEX_0;
    public static int ARRAY_74_INDEX_20 = 20;
    public static int ARRAY_86_INDEX_0;
    public static int ARRAY_127_INDEX_14 = 14;
    public static int ARRAY_130_INDEX_23 = 23;
    public static int ARRAY_13_INDEX_2 = 2;
    /**
     * ARRAY_29 has 42 entries. Constants name positions 0, 1, 3 to 37 and 39 to 41. Positions 2
     * (16842904) and 38 (2130969667) have no named constant.
     */
    public static int ARRAY_29_INDEX_0;
    public static int ARRAY_51_INDEX_1 = 1;
    public static int ARRAY_74_INDEX_21 = 21;
    public static int ARRAY_86_INDEX_1 = 1;
    public static int ARRAY_127_INDEX_15 = 15;
    public static int ARRAY_130_INDEX_24 = 24;
    public static int ARRAY_29_INDEX_1 = 1;
    /**
     * ARRAY_33 has three entries. ARRAY_33_INDEX_1 reads 2130969404, the same value that ARRAY_107
     * holds alone.
     */
    public static int ARRAY_33_INDEX_0;
    public static int ARRAY_86_INDEX_2 = 2;
    /**
     * ARRAY_114 has 10 entries, and constants 0 through 9 name all of them. ARRAY_114_INDEX_0
     * reads 2130968928.
     */
    public static int ARRAY_114_INDEX_0;
    public static int ARRAY_127_INDEX_16 = 16;
    public static int ARRAY_130_INDEX_25 = 25;
    public static int ARRAY_29_INDEX_3 = 3;
    public static int ARRAY_33_INDEX_1 = 1;
    public static int ARRAY_75_INDEX_0;
    public static int ARRAY_114_INDEX_1 = 1;
    public static int ARRAY_127_INDEX_17 = 17;
    /**
     * This is the last index constant. All the int[] fields below are built from array literals
     * when the class initializes, and every reader shares the same array object.
     */
    public static int ARRAY_130_INDEX_26 = 26;

    /**
     * ARRAY_1 has 29 entries in ascending order. No index constant names any of its positions, so
     * code reading it uses literal positions.
     */
    public static int[] ARRAY_1 = {2130968653, 2130968660, 2130968661, 2130968910, 2130968911, 2130968912, 2130968913,
            2130968914, 2130968915, 2130968954, 2130968976, 2130968977, 2130969015, 2130969140, 2130969147, 2130969156,
            2130969157, 2130969161, 2130969181, 2130969203, 2130969350, 2130969529, 2130969591, 2130969600, 2130969601,
            2130969748, 2130969752, 2130969888, 2130969902};
    /**
     * ARRAY_2 holds only 16842931. The same value opens ARRAY_43, ARRAY_68 and ARRAY_101, but each
     * of those is a separate array.
     */
    public static int[] ARRAY_2 = {16842931};
    /**
     * ARRAY_3 holds only 16843071, the same value as ARRAY_27[0].
     */
    public static int[] ARRAY_3 = {16843071};
    /**
     * ARRAY_4 has length zero. Any element access on it throws ArrayIndexOutOfBoundsException, and
     * no index constant refers to it. ARRAY_14 is a separate empty array.
     */
    public static int[] ARRAY_4 = new int[0];
    /**
     * Five of the six ARRAY_5 entries also appear in ARRAY_1 in the same relative order. The
     * exception is 2130968827.
     */
    public static int[] ARRAY_5 = {2130968653, 2130968660, 2130968827, 2130969140, 2130969752, 2130969902};
    public static int[] ARRAY_6 = {2130969041, 2130969187};
    public static int[] ARRAY_7 = {16842994, 2130968728, 2130968731, 2130969339, 2130969340, 2130969524, 2130969681,
            2130969697};
    /**
     * ARRAY_8 and ARRAY_121 hold the same six values in the same order. They are distinct objects,
     * so == compares them as different, while java.util.Arrays.equals reports them equal.
     */
    public static int[] ARRAY_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] ARRAY_9 = {16842960, 16843161};
    public static int[] ARRAY_10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * ARRAY_11 starts with three values below 2130968576 and then five larger ones. Every position
     * of it has a named constant.
     */
    public static int[] ARRAY_11 = {16842964, 16843919, 16844096, 2130969015, 2130969042, 2130969329, 2130969330, 2130969738};
    public static int[] ARRAY_12 = {2130969729, 2130969730, 2130969734, 2130969735};
    public static int[] ARRAY_13 = {2130969324, 2130969325, 2130969326};
    /**
     * ARRAY_14 is empty like ARRAY_4. Reading any index of it fails with
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] ARRAY_14 = new int[0];
    public static int[] ARRAY_15 = {16843033, 2130969719, 2130969886, 2130969887};
    public static int[] ARRAY_16 = {16843074, 2130969881, 2130969882, 2130969883};
    public static int[] ARRAY_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * ARRAY_18 has 22 entries. It contains 2130969116, 2130969125, 2130969797 and 2130969853, the
     * last four values of ARRAY_128. Its first value, 16842804, also opens ARRAY_17, ARRAY_29,
     * ARRAY_86, ARRAY_131 and ARRAY_133.
     */
    public static int[] ARRAY_18 = {16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969001, 2130969002, 2130969003, 2130969004, 2130969019, 2130969078,
            2130969116, 2130969125, 2130969234, 2130969332, 2130969797, 2130969853};
    /**
     * ARRAY_19 is the longest list before ARRAY_38. It has no index constant here, so any position
     * into it is written as a literal by its readers.
     */
    public static int[] ARRAY_19 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616,
            2130968620, 2130968621, 2130968622, 2130968623, 2130968645, 2130968700, 2130968720, 2130968721, 2130968722,
            2130968723, 2130968724, 2130968733, 2130968734, 2130968760, 2130968771, 2130968840, 2130968841, 2130968842,
            2130968844, 2130968845, 2130968846, 2130968847, 2130968865, 2130968867, 2130968878, 2130968925, 2130968973,
            2130968974, 2130968975, 2130968982, 2130968987, 2130969008, 2130969009, 2130969012, 2130969013, 2130969014,
            2130969156, 2130969174, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969558, 2130969559, 2130969560,
            2130969590, 2130969592, 2130969608, 2130969610, 2130969611, 2130969612, 2130969648, 2130969651, 2130969652,
            2130969653, 2130969707, 2130969708, 2130969761, 2130969820, 2130969822, 2130969823, 2130969824, 2130969826,
            2130969827, 2130969828, 2130969829, 2130969841, 2130969842, 2130969905, 2130969906, 2130969908, 2130969909,
            2130969953, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
            2130969976, 2130969977};
    /**
     * ARRAY_20 rises throughout. ARRAY_20_INDEX_6 reads 2130969158.
     */
    public static int[] ARRAY_20 = {2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969158,
            2130969159, 2130969422, 2130969536, 2130969950, 2130969951};
    public static int[] ARRAY_21 = {16843065, 2130969145, 2130969182, 2130969437, 2130969671, 2130969673, 2130969918,
            2130969921, 2130969926};
    public static int[] ARRAY_22 = {2130968662, 2130969015, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969148, 2130969431, 2130969528, 2130969549, 2130969551, 2130969552, 2130969622};
    public static int[] ARRAY_23 = {16843072, 2130969197};
    /**
     * The seven values at positions 13 to 19 of ARRAY_24 match ARRAY_60 entry for entry.
     * ARRAY_24_INDEX_13 reads 2130969371, the same value as ARRAY_60[0].
     */
    public static int[] ARRAY_24 = {16843039, 16843040, 16843840, 2130968662, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968684, 2130968685, 2130968686, 2130969131, 2130969371, 2130969372, 2130969375, 2130969549,
            2130969551, 2130969552, 2130969557, 2130969659, 2130969667};
    public static int[] ARRAY_25 = {2130968627};
    public static int[] ARRAY_26 = {2130969607, 2130969670};
    public static int[] ARRAY_27 = {16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742,
            2130968743, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};
    public static int[] ARRAY_28 = {16843016, 2130968757, 2130968758, 2130968759};
    /**
     * The positions of ARRAY_29 run 0 to 41. ARRAY_29_INDEX_41 reads the last value, 2130969859,
     * and ARRAY_29_INDEX_37 reads 2130969659.
     */
    public static int[] ARRAY_29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968763,
            2130968764, 2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778,
            2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791, 2130968820,
            2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130969029, 2130969146, 2130969162,
            2130969166, 2130969627, 2130969659, 2130969667, 2130969678, 2130969843, 2130969859};
    /**
     * ARRAY_30 has seven ascending entries, and each has a named constant. ARRAY_30_INDEX_6 reads
     * 2130969699.
     */
    public static int[] ARRAY_30 = {2130968762, 2130968783, 2130968784, 2130968785, 2130969656, 2130969698, 2130969699};
    public static int[] ARRAY_31 = {2130969183, 2130969185, 2130969186};
    public static int[] ARRAY_32 = {2130968816, 2130968819};
    /**
     * ARRAY_33 ends with 2130969657. Its middle value, 2130969404, is shared with ARRAY_107.
     */
    public static int[] ARRAY_33 = {2130968817, 2130969404, 2130969657};
    /**
     * ARRAY_34 has 24 ascending entries. ARRAY_34_INDEX_23 reads the last one, 2130969904.
     */
    public static int[] ARRAY_34 = {2130968831, 2130968832, 2130968833, 2130968923, 2130969044, 2130969045, 2130969046,
            2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969058, 2130969127, 2130969426, 2130969638,
            2130969640, 2130969739, 2130969888, 2130969890, 2130969891, 2130969898, 2130969901, 2130969904};
    public static int[] ARRAY_35 = {2130969245, 2130969246};
    public static int[] ARRAY_36 = {16843173, 16843551, 16844359, 2130968628, 2130969230};
    public static int[] ARRAY_37 = {16843015, 2130968725, 2130968735, 2130968736};
    /**
     * ARRAY_38, ARRAY_39, ARRAY_41 and ARRAY_66 all begin with 16842948 and share long runs of the
     * same values, such as 2130969096 through 2130969114. None of them has index constants here.
     */
    public static int[] ARRAY_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633,
            2130968673, 2130968674, 2130968675, 2130968756, 2130968904, 2130968905, 2130968995, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969136, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969297, 2130969298, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
            2130969312, 2130969328, 2130969487, 2130969488, 2130969566, 2130969574, 2130969583, 2130969602, 2130969603,
            2130969604, 2130969929, 2130969931, 2130969933, 2130969959};
    public static int[] ARRAY_39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968673, 2130968674, 2130968675, 2130968756,
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968901, 2130968904, 2130968905, 2130969096,
            2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969136,
            2130969238, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969297, 2130969298, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969312, 2130969319, 2130969328};
    public static int[] ARRAY_40 = {2130968908, 2130969579};
    public static int[] ARRAY_41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968632, 2130968633, 2130968673, 2130968674, 2130968675, 2130968756, 2130968900, 2130968904, 2130968905,
            2130968971, 2130968995, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112,
            2130969113, 2130969114, 2130969136, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969297, 2130969298, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969312, 2130969328, 2130969487, 2130969488, 2130969566, 2130969574, 2130969583,
            2130969604, 2130969931, 2130969933};
    /**
     * ARRAY_42 has two entries and no index constant. Both entries are above 2130969228.
     */
    public static int[] ARRAY_42 = {2130969229, 2130969737};
    public static int[] ARRAY_43 = {16842931, 2130969242, 2130969243, 2130969244, 2130969296, 2130969310, 2130969311};
    public static int[] ARRAY_44 = {2130968643, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
            2130968955, 2130968956, 2130968957, 2130969433};
    public static int[] ARRAY_45 = {2130968640, 2130968641, 2130968670, 2130968839, 2130969000, 2130969130, 2130969706,
            2130969866};
    /**
     * ARRAY_46 holds only 2130969015. That value also appears in ARRAY_11, ARRAY_22, ARRAY_47,
     * ARRAY_49, ARRAY_74, ARRAY_99, ARRAY_101 and ARRAY_118.
     */
    public static int[] ARRAY_46 = {2130969015};
    public static int[] ARRAY_47 = {2130968830, 2130969015, 2130969052, 2130969146, 2130969678, 2130969691};
    public static int[] ARRAY_48 = {2130968676, 2130968677};
    public static int[] ARRAY_49 = {16842766, 2130968662, 2130968663, 2130968699, 2130969015, 2130969029, 2130969066,
            2130969067, 2130969146, 2130969160, 2130969424, 2130969597, 2130969627, 2130969659, 2130969667, 2130969678,
            2130969943};
    public static int[] ARRAY_50 = {2130968676};
    public static int[] ARRAY_51 = {2130969214, 2130969333};
    public static int[] ARRAY_52 = {2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123};
    public static int[] ARRAY_53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969115, 2130969124, 2130969125,
            2130969126, 2130969938};
    /**
     * ARRAY_54 has three entries. ARRAY_54_INDEX_2 reads 2130969128.
     */
    public static int[] ARRAY_54 = {16843017, 16843264, 2130969128};
    public static int[] ARRAY_55 = {16842755, 16842960, 16842961};
    public static int[] ARRAY_56 = {16842755, 16842961};
    public static int[] ARRAY_57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] ARRAY_58 = {16843173, 16844052};
    public static int[] ARRAY_59 = {2130968630, 2130968695, 2130968718, 2130968924, 2130968945, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969547, 2130969629, 2130969630, 2130969634, 2130969961};
    public static int[] ARRAY_60 = {2130969371, 2130969372, 2130969375, 2130969549, 2130969551, 2130969552, 2130969557};
    /**
     * ARRAY_61, ARRAY_62 and ARRAY_64 share the run from 16843551 to 16843840 except where an
     * entry is left out. ARRAY_62 and ARRAY_64 differ only at the tail: ARRAY_62 ends with
     * 2130969963 through 2130969967, and ARRAY_64 ends with 2130969962 through 2130969966.
     */
    public static int[] ARRAY_61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968947, 2130969129, 2130969487, 2130969489, 2130969929, 2130969931,
            2130969933};
    public static int[] ARRAY_62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968947, 2130969129, 2130969487, 2130969489, 2130969931, 2130969933, 2130969963, 2130969964,
            2130969965, 2130969966, 2130969967};
    public static int[] ARRAY_63 = {2130968947, 2130968995, 2130969129, 2130969227, 2130969489, 2130969566, 2130969568,
            2130969569, 2130969570, 2130969571, 2130969700, 2130969931};
    public static int[] ARRAY_64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968947, 2130969129, 2130969487, 2130969489, 2130969931, 2130969933, 2130969962, 2130969963,
            2130969964, 2130969965, 2130969966};
    public static int[] ARRAY_65 = {2130969129, 2130969489, 2130969490, 2130969491, 2130969538, 2130969540, 2130969541,
            2130969935, 2130969936, 2130969937, 2130969956, 2130969957, 2130969958};
    public static int[] ARRAY_66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968673, 2130968674, 2130968675, 2130968756, 2130968904, 2130968905, 2130969136, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969312, 2130969328,
            2130969423, 2130969428, 2130969436, 2130969440};
    public static int[] ARRAY_67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968977, 2130968985, 2130969429,
            2130969677};
    public static int[] ARRAY_68 = {16842931, 16842996, 16842997, 16843137};
    public static int[] ARRAY_69 = {2130969180, 2130969184};
    public static int[] ARRAY_70 = {16843436, 16843437};
    public static int[] ARRAY_71 = {2130968655, 2130968656, 2130968657, 2130968658};
    public static int[] ARRAY_72 = {2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381};
    /**
     * ARRAY_73 has six entries. Positions 0 and 1 hold 16843296 and 16843916, and positions 2 to 5
     * hold four consecutive values from 2130969693.
     */
    public static int[] ARRAY_73 = {16843296, 16843916, 2130969693, 2130969694, 2130969695, 2130969696};
    /**
     * ARRAY_74 has 22 entries. Its positions 1 to 4 hold 16843191 through 16843194, the same four
     * values that open ARRAY_77.
     */
    public static int[] ARRAY_74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663,
            2130968933, 2130969015, 2130969161, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969627,
            2130969659, 2130969667, 2130969740, 2130969741, 2130969903};
    public static int[] ARRAY_75 = {2130968761, 2130969656, 2130969699};
    /**
     * ARRAY_76 holds 10 values, with 16843277 at position 0. That position is not reached by any
     * ARRAY_76 constant.
     */
    public static int[] ARRAY_76 = {16843277, 2130968960, 2130968961, 2130968962, 2130968963, 2130969534, 2130969609,
            2130969978, 2130969979, 2130969980};
    /**
     * ARRAY_77 has 10 entries. ARRAY_77_INDEX_9 reads its last value, 2130969220, which is also
     * ARRAY_99[11].
     */
    public static int[] ARRAY_77 = {16843191, 16843192, 16843193, 16843194, 2130969195, 2130969207, 2130969208, 2130969215,
            2130969216, 2130969220};
    public static int[] ARRAY_78 = {16843237, 2130968740, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768,
            2130969627, 2130969659, 2130969667, 2130969731, 2130969740, 2130969741};
    /**
     * ARRAY_79 has 11 entries. ARRAY_79_INDEX_10 reads 2130969945, which is also the only value of
     * ARRAY_125.
     */
    public static int[] ARRAY_79 = {16843015, 2130968725, 2130968727, 2130968729, 2130968730, 2130968735, 2130968755,
            2130968770, 2130969031, 2130969037, 2130969945};
    public static int[] ARRAY_80 = {2130969732, 2130969733};
    public static int[] ARRAY_81 = {2130968978, 2130968983, 2130968984, 2130968986, 2130969235};
    public static int[] ARRAY_82 = {2130968735, 2130969945};
    /**
     * The pair 2130969659, 2130969667 held by ARRAY_83 also sits at adjacent positions in other
     * arrays: ARRAY_24 at 20 and 21, ARRAY_29 at 37 and 38, ARRAY_74 at 17 and 18, and ARRAY_130
     * at 57 and 58.
     */
    public static int[] ARRAY_83 = {2130969659, 2130969667};
    public static int[] ARRAY_84 = {2130969869, 2130969870, 2130969871, 2130969922, 2130969923, 2130969924};
    /**
     * ARRAY_85 and ARRAY_86 each have three entries and differ only in the first. ARRAY_85 starts
     * with 16843958 and ARRAY_86 starts with 16842804.
     */
    public static int[] ARRAY_85 = {16843958, 16844159, 2130969332};
    public static int[] ARRAY_86 = {16842804, 16844159, 2130969332};
    /**
     * ARRAY_87 has two entries, named by ARRAY_87_INDEX_0 and ARRAY_87_INDEX_1.
     */
    public static int[] ARRAY_87 = {2130968818, 2130969228};
    public static int[] ARRAY_88 = {2130969351, 2130969353, 2130969528, 2130969749, 2130969889};
    public static int[] ARRAY_89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] ARRAY_90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968909,
            2130969167, 2130969168, 2130969537, 2130969672, 2130969911};
    public static int[] ARRAY_91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969596,
            2130969742};
    public static int[] ARRAY_92 = {2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446};
    public static int[] ARRAY_93 = {2130968632, 2130968633, 2130968995, 2130969486, 2130969488, 2130969566, 2130969602,
            2130969603, 2130969604, 2130969931};
    public static int[] ARRAY_94 = {2130969539, 2130969542};
    public static int[] ARRAY_95 = {2130968637, 2130968946, 2130969238, 2130969447, 2130969487, 2130969679};
    public static int[] ARRAY_96 = {2130968964, 2130969239};
    public static int[] ARRAY_97 = {2130969793, 2130969794, 2130969795};
    /**
     * ARRAY_98 has five entries. ARRAY_98_INDEX_4 reads 2130969659.
     */
    public static int[] ARRAY_98 = {16843093, 16843097, 16843173, 2130969370, 2130969659};
    /**
     * ARRAY_99 has 14 entries. ARRAY_99_INDEX_0 reads 2130968662.
     */
    public static int[] ARRAY_99 = {2130968662, 2130969015, 2130969193, 2130969194, 2130969199, 2130969200, 2130969204,
            2130969205, 2130969206, 2130969218, 2130969219, 2130969220, 2130969233, 2130969430};
    public static int[] ARRAY_100 = {2130969139, 2130969202, 2130969432, 2130969549, 2130969557};
    public static int[] ARRAY_101 = {16842931, 16842964, 16842973, 16843039, 2130968702, 2130968983, 2130968984, 2130969006,
            2130969015, 2130969139, 2130969194, 2130969196, 2130969198, 2130969199, 2130969200, 2130969201, 2130969206,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969217, 2130969220,
            2130969221, 2130969430, 2130969659, 2130969667, 2130969743, 2130969744, 2130969745, 2130969746, 2130969912};
    public static int[] ARRAY_102 = {2130968815, 2130969791};
    public static int[] ARRAY_103 = {2130968644, 2130968992, 2130968993, 2130968994, 2130969331, 2130969419, 2130969427,
            2130969492, 2130969532, 2130969544, 2130969628, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718,
            2130969913, 2130969914, 2130969915};
    public static int[] ARRAY_104 = {16843126, 16843465, 2130969546};
    public static int[] ARRAY_105 = {2130969728};
    public static int[] ARRAY_106 = {16842972, 16843551, 2130969284, 2130969487, 2130969959};
    public static int[] ARRAY_107 = {2130969404};
    public static int[] ARRAY_108 = {2130969438, 2130969949};
    public static int[] ARRAY_109 = {2130969548, 2130969556};
    public static int[] ARRAY_110 = {16842948, 16842987, 16842993, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969240, 2130969626, 2130969705, 2130969720};
    public static int[] ARRAY_111 = {2130969188};
    public static int[] ARRAY_112 = {2130968683};
    public static int[] ARRAY_113 = {16842970, 16843039, 16843296, 16843364, 2130968820, 2130968897, 2130968966, 2130969134,
            2130969169, 2130969237, 2130969605, 2130969606, 2130969646, 2130969647, 2130969747, 2130969756, 2130969960};
    /**
     * ARRAY_114 has 10 ascending entries from 2130968928 to 2130968938. 2130968933 is not among
     * them, so from position 5 onward each value is one more than a plain count from the start
     * would give.
     */
    public static int[] ARRAY_114 = {2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934, 2130968935,
            2130968936, 2130968937, 2130968938};
    public static int[] ARRAY_115 = {2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922,
            2130969659, 2130969667, 2130969740, 2130969741};
    public static int[] ARRAY_116 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969137, 2130969138, 2130969231,
            2130969232, 2130969867, 2130969868, 2130969872, 2130969873, 2130969874, 2130969878, 2130969879, 2130969880,
            2130969884, 2130969918, 2130969919, 2130969920, 2130969925};
    public static int[] ARRAY_117 = {2130969702, 2130969703, 2130969704};
    /**
     * ARRAY_118 has 10 entries. ARRAY_118_INDEX_8 and ARRAY_118_INDEX_9 read 2130969659 and
     * 2130969667.
     */
    public static int[] ARRAY_118 = {16843039, 2130968613, 2130968634, 2130968659, 2130968662, 2130968663, 2130969015,
            2130969420, 2130969659, 2130969667};
    public static int[] ARRAY_119 = {16842930, 16843126, 16843131, 16843362, 2130969591};
    public static int[] ARRAY_120 = {16842960, 2130968906};
    /**
     * ARRAY_121 holds the same contents as ARRAY_8 but is a separate array.
     */
    public static int[] ARRAY_121 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] ARRAY_122 = {16843161};
    public static int[] ARRAY_123 = {2130968967};
    public static int[] ARRAY_124 = {16843044, 16843045, 16843074, 2130969680, 2130969713, 2130969759, 2130969760, 2130969762,
            2130969875, 2130969876, 2130969877, 2130969917, 2130969927, 2130969928};
    public static int[] ARRAY_125 = {2130969945};
    /**
     * ARRAY_126 is read through ARRAY_126_INDEX_0 to ARRAY_126_INDEX_2. Its last value, 16843087,
     * is also ARRAY_29[5].
     */
    public static int[] ARRAY_126 = {16842754, 16842994, 16843087};
    /**
     * ARRAY_127 has 26 ascending entries, and every position has a named constant.
     */
    public static int[] ARRAY_127 = {2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778,
            2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969786, 2130969788, 2130969789,
            2130969790};
    /**
     * ARRAY_128 has 16 entries. The first 12 are below 2130968576, and the last four start at
     * position 12.
     */
    public static int[] ARRAY_128 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969116, 2130969125, 2130969797, 2130969853};
    public static int[] ARRAY_129 = {2130969848};
    /**
     * ARRAY_130 has 67 ascending entries, positions 0 to 66. ARRAY_130_INDEX_0 reads 16842766, and
     * ARRAY_130_INDEX_66 reads 2130969755.
     */
    public static int[] ARRAY_130 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968707,
            2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130969021, 2130969022,
            2130969023, 2130969024, 2130969025, 2130969026, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
            2130969038, 2130969039, 2130969043, 2130969141, 2130969142, 2130969143, 2130969144, 2130969152, 2130969153,
            2130969154, 2130969155, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969576, 2130969577,
            2130969578, 2130969593, 2130969594, 2130969595, 2130969659, 2130969667, 2130969723, 2130969724, 2130969725,
            2130969726, 2130969727, 2130969753, 2130969754, 2130969755};
    /**
     * ARRAY_131 has three entries, named by ARRAY_131_INDEX_0 to ARRAY_131_INDEX_2.
     */
    public static int[] ARRAY_131 = {16842804, 2130969027, 2130969028};
    public static int[] ARRAY_132 = {16842927, 16843072, 2130968726, 2130968828, 2130968829, 2130968910, 2130968911,
            2130968912, 2130968913, 2130968914, 2130968915, 2130969350, 2130969352, 2130969421, 2130969430, 2130969526,
            2130969527, 2130969591, 2130969748, 2130969750, 2130969751, 2130969888, 2130969892, 2130969893, 2130969894,
            2130969895, 2130969896, 2130969897, 2130969899, 2130969900};
    /**
     * ARRAY_133 has eight entries and no index constant. It opens with 16842804, like ARRAY_131.
     */
    public static int[] ARRAY_133 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662};
    public static int[] ARRAY_134 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969929};
    public static int[] ARRAY_135 = {16842960, 2130968651, 2130968902, 2130968903, 2130969010, 2130969239, 2130969484,
            2130969566, 2130969721, 2130969930, 2130969932};
    public static int[] ARRAY_136 = {2130968906, 2130969618, 2130969619, 2130969620, 2130969621};
    public static int[] ARRAY_137 = {16842752, 16842970, 2130969550, 2130969553, 2130969865};
    public static int[] ARRAY_138 = {16842964, 2130968662, 2130968663};
    /**
     * ARRAY_139 holds only 16842948, the value that opens ARRAY_38, ARRAY_39, ARRAY_41 and
     * ARRAY_66.
     */
    public static int[] ARRAY_139 = {16842948};
    public static int[] ARRAY_140 = {16842960, 16842994, 16842995};

}
