/*
 * Gives Android resource identifiers symbolic names as public static final int constants, so other
 * code can use a name instead of a raw number. Every value packs three parts. The top byte, 0x7f,
 * marks the application's own package. The next byte, 0x07, is the resource type. The low 16 bits
 * give the entry index within that type. The class has no methods and no mutable state, so there
 * is no call order to keep. Blank lines split the fields into groups, and neither the groups nor
 * the lines inside them follow numeric order.
 */
package com.solsatra.android.AMAZ.GloftASAS;

/** Resource identifiers of type 0x07; each field is named after its id. */
public final class DrawableIds {
    /**
     * Each field is initialized with a constant expression, so the language treats it as a
     * compile-time constant and copies the number into any class that reads it. Editing a value
     * here does not reach such a class until that class is recompiled too. The same property lets
     * these names serve as case labels in a switch over a resource id. Worked example: 0x7f070085
     * splits into package 0x7f, type 0x07 and entry 0x0085, which is 133. As a decimal int the
     * whole id is 2131165317, the form Integer.toString prints.
     */
    public static final int ID_7F070085 = 0x7f070085;
    public static final int ID_7F070086 = 0x7f070086;
    public static final int ID_7F070087 = 0x7f070087;
    public static final int ID_7F0700A0 = 0x7f0700a0;
    public static final int ID_7F07007A = 0x7f07007a;
    public static final int ID_7F07007C = 0x7f07007c;
    public static final int ID_7F0700A8 = 0x7f0700a8;
    public static final int ID_7F0700B8 = 0x7f0700b8;
    public static final int ID_7F0700B9 = 0x7f0700b9;
    public static final int ID_7F0700B7 = 0x7f0700b7;
    public static final int ID_7F0700BC = 0x7f0700bc;
    /**
     * From here to the end of the group the entry indices run without a gap from 0xD6 to 0xE4,
     * fifteen ids one apart. Earlier in the group they jump around between 0x7A and 0xBC, so
     * neighbouring lines do not reliably hold neighbouring ids.
     */
    public static final int ID_7F0700D6 = 0x7f0700d6;
    public static final int ID_7F0700D7 = 0x7f0700d7;
    public static final int ID_7F0700D8 = 0x7f0700d8;
    public static final int ID_7F0700D9 = 0x7f0700d9;
    public static final int ID_7F0700DA = 0x7f0700da;
    public static final int ID_7F0700DB = 0x7f0700db;
    public static final int ID_7F0700DC = 0x7f0700dc;
    public static final int ID_7F0700DD = 0x7f0700dd;
    public static final int ID_7F0700DE = 0x7f0700de;
    public static final int ID_7F0700DF = 0x7f0700df;
    public static final int ID_7F0700E0 = 0x7f0700e0;
    public static final int ID_7F0700E1 = 0x7f0700e1;
    public static final int ID_7F0700E2 = 0x7f0700e2;
    public static final int ID_7F0700E3 = 0x7f0700e3;
    public static final int ID_7F0700E4 = 0x7f0700e4;

    /**
     * This group spans entry indices 0x79 to 0xFE in no sorted order. For example, 0x7f0700FE
     * (entry 254, decimal id 2131165438) sits above 0x7f0700FD. Source order does not matter to
     * the language here, because no constant initializer refers to another field. A field can
     * therefore be moved or inserted anywhere in the class without changing any value.
     */
    public static final int ID_7F070079 = 0x7f070079;
    public static final int ID_7F0700BA = 0x7f0700ba;
    public static final int ID_7F0700D0 = 0x7f0700d0;
    public static final int ID_7F0700D1 = 0x7f0700d1;
    public static final int ID_7F0700D2 = 0x7f0700d2;
    public static final int ID_7F0700D3 = 0x7f0700d3;
    public static final int ID_7F0700D4 = 0x7f0700d4;
    public static final int ID_7F0700D5 = 0x7f0700d5;
    public static final int ID_7F0700F3 = 0x7f0700f3;
    public static final int ID_7F0700F2 = 0x7f0700f2;
    public static final int ID_7F0700ED = 0x7f0700ed;
    public static final int ID_7F0700EB = 0x7f0700eb;
    public static final int ID_7F0700EC = 0x7f0700ec;
    public static final int ID_7F0700EE = 0x7f0700ee;
    public static final int ID_7F0700F0 = 0x7f0700f0;
    public static final int ID_7F0700F1 = 0x7f0700f1;
    public static final int ID_7F0700F4 = 0x7f0700f4;
    public static final int ID_7F0700EF = 0x7f0700ef;
    public static final int ID_7F0700F5 = 0x7f0700f5;
    public static final int ID_7F0700FE = 0x7f0700fe;
    public static final int ID_7F0700FD = 0x7f0700fd;
    public static final int ID_7F0700F8 = 0x7f0700f8;
    public static final int ID_7F0700F6 = 0x7f0700f6;
    public static final int ID_7F0700F7 = 0x7f0700f7;
    public static final int ID_7F0700F9 = 0x7f0700f9;
    public static final int ID_7F0700FB = 0x7f0700fb;
    public static final int ID_7F0700FC = 0x7f0700fc;

