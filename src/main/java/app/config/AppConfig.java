/*
 * Holds app-wide feature flags, limits, IDs and links, each field tagged with the config key it
 * corresponds to. Fields are boxed, so a key that was never set stays null, and most getters turn
 * that null into a fixed default: false for flags, 0 or 0.0 for numbers, and 30 for the recording
 * rendition limit. Several flags also depend on state outside the config: login status from
 * AppSettings, the theme's minimal-details setting, the device country code and build platform
 * reached through App.instance, and whether a cast ID is present. String, list and map getters
 * return the stored value, which is null when unset.
 */
package app.config;

import com.codes.app.App;

import app.config.ThemeConfig.ConfigKey;

import java.util.HashMap;
import java.util.List;

public final class AppConfig extends BaseConfig {
    @ConfigKey("account_domain")
    private String accountDomain;

    @ConfigKey("ads_skip_preroll_on_resume")
    private Boolean adsSkipPrerollOnResume;

    @ConfigKey("age_gate_enabled")
    private Boolean ageGateEnabled;

    @ConfigKey("age_restrictions_enabled")
    private Boolean ageRestrictionsEnabled;

    @ConfigKey("anonymous_resume_enabled")
    private Boolean anonymousResumeEnabled;

    @ConfigKey("app_id")
    private String appId;

    @ConfigKey("app_store_link")
    private String appStoreLink;

    @ConfigKey("appirator_enabled")
    private Boolean appiratorEnabled;

    @ConfigKey("appsflyer_dev_key")
    private String appsFlyerDevId;

    /**
     * listOf names String as the element type for this list-valued key; kochava_enabled_events
     * declares it the same way.
     */
    @ConfigKey(value = "appsflyer_enabled_events", listOf = String.class)
    private List<String> appsFlyerEnabledEvents;

    @ConfigKey("assets_suggestions_max")
    private Integer assetsSuggestionMax;

    @ConfigKey("assets_suggestions_enabled")
    private Boolean assetsSuggestionsEnabled;

    @ConfigKey("avatar_max")
    private Integer avatarMax;

    @ConfigKey("bypass_purchases")
    private Boolean bypassPurchases;

    @ConfigKey("cast_enabled")
    private Boolean castEnabled;

    @ConfigKey("checkout_domain")
    private String checkoutDomain;

    @ConfigKey("comscore_app_name")
    private String comScoreAppName;

    @ConfigKey("comscore_id")
    private String comScoreId;

    @ConfigKey("comscore_secret")
    private String comScoreSecret;

    @ConfigKey("content_completed_progress_lock_enabled")
    private Boolean contentCompletedProgressLockEnabled;

    @ConfigKey("content_level_lock_disabled")
    private Boolean contentLevelLockDisabled;

    @ConfigKey("content_sharing_enabled")
    private Boolean contentSharingEnabled;

    @ConfigKey("content_state_lock_enabled")
    private Boolean contentStateLockEnabled;

    @ConfigKey("coppa_enabled")
    private Boolean coppaEnabled;

    @ConfigKey("data_file_name")
    private String dataFileName;

    @ConfigKey("default_thumbnail_format")
    private String defaultThumbnailFormat;

    @ConfigKey("demo_mode_enabled")
    private Boolean demoModeEnabled;

    @ConfigKey("discover_link")
    private String discoverLink;

    @ConfigKey("discover_link_tablet")
    private String discoverLinkTablet;

    /**
     * download_life and download_max are stored as Floats, and their getters return 0.0 when
     * unset, so a missing key reads the same as a configured zero.
     */
    @ConfigKey("download_life")
    private Float downloadLife;

    @ConfigKey("download_max")
    private Float downloadMax;

    @ConfigKey("downloads_enabled")
    private Boolean downloadsEnabled;

    @ConfigKey("edge_margin")
    private Integer edgeMargin;

    @ConfigKey("empty_controllers_header_enabled")
    private Boolean emptyControllersHeaderEnabled;

    @ConfigKey("episode_detail_view_enabled")
    private Boolean episodeDetailViewEnabled;

    @ConfigKey("fabric_enabled")
    private Boolean fabricEnabled;

    @ConfigKey("facebook_app_id")
    private String facebookAppId;

    @ConfigKey("favorites_enabled")
    private Boolean favoritesEnabled;

    @ConfigKey("favorites_max")
    private Integer favoritesMax;

