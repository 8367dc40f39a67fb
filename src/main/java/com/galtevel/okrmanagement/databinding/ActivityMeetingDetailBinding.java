/*
 * Binds the activity_meeting_detail layout, whose root is a SmartRefreshLayout, to typed fields
 * that include library widgets such as a SmartTable and two RTextViews. inflate hands the new root
 * to bind. bind finds seven child ids, wraps the included recycler header in its own binding, and
 * reuses the root itself for the smartRefreshLayout field. The first missing id ends the lookups
 * with a NullPointerException naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imgStrategyDesc;

  @NonNull
  public final MeetingDetailRecyclerHeaderBinding recyclerHeader;

  @NonNull
  public final RelativeLayout rlMeetingSummary;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartTable tableStrategyForm;

  @NonNull
  public final RTextView tvFinishMeeting;

  @NonNull
  public final TextView tvStrategyContent;

  @NonNull
  public final RTextView tvStrategyDesc;

  private ActivityMeetingDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imgStrategyDesc, @NonNull MeetingDetailRecyclerHeaderBinding recyclerHeader,
      @NonNull RelativeLayout rlMeetingSummary, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartTable tableStrategyForm, @NonNull RTextView tvFinishMeeting,
      @NonNull TextView tvStrategyContent, @NonNull RTextView tvStrategyDesc) {
    this.rootView = rootView;
    this.imgStrategyDesc = imgStrategyDesc;
    this.recyclerHeader = recyclerHeader;
    this.rlMeetingSummary = rlMeetingSummary;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tableStrategyForm = tableStrategyForm;
    this.tvFinishMeeting = tvFinishMeeting;
    this.tvStrategyContent = tvStrategyContent;
    this.tvStrategyDesc = tvStrategyDesc;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_detail, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: with img_strategy_desc and tv_strategy_desc both
    // absent, the message names img_strategy_desc.
    missingId: {
      id = R.id.img_strategy_desc;
      ImageView imgStrategyDesc = rootView.findViewById(id);
      if (imgStrategyDesc == null) {
        break missingId;
      }

      id = R.id.recycler_header;
      View recyclerHeader = rootView.findViewById(id);
      if (recyclerHeader == null) {
        break missingId;
      }
      // The header is stored as its binding, not as the raw view, and that nested bind runs before
      // rlMeetingSummary is checked.
      MeetingDetailRecyclerHeaderBinding binding_recyclerHeader = MeetingDetailRecyclerHeaderBinding.bind(recyclerHeader);

      id = R.id.rlMeetingSummary;
      RelativeLayout rlMeetingSummary = rootView.findViewById(id);
      if (rlMeetingSummary == null) {
        break missingId;
      }

      // Taken from the root by cast instead of findViewById, so it has no null check. A root of
      // another type throws ClassCastException here, after the first three lookups but before
      // table_strategy_form is tried.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.table_strategy_form;
      SmartTable tableStrategyForm = rootView.findViewById(id);
      if (tableStrategyForm == null) {
        break missingId;
      }

      id = R.id.tv_finish_meeting;
      RTextView tvFinishMeeting = rootView.findViewById(id);
      if (tvFinishMeeting == null) {
        break missingId;
      }

      id = R.id.tv_strategy_content;
      TextView tvStrategyContent = rootView.findViewById(id);
      if (tvStrategyContent == null) {
        break missingId;
      }

      id = R.id.tv_strategy_desc;
      RTextView tvStrategyDesc = rootView.findViewById(id);
      if (tvStrategyDesc == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail by the time this line is reached.
      return new ActivityMeetingDetailBinding((SmartRefreshLayout) rootView, imgStrategyDesc,
          binding_recyclerHeader, rlMeetingSummary, smartRefreshLayout, tableStrategyForm,
          tvFinishMeeting, tvStrategyContent, tvStrategyDesc);
    }
    // Built from the last value assigned to id, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
