/*
 * Holds typed, non-null references to the progress bars, text views and five WaveProgress views of
 * an inflated adapter_my_target layout. inflate hands the new root to bind, which checks all
 * eleven ids in a fixed order. bind creates the instance only when every view is found, so the
 * public fields can be read without null checks.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.WaveProgress;

public final class AdapterMyTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar actualProgress;

  @NonNull
  public final TextView actualProgressTv;

  @NonNull
  public final TextView actualTv;

  @NonNull
  public final ProgressBar predictProgress;

  @NonNull
  public final TextView predictProgressTv;

  @NonNull
  public final TextView predictTv;

  @NonNull
  public final WaveProgress waveProgressBarFive;

  @NonNull
  public final WaveProgress waveProgressBarFour;

  @NonNull
  public final WaveProgress waveProgressBarOne;

  @NonNull
  public final WaveProgress waveProgressBarThree;

  @NonNull
  public final WaveProgress waveProgressBarTwo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and the non-null
   * guarantee on every field holds.
   */
  private AdapterMyTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar actualProgress, @NonNull TextView actualProgressTv,
      @NonNull TextView actualTv, @NonNull ProgressBar predictProgress,
      @NonNull TextView predictProgressTv, @NonNull TextView predictTv,
      @NonNull WaveProgress waveProgressBarFive, @NonNull WaveProgress waveProgressBarFour,
      @NonNull WaveProgress waveProgressBarOne, @NonNull WaveProgress waveProgressBarThree,
      @NonNull WaveProgress waveProgressBarTwo) {
    this.rootView = rootView;
    this.actualProgress = actualProgress;
    this.actualProgressTv = actualProgressTv;
    this.actualTv = actualTv;
    this.predictProgress = predictProgress;
    this.predictProgressTv = predictProgressTv;
    this.predictTv = predictTv;
    this.waveProgressBarFive = waveProgressBarFive;
    this.waveProgressBarFour = waveProgressBarFour;
    this.waveProgressBarOne = waveProgressBarOne;
    this.waveProgressBarThree = waveProgressBarThree;
    this.waveProgressBarTwo = waveProgressBarTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared to return LinearLayout rather than View, so callers can use the root's layout type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static AdapterMyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root view, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_target, parent, false);
    // parent must be non-null here. Attaching after inflating with false keeps root as the view
    // that is returned and passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyTargetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.actual_progress;
      ProgressBar actualProgress = rootView.findViewById(id);
      if (actualProgress == null) {
        break missingId;
      }

      id = R.id.actual_progress_tv;
      TextView actualProgressTv = rootView.findViewById(id);
      if (actualProgressTv == null) {
        break missingId;
      }

      id = R.id.actual_tv;
      TextView actualTv = rootView.findViewById(id);
      if (actualTv == null) {
        break missingId;
      }

      id = R.id.predict_progress;
      ProgressBar predictProgress = rootView.findViewById(id);
      if (predictProgress == null) {
        break missingId;
      }

      id = R.id.predict_progress_tv;
      TextView predictProgressTv = rootView.findViewById(id);
      if (predictProgressTv == null) {
        break missingId;
      }

      id = R.id.predict_tv;
      TextView predictTv = rootView.findViewById(id);
      if (predictTv == null) {
        break missingId;
      }

      id = R.id.wave_progress_bar_five;
      // findViewById is generic, so the result is cast to WaveProgress on assignment. A view with
      // this id of another type throws ClassCastException instead of reaching the missing-id path.
      WaveProgress waveProgressBarFive = rootView.findViewById(id);
      if (waveProgressBarFive == null) {
        break missingId;
      }

      id = R.id.wave_progress_bar_four;
      WaveProgress waveProgressBarFour = rootView.findViewById(id);
      if (waveProgressBarFour == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not numeric order. If wave_progress_bar_one and
      // wave_progress_bar_two are both missing, five and four pass first and the exception names
      // one.
      id = R.id.wave_progress_bar_one;
      WaveProgress waveProgressBarOne = rootView.findViewById(id);
      if (waveProgressBarOne == null) {
        break missingId;
      }

      id = R.id.wave_progress_bar_three;
      WaveProgress waveProgressBarThree = rootView.findViewById(id);
      if (waveProgressBarThree == null) {
        break missingId;
      }

      id = R.id.wave_progress_bar_two;
      WaveProgress waveProgressBarTwo = rootView.findViewById(id);
      if (waveProgressBarTwo == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass. A root that is not a LinearLayout
      // therefore shows up as ClassCastException, not as a missing-view message.
      return new AdapterMyTargetBinding((LinearLayout) rootView, actualProgress, actualProgressTv,
          actualTv, predictProgress, predictProgressTv, predictTv, waveProgressBarFive,
          waveProgressBarFour, waveProgressBarOne, waveProgressBarThree, waveProgressBarTwo);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
