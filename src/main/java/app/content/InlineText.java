/*
 * Serializable inline text type that declares no fields or methods of its own.
 */
package app.content;

import java.io.Serializable;

public class InlineText implements Serializable {
}
