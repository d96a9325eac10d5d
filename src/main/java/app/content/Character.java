/*
 * Content item of type CHARACTER whose accept rejects a null visitor and calls no visit method on
 * it.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

/**
 * Represents a character entity.
 */
public class Character extends ContentItem
{
    @Override
    public void accept(ContentVisitor visitor) {
        Objects.requireNonNull(visitor);
    }

    @Override
    public ContentType getType()
    {
        return ContentType.CHARACTER;
    }
}
