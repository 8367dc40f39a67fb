package com.galtevel.okrmanagement.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;

import org.json.JSONObject;

import java.time.Duration;

/** Types into a field, clicks a link span and reads the page asked for, for this area's tests. */
final class Ui {

    private Ui() {
    }

    /** Types into a field as a user does: the field takes the focus first, and the screen shows what was typed (scrolling to the cursor) before the next tap. */
    static void type(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether the last request to path asked for page. */
    static boolean pageAsked(Backend backend, String path, int page) {
        try {
            JSONObject last = backend.request(path);
            return new JSONObject(last.getString("body")).getInt("page") == page;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the link span whose text is linkText inside a shown TextView of root. */
    static void clickSpan(View root, String linkText) {
        TextView view = (TextView) Backend.first(root,
                v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(linkText));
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
}
