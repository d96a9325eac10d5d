/*
 * Base model for content deserialized from JSON, holding shared metadata plus getters that resolve
 * fallbacks. The overlay URL falls back through the first banner, widescreen thumbnail and regular
 * thumbnail. The share URL is built from the effective id and the configured website link, and the
 * thumbnail may be replaced by a premium one. Several getters normalize fields in place or cache a
 * derived value, so calling them changes what later reads return. Favorite status comes from the
 * application's local content manager, and the playable-video check chains this package's
 * predicates and cast function.
 */
package app.content;

import android.net.Uri;
import android.text.TextUtils;

import com.codes.app.App;
import com.codes.storage.LocalContentManager;

import app.config.AppSettings;
import app.config.AppConfig;
import app.config.model.ThumbnailFormats;
import app.config.thumbnail.ThumbnailFormat;
import app.content.gamification.Gamification;
import app.core.DisplayCapabilities;
import app.core.di.AppComponent;
import app.core.util.ColorUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class ContentItem implements ContentModel {

	private String id;
	private String primaryId;
	private String storageId;
	private String name;
	@SerializedName("long_description")
	private String description;
	@SerializedName("short_description")
	private String brief;
	private String category;

	private String parentType;
	private String parentName;
	private String parentId;

	private String type;
	private String displayType;
	private String thumbnailFormat;
    @SerializedName("banners")
	private ArrayList<String> banners;
	private String overlayText;
	private String overlayUrl;
	private String availabilityStartDate;
	private String availabilityEndDate;
	private Set<Set<String>> requiredPermissions;
	/**
	 * Boxed so that a value absent from JSON stays null; the is- getters treat null as false.
	 */
	private Boolean disableFreeToPlay;
	private Boolean detailDisabled;
	private Boolean userGenerated;
	/**
	 * hasAds and hasCues are kept as strings and parsed with Boolean.parseBoolean in hasCuePoints.
	 */
	private String hasAds;
	private String hasCues;
	private Boolean ageRestricted;
	private String legacyId;
	private String modifier;
	/**
	 * When this is null, getModifierMap parses the modifier string on every call and does not
	 * store the result here.
	 */
	private HashMap<String, String> modifierMap;

	private List<ContentItem> associations;
	private String associationType;
	private String associationTitle;

	private int totalResults;
	private int contentIndex;
	private boolean isAddedToPlaylist = false;

    private List<ContentItem> packages;
	private String shareUrl;
	private String reportingId;
	private String segmentStartTime;
	private String segmentEndTime;
	private String segmentDuration;
	private String promotionalText;
	private Boolean premiumContent;
	@SerializedName("premium_thumbnail")
	private String premiumThumbnailUrl;

	private String associationParentName;
	private String associationParentId;
	private String associationParentType;
	private boolean globalTVSearch = false;
	/**
	 * Held in seconds: setLastWatched converts from milliseconds, and getLastWatched returns the
	 * seconds value, or 0 when unset.
	 */
	private Long lastWatched;

	private boolean fromLaunchParameters = false;

	private String resFlags;

	private String thumbnailUrl;
	private String widescreenThumbnailUrl;

	private ContentMeta meta;
	private InlineText inlineText;
	private WatchedInfo watched;
	private Gamification gamification;

	private String approved;

	/**
	 * Transient, so Gson skips it; getThumbnailFormatInfo fills it lazily by parsing
	 * thumbnailFormat on first call.
	 */
	transient private ThumbnailFormat thumbnailFormatCache;

	public long getLastWatched() {
		return lastWatched != null ? lastWatched.longValue() : 0;
	}

	public void setThumbnailFormat(String thumbnailFormat) {
		this.thumbnailFormat = thumbnailFormat;
	}

	public ContentMeta getMeta() {
		return meta;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getModifier() {
		return modifier;
	}

	/**
	 * Creates the WatchedInfo on first use so a percentage can be recorded even when none came
	 * from JSON.
	 */
	public void setWatchedValue(String percentage){
		if(watched == null){
			watched = new WatchedInfo();
		}
		watched.setPercentage(percentage);
	}

	/**
	 * Splits the modifier on commas, then splits each entry on "=", keeping only pairs with
	 * exactly two non-empty parts; a later duplicate key overwrites an earlier one. For example
	 * "a=1,b,c=2=3" yields {a=1}. Returns null when the modifier is empty or no pair survives.
	 */
	public HashMap<String, String> getModifierMap(){
		if(modifierMap == null){
			String modifiers = modifier;
			if(!TextUtils.isEmpty(modifiers)) {
					HashMap<String, String> temp = new HashMap<>();
					// Decoding happens before splitting, so encoded commas or equals signs act as
					// separators too.
					modifiers = Uri.decode(modifiers);
					String[] modifierList = modifiers.split(",");
					for(int i = 0; i < modifierList.length; i++){
						String tempModifier = modifierList[i];
						String[] pair = tempModifier.split("=");
						if(pair.length == 2){
							String key = pair[0];
							String value = pair[1];
							if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
								temp.put(key, value);
							}
						}
					}
					if(temp.size() > 0){
						return temp;
					}
				}
				return null;
		}
		return modifierMap;
	}

	public void setWidescreenThumbnailUrl(String widescreenThumbnailUrl) {
		this.widescreenThumbnailUrl = widescreenThumbnailUrl;
	}

	public String getName() {
		return name;
	}

	public String getOverlayText() {
		return overlayText;
	}

	/**
	 * Picks the first non-null of overlay URL, first banner, widescreen thumbnail and thumbnail,
	 * treating an empty overlay URL as null. The choice is written back into overlayUrl, so later
	 * calls keep returning it even if those sources change.
	 */
	public String getOverlayUrl() {
		if (TextUtils.isEmpty(overlayUrl)) {
			overlayUrl = null;
		}

		if (overlayUrl == null) {
			overlayUrl = getFirstBanner();
		}

		if (overlayUrl == null) {
			overlayUrl = getWidescreenThumbnailUrl();
		}

		if (overlayUrl == null) {
			overlayUrl = getThumbnailUrl();
		}

		return overlayUrl;
	}

    /**
     * Creates an empty mutable list on demand so callers can add to it; if setPackages stores
     * null, the next call creates a fresh empty list.
     */
    public List<ContentItem> getPackages() {
        if(packages == null){
            packages = new ArrayList<>();
        }
        return packages;
    }

    public String getParentId() {
		return parentId;
	}

	public String getParentName() {
		return parentName;
	}

	public String getParentType() {
		return parentType;
	}

	/**
	 * The primary id wins when set; otherwise the overridable getId is used, which AvatarItem
	 * replaces with its avatar id.
	 */
	public String getEffectiveId() {
		return primaryId == null ? getId() : primaryId;
	}

	public String getPromotionalText() {
		return promotionalText;
	}

	/**
	 * Explicit permissions win. Otherwise premium content requires a single group containing "PR",
	 * and anything else requires nothing; both fallbacks are immutable sets.
	 */
	public Set<Set<String>> getRequiredPermissions() {
		if (requiredPermissions != null) {
			return requiredPermissions;
		} else if (premiumContent != null && premiumContent) {
			return Collections.singleton(Collections.singleton("PR"));
		} else {
			return Collections.emptySet();
		}
	}

	public String getSegmentDuration() {
		return segmentDuration;
	}

	public String getSegmentEndTime() {
		return segmentEndTime;
	}

	public String getSegmentStartTime() {
		return segmentStartTime;
	}

	/**
	 * Builds "<websiteLink>/node/<effectiveId>" on the first successful call and caches it, e.g.
	 * link W and id 42 give "W/node/42". With no config, no website link or no effective id it
	 * returns null and tries again on the next call.
	 */
	public String getShareUrl() {
		if (shareUrl == null) {
			String effectiveId = getEffectiveId();
			if (effectiveId != null) {
				shareUrl = AppSettings.getConfig().map(AppConfig::getWebsiteLink).map(new NodeUrlFunction(effectiveId)).orElse(null);
			}
		}
		return shareUrl;
	}

	public String getStorageId() {
		return storageId;
	}

	public ThumbnailFormat getThumbnailFormatInfo() {
		if (thumbnailFormatCache == null) {
			thumbnailFormatCache = ThumbnailFormats.parse(thumbnailFormat);
		}
		return thumbnailFormatCache;
	}

	/**
	 * An empty thumbnail is normalized to null. For premium content with a non-empty premium
	 * thumbnail, that URL overwrites the field, and the overwrite stays in place even if
	 * premiumContent changes later.
	 */
	public String getThumbnailUrl() {
		if (TextUtils.isEmpty(thumbnailUrl)) {
			thumbnailUrl = null;
		}

		if (!TextUtils.isEmpty(premiumThumbnailUrl) && premiumContent != null && premiumContent) {
			thumbnailUrl = premiumThumbnailUrl;
		}

		return thumbnailUrl;
	}

	public String getTypeName() {
		return getType().getType();
	}

	public Optional<WatchedInfo> getWatchedObservable(){
		return Optional.ofNullable(watched);
	}

	public String getWidescreenThumbnailUrl() {
		if (TextUtils.isEmpty(widescreenThumbnailUrl)) {
			widescreenThumbnailUrl = null;
		}

		return widescreenThumbnailUrl;
	}

	/**
	 * A non-empty hasCues decides alone, even when it parses to false; hasAds is consulted only
	 * when hasCues is empty. For example, hasCues "false" with hasAds "true" gives false.
	 */
	public boolean hasCuePoints() {
		if (!TextUtils.isEmpty(hasCues)) {
			return Boolean.parseBoolean(hasCues);
		}
		return !TextUtils.isEmpty(hasAds) && Boolean.parseBoolean(hasAds);
	}

	public boolean isInPlaylist() {
		return isAddedToPlaylist;
	}

	public boolean hasAssociationType() {
		return !TextUtils.isEmpty(associationType);
	}

	public boolean isDetailDisabled() {
		return detailDisabled != null && detailDisabled;
	}

	public boolean isDisableFreeToPlay() {
		return disableFreeToPlay != null && disableFreeToPlay;
	}

	/**
	 * The comparison ignores case; a null or empty argument gives false, and so does a null stored
	 * display type.
	 */
	public boolean isDisplayType(String displayType) {
		return !TextUtils.isEmpty(displayType) && displayType.equalsIgnoreCase(this.displayType);
	}

	/**
	 * Looks up primaryId rather than getEffectiveId, so an item without a primary id returns
	 * false. It also returns false while the app component or its content manager is null.
	 */
	public boolean isFavorite() {
		AppComponent appComponent = App.instance.appComponent;
		if (appComponent != null) {
			LocalContentManager contentManager = appComponent.localContentManager;
			if (contentManager != null && primaryId != null) {
				return contentManager.isFavorite(primaryId);
			}
		}
		return false;
	}

	public boolean isAgeRestricted() {
		return ageRestricted == null ? false : ageRestricted;
	}


	public boolean isGlobalTVSearch() {
		return this.globalTVSearch;
	}

	@Override
	public String getId() {
		return this.id;
	}

	public String getAssociationParentId() {
		return this.associationParentId;
	}

	public boolean isFromLaunchParameters() {
		return this.fromLaunchParameters;
	}

	public String getAssociationParentName() {
		return this.associationParentName;
	}

	/**
	 * Requires both a substring "UHD" in resFlags and a display that DisplayCapabilities reports
	 * as supporting UHD.
	 */
	public boolean isUhd() {
		return resFlags != null && resFlags.contains("UHD") && DisplayCapabilities.supportsUhd();
	}

	public String getAssociationParentType() {
		return this.associationParentType;
	}

	public boolean isUserGenerated() {
		return userGenerated != null && userGenerated;
	}

	public String getAssociationTitle() {
		return this.associationTitle;
	}

	/**
	 * Passes only when the effective id is usable (not null or "-1"), the item reports the VIDEO
	 * type, and, viewed as a Video, it is neither linear nor live. The type filter runs before the
	 * cast, so an AudioItem, which reports AUDIO, stops there and never reaches ToVideoFunction.
	 */
	public boolean isPlayableVideo() {
		return Optional.of(this).filter(HasPrimaryIdPredicate.INSTANCE).filter(item -> ContentType.VIDEO.matchesModel(item)).map(ToVideoFunction.INSTANCE).filter(NotLinearPredicate.INSTANCE).filter(NotLivePredicate.INSTANCE).isPresent();
	}

	public String getAssociationType() {
		return this.associationType;
	}

	public List<ContentItem> getAssociations() {
		return this.associations == null ? Collections.emptyList() : this.associations;
	}

	public void setAddedToPlaylist(boolean isAddedToPlaylist) {
		this.isAddedToPlaylist = isAddedToPlaylist;
	}

	/**
	 * The date is a seconds count held as a string. -1 is the default handed to
	 * ColorUtils.parseLong and is passed through as the "no date" result; any other value is
	 * converted to milliseconds, e.g. "1000" becomes 1000000.
	 */
	public long getAvailabilityEndMillis() {
		long availabilityEnd = ColorUtils.parseLong(this.availabilityEndDate, -1);
		return availabilityEnd != -1 ? TimeUnit.SECONDS.toMillis(availabilityEnd) : -1;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Same conversion as the end date: -1 stays -1, and other values turn from seconds into
	 * milliseconds.
	 */
	public long getAvailabilityStartMillis() {
		long availabilityStart = ColorUtils.parseLong(this.availabilityStartDate, -1L);
		return availabilityStart != -1 ? TimeUnit.SECONDS.toMillis(availabilityStart) : -1;
	}

	public void setContentIndex(int contentIndex) {
		this.contentIndex = contentIndex;
	}

	/**
	 * Only the first banner is examined, so an empty first entry gives null even when later
	 * banners exist.
	 */
	public String getFirstBanner() {
		if (banners != null && banners.size() != 0 && banners.get(0).length() != 0)  {
			return banners.get(0);
		} else {
			return null;
		}
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public String getBrief() {
		return brief;
	}

	public void setGlobalTVSearch(boolean globalTVSearch) {
		this.globalTVSearch = globalTVSearch;
	}

	/**
	 * Prefers the short brief and falls back to the long description; getFullDescription applies
	 * the opposite order.
	 */
	public String getShortDescription() {
		return !TextUtils.isEmpty(brief) ? brief : description;
	}

	public void setFromLaunchParameters(boolean fromLaunchParameters) {
		this.fromLaunchParameters = fromLaunchParameters;
	}

	public List<MetaItem> getMetaItems() {
		return Optional.ofNullable(this.meta).map(ContentMeta::getItems).orElse(Collections.emptyList());
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Replaces an empty or null category with "0" and stores it, so the field itself changes on
	 * the first read.
	 */
	public String getCategory() {
		if (TextUtils.isEmpty(category)) {
			category = "0";
		}
		return category;
	}

	/**
	 * Truncates to whole seconds, e.g. 1999 ms is stored as 1.
	 */
	public void setLastWatched(long millis) {
		lastWatched = TimeUnit.MILLISECONDS.toSeconds(millis);
	}

	public int getContentIndex() {
		return contentIndex;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getDescription() {
		return description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFullDescription() {
		return !TextUtils.isEmpty(description) ? description : brief;
	}

	public void setPackages(List<ContentItem> packages) {
		this.packages = packages;
	}

	public Optional<MetaItem> getFirstMetaItem() {
		return this.getMetaItems().stream().findFirst();
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Optional<Gamification> getGamification() {
		return Optional.ofNullable(this.gamification);
	}

	public void setParentType(String parentType) {
		this.parentType = parentType;
	}

	public Optional<InlineText> getInlineText() {
		return Optional.ofNullable(this.inlineText);
	}

	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}
}