    /**
     * Entries in this group run 0xE5 to 0xEA, then 0xBD to 0xCE without a gap (eighteen ids), then
     * 0xBB and 0xCF. Each field's name spells its own value in upper-case hex, while the literal
     * uses lower case. Both denote the same int, so a text search for an id should ignore case to
     * match both the name and the value.
     */
    public static final int ID_7F0700E5 = 0x7f0700e5;
    public static final int ID_7F0700E6 = 0x7f0700e6;
    public static final int ID_7F0700E7 = 0x7f0700e7;
    public static final int ID_7F0700E8 = 0x7f0700e8;
    public static final int ID_7F0700E9 = 0x7f0700e9;
    public static final int ID_7F0700EA = 0x7f0700ea;
    public static final int ID_7F0700BD = 0x7f0700bd;
    public static final int ID_7F0700BE = 0x7f0700be;
    public static final int ID_7F0700BF = 0x7f0700bf;
    public static final int ID_7F0700C0 = 0x7f0700c0;
    public static final int ID_7F0700C1 = 0x7f0700c1;
    public static final int ID_7F0700C2 = 0x7f0700c2;
    public static final int ID_7F0700C3 = 0x7f0700c3;
    public static final int ID_7F0700C4 = 0x7f0700c4;
    public static final int ID_7F0700C5 = 0x7f0700c5;
    public static final int ID_7F0700C6 = 0x7f0700c6;
    public static final int ID_7F0700C7 = 0x7f0700c7;
    public static final int ID_7F0700C8 = 0x7f0700c8;
    public static final int ID_7F0700C9 = 0x7f0700c9;
    public static final int ID_7F0700CA = 0x7f0700ca;
    public static final int ID_7F0700CB = 0x7f0700cb;
    public static final int ID_7F0700CC = 0x7f0700cc;
    public static final int ID_7F0700CD = 0x7f0700cd;
    public static final int ID_7F0700CE = 0x7f0700ce;
    public static final int ID_7F0700BB = 0x7f0700bb;
    public static final int ID_7F0700CF = 0x7f0700cf;

