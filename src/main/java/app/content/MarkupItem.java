/*
 * Markup content item that adds an icon and a link to the shared ContentItem fields and reports
 * the MARKUP type.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

public class MarkupItem extends ContentItem {

	private String	icon;
	private String	link;

	public String getIcon() {
		return icon;
	}

	public String getLink() {
		return link;
	}

	@Override
	public ContentType getType() {
		return ContentType.MARKUP;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}
}
