package com.codes.storage;

import app.content.ContentItem2;

/**
 * One item kept in a PersistentList.
 */
public class StoredCodesObject {
    public StoredCodesObject(ContentItem2 item, PersistentList list) {
    }
}