    @ConfigKey("firebase_analytics_enabled")
    private Boolean firebaseAnalyticsEnabled;

    @ConfigKey("flurry_api_key")
    private String flurryApiKey;

    @ConfigKey("flurry_api_key_android")
    private String flurryApiKeyAndroid;

    @ConfigKey("flurry_api_key_tv")
    private String flurryApiKeyTv;

    @ConfigKey("forgot_password_path")
    private String forgotPasswordPath;

    @ConfigKey("gamification_enabled")
    private Boolean gamificationEnabled;

    @ConfigKey("gcm_sender_id")
    private String gcmSenderId;

    /**
     * Besides its getter, this ID gates isCastEnabled: with no ID, casting reports disabled even
     * when cast_enabled is true.
     */
    @ConfigKey("google_cast_id")
    private String googleCastID;

    @ConfigKey("google_pal_disabled")
    private Boolean googlePalDisabled;

    @ConfigKey("has_offers_id")
    private String hasOffersId;

    @ConfigKey("has_offers_key")
    private String hasOffersKey;

    @ConfigKey("hide_overlays_on_home")
    private Boolean hideOverlaysOnHome;

    @ConfigKey("innovid_enabled")
    private Boolean innovidEnabled;

    @ConfigKey("jio_ads_spot_key")
    private String jioAdsSpotKey;

    @ConfigKey("jump_enabled")
    private Boolean jumpEnabled;

    @ConfigKey(value = "kochava_enabled_events", listOf = String.class)
    private List<String> kochavaEnabledEvents;

    @ConfigKey("kochava_id")
    private String kochavaId;

    /**
     * Read only by getKochavaId, and only when the build platform is exactly "amazon"; on every
     * other platform kochava_id is returned.
     */
    @ConfigKey("kochava_id_amazon")
    private String kochavaIdAmazon;

    /**
     * Maps country codes, or the special key "all", to any value. isLinearEnabledInCountry only
     * checks whether the matching entry is non-null, so an entry whose value is false still
     * enables that country.
     */
    @ConfigKey("linear_enabled_countries")
    private HashMap<String, Object> linearEnabledCountries;

    @ConfigKey("nodle_public_key")
    private String nodlePublicKey;

    @ConfigKey("omsdk_enabled")
    private Boolean omsdkEnabled;

    @ConfigKey("playlists_enabled")
    private Boolean playListsEnabled;

    @ConfigKey("premium_enabled")
    private Boolean premiumEnabled;

    @ConfigKey("premium_subscription_id")
    private String premiumSubscriptionId;

    @ConfigKey("products_check_disabled")
    private Boolean productsCheckDisabled;

    @ConfigKey("profile_enabled")
    private Boolean profileEnabled;

    @ConfigKey("push_require_email_enabled")
    private Boolean pushRequireEmailEnabled;

    @ConfigKey("radio_details_path")
    private String radioDetailsPath;

    @ConfigKey("radio_subscription_id")
    private String radioSubscriptionId;

    /**
     * record_max and record_min come back as floats that default to 0.0, so an unset minimum and
     * an unset maximum both read as zero.
     */
    @ConfigKey("record_max")
    private Float recordMax;

    @ConfigKey("record_min")
    private Float recordMin;

    /**
     * Held as a Float but read back as an int by getRecordRenditionMax, so any fraction is
     * dropped.
     */
    @ConfigKey("record_rendition_max")
    private Float recordRenditionMax;

    @ConfigKey("record_save_enabled")
    private Boolean recordSaveEnabled;

    @ConfigKey("record_upload_enabled")
    private Boolean recordUploadEnabled;

    @ConfigKey("reverse_item_count_enabled")
    private Boolean reverseItemCountEnabled;

    @ConfigKey("search_max")
    private Integer searchMax;

    @ConfigKey("slider_auto_advance_interval")
    private Integer sliderAutoAdvanceInterval;

    @ConfigKey("social_network_enabled")
    private Boolean socialNetworkEnabled;

    @ConfigKey("social_pull_to_refresh_enabled")
    private Boolean socialPullToRefreshEnabled;

    @ConfigKey("static_pages_enabled")
    private Boolean staticPagesEnabled;

    @ConfigKey("static_root_path")
    private String staticRootPath;

    @ConfigKey("tizen_channel")
    private String tizenChannel;

    @ConfigKey("tizen_id")
    private String tizenID;

    @ConfigKey("truex_enabled")
    private Boolean truexEnabled;

