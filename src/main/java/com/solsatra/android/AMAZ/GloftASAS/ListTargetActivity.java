/*
 * Receives taps from hero widget entries and from other intents, reads a data string, and either
 * opens it as a view URI or, when it is empty, clears all notifications and starts GameActivity.
 * It then finishes. Every lifecycle callback calls the Activity implementation and forwards to
 * Kiwi; onActivityResult and the dialog callbacks let Kiwi handle the event first and fall back to
 * the default only when Kiwi does not.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.android.Kiwi;

public class ListTargetActivity extends Activity {
    public static final String EXTRA_DATA = "data";

    /**
     * The hero widget data extra takes priority over EXTRA_DATA. A null or empty result opens
     * GameActivity; anything else is parsed as a URI and opened with ACTION_VIEW. Failures in
     * either path, such as no app able to handle the URI, are ignored, and finish() runs in every
     * case.
     */
    public void onCreateListTargetActivity(Bundle bundle) {
        String data;
        super.onCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA");
        if (stringExtra != null) {
            data = stringExtra;
        } else {
            data = intent.getStringExtra(EXTRA_DATA);
        }
        if (data == null || data.equals("")) {
            try {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                startActivity(new Intent(this, GameActivity.class));
            } catch (Exception ignored) {
            }
        } else {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            try {
                startActivity(viewIntent);
            } catch (Exception ignored) {
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        onCreateListTargetActivity(bundle);
        Kiwi.onCreate(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Kiwi returns true when it handled the result. Only otherwise does the default handling
        // run.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Resources getResources() {
        // Calls getBaseContext through reflection and returns that context's resources. If the
        // lookup throws, the stack trace is printed and the Activity's own resources are returned.
        Resources resources;
        try {
            resources = ((Context) getClass().getMethod("getBaseContext", new Class[0]).invoke(this, new Object[0])).getResources();
        } catch (Exception e) {
            e.printStackTrace();
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog onCreateDialog = Kiwi.onCreateDialog(this, id);
        if (onCreateDialog != null) {
            return onCreateDialog;
        }
        return super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle bundle) {
        // The Bundle is not passed to Kiwi; Kiwi is asked by id only. The bundle reaches only the
        // default implementation.
        Dialog onCreateDialog = Kiwi.onCreateDialog(this, id);
        if (onCreateDialog != null) {
            return onCreateDialog;
        }
        return super.onCreateDialog(id, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Kiwi.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Kiwi.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Kiwi.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Kiwi.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Kiwi.onDestroy(this);
    }
}
