/*
 * Robolectric tests for DataSharing and its KeyProvider, which store string values by key and
 * share them between apps. A game launch supplies the context once; after that, values are set,
 * replaced, deleted and read back through the static DataSharing methods, while rows() counts the
 * stored rows through the content resolver. One test fakes two installed packages, each exposing
 * an in-memory glshare table, to check that values go only to the package signed with the game's
 * certificate. Static state carries over between tests, so each test uses its own keys.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class DataSharingTest {
    @Before
    public void launch() throws Exception {
        // Launching only while DataSharing has no context means a test that follows an earlier
        // launch reuses that game instead of starting a second one.
        if (DataSharing.getContext() == null) Launch.launchGame();
    }

    /**
     * Matches the key as a bound argument, so a key holding a quote is compared literally. The
     * cursor is closed before the count is returned.
     */
    private static int rows(String key) {
        Cursor c = DataSharing.getContext().getContentResolver()
            .query(KeyProvider.CONTENT_URI, null, "key=?", new String[] {key}, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /** Another installed app's shared-data provider. */
    public static class OtherApp extends ContentProvider {
        /**
         * A database with a null path lives only in memory, for as long as this provider object
         * does. Tests read this field directly to see what the game wrote to it.
         */
        SQLiteDatabase db = SQLiteDatabase.create(null);

        public boolean onCreate() {
            // The table exists only after onCreate has run; buildContentProvider(...).create(...)
            // in install calls it before handing the provider back.
            db.execSQL("CREATE TABLE glshare (key TEXT, value TEXT)");
            return true;
        }

        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Does no URI matching: the where clause and arguments go straight to SQLite, so any
            // path under the authority reaches the same table.
            return db.query("glshare", columns, where, args, null, null, order);
        }

        public Uri insert(Uri uri, ContentValues values) {
            db.insert("glshare", null, values);
            return uri;
        }

        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return db.update("glshare", values, where, args);
        }

        public int delete(Uri uri, String where, String[] args) {
            return db.delete("glshare", where, args);
        }

        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Registers a package under the given name with one provider, whose authority is name +
     * ".KeyProvider", and a single signature, the given certificate. It then creates an OtherApp
     * bound to that ProviderInfo and returns it, so the test can inspect that provider's table.
     */
    static OtherApp install(Application app, String name, Signature certificate) {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = name + ".KeyProvider";
        provider.packageName = name;
        provider.name = OtherApp.class.getName();
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.providers = new ProviderInfo[] {provider};
        info.signatures = new Signature[] {certificate};
        shadowOf(app.getPackageManager()).installPackage(info);
        return Robolectric.buildContentProvider(OtherApp.class).create(provider).get();
    }

    @Test
    public void onlyAppsWithTheGamesCertificateShareValues() {
        Application app = RuntimeEnvironment.getApplication();
        OtherApp sibling = install(app, "com.solsatra.android.sibling", Launch.APP_CERTIFICATE);
        OtherApp stranger = install(app, "com.solsatra.android.stranger", new Signature("0b02"));
        // Both packages are installed before init, so they are already present whenever
        // DataSharing looks for other apps.
        DataSharing.init(app);
        DataSharing.setSharedValue("lives", "3");
        // The sibling, signed with Launch.APP_CERTIFICATE, received exactly one 'lives' row.
        assertEquals(1, sibling.db.query("glshare", null, "key='lives'", null, null, null, null).getCount());
        // The stranger's certificate differs, so nothing was written to its table.
        assertEquals(0, stranger.db.query("glshare", null, null, null, null, null, null).getCount());
        stranger.db.execSQL("INSERT INTO glshare VALUES ('gift', 'planted')");
        // A row planted in the stranger's table is not read back: getSharedValue gives an empty
        // string for a key it does not find.
        assertEquals("", DataSharing.getSharedValue("gift"));
    }

    @Test
    public void nativeInitRunsOnceAcrossResumes() throws Exception {
        // Clearing the log after launch leaves only what the pause and resume record, so any
        // nativeInit seen here would come from the resume.
        ActivityController<GameActivity> game = Launch.launchGame();
        Engine.calls.clear();
        game.pause().resume();
        assertFalse(Engine.calls.contains("DataSharing.nativeInit()"));
    }

    @Test
    public void valueSetIsReadBack() {
        DataSharing.setSharedValue("level", "7");
        assertEquals("7", DataSharing.getSharedValue("level"));
        // isSharedValue is true only for keys that were set; an unknown key gives false.
        assertTrue(DataSharing.isSharedValue("level"));
        assertFalse(DataSharing.isSharedValue("unset"));
    }

    @Test
    public void settingAgainReplacesValue() {
        DataSharing.setSharedValue("coins", "10");
        DataSharing.setSharedValue("coins", "20");
        assertEquals("20", DataSharing.getSharedValue("coins"));
        // One row after two sets shows that a second set updates the existing row instead of
        // adding a duplicate.
        assertEquals(1, rows("coins"));
    }

    @Test
    public void deletedKeyReadsEmpty() {
        DataSharing.setSharedValue("gone", "1");
        DataSharing.deleteSharedValue("gone");
        // After a delete, the key reads exactly like a key that was never set: an empty value and
        // isSharedValue false.
        assertEquals("", DataSharing.getSharedValue("gone"));
        assertFalse(DataSharing.isSharedValue("gone"));
    }

    @Test
    public void keyWithQuoteKeptIntact() {
        // The apostrophe checks that set, update and delete all handle a quote in the key without
        // breaking or widening their where clause.
        DataSharing.setSharedValue("it's", "yes");
        DataSharing.setSharedValue("it's", "yes!");
        assertEquals("yes!", DataSharing.getSharedValue("it's"));
        assertEquals(1, rows("it's"));
        DataSharing.deleteSharedValue("it's");
        assertEquals(0, rows("it's"));
    }

    @Test
    public void unknownUriRefused() {
        // Same authority as KeyProvider but with the path /other. The provider rejects a path it
        // does not know with IllegalArgumentException, and fail() is reached only if the query
        // returns normally.
        Uri other = Uri.parse("content://com.solsatra.android.AMAZ.GloftASAS.KeyProvider/other");
        try {
            DataSharing.getContext().getContentResolver().query(other, null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
