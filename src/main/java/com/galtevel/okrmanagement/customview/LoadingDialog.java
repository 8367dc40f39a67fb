/*
 * Builds its content in code in onCreate and keeps the text view, so setShowText works both before
 * and after the dialog is created. Before onCreate the text is only stored, and onCreate then
 * applies it. Empty or null text hides the label and leaves only the spinner.
 */
package com.galtevel.okrmanagement.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * The wait dialog shown while a request runs: a spinner and an optional line of text on a dark
 * rounded card.
 */
public class LoadingDialog extends Dialog {

    private TextView textView;
    private CharSequence showText;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // dp2px turns density-independent sizes into pixels, so the padding and corners scale with
        // screen density.
        int padding = ConvertUtils.dp2px(20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black with alpha 0xCC, so the card is mostly opaque but not fully.
        background.setColor(0xCC000000);
        background.setCornerRadius(ConvertUtils.dp2px(8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(getContext()));
        textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, ConvertUtils.dp2px(10), 0, 0);
        layout.addView(textView);
        setContentView(layout);
        // getWindow can return null, hence the guard. The transparent window background removes
        // the dialog's default frame, so only the rounded card shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies any text set through setShowText before the dialog was created.
        updateText();
    }

    /**
     * Text under the spinner; empty shows the spinner alone.
     */
    public void setShowText(CharSequence text) {
        showText = text;
        updateText();
    }

    private void updateText() {
        // There is no text view before onCreate; the stored showText is applied once the view
        // exists.
        if (textView != null) {
            textView.setText(showText);
            // GONE rather than INVISIBLE, so an empty label takes no space and the spinner stays
            // centred.
            textView.setVisibility(TextUtils.isEmpty(showText) ? View.GONE : View.VISIBLE);
        }
    }
}
