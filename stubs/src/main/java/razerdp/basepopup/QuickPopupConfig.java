// Stand-in for BasePopup 2.x (com.github.razerdp:BasePopup, 2.x API not served): only the members this app calls.
package razerdp.basepopup;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** Settings for a QuickPopup: gravity, background, animations and click handlers by view id. */
public class QuickPopupConfig {

    int gravity;
    boolean backgroundSet;
    Drawable background;
    Animation showAnimation;
    final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
    final SparseArray<Boolean> dismissWhenClick = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The drawable behind the content; null leaves it clear. */
    public QuickPopupConfig background(Drawable background) {
        this.backgroundSet = true;
        this.background = background;
        return this;
    }

    /** Fades the content in when shown. */
    public QuickPopupConfig fadeInAndOut(boolean fadeInAndOut) {
        if (fadeInAndOut) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(300);
            showAnimation = fadeIn;
        }
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    /** The popup is dismissed at once; the dismiss animation is not played. */
    public QuickPopupConfig withDismissAnimation(Animation dismissAnimation) {
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        return withClick(viewId, listener, false);
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clickListeners.put(viewId, listener);
        this.dismissWhenClick.put(viewId, dismissWhenClick);
        return this;
    }
}
