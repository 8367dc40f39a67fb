// Stand-in for the emoji library (com.ezreal.emojilibrary, a local module, not published): only the members this app calls.
package com.ezreal.emojilibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Emoji panel: a scrolling grid of Unicode emoji (U+1F600 to U+1F637) followed by a delete key.
 * A tap reports the emoji or the delete to the OnExpressSelListener.
 */
public class ExpressLayout extends ScrollView {

    private static final int COLUMNS = 7;
    private static final int FIRST_EMOJI = 0x1F600;
    private static final int EMOJI_COUNT = 56;
    private static final String DELETE_KEY = "\u232B";

    private OnExpressSelListener onExpressSelListener;

    public interface OnExpressSelListener {
        void onEmojiSelect(EmojiBean bean);

        void onEmojiDelete();
    }

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        for (int i = 0; i < EMOJI_COUNT; i++) {
            EmojiBean bean = new EmojiBean(new String(Character.toChars(FIRST_EMOJI + i)));
            grid.addView(key(context, bean.getEmojiName(), () -> {
                if (onExpressSelListener != null) {
                    onExpressSelListener.onEmojiSelect(bean);
                }
            }));
        }
        grid.addView(key(context, DELETE_KEY, () -> {
            if (onExpressSelListener != null) {
                onExpressSelListener.onEmojiDelete();
            }
        }));
        addView(grid);
    }

    private static TextView key(Context context, String text, Runnable onClick) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setTextSize(24);
        key.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = 0;
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        key.setLayoutParams(params);
        key.setOnClickListener(v -> onClick.run());
        return key;
    }

    public void setOnExpressSelListener(OnExpressSelListener listener) {
        onExpressSelListener = listener;
    }
}