    /**
     * This group moves past entry 0xFF into three-digit indices. 0x7f070177 has entry 0x0177,
     * which is 375, and decimal id 2131165559. The entry index has 16 bits to itself, so the carry
     * from 0xFF to 0x100 leaves the type byte alone: 0x7f0700FF plus one is 0x7f070100, still type
     * 0x07.
     */
    public static final int ID_7F070177 = 0x7f070177;
    public static final int ID_7F070118 = 0x7f070118;
    public static final int ID_7F070116 = 0x7f070116;
    public static final int ID_7F07011A = 0x7f07011a;
    public static final int ID_7F07011B = 0x7f07011b;
    public static final int ID_7F070127 = 0x7f070127;
    public static final int ID_7F070124 = 0x7f070124;
    public static final int ID_7F070123 = 0x7f070123;
    public static final int ID_7F07011E = 0x7f07011e;
    public static final int ID_7F07011C = 0x7f07011c;
    public static final int ID_7F07011D = 0x7f07011d;
    public static final int ID_7F070129 = 0x7f070129;
    public static final int ID_7F07011F = 0x7f07011f;
    public static final int ID_7F070121 = 0x7f070121;
    public static final int ID_7F070122 = 0x7f070122;
    public static final int ID_7F070125 = 0x7f070125;
    public static final int ID_7F070120 = 0x7f070120;
    public static final int ID_7F070128 = 0x7f070128;
    public static final int ID_7F070126 = 0x7f070126;
    public static final int ID_7F07012A = 0x7f07012a;
    public static final int ID_7F07012B = 0x7f07012b;
    public static final int ID_7F070137 = 0x7f070137;
    public static final int ID_7F070134 = 0x7f070134;
    public static final int ID_7F070133 = 0x7f070133;
    public static final int ID_7F07012E = 0x7f07012e;
    public static final int ID_7F07012C = 0x7f07012c;
    public static final int ID_7F07012D = 0x7f07012d;
    /**
     * 0x7f0700FF and 0x7f0700FA are the only entries below 0x100 in this group. All the others lie
     * between 0x100 and 0x137, apart from 0x177 at its top.
     */
    public static final int ID_7F0700FF = 0x7f0700ff;
    public static final int ID_7F0700FA = 0x7f0700fa;
    public static final int ID_7F070100 = 0x7f070100;
    public static final int ID_7F070109 = 0x7f070109;
    public static final int ID_7F070108 = 0x7f070108;
    public static final int ID_7F070103 = 0x7f070103;
    public static final int ID_7F070101 = 0x7f070101;
    public static final int ID_7F070102 = 0x7f070102;
    public static final int ID_7F070104 = 0x7f070104;
    public static final int ID_7F070106 = 0x7f070106;
    public static final int ID_7F070107 = 0x7f070107;
    public static final int ID_7F07010A = 0x7f07010a;
    public static final int ID_7F070105 = 0x7f070105;
    public static final int ID_7F07010B = 0x7f07010b;
    public static final int ID_7F070117 = 0x7f070117;
    public static final int ID_7F070114 = 0x7f070114;
    public static final int ID_7F070113 = 0x7f070113;
    public static final int ID_7F07010E = 0x7f07010e;
    public static final int ID_7F07010C = 0x7f07010c;
    public static final int ID_7F07010D = 0x7f07010d;
    public static final int ID_7F070119 = 0x7f070119;
    public static final int ID_7F07010F = 0x7f07010f;
    public static final int ID_7F070111 = 0x7f070111;
    public static final int ID_7F070112 = 0x7f070112;
    public static final int ID_7F070115 = 0x7f070115;
    public static final int ID_7F070110 = 0x7f070110;

