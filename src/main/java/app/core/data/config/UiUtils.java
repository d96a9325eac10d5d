package app.core.data.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import app.content.MetaItem;
import app.content.social.Category;

/**
 * Small helpers for the screens: text, messages and drawables.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * "STATUS" and "status" both give "Status".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1).toLowerCase(Locale.ROOT);
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Without the Material library there is no Snackbar: the message shows as a long toast.
     */
    public static void showSnackbar(View view, int messageId) {
        if (view != null) {
            Toast.makeText(view.getContext(), messageId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The HTML as styled text, all of it in the given color.
     */
    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter, int color) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }

    /**
     * Shows the first drawable when checked and the second otherwise, fading between them.
     */
    public static Drawable createCheckedDrawable(Drawable checked, Drawable unchecked, int fadeMillis) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        drawable.addState(new int[0], unchecked);
        drawable.setEnterFadeDuration(fadeMillis);
        drawable.setExitFadeDuration(fadeMillis);
        return drawable;
    }

    public static Category extractCategory(MetaItem item) {
        return item.getCategory();
    }
}
