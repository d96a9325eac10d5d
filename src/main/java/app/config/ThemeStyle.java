/*
 * Holds a theme's display settings as nullable boxed fields, each tagged with the
 * ThemeConfig.ConfigKey string for its configuration key, and turns them into values views can
 * use. Colour strings become ARGB ints through ColorUtils, and many dimensions become pixels
 * through ColorUtils.dpToPx. Each getter sets its own default for a missing value. Many colour
 * getters fall back to appColor or textColor, often with an alpha applied through
 * ColorUtils.applyAlpha, so changing those two values changes many derived colours. A few results
 * also depend on global state: the tablet check reached through App.instance.services, and the
 * AppSettings config read by isSettingEnabled. The getters only read fields and never change them.
 */
package app.config;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.codes.app.App;

import app.core.util.ColorUtils;

import com.google.gson.Gson;

import java.util.Optional;

/**
 * Extends FieldMapConfig and is final. Every accessor reads its own fields, apart from calls to
 * sibling getters for fallbacks and the global lookups in the device-dependent and
 * linear-dependent getters.
 */
public final class ThemeStyle extends FieldMapConfig {

    private static final int TV_TABLE_HEIGHT_PADDING = 3;

    /**
     * Every setting is a boxed type, so an absent key can stay null and each getter decides what
     * null means. The ConfigKey string and the Java field name are separate: assetUseLightStyle is
     * stored under assets_use_light_style, and categoryColorStripeEnabled under
     * category_color_strip_enabled.
     */
    @ThemeConfig.ConfigKey("ads_full_duration_enabled")
    private Boolean adsFullDurationEnabled;
    @ThemeConfig.ConfigKey("app_background")
    private String appBackground;
    @ThemeConfig.ConfigKey("app_banner_details_font")
    private String appBannerDetailsFont;
    @ThemeConfig.ConfigKey("app_banner_font")
    private String appBannerFont;
    @ThemeConfig.ConfigKey("app_banner_font_color")
    private String appBannerFontColor;
    @ThemeConfig.ConfigKey("app_banner_font_size")
    private String appBannerFontSize;
    @ThemeConfig.ConfigKey("app_color")
    private String appColor;
    @ThemeConfig.ConfigKey("app_error_font")
    private String appErrorFont;
    @ThemeConfig.ConfigKey("app_error_font_color")
    private String appErrorFontColor;
    @ThemeConfig.ConfigKey("app_error_font_size")
    private String appErrorFontSize;
    @ThemeConfig.ConfigKey("app_gradient_color_1")
    private String appGradientColor1;
    @ThemeConfig.ConfigKey("app_gradient_color_2")
    private String appGradientColor2;
    @ThemeConfig.ConfigKey("app_pager_title_font_size")
    private String appPagerTitleFontSize;
    @ThemeConfig.ConfigKey("app_primary_font")
    private String appPrimaryFont;
    @ThemeConfig.ConfigKey("app_primary_font_color")
    private String appPrimaryFontColor;
    @ThemeConfig.ConfigKey("app_primary_font_size")
    private String appPrimaryFontSize;
    @ThemeConfig.ConfigKey("app_primary_italic_font")
    private String appPrimaryItalicFont;
    @ThemeConfig.ConfigKey("app_secondary_color")
    private String appSecondaryColor;
    @ThemeConfig.ConfigKey("app_secondary_font")
    private String appSecondaryFont;
    @ThemeConfig.ConfigKey("app_secondary_font_color")
    private String appSecondaryFontColor;
    @ThemeConfig.ConfigKey("app_secondary_font_size")
    private String appSecondaryFontSize;
    @ThemeConfig.ConfigKey("app_secondary_italic_font")
    private String appSecondaryItalicFont;
    @ThemeConfig.ConfigKey("app_vary_scheme_color")
    private Boolean appVarySchemeColor;
    @ThemeConfig.ConfigKey("app_vary_stripe_color")
    private Boolean appVaryStripeColor;
    @ThemeConfig.ConfigKey("assets_use_light_style")
    private Boolean assetUseLightStyle;
    @ThemeConfig.ConfigKey("assets_background_color")
    private String assetsBackgroundColor;
    @ThemeConfig.ConfigKey("assets_group_background_color")
    private String assetsGroupBackgroundColor;
    @ThemeConfig.ConfigKey("assets_header_color")
    private String assetsHeaderColor;
    @ThemeConfig.ConfigKey("assets_show_details")
    private Boolean assetsShowDetails;
    @ThemeConfig.ConfigKey("assets_text_color")
    private String assetsTextColor;
    @ThemeConfig.ConfigKey("avatar_thumb_width")
    private String avatarThumbWidth;
    @ThemeConfig.ConfigKey("banner_background_color")
    private String bannerBackgroundColor;
    @ThemeConfig.ConfigKey("banner_details_opacity_disabled")
    private Boolean bannerDetailsOpacityDisabled;
    @ThemeConfig.ConfigKey("banner_enabled")
    private Boolean bannerEnabled;
    @ThemeConfig.ConfigKey("banner_gradient_allow_background")
    private Boolean bannerGradientAllowBackground;
    @ThemeConfig.ConfigKey("banner_gradient_color")
    private String bannerGradientColor;
    @ThemeConfig.ConfigKey("banner_gradient_enabled")
    private Boolean bannerGradientEnabled;
    @ThemeConfig.ConfigKey("banner_height")
    private Float bannerHeight;
    @ThemeConfig.ConfigKey("banner_logo_height")
    private Integer bannerLogoHeight;
    @ThemeConfig.ConfigKey("buffering_indicator_enabled")
    private Boolean bufferingIndicatorEnabled;
    @ThemeConfig.ConfigKey("button_disabled_lower_gradient")
    private String buttonDisabledLowerGradient;
    @ThemeConfig.ConfigKey("button_disabled_upper_gradient")
    private String buttonDisabledUpperGradient;
    @ThemeConfig.ConfigKey("button_enabled_lower_gradient")
    private String buttonEnabledLowerGradient;
    @ThemeConfig.ConfigKey("button_enabled_upper_gradient")
    private String buttonEnabledUpperGradient;
    @ThemeConfig.ConfigKey("button_text_shadow_enabled")
    private Boolean buttonTextShadowEnabled;
    @ThemeConfig.ConfigKey("category_color_strip_enabled")
    private Boolean categoryColorStripeEnabled;
    @ThemeConfig.ConfigKey("category_spacing")
    private Integer categorySpacing;
    @ThemeConfig.ConfigKey("character_thumb_width")
    private Integer characterThumbWidth;
    @ThemeConfig.ConfigKey("collection_cell_details_enabled")
    private Boolean collectionCellDetailsEnabled;
    /**
     * Items-per-row counts come in phone, tablet and tv variants as Floats, so fractional values
     * such as 2.5 can be configured. The ForDevice getters choose between the phone and tablet
     * variants only.
     */
    @ThemeConfig.ConfigKey("collection_items_per_row_poster")
    private Float collectionItemsPerRowPoster;
    @ThemeConfig.ConfigKey("collection_items_per_row_poster_tablet")
    private Float collectionItemsPerRowPosterTablet;
    @ThemeConfig.ConfigKey("collection_items_per_row_poster_tv")
    private Float collectionItemsPerRowPosterTv;
    @ThemeConfig.ConfigKey("collection_items_per_row_square")
    private Float collectionItemsPerRowSquare;
    @ThemeConfig.ConfigKey("collection_items_per_row_square_tablet")
    private Float collectionItemsPerRowSquareTablet;
    @ThemeConfig.ConfigKey("collection_items_per_row_square_tv")
    private Float collectionItemsPerRowSquareTv;
    @ThemeConfig.ConfigKey("collection_items_per_row_standard")
    private Float collectionItemsPerRowStandard;
    @ThemeConfig.ConfigKey("collection_items_per_row_standard_tablet")
    private Float collectionItemsPerRowStandardTablet;
    @ThemeConfig.ConfigKey("collection_items_per_row_standard_tv")
    private Float collectionItemsPerRowStandardTv;
    @ThemeConfig.ConfigKey("collection_items_per_row_widescreen")
    private Float collectionItemsPerRowWidescreen;
    @ThemeConfig.ConfigKey("collection_items_per_row_widescreen_tablet")
    private Float collectionItemsPerRowWidescreenTablet;
    @ThemeConfig.ConfigKey("collection_items_per_row_widescreen_tv")
    private Float collectionItemsPerRowWidescreenTv;
    @ThemeConfig.ConfigKey("collection_margin")
    private Float collectionMargin;
    @ThemeConfig.ConfigKey("content_border_color")
    private String contentBorderColor;
    @ThemeConfig.ConfigKey("content_border_enabled")
    private Boolean contentBorderEnabled;
    @ThemeConfig.ConfigKey("content_border_thickness")
    private Float contentBorderThickness;
    @ThemeConfig.ConfigKey("content_detail_view_all_border_enabled")
    private Boolean contentDetailViewAllBorderEnabled;
    @ThemeConfig.ConfigKey("content_detail_as_view_all_enabled")
    private Boolean contentDetailsAsViewAllEnabled;
    @ThemeConfig.ConfigKey("content_details_disable_progress_bar")
    private Boolean contentDetailsDisableProgressBar;
    @ThemeConfig.ConfigKey("content_details_disable_subtitle")
    private Boolean contentDetailsDisableSubtitle;
    @ThemeConfig.ConfigKey("content_header_background_color")
    private String contentHeaderBackgroundColor;
    @ThemeConfig.ConfigKey("content_thumb_radius")
    private Integer contentThumbRadius;
    @ThemeConfig.ConfigKey("content_thumb_slider_radius")
    private Integer contentThumbSliderRadius;
    @ThemeConfig.ConfigKey("content_thumb_slider_width")
    private Integer contentThumbSliderWidth;
    @ThemeConfig.ConfigKey("content_thumb_width")
    private Integer contentThumbWidth;
    @ThemeConfig.ConfigKey("cues_help_overlay_show_count")
    private Integer cuesHelpOverlayShowCount;
    @ThemeConfig.ConfigKey("details_title_autoresize_disabled")
    private Boolean detailsTitleAutoresizeDisabled;
    @ThemeConfig.ConfigKey("disable_assets_stripes")
    private Boolean disableAssetsStripes;
    @ThemeConfig.ConfigKey("disable_content_image_shadows")
    private Boolean disableContentImageShadows;
    @ThemeConfig.ConfigKey("disable_feature_next_previous")
    private Boolean disableFeatureNextPrevious;
    @ThemeConfig.ConfigKey("disable_finish_view_suggestions")
    private Boolean disableFinishViewSuggestions;
    @ThemeConfig.ConfigKey("disable_watermark")
    private Boolean disableWaterMark;
    @ThemeConfig.ConfigKey("divider_height")
    private Float dividerHeight;
    @ThemeConfig.ConfigKey("downloads_icon_enabled")
    private Boolean downloadsIconEnabled;
    @ThemeConfig.ConfigKey("edge_margin")
    private Float edgeMargin;
    @ThemeConfig.ConfigKey("elements_corner_radius_ratio")
    private Float elementsCornerRadiusRatio;
    @ThemeConfig.ConfigKey("emphasized_text_underline_thickness")
    private Integer emphasizedTextUnderlineThickness;
    @ThemeConfig.ConfigKey("empty_controller_indicator_color")
    private String emptyControllerIndicatorColor;
    @ThemeConfig.ConfigKey("enable_quick_post")
    private Boolean enableQuickPost;
    @ThemeConfig.ConfigKey("epg_cell_divider_enabled")
    private Boolean epgCellDividerEnabled;
    @ThemeConfig.ConfigKey("epg_row_divider_enabled")
    private Boolean epgRowDividerEnabled;
    @ThemeConfig.ConfigKey("feature_button_ratio")
    private Float featureButtonRatio;
    @ThemeConfig.ConfigKey("feed_cell_package_details_color")
    private String feedCellPackageDetailsColor;
    @ThemeConfig.ConfigKey("feed_cell_package_details_font_color")
    private String feedCellPackageDetailsFontColor;
    @ThemeConfig.ConfigKey("feed_cell_package_details_text_color")
    private String feedCellPackageDetailsTextColor;
    @ThemeConfig.ConfigKey("filter_cell_height_tablet")
    private Float filterCelHeightTablet;
    @ThemeConfig.ConfigKey("filter_cell_height")
    private Float filterCellHeight;
    @ThemeConfig.ConfigKey("focus_border_color")
    private String focusBorderColor;
    @ThemeConfig.ConfigKey("focus_border_thickness")
    private Float focusBorderThickness;
    @ThemeConfig.ConfigKey("force_uppercase_row_titles")
    private Boolean forceUppercaseRowTitles;
    @ThemeConfig.ConfigKey("force_widescreen_assets_thumbnails")
    private Boolean forceWideScreenAssetsThumbnails;
    @ThemeConfig.ConfigKey("form_row_button_height")
    private Float formRowButtonHeight;
    @ThemeConfig.ConfigKey("form_row_field_height")
    private Float formRowFieldHeight;
    @ThemeConfig.ConfigKey("form_row_text_height")
    private Float formRowTextHeight;
    @ThemeConfig.ConfigKey("form_row_textview_height")
    private Float formRowTextViewHeight;
    @ThemeConfig.ConfigKey("gamification_state_overlay_enabled")
    private Boolean gamificationStateOverlayEnabled;
    @ThemeConfig.ConfigKey("general_show_details")
    private Boolean generalShowDetails;
    @ThemeConfig.ConfigKey("general_show_limited_details")
    private Boolean generalShowLimitedDetails;
    @ThemeConfig.ConfigKey("general_show_minimal_details")
    private Boolean generalShowMinimalDetails;
    @ThemeConfig.ConfigKey("home_item_details_color")
    private String homeItemDetailsColor;
    @ThemeConfig.ConfigKey("home_row_title_color")
    private String homeRowTitleColor;
    @ThemeConfig.ConfigKey("home_row_title_font")
    private String homeRowTitleFont;
    @ThemeConfig.ConfigKey("home_row_title_font_size")
    private String homeRowTitleFontSize;
    @ThemeConfig.ConfigKey("inline_text_background_color")
    private String inlineTextBackgroundColor;
    @ThemeConfig.ConfigKey("inline_text_font")
    private String inlineTextFont;
    @ThemeConfig.ConfigKey("inline_text_font_color")
    private String inlineTextFontColor;
    @ThemeConfig.ConfigKey("inline_text_font_size")
    private String inlineTextFontSize;
    @ThemeConfig.ConfigKey("inline_text_row_height_factor")
    private Float inlineTextRowHeightFactor;
    @ThemeConfig.ConfigKey("italic_content_fonts_enabled")
    private Boolean italicContentFontsEnabled;
    @ThemeConfig.ConfigKey("landscape_header_height_factor")
    private Float landscapeHeaderHeightFactor;
    @ThemeConfig.ConfigKey("leaderboard_show_level")
    private Boolean leaderboardShowLevel;
    @ThemeConfig.ConfigKey("leaderboard_show_rank")
    private Boolean leaderboardShowRank;
    @ThemeConfig.ConfigKey("linear_header_background_color")
    private String linearHeaderBackgroundColor;
    @ThemeConfig.ConfigKey("linear_use_light_style")
    private Boolean linearUseLightStyle;
    @ThemeConfig.ConfigKey("login_icon_enabled")
    private Boolean loginIconEnabled;
    @ThemeConfig.ConfigKey("lower_button_bar_inset")
    private Float lowerButtonBarInset;
    @ThemeConfig.ConfigKey("menu_account_cell_background_color")
    private String menuAccountCellBackGroundColor;
    @ThemeConfig.ConfigKey("menu_account_row_height")
    private Float menuAccountRowHeight;
    @ThemeConfig.ConfigKey("menu_background_color")
    private String menuBackgroundColor;
    @ThemeConfig.ConfigKey("menu_cell_background_color")
    private String menuCellBackgroundColor;
    @ThemeConfig.ConfigKey("menu_cell_font")
    private String menuCellFont;
    @ThemeConfig.ConfigKey("menu_cell_font_size")
    private String menuCellFontSize;
    @ThemeConfig.ConfigKey("menu_cell_text_color")
    private String menuCellTextColor;
    @ThemeConfig.ConfigKey("menu_indicator_color")
    private String menuIndicatorColor;
    @ThemeConfig.ConfigKey("menu_row_height")
    private Float menuRowHeight;
    @ThemeConfig.ConfigKey("menu_section_divider_color")
    private String menuSectionDividerColor;
    @ThemeConfig.ConfigKey("menu_section_divider_height")
    private Float menuSectionDividerHeight;
    @ThemeConfig.ConfigKey("menu_section_icons_enabled")
    private Boolean menuSectionIconsEnabled;
    @ThemeConfig.ConfigKey("menu_section_title_color")
    private String menuSectionTitleColor;
    @ThemeConfig.ConfigKey("menu_title_enabled")
    private Boolean menuTitleEnabled;
    @ThemeConfig.ConfigKey("menu_title_font_size")
    private String menuTitleFontSize;
    @ThemeConfig.ConfigKey("menu_width")
    private Float menuWidth;
    @ThemeConfig.ConfigKey("message_header_background_color")
    private String messageHeaderBackgroundColor;
    @ThemeConfig.ConfigKey("message_options_background_color")
    private String messageOptionsBackgroundColor;
    @ThemeConfig.ConfigKey("message_text_color")
    private String messageTextColor;
    @ThemeConfig.ConfigKey("nav_background")
    private String navBackground;
    @ThemeConfig.ConfigKey("nav_background_height")
    private Float navBackgroundHeight;
    @ThemeConfig.ConfigKey("nav_controller_background_color")
    private String navControllerBackgroundColor;
    @ThemeConfig.ConfigKey("nav_logo_alignment")
    private String navLogoAlignment;
    @ThemeConfig.ConfigKey("nav_stripe_color")
    private String navStripeColor;
    @ThemeConfig.ConfigKey("nav_stripe_enabled")
    private Boolean navStripeEnabled;
    @ThemeConfig.ConfigKey("nav_stripe_height")
    private Float navStripeHeight;
    @ThemeConfig.ConfigKey("nav_tint")
    private String navTint;
    @ThemeConfig.ConfigKey("nav_title_alignment")
    private String navTitleAlignment;
    @ThemeConfig.ConfigKey("nav_title_color")
    private String navTitleColor;
    @ThemeConfig.ConfigKey("nav_title_font")
    private String navTitleFont;
    @ThemeConfig.ConfigKey("nav_title_font_size")
    private String navTitleFontSize;
    @ThemeConfig.ConfigKey("news_type_icons_enabled")
    private Boolean newsTypeIconEnabled;
    @ThemeConfig.ConfigKey("overlay_text_background_color")
    private String overlayTextBackgroundColor;
    @ThemeConfig.ConfigKey("overlay_text_font")
    private String overlayTextFont;
    @ThemeConfig.ConfigKey("overlay_text_font_color")
    private String overlayTextFontColor;
    @ThemeConfig.ConfigKey("overlay_text_font_size")
    private String overlayTextFontSize;
    @ThemeConfig.ConfigKey("pager_control_enabled")
    private Boolean pagerControlEnabled;
    @ThemeConfig.ConfigKey("pager_force_uppercase_titles")
    private Boolean pagerForceUppercaseTitles;
    @ThemeConfig.ConfigKey("pager_header_arrows_enabled")
    private Boolean pagerHeaderArrowEnabled;
    @ThemeConfig.ConfigKey("pager_header_background_color")
    private String pagerHeaderBackgroundColor;
    @ThemeConfig.ConfigKey("pager_header_color")
    private String pagerHeaderColor;
    @ThemeConfig.ConfigKey("pager_header_dimmed_text_color")
    private String pagerHeaderDimmedTextColor;
    @ThemeConfig.ConfigKey("pager_header_divider_color")
    private String pagerHeaderDividerColor;
    @ThemeConfig.ConfigKey("pager_header_divider_height")
    private Integer pagerHeaderDividerHeight;
    @ThemeConfig.ConfigKey("pager_header_highlight_bar_enabled")
    private Boolean pagerHeaderHighlightBarEnabled;
    @ThemeConfig.ConfigKey("pager_header_shadow_color")
    private String pagerHeaderShadowColor;
    @ThemeConfig.ConfigKey("pager_header_text_color")
    private String pagerHeaderTextColor;
    @ThemeConfig.ConfigKey("player_hide_controls")
    private Boolean playerHideControls;
    @ThemeConfig.ConfigKey("player_rating_disabled")
    private Boolean playerRatingDisabled;
    @ThemeConfig.ConfigKey("post_background_color")
    private String postBackgroundColor;
    @ThemeConfig.ConfigKey("post_reactions_bar_enabled")
    private Boolean postReactionsBarEnabled;
    @ThemeConfig.ConfigKey("post_spacing")
    private Integer postSpacing;
    @ThemeConfig.ConfigKey("post_status_attribute_color")
    private String postStatusAttributeColor;
    @ThemeConfig.ConfigKey("product_offering_terms_font_factor")
    private Float productOfferingTermsFontFactor;
    @ThemeConfig.ConfigKey("product_option_background_color")
    private String productOptionBackgroundColor;
    @ThemeConfig.ConfigKey("product_option_text_color")
    private String productOptionTextColor;
    @ThemeConfig.ConfigKey("product_text_color")
    private String productTextColor;
    @ThemeConfig.ConfigKey("round_corners")
    private Boolean roundCorners;
    @ThemeConfig.ConfigKey("row_title_margin")
    private Integer rowTitleMargin;
    @ThemeConfig.ConfigKey("search_bar_background_color")
    private String searchBarBackgroundColor;
    @ThemeConfig.ConfigKey("search_disable_static_back")
    private Boolean searchDisableStaticBack;
    @ThemeConfig.ConfigKey("search_show_details")
    private Boolean searchShowDetails;
    @ThemeConfig.ConfigKey("section_column_layout_spacing")
    private Float sectionColumnLayoutSpacing;
    @ThemeConfig.ConfigKey("section_header_font")
    private String sectionHeaderFont;
    @ThemeConfig.ConfigKey("section_header_font_color")
    private String sectionHeaderFontColor;
    @ThemeConfig.ConfigKey("section_header_font_size")
    private String sectionHeaderFontSize;
    @ThemeConfig.ConfigKey("section_header_logo_height")
    private Integer sectionHeaderLogoHeight;
    @ThemeConfig.ConfigKey("section_header_shadow_color")
    private String sectionHeaderShadowColor;
    @ThemeConfig.ConfigKey("section_header_shadow_disabled")
    private Boolean sectionHeaderShadowDisabled;
    @ThemeConfig.ConfigKey("section_pager_title_min_columns")
    private Integer sectionPagerTitleMinColumns;
    @ThemeConfig.ConfigKey("section_title_inset")
    private Float sectionTitleInset;
    @ThemeConfig.ConfigKey("section_title_margin")
    private Float sectionTitleMargin;
    @ThemeConfig.ConfigKey("shadow_color")
    private String shadowColor;
    @ThemeConfig.ConfigKey("shadow_offset")
    private Float shadowOffset;
    @ThemeConfig.ConfigKey("shadow_opacity")
    private Float shadowOpacity;
    @ThemeConfig.ConfigKey("shadow_radius")
    private Integer shadowRadius;
    @ThemeConfig.ConfigKey("show_ad_count")
    private Boolean showAdCount;
    @ThemeConfig.ConfigKey("show_language")
    private Boolean showLanguage;
    @ThemeConfig.ConfigKey("show_playlist_overlay")
    private Boolean showPlaylistOverlay;
    @ThemeConfig.ConfigKey("show_results_poll_state_overlay")
    private Boolean showResultsPollStateOverlay;
    @ThemeConfig.ConfigKey("show_season_episode_num")
    private Boolean showSeasonEpisodeNum;
    @ThemeConfig.ConfigKey("show_userlist_overlay")
    private Boolean showUserlistOverlay;
    @ThemeConfig.ConfigKey("showcase_background_color")
    private String showcaseBackgroundColor;
    @ThemeConfig.ConfigKey("showcase_page_background_color")
    private String showcasePageBackgroundColor;
    @ThemeConfig.ConfigKey("showcase_page_header_background_color")
    private String showcasePageHeaderBackgroundColor;
    @ThemeConfig.ConfigKey("showcase_page_header_text_color")
    private String showcasePageHeaderTextColor;
    @ThemeConfig.ConfigKey("showcase_page_spacing")
    private Integer showcasePageSpacing;
    @ThemeConfig.ConfigKey("showcase_page_text_color")
    private String showcasePageTextColor;
    @ThemeConfig.ConfigKey("slider_as_table_scale_factor")
    private Float sliderAsTableScaleFactor;
    @ThemeConfig.ConfigKey("slider_details_enabled")
    private Boolean sliderDetailsEnabled;
    @ThemeConfig.ConfigKey("slider_title_overlay_color")
    private String sliderTitleOverlayColor;
    @ThemeConfig.ConfigKey("slider_title_overlay_enabled")
    private Boolean sliderTitleOverlayEnabled;
    @ThemeConfig.ConfigKey("slider_width_tablet")
    private Integer sliderWidthTablet;
    @ThemeConfig.ConfigKey("split_view_detail_width")
    private Float splitViewDetailWidth;
    @ThemeConfig.ConfigKey("split_view_master_width")
    private Float splitViewMasterWidth;
    @ThemeConfig.ConfigKey("stats_background_color")
    private String statsBackgroundColor;
    @ThemeConfig.ConfigKey("stats_dividers_enabled")
    private Boolean statsDividersEnabled;
    @ThemeConfig.ConfigKey("stats_header_level_name_disabled")
    private Boolean statsHeaderLevelNameDisabled;
    @ThemeConfig.ConfigKey("stats_header_progress_details_enabled")
    private Boolean statsHeaderProgressDetailsEnabled;
    @ThemeConfig.ConfigKey("tab_back_extension")
    private Float tabBackExtension;
    @ThemeConfig.ConfigKey("tab_back_extension_tablet")
    private Float tabBackExtensionTablet;
    @ThemeConfig.ConfigKey("tab_background")
    private String tabBackground;
    @ThemeConfig.ConfigKey("tab_height")
    private Integer tabHeight;
    @ThemeConfig.ConfigKey("tab_hide_title")
    private Boolean tabHideTitle;
    @ThemeConfig.ConfigKey("tab_stripe_enabled")
    private Boolean tabStripeEnabled;
    @ThemeConfig.ConfigKey("tab_tint")
    private String tabTint;
    @ThemeConfig.ConfigKey("tab_use_overlay")
    private Boolean tabUseOverlay;
    /**
     * The table row heights, like the items-per-row counts, are split per device class and stored
     * in dp as Floats. The phone and tablet getters convert them with ColorUtils.dpToPx and return
     * 0 when the value is absent.
     */
    @ThemeConfig.ConfigKey("table_row_margin")
    private Float tableRowMargin;
    @ThemeConfig.ConfigKey("table_row_poster_height")
    private Float tableRowPosterHeight;
    @ThemeConfig.ConfigKey("table_row_poster_height_tablet")
    private Float tableRowPosterHeightTablet;
    @ThemeConfig.ConfigKey("table_row_poster_height_tv")
    private Float tableRowPosterHeightTv;
    @ThemeConfig.ConfigKey("table_row_square_height")
    private Float tableRowSquareHeight;
    @ThemeConfig.ConfigKey("table_row_square_height_tablet")
    private Float tableRowSquareHeightTablet;
    @ThemeConfig.ConfigKey("table_row_square_height_tv")
    private Float tableRowSquareHeightTv;
    @ThemeConfig.ConfigKey("table_row_standard_height")
    private Float tableRowStandardHeight;
    @ThemeConfig.ConfigKey("table_row_standard_height_tablet")
    private Float tableRowStandardHeightTablet;
    @ThemeConfig.ConfigKey("table_row_standard_height_tv")
    private Float tableRowStandardHeightTv;
    @ThemeConfig.ConfigKey("table_row_widescreen_height")
    private Float tableRowWideScreenHeight;
    @ThemeConfig.ConfigKey("table_row_widescreen_height_tablet")
    private Float tableRowWideScreenHeightTablet;
    @ThemeConfig.ConfigKey("table_row_widescreen_height_tv")
    private Float tableRowWideScreenHeightTv;
    @ThemeConfig.ConfigKey("text_color")
    private String textColor;
    @ThemeConfig.ConfigKey("text_color_light_style")
    private String textColorLightStyle;
    @ThemeConfig.ConfigKey("tv_assets_footer_height")
    private Integer tvAssetsFooterHeight;
    @ThemeConfig.ConfigKey("tv_dark_blur_enabled")
    private Boolean tvDarkBlurEnabled;
    @ThemeConfig.ConfigKey("tv_footer_color")
    private String tvFooterColor;
    @ThemeConfig.ConfigKey("tv_footer_divider_color")
    private String tvFooterDividerColor;
    @ThemeConfig.ConfigKey("tv_footer_height")
    private Float tvFooterHeight;
    @ThemeConfig.ConfigKey("tv_header_color")
    private String tvHeaderColor;
    @ThemeConfig.ConfigKey("tv_header_divider_color")
    private String tvHeaderDividerColor;
    @ThemeConfig.ConfigKey("tv_header_height")
    private Float tvHeaderHeight;
    @ThemeConfig.ConfigKey("tv_header_top_margin")
    private Float tvHeaderTopMargin;
    @ThemeConfig.ConfigKey("tv_profile_overlay_width")
    private Integer tvProfileOverlayWidth;
    @ThemeConfig.ConfigKey("tv_side_menu_active_width")
    private Integer tvSideMenuActiveWidth;
    @ThemeConfig.ConfigKey("tv_side_menu_enabled")
    private Boolean tvSideMenuEnabled;
    @ThemeConfig.ConfigKey("tv_side_menu_icon_width")
    private Float tvSideMenuIconWidth;
    @ThemeConfig.ConfigKey("tv_side_menu_inset")
    private Integer tvSideMenuInset;
    @ThemeConfig.ConfigKey("tv_side_menu_spacing")
    private Integer tvSideMenuSpacing;
    @ThemeConfig.ConfigKey("tv_side_menu_width")
    private Integer tvSideMenuWidth;
    @ThemeConfig.ConfigKey("user_image_percent_radius")
    private Float userImagePercentRadius;
    @ThemeConfig.ConfigKey("video_detailed_pause_overlay_enabled")
    private Boolean videoDetailedPauseOverlayEnabled;
    @ThemeConfig.ConfigKey("video_pause_overlay_background_color")
    private String videoPauseOverlayBackgroundColor;
    @ThemeConfig.ConfigKey("video_show_pause_overlay_on_load")
    private Boolean videoShowPauseOverlayOnLoad;
    @ThemeConfig.ConfigKey("video_small_back_button_enabled")
    private Boolean videoSmallBackButtonEnabled;
    @ThemeConfig.ConfigKey("watermark_opacity")
    private Float waterMarkOpacity;

