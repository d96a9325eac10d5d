package app.analytics;

import timber.log.Timber;

/**
 * Logs that it has been created.
 */
public class ModuleInitLogger {
    public ModuleInitLogger() {
        // The log line is written in the constructor, so each new instance logs once.
        Timber.i("initialized");
    }
}
