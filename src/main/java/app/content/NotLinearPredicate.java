/*
 * Rejects videos whose video type is "linear"; isPlayableVideo applies it after casting the item
 * to Video.
 */
package app.content;

import java.util.function.Predicate;

public final class NotLinearPredicate implements Predicate<Video> {
	public static final NotLinearPredicate INSTANCE = new NotLinearPredicate();

	@Override
	public final boolean test(final Video video) {
		return !video.isVideoType("linear");
	}
}