    public String getAppSecondaryItalicFont() {
        return appSecondaryItalicFont;
    }

    /**
     * Null becomes the empty string, so callers can test the result with isEmpty or concatenate it
     * without a null check. A configured empty value is returned as it is.
     */
    public String getLinearHeaderBackgroundColor() {
        return linearHeaderBackgroundColor == null ? "" : linearHeaderBackgroundColor;
    }

    /**
     * Passes shadowColor straight to ColorUtils.parseColor and adds no fallback of its own, so
     * what an absent shadow colour produces depends entirely on ColorUtils.
     */
    public int getShadowColorInt() {
        return ColorUtils.parseColor(shadowColor);
    }

    /**
     * Reads the boxed flag null-safely: null and false both give false, and only an explicit true
     * gives true. Most is-getters here follow this pattern; isPostReactionsBarEnabled and
     * isCategoryColorStripeEnabled instead default to true.
     */
    public boolean isContentDetailsDisableProgressBar() {
        return contentDetailsDisableProgressBar != null && contentDetailsDisableProgressBar;
    }

    public int getAssetsBackgroundColorInt() {
        return ColorUtils.parseColor(assetsBackgroundColor);
    }

    public int getMenuAccountCellBackgroundColorInt() {
        return ColorUtils.parseColor(menuAccountCellBackGroundColor);
    }

