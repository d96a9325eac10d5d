/*
 * Holds the signed-in user in one static field. setUser stores the user or clears it with null,
 * and isLoggedIn is true exactly while that field is non-null.
 */
package app.core.auth;

import app.content.User;

/**
 * The one signed-in state of the app.
 */
public final class AuthManager {
    private static User user;

    private AuthManager() {
    }

    public static boolean isLoggedIn() {
        return user != null;
    }

    public static User getUser() {
        return user;
    }

    public static void setUser(User signedIn) {
        user = signedIn;
    }
}
