package com.galtevel.okrmanagement.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for this area's tests: click by shown text, count requests. */
final class Screens {

    private Screens() {
    }

    /**
     * What a fresh start has but an earlier test in this JVM can take away: ButterKnife's static
     * debouncing flag is set back only by a main-looper post that a test ending right after a
     * click never runs (every later ButterKnife click would be dropped), and SPUtils keeps its
     * preferences across tests, so a saved login would make the login screen auto-login.
     */
    static void freshStart() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        com.blankj.utilcode.util.SPUtils.getInstance("OKR").clear(true);
    }

    /** Whether a toast showing text was shown in this test (other screens still running may toast too). */
    static boolean toasted(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) {
            return true;
        }
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && String.join(" ", Backend.texts(toast.getView())).equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks view and runs what the click posted to the main looper. */
    static void tap(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the first shown view in root's tree whose text is text (or its clickable parent). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + Backend.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Backend.settle();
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

    /** Clicks text in the newest window (dialog, popup, screen) that shows it. */
    static void clickInWindows(String text) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (find(roots.get(i), text) != null) {
                click(roots.get(i), text);
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    /** Clicks the view with id in the newest window that has it. */
    static void clickIdInWindows(int id) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                view.performClick();
                Backend.settle();
                return;
            }
        }
        throw new AssertionError("no window has " + id);
    }

    private static List<View> windows() throws Exception {
        Backend.settle();
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        List<View> roots = new ArrayList<>();
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
            View root = (View) global.getMethod("getRootView", String.class).invoke(instance, name);
            if (root != null && root.isAttachedToWindow()) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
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