    /**
     * A configured offset goes through ColorUtils.dpToPx, and the integer result is widened to the
     * float return type. Null gives 0 without conversion.
     */
    public float getShadowOffset() {
        return shadowOffset == null ? 0 : ColorUtils.dpToPx(shadowOffset);
    }

    public boolean isContentDetailsDisableSubtitle() {
        return contentDetailsDisableSubtitle != null && contentDetailsDisableSubtitle;
    }

    public int getAssetsGroupBackgroundColorInt() {
        return ColorUtils.parseColor(assetsGroupBackgroundColor);
    }

    /**
     * The row height is configured as a Float in dp and returned as an int from dpToPx. With no
     * value the result is 0, so a caller gets a zero height rather than a signal that the key is
     * missing.
     */
    public int getMenuAccountRowHeight() {
        return menuAccountRowHeight != null ? ColorUtils.dpToPx(menuAccountRowHeight) : 0;
    }

    /**
     * The opacity is passed through unchanged with no clamping, so a configured value reaches the
     * caller as it is. Null gives 0.
     */
    public float getShadowOpacity() {
        return shadowOpacity == null ? 0 : shadowOpacity;
    }

    public boolean isDetailsTitleAutoresizeDisabled() {
        return detailsTitleAutoresizeDisabled != null && detailsTitleAutoresizeDisabled;
    }

