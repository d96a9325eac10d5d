package app.core.auth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.content.User;

/**
 * Stands in for the app's sign-in, whose account service is not part of this project: records the
 * named user, with a token derived from the name, as AuthManager's one signed-in user.
 */
public final class SignIn {
    private SignIn() {
    }

    public static User signIn(String username) {
        String token = UUID.nameUUIDFromBytes(username.getBytes(StandardCharsets.UTF_8)).toString();
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        json.addProperty("authToken", token);
        User user = new Gson().fromJson(json, User.class);
        AuthManager.setUser(user);
        return user;
    }

    public static void signOut() {
        AuthManager.setUser(null);
    }
}
