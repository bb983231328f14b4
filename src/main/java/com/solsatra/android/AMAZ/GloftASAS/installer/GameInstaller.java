/*
 * Runs as an activity with no view. It creates the folder, saves its absolute path in the private
 * preferences file named mPreferencesName, reports the outcome through setResult and finishes at
 * once.
 */
package com.solsatra.android.AMAZ.GloftASAS.installer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

/**
 * The first-launch installer: makes sure that the game's data folder exists on external storage,
 * records it under SDFolder, and returns 1; where the folder cannot be made, it returns 0.
 */
public class GameInstaller extends Activity {
    /**
     * Set as soon as onCreate runs, whatever the result turns out to be.
     */
    public static boolean sbStarted = false;
    public static String mPreferencesName = "GameInstaller";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sbStarted = true;
        File folder = new File(Environment.getExternalStorageDirectory(), "solsatra/games/GloftASAS");
        // mkdirs returns false when the folder already exists, so isDirectory covers that case and
        // still counts as success.
        if (folder.mkdirs() || folder.isDirectory()) {
            // commit writes synchronously, so the path is stored before the result is set and the
            // activity finishes.
            getSharedPreferences(mPreferencesName, Context.MODE_PRIVATE).edit()
                .putString("SDFolder", folder.getAbsolutePath()).commit();
            setResult(1);
        } else {
            setResult(0);
        }
        finish();
    }
}
