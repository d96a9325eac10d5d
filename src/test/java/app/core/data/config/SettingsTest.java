/*
 * Checks the app settings model against the configuration bundled with the app and against small
 * configs loaded at runtime. Tests read either the repository's current config or the result of
 * load, which replaces the whole settings object, so any key a test omits takes its default rather
 * than the bundled value. Several getters also depend on state outside the JSON: the signed-in
 * user in AuthManager, the country taken from the locale qualifiers and the build platform. The
 * tests set that state before asserting.
 */
package app.core.data.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.codes.app.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.Arrays;
import java.util.stream.Collectors;

import app.config.AppConfig;
import app.config.AppSettings;
import app.config.NotificationConfig;
import app.config.ThemeStyle;
import app.content.User;
import app.content.social.Category;
import app.core.auth.AuthManager;
import app.core.data.config.settings.Settings;
import app.core.util.ColorUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Replaces the app's settings with these (lenient JSON, single quotes). */
    private static Settings load(String json) {
        App.instance.appManager.getConfigRepository().load(new StringReader(json));
        return AppSettings.getSettings().get();
    }

    @After
    public void signOut() {
        // The user lives in static AuthManager state; clearing it after each test keeps a
        // signed-in user from enabling downloads or favourites in the next one.
        AuthManager.setUser(null);
    }

    @Test
    public void startReadsTheBundledSettings() {
        Settings settings = App.instance.appManager.getConfigRepository().getConfig();
        AppConfig config = settings.getConfig();
        assertTrue(config.isCastEnabled());
        assertTrue(config.isCoppaEnabled());
        assertEquals("https://www.example.com", config.getWebsiteLink());
        assertEquals(Arrays.asList("app_open", "post_created"), config.getAppsFlyerEnabledEvents());
        assertEquals("android", settings.getBuildInfo().getPlatform());
        assertEquals("kochava-android", config.getKochavaId());
        // The country code comes from Robolectric's default locale.
        assertEquals("US", App.instance.getCountryCode());
        assertTrue(config.isLinearEnabledInCountry());
        assertEquals(30, config.getRecordRenditionMax());
        // Downloads and favourites read false while nobody is signed in and true once a user is
        // set on the same config object, so the user is checked when the getter is called; premium
        // stays off regardless.
        assertFalse(config.isDownloadsEnabled());
        assertFalse(config.isFavoritesEnabled());
        AuthManager.setUser(new User());
        assertTrue(config.isDownloadsEnabled());
        assertTrue(config.isFavoritesEnabled());
        assertFalse(config.isPremiumEnabled());

        ThemeStyle theme = settings.getTheme();
        assertEquals(0xFF212121, theme.getTextColorInt());
        assertEquals(0xFF1E88E5, theme.getAppColorInt());
        assertEquals("18", theme.getAppPrimaryFontSize());
        // The edge margin getter converts the configured 8 dp to pixels, while getFieldValue below
        // returns the raw 8.0.
        assertEquals(ColorUtils.dpToPx(8), theme.getEdgeMargin());
        assertFalse(theme.isEnableQuickPost());

        SocialConfig social = settings.getSocial();
        assertTrue(social.isEnabled());
        assertEquals(Arrays.asList("status", "link", "image", "video"), social.getOptions());
        // General is both the default category and the first of the three configured categories.
        assertEquals("General", social.getDefaultCategory().get().getName());
        assertEquals(Arrays.asList("General", "News", "Music"), social.getCategories().stream().map(Category::getName).collect(Collectors.toList()));
    }

    @Test
    public void fieldValuesByKeyFromTheRunningApp() {
        Settings settings = App.instance.appManager.getConfigRepository().getConfig();
        ThemeStyle theme = settings.getTheme();
        // getFieldValue returns a configured value as a string by key: colours keep their hex
        // text, floats show .0, lists and maps use their toString forms, and an unknown key
        // returns null.
        assertEquals("#1E88E5", theme.getFieldValue("app_color"));
        assertEquals("8.0", theme.getFieldValue("edge_margin"));
        assertEquals("false", theme.getFieldValue("enable_quick_post"));
        assertNull(theme.getFieldValue("nav_tint"));
        AppConfig config = settings.getConfig();
        assertEquals("[app_open, post_created]", config.getFieldValue("appsflyer_enabled_events"));
        assertEquals("{US=true}", config.getFieldValue("linear_enabled_countries"));
        assertEquals("true", settings.getSocial().getFieldValue("enabled"));

        NotificationConfig notification = settings.getNotification();
        // Nested config objects answer getFieldValue for their own keys.
        assertEquals("24", notification.getFieldValue("interval"));
        assertEquals("See what's new", notification.getLocalNotification().getFieldValue("message"));
        assertEquals("120.0", settings.getLogo().getFieldValue("width"));
    }

    @Test
    public void appSettingsHandsConfigAndThemeToTheirCallers() {
        Category general = AppSettings.getSettings().get().getSocial().getDefaultCategory().get();
        // A category's share link is built from the website link and a node path.
        assertEquals("https://www.example.com/node/1", general.getShareUrl());

        // The minimal-details theme turns playlists and the episode view off, unless linear is on here.
        AuthManager.setUser(new User());
        // Linear is enabled only for FR while the test country is US, so the minimal-details theme
        // wins and both features read false even though their keys are true.
        Settings settings = load("{config: {playlists_enabled: true, episode_detail_view_enabled: true, linear_enabled_countries: {FR: true}},"
                + " theme: {general_show_minimal_details: true}}");
        assertTrue(settings.getTheme().isGeneralShowMinimalDetails());
        assertFalse(settings.getConfig().isPlaylistsEnabled());
        assertFalse(settings.getConfig().isEpisodeDetailViewEnabled());
        // With linear enabled for US the minimal-details flag itself reads false, and the two
        // features keep their configured true.
        settings = load("{config: {playlists_enabled: true, episode_detail_view_enabled: true, linear_enabled_countries: {US: true}},"
                + " theme: {general_show_minimal_details: true}}");
        assertTrue(settings.getTheme().isSettingEnabled());
        assertFalse(settings.getTheme().isGeneralShowMinimalDetails());
        assertTrue(settings.getConfig().isPlaylistsEnabled());
        assertTrue(settings.getConfig().isEpisodeDetailViewEnabled());
    }

    @Test
    public void colourFallbacks() {
        ThemeStyle theme = load("{theme: {text_color: '#80336699', app_color: 'F00', menu_background_color: '',"
                + " showcase_page_background_color: 'no colour', menu_cell_text_color: '#0000FF'}}").getTheme();
        // An eight-digit #AARRGGBB value keeps its alpha, and the three-digit F00 without #
        // expands to opaque 0xFFFF0000.
        assertEquals(0x80336699, theme.getTextColorInt());
        assertEquals(0xFFFF0000, theme.getAppColorInt());
        // Colours without their own key fall back: indicator and nav stripe to the app colour,
        // product text to the text colour, and the post background to the text colour's RGB with
        // alpha 0x0D.
        assertEquals(0xFFFF0000, theme.getMenuIndicatorColorInt());
        assertEquals(0xFFFF0000, theme.getNavStripeColorInt());
        assertEquals(0x80336699, theme.getProductTextColorInt());
        // menu_cell_text_color supplies the message text colour.
        assertEquals(0xFF0000FF, theme.getMessageTextColorInt());
        assertEquals(0x0D336699, theme.getPostBackgroundColorInt());
        // The empty menu background and the unset stats background both read 0x88000000;
        // unparseable showcase text gives white, and with no text colour at all product text is
        // transparent.
        assertEquals(0x88000000, theme.getMenuBackgroundColorInt());
        assertEquals(0x88000000, theme.getStatsBackgroundColorInt());
        assertEquals(Color.WHITE, theme.getShowcasePageBackgroundColorInt());
        assertEquals(Color.TRANSPARENT, load("{theme: {}}").getTheme().getProductTextColorInt());
    }

    @Test
    public void defaultsOtherThanZeroOrFalse() {
        // Keys left out keep non-zero defaults: 30 renditions, watermark opacity 0.25, reactions
        // bar and category stripe on, margin and spacing 1, banner logo height 7 and an empty
        // linear header colour.
        Settings unset = load("{config: {cast_enabled: true}, theme: {}}");
        assertEquals(30, unset.getConfig().getRecordRenditionMax());
        assertFalse(unset.getConfig().isCastEnabled());
        assertEquals(0.25f, unset.getTheme().getWaterMarkOpacity(), 0);
        assertTrue(unset.getTheme().isPostReactionsBarEnabled());
        assertTrue(unset.getTheme().isCategoryColorStripeEnabled());
        assertEquals(1, unset.getTheme().getEdgeMargin());
        assertEquals(1, unset.getTheme().getPostSpacing());
        assertEquals(7, (int) unset.getTheme().getBannerLogoHeightObservable().get());
        assertEquals("", unset.getTheme().getLinearHeaderBackgroundColor());

        // Explicit values override these defaults, zero and false included; 29.9 is truncated to
        // 29.
        Settings set = load("{config: {record_rendition_max: 29.9}, theme: {watermark_opacity: 0, post_reactions_bar_enabled: false}}");
        assertEquals(29, set.getConfig().getRecordRenditionMax());
        assertEquals(0f, set.getTheme().getWaterMarkOpacity(), 0);
        assertFalse(set.getTheme().isPostReactionsBarEnabled());
    }

    @Test
    public void linearCountryRuleAndKochavaIdByPlatform() {
        // The result depends on the entries for the current country and for all; the expected
        // outcome for each map is listed case by case under the US locale.
        assertFalse(load("{config: {linear_enabled_countries: {all: null, US: null, FR: true}}}").getConfig().isLinearEnabledInCountry());
        assertTrue(load("{config: {linear_enabled_countries: {all: null, US: false}}}").getConfig().isLinearEnabledInCountry());
        assertFalse(load("{config: {}}").getConfig().isLinearEnabledInCountry());
        // Changing the locale qualifiers changes the country code, so the same FR map now gives
        // true, as does a non-null all entry.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        assertEquals("FR", App.instance.getCountryCode());
        assertTrue(load("{config: {linear_enabled_countries: {all: null, US: null, FR: true}}}").getConfig().isLinearEnabledInCountry());
        assertTrue(load("{config: {linear_enabled_countries: {all: 1}}}").getConfig().isLinearEnabledInCountry());

        // The platform-specific id is used only when the build platform is exactly the lower-case
        // string and that key is present; a missing key, a different case or no platform give the
        // generic id.
        assertEquals("amazon-id", load("{build: {platform: 'amazon'}, config: {kochava_id: 'id', kochava_id_amazon: 'amazon-id'}}").getConfig().getKochavaId());
        assertEquals("id", load("{build: {platform: 'amazon'}, config: {kochava_id: 'id'}}").getConfig().getKochavaId());
        assertEquals("id", load("{build: {platform: 'Amazon'}, config: {kochava_id: 'id', kochava_id_amazon: 'amazon-id'}}").getConfig().getKochavaId());
        assertEquals("id", load("{config: {kochava_id: 'id', kochava_id_amazon: 'amazon-id'}}").getConfig().getKochavaId());
    }
}
