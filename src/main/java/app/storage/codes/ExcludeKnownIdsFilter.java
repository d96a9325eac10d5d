package app.storage.codes;

import app.content.ContentItem2;

import java.util.function.Predicate;

import java.util.Set;

public final class ExcludeKnownIdsFilter implements Predicate<ContentItem2> {
    public final Set knownIds;

    public ExcludeKnownIdsFilter(Set knownIds) {
        this.knownIds = knownIds;
    }

    @Override
    public final boolean test(ContentItem2 contentItem) {
        // Passes only items whose id is not in knownIds; an empty set passes every item.
        return !knownIds.contains(contentItem.getId());
    }
}
