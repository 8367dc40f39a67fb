// Stand-in for BasePopup 2.x (com.github.razerdp:BasePopup, 2.x API not served): only the members this app calls.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

import razerdp.widget.QuickPopup;

/** Builds a QuickPopup from a content layout and a QuickPopupConfig. */
public class QuickPopupBuilder {

    private final Context context;
    private int contentViewId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int resId) {
        contentViewId = resId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    public QuickPopup build() {
        QuickPopup popup = new QuickPopup(context, contentViewId);
        popup.setPopupGravity(config.gravity);
        if (config.backgroundSet) {
            popup.setBackground(config.background);
        }
        popup.setShowAnimation(config.showAnimation);
        for (int i = 0; i < config.clickListeners.size(); i++) {
            int viewId = config.clickListeners.keyAt(i);
            View.OnClickListener listener = config.clickListeners.valueAt(i);
            boolean dismiss = config.dismissWhenClick.get(viewId);
            View view = popup.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(v -> {
                    listener.onClick(v);
                    if (dismiss) {
                        popup.dismiss();
                    }
                });
            }
        }
        return popup;
    }
}
