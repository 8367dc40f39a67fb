/*
 * Looks up the activity's topic label, refresh layout, topic list and submit button in a root view
 * and assigns them to its fields. Clicks on the submit button go through a debouncing listener to
 * the activity's onClick, which then calls submitExamEnd. unbind works once: it clears all four
 * fields and the listener, and a repeat call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingFeedBackActivity_ViewBinding implements Unbinder {
private MeetingFeedBackActivity target;

private View view7f090efb;

public MeetingFeedBackActivity_ViewBinding(MeetingFeedBackActivity target) {
// Binds against the window's decor view. The layout must already be in the window, or the required
// lookups fail.
this(target,target.getWindow().getDecorView());
}

public MeetingFeedBackActivity_ViewBinding(final MeetingFeedBackActivity target, View source) {
this.target = target;

View view;
target.tvSelectTopic = Utils.findRequiredViewAsType(source, R.id.tvSelectTopic, "field 'tvSelectTopic'", TextView.class);
target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlvTopic, "field 'rlvTopic'", RecyclerView.class);
view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
// The submit view is kept here so unbind can detach its listener after the activity's field is
// cleared.
view7f090efb = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onClick(p0);
}
});
}

@Override
public void unbind() {
MeetingFeedBackActivity target = this.target;
// A second unbind sees target already null and throws instead of clearing fields again.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

target.tvSelectTopic = null;
target.smartRefreshLayout = null;
target.rlvTopic = null;
target.tvSubmit = null;

view7f090efb.setOnClickListener(null);
view7f090efb = null;
}
}
