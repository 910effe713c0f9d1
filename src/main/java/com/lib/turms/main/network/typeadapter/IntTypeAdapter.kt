package com.lib.turms.main.network.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an Int that the server may send as a number, a numeric string ("12", "12.0") or an empty
 * string; null and "" read as null.
 */
class IntTypeAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Int? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString().trim()
        return if (text.isEmpty()) null else text.toDouble().toInt()
    }
}
