/*
 * Serializable content group that declares no fields or methods of its own.
 */
package app.content;

import java.io.Serializable;

public class ContentGroup implements Serializable {
}
