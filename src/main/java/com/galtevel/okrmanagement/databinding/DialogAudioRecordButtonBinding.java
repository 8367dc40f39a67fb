/*
 * Binds the LinearLayout root of dialog_audio_record_button and its three required children to
 * final fields. inflate builds the tree and hands the root to bind. bind checks iv_record,
 * iv_voice_level and tv_dialog_tip in that order and constructs the instance only if none is
 * missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * dialog_audio_record_button 布局的视图绑定
 */
public final class DialogAudioRecordButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVoiceLevel;

  @NonNull
  public final TextView tvDialogTip;

  private DialogAudioRecordButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecord, @NonNull ImageView ivVoiceLevel, @NonNull TextView tvDialogTip) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivVoiceLevel = ivVoiceLevel;
    this.tvDialogTip = tvDialogTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecordButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_record;
      // findViewById casts its result to ImageView at assignment, so a view of another type under
      // this ID throws ClassCastException rather than reaching the null check.
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_voice_level;
      ImageView ivVoiceLevel = rootView.findViewById(id);
      if (ivVoiceLevel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tip;
      TextView tvDialogTip = rootView.findViewById(id);
      if (tvDialogTip == null) {
        break missingId;
      }

      return new DialogAudioRecordButtonBinding((LinearLayout) rootView, ivRecord, ivVoiceLevel,
          tvDialogTip);
    }
    // getResourceName turns the leftover ID into its package-qualified resource name, such as one
    // ending in id/tv_dialog_tip, so the error names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
