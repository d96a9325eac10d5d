/*
 * Avatar content item that reports the AVATAR type and uses its avatar id as its id when one is
 * set, otherwise the base item id.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

public class AvatarItem extends ContentItem {
	private String avatarId;
	private String avatarName;

	@Override
	public ContentType getType() {
		return ContentType.AVATAR;
	}

	@Override
	public String getId() {
		return avatarId == null ? super.getId() : avatarId;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}
}
