/*
 * Binds the fragment_index_need_do layout, exposing eight child views under a LinearLayout root.
 * These are two LinearLayouts, three TextViews, a RecyclerView, an ImageView and a CircleImageView
 * from the app's customview package. Both inflate overloads route through bind. bind resolves the
 * ids in a fixed order and either builds the holder or throws with the first missing id's name. No
 * listeners or other state are set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public final class FragmentIndexNeedDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTopicLayout;

  @NonNull
  public final TextView activityTopicNumTv;

  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final TextView aiNumTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scanImg;

  /**
   * Typed as the app's CircleImageView, so the element with id user_img must be that class or a
   * subclass. A plain ImageView there fails the cast inside bind.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTv;

  private FragmentIndexNeedDoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTopicLayout, @NonNull TextView activityTopicNumTv,
      @NonNull LinearLayout aiLayout, @NonNull TextView aiNumTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageView scanImg,
      @NonNull CircleImageView userImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.activityTopicLayout = activityTopicLayout;
    this.activityTopicNumTv = activityTopicNumTv;
    this.aiLayout = aiLayout;
    this.aiNumTv = aiNumTv;
    this.recyclerView = recyclerView;
    this.scanImg = scanImg;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNeedDoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNeedDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still guides layout parameters. The
    // manual addView below runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_need_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNeedDoBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_topic_layout;
      LinearLayout activityTopicLayout = rootView.findViewById(id);
      if (activityTopicLayout == null) {
        break missingId;
      }

      id = R.id.activity_topic_num_tv;
      TextView activityTopicNumTv = rootView.findViewById(id);
      if (activityTopicNumTv == null) {
        break missingId;
      }

      id = R.id.ai_layout;
      LinearLayout aiLayout = rootView.findViewById(id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.ai_num_tv;
      TextView aiNumTv = rootView.findViewById(id);
      if (aiNumTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = rootView.findViewById(id);
      if (scanImg == null) {
        break missingId;
      }

      // A view that exists under this id but has another type throws ClassCastException at this
      // assignment instead of reaching the missing-id message.
      id = R.id.user_img;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // All eight references are non-null by this point, matching the @NonNull fields. The root
      // must be a LinearLayout for the cast to succeed.
      return new FragmentIndexNeedDoBinding((LinearLayout) rootView, activityTopicLayout,
          activityTopicNumTv, aiLayout, aiNumTv, recyclerView, scanImg, userImg, userNameTv);
    }
    // For example, with ai_num_tv absent, the three earlier lookups succeed and id holds
    // R.id.ai_num_tv. The thrown message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