    /**
     * This group mixes low and high entries, from 0x72 up to 0x185. Shifts and masks recover the
     * parts of an id at run time: (id >>> 24) gives the package byte, (id >>> 16) & 0xff gives the
     * type, and id & 0xffff gives the entry. For 0x7f070185 (decimal 2131165573) these yield 127,
     * 7 and 389.
     */
    public static final int ID_7F070078 = 0x7f070078;
    public static final int ID_7F070077 = 0x7f070077;
    public static final int ID_7F07009B = 0x7f07009b;
    public static final int ID_7F07009D = 0x7f07009d;
    public static final int ID_7F07009C = 0x7f07009c;
    public static final int ID_7F07009A = 0x7f07009a;
    public static final int ID_7F070099 = 0x7f070099;
    public static final int ID_7F0700AC = 0x7f0700ac;
    public static final int ID_7F0700AD = 0x7f0700ad;
    public static final int ID_7F0700AE = 0x7f0700ae;
    public static final int ID_7F0700AB = 0x7f0700ab;
    public static final int ID_7F0700A3 = 0x7f0700a3;
    public static final int ID_7F0700A4 = 0x7f0700a4;
    public static final int ID_7F0700A2 = 0x7f0700a2;
    public static final int ID_7F07007D = 0x7f07007d;
    public static final int ID_7F070084 = 0x7f070084;
    public static final int ID_7F070183 = 0x7f070183;
    public static final int ID_7F07017A = 0x7f07017a;
    public static final int ID_7F070178 = 0x7f070178;
    public static final int ID_7F07017E = 0x7f07017e;
    public static final int ID_7F070179 = 0x7f070179;
    public static final int ID_7F070185 = 0x7f070185;
    public static final int ID_7F07017B = 0x7f07017b;
    public static final int ID_7F07017C = 0x7f07017c;
    public static final int ID_7F07017D = 0x7f07017d;
    public static final int ID_7F07017F = 0x7f07017f;
    public static final int ID_7F070181 = 0x7f070181;
    /**
     * The ten fields from here down hold entries between 0x12F and 0x13B, listed out of order:
     * 0x139 comes first and 0x13A and 0x13B come last.
     */
    public static final int ID_7F070139 = 0x7f070139;
    public static final int ID_7F07012F = 0x7f07012f;
    public static final int ID_7F070131 = 0x7f070131;
    public static final int ID_7F070132 = 0x7f070132;
    public static final int ID_7F070135 = 0x7f070135;
    public static final int ID_7F070130 = 0x7f070130;
    public static final int ID_7F070138 = 0x7f070138;
    public static final int ID_7F070136 = 0x7f070136;
    public static final int ID_7F07013A = 0x7f07013a;
    public static final int ID_7F07013B = 0x7f07013b;
    public static final int ID_7F07009E = 0x7f07009e;
    public static final int ID_7F0700A9 = 0x7f0700a9;
    public static final int ID_7F0700AA = 0x7f0700aa;
    public static final int ID_7F07009F = 0x7f07009f;
    public static final int ID_7F070080 = 0x7f070080;
    public static final int ID_7F0700A7 = 0x7f0700a7;
    public static final int ID_7F0700A6 = 0x7f0700a6;
    /**
     * Entries 0x75, 0x73 and 0x72 appear here in descending order. For 0x7f070072 the entry is 114
     * and the decimal id is 2131165298.
     */
    public static final int ID_7F070075 = 0x7f070075;
    public static final int ID_7F070073 = 0x7f070073;
    public static final int ID_7F070072 = 0x7f070072;
    public static final int ID_7F07007E = 0x7f07007e;
    public static final int ID_7F07007F = 0x7f07007f;
    public static final int ID_7F0700AF = 0x7f0700af;
    public static final int ID_7F070090 = 0x7f070090;
    public static final int ID_7F070076 = 0x7f070076;
    public static final int ID_7F070091 = 0x7f070091;

    /**
     * Entries in this group range from 0x31 to 0x186. 0x7f070186 (entry 390, decimal 2131165574)
     * is the largest value anywhere in the class.
     */
    public static final int ID_7F0700A5 = 0x7f0700a5;
    public static final int ID_7F070042 = 0x7f070042;
    public static final int ID_7F070046 = 0x7f070046;
    public static final int ID_7F070045 = 0x7f070045;
    public static final int ID_7F070044 = 0x7f070044;
    public static final int ID_7F070059 = 0x7f070059;
    public static final int ID_7F070047 = 0x7f070047;
    public static final int ID_7F070043 = 0x7f070043;
    public static final int ID_7F070048 = 0x7f070048;
    public static final int ID_7F07006C = 0x7f07006c;
    public static final int ID_7F070051 = 0x7f070051;
    public static final int ID_7F07004D = 0x7f07004d;
    public static final int ID_7F070050 = 0x7f070050;
    public static final int ID_7F070057 = 0x7f070057;
    public static final int ID_7F070058 = 0x7f070058;
    public static final int ID_7F070053 = 0x7f070053;
    public static final int ID_7F070055 = 0x7f070055;
    public static final int ID_7F07004E = 0x7f07004e;
    public static final int ID_7F070056 = 0x7f070056;
    public static final int ID_7F07003F = 0x7f07003f;
    public static final int ID_7F07006D = 0x7f07006d;
    public static final int ID_7F07005F = 0x7f07005f;
    public static final int ID_7F070060 = 0x7f070060;
    public static final int ID_7F07006A = 0x7f07006a;
    public static final int ID_7F070069 = 0x7f070069;
    public static final int ID_7F070068 = 0x7f070068;
    public static final int ID_7F070062 = 0x7f070062;
    public static final int ID_7F070180 = 0x7f070180;
    public static final int ID_7F070184 = 0x7f070184;
    public static final int ID_7F070182 = 0x7f070182;
    public static final int ID_7F070186 = 0x7f070186;
    public static final int ID_7F070074 = 0x7f070074;
    public static final int ID_7F07013C = 0x7f07013c;
    /**
     * This run holds entries 0x32 through 0x36 in ascending order, followed by 0x31 after them
     * rather than before.
     */
    public static final int ID_7F070032 = 0x7f070032;
    public static final int ID_7F070033 = 0x7f070033;
    public static final int ID_7F070034 = 0x7f070034;
    public static final int ID_7F070035 = 0x7f070035;
    public static final int ID_7F070036 = 0x7f070036;
    public static final int ID_7F070031 = 0x7f070031;
    public static final int ID_7F0700B1 = 0x7f0700b1;
    public static final int ID_7F0700B0 = 0x7f0700b0;
    public static final int ID_7F070052 = 0x7f070052;
    public static final int ID_7F070064 = 0x7f070064;
    public static final int ID_7F070061 = 0x7f070061;
    public static final int ID_7F07004F = 0x7f07004f;
    public static final int ID_7F07005D = 0x7f07005d;
    public static final int ID_7F07006E = 0x7f07006e;
    public static final int ID_7F07005B = 0x7f07005b;
    public static final int ID_7F07005A = 0x7f07005a;
    public static final int ID_7F07005C = 0x7f07005c;
    public static final int ID_7F070040 = 0x7f070040;
    public static final int ID_7F070041 = 0x7f070041;
    public static final int ID_7F07005E = 0x7f07005e;

