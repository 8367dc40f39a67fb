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

    /** The Home top bar's avatar, which opens the Me screen (the header has another view with its id). */
    static View homeAvatar(android.app.Activity main) {
        return byType(main.getWindow().getDecorView(), com.galtevel.okrmanagement.R.id.user_img,
                com.galtevel.okrmanagement.customview.UserHeaderView.class);
    }

    private static View byType(View view, int id, Class<?> type) {
        if (view.getId() == id && type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byType(group.getChildAt(i), id, type);
                if (found != null) {
                    return found;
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
