/*
 * Contract for content that reports a list of Group entries.
 */
package app.content;

import java.util.List;

public interface GroupedItem {
    List<Group> getGroups();
}
