package app.core;

import app.content.Collection;
import app.content.Playlist;
import app.content.ShowItem;
import app.content.Video;

/**
 * Receives the content types that have a visit callback.
 */
public interface ContentVisitor {
    void visitCollection(Collection collection);

    void visitPlaylist(Playlist playlist);

    void visitShow(ShowItem show);

    void visitVideo(Video video);
}
