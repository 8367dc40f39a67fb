/*
 * Binds the video view field to the video_view id, throwing with a message naming the field if the
 * layout lacks it, and clears the field on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws here rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
