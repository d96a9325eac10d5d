/*
 * Rating info that also reports a year, kept as a string, not a number.
 */
package app.content.info;

import app.content.RatingInfo;

public interface HasYear extends RatingInfo {
    String getYear();
}
