/*
 * Maps the type strings found in content data to enum constants and their model classes. The
 * constants cover catalog items, social objects, messages, cues and cue packages such as ads,
 * polls and products. findModelClass turns a type string into the class to build and falls back to
 * the generic ContentItem class. fromType returns the constant itself, or null for an unknown
 * string. Each model reports its constant through getType, which matchesModel compares against.
 */
package app.content;

import app.content.cue.Cue;
import app.content.cue.InteractionPackage;
import app.content.cue.PollChoice;
import app.content.cue.PollPackage;
import app.content.cue.Product;
import app.content.cue.ProductOffering;
import app.content.cue.RequestPackage;
import app.content.cue.ad.OpVidAd;
import app.content.cue.ad.StaticAd;
import app.content.cue.ad.VastAd;
import app.content.cue.ad.VidAd;
import app.content.messaging.Message;
import app.content.social.Category;
import app.content.social.Comment;
import app.content.social.Hashtag;
import app.content.social.Image;
import app.content.social.Link;
import app.content.social.Notification;
import app.content.social.Post;

import java.util.stream.Stream;

public enum ContentType {
	/**
	 * The string "all" belongs to GENERIC, whose class is also the fallback that findModelClass
	 * returns for unknown type strings.
	 */
	GENERIC("all", ContentItem.class),
	SHOW("show", ShowItem.class),
	VIDEO("video", Video.class),
	AUDIO("audio", AudioItem.class),
	GAME("game", GameItem.class),
	COLLECTION("collection", Collection.class),
	CHARACTER("character", Character.class),
	NEWS("news", NewsItem.class),
	WEBSITE("website", Website.class),
	RADIO_STATION("station", RadioStationItem.class),
	RADIO_TRACK("track", RadioTrackItem.class),
	PLAYLIST("playlist", Playlist.class),
	BOOK("book", BookItem.class),
	AVATAR("avatar", AvatarItem.class),
	MESSAGE("message", Message.class),
	IMAGE("image", Image.class),
	LINK("link", Link.class),
	HASHTAG("hashtag", Hashtag.class),
	COMMENT("comment", Comment.class),
	NOTIFICATION("notification", Notification.class),
	POST("post", Post.class),
	USER("user", User.class),
	CATEGORY("category", Category.class),
	MARKUP("markup", MarkupItem.class),
	CUE("cue", Cue.class),
	CUE_PACKAGE_AD_VAST("vast", VastAd.class),
	CUE_PACKAGE_AD_STATIC("static", StaticAd.class),
	CUE_PACKAGE_AD_VID("vid", VidAd.class),
	CUE_PACKAGE_AD_OP_VID("op_vid", OpVidAd.class),
	CUE_PACKAGE_POLL("poll", PollPackage.class),
	CUE_PACKAGE_INTERACTION("interaction", InteractionPackage.class),
	CUE_PACKAGE_REQUEST("request", RequestPackage.class),
	CUE_PACKAGE_POLL_CHOICE("poll_choice", PollChoice.class),
	CUE_PRODUCT_OFFERING("product_offering", ProductOffering.class),
	CUE_PRODUCT("product", Product.class);

	private final Class<? extends ContentModel> modelClass;
	private final String type;

	private ContentType(final String type, final Class<? extends ContentModel> modelClass) {
		this.type = type;
		this.modelClass = modelClass;
	}

	/**
	 * Linear scan using case-sensitive equals, so "Video" does not match "video"; an unknown or
	 * null type yields ContentItem.class.
	 */
	public static Class<? extends ContentModel> findModelClass(final String type) {
		for (final ContentType contentType : values()) {
			if (contentType.type.equals(type)) {
				return contentType.modelClass;
			}
		}
		return GENERIC.modelClass;
	}

	/**
	 * Unlike findModelClass, this returns null rather than GENERIC for an unknown or null string.
	 */
	public static ContentType fromType(String type) {
		return Stream.of(values()).filter(contentType -> contentType.type.equals(type)).findFirst().orElse(null);
	}

	public Class<? extends ContentModel> getModelClass() {
		return this.modelClass;
	}

	public String getType() {
		return this.type;
	}

	/**
	 * Compares the item's reported type, not its class, so a subclass that overrides getType, as
	 * AudioItem does over Video, matches only its own constant.
	 */
	public boolean matchesModel(ContentModel item) {
		return item != null && equals(item.getType());
	}
}
