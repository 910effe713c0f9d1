/*
 * Lets Room keep a String-to-String map in one text column: fromMap writes it as Gson JSON and
 * toMap parses it back.
 */
package converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Room column converters: a text map is stored as its JSON.
 */
public class DataConverters {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromMap(HashMap<String, String> map) {
        return map == null ? null : GSON.toJson(map);
    }

    @TypeConverter
    public static HashMap<String, String> toMap(String json) {
        // Null or empty text, and JSON that parses to null, read back as an empty map, so a null
        // map written by fromMap returns as empty.
        if (json == null || json.isEmpty()) {
            return new HashMap<>();
        }
        HashMap<String, String> map = GSON.fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }
}
