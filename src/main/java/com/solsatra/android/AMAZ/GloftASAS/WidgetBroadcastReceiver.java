/*
 * Turns a widget click into an activity start. The link comes from the hero-widget extra or, if
 * that is missing, from ListTargetActivity's extra, and a missing or empty link opens the game
 * instead.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Receives a click on a hero widget entry: opens its link, or the game when it has none. */
public class WidgetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA");
        if (data == null) {
            data = intent.getStringExtra(ListTargetActivity.EXTRA_DATA);
        }
        Intent target;
        // Null and the empty string both count as no link.
        if (data == null || data.equals("")) {
            target = new Intent(context, GameActivity.class);
        } else {
            target = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        }
        // A receiver's context is not an activity, so starting one from it needs the new-task
        // flag.
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start, such as no app handling the link's scheme, is swallowed so the
        // broadcast ends quietly.
        try {
            context.startActivity(target);
        } catch (Exception ignored) {
        }
    }
}
