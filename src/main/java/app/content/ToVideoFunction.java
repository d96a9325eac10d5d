package app.content;

import i.a.j0.g_2;

public final class ToVideoFunction implements g_2 {
	public static final ToVideoFunction INSTANCE = new ToVideoFunction();

	/**
	 * Plain cast; a non-Video item throws ClassCastException, so filter by type first.
	 */
	@Override
	public final Object apply(final Object obj) {
		return (Video) ((ContentItem) obj);
	}
}