    @ConfigKey("upload_timeout")
    private Integer uploadTimeout;

    @ConfigKey("use_local_premium_html")
    private Boolean useLocalPremiumHtml;

    @ConfigKey("vast_enabled")
    private Boolean vastEnabled;

    @ConfigKey("video_background_audio_allow_avod")
    private Boolean videoBackgroundAudioAllowAvod;

    @ConfigKey("video_background_audio_enabled")
    private Boolean videoBackgroundAudioEnabled;

    @ConfigKey("video_detail_view_enabled")
    private Boolean videoDetailViewEnabled;

    @ConfigKey("video_rotation_enabled")
    private Boolean videoRotationEnabled;

    @ConfigKey("websockets_enabled")
    private Boolean webSocketEnabled;

    @ConfigKey("website_link")
    private String websiteLink;

    public float getRecordMax() {
        return this.recordMax != null ? this.recordMax : 0.0f;
    }

    public boolean isVideoDetailViewEnabled() {
        return this.videoDetailViewEnabled != null && this.videoDetailViewEnabled;
    }

    public float getRecordMin() {
        return this.recordMin != null ? this.recordMin : 0.0f;
    }

    /**
     * A linear-enabled country forces rotation on, so this returns true even when
     * video_rotation_enabled is false or missing; only outside such a country does the flag
     * decide.
     */
    public boolean isVideoRotationEnabled() {
        if (isLinearEnabledInCountry()) {
            return true;
        }
        return this.videoRotationEnabled != null && this.videoRotationEnabled;
    }

    /**
     * Truncates toward zero and defaults to 30 when unset: 45.8 gives 45, and a missing key gives
     * 30.
     */
    public int getRecordRenditionMax() {
        return this.recordRenditionMax != null ? this.recordRenditionMax.intValue() : 30;
    }

    /**
     * 0 when unset, which callers cannot tell apart from a configured zero.
     */
    public int getSearchMax() {
        return this.searchMax != null ? this.searchMax.intValue() : 0;
    }

    public int getSliderAutoAdvanceInterval() {
        return this.sliderAutoAdvanceInterval != null ? this.sliderAutoAdvanceInterval.intValue() : 0;
    }

    /**
     * Unlike the is-prefixed flags, this returns the raw Boolean, so callers get null when
     * static_pages_enabled was never set and must handle that case.
     */
    public Boolean getStaticPagesEnabled() {
        return this.staticPagesEnabled;
    }

    public String getStaticRootPath() {
        return this.staticRootPath;
    }

    public String getTizenChannel() {
        return this.tizenChannel;
    }

    public String getTizenID() {
        return this.tizenID;
    }

    public String getWebsiteLink() {
        return this.websiteLink;
    }

    public boolean isHideOverlaysOnHome() {
        return this.hideOverlaysOnHome != null && this.hideOverlaysOnHome;
    }

    /**
     * Same result as the other flags: a null value reads as false.
     */
    public boolean isAdsSkipPrerollOnResume() {
        if (this.adsSkipPrerollOnResume != null) {
            return this.adsSkipPrerollOnResume.booleanValue();
        }
        return false;
    }

    public boolean isAgeGateEnabled() {
        return this.ageGateEnabled != null && this.ageGateEnabled;
    }

    public boolean isAgeRestrictionsEnabled() {
        return this.ageRestrictionsEnabled != null && this.ageRestrictionsEnabled;
    }

    public boolean isAnonymousResumeEnabled() {
        return this.anonymousResumeEnabled != null && this.anonymousResumeEnabled;
    }

    public boolean isAssetsSuggestionsEnabled() {
        return this.assetsSuggestionsEnabled != null && this.assetsSuggestionsEnabled;
    }

    public boolean isBypassPurchases() {
        return this.bypassPurchases != null && this.bypassPurchases;
    }

    /**
     * Both the cast ID and cast_enabled are needed. The ID check comes first, so a missing ID
     * returns false before the flag is read.
     */
    public boolean isCastEnabled() {
        if (this.googleCastID == null) {
            return false;
        }
        return this.castEnabled != null && this.castEnabled;
    }

    public boolean isContentCompletedProgressLockEnabled() {
        return this.contentCompletedProgressLockEnabled != null && this.contentCompletedProgressLockEnabled;
    }

    /**
     * Inverted flag: true means the level lock is disabled, and an unset key reads as false,
     * meaning not disabled; google_pal_disabled and products_check_disabled read the same way.
     */
    public boolean isContentLevelLockDisabled() {
        return this.contentLevelLockDisabled != null && this.contentLevelLockDisabled;
    }

