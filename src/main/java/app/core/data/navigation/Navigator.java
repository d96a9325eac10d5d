/*
 * Both public open methods turn their item into one address, a preview's content or an item's
 * share URL, and pass it to the private open. That method starts an ACTION_VIEW intent for the
 * address and does nothing for null.
 */
package app.core.data.navigation;

import android.content.Intent;
import android.net.Uri;

import com.codes.app.App;

import app.content.ContentItem;
import app.core.model.content.LinkPreview;

/**
 * Opens an item's address in the device's viewer (a browser for web addresses).
 */
public final class Navigator {
    private Navigator() {
    }

    public static void open(LinkPreview preview) {
        open(preview.getContent());
    }

    public static void open(ContentItem item) {
        open(item.getShareUrl());
    }

    private static void open(String url) {
        if (url != null) {
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that
            // is not an activity.
            App.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
