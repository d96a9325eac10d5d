/*
 * Passes only content items whose id is not in the given set, so items already known are filtered
 * out.
 */
package app.storage.codes;

import app.content.ContentModel;

import java.util.function.Predicate;

import java.util.Set;

public final class ExcludeKnownIdsFilter implements Predicate<ContentModel> {
    public final Set knownIds;

    public ExcludeKnownIdsFilter(Set knownIds) {
        this.knownIds = knownIds;
    }

    @Override
    public final boolean test(ContentModel contentItem) {
        // The set is raw and contains uses equals, so ids match only when they have the same boxed
        // type as the set's elements.
        return !knownIds.contains(contentItem.getId());
    }
}
