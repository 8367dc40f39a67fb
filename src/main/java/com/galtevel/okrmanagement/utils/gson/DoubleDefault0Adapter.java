/*
 * A Gson adapter for Double fields. It turns empty or "null" text into 0 when reading, and writes
 * the value unchanged.
 */
package com.galtevel.okrmanagement.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Reads an empty string or "null" as 0 for Double/double fields; other numbers as they are.
 */
public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // This checks the text of the value, so both "" and the quoted string "null" give 0d.
        if (text.isEmpty() || "null".equals(text)) {
            return 0d;
        }
        try {
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", fails as a Gson syntax error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        // A 0 that was read from "" is written back as the number 0.
        return new JsonPrimitive(src);
    }
}
