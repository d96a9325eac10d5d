package app.core.di;

/**
 * The query parameters that name an item in a stream request.
 */
public class IdParams {
    public String forId(String id) {
        return id == null ? "" : "id=" + id;
    }
}
