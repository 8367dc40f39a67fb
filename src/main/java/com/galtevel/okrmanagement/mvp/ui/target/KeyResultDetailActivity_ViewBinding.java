/*
 * Binds the views of a key-result detail screen to fields of KeyResultDetailActivity and routes
 * taps on four of them to the activity's single onClick method. The two-argument constructor looks
 * up each id under a root view and assigns the field. It also keeps each clickable view in a field
 * of its own so that unbind can detach its listener. unbind then nulls the activity's view fields.
 * It may run only once, because the cleared target doubles as the guard against a second call.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class KeyResultDetailActivity_ViewBinding implements Unbinder {

   /**
    * Holds the activity until unbind; a null value means the bindings have already been cleared.
    */
   private KeyResultDetailActivity target;

   /**
    * Clickable views are kept here only so unbind can remove their listeners; view2131296886 has
    * no matching field on the activity.
    */
   private View view2131296556;

   private View view2131296571;

   private View view2131296888;

   private View view2131296886;

   @UiThread
   public KeyResultDetailActivity_ViewBinding( KeyResultDetailActivity target ) {
      // Uses the window's decor view as the search root, so ids are found anywhere in the
      // activity's content; the window must already hold the inflated layout.
      this(target, target.getWindow().getDecorView() );
   }

   @UiThread
   public KeyResultDetailActivity_ViewBinding( final KeyResultDetailActivity target, View source ) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
      // another type; the quoted text names the field in that message.
      target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
      target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
      target.responsiblePersonTv = Utils.findRequiredViewAsType(source, R.id.responsible_person_tv, "field 'responsiblePersonTv'", TextView.class);
      target.actualProgress = Utils.findRequiredViewAsType(source, R.id.actual_progress, "field 'actualProgress'", ProgressBar.class);
      target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
      target.progressDescTv = Utils.findRequiredViewAsType(source, R.id.progress_desc_tv, "field 'progressDescTv'", TextView.class);
      target.deadlineTimeTv = Utils.findRequiredViewAsType(source, R.id.deadline_time_tv, "field 'deadlineTimeTv'", TextView.class);
      target.leftTimeDescTv = Utils.findRequiredViewAsType(source, R.id.left_time_desc_tv, "field 'leftTimeDescTv'", TextView.class);
      target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.left_time_tv, "field 'leftTimeTv'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      // The view is looked up first and cast separately because the same instance is both stored
      // on the activity and given a click listener.
      view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onClick'");
      target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
      view2131296556 = view;
      // DebouncingOnClickListener ignores taps that arrive right after one it has already handled,
      // so a rapid double tap calls onClick once; all four listeners share target.onClick, which
      // must tell them apart by the view passed in.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick( View p0 ) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.edit_actual_progress_img, "field 'editActualProgressImg' and method 'onClick'");
      target.editActualProgressImg = Utils.castView(view, R.id.edit_actual_progress_img, "field 'editActualProgressImg'", ImageView.class);
      view2131296571 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick( View p0 ) {
            target.onClick(p0);
         }
      });
      target.indicatorTv = Utils.findRequiredViewAsType(source, R.id.indicator_tv, "field 'indicatorTv'", TextView.class);
      target.targetValueTv = Utils.findRequiredViewAsType(source, R.id.target_value_tv, "field 'targetValueTv'", TextView.class);
      view = Utils.findRequiredView(source, R.id.switch_img, "field 'switchImg' and method 'onClick'");
      target.switchImg = Utils.castView(view, R.id.switch_img, "field 'switchImg'", ImageView.class);
      view2131296888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick( View p0 ) {
            target.onClick(p0);
         }
      });
      // right_tv only gets a listener; it is not stored on the activity.
      view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
      view2131296886 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick( View p0 ) {
            target.onClick(p0);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // Copied into a local so the fields can still be cleared after this.target is nulled.
      KeyResultDetailActivity target = this.target;
      // A second call to unbind throws instead of silently doing nothing.
      if (target == null) { throw new IllegalStateException("Bindings already cleared." ); }
      this.target = null;

      // Nulling the fields lets the activity drop its references to the views.
      target.nameTv = null;
      target.statusTv = null;
      target.responsiblePersonTv = null;
      target.actualProgress = null;
      target.progressTv = null;
      target.progressDescTv = null;
      target.deadlineTimeTv = null;
      target.leftTimeDescTv = null;
      target.leftTimeTv = null;
      target.recyclerView = null;
      target.addTv = null;
      target.editActualProgressImg = null;
      target.indicatorTv = null;
      target.targetValueTv = null;
      target.switchImg = null;

      // Removing each listener breaks the link from the view to the anonymous listener, which
      // captures the activity.
      view2131296556.setOnClickListener(null);
      view2131296556 = null;
      view2131296571.setOnClickListener(null);
      view2131296571 = null;
      view2131296888.setOnClickListener(null);
      view2131296888 = null;
      view2131296886.setOnClickListener(null);
      view2131296886 = null;
   }
}