    /**
     * This group stays in the low range, entries 0x11 to 0x71. 0x7f070011 has entry 17 and decimal
     * id 2131165201.
     */
    public static final int ID_7F070070 = 0x7f070070;
    public static final int ID_7F070016 = 0x7f070016;
    public static final int ID_7F07001F = 0x7f07001f;
    public static final int ID_7F070021 = 0x7f070021;
    public static final int ID_7F070020 = 0x7f070020;
    public static final int ID_7F07001E = 0x7f07001e;
    public static final int ID_7F07001D = 0x7f07001d;
    public static final int ID_7F070011 = 0x7f070011;
    public static final int ID_7F070012 = 0x7f070012;
    public static final int ID_7F070013 = 0x7f070013;
    public static final int ID_7F070028 = 0x7f070028;
    public static final int ID_7F070027 = 0x7f070027;
    public static final int ID_7F070026 = 0x7f070026;
    public static final int ID_7F070025 = 0x7f070025;
    public static final int ID_7F070023 = 0x7f070023;
    public static final int ID_7F070024 = 0x7f070024;
    public static final int ID_7F070022 = 0x7f070022;
    public static final int ID_7F07002B = 0x7f07002b;
    public static final int ID_7F07002D = 0x7f07002d;
    public static final int ID_7F07002C = 0x7f07002c;
    public static final int ID_7F07002E = 0x7f07002e;
    public static final int ID_7F07002A = 0x7f07002a;
    public static final int ID_7F070029 = 0x7f070029;
    public static final int ID_7F07002F = 0x7f07002f;
    public static final int ID_7F070030 = 0x7f070030;
    public static final int ID_7F070071 = 0x7f070071;
    public static final int ID_7F070037 = 0x7f070037;

