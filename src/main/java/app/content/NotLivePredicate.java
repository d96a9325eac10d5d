/*
 * Rejects live videos and serves as the last filter in ContentItem.isPlayableVideo.
 */
package app.content;

import java.util.function.Predicate;

public final class NotLivePredicate implements Predicate<Video> {
	public static final NotLivePredicate INSTANCE = new NotLivePredicate();

	@Override
	public final boolean test(final Video video) {
		return !video.isLive();
	}
}
