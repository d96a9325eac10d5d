/*
 * Keeps a named list of content items in shared preferences as one JSON array string. The
 * constructor reads the whole array once. For each entry it turns the type string into a model
 * class and reads the item into that class through Gson. addAll appends and then writes every item
 * back in the same shape. In between, the items live only in memory: getItems hands out the live
 * list, and changes made through it reach storage only with the next addAll.
 */
package com.codes.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.content.ContentModel;
import app.content.ContentReader;
import app.content.ContentType;

/**
 * A list of stored items that lasts across app starts: kept in the app's shared preferences under
 * its name, each item as its content type and its Gson form, read back as ContentReader reads
 * content.
 */
public class PersistentList {
    private static final Gson GSON = ContentReader.GSON;

    private final SharedPreferences preferences;
    private final String name;
    private final List<StoredCodesObject> items = new ArrayList<>();

    public PersistentList(Context context, String name) {
        this.preferences = context.getSharedPreferences("stored_lists", Context.MODE_PRIVATE);
        this.name = name;
        // A name never written yields an empty list. A stored value that is not a JSON array of
        // objects makes the constructor throw.
        for (JsonElement element : JsonParser.parseString(preferences.getString(name, "[]")).getAsJsonArray()) {
            JsonObject stored = element.getAsJsonObject();
            Class<? extends ContentModel> modelClass = ContentType.findModelClass(stored.get("type").getAsString());
            items.add(new StoredCodesObject(GSON.fromJson(stored.get("item"), modelClass), this));
        }
    }

    public List<StoredCodesObject> getItems() {
        return items;
    }

    public void addAll(Collection<StoredCodesObject> added) {
        items.addAll(added);
        JsonArray array = new JsonArray();
        for (StoredCodesObject stored : items) {
            JsonObject object = new JsonObject();
            // The type string written here is what the constructor later looks up with
            // findModelClass, so the two must stay paired.
            object.addProperty("type", stored.getItem().getType().getType());
            object.add("item", GSON.toJsonTree(stored.getItem()));
            array.add(object);
        }
        // The whole array is rewritten on each call, and apply() does the write in the background.
        preferences.edit().putString(name, array.toString()).apply();
    }
}
