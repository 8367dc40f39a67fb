package com.galtevel.okrmanagement.okr;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.common.LocalData;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for this area's tests. */
final class Okr {

    private Okr() {
    }

    /** The signed-in user (id 1001, as in example/data), stored as login stores it. */
    static void user() {
        LocalData.getInstance().setUser(GsonUtils.fromJson("{\"userid\":1001,\"userName\":\"Test User\"}", LoginBean.class));
    }

    /** Taps the row showing text in the popup menu shown (a list of tv_pop_item rows). */
    static void pickFromMenu(String text) {
        Backend.tap(Backend.row(Backend.find(Backend.inWindows(R.id.tv_pop_item).getRootView(), text)));
    }

    /** The words a user reads right before view: the caption just above it (or just before it in its row). */
    static String caption(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(view) - 1)).getText().toString();
    }

    /** Fails unless a user sees the control and a word on it: its text or, while it has none, its hint. */
    static void assertShowsWord(View view) {
        Backend.assertTappable(view);
        TextView text = (TextView) view;
        CharSequence word = text.length() > 0 ? text.getText() : text.getHint();
        assertTrue(Backend.texts(view.getRootView()).toString(), word != null && word.toString().trim().length() > 0);
    }

    /** Fails if two words shown in root's window are drawn over each other (lines of text, as far as they are seen). */
    static void assertWordsApart(View root) {
        List<TextView> views = new ArrayList<>();
        List<Rect> lines = new ArrayList<>();
        collectLines(root, views, lines);
        for (int i = 0; i < lines.size(); i++) {
            for (int j = i + 1; j < lines.size(); j++) {
                Rect both = new Rect(lines.get(i));
                assertTrue("\"" + views.get(i).getText() + "\" is drawn over \"" + views.get(j).getText() + "\"",
                        views.get(i) == views.get(j) || !both.intersect(lines.get(j)) || both.width() < 2 || both.height() < 2);
            }
        }
    }

    private static void collectLines(View view, List<TextView> views, List<Rect> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect seen = new Rect();
        if (view instanceof TextView && ((TextView) view).length() > 0 && ((TextView) view).getLayout() != null && view.getGlobalVisibleRect(seen)) {
            TextView text = (TextView) view;
            Layout layout = text.getLayout();
            int[] at = new int[2];
            text.getLocationInWindow(at);
            int left = at[0] + text.getTotalPaddingLeft() - text.getScrollX();
            int top = at[1] + text.getTotalPaddingTop() - text.getScrollY();
            for (int i = 0; i < layout.getLineCount(); i++) {
                Rect line = new Rect(left + (int) layout.getLineLeft(i), top + layout.getLineTop(i),
                        left + (int) Math.ceil(layout.getLineRight(i)), top + layout.getLineBottom(i));
                if (line.intersect(seen)) {
                    views.add(text);
                    lines.add(line);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLines(((ViewGroup) view).getChildAt(i), views, lines);
            }
        }
    }
}
