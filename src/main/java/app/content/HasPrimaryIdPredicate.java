/*
 * Accepts content items whose effective id is neither null nor "-1"; ContentItem.isPlayableVideo
 * applies it as its first filter.
 */
package app.content;

import java.util.function.Predicate;

public final class HasPrimaryIdPredicate implements Predicate<ContentItem> {
	public static final HasPrimaryIdPredicate INSTANCE = new HasPrimaryIdPredicate();

	@Override
	public final boolean test(final ContentItem item) {
		return !(item.getEffectiveId() == null || "-1".equals(item.getEffectiveId()));
	}
}
