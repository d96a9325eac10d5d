/*
 * Pairs a content model with the PersistentList passed when it was built; only the model has a
 * getter.
 */
package com.codes.storage;

import app.content.ContentModel;

/**
 * One item kept in a PersistentList.
 */
public class StoredCodesObject {
    private final ContentModel item;
    private final PersistentList list;

    public StoredCodesObject(ContentModel item, PersistentList list) {
        this.item = item;
        this.list = list;
    }

    public ContentModel getItem() {
        return item;
    }
}
