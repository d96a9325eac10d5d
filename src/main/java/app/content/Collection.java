/*
 * Grouped content item of type COLLECTION, with a child count from its parent class, that
 * dispatches to the visitor's visitCollection callback.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.List;

/**
 * Represents a collection entity.
 */
public class Collection extends ChildCountItem implements GroupedItem
{
    private List<Group> groups;
    private Media media;

    @Override
    public void accept(ContentVisitor visitor) {
        visitor.visitCollection(this);
    }

    @Override
    public List<Group> getGroups() {
        // Returns the field as is, with no null fallback, so callers may receive null.
        return groups;
    }
    @Override
    public ContentType getType()
    {
        return ContentType.COLLECTION;
    }
}
