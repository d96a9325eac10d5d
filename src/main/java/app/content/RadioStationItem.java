/*
 * Radio station content item with no fields of its own; it only reports the RADIO_STATION type.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

public class RadioStationItem extends ContentItem {

	@Override
	public ContentType getType() {
		return ContentType.RADIO_STATION;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}
}
