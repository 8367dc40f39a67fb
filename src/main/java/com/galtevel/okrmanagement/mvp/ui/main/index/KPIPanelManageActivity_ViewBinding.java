/*
 * Connects KPIPanelManageActivity to its layout: it looks up both RecyclerView fields and routes
 * confirm_btn clicks to onClick, then clears all of that in unbind. The one-argument constructor
 * searches the window's decor view.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class KPIPanelManageActivity_ViewBinding implements Unbinder {
    private KPIPanelManageActivity target;

    /**
     * Holds the confirm button so unbind can remove its listener.
     */
    private View view2131296741;

    public KPIPanelManageActivity_ViewBinding(KPIPanelManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KPIPanelManageActivity_ViewBinding(final KPIPanelManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.settingRecyclerView = Utils.findRequiredViewAsType(source, R.id.setting_recycler_view, "field 'settingRecyclerView'", RecyclerView.class);
        target.addRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_recycler_view, "field 'addRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        KPIPanelManageActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingRecyclerView = null;
        target.addRecyclerView = null;

        view2131296741.setOnClickListener(null);
        view2131296741 = null;
    }
}
