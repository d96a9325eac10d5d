package app.content;

import i.a.j0.n_2;

public final class NotLinearPredicate implements n_2 {
	public static final NotLinearPredicate INSTANCE = new NotLinearPredicate();

	/**
	 * Input must be a Video; passes items whose video type is not "linear".
	 */
	@Override
	public final boolean test(final Object obj) {
		return ((Video) obj).isVideoType("linear") ^ true;
	}
}
