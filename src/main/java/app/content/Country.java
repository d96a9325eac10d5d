/*
 * Serializable country entry, the element type of RatingInfo's origin-country list.
 */
package app.content;

import java.io.Serializable;

public class Country implements Serializable {
}
