package com.galtevel.okrmanagement.meeting;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;

/** Finds a shown view by its text and clicks it (or its nearest clickable parent). */
final class Ui {

    private Ui() {
    }

    static void click(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View) {
            ViewParent parent = target.getParent();
            target = (View) parent;
        }
        target.performClick();
    }

    /** Waits for a request to path; on a timeout, says which toast the screen showed instead. */
    static String body(Backend backend, String path) throws Exception {
        try {
            return backend.awaitRequest(path).getString("body");
        } catch (AssertionError e) {
            throw new AssertionError("no request to " + path + "; last toast: " + Backend.toast(), e);
        }
    }

    /** Types into a field as a user does: the field takes the focus first. */
    static void type(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
    }

    /** Clicks the link span whose text is linkText inside a shown TextView of root. */
    static void clickSpan(View root, String linkText) {
        TextView view = findContaining(root, linkText);
        if (view == null) {
            throw new AssertionError("no text holds " + linkText);
        }
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(linkText)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + linkText);
    }

    private static TextView findContaining(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findContaining(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View find(View view, String text) {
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
}
