/*
 * Gives Android resource identifiers with package byte 0x7f and type byte 0x03 names as int
 * constants, for use in place of raw numbers. The values ascend by one with no gaps, from entry
 * 0x00 to entry 0x28, 41 ids in all. A blank line splits them into two groups without affecting
 * any value.
 */
package com.solsatra.android.AMAZ.GloftASAS;

/** Resource identifiers of type 0x03; each field is named after its id. */
public final class LayoutIds {
    /**
     * 0x7f030000 is entry 0 of type 0x03, decimal 2130903040. Adding n to it gives the field for
     * entry n, for every n from 0 to 0x28, because the fields below follow that pattern line by
     * line.
     */
    public static final int ID_7F030000 = 0x7f030000;
    public static final int ID_7F030001 = 0x7f030001;
    public static final int ID_7F030002 = 0x7f030002;
    public static final int ID_7F030003 = 0x7f030003;
    public static final int ID_7F030004 = 0x7f030004;
    public static final int ID_7F030005 = 0x7f030005;
    public static final int ID_7F030006 = 0x7f030006;
    public static final int ID_7F030007 = 0x7f030007;
    public static final int ID_7F030008 = 0x7f030008;
    public static final int ID_7F030009 = 0x7f030009;
    public static final int ID_7F03000A = 0x7f03000a;
    public static final int ID_7F03000B = 0x7f03000b;
    public static final int ID_7F03000C = 0x7f03000c;
    public static final int ID_7F03000D = 0x7f03000d;
    public static final int ID_7F03000E = 0x7f03000e;
    public static final int ID_7F03000F = 0x7f03000f;
    public static final int ID_7F030010 = 0x7f030010;
    public static final int ID_7F030011 = 0x7f030011;
    public static final int ID_7F030012 = 0x7f030012;
    public static final int ID_7F030013 = 0x7f030013;
    public static final int ID_7F030014 = 0x7f030014;
    public static final int ID_7F030015 = 0x7f030015;
    public static final int ID_7F030016 = 0x7f030016;
    public static final int ID_7F030017 = 0x7f030017;
    public static final int ID_7F030018 = 0x7f030018;
    public static final int ID_7F030019 = 0x7f030019;

    /**
     * The second group continues the sequence at entry 0x1A (26, decimal 2130903066) and ends at
     * 0x28 (40, decimal 2130903080).
     */
    public static final int ID_7F03001A = 0x7f03001a;
    public static final int ID_7F03001B = 0x7f03001b;
    public static final int ID_7F03001C = 0x7f03001c;
    public static final int ID_7F03001D = 0x7f03001d;
    public static final int ID_7F03001E = 0x7f03001e;
    public static final int ID_7F03001F = 0x7f03001f;
    public static final int ID_7F030020 = 0x7f030020;
    public static final int ID_7F030021 = 0x7f030021;
    public static final int ID_7F030022 = 0x7f030022;
    public static final int ID_7F030023 = 0x7f030023;
    public static final int ID_7F030024 = 0x7f030024;
    public static final int ID_7F030025 = 0x7f030025;
    public static final int ID_7F030026 = 0x7f030026;
    public static final int ID_7F030027 = 0x7f030027;
    public static final int ID_7F030028 = 0x7f030028;
}
