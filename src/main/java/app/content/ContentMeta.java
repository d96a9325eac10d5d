/*
 * Serializable holder of an item's meta entries, returned as stored, null when never set.
 */
package app.content;

import java.io.Serializable;
import java.util.List;

public class ContentMeta implements Serializable {
    private List<MetaItem> items;

    public List<MetaItem> getItems() {
        return items;
    }
}
