/*
 * Year and rating info that also reports a list of ContentGroup entries.
 */
package app.content.info;

import java.util.List;

import app.content.ContentGroup;

public interface ReleaseInfo extends HasYear {
    List<ContentGroup> getGroups();
}
