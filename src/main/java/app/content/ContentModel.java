package app.content;

import java.util.Objects;

import app.core.ContentVisitor;

/**
 * An item of content as the app's API sends it.
 */
public interface ContentModel extends DataEntity {
    String getId();

    ContentType getType();

    /**
     * Types with no visit callback only reject a null visitor.
     */
    @Override
    default void accept(ContentVisitor visitor) {
        Objects.requireNonNull(visitor);
    }
}
