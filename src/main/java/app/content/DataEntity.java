package app.content;

import app.core.ContentVisitor;

import java.io.Serializable;

/**
 * Represents a data entity.
 */
public interface DataEntity extends Serializable
{
    /**
     * Returns the item id.
     */
    String getId();

    /**
     * Accepts a visiting {@link ContentVisitor}.
     * @param visitor The visitor.
     */
    void accept(ContentVisitor visitor);

    /**
     * Returns the type of this entity.
     * @return The type.
     */
    ContentType getType();
}
