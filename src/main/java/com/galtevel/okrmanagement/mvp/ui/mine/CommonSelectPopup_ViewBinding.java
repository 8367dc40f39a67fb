/*
 * Connects CommonSelectPopup's two view fields and its cancel click to the popup's content view,
 * and undoes that on unbind. The constructor looks up the list, the title and the cancel view, and
 * throws if any is missing or has the wrong type. Clicks on the cancel view pass through a
 * debouncing listener to onViewClick, which ignores rapid repeat taps.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class CommonSelectPopup_ViewBinding implements Unbinder {
    private CommonSelectPopup target;

    /**
     * Kept so unbind can detach the cancel click listener.
     */
    private View view2131298699;

    public CommonSelectPopup_ViewBinding(final CommonSelectPopup target, View source) {
        this.target = target;

        View view;
        target.rlvItemList = Utils.findRequiredViewAsType(source, R.id.rlvItemList, "field 'rlvItemList'", RecyclerView.class);
        target.tvPopupTitle = Utils.findRequiredViewAsType(source, R.id.tvPopupTitle, "field 'tvPopupTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCancle, "method 'onViewClick'");
        view2131298699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonSelectPopup target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields means later code in the popup sees null views after unbind.
        target.rlvItemList = null;
        target.tvPopupTitle = null;

        view2131298699.setOnClickListener(null);
        view2131298699 = null;
    }
}
