// Stand-in for Umeng push/common (com.umeng.umsdk:push 6.0.1, common 9.8.9): the served classes fail the JVM's
// bytecode verifier, and the push service can't be had. Only the members this app calls.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A push message: its raw JSON and the "extra" key/values it carries.
 */
public class UMessage {
    public Map<String, String> extra;
    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        JSONObject object = json.optJSONObject("extra");
        if (object != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, object.getString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
