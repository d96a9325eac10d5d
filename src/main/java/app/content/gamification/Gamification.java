/*
 * Serializable gamification type that declares no fields or methods of its own.
 */
package app.content.gamification;

import java.io.Serializable;

public class Gamification implements Serializable {
}
