/*
 * Marker interface with no methods; implementing it adds no behaviour by itself.
 */
package app.content;

public interface UrlContent {
}
