/*
 * Serializable group, the element type of GroupedItem's list; it declares no members.
 */
package app.content;

import java.io.Serializable;

public class Group implements Serializable {
}
