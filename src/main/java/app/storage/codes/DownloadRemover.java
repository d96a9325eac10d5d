package app.storage.codes;

import android.app.DownloadManager;

import i.a.j0.d_2;

public final class DownloadRemover implements d_2<Long> {
    public final DownloadManager downloadManager;

    public DownloadRemover(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public final void accept(Long l) {
        // The id is unboxed here, so a null element throws NullPointerException.
        downloadManager.remove(l.longValue());
    }
}