    public boolean isContentSharingEnabled() {
        return this.contentSharingEnabled != null && this.contentSharingEnabled;
    }

    public boolean isContentStateLockEnabled() {
        return this.contentStateLockEnabled != null && this.contentStateLockEnabled;
    }

    public boolean isCoppaEnabled() {
        return this.coppaEnabled != null && this.coppaEnabled;
    }

    /**
     * Login status is read on every call, so the answer can change with the session while the
     * config stays the same. It is fetched even when the flag is null.
     */
    public boolean isDownloadsEnabled() {
        boolean authenticated = AppSettings.isAuthenticated();
        return this.downloadsEnabled != null && this.downloadsEnabled && authenticated;
    }

    public boolean isEmptyControllersHeaderEnabled() {
        return this.emptyControllersHeaderEnabled != null && this.emptyControllersHeaderEnabled;
    }

    /**
     * A theme that asks for minimal details suppresses the episode detail view regardless of
     * episode_detail_view_enabled. When no theme is present, orElse supplies false, so the flag
     * alone decides.
     */
    public boolean isEpisodeDetailViewEnabled() {
        if (!AppSettings.getTheme().map(ThemeStyle::isGeneralShowMinimalDetails).orElse(Boolean.FALSE)) {
            if (this.episodeDetailViewEnabled != null && this.episodeDetailViewEnabled) {
                return true;
            }
        }
        return false;
    }

    public boolean isFabricEnabled() {
        return this.fabricEnabled != null && this.fabricEnabled;
    }

    /**
     * Same login gate as downloads: a signed-out user gets false whatever favorites_enabled says.
     */
    public boolean isFavoritesEnabled() {
        boolean authenticated = AppSettings.isAuthenticated();
        return this.favoritesEnabled != null && this.favoritesEnabled && authenticated;
    }

    public boolean isFirebaseAnalyticsEnabled() {
        return this.firebaseAnalyticsEnabled != null && this.firebaseAnalyticsEnabled;
    }

    public boolean isGamificationEnabled() {
        return this.gamificationEnabled != null && this.gamificationEnabled;
    }

    public boolean isGooglePalDisabled() {
        return this.googlePalDisabled != null && this.googlePalDisabled;
    }

    public String getAppStoreLink() {
        return this.appStoreLink;
    }

    public boolean isInnovidEnabled() {
        // Innovid always stays disabled, whatever innovid_enabled says.
        return false;
    }

    public String getAppsFlyerDevId() {
        return this.appsFlyerDevId;
    }

    public boolean isJumpEnabled() {
        return this.jumpEnabled != null && this.jumpEnabled;
    }

    /**
     * Returns the field as held, which is null when appsflyer_enabled_events was never set.
     */
    public List<String> getAppsFlyerEnabledEvents() {
        return this.appsFlyerEnabledEvents;
    }

    /**
     * Needs App.instance, its country code and the map all to be present; if any one is missing,
     * the result is false. An "all" entry with a non-null value enables every country. Otherwise
     * the device's code is looked up exactly, so map keys must match its case. Example: with map
     * {"US": true}, country "US" gives true and country "GB" gives false.
     */
    public boolean isLinearEnabledInCountry() {
        if (App.instance == null || App.instance.getCountryCode() == null || this.linearEnabledCountries == null) {
            return false;
        }
        if (this.linearEnabledCountries.containsKey("all") && this.linearEnabledCountries.get("all") != null) {
            return true;
        }
        if (this.linearEnabledCountries.containsKey(App.instance.getCountryCode())) {
            return this.linearEnabledCountries.get(App.instance.getCountryCode()) != null;
        }
        return false;
    }

    public int getAssetsSuggestionMax() {
        return this.assetsSuggestionMax != null ? this.assetsSuggestionMax.intValue() : 0;
    }

    public boolean isOmsdkEnabled() {
        if (this.omsdkEnabled != null) {
            return this.omsdkEnabled.booleanValue();
        }
        return false;
    }

    public int getAvatarMax() {
        return this.avatarMax != null ? this.avatarMax.intValue() : 0;
    }

