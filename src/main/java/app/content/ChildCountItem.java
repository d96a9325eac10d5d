package app.content;

import f.k.e.a0.c;

public abstract class ChildCountItem extends ContentItem {

	@c("child_count")
	private String children;

	public int getChildCount() {
		// Sent as a string. Absent gives 0, and non-numeric text throws NumberFormatException.
		return children != null ? Integer.parseInt(children) : 0;
	}

}
