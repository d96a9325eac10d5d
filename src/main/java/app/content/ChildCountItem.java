/*
 * Base for items whose child count arrives as a string under the JSON key child_count.
 */
package app.content;

import com.google.gson.annotations.SerializedName;

public abstract class ChildCountItem extends ContentItem {

	@SerializedName("child_count")
	private String children;

	public int getChildCount() {
		// A null count gives 0, while a non-numeric string throws NumberFormatException from
		// Integer.parseInt.
		return children != null ? Integer.parseInt(children) : 0;
	}

}
