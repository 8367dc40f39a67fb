/*
 * Connects ClockInActivity to its layout. The constructor assigns ten view fields, from the map
 * and address text to the remark box, photo button, clock button and GPS layouts, and routes taps
 * on relocate_tv, add_img, clock_btn and open_gps_tv to ClockInActivity.onClick. Each clickable
 * view is also kept in a private field so unbind can remove its listener, and unbind nulls every
 * field so the activity no longer holds its views.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class ClockInActivity_ViewBinding implements Unbinder {
  private ClockInActivity target;

  /**
   * These click sources are kept only for unbind; openGpsTvView has no matching activity field.
   */
  private View relocateTvView;
  private View addImgView;
  private View clockBtnView;
  private View openGpsTvView;

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Searches from the window's decor view, so the layout must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // A view that is both a field and a click source is looked up once, cast to the field's type
    // and then given the listener; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.relocate_tv, "field 'relocateTv' and method 'onClick'");
    target.relocateTv = Utils.castView(view, R.id.relocate_tv, "field 'relocateTv'", TextView.class);
    relocateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inOutTv = Utils.findRequiredViewAsType(source, R.id.in_out_tv, "field 'inOutTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clock_btn, "field 'clockBtn' and method 'onClick'");
    target.clockBtn = Utils.castView(view, R.id.clock_btn, "field 'clockBtn'", Button.class);
    clockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fieldLayout = Utils.findRequiredViewAsType(source, R.id.field_layout, "field 'fieldLayout'", LinearLayout.class);
    target.gpsLayout = Utils.findRequiredViewAsType(source, R.id.gps_layout, "field 'gpsLayout'", LinearLayout.class);
    // open_gps_tv is only a click source: it is looked up without a cast and never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.open_gps_tv, "method 'onClick'");
    openGpsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind throw rather than touch the views again.
    this.target = null;

    target.mapView = null;
    target.relocateTv = null;
    target.inOutTv = null;
    target.addressTv = null;
    target.statusTv = null;
    target.remarkEt = null;
    target.addImg = null;
    target.clockBtn = null;
    target.fieldLayout = null;
    target.gpsLayout = null;

    // Listeners are removed because each anonymous listener holds the activity.
    relocateTvView.setOnClickListener(null);
    relocateTvView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    clockBtnView.setOnClickListener(null);
    clockBtnView = null;
    openGpsTvView.setOnClickListener(null);
    openGpsTvView = null;
  }
}
