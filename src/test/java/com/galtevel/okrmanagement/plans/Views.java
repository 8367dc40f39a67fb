package com.galtevel.okrmanagement.plans;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Finds shown views by their text (dialogs and popups built in code carry no ids). */
final class Views {

    private Views() {
    }

    /** The shown TextView in root's tree whose text is text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button labelled text in the latest dialog. */
    static void clickInDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView button = withText(root, text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        button.performClick();
    }

    /** The root views of all shown windows (screens, dialogs, popups), topmost last. */
    @SuppressWarnings("unchecked")
    private static java.util.List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) field.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view labelled text in the topmost window showing it (popups, dialogs, screens). */
    static void clickInWindows(String text) {
        java.util.List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = withText(roots.get(i), text);
            if (found != null) {
                clickable(found).performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in any window");
    }

    /** Clicks the view with this id in the topmost window that has it. */
    static void clickIdInWindows(int id) {
        java.util.List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null) {
                found.performClick();
                return;
            }
        }
        throw new AssertionError("no view " + id + " in any window");
    }

    /** The view itself if it takes clicks, else its nearest ancestor that does (list rows). */
    private static View clickable(View view) {
        View at = view;
        while (at != null && !at.hasOnClickListeners()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        return at != null ? at : view;
    }

    /** The view with this id in the topmost window that has it. */
    static View inWindows(int id) {
        java.util.List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + id + " in any window");
    }
}
