package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A clickable part of a text that opens its address in a browser (the signed-in page's store links). */
public final class LinkSpan extends ClickableSpan {
    public static final Logger logger = Logger.getLogger(LinkSpan.class.getName());
    public final Context context;
    public final String url;

    public LinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }
}
