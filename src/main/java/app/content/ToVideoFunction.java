package app.content;

import java.util.function.Function;

public final class ToVideoFunction implements Function<ContentItem, Video> {
	public static final ToVideoFunction INSTANCE = new ToVideoFunction();

	/**
	 * Plain cast; a non-Video item throws ClassCastException, so filter by type first.
	 */
	@Override
	public final Video apply(final ContentItem item) {
		return (Video) item;
	}
}
