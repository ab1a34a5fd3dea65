/*
 * Forwards media-button broadcasts to the androidx MediaButtonReceiver and ignores every other
 * broadcast.
 */
package com.fenvivan.fenvivan;

import android.content.Context;
import android.content.Intent;

import androidx.media.session.MediaButtonReceiver;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MyMediaButtonReceiver extends MediaButtonReceiver {
    public static final Logger LOGGER = Logger.getLogger(MyMediaButtonReceiver.class.getName());

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null context, intent or action returns before anything is read, so the base receiver
        // never sees such a broadcast.
        if (context == null) {
            return;
        }

        if (intent == null) {
            return;
        }

        if (intent.getAction() == null) {
            return;
        }

        // Anything the base receiver throws is logged at WARNING and swallowed instead of escaping
        // onReceive.
        try {
            final String action = intent.getAction();
            if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
                super.onReceive(context, intent);
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, e.getMessage(), e);
        }
    }
}
