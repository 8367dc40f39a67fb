package com.galtevel.okrmanagement.mine;

import android.view.View;
import android.view.ViewGroup;

import com.galtevel.okrmanagement.Backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for this area's tests: shown views, the Home avatar, count requests. */
final class Screens {

    private Screens() {
    }

    /** The first view with id in root's tree that is shown (it and its parents visible). */
    @SuppressWarnings("unchecked")
    static <V extends View> V shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return (V) found;
                }
            }
        }
        return null;
    }

    /** Requests to path in this test whose body contains part. */
    static List<JSONObject> requests(Backend backend, String path, String part) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : backend.requests()) {
            if (path.equals(r.getString("path")) && r.optString("body").contains(part)) {
                list.add(r);
            }
        }
        return list;
    }
}
