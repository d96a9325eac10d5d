/*
 * Contract for content that reports MPAA and TV ratings as strings, plus origin countries.
 */
package app.content;

import java.util.List;

public interface RatingInfo {
    String getMpaaRating();

    String getTvRating();

    List<Country> getOriginCountry();
}
