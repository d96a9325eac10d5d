/*
 * Grouped content item of type PLAYLIST that adds a total duration and dispatches to the visitor's
 * visitPlaylist callback.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.List;

/**
 * Represents a playlist entity.
 */
public class Playlist extends ChildCountItem implements DataEntity, GroupedItem
{
    private List<Group> groups;
    private long totalDuration;

    @Override
    public List<Group> getGroups() {
        return groups;
    }

    /**
     * A primitive long, so it reads as zero when never set.
     */
    public long getTotalDuration() {
        return totalDuration;
    }

    @Override
    public void accept(ContentVisitor visitor) {
        visitor.visitPlaylist(this);
    }

    @Override
    public ContentType getType()
    {
        return ContentType.PLAYLIST;
    }
}
