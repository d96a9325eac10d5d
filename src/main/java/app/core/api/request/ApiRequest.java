package app.core.api.request;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the API: its address, the form parameters sent and the type of its answer.
 */
public class ApiRequest {
    public final String url;
    public final Type responseType;
    public final Map<String, String> params = new LinkedHashMap<>();

    public ApiRequest(String url, Type responseType) {
        this.url = url;
        this.responseType = responseType;
    }
}
