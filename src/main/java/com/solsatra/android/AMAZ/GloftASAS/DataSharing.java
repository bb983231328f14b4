/*
 * Stores key/value strings in content providers shared among the vendor's apps. init must run
 * first: it keeps the context and collects the authorities that start with com.solsatra and belong
 * to packages whose signature matches this app. A read tries this app's own KeyProvider first,
 * then each shared authority, and copies the first hit into the local provider; writes and deletes
 * go to every shared authority. Provider errors are swallowed, so a failure shows only as an empty
 * result or a missing write.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class DataSharing
{
    private static ArrayList sharedAuthorities = new ArrayList();
    private static Context context = null;

    // Builds the selection for a key, escaping quotes so the key stays inside the SQL literal
    private static String keySelection(String key)
    {
        // Doubling quotes turns O'Neil into key='O''Neil'; a null key is concatenated as the text
        // null, giving key='null'.
        return "key='" + (key == null ? null : key.replace("'", "''")) + "'";
    }

    public static void AddOrUpdate(Uri cp, String key, String value)
    {
        ContentValues values = new ContentValues();
        int result = 0;
        values.put("value", value);
        try
        {
            // Update comes first; when it changes no row (result 0), the row is inserted with the
            // key column added.
            result = context.getContentResolver().update(cp, values, keySelection(key), null);

            if (result <= 0)
            {
                values.put("key", key);
                values.put("value", value);
                context.getContentResolver().insert(cp, values);
            }
        }
        catch (Exception ex)
        {
        }
    }

    public static void deleteSharedValue(String key)
    {
        Uri cp = null;
        int i;

        for (i = 0; i < sharedAuthorities.size(); ++i)
        {
            cp = Uri.parse("content://" + (String)sharedAuthorities.get(i) + "/key/");
            try
            {
                // Exceptions are caught per provider, so one failing provider does not stop
                // deletes at the rest.
                context.getContentResolver().delete(cp, keySelection(key), null);
            }
            catch (Exception ex)
            {
            }
        }
    }

    public static void doNativeInit()
    {
    	nativeInit();
    }
    
    public static Context getContext()
    {
        return context;
    }

    public static String getSharedValue(String key)
    {
        // Starts as an empty string, so a key found nowhere returns "" rather than null.
        String s = "";
        String auth = "";
        Uri cp = null;
        Uri internalCp = Uri.parse("content://" + context.getPackageName() + ".KeyProvider/key/");

        String mSearchColumns[] = { "key", "value" };
        Cursor cursor = null;
        
        try
        {
            // Sorting by value ascending means that if a key appears in several rows, the smallest
            // value is returned.
            cursor = context.getContentResolver().query(internalCp, mSearchColumns, keySelection(key), null, "value ASC ");
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    s = cursor.getString(cursor.getColumnIndex("value"));
                    cursor.close();
                    return s;
                }
                else
                    cursor.close();
            }
        }
        catch (Exception ex)
        {
           
        }

        // Shared providers are asked only when the local lookup found nothing or threw; they are
        // tried in the order init collected them.
        for (int i = 0; i < sharedAuthorities.size(); ++i)
        {
            auth = (String)sharedAuthorities.get(i);
            cp = Uri.parse("content://" + auth + "/key/");
            try
            {  
                cursor = context.getContentResolver().query(cp, mSearchColumns, keySelection(key), null, "value ASC ");
                if (cursor != null && cursor.moveToFirst())
                {
                    s = cursor.getString(cursor.getColumnIndex("value"));
                    cursor.close();
                    // The found value is copied into the local provider, so the next read of this
                    // key is answered locally.
                    AddOrUpdate(internalCp, key, s);
                    break;
                }
                if (cursor != null)
                    cursor.close();
            }
            catch (Exception ex2)
            {
            }
        }
        return s;
    }

    public static void init(Context ctx)
    {     
        context = ctx;
        context.getPackageManager().checkPermission("glshare.permission.ACCESS_SHARED_DATA", "com.solsatra.android.AMAZ.GloftASAS");

        // Every listed provider is then filtered by authority prefix and signature below.
        List<ProviderInfo> providers = DataSharing.context.getPackageManager().queryContentProviders(null, 0, 0);
        // sharedAuthorities is never cleared, so calling init twice adds each authority twice.
        for (int i = 0; i < providers.size(); ++i)
        {
            String name = providers.get(i).authority;           
            // Only the vendor's apps signed with this app's certificate share the keys
            if (name.startsWith("com.solsatra") && context.getPackageManager().checkSignatures(context.getPackageName(), providers.get(i).packageName) == PackageManager.SIGNATURE_MATCH)
                sharedAuthorities.add(name);
        }
    }

    public static boolean isSharedValue(String key)
    {
        String s = getSharedValue(key);     
        // An empty value counts as absent, the same as a missing key.
        return (s != null) && !(s.equals(""));
    }
    
    public static native void nativeInit(); 

    public static void setSharedValue(String key, String value)
    {
 
        // Writes go only to the collected authorities; this app's own KeyProvider gets the value
        // only when init listed it there.
        for (int i = 0; i < sharedAuthorities.size(); ++i)
        {
            String auth = (String)sharedAuthorities.get(i);
            Uri cp = Uri.parse("content://" + auth + "/key/");
            AddOrUpdate(cp, key, value);
        }
        

    }
}
