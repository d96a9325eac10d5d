package app.content;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads content JSON, as the app's API sends it, into the class that ContentType names for its
 * "type"; items in ContentItem lists (packages, associations) are read the same way.
 */
public final class ContentReader implements JsonDeserializer<ContentModel> {
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ContentModel.class, new ContentReader())
            .registerTypeAdapter(ContentItem.class, new ContentReader())
            .create();

    @SuppressWarnings("unchecked")
    public static <T extends ContentModel> T read(String json) {
        return (T) GSON.fromJson(json, ContentModel.class);
    }

    @Override
    public ContentModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement type = json.getAsJsonObject().get("type");
        Class<? extends ContentModel> model = ContentType.findModelClass(type == null || type.isJsonNull() ? null : type.getAsString());
        return context.deserialize(json, model == ContentItem.class ? GenericItem.class : model);
    }

    /**
     * An item of a type that the app has no class for.
     */
    static class GenericItem extends ContentItem {
        @Override
        public ContentType getType() {
            return ContentType.GENERIC;
        }
    }
}
