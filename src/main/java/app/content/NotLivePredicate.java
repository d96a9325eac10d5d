package app.content;

import i.a.j0.n_2;

public final class NotLivePredicate implements n_2 {
	public static final NotLivePredicate INSTANCE = new NotLivePredicate();

	/**
	 * Input must be a Video; passes only items that are not live.
	 */
	@Override
	public final boolean test(final Object obj) {
		return ((Video) obj).isLive() ^ true;
	}
}
