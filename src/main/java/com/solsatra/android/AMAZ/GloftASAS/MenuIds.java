package com.solsatra.android.AMAZ.GloftASAS;

/** Resource identifiers of type 0x04; each field is named after its id. */
public final class MenuIds {
    /**
     * These are seven entries, 0x00 to 0x06, with no gap. The last one is the int 2130968582.
     */
    public static final int ID_7F040000 = 0x7f040000;
    public static final int ID_7F040001 = 0x7f040001;
    public static final int ID_7F040002 = 0x7f040002;
    public static final int ID_7F040003 = 0x7f040003;
    public static final int ID_7F040004 = 0x7f040004;
    public static final int ID_7F040005 = 0x7f040005;
    public static final int ID_7F040006 = 0x7f040006;
}
