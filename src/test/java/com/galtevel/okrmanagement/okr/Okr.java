package com.galtevel.okrmanagement.okr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.common.LocalData;

/** Small helpers for this area's tests. */
final class Okr {

    private Okr() {
    }

    /** The signed-in user (id 1001, as in example/data), stored as login stores it. */
    static void user() {
        LocalData.getInstance().setUser(GsonUtils.fromJson("{\"userid\":1001,\"userName\":\"Test User\"}", LoginBean.class));
    }

    /** The intent SysUtils.startActivity builds: the bundle under "b". */
    static Intent b(Bundle bundle) {
        return new Intent().putExtra("b", bundle);
    }

    static Intent b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return b(bundle);
    }

    /** The first shown view in root's tree whose text equals text, or null. */
    static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with id in the newest window (screen, dialog or popup) that has one. */
    static View find(int id) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            View found = root == null ? null : root.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The list row (child of a RecyclerView) that holds view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * ButterKnife's click debounce turns clicks back on from a posted task; Robolectric drops that
     * task when a test ends, so a later test would find every bound click dropped. Turns them on.
     */
    static void clicksOn() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Clicks view and runs the main looper, as a real tap's frame would before the next tap. */
    static void click(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Fails unless a toast with text was shown in this test (screens of earlier tests may toast too). */
    static void toasted(String text) {
        java.util.List<String> all = new java.util.ArrayList<>();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            all.add(toast.getView() == null ? "" : String.join(" ", Backend.texts(toast.getView())));
        }
        org.junit.Assert.assertTrue("toast \"" + text + "\" among " + all, all.contains(text));
    }
}
