/*
 * Serializable social info type that declares no fields or methods of its own.
 */
package app.content.social;

import java.io.Serializable;

public class SocialInfo implements Serializable {
}
