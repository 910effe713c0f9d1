package com.lib.turms.main.network.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a boolean that the server may send as true/false, as a number (non-zero is true) or as a
 * string ("true", "1"); null and "" read as false.
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            else -> {
                val text = reader.nextString().trim()
                text.equals("true", ignoreCase = true) || (text.toDoubleOrNull() ?: 0.0) != 0.0
            }
        }
    }
}
