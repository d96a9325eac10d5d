/*
 * Builds each API call from a named endpoint. The constructor fills the endpoints map, pairing
 * each name with its path and answer type, and the client resolves those paths against the
 * configured base address. createPost takes the create_post endpoint, fills the form params from
 * the draft, signs the request through decorateRequest and passes it to the client. Its callback
 * is wrapped so that it runs on the main thread.
 */
package app.core.api;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.content.User;
import app.content.social.Post;
import app.core.api.request.ApiRequest;
import app.core.api.request.ResponseCallback;
import app.core.auth.AuthManager;
import app.core.data.config.ApiEndpoint;
import app.core.model.content.LinkPreview;
import app.core.model.draft.PostDraft;

/**
 * The app's API over HTTP: its endpoints by name and the client that sends their requests.
 */
public class ApiServiceImpl implements ApiService {
    /**
     * Keyed by endpoint name; createPost looks up its endpoint here by name before each request.
     */
    public final Map<String, ApiEndpoint> endpoints = new HashMap<>();
    public final ApiClient client;

    public ApiServiceImpl(Context context) {
        client = new ApiClient(context);
        endpoints.put("generate_link_preview", new ApiEndpoint("generate_link_preview", LinkPreview.class));
        endpoints.put("create_post", new ApiEndpoint("create_post", Post.class));
    }

    /**
     * Signs the named endpoint's request with the signed-in user's token, when there is one.
     */
    public void decorateRequest(String name, ApiRequest request) {
        User user = AuthManager.getUser();
        if (user != null) {
            // With no signed-in user the request goes out unsigned rather than failing.
            request.params.put("auth_token", user.getAuthToken());
        }
    }

    @Override
    public void createPost(PostDraft draft, Consumer<Post> callback) {
        // A plain Gson, not ContentReader's, turns the preview and the gallery into JSON text for
        // form fields.
        Gson gson = new Gson();
        ApiRequest request = client.newRequest(endpoints.get("create_post"));
        // status and type are always sent; the fields below are added only when the draft has
        // them, so the server sees them absent, not empty.
        request.params.put("status", draft.getStatus());
        request.params.put("type", draft.getType());
        if (draft.getCategory() != null) {
            // Only the category's id is sent, not the whole object; the same holds for the post
            // below.
            request.params.put("category_id", draft.getCategory().getId());
        }
        if (draft.getPost() != null) {
            request.params.put("post_id", draft.getPost().getId());
        }
        if (draft.getLinkPreview() != null) {
            // Nested objects travel as JSON strings inside single form fields.
            request.params.put("link", gson.toJson(draft.getLinkPreview()));
        }
        if (draft.getGallery() != null) {
            request.params.put("media", gson.toJson(draft.getGallery()));
        }
        // Signing comes after the draft params, so auth_token is the last pair in the form's
        // order.
        decorateRequest("create_post", request);
        // The wrapped consumer runs on the main thread and receives null when the request failed.
        client.execute(request, new ResponseCallback<>(callback));
    }
}
