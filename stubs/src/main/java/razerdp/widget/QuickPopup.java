// Stand-in for BasePopup 2.x (com.github.razerdp:BasePopup, 2.x API not served): only the members this app calls.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/** A BasePopupWindow showing the given layout; QuickPopupBuilder applies its settings. */
public class QuickPopup extends BasePopupWindow {

    private final int contentViewId;

    public QuickPopup(Context context, int contentViewId) {
        super(context, 0, 0, true);
        this.contentViewId = contentViewId;
        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(contentViewId);
    }
}
