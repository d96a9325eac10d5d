/*
 * Removes each download whose id it is given from the system DownloadManager, for use as a
 * Consumer over download ids; a null id fails when unboxed.
 */
package app.storage.codes;

import android.app.DownloadManager;

import java.util.function.Consumer;

public final class DownloadRemover implements Consumer<Long> {
    public final DownloadManager downloadManager;

    public DownloadRemover(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public final void accept(Long id) {
        downloadManager.remove(id.longValue());
    }
}