    /**
     * Entries here run from 0x09 to 0x6B. The tail of the group packs entries 0x09 to 0x1C in
     * mixed order. 0x7f070009 is entry 9, decimal 2131165193.
     */
    public static final int ID_7F070063 = 0x7f070063;
    public static final int ID_7F07006B = 0x7f07006b;
    public static final int ID_7F070049 = 0x7f070049;
    public static final int ID_7F07004A = 0x7f07004a;
    public static final int ID_7F07004B = 0x7f07004b;
    public static final int ID_7F07004C = 0x7f07004c;
    public static final int ID_7F070054 = 0x7f070054;
    public static final int ID_7F070065 = 0x7f070065;
    public static final int ID_7F070066 = 0x7f070066;
    public static final int ID_7F070067 = 0x7f070067;
    public static final int ID_7F070018 = 0x7f070018;
    public static final int ID_7F070009 = 0x7f070009;
    public static final int ID_7F07001C = 0x7f07001c;
    public static final int ID_7F07001B = 0x7f07001b;
    public static final int ID_7F07001A = 0x7f07001a;
    public static final int ID_7F07000F = 0x7f07000f;
    public static final int ID_7F07000B = 0x7f07000b;
    public static final int ID_7F07000E = 0x7f07000e;
    public static final int ID_7F07000A = 0x7f07000a;
    public static final int ID_7F07000C = 0x7f07000c;
    public static final int ID_7F07000D = 0x7f07000d;
    public static final int ID_7F070010 = 0x7f070010;
    public static final int ID_7F070019 = 0x7f070019;

    /**
     * These three ids stand in a group of their own. They are entries 0x17, 0x15 and 0x14, listed
     * downward, with decimal values 2131165207, 2131165205 and 2131165204.
     */
    public static final int ID_7F070017 = 0x7f070017;
    public static final int ID_7F070015 = 0x7f070015;
    public static final int ID_7F070014 = 0x7f070014;

    /**
     * Low entries 0x6F, 0x38 and 0x39 share this group with 0xB3 and 0xB4, so a group here does
     * not mark a numeric band.
     */
    public static final int ID_7F07006F = 0x7f07006f;
    public static final int ID_7F070038 = 0x7f070038;
    public static final int ID_7F070039 = 0x7f070039;
    public static final int ID_7F0700B3 = 0x7f0700b3;
    public static final int ID_7F0700B4 = 0x7f0700b4;

    /**
     * Apart from 0x7f0700B5, this group holds entries from 0x151 to 0x176 in mixed order.
     * 0x7f070176 is entry 374, decimal 2131165558.
     */
    public static final int ID_7F0700B5 = 0x7f0700b5;
    public static final int ID_7F070164 = 0x7f070164;
    public static final int ID_7F07016B = 0x7f07016b;
    public static final int ID_7F070174 = 0x7f070174;
    public static final int ID_7F07016F = 0x7f07016f;
    public static final int ID_7F07016A = 0x7f07016a;
    public static final int ID_7F070175 = 0x7f070175;
    public static final int ID_7F070168 = 0x7f070168;
    public static final int ID_7F070169 = 0x7f070169;
    public static final int ID_7F07016C = 0x7f07016c;
    public static final int ID_7F070176 = 0x7f070176;
    public static final int ID_7F07016D = 0x7f07016d;
    public static final int ID_7F07016E = 0x7f07016e;
    public static final int ID_7F070165 = 0x7f070165;
    public static final int ID_7F070166 = 0x7f070166;
    public static final int ID_7F070173 = 0x7f070173;
    public static final int ID_7F070171 = 0x7f070171;
    public static final int ID_7F070170 = 0x7f070170;
    public static final int ID_7F070163 = 0x7f070163;
    public static final int ID_7F070172 = 0x7f070172;
    public static final int ID_7F07015D = 0x7f07015d;
    public static final int ID_7F070151 = 0x7f070151;

    /**
     * Four low entries, 0x3B to 0x3E, open the group. It then switches to the 0x13D to 0x150
     * range, with the low entry 0x3A and entry 0xB6 placed near the end.
     */
    public static final int ID_7F07003C = 0x7f07003c;
    public static final int ID_7F07003D = 0x7f07003d;
    public static final int ID_7F07003E = 0x7f07003e;
    public static final int ID_7F07003B = 0x7f07003b;
    public static final int ID_7F070140 = 0x7f070140;
    public static final int ID_7F070145 = 0x7f070145;
    public static final int ID_7F070143 = 0x7f070143;
    public static final int ID_7F07014C = 0x7f07014c;
    public static final int ID_7F070147 = 0x7f070147;
    public static final int ID_7F070148 = 0x7f070148;
    public static final int ID_7F07013F = 0x7f07013f;
    public static final int ID_7F070144 = 0x7f070144;
    public static final int ID_7F07013E = 0x7f07013e;
    public static final int ID_7F070142 = 0x7f070142;
    public static final int ID_7F07014A = 0x7f07014a;
    public static final int ID_7F07014E = 0x7f07014e;
    public static final int ID_7F07014B = 0x7f07014b;
    public static final int ID_7F070141 = 0x7f070141;
    public static final int ID_7F070146 = 0x7f070146;
    public static final int ID_7F07014D = 0x7f07014d;
    public static final int ID_7F070149 = 0x7f070149;
    public static final int ID_7F07003A = 0x7f07003a;
    public static final int ID_7F070150 = 0x7f070150;
    public static final int ID_7F07014F = 0x7f07014f;
    public static final int ID_7F0700B6 = 0x7f0700b6;
    public static final int ID_7F07013D = 0x7f07013d;

