/*
 * Builds the whole dialog in code. builder() creates the views and the Dialog, the setters fill
 * them in, and show() calls create() to lay out the buttons before showing. setTitle, setMsg,
 * setMsgColor, setCancelable and create() all use objects made by builder(), so calling any of
 * them before builder() throws NullPointerException. The button setters only store a button, and
 * the button row is rebuilt from scratch on every create().
 */
package com.galtevel.okrmanagement.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * The app's message dialog: an optional title, a message and one or two buttons, built with
 * new AlertDialog(context).builder().setMsg(...).setPositiveButton(...).show().
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private LinearLayout buttonRow;
    /**
     * Null until its setter runs. create() leaves out whichever button is still null.
     */
    private TextView positiveButton;
    private TextView negativeButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog's views; call before the setters.
     */
    public AlertDialog builder() {
        // Converts 16 dp into pixels for the current density, e.g. 32 px at density 2.
        int padding = ConvertUtils.dp2px(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Rounded white background. With the transparent window background set below, the 8 dp
        // corners show instead of a square window frame.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ConvertUtils.dp2px(8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(padding, padding, padding, 0);
        // Hidden until setTitle receives non-empty text, so an untitled dialog shows only the
        // message.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        msgView = new TextView(context);
        msgView.setGravity(Gravity.CENTER);
        msgView.setTextSize(15);
        msgView.setTextColor(0xFF333333);
        msgView.setPadding(padding, padding, padding, padding);
        root.addView(msgView);

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        // A 1 px high full-width line between the message and the buttons.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(46)));

        dialog = new Dialog(context);
        // Must come before setContentView, because Android throws once content is added. It
        // removes the default title bar.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Width is 80% of the screen, e.g. 864 px on a 1080 px wide screen. The height wraps the
        // content.
        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        // getWindow may return null, so it is checked before the background is made transparent.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public AlertDialog setTitle(String title) {
        titleView.setText(title);
        // Empty or null text hides the title again, so setTitle("") undoes an earlier title.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Takes a CharSequence, so styled text with spans keeps its formatting.
     */
    public AlertDialog setMsg(CharSequence msg) {
        msgView.setText(msg);
        return this;
    }

    public AlertDialog setMsgColor(int color) {
        msgView.setTextColor(color);
        return this;
    }

    /**
     * With false, the Back key no longer closes the dialog.
     */
    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * The confirming button, on the right; a tap runs the listener and closes the dialog.
     */
    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        // Calling it again replaces the stored button. The old one drops out at the next create().
        positiveButton = newButton(text, 0xFF4BA4F8);
        positiveButton.setOnClickListener(v -> {
            // The listener runs before dismiss, so it still sees the dialog open. A null listener
            // just closes it.
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * The other button, on the left; a tap runs the listener, and closes the dialog when
     * dismissOnClick is set.
     */
    public AlertDialog setNegativeButton(String text, boolean dismissOnClick, View.OnClickListener listener) {
        negativeButton = newButton(text, 0xFF666666);
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // With dismissOnClick false, the dialog stays open after the listener returns.
            if (dismissOnClick) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Lays out the buttons that were set.
     */
    public AlertDialog create() {
        // Clearing first lets create() run again (show() calls it too) without adding a view
        // twice. addView throws for a view that already has a parent.
        buttonRow.removeAllViews();
        if (negativeButton != null) {
            // Width 0 with weight 1 splits the row evenly. Two buttons each get half, and a single
            // button fills the row.
            buttonRow.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The 1 px separator appears only when both buttons exist.
        if (negativeButton != null && positiveButton != null) {
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            buttonRow.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (positiveButton != null) {
            buttonRow.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return this;
    }

    public void show() {
        // create() runs here, so callers need not call it. With no buttons set, the row stays
        // empty but still takes 46 dp.
        create();
        dialog.show();
    }

    /**
     * Shared styling for both buttons. Only the text and the color differ.
     */
    private TextView newButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        return button;
    }
}
