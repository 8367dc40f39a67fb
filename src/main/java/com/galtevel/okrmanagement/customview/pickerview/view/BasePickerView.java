/*
 * Finds the view to show over by unwrapping the context to its Activity and taking
 * android.R.id.content, unless the caller gives one. show adds the content, placed at the gravity,
 * into an overlay on that view. It uses a borderless dialog instead when isDialog is set or no
 * such view is found. The showing flag turns a repeated show or dismiss into a no-op. Both ways of
 * closing end in onDismissed, which clears the flag and calls the OnDismissListener; setContent
 * must run before show.
 */
package com.galtevel.okrmanagement.customview.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galtevel.okrmanagement.customview.pickerview.listener.OnDismissListener;
import com.galtevel.okrmanagement.databinding.LayoutBasepickerviewBinding;

/**
 * Shows a picker's content either over a view of the screen (by default the screen's content;
 * the picker's content at the bottom, or at the given gravity, over a dimmed background) or in a
 * dialog.
 */
public class BasePickerView {

    protected final Context context;
    private final boolean isDialog;
    private final boolean outSideCancelable;
    private final int gravity;
    private ViewGroup decorView;
    private LayoutBasepickerviewBinding overlay;
    private ViewGroup shownIn;
    private Dialog dialog;
    private View content;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context, boolean isDialog, boolean outSideCancelable, int gravity, ViewGroup decorView) {
        this.context = context;
        this.isDialog = isDialog;
        this.outSideCancelable = outSideCancelable;
        this.gravity = gravity;
        Activity activity = findActivity(context);
        if (decorView == null && activity != null) {
            decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        this.decorView = decorView;
    }

    private static Activity findActivity(Context context) {
        // Steps through ContextWrapper layers until it reaches an Activity; any other context
        // gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The picker's content; set once by the subclass.
     */
    protected void setContent(View content) {
        this.content = content;
        // Clickable content takes its own taps, so touches on the picker never reach the overlay's
        // outside-cancel listener.
        content.setClickable(true);
    }

    /**
     * The view the picker shows over from the next show on.
     */
    protected void setDecorViewInternal(ViewGroup decorView) {
        this.decorView = decorView;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        // A view can have only one parent, so the content is taken out of whatever an earlier show
        // put it in.
        detachContent();
        if (isDialog || decorView == null) {
            showInDialog();
        } else {
            showOverlay();
        }
    }

    private void detachContent() {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }

    private void showInDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The one flag governs both the back button and touches outside the dialog.
        dialog.setCancelable(outSideCancelable);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        // Every way the dialog closes, whether cancel, outside touch or dismiss, runs onDismissed.
        dialog.setOnDismissListener(d -> onDismissed());
        if (dialog.getWindow() != null) {
            // A transparent, full-width window, so only the content's own background shows, placed
            // at the gravity.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(gravity);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void showOverlay() {
        overlay = LayoutBasepickerviewBinding.inflate(LayoutInflater.from(context), decorView, false);
        overlay.getRoot().setBackgroundColor(0x60000000);
        // The overlay fills the view it is added to, so any tap outside the content lands here.
        overlay.getRoot().setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        overlay.contentContainer.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        // Remembers the parent, so dismiss removes the overlay from there even if
        // setDecorViewInternal has changed decorView since.
        shownIn = decorView;
        shownIn.addView(overlay.getRoot());
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (dialog != null) {
            // The field is cleared before the call; the dialog's own dismiss listener then runs
            // onDismissed, which resets showing.
            Dialog shown = dialog;
            dialog = null;
            shown.dismiss();
        } else if (shownIn != null) {
            shownIn.removeView(overlay.getRoot());
            shownIn = null;
            // The overlay has no dismiss callback of its own, so its listener is called here.
            onDismissed();
        }
    }

    private void onDismissed() {
        showing = false;
        dialog = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
