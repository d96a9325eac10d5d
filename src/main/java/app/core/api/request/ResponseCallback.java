package app.core.api.request;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Hands an API answer, read on a background thread, to its consumer on the main thread.
 */
public class ResponseCallback<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Consumer<T> consumer;

    public ResponseCallback(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public void onResponse(T answer) {
        main.post(() -> consumer.accept(answer));
    }
}
