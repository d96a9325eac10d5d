package app.feature;

import com.codes.app.App;
import com.rcs.socialclub.R;

/**
 * The build's switch for the stream choices that go beyond the plain video URL (MPD in
 * playlists, progressive MP4 for some devices and clips): the bool resource features_enabled.
 */
public final class Features {
    public static boolean isEnabled() {
        return App.instance.getResources().getBoolean(R.bool.features_enabled);
    }
}
