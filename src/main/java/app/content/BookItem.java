/*
 * Book content item carrying a launch URL, splash image, version and layout size, with a debug
 * string that mixes its own fields with inherited ContentItem getters.
 */
package app.content;

import app.core.ContentVisitor;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BookItem extends ContentItem implements UrlContent {
	private int	height;
	private int	orientation;
	/**
	 * Gson fills this field from the JSON key splash_url.
	 */
	@SerializedName("splash_url")
	private String splashURL;
	private String	url;
	private String	version;
	private int width;

	public String getSplashUrl() {
		return splashURL;
	}

	public String getUrl() {
		return url;
	}

	public String getVersion() {
		return this.version;
	}

	@Override
	public ContentType getType() {
		return ContentType.BOOK;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}

	@Override
	public String toString() {
		// Inherited getters are called rather than fields, so the text shows "0" for an empty
		// category (and stores it) and may show the premium thumbnail instead of the raw one.
		return "Book{" + "category='" + getCategory() + '\'' + ", description='" + getDescription() + '\'' + ", hasCues="
				+ hasCuePoints() + ", height=" + height + ", width=" + width + ", id='" + getId() + '\'' + ", name='" + getName()
				+ '\'' + ", orientation=" + orientation + ", thumbnailUrl='" + getThumbnailUrl() + '\'' + ", type='" + getTypeName()
				+ '\'' + ", url='" + url + '\'' + ", version='" + version + '\'' + '}';
	}
}
