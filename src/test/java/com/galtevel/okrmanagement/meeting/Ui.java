package com.galtevel.okrmanagement.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;

import java.time.Duration;

/** Types into a field, clicks a link span and checks a line of views, for this area's tests. */
final class Ui {

    private Ui() {
    }

    /** Types into a field as a user does: the field takes the focus first, and the screen shows what was typed (scrolling to the cursor) before the next tap. */
    static void type(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Fails unless views stand left to right on one line of the screen, what each shows (inside
     * its padding) starting at least 4dp after the one before ends.
     */
    static void assertInLine(View... views) {
        int gap = Math.round(4 * views[0].getResources().getDisplayMetrics().density);
        int[] at = new int[2], before = new int[2];
        for (int i = 1; i < views.length; i++) {
            View prev = views[i - 1], next = views[i];
            prev.getLocationInWindow(before);
            next.getLocationInWindow(at);
            String pair = name(prev) + " and " + name(next);
            if (next.getWidth() == 0 || at[1] >= before[1] + prev.getHeight() || before[1] >= at[1] + next.getHeight()) {
                throw new AssertionError(pair + " don't stand on one line");
            }
            int end = before[0] + prev.getWidth() - prev.getPaddingRight();
            int start = at[0] + next.getPaddingLeft();
            if (start - end < gap) {
                throw new AssertionError(pair + " run together (" + (start - end) + " px apart)");
            }
        }
    }

    private static String name(View view) {
        return view instanceof TextView && ((TextView) view).getText().length() > 0
                ? ((TextView) view).getText().toString() : view.getResources().getResourceEntryName(view.getId());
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