    /**
     * The minimal-details theme check returns false before the flag is read. After that, playlists
     * also need playlists_enabled and a logged-in user.
     */
    public boolean isPlaylistsEnabled() {
        boolean authenticated = AppSettings.isAuthenticated();
        if (AppSettings.getTheme().map(ThemeStyle::isGeneralShowMinimalDetails).orElse(Boolean.FALSE)) {
            return false;
        }
        return this.playListsEnabled != null && this.playListsEnabled && authenticated;
    }

    public String getCheckoutDomain() {
        return this.checkoutDomain;
    }

    public String getComScoreAppName() {
        return this.comScoreAppName;
    }

    /**
     * Premium is gated on login as well as on premium_enabled; profile_enabled below follows the
     * same rule.
     */
    public boolean isPremiumEnabled() {
        boolean authenticated = AppSettings.isAuthenticated();
        return this.premiumEnabled != null && this.premiumEnabled && authenticated;
    }

    public String getComScoreId() {
        return this.comScoreId;
    }

    public boolean isProductsCheckDisabled() {
        return this.productsCheckDisabled != null && this.productsCheckDisabled;
    }

    public float getDownloadLife() {
        return this.downloadLife != null ? this.downloadLife.floatValue() : 0.0f;
    }

    public boolean isProfileEnabled() {
        boolean authenticated = AppSettings.isAuthenticated();
        return this.profileEnabled != null && this.profileEnabled && authenticated;
    }

    public float getDownloadMax() {
        return this.downloadMax != null ? this.downloadMax.floatValue() : 0.0f;
    }

    public boolean isPushRequireEmailEnabled() {
        return this.pushRequireEmailEnabled != null && this.pushRequireEmailEnabled;
    }

    public String getFacebookAppId() {
        return this.facebookAppId;
    }

    public boolean isRecordSaveEnabled() {
        return this.recordSaveEnabled != null && this.recordSaveEnabled;
    }

    public int getFavoritesMax() {
        return this.favoritesMax != null ? this.favoritesMax.intValue() : 0;
    }

    public boolean isRecordUploadEnabled() {
        return this.recordUploadEnabled != null && this.recordUploadEnabled;
    }

    public String getFlurryApiKeyAndroid() {
        return this.flurryApiKeyAndroid;
    }

    public boolean isReverseItemCountEnabled() {
        return this.reverseItemCountEnabled != null && this.reverseItemCountEnabled;
    }

    public String getForgotPasswordPath() {
        return this.forgotPasswordPath;
    }

    public boolean isSocialNetworkEnabled() {
        return this.socialNetworkEnabled != null && this.socialNetworkEnabled;
    }

    public String getGoogleCastID() {
        return this.googleCastID;
    }

    public boolean isSocialPullToRefreshEnabled() {
        return this.socialPullToRefreshEnabled != null && this.socialPullToRefreshEnabled;
    }

    public String getHasOffersId() {
        return this.hasOffersId;
    }

    public boolean isTruexEnabled() {
        // TrueX always stays disabled, whatever truex_enabled says.
        return false;
    }

    public String getHasOffersKey() {
        return this.hasOffersKey;
    }

    public boolean isUseLocalPremiumHtml() {
        return this.useLocalPremiumHtml != null && this.useLocalPremiumHtml;
    }

    public List<String> getKochavaEnabledEvents() {
        return this.kochavaEnabledEvents;
    }

    public boolean isVastEnabled() {
        return this.vastEnabled != null && this.vastEnabled;
    }

    /**
     * Reaches the platform through App.instance and the config repository, and any exception on
     * that chain, such as a null link, falls back to kochava_id. On "amazon" the Amazon ID wins if
     * set: with Amazon ID "A" and ID "B" it returns "A", and with no Amazon ID it returns "B".
     */
    public String getKochavaId() {
        try {
            String platform = App.instance.appManager.getConfigRepository().getConfig().getBuildInfo().getPlatform();
            if (platform != null && platform.equals("amazon")) {
                return this.kochavaIdAmazon != null ? this.kochavaIdAmazon : this.kochavaId;
            }
            return this.kochavaId;
        } catch (Exception e) {
            return this.kochavaId;
        }
    }

    public boolean isVideoBackgroundAudioAllowAvod() {
        return this.videoBackgroundAudioAllowAvod != null && this.videoBackgroundAudioAllowAvod;
    }

    public String getNodlePublicKey() {
        return this.nodlePublicKey;
    }

    public boolean isVideoBackgroundAudioEnabled() {
        return this.videoBackgroundAudioEnabled != null && this.videoBackgroundAudioEnabled;
    }
}
