package com.codes.storage;

import android.app.DownloadManager;
import android.content.Context;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import app.content.ContentItem;
import app.content.ContentModel;
import app.storage.codes.DownloadRemover;
import app.storage.codes.ExcludeKnownIdsFilter;
import app.storage.codes.StoredCodesMapper;

/**
 * Keeps the user's favourite items on the device, and removes the app's downloads.
 */
public class LocalContentManager {
    private final Context context;
    private final PersistentList favorites;

    public LocalContentManager(Context context) {
        this.context = context;
        favorites = new PersistentList(context, "favorites");
    }

    /**
     * Keeps the items whose ids are not kept yet.
     */
    public void addFavorites(Collection<? extends ContentModel> items) {
        favorites.addAll(items.stream().filter(new ExcludeKnownIdsFilter(favoriteIds()))
                .map(new StoredCodesMapper(favorites)).collect(Collectors.toList()));
    }

    /**
     * Asked with a primary id, as ContentItem asks: compared with the kept items' effective ids.
     */
    public boolean isFavorite(String id) {
        return favorites.getItems().stream().map(StoredCodesObject::getItem)
                .anyMatch(item -> id.equals(item instanceof ContentItem ? ((ContentItem) item).getEffectiveId() : item.getId()));
    }

    public void removeDownloads(Collection<Long> downloadIds) {
        downloadIds.forEach(new DownloadRemover((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)));
    }

    private Set<String> favoriteIds() {
        return favorites.getItems().stream().map(stored -> stored.getItem().getId()).collect(Collectors.toSet());
    }
}
