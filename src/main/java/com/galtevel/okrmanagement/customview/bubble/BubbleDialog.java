/*
 * Shows a BubbleLayout as a dialog's content and, when a view was given, moves the window beside
 * that view before showing. place measures the bubble, picks below or above from the space under
 * the view, clamps the bubble inside the screen width and points the arrow at the view's centre.
 * The setters only store state that show reads, so they must be called before show.
 */
package com.galtevel.okrmanagement.customview.bubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * A tip in a bubble next to a view (setClickedView): the bubble's arrow points at the view.
 */
public class BubbleDialog extends Dialog {

    private final BubbleLayout bubbleLayout;
    private Auto auto = Auto.UP_AND_DOWN;
    private View clickedView;
    private boolean transparentBackground;

    public BubbleDialog(Context context) {
        super(context);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubbleLayout = new BubbleLayout(context);
        setContentView(bubbleLayout);
        if (getWindow() != null) {
            // A transparent window background lets only the drawn bubble show, not a dialog frame
            // around it.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /**
     * The bubble's content.
     */
    public BubbleDialog setBubbleContentView(View view) {
        // Any earlier content is removed, so the bubble holds one child.
        bubbleLayout.removeAllViews();
        bubbleLayout.addView(view);
        return this;
    }

    /**
     * Same as setBubbleContentView.
     */
    public BubbleDialog addContentView(View view) {
        return setBubbleContentView(view);
    }

    /**
     * No dimming behind the bubble.
     */
    public BubbleDialog setTransParentBackground() {
        transparentBackground = true;
        return this;
    }

    /**
     * The view the bubble points at.
     */
    public void setClickedView(View view) {
        this.clickedView = view;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            if (transparentBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (clickedView != null) {
                place(window);
            }
        }
        super.show();
    }

    /**
     * Puts the bubble under the clicked view (arrow up) when it fits, else over it (arrow down).
     */
    private void place(Window window) {
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        Rect frame = new Rect();
        clickedView.getWindowVisibleDisplayFrame(frame);
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // TOP and BOTTOM add the same arrow padding to the height, so the height measured here
        // holds whichever side is chosen below.
        bubbleLayout.setLook(BubbleLayout.Look.TOP);
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        int bubbleWidth = bubbleLayout.getMeasuredWidth();
        int bubbleHeight = bubbleLayout.getMeasuredHeight();
        int below = location[1] + clickedView.getHeight();
        // The bubble goes below unless auto is UP_AND_DOWN and it would pass the screen's bottom.
        boolean showBelow = auto != Auto.UP_AND_DOWN || below + bubbleHeight <= screenHeight;
        bubbleLayout.setLook(showBelow ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM);

        int centerX = location[0] + clickedView.getWidth() / 2;
        // Centres the bubble on the view, clamped to the screen: on a 1080-wide screen, a 400-wide
        // bubble under a view centred at 1000 gets x 680 rather than 800, and its arrow then sits
        // 320 from the bubble's left.
        int x = Math.max(0, Math.min(screenWidth - bubbleWidth, centerX - bubbleWidth / 2));
        // Subtracting the visible frame's top turns the screen y into one measured from the top of
        // the visible display area.
        int y = (showBelow ? below : location[1] - bubbleHeight) - frame.top;
        bubbleLayout.setLookPosition(centerX - x);

        WindowManager.LayoutParams params = window.getAttributes();
        // TOP|START gravity makes x and y offsets from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
