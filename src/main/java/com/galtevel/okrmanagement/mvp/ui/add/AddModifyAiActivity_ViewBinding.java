/*
 * Links AddModifyAiActivity's form fields to views in its layout and sends every tap on the
 * clickable ones to the activity's single onViewClicked(View) handler. Each clickable view is also
 * kept in a private field here so unbind can detach its listener. The activity's fields are
 * assigned while this object is built and cleared by unbind. The binding works once: after unbind
 * it cannot be used again.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public class AddModifyAiActivity_ViewBinding implements Unbinder {
  private AddModifyAiActivity target;

  /**
   * Kept only so unbind can remove the listener. Every clickable view here also has a typed field
   * on the activity, except viewSubmit.
   */
  private View viewSelectResponsiblePerson;

  private View viewPromiseSettleTime;

  private View viewSelectRaisePerson;

  private View viewSelectRaiseTime;

  private View viewSelectFollowPerson;

  private View viewAddMore;

  private View viewSelectModel;

  private View viewSelectModelChild;

  private View viewSelectSeePerson;

  private View viewSelectNoSeePerson;

  private View viewAddOther;

  private View viewSelectProject;

  /**
   * Submit button: it gets a listener but has no field on the activity.
   */
  private View viewSubmit;

  public AddModifyAiActivity_ViewBinding(AddModifyAiActivity target) {
    // Looks views up under the decor view, so the activity's layout must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddModifyAiActivity_ViewBinding(final AddModifyAiActivity target, View source) {
    this.target = target;

    View view;
    // Fields bound without listeners. A missing id or a wrong type throws, and the quoted field
    // name appears in the message.
    target.noEt = Utils.findRequiredViewAsType(source, R.id.no_et, "field 'noEt'", EditText.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", LimitNumTipEditText.class);
    // Click targets are first found as a plain View and then type-checked by castView. The view is
    // stored in its own field for unbind before its listener is attached.
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onViewClicked'");
    // The cast fails if the layout element at this id is not an RTextView.
    target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", RTextView.class);
    viewSelectResponsiblePerson = view;
    // Every listener here forwards to the same onViewClicked, so the activity gets only the tapped
    // View and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // promiseSettleTimeTv is typed as TextView, not RTextView like the person and raise-time
    // selectors, so the layout may use a plain TextView here.
    view = Utils.findRequiredView(source, R.id.promise_settle_time_tv, "field 'promiseSettleTimeTv' and method 'onViewClicked'");
    target.promiseSettleTimeTv = Utils.castView(view, R.id.promise_settle_time_tv, "field 'promiseSettleTimeTv'", TextView.class);
    viewPromiseSettleTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the field is set; no listener is attached to this list.
    target.statusRecyclerView = Utils.findRequiredViewAsType(source, R.id.status_recycler_view, "field 'statusRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_raise_person_tv, "field 'selectRaisePersonTv' and method 'onViewClicked'");
    target.selectRaisePersonTv = Utils.castView(view, R.id.select_raise_person_tv, "field 'selectRaisePersonTv'", RTextView.class);
    viewSelectRaisePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_raise_time_tv, "field 'selectRaiseTimeTv' and method 'onViewClicked'");
    target.selectRaiseTimeTv = Utils.castView(view, R.id.select_raise_time_tv, "field 'selectRaiseTimeTv'", RTextView.class);
    viewSelectRaiseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_follow_person_tv, "field 'selectFollowPersonTv' and method 'onViewClicked'");
    target.selectFollowPersonTv = Utils.castView(view, R.id.select_follow_person_tv, "field 'selectFollowPersonTv'", RTextView.class);
    viewSelectFollowPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // addMoreTv is a clickable TextView; notMustLayout, bound right after it, gets no listener.
    view = Utils.findRequiredView(source, R.id.add_more_tv, "field 'addMoreTv' and method 'onViewClicked'");
    target.addMoreTv = Utils.castView(view, R.id.add_more_tv, "field 'addMoreTv'", TextView.class);
    viewAddMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.notMustLayout = Utils.findRequiredViewAsType(source, R.id.not_must_layout, "field 'notMustLayout'", LinearLayout.class);
    // The model and child-model selectors are bound one after the other, but neither lookup
    // depends on the other.
    view = Utils.findRequiredView(source, R.id.select_model_tv, "field 'selectModelTv' and method 'onViewClicked'");
    target.selectModelTv = Utils.castView(view, R.id.select_model_tv, "field 'selectModelTv'", RTextView.class);
    viewSelectModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_model_child_tv, "field 'selectModelChildTv' and method 'onViewClicked'");
    target.selectModelChildTv = Utils.castView(view, R.id.select_model_child_tv, "field 'selectModelChildTv'", RTextView.class);
    viewSelectModelChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain EditText with no listener, like noEt.
    target.raiseEt = Utils.findRequiredViewAsType(source, R.id.raise_et, "field 'raiseEt'", EditText.class);
    // The see and no-see person selectors both forward to the same handler as the other selectors.
    view = Utils.findRequiredView(source, R.id.select_see_person_tv, "field 'selectSeePersonTv' and method 'onViewClicked'");
    target.selectSeePersonTv = Utils.castView(view, R.id.select_see_person_tv, "field 'selectSeePersonTv'", RTextView.class);
    viewSelectSeePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_no_see_person_tv, "field 'selectNoSeePersonTv' and method 'onViewClicked'");
    target.selectNoSeePersonTv = Utils.castView(view, R.id.select_no_see_person_tv, "field 'selectNoSeePersonTv'", RTextView.class);
    viewSelectNoSeePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // addOtherTv is clickable; the two lists bound right after it are not.
    view = Utils.findRequiredView(source, R.id.add_other_tv, "field 'addOtherTv' and method 'onViewClicked'");
    target.addOtherTv = Utils.castView(view, R.id.add_other_tv, "field 'addOtherTv'", TextView.class);
    viewAddOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // otherRecyclerView and rlvAttachments are bound as fields only, with no listener.
    target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_recycler_view, "field 'otherRecyclerView'", RecyclerView.class);
    target.rlvAttachments = Utils.findRequiredViewAsType(source, R.id.rlvAttachments, "field 'rlvAttachments'", RecyclerView.class);
    // This id string must match the layout exactly, like every other id here; a mismatch throws
    // during binding.
    view = Utils.findRequiredView(source, R.id.tvSelectProject, "field 'tvSelectProject' and method 'onViewClicked'");
    target.tvSelectProject = Utils.castView(view, R.id.tvSelectProject, "field 'tvSelectProject'", TextView.class);
    viewSelectProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for its click. The message names the method and not a field, since nothing on
    // the activity holds this view.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    viewSubmit = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // which limits double submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddModifyAiActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared first, so even if a later step throws, it stays marked
    // cleared.
    this.target = null;

    // Nulling these fields drops the activity's references to views from the torn-down layout;
    // activity code that reads them afterwards gets null.
    target.noEt = null;
    target.descEt = null;
    target.selectResponsiblePersonTv = null;
    target.promiseSettleTimeTv = null;
    target.statusRecyclerView = null;
    target.selectRaisePersonTv = null;
    target.selectRaiseTimeTv = null;
    target.selectFollowPersonTv = null;
    target.addMoreTv = null;
    target.notMustLayout = null;
    target.selectModelTv = null;
    target.selectModelChildTv = null;
    target.raiseEt = null;
    target.selectSeePersonTv = null;
    target.selectNoSeePersonTv = null;
    target.addOtherTv = null;
    target.otherRecyclerView = null;
    target.rlvAttachments = null;
    target.tvSelectProject = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that capture the activity.
    viewSelectResponsiblePerson.setOnClickListener(null);
    viewSelectResponsiblePerson = null;
    viewPromiseSettleTime.setOnClickListener(null);
    viewPromiseSettleTime = null;
    viewSelectRaisePerson.setOnClickListener(null);
    viewSelectRaisePerson = null;
    viewSelectRaiseTime.setOnClickListener(null);
    viewSelectRaiseTime = null;
    viewSelectFollowPerson.setOnClickListener(null);
    viewSelectFollowPerson = null;
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
    viewSelectModel.setOnClickListener(null);
    viewSelectModel = null;
    viewSelectModelChild.setOnClickListener(null);
    viewSelectModelChild = null;
    viewSelectSeePerson.setOnClickListener(null);
    viewSelectSeePerson = null;
    viewSelectNoSeePerson.setOnClickListener(null);
    viewSelectNoSeePerson = null;
    viewAddOther.setOnClickListener(null);
    viewAddOther = null;
    viewSelectProject.setOnClickListener(null);
    viewSelectProject = null;
    // The submit view is released last, matching the order in which the listeners were attached.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
