/*
 * Radio track model that exposes album, artist, duration, station id, thumbnail and track URL,
 * with trackId serving as its id and RADIO_TRACK as its type.
 */
package app.content;

/**
 * Implements ContentModel directly, so none of ContentItem's fields or fallbacks apply. Resolved
 * from the type string "track".
 */
public class RadioTrackItem implements ContentModel {
	private String	album;
	private String	artist;
	private String	category;
	/**
	 * A primitive, so it reads as 0 when the data leaves it unset.
	 */
	private long	duration;
	private String	errMessage;
	private String	genre;
	private String	name;
	private String	stationId;
	private String	thumbnailUrl;
	private String	trackId;
	private String	trackUrl;

	public String getAlbum() {
		return album;
	}

	public String getArtist() {
		return artist;
	}

	public long getDuration() {
		return duration;
	}

	public String getName() {
		return name;
	}

	public String getStationId() {
		return stationId;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getTrackUrl() {
		return trackUrl;
	}


	@Override
	public String getId() {
		return trackId;
	}

	@Override
	public ContentType getType() {
		return ContentType.RADIO_TRACK;
	}
}
