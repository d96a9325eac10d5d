/*
 * Declares an empty public class that adds no members.
 */
package app.analytics;

public class DefaultConfig {
}
