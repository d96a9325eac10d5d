/*
 * Wraps each content item in a StoredCodesObject bound to the one PersistentList given at
 * construction, so mapping a stream of items yields stored entries that share that list.
 */
package app.storage.codes;

import com.codes.storage.PersistentList;
import com.codes.storage.StoredCodesObject;

import app.content.ContentModel;

import java.util.function.Function;

public final class StoredCodesMapper implements Function<ContentModel, StoredCodesObject> {
    public final PersistentList storedList;

    public StoredCodesMapper(PersistentList storedList) {
        this.storedList = storedList;
    }

    @Override
    public final StoredCodesObject apply(ContentModel contentItem) {
        return new StoredCodesObject(contentItem, storedList);
    }
}
