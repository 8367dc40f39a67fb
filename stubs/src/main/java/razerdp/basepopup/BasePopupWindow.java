// Stand-in for BasePopup 2.x (com.github.razerdp:BasePopup, 2.x API not served): only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A popup over the whole Activity window: a dimmed background (a tap on it dismisses) and the
 * content view from {@link #onCreateContentView()}, built in the constructor and handed to
 * {@link #onViewCreated(View)}. Without an anchor the content is placed in the window by the popup
 * gravity (centre by default); with an anchor it is placed beside the anchor: below it (or above
 * for Gravity.TOP), starting at its left edge (or to its left / right for Gravity.LEFT / RIGHT, or
 * centred on it for CENTER_HORIZONTAL), then moved by the offsets and kept inside the window.
 * {@link #onDestroy()} runs when the Activity is destroyed.
 */
public abstract class BasePopupWindow {

    /** How the popup gravity is read when showing at an anchor. */
    public enum GravityMode {
        RELATIVE_TO_ANCHOR
    }

    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

    private final Activity mContext;
    private final PopupWindow mPopupWindow;
    private final FrameLayout mDecorView;
    private final View mBackgroundView;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private int mMaxHeight;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private int mOffsetX;
    private int mOffsetY;
    private boolean mAlignBackground;
    private int mAlignBackgroundGravity = Gravity.TOP;
    private Animation mShowAnimation;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        this(context, 0, 0);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this(context, width, height, false);
    }

    /** With delayInit the content view is built only when the subclass calls {@link #initView()}. */
    protected BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        mContext = findActivity(context);
        mWidth = width;
        mHeight = height;
        mDecorView = new FrameLayout(mContext);
        mBackgroundView = new View(mContext);
        mBackgroundView.setBackground(new ColorDrawable(DEFAULT_BACKGROUND_COLOR));
        mDecorView.addView(mBackgroundView);
        mDecorView.setOnClickListener(v -> dismiss());
        mPopupWindow = new PopupWindow(mDecorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOnDismissListener(() -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    onDestroy();
                }
            });
        }
        if (!delayInit) {
            initView();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("BasePopupWindow needs an Activity context");
    }

    protected void initView() {
        mContentView = onCreateContentView();
        // taps on the content must not reach the background, which dismisses
        mContentView.setClickable(true);
        mDecorView.addView(mContentView);
        onViewCreated(mContentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    /** Runs when the Activity holding the popup is destroyed. */
    public void onDestroy() {
    }

    /** Inflates the layout keeping its root's layout size. */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    public Activity getContext() {
        return mContext;
    }

    // ---- settings ----

    public int getPopupGravity() {
        return mPopupGravity;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    /** Content width; 0 keeps the content view's own layout width. */
    public BasePopupWindow setWidth(int width) {
        mWidth = width;
        return this;
    }

    public int getHeight() {
        return mHeight;
    }

    /** Content height; 0 keeps the content view's own layout height. */
    public BasePopupWindow setHeight(int height) {
        mHeight = height;
        return this;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    public int getOffsetX() {
        return mOffsetX;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        return setBackground(new ColorDrawable(color));
    }

    /** The drawable behind the content; null leaves it clear. */
    public BasePopupWindow setBackground(Drawable background) {
        mBackgroundView.setBackground(background);
        return this;
    }

    /** Whether the background only covers the window from the content's edge on (see setAlignBackgroundGravity). */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    /** TOP: the background starts at the content's top; BOTTOM: it ends at the content's bottom. */
    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        mAlignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation showAnimation) {
        mShowAnimation = showAnimation;
        return this;
    }

    /** The popup is dismissed at once; the dismiss animation is not played. */
    public BasePopupWindow setDismissAnimation(Animation dismissAnimation) {
        return this;
    }

    /** Whether the popup also covers the status bar. */
    public BasePopupWindow setPopupWindowFullScreen(boolean fullScreen) {
        mPopupWindow.setLayoutInScreenEnabled(fullScreen);
        return this;
    }

    /** Whether the popup is resized to make room for the soft keyboard. */
    public BasePopupWindow setAdjustInputMethod(boolean adjustInputMethod) {
        mPopupWindow.setSoftInputMode(adjustInputMethod
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    // ---- showing ----

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    /** Shows the popup beside the anchor; a null anchor shows it in the window by gravity. */
    public void showPopupWindow(View anchorView) {
        if (isShowing()) {
            return;
        }
        View windowView = mContext.getWindow().getDecorView();
        placeContent(windowView, anchorView);
        mPopupWindow.showAtLocation(windowView, Gravity.NO_GRAVITY, 0, 0);
        if (mShowAnimation != null) {
            mContentView.startAnimation(mShowAnimation);
        }
    }

    /** Moves a showing popup beside a new anchor; does nothing when it is not showing. */
    public void update(View anchorView) {
        if (isShowing()) {
            placeContent(mContext.getWindow().getDecorView(), anchorView);
        }
    }

    private void placeContent(View windowView, View anchorView) {
        int windowWidth = windowView.getWidth();
        int windowHeight = windowView.getHeight();
        FrameLayout.LayoutParams params = contentParams();
        if (mMaxHeight > 0) {
            measureContent(params, windowWidth, windowHeight);
            if (mContentView.getMeasuredHeight() > mMaxHeight) {
                params.height = mMaxHeight;
            }
        }
        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (anchorView == null) {
            params.gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity;
            mContentView.setTranslationX(mOffsetX);
            mContentView.setTranslationY(mOffsetY);
        } else {
            measureContent(params, windowWidth, windowHeight);
            int width = mContentView.getMeasuredWidth();
            int height = mContentView.getMeasuredHeight();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int anchorLeft = location[0];
            int anchorTop = location[1];
            int anchorRight = anchorLeft + anchorView.getWidth();
            int anchorBottom = anchorTop + anchorView.getHeight();
            int x;
            switch (mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = anchorLeft - width;
                    break;
                case Gravity.RIGHT:
                    x = anchorRight;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    x = anchorLeft + (anchorView.getWidth() - width) / 2;
                    break;
                default:
                    x = anchorLeft;
            }
            int y = (mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? anchorTop - height : anchorBottom;
            x = Math.max(0, Math.min(x + mOffsetX, windowWidth - width));
            y = Math.max(0, Math.min(y + mOffsetY, windowHeight - height));
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.leftMargin = x;
            params.topMargin = y;
            mContentView.setTranslationX(0);
            mContentView.setTranslationY(0);
            if (mAlignBackground) {
                if (mAlignBackgroundGravity == Gravity.BOTTOM) {
                    backgroundParams.height = y + height;
                } else {
                    backgroundParams.topMargin = y;
                }
            }
        }
        mBackgroundView.setLayoutParams(backgroundParams);
        mContentView.setLayoutParams(params);
    }

    private FrameLayout.LayoutParams contentParams() {
        ViewGroup.LayoutParams own = mContentView.getLayoutParams();
        int width = mWidth != 0 ? mWidth : own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = mHeight != 0 ? mHeight : own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height);
    }

    private void measureContent(ViewGroup.LayoutParams params, int windowWidth, int windowHeight) {
        mContentView.measure(measureSpec(params.width, windowWidth), measureSpec(params.height, windowHeight));
    }

    private static int measureSpec(int size, int available) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /** Dismisses the popup; animations are not played, so the flag changes nothing. */
    public void dismiss(boolean animateDismiss) {
        dismiss();
    }

    /** Told when the popup has been dismissed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
