/*
 * Binds the score-setting activity's refresh layout, list, total-score views and confirm button
 * into the activity's fields, and sends confirm clicks to onViewClick. The lookups throw if a
 * required id is missing or the view has the wrong type, so the layout must contain all five.
 * unbind reverses the work: it clears the fields and detaches the click listener. It may run only
 * once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TargetSettingScoreActivity_ViewBinding implements Unbinder {
    private TargetSettingScoreActivity target;

    /**
     * Keeps the confirm button so unbind can remove its listener after the activity's field has
     * been nulled.
     */
    private View view7f0901e5;

    @UiThread
    public TargetSettingScoreActivity_ViewBinding(TargetSettingScoreActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TargetSettingScoreActivity_ViewBinding(final TargetSettingScoreActivity target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.totalScoreTv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'totalScoreTv'", TextView.class);
        target.totalScoreLayout = Utils.findRequiredViewAsType(source, R.id.total_score_layout, "field 'totalScoreLayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClick'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f0901e5 = view;
        // The debouncing listener filters rapid repeat taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TargetSettingScoreActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.totalScoreTv = null;
        target.totalScoreLayout = null;
        target.confirmBtn = null;

        // Removing the listener drops the anonymous listener's reference to the activity along
        // with the button reference.
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
    }
}
