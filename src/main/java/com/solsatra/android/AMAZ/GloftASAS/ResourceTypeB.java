package com.solsatra.android.AMAZ.GloftASAS;

/** Resource identifiers of type 0x0b; each field is named after its id. */
public final class ResourceTypeB {
    /**
     * Entries run 0 to 6 with no gap. 0x7f0b0006 is the int 2131427334.
     */
    public static final int ID_7F0B0000 = 0x7f0b0000;
    public static final int ID_7F0B0001 = 0x7f0b0001;
    public static final int ID_7F0B0002 = 0x7f0b0002;
    public static final int ID_7F0B0003 = 0x7f0b0003;
    public static final int ID_7F0B0006 = 0x7f0b0006;
    public static final int ID_7F0B0004 = 0x7f0b0004;
    public static final int ID_7F0B0005 = 0x7f0b0005;
}
