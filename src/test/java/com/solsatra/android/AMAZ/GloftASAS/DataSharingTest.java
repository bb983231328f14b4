package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class DataSharingTest {
    @Before
    public void launch() throws Exception {
        if (DataSharing.getContext() == null) Launch.launchGame();
    }

    private static int rows(String key) {
        Cursor c = DataSharing.getContext().getContentResolver()
            .query(KeyProvider.CONTENT_URI, null, "key=?", new String[] {key}, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void valueSetIsReadBack() {
        DataSharing.setSharedValue("level", "7");
        assertEquals("7", DataSharing.getSharedValue("level"));
        assertTrue(DataSharing.isSharedValue("level"));
        assertFalse(DataSharing.isSharedValue("unset"));
    }

    @Test
    public void settingAgainReplacesValue() {
        DataSharing.setSharedValue("coins", "10");
        DataSharing.setSharedValue("coins", "20");
        assertEquals("20", DataSharing.getSharedValue("coins"));
        assertEquals(1, rows("coins"));
    }

    @Test
    public void deletedKeyReadsEmpty() {
        DataSharing.setSharedValue("gone", "1");
        DataSharing.deleteSharedValue("gone");
        assertEquals("", DataSharing.getSharedValue("gone"));
        assertFalse(DataSharing.isSharedValue("gone"));
    }

    @Test
    public void keyWithQuoteKeptIntact() {
        DataSharing.setSharedValue("it's", "yes");
        DataSharing.setSharedValue("it's", "yes!");
        assertEquals("yes!", DataSharing.getSharedValue("it's"));
        assertEquals(1, rows("it's"));
        DataSharing.deleteSharedValue("it's");
        assertEquals(0, rows("it's"));
    }

    @Test
    public void unknownUriRefused() {
        Uri other = Uri.parse("content://com.solsatra.android.AMAZ.GloftASAS.KeyProvider/other");
        try {
            DataSharing.getContext().getContentResolver().query(other, null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
