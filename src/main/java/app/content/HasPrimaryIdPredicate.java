package app.content;

import i.a.j0.n_2;

public final class HasPrimaryIdPredicate implements n_2 {
	public static final HasPrimaryIdPredicate INSTANCE = new HasPrimaryIdPredicate();

	/**
	 * Rejects a null effective id and the "-1" placeholder; effective id prefers primaryId.
	 */
	@Override
	public final boolean test(final Object obj) {
		ContentItem item = (ContentItem) obj;
		return (item.getEffectiveId() == null || "-1".equals(item.getEffectiveId())) ? false : true;
	}
}