    /**
     * Only two ids, entries 0x8E (decimal 2131165326) and 0xB2 (decimal 2131165362), form this
     * group.
     */
    public static final int ID_7F07008E = 0x7f07008e;
    public static final int ID_7F0700B2 = 0x7f0700b2;

    public static final int ID_7F070158 = 0x7f070158;
    public static final int ID_7F070154 = 0x7f070154;
    public static final int ID_7F070153 = 0x7f070153;
    public static final int ID_7F070157 = 0x7f070157;
    public static final int ID_7F070159 = 0x7f070159;
    public static final int ID_7F07015A = 0x7f07015a;
    public static final int ID_7F07015C = 0x7f07015c;
    public static final int ID_7F07015B = 0x7f07015b;
    public static final int ID_7F07015E = 0x7f07015e;
    public static final int ID_7F070156 = 0x7f070156;
    public static final int ID_7F070155 = 0x7f070155;
    public static final int ID_7F070152 = 0x7f070152;
    public static final int ID_7F070161 = 0x7f070161;
    public static final int ID_7F07015F = 0x7f07015f;
    public static final int ID_7F070160 = 0x7f070160;
    public static final int ID_7F070162 = 0x7f070162;
    public static final int ID_7F070167 = 0x7f070167;
    /**
     * The lowest entries of the class sit here. The nine fields from this line cover entries 0
     * through 8 in mixed order. 0x7f070000 has entry 0, yet its value is 2131165184 because the
     * package and type bytes are set. It therefore never equals 0, which Android uses to mean no
     * resource.
     */
    public static final int ID_7F070008 = 0x7f070008;
    public static final int ID_7F070004 = 0x7f070004;
    public static final int ID_7F070007 = 0x7f070007;
    public static final int ID_7F070006 = 0x7f070006;
    public static final int ID_7F070005 = 0x7f070005;
    public static final int ID_7F070001 = 0x7f070001;
    public static final int ID_7F070000 = 0x7f070000;
    public static final int ID_7F070002 = 0x7f070002;
    public static final int ID_7F070003 = 0x7f070003;

    /**
     * The last group keeps to entries between 0x7B and 0xA1. 0x7f0700A1 is entry 161, decimal
     * 2131165345.
     */
    public static final int ID_7F070092 = 0x7f070092;
    public static final int ID_7F070094 = 0x7f070094;
    public static final int ID_7F070093 = 0x7f070093;
    public static final int ID_7F07007B = 0x7f07007b;
    public static final int ID_7F07008F = 0x7f07008f;
    public static final int ID_7F07008C = 0x7f07008c;
    public static final int ID_7F07008D = 0x7f07008d;
    public static final int ID_7F0700A1 = 0x7f0700a1;
    public static final int ID_7F070097 = 0x7f070097;
    public static final int ID_7F070082 = 0x7f070082;
    public static final int ID_7F070083 = 0x7f070083;
    public static final int ID_7F070081 = 0x7f070081;
    public static final int ID_7F07008A = 0x7f07008a;
    public static final int ID_7F070088 = 0x7f070088;
    public static final int ID_7F070089 = 0x7f070089;
    public static final int ID_7F070098 = 0x7f070098;
    public static final int ID_7F070095 = 0x7f070095;
    public static final int ID_7F070096 = 0x7f070096;
    public static final int ID_7F07008B = 0x7f07008b;

}
