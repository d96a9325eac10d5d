package app.core.api;

/**
 * The app's API.
 */
public interface ApiService {
}
