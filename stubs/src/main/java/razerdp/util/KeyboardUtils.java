// Stand-in for BasePopup 2.x (com.github.razerdp:BasePopup, 2.x API not served): only the members this app calls.
package razerdp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helpers. */
public class KeyboardUtils {

    /** Told the keyboard's area on screen (empty when hidden) whenever it shows or hides. */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(Rect keyboardBounds, boolean isVisible);
    }

    public static void close(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Watches the Activity's window: the part of it hidden at the bottom is the keyboard when it
     * is over a quarter of the window's height. Returns the layout listener it adds to the
     * window's decor view, for the caller to remove.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener observerKeyboardChange(Activity activity, OnKeyboardChangeListener listener) {
        View decorView = activity.getWindow().getDecorView();
        boolean[] lastVisible = new boolean[1];
        int[] lastHeight = new int[1];
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int windowHeight = decorView.getRootView().getHeight();
            int hidden = windowHeight - visible.bottom;
            boolean isVisible = hidden > windowHeight / 4;
            int keyboardHeight = isVisible ? hidden : 0;
            if (isVisible != lastVisible[0] || keyboardHeight != lastHeight[0]) {
                lastVisible[0] = isVisible;
                lastHeight[0] = keyboardHeight;
                Rect bounds = isVisible
                        ? new Rect(0, visible.bottom, decorView.getRootView().getWidth(), windowHeight)
                        : new Rect();
                listener.onKeyboardChange(bounds, isVisible);
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }
}
