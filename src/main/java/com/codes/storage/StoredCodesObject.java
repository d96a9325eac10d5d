package com.codes.storage;

import app.content.ContentItem2;

/**
 * One item kept in a PersistentList.
 */
public class StoredCodesObject {
    private final ContentItem2 item;
    private final PersistentList list;

    public StoredCodesObject(ContentItem2 item, PersistentList list) {
        this.item = item;
        this.list = list;
    }

    public ContentItem2 getItem() {
        return item;
    }
}
