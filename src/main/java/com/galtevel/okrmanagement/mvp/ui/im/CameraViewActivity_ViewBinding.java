/*
 * Binds CameraViewActivity's jCameraView field to the R.id.camera_view view, failing at bind time
 * if that view is missing or is not a JCameraView. The field is nulled again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.galtevel.okrmanagement.R;

public class CameraViewActivity_ViewBinding implements Unbinder {
  private CameraViewActivity target;

  public CameraViewActivity_ViewBinding(CameraViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraViewActivity_ViewBinding(CameraViewActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind reaches the throw above.
    this.target = null;

    target.jCameraView = null;
  }
}
