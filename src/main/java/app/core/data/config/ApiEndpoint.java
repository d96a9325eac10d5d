package app.core.data.config;

import java.lang.reflect.Type;

/**
 * An API endpoint: its path under the API's base address and the type of its answer.
 */
public class ApiEndpoint {
    public final String path;
    public final Type responseType;

    public ApiEndpoint(String path, Type responseType) {
        this.path = path;
        this.responseType = responseType;
    }
}
