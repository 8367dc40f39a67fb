/*
 * Looks up the fragment's refresh layout, two recycler views and submit text view in a given root
 * view and stores them in the fragment's fields. Clicks on the submit view go through a debouncing
 * listener to the fragment's onClick. unbind reverses this once: it clears the fields and detaches
 * the listener.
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

public class MeetingDocSurveyFragment_ViewBinding implements Unbinder {
private MeetingDocSurveyFragment target;

private View view7f090efb;

public MeetingDocSurveyFragment_ViewBinding(final MeetingDocSurveyFragment target, View source) {
this.target = target;

View view;
target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
target.rlvSubject = Utils.findRequiredViewAsType(source, R.id.rlvSubject, "field 'rlvSubject'", RecyclerView.class);
target.rlvQuestion = Utils.findRequiredViewAsType(source, R.id.rlvQuestion, "field 'rlvQuestion'", RecyclerView.class);
view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
// The submit view is kept here so unbind can still detach its listener after the fragment's own
// field has been cleared.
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
MeetingDocSurveyFragment target = this.target;
// A second unbind finds target already null and throws, rather than touching views that were
// already released.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

target.smartRefreshLayout = null;
target.rlvSubject = null;
target.rlvQuestion = null;
target.tvSubmit = null;

view7f090efb.setOnClickListener(null);
view7f090efb = null;
}
}