    public int getAssetsHeaderColorInt() {
        return ColorUtils.parseColor(assetsHeaderColor);
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both fall back to 0x88000000:
     * black with alpha 0x88, which is 136 of 255 or about 53 percent opaque. A string of spaces is
     * not empty and goes to parseColor. getStatsBackgroundColorInt uses this result as its own
     * default.
     */
    public int getMenuBackgroundColorInt() {
        return TextUtils.isEmpty(menuBackgroundColor) ? 0x88000000 : ColorUtils.parseColor(menuBackgroundColor);
    }

    /**
     * Unlike the dimension getters that call dpToPx, the radius is returned exactly as configured.
     * Null gives 0.
     */
    public int getShadowRadius() {
        return shadowRadius == null ? 0 : shadowRadius;
    }

    public boolean isDisableAssetsStripes() {
        return disableAssetsStripes != null && disableAssetsStripes;
    }

    /**
     * Only null is checked, so an empty assetsTextColor is still chosen over textColor and handed
     * to parseColor. When both fields are null, parseColor receives null.
     */
    public int getAssetsTextColorInt() {
        return ColorUtils.parseColor(assetsTextColor != null ? assetsTextColor : textColor);
    }

    /**
     * Parses menuCellBackgroundColor with no local default. Compare getMenuBackgroundColorInt,
     * which substitutes a translucent black for a null or empty value.
     */
    public int getMenuCellBackgroundColorInt() {
        return ColorUtils.parseColor(menuCellBackgroundColor);
    }

    /**
     * Delegates to ColorUtils.parseColorOrDefault with Color.WHITE as the default. The plain
     * parseColor getters supply no default of their own.
     */
    public int getShowcasePageBackgroundColorInt() {
        return ColorUtils.parseColorOrDefault(showcasePageBackgroundColor, Color.WHITE);
    }

    public boolean isDisableContentImageShadows() {
        return disableContentImageShadows != null && disableContentImageShadows;
    }

    /**
     * Prefers bannerGradientColor and otherwise returns appBackground, which may itself be null.
     * An empty bannerGradientColor counts as set, because only null is checked.
     */
    public String getBannerGradientOrAppBackground(Context context) {
        return bannerGradientColor == null ? appBackground : bannerGradientColor;
    }

    /**
     * Only null falls through to appPrimaryFont; an empty menuCellFont string is returned as the
     * font name.
     */
    public String getMenuCellFontOrPrimary() {
        return menuCellFont != null ? menuCellFont : appPrimaryFont;
    }

    /**
     * The default passed to parseColorOrDefault is computed before the call, so appColor is parsed
     * on every call, even when a showcase header colour is configured.
     */
    public int getShowcasePageHeaderBackgroundColorInt() {
        return ColorUtils.parseColorOrDefault(showcasePageHeaderBackgroundColor, getAppColorInt());
    }

    public boolean isDisableFeatureNextPrevious() {
        return disableFeatureNextPrevious != null && disableFeatureNextPrevious;
    }

    /**
     * Returned as configured, without dpToPx, unlike the table row and menu heights. Null gives
     * 0f.
     */
    public float getBannerHeight() {
        return bannerHeight != null ? bannerHeight : 0f;
    }

    public String getMenuCellFontSize() {
        return menuCellFontSize;
    }

    public int getShowcasePageHeaderTextColorInt() {
        return ColorUtils.parseColorOrDefault(showcasePageHeaderTextColor, Color.WHITE);
    }

    public boolean isDisableWaterMark() {
        return disableWaterMark != null && disableWaterMark;
    }

    /**
     * Returns the configured logo height, or 7 when the key is absent. The Optional is present in
     * both branches, because ofNullable is only reached with a non-null value.
     */
    public Optional<Integer> getBannerLogoHeightObservable() {
        return bannerLogoHeight != null ? Optional.ofNullable(bannerLogoHeight) : Optional.of(7);
    }

    public String getMenuCellTextColor() {
        return menuCellTextColor;
    }

    /**
     * The default of 25 applies only to null. Both the default and a configured value are returned
     * without dpToPx.
     */
    public int getShowcasePageSpacing() {
        return showcasePageSpacing != null ? showcasePageSpacing : 25;
    }

    public boolean isDownloadsIconEnabled() {
        return downloadsIconEnabled != null && downloadsIconEnabled;
    }

    public int getButtonDisabledLowerGradientInt() {
        return ColorUtils.parseColor(buttonDisabledLowerGradient);
    }

    /**
     * Java evaluates the orElse argument eagerly, so getAppColorInt runs and appColor is parsed on
     * each call, even when menuIndicatorColor is set. A null menuIndicatorColor yields the app
     * colour; an empty one still goes to parseColor.
     */
    public int getMenuIndicatorColorInt() {
        return Optional.ofNullable(menuIndicatorColor).map(ColorUtils::parseColor).orElse(getAppColorInt());
    }

    public int getShowcasePageTextColorInt() {
        return ColorUtils.parseColorOrDefault(showcasePageTextColor, Color.BLACK);
    }

    public boolean isEnableQuickPost() {
        return enableQuickPost != null && enableQuickPost;
    }

    public int getButtonDisabledUpperGradientInt() {
        return ColorUtils.parseColor(buttonDisabledUpperGradient);
    }

    /**
     * Converts the configured dp height to pixels. Null gives 0, the same convention as
     * getMenuAccountRowHeight.
     */
    public int getMenuRowHeight() {
        return menuRowHeight != null ? ColorUtils.dpToPx(menuRowHeight) : 0;
    }

    /**
     * The scale factor is returned raw, and null gives 0. A caller that multiplies a size by it
     * gets zero instead of an unscaled size when the key is absent.
     */
    public float getSliderAsTableScaleFactor() {
        return sliderAsTableScaleFactor != null ? sliderAsTableScaleFactor : 0;
    }

    public boolean isEpgCellDividerEnabled() {
        return epgCellDividerEnabled != null && epgCellDividerEnabled;
    }

    public int getButtonEnabledLowerGradientInt() {
        return ColorUtils.parseColor(buttonEnabledLowerGradient);
    }

    public int getMenuSectionDividerColorInt() {
        return ColorUtils.parseColor(menuSectionDividerColor);
    }

    public int getSliderTitleOverlayColorInt() {
        return ColorUtils.parseColor(sliderTitleOverlayColor);
    }

    public boolean isEpgRowDividerEnabled() {
        return epgRowDividerEnabled != null && epgRowDividerEnabled;
    }

    public int getButtonEnabledUpperGradientInt() {
        return ColorUtils.parseColor(buttonEnabledUpperGradient);
    }

    /**
     * The divider height is converted with dpToPx only when present; otherwise the result is 0
     * pixels.
     */
    public int getMenuSectionDividerHeight() {
        return menuSectionDividerHeight != null ? ColorUtils.dpToPx(menuSectionDividerHeight) : 0;
    }

    /**
     * The boxed Integer width is unboxed and converted with dpToPx. Null gives 0.
     */
    public int getSliderWidthTablet() {
        return sliderWidthTablet != null ? ColorUtils.dpToPx(sliderWidthTablet) : 0;
    }

    public boolean isForceUppercaseRowTitles() {
        return forceUppercaseRowTitles != null && forceUppercaseRowTitles;
    }

    public boolean isMenuSectionIconsEnabled() {
        return menuSectionIconsEnabled != null && menuSectionIconsEnabled;
    }

    /**
     * Chains two fallbacks: statsBackgroundColor first, then getMenuBackgroundColorInt, which
     * itself falls back to 0x88000000 for a null or empty menu colour. The menu colour is computed
     * on every call, because it is an argument to parseColorOrDefault.
     */
    public int getStatsBackgroundColorInt() {
        return ColorUtils.parseColorOrDefault(statsBackgroundColor, getMenuBackgroundColorInt());
    }

    public boolean isForceWideScreenAssetsThumbnails() {
        return forceWideScreenAssetsThumbnails != null && forceWideScreenAssetsThumbnails;
    }

    /**
     * Picks the tablet or the phone field from the device check, and each branch defaults to 0 on
     * its own. For example, with the phone value 3.5 and the tablet value null, a tablet gets 0,
     * not 3.5, while a phone gets 3.5. The call dereferences App.instance.services, so those must
     * already be set.
     */
    public float getCollectionItemsPerRowPosterForDevice() {
        return App.instance.services.device().isTablet() ? collectionItemsPerRowPosterTablet != null ? collectionItemsPerRowPosterTablet : 0 : collectionItemsPerRowPoster != null ? collectionItemsPerRowPoster : 0;
    }

    public int getMenuSectionTitleColorInt() {
        return ColorUtils.parseColor(menuSectionTitleColor);
    }

    public float getTvHeaderHeight() {
        return tvHeaderHeight != null ? tvHeaderHeight : 0;
    }

    public boolean isGamificationStateOverlayEnabled() {
        return gamificationStateOverlayEnabled != null && gamificationStateOverlayEnabled;
    }

    /**
     * Follows the same device split as the poster count. A tablet with only the phone square value
     * configured gets 0, and vice versa.
     */
    public float getCollectionItemsPerRowSquareForDevice() {
        return App.instance.services.device().isTablet() ? collectionItemsPerRowSquareTablet != null ? collectionItemsPerRowSquareTablet : 0 : collectionItemsPerRowSquare != null ? collectionItemsPerRowSquare : 0;
    }

    public String getMenuTitleFontSize() {
        return menuTitleFontSize;
    }

    /**
     * The top margin is converted with dpToPx, while getTvHeaderHeight returns its Float
     * unconverted. Null gives 0 here.
     */
    public int getTvHeaderTopMargin() {
        return tvHeaderTopMargin != null ? ColorUtils.dpToPx(tvHeaderTopMargin) : 0;
    }

    /**
     * Forced to false whenever isSettingEnabled reports linear enabled in the country, whatever
     * generalShowDetails holds; otherwise null and false both give false. The setting check comes
     * first, so AppSettings is consulted on every call.
     */
    public boolean isGeneralShowDetails() {
        return !isSettingEnabled() && generalShowDetails != null && generalShowDetails;
    }

    /**
     * Same phone/tablet choice for the standard layout; a missing value for the current device
     * class gives 0.
     */
    public float getCollectionItemsPerRowStandardForDevice() {
        return App.instance.services.device().isTablet() ? collectionItemsPerRowStandardTablet != null ? collectionItemsPerRowStandardTablet : 0 : collectionItemsPerRowStandard != null ? collectionItemsPerRowStandard : 0;
    }

    public int getMessageHeaderBackgroundColorInt() {
        return ColorUtils.parseColorOrDefault(messageHeaderBackgroundColor, Color.WHITE);
    }

    public int getTvProfileOverlayWidth() {
        return tvProfileOverlayWidth != null ? ColorUtils.dpToPx(tvProfileOverlayWidth) : 0;
    }

    /**
     * Gated on isSettingEnabled in the same way as isGeneralShowDetails: a country with linear
     * enabled always gets false.
     */
    public boolean isGeneralShowLimitedDetails() {
        return !isSettingEnabled() && generalShowLimitedDetails != null && generalShowLimitedDetails;

    }

    /**
     * Same phone/tablet choice for the widescreen layout; a missing value for the current device
     * class gives 0.
     */
    public float getCollectionItemsPerRowWidescreenForDevice() {
        return App.instance.services.device().isTablet() ? collectionItemsPerRowWidescreenTablet != null ? collectionItemsPerRowWidescreenTablet : 0 : collectionItemsPerRowWidescreen != null ? collectionItemsPerRowWidescreen : 0;
    }

    /**
     * With no configured colour, the default is the app colour with applyAlpha at 0.6f. That
     * default, including the parse of appColor, is computed on every call because it is an
     * argument.
     */
    public int getMessageOptionsBackgroundColorInt() {
        return ColorUtils.parseColorOrDefault(messageOptionsBackgroundColor, ColorUtils.applyAlpha(getAppColorInt(), 0.6f));
    }

    /**
     * A configured tab height becomes pixels through dpToPx; null gives 0 with no conversion.
     */
    public int getTabHeight() {
        return tabHeight == null ? 0 : ColorUtils.dpToPx(tabHeight);
    }

    /**
     * The third of the gated detail flags: it returns false when linear is enabled in the country,
     * and otherwise reads generalShowMinimalDetails null-safely.
     */
    public boolean isGeneralShowMinimalDetails() {
        return !isSettingEnabled() && generalShowMinimalDetails != null && generalShowMinimalDetails;
    }

    /**
     * The margin is converted from dp only when configured; otherwise 0.
     */
    public int getCollectionMargin() {
        return collectionMargin != null ? ColorUtils.dpToPx(collectionMargin) : 0;
    }

    public int getMessageTextColorInt() {
        // Tries messageTextColor, then menuCellTextColor through Optional.or, and parses whichever
        // is present first. With neither set the result is 0, an ARGB int with zero alpha. The
        // supplier passed to or is lazy, so the menu colour is read only when messageTextColor is
        // null.
        return Optional.ofNullable(messageTextColor).or(this::getMenuCellTextColorObservable).map(ColorUtils::parseColor).orElse(0);
    }

    /**
     * Phone poster row height in pixels. The tablet variant has its own getter, and callers choose
     * between them.
     */
    public int getTableRowPosterHeight() {
        return tableRowPosterHeight != null ? ColorUtils.dpToPx(tableRowPosterHeight) : 0;
    }

    public boolean isItalicContentFontsEnabled() {
        return italicContentFontsEnabled != null && italicContentFontsEnabled;
    }

    public int getContentBorderColorInt() {
        return ColorUtils.parseColor(contentBorderColor);
    }

    public String getNavBackground() {
        return navBackground;
    }

    public int getTableRowPosterHeightTablet() {
        return tableRowPosterHeightTablet != null ? ColorUtils.dpToPx(tableRowPosterHeightTablet) : 0;
    }

    public boolean isLeaderboardShowLevel() {
        return leaderboardShowLevel != null && leaderboardShowLevel;
    }

    public int getContentBorderThickness() {
        // The border thickness is converted with dpToPx, unlike getFocusBorderThickness, which
        // returns its Float unconverted.
        return contentBorderThickness != null ? ColorUtils.dpToPx(contentBorderThickness) : 0;
    }

    public int getNavBackgroundHeight() {
        return navBackgroundHeight != null ? ColorUtils.dpToPx(navBackgroundHeight) : 0;
    }

    public int getTableRowSquareHeight() {
        return tableRowSquareHeight != null ? ColorUtils.dpToPx(tableRowSquareHeight) : 0;
    }

    public boolean isLeaderboardShowRank() {
        return leaderboardShowRank != null && leaderboardShowRank;
    }

    public int getContentHeaderBackgroundColorInt() {
        return ColorUtils.parseColor(contentHeaderBackgroundColor);
    }

    public String getNavLogoAlignment() {
        return navLogoAlignment;
    }

    public int getTableRowSquareHeightTablet() {
        return tableRowSquareHeightTablet != null ? ColorUtils.dpToPx(tableRowSquareHeightTablet) : 0;
    }

    /**
     * Reads the app-wide AppSettings config and reports whether linear is enabled in the country,
     * treating a missing config as false. The three isGeneralShow getters depend on this result.
     */
    public final boolean isSettingEnabled() {
        return AppSettings.getConfig().map(AppConfig::isLinearEnabledInCountry).orElse(false);
    }

    public int getContentThumbRadius() {
        // The thumb radius is returned as configured, without dpToPx; null gives 0.
        return contentThumbRadius != null ? contentThumbRadius : 0;
    }

    public int getNavStripeColorInt() {
        // A null or empty stripe colour takes the app colour. The ternary is lazy, so appColor is
        // parsed only in that branch.
        return TextUtils.isEmpty(navStripeColor) ? getAppColorInt() : ColorUtils.parseColor(navStripeColor);
    }

    public int getTableRowStandardHeight() {
        return tableRowStandardHeight != null ? ColorUtils.dpToPx(tableRowStandardHeight) : 0;
    }

    public boolean isLinearUseLightStyle() {
        return linearUseLightStyle != null && linearUseLightStyle;
    }

    public int getContentThumbSliderRadius() {
        return contentThumbSliderRadius != null ? contentThumbSliderRadius : 0;
    }

    public int getNavStripeHeight() {
        // Converts a configured stripe height with dpToPx and otherwise uses getDividerHeight,
        // which is already in pixels or 0. Because orElse is eager, getDividerHeight runs on every
        // call. For example, with navStripeHeight null and dividerHeight 1.0, the result is
        // dpToPx(1.0).
        return Optional.ofNullable(navStripeHeight).map(ColorUtils::dpToPx).orElse(getDividerHeight());
    }

    public int getTableRowStandardHeightTablet() {
        return tableRowStandardHeightTablet != null ? ColorUtils.dpToPx(tableRowStandardHeightTablet) : 0;
    }

    public boolean isLoginIconEnabled() {
        return loginIconEnabled != null && loginIconEnabled;
    }

    public int getContentThumbSliderWidth() {
        // The slider thumb width is returned raw, not through dpToPx; null gives 0.
        return contentThumbSliderWidth != null ? contentThumbSliderWidth : 0;
    }

    public int getNavTintColorInt() {
        return ColorUtils.parseColor(navTint);
    }

    public int getTableRowWideScreenHeight() {
        return tableRowWideScreenHeight != null ? ColorUtils.dpToPx(tableRowWideScreenHeight) : 0;
    }

    public boolean isMenuTitleEnabled() {
        return menuTitleEnabled != null && menuTitleEnabled;
    }

    public int getContentThumbWidth() {
        // Like the slider variant, this width is returned unconverted, and null gives 0.
        return contentThumbWidth != null ? contentThumbWidth : 0;
    }

    public String getNavTitleAlignment() {
        return navTitleAlignment;
    }

    public int getTableRowWideScreenHeightTablet() {
        return tableRowWideScreenHeightTablet != null ? ColorUtils.dpToPx(tableRowWideScreenHeightTablet) : 0;
    }

    public boolean isNavStripeEnabled() {
        return navStripeEnabled != null && navStripeEnabled;
    }

    public int getCuesHelpOverlayShowCount() {
        // Returns how many times the help overlay is configured to show; a missing key gives 0.
        return cuesHelpOverlayShowCount != null ? cuesHelpOverlayShowCount : 0;
    }

    public String getNavTitleColor() {
        return navTitleColor;
    }

    public int getTextColorInt() {
        return ColorUtils.parseColor(textColor);
    }

    public boolean isNewsTypeIconEnabled() {
        return newsTypeIconEnabled != null && newsTypeIconEnabled;
    }

    public int getDividerHeight() {
        // Divider height in pixels, or 0 when absent. getNavStripeHeight uses this as its
        // fallback.
        return dividerHeight != null ? ColorUtils.dpToPx(dividerHeight) : 0;
    }

    public String getNavTitleFont() {
        return navTitleFont;
    }

    public int getTextColorLightStyleInt() {
        return ColorUtils.parseColor(textColorLightStyle);
    }

    public boolean isPagerForceUppercaseTitles() {
        return pagerForceUppercaseTitles != null && pagerForceUppercaseTitles;
    }

    public int getEdgeMargin() {
        // The default is 1 and, unlike a configured margin, it is not passed through dpToPx.
        // getPostSpacing falls back to this value.
        return edgeMargin != null ? ColorUtils.dpToPx(edgeMargin) : 1;
    }

    public String getNavTitleFontSize() {
        return navTitleFontSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isPagerHeaderArrowEnabled() {
        return pagerHeaderArrowEnabled != null && pagerHeaderArrowEnabled;
    }

    public float getElementsCornerRadiusRatio() {
        // The ratio is returned raw; null gives 0.
        return elementsCornerRadiusRatio != null ? elementsCornerRadiusRatio : 0;
    }

    public int getOverlayTextBackgroundColorInt() {
        // The default 0xAA000000 is black with alpha 0xAA, which is 170 of 255 or about 67 percent
        // opaque. getInlineTextBackgroundColorInt passes the same default.
        return ColorUtils.parseColorOrDefault(overlayTextBackgroundColor, 0xAA000000);
    }

    public int getTvFooterColorInt() {
        return ColorUtils.parseColor(tvFooterColor);
    }

    public boolean isPagerHeaderHighlightBarEnabled() {
        return pagerHeaderHighlightBarEnabled != null && pagerHeaderHighlightBarEnabled;
    }

    public int getEmphasizedTextUnderlineThickness() {
        // The Integer thickness is converted with dpToPx when present; null gives 0 with no
        // conversion.
        return emphasizedTextUnderlineThickness == null ? 0 : ColorUtils.dpToPx(emphasizedTextUnderlineThickness);
    }

    public String getOverlayTextFont() {
        return overlayTextFont;
    }

    public int getTvFooterHeight() {
        // The footer height is converted from dp when configured, whereas getTvHeaderHeight
        // returns its value raw.
        return tvFooterHeight != null ? ColorUtils.dpToPx(tvFooterHeight) : 0;
    }

    public boolean isPlayerRatingDisabled() {
        return playerRatingDisabled != null && playerRatingDisabled;
    }

    public int getEmptyControllerIndicatorColorInt() {
        // The text colour default is computed on every call, because it is an argument to
        // parseColorOrDefault, so textColor is parsed even when the indicator colour is set.
        return ColorUtils.parseColorOrDefault(emptyControllerIndicatorColor, getTextColorInt());
    }

    public String getOverlayTextFontColor() {
        return overlayTextFontColor;
    }

    public String getTvHeaderColor() {
        return tvHeaderColor;
    }

    public boolean isPostReactionsBarEnabled() {
        // Defaults to true: only an explicit false turns the reactions bar off, so a theme that
        // omits the key shows it.
        return postReactionsBarEnabled == null || postReactionsBarEnabled;
    }

    public float getFeatureButtonRatio() {
        // Returned raw; null gives 0f.
        return featureButtonRatio != null ? featureButtonRatio : 0f;
    }

    public String getOverlayTextFontSize() {
        return overlayTextFontSize;
    }

    public int getTvHeaderDividerColorInt() {
        return ColorUtils.parseColor(tvHeaderDividerColor);
    }

    public boolean isRoundCorners() {
        return roundCorners != null && roundCorners;
    }

    public boolean isDisableFinishViewSuggestions() {
        return disableFinishViewSuggestions != null && disableFinishViewSuggestions;
    }

    public int getFeedCellPackageDetailsColorInt() {
        // A missing key and an empty value are treated differently: null yields the text colour at
        // 0.1 alpha through applyAlpha, while an empty string yields 0.
        if (feedCellPackageDetailsColor == null) {
            return ColorUtils.applyAlpha(getTextColorInt(), 0.1f);
        }
        if (TextUtils.isEmpty(feedCellPackageDetailsColor)) {
            return 0;
        }
        // Every '#' is stripped after trimming, and exactly six characters must remain. So #RRGGBB
        // passes, while an eight-digit #AARRGGBB or a three-digit #RGB throws
        // IllegalArgumentException. Only the length is checked here; Color.parseColor checks the
        // characters.
        if (feedCellPackageDetailsColor.trim().replaceAll("#", "").length() != 6) {
            throw new IllegalArgumentException("Unknown color: " + feedCellPackageDetailsColor
                    + ". Supported format are: #RRGGBB");
        }
        // Configured color at 10% opacity
        int alpha = Math.round(25.5f);
        int color = Color.parseColor(feedCellPackageDetailsColor);
        // The alpha comes from Math.round(25.5f), which is 26 of 255, and only the red, green and
        // blue of the parsed colour are kept. For example, a configured #FF8800 returns
        // Color.argb(26, 255, 136, 0).
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public int getPagerHeaderColorInt() {
        // A null or empty pager header colour falls back to the same translucent black,
        // 0x88000000, as getMenuBackgroundColorInt.
        return TextUtils.isEmpty(pagerHeaderColor) ? 0x88000000 : ColorUtils.parseColor(pagerHeaderColor);
    }

    public int getTvSideMenuActiveWidth() {
        // The default of 50 is returned without dpToPx, as is a configured width.
        return tvSideMenuActiveWidth != null ? tvSideMenuActiveWidth : 50;
    }

    public boolean isSectionHeaderShadowDisabled() {
        return sectionHeaderShadowDisabled != null && sectionHeaderShadowDisabled;
    }

    public String getAppBackground(Context context) {
        return appBackground;
    }

    public int getFeedCellPackageDetailsTextColorInt() {
        // Falls back to the app secondary colour for a null or empty value. The secondary colour
        // is parsed only in that branch.
        return TextUtils.isEmpty(feedCellPackageDetailsTextColor) ? getAppSecondaryColorInt() : ColorUtils.parseColor(feedCellPackageDetailsTextColor);
    }

    public float getTvSideMenuIconWidth() {
        // The icon width defaults to 0.33f and is returned raw.
        return tvSideMenuIconWidth != null ? tvSideMenuIconWidth : 0.33f;
    }

    public boolean isShowAdCount() {
        return showAdCount != null && showAdCount;
    }

    public String getAppBannerDetailsFont() {
        return appBannerDetailsFont;
    }

    public int getFocusBorderColorInt() {
        return ColorUtils.parseColor(focusBorderColor);
    }

    public int getPagerHeaderDimmedTextColorInt() {
        // A null or empty dimmed colour is derived from the text colour at half alpha through
        // applyAlpha, so changing textColor also changes this dimmed tone.
        return TextUtils.isEmpty(pagerHeaderDimmedTextColor) ? ColorUtils.applyAlpha(getTextColorInt(), 0.5f) : ColorUtils.parseColor(pagerHeaderDimmedTextColor);
    }

    public int getTvSideMenuInset() {
        // The inset is returned as configured, without dpToPx; null gives 0.
        return tvSideMenuInset != null ? tvSideMenuInset : 0;
    }

    public boolean isShowLanguage() {
        return showLanguage != null && showLanguage;
    }

    public String getAppBannerFont() {
        return appBannerFont;
    }

    public float getFocusBorderThickness() {
        // Returned raw in whatever unit is configured, unlike getContentBorderThickness; null
        // gives 0f.
        return focusBorderThickness != null ? focusBorderThickness : 0f;
    }

    public int getPagerHeaderDividerColorInt() {
        // A null or empty divider colour gives Color.TRANSPARENT, so the divider draws nothing
        // unless a colour is configured.
        return TextUtils.isEmpty(pagerHeaderDividerColor) ? Color.TRANSPARENT : ColorUtils.parseColor(pagerHeaderDividerColor);
    }

    public int getTvSideMenuSpacing() {
        // The spacing defaults to 1 and is returned without dpToPx.
        return tvSideMenuSpacing != null ? tvSideMenuSpacing : 1;
    }

    public boolean isShowPlaylistOverlay() {
        return showPlaylistOverlay != null && showPlaylistOverlay;
    }

    public String getAppBannerFontColor() {
        return appBannerFontColor;
    }

    public int getFormRowButtonHeight() {
        // The form row heights share one convention: null gives 0, and a value goes through
        // dpToPx.
        return formRowButtonHeight == null ? 0 : ColorUtils.dpToPx(formRowButtonHeight);
    }

    public int getPagerHeaderDividerHeight() {
        // Returned as a raw int, unlike getDividerHeight, which converts its value with dpToPx.
        return pagerHeaderDividerHeight != null ? pagerHeaderDividerHeight : 0;
    }

    public int getTvSideMenuWidth() {
        // The width defaults to 10 and is not converted.
        return tvSideMenuWidth != null ? tvSideMenuWidth : 10;
    }

    public boolean isSearchShowDetails() {
        return searchShowDetails != null && searchShowDetails;
    }

    public String getAppBannerFontSize() {
        return appBannerFontSize;
    }

    public int getPagerHeaderShadowColorInt() {
        return ColorUtils.parseColor(pagerHeaderShadowColor);
    }

    public float getUserImagePercentRadius() {
        // The radius percentage defaults to 50 and is returned raw as a float.
        return userImagePercentRadius != null ? userImagePercentRadius : 50;
    }

    public boolean isShowSeasonEpisodeNum() {
        return showSeasonEpisodeNum != null && showSeasonEpisodeNum;
    }

    public int getAppColorInt() {
        // The app colour is the fallback for several getters: the menu indicator, nav stripe,
        // showcase header background, message options background, post status attribute and
        // product option text colours. It parses appColor and supplies no default of its own.
        return ColorUtils.parseColor(appColor);
    }

    public int getFormRowFieldHeight() {
        return formRowFieldHeight == null ? 0 : ColorUtils.dpToPx(formRowFieldHeight);
    }

    public int getPagerHeaderTextColorInt() {
        return TextUtils.isEmpty(pagerHeaderTextColor) ? getTextColorInt() : ColorUtils.parseColor(pagerHeaderTextColor);
    }

    public int getVideoPauseOverlayBackgroundColorInt() {
        return ColorUtils.parseColor(videoPauseOverlayBackgroundColor);
    }

    public boolean isShowUserlistOverlay() {
        return showUserlistOverlay != null && showUserlistOverlay;
    }

    public String getAppErrorFont() {
        return appErrorFont;
    }

    public int getFormRowTextHeight() {
        return formRowTextHeight == null ? 0 : ColorUtils.dpToPx(formRowTextHeight);
    }

    public int getPostBackgroundColorInt() {
        // Falls back to the text colour at 0.1 alpha. Because orElse is eager, that fallback is
        // computed on every call, even when postBackgroundColor is set.
        return Optional.ofNullable(postBackgroundColor).map(ColorUtils::parseColor).orElse(ColorUtils.applyAlpha(getTextColorInt(), 0.1f));
    }

    public float getWaterMarkOpacity() {
        // The opacity defaults to 0.25f when absent and is passed through unchanged when
        // configured.
        return waterMarkOpacity != null ? waterMarkOpacity : 0.25f;
    }

    public boolean isSliderDetailsEnabled() {
        return sliderDetailsEnabled != null && sliderDetailsEnabled;
    }

    public String getAppErrorFontColor() {
        return appErrorFontColor;
    }

    public int getFormRowTextViewHeight() {
        return formRowTextViewHeight == null ? 0 : ColorUtils.dpToPx(formRowTextViewHeight);
    }

    public int getPostSpacing() {
        // A configured postSpacing is returned raw, while the fallback comes from getEdgeMargin,
        // which converts a configured margin with dpToPx or returns 1. getEdgeMargin runs on every
        // call, because orElse is eager.
        return Optional.ofNullable(postSpacing).orElse(getEdgeMargin());
    }

    public boolean isAdsFullDurationEnabled() {
        return adsFullDurationEnabled != null && adsFullDurationEnabled;
    }

    public boolean isSliderTitleOverlayEnabled() {
        return sliderTitleOverlayEnabled != null && sliderTitleOverlayEnabled;
    }

    public String getAppErrorFontSize() {
        return appErrorFontSize;
    }

    public int getHomeItemDetailsColorInt() {
        // Only null selects the text colour; an empty homeItemDetailsColor is still handed to
        // parseColor.
        return homeItemDetailsColor != null ? ColorUtils.parseColor(homeItemDetailsColor) : getTextColorInt();
    }

    public int getPostStatusAttributeColorInt() {
        return Optional.ofNullable(postStatusAttributeColor).map(ColorUtils::parseColor).orElse(getAppColorInt());
    }

    public boolean isAssetUseLightStyle() {
        return assetUseLightStyle != null && assetUseLightStyle;
    }

    public boolean isStatsDividersEnabled() {
        return statsDividersEnabled != null && statsDividersEnabled;
    }

    public String getAppPagerTitleFontSize() {
        return appPagerTitleFontSize;
    }

    public int getHomeRowTitleColorInt() {
        // Same null-only fallback to the text colour as getHomeItemDetailsColorInt.
        return homeRowTitleColor != null ? ColorUtils.parseColor(homeRowTitleColor) : getTextColorInt();
    }

    public float getProductOfferingTermsFontFactor() {
        // The font factor defaults to 0.7f when absent.
        return productOfferingTermsFontFactor != null ? productOfferingTermsFontFactor : 0.7f;
    }

    public boolean isAssetsShowDetails() {
        return assetsShowDetails != null && assetsShowDetails;
    }

    public boolean isStatsHeaderLevelNameDisabled() {
        return statsHeaderLevelNameDisabled != null && statsHeaderLevelNameDisabled;
    }

    public int getAppPagerTitleFontSizePx() {
        // Parses the pager title size as a whole number, taking appSecondaryFontSize when
        // appPagerTitleFontSize is null, then converts it with dpToPx. For example, "16" gives
        // dpToPx(16). Integer.parseInt throws NumberFormatException for a value such as "14.5",
        // and also for null, which it receives when both fields are null.
        return ColorUtils.dpToPx(Integer.parseInt(appPagerTitleFontSize != null ? appPagerTitleFontSize : appSecondaryFontSize));
    }

    public String getHomeRowTitleFont() {
        return homeRowTitleFont;
    }

    public int getProductOptionBackgroundColorInt() {
        // An absent option background gives Color.WHITE; a configured value is parsed by
        // ColorUtils.
        return Optional.ofNullable(productOptionBackgroundColor).map(ColorUtils::parseColor).orElse(Color.WHITE);
    }

    public boolean isBannerDetailsOpacityDisabled() {
        return bannerDetailsOpacityDisabled != null && bannerDetailsOpacityDisabled;
    }

    public boolean isStatsHeaderProgressDetailsEnabled() {
        return statsHeaderProgressDetailsEnabled != null && statsHeaderProgressDetailsEnabled;
    }

    public String getAppPrimaryFont() {
        return appPrimaryFont;
    }

    public String getHomeRowTitleColor() {
        return homeRowTitleColor;
    }

    public int getProductOptionTextColorInt() {
        // An absent option text colour takes the app colour. appColor is parsed on every call,
        // because orElse is eager.
        return Optional.ofNullable(productOptionTextColor).map(ColorUtils::parseColor).orElse(getAppColorInt());
    }

    // The banner is always reported as disabled, whatever the configuration says.
    public boolean isBannerEnabled() {
        return false;
    }

    public boolean isTvSideMenuEnabled() {
        return tvSideMenuEnabled != null && tvSideMenuEnabled;
    }

    public String getAppPrimaryFontColor() {
        return appPrimaryFontColor;
    }

    public String getHomeRowTitleFontSize() {
        return homeRowTitleFontSize;
    }

    public int getProductTextColorInt() {
        // Parses productTextColor when present; otherwise a TextColorSupplier built on this theme
        // is asked for an Optional colour, and the result is 0 if that is empty too. Optional.or
        // calls the supplier only when productTextColor is null.
        return Optional.ofNullable(productTextColor).map(ColorUtils::parseColor).or(new TextColorSupplier(this)).orElse(0);
    }

    public boolean isBufferingIndicatorEnabled() {
        return bufferingIndicatorEnabled != null && bufferingIndicatorEnabled;
    }

    public boolean isVideoDetailedPauseOverlayEnabled() {
        return videoDetailedPauseOverlayEnabled != null && videoDetailedPauseOverlayEnabled;
    }

    @Override
    public String toString() {
        // Serialises this object with a new Gson instance. With Gson's defaults the output uses
        // Java field names such as appColor rather than the ConfigKey strings, leaves out null
        // fields and skips static fields.
        return new Gson().toJson(this);
    }

    public String getAppPrimaryFontSize() {
        return appPrimaryFontSize;
    }

    public int getInlineTextBackgroundColorInt() {
        // The default is the same translucent black, 0xAA000000, that the overlay text background
        // uses.
        return ColorUtils.parseColorOrDefault(inlineTextBackgroundColor, 0xAA000000);
    }

    public int getSearchBarBackgroundColorInt() {
        // The search bar background defaults to Color.WHITE through parseColorOrDefault.
        return ColorUtils.parseColorOrDefault(searchBarBackgroundColor, Color.WHITE);
    }

    public boolean isButtonTextShadowEnabled() {
        return buttonTextShadowEnabled != null && buttonTextShadowEnabled;
    }

    public boolean isVideoShowPauseOverlayOnLoad() {
        return videoShowPauseOverlayOnLoad != null && videoShowPauseOverlayOnLoad;
    }

    public String getAppPrimaryItalicFont() {
        return appPrimaryItalicFont;
    }

    public String getInlineTextFont() {
        return inlineTextFont;
    }

    public boolean isSearchDisableStaticBack() {
        return searchDisableStaticBack != null && searchDisableStaticBack;
    }

    public boolean isCategoryColorStripeEnabled() {
        // Defaults to true like isPostReactionsBarEnabled, so the colour stripe shows unless the
        // theme sets the key to false.
        return categoryColorStripeEnabled == null || categoryColorStripeEnabled;
    }

    public boolean isVideoSmallBackButtonEnabled() {
        return videoSmallBackButtonEnabled != null && videoSmallBackButtonEnabled;
    }

    public int getAppSecondaryColorInt() {
        return ColorUtils.parseColor(appSecondaryColor);
    }

    public String getInlineTextFontColor() {
        return inlineTextFontColor;
    }

    public String getSectionHeaderFont() {
        return sectionHeaderFont;
    }

    public boolean isCollectionCellDetailsEnabled() {
        return collectionCellDetailsEnabled != null && collectionCellDetailsEnabled;
    }

    public Optional<String> getMenuCellTextColorObservable() {
        // Wraps menuCellTextColor so that getMessageTextColorInt can chain it with Optional.or. An
        // empty Optional means the key is absent; an empty string still yields a present Optional.
        return Optional.ofNullable(menuCellTextColor);
    }

    public String getAppSecondaryFont() {
        return appSecondaryFont;
    }

    public String getInlineTextFontSize() {
        return inlineTextFontSize;
    }

    public String getSectionHeaderFontColor() {
        return sectionHeaderFontColor;
    }

    public boolean isContentBorderEnabled() {
        return contentBorderEnabled != null && contentBorderEnabled;
    }

    public boolean isPlayerHideControls() {
        return playerHideControls != null && playerHideControls;
    }

    public String getAppSecondaryFontColor() {
        return appSecondaryFontColor;
    }

    public float getInlineTextRowHeightFactor() {
        // The row height factor defaults to 2 when absent.
        return inlineTextRowHeightFactor != null ? inlineTextRowHeightFactor : 2;
    }

    public String getSectionHeaderFontSize() {
        return sectionHeaderFontSize;
    }

    public boolean isContentDetailViewAllBorderEnabled() {
        return contentDetailViewAllBorderEnabled != null && contentDetailViewAllBorderEnabled;
    }

    public boolean isShowResultsPollStateOverlay() {
        return showResultsPollStateOverlay != null && showResultsPollStateOverlay;
    }

    public String getAppSecondaryFontSize() {
        return appSecondaryFontSize;
    }

    public float getLandscapeHeaderHeightFactor() {
        // The header height factor defaults to 0.4f and is returned raw.
        return landscapeHeaderHeightFactor != null ? landscapeHeaderHeightFactor : 0.4f;
    }

    public int getSectionHeaderShadowColorInt() {
        // The section header shadow defaults to Color.BLACK through parseColorOrDefault when no
        // colour is configured.
        return ColorUtils.parseColorOrDefault(sectionHeaderShadowColor, Color.BLACK);
    }

    public boolean isContentDetailsAsViewAllEnabled() {
        // Read null-safely like the other disabled-by-default flags: only an explicit true enables
        // content details shown as view all.
        return contentDetailsAsViewAllEnabled != null && contentDetailsAsViewAllEnabled;
    }
}
