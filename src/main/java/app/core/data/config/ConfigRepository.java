/*
 * Parses the raw settings resource with a Gson whose field naming follows ConfigKey, then calls
 * refreshFields on each settings section that is present. The constructor runs load, so the parsed
 * Settings exist as soon as the repository does, and getConfig just returns them. An I/O failure
 * is logged and leaves config null, which AppSettings reports as an empty Optional.
 */
package app.core.data.config;

import android.content.Context;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rcs.socialclub.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import app.config.FieldMapConfig;
import app.config.NotificationConfig;
import app.config.ThemeConfig.ConfigKey;
import app.core.data.config.settings.Settings;
import timber.log.Timber;

/**
 * Reads the bundled settings file once, at start: each field from the key its ConfigKey names,
 * fields without one from their own name; then each section takes its snapshot for look-up by key.
 */
public class ConfigRepository {
    /**
     * A field annotated ConfigKey("default_category") is read from that JSON key; an unannotated
     * field named title is read from "title".
     */
    private static final FieldNamingStrategy CONFIG_KEYS = field -> Optional.ofNullable(field.getAnnotation(ConfigKey.class)).map(ConfigKey::value).orElse(field.getName());
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(CONFIG_KEYS).create();

    private Settings config;

    public ConfigRepository(Context context) {
        try (Reader json = new InputStreamReader(context.getResources().openRawResource(R.raw.settings), StandardCharsets.UTF_8)) {
            load(json);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    public void load(Reader json) {
        // Calling load again with other JSON replaces config and refreshes the new sections.
        config = parse(json, Settings.class);
        NotificationConfig notification = config.getNotification();
        // Sections may be missing from the file. Nulls are filtered out, including the local
        // notification when the notification section itself is absent.
        Stream.of(config.getConfig(), config.getTheme(), config.getSocial(), notification,
                notification == null ? null : notification.getLocalNotification(), config.getLogo())
                .filter(Objects::nonNull).forEach(FieldMapConfig::refreshFields);
    }

    /**
     * Package-private, so other classes in this package can parse JSON with the same key naming.
     */
    static <T> T parse(Reader json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public Settings getConfig() {
        return config;
    }
}
