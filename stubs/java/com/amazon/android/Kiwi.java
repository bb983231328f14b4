// Stand-in for the store's DRM (Amazon's Kiwi). The licence service is not here, so it always
// refuses: onCreate shows its not-licensed dialog, whose button closes the activity. Nothing
// lets it pass.
package com.amazon.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

public class Kiwi {
    private static final int DIALOG_NOT_LICENSED = 0x4b495749;

    public static void onCreate(Activity activity, boolean checkLicense) {
        activity.showDialog(DIALOG_NOT_LICENSED);
    }

    public static Dialog onCreateDialog(final Activity activity, int id) {
        if (id != DIALOG_NOT_LICENSED) {
            return null;
        }
        return new AlertDialog.Builder(activity)
            .setTitle("Not licensed")
            .setMessage("This copy of the game is not licensed by the store.")
            .setCancelable(false)
            .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            })
            .create();
    }

    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
