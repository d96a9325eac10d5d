/*
 * Show content item with ratings, release year, origin countries and groups, exposed through the
 * RatingInfo and ReleaseInfo interfaces, and with a child count inherited from ChildCountItem.
 * Among the items shown, it is the only one whose accept dispatches to a visitor method,
 * visitShow.
 */
package app.content;

import app.content.info.ReleaseInfo;
import app.core.ContentVisitor;

import java.util.List;

public class ShowItem extends ChildCountItem implements UrlContent, RatingInfo, ReleaseInfo {

	private long created;

	private String tvRating;
	private String year;
	private String country;
	private String mpaaRating;
	private List<Country> originCountry;
	private boolean territoryNotBlocked;
	private List<ContentGroup> groups;
	private String ratingDescription;


	private String url;



	@Override
	public ContentType getType() {
		return ContentType.SHOW;
	}

	@Override
	public void accept(ContentVisitor visitor) {
		// A null visitor throws NullPointerException here, just as Objects.requireNonNull does in
		// the other items.
		visitor.visitShow(this);
	}

	@Override
	public String getYear() {
		return year;
	}

	@Override
	public String getMpaaRating() {
		return mpaaRating;
	}

	@Override
	public String getTvRating() {
		return tvRating;
	}

	@Override
	public List<Country> getOriginCountry() {
		// Returns the field as deserialized, which may be null; unlike getAssociations in
		// ContentItem, there is no empty-list fallback.
		return originCountry;
	}

	@Override
	public List<ContentGroup> getGroups() {
		return groups;
	}

}
