package app.content;

import java.util.function.Predicate;

public final class NotLinearPredicate implements Predicate {
	public static final NotLinearPredicate INSTANCE = new NotLinearPredicate();

	/**
	 * Input must be a Video; passes items whose video type is not "linear".
	 */
	@Override
	public final boolean test(final Object obj) {
		return ((Video) obj).isVideoType("linear") ^ true;
	}
}
