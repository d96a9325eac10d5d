/*
 * News content item with a link and a media field that reports the NEWS type; only the link has a
 * getter.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

public class NewsItem extends ContentItem {
	private String	link;
	private Media		media;

	public String getLink() {
		return link;
	}

	@Override
	public ContentType getType() {
		return ContentType.NEWS;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}
}
