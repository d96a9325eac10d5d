/*
 * Game content item with a launch URL and with width, height and orientation kept as strings;
 * orientation is the only one of these with a setter.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

public class GameItem extends ContentItem implements UrlContent {
	private String	url;
	private String	width;
	private String	height;
	private String	orientation;

	public String getHeight() {
		return height;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(final String orientation) {
		this.orientation = orientation;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public ContentType getType() {
		return ContentType.GAME;
	}

	public String getWidth() {
		return width;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}
}
