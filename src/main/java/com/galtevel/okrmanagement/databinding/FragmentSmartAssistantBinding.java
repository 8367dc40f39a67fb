/*
 * Binds the smart-assistant layout, a ConstraintLayout with 26 named children: a meeting card, a
 * schedule card, empty-state views for each, a list, a title area and an add image. Both inflate
 * overloads pass the inflated root to bind. bind looks up every child in a fixed order, keeps each
 * in a final field, and throws a NullPointerException naming the first ID it cannot find. Meeting
 * and schedule each have a card, groups, a tag, an icon, and empty-state image and text, all in
 * one view tree. This class only looks them up and sets no visibility or text itself.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentSmartAssistantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field and ID keep the spelling MeetingTag as used in the layout and in bind.
     */
    @NonNull
    public final RTextView MeetingTag;
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final CardView cardViewMeeting;
    @NonNull
    public final CardView cardViewSchedule;
    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides a whole block of the meeting card.
     */
    @NonNull
    public final Group groupMeeting;
    /**
     * Counterpart Group for the meeting empty state. Callers set it and groupMeeting to opposite
     * visibilities when switching between data and no data.
     */
    @NonNull
    public final Group groupNoMeeting;
    @NonNull
    public final Group groupNoSchedule;
    @NonNull
    public final Group groupSchedule;
    @NonNull
    public final ImageView ivNoMeeting;
    @NonNull
    public final ImageView ivNoSchedule;
    @NonNull
    public final LinearLayout llBill;
    /**
     * Container for the no-data state, separate from the per-card empty groups.
     */
    @NonNull
    public final LinearLayout llNoData;
    /**
     * List of smart-assistant entries. It holds no adapter here; one must be set before it shows
     * anything.
     */
    @NonNull
    public final RecyclerView rlvSmartAssistant;
    @NonNull
    public final RTextView scheduleTag;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView tvActionName;
    @NonNull
    public final TextView tvHostName;
    @NonNull
    public final TextView tvMeetingIcon;
    @NonNull
    public final TextView tvMeetingName;
    @NonNull
    public final TextView tvMeetingTime;
    @NonNull
    public final TextView tvNoMeeting;
    @NonNull
    public final RTextView tvNoSchedule;
    @NonNull
    public final TextView tvNoScheduleTips;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvScheduleIcon;
    @NonNull
    public final TextView tvScheduleTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentSmartAssistantBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView MeetingTag,
                                          @NonNull ImageView addImg, @NonNull CardView cardViewMeeting,
                                          @NonNull CardView cardViewSchedule, @NonNull Group groupMeeting,
                                          @NonNull Group groupNoMeeting, @NonNull Group groupNoSchedule,
                                          @NonNull Group groupSchedule, @NonNull ImageView ivNoMeeting,
                                          @NonNull ImageView ivNoSchedule, @NonNull LinearLayout llBill,
                                          @NonNull LinearLayout llNoData, @NonNull RecyclerView rlvSmartAssistant,
                                          @NonNull RTextView scheduleTag, @NonNull FrameLayout titleLayout,
                                          @NonNull TextView tvActionName, @NonNull TextView tvHostName,
                                          @NonNull TextView tvMeetingIcon, @NonNull TextView tvMeetingName,
                                          @NonNull TextView tvMeetingTime, @NonNull TextView tvNoMeeting,
                                          @NonNull RTextView tvNoSchedule, @NonNull TextView tvNoScheduleTips,
                                          @NonNull TextView tvProjectName, @NonNull TextView tvScheduleIcon,
                                          @NonNull TextView tvScheduleTime) {
        this.rootView = rootView;
        this.MeetingTag = MeetingTag;
        this.addImg = addImg;
        this.cardViewMeeting = cardViewMeeting;
        this.cardViewSchedule = cardViewSchedule;
        this.groupMeeting = groupMeeting;
        this.groupNoMeeting = groupNoMeeting;
        this.groupNoSchedule = groupNoSchedule;
        this.groupSchedule = groupSchedule;
        this.ivNoMeeting = ivNoMeeting;
        this.ivNoSchedule = ivNoSchedule;
        this.llBill = llBill;
        this.llNoData = llNoData;
        this.rlvSmartAssistant = rlvSmartAssistant;
        this.scheduleTag = scheduleTag;
        this.titleLayout = titleLayout;
        this.tvActionName = tvActionName;
        this.tvHostName = tvHostName;
        this.tvMeetingIcon = tvMeetingIcon;
        this.tvMeetingName = tvMeetingName;
        this.tvMeetingTime = tvMeetingTime;
        this.tvNoMeeting = tvNoMeeting;
        this.tvNoSchedule = tvNoSchedule;
        this.tvNoScheduleTips = tvNoScheduleTips;
        this.tvProjectName = tvProjectName;
        this.tvScheduleIcon = tvScheduleIcon;
        this.tvScheduleTime = tvScheduleTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the ConstraintLayout root itself is returned and can be cast
        // in bind. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_smart_assistant, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartAssistantBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is read after the labeled block only on the
        // failure path.
        int id;
        // A break from any check skips the return and falls to the exception below. For example,
        // if every view through groupNoMeeting is found but groupNoSchedule is not, the seventh
        // check breaks and the message names groupNoSchedule.
        missingId:
        {
            id = R.id.MeetingTag;
            RTextView MeetingTag = rootView.findViewById(id);
            if (MeetingTag == null) {
                break missingId;
            }

            id = R.id.add_img;
            ImageView addImg = rootView.findViewById(id);
            if (addImg == null) {
                break missingId;
            }

            id = R.id.cardViewMeeting;
            CardView cardViewMeeting = rootView.findViewById(id);
            if (cardViewMeeting == null) {
                break missingId;
            }

            id = R.id.cardViewSchedule;
            CardView cardViewSchedule = rootView.findViewById(id);
            if (cardViewSchedule == null) {
                break missingId;
            }

            id = R.id.groupMeeting;
            // Group is looked up like any other child because it is a View with its own ID, even
            // though it draws nothing.
            Group groupMeeting = rootView.findViewById(id);
            if (groupMeeting == null) {
                break missingId;
            }

            id = R.id.groupNoMeeting;
            Group groupNoMeeting = rootView.findViewById(id);
            if (groupNoMeeting == null) {
                break missingId;
            }

            id = R.id.groupNoSchedule;
            Group groupNoSchedule = rootView.findViewById(id);
            if (groupNoSchedule == null) {
                break missingId;
            }

            id = R.id.groupSchedule;
            Group groupSchedule = rootView.findViewById(id);
            if (groupSchedule == null) {
                break missingId;
            }

            id = R.id.ivNoMeeting;
            ImageView ivNoMeeting = rootView.findViewById(id);
            if (ivNoMeeting == null) {
                break missingId;
            }

            id = R.id.ivNoSchedule;
            ImageView ivNoSchedule = rootView.findViewById(id);
            if (ivNoSchedule == null) {
                break missingId;
            }

            id = R.id.llBill;
            LinearLayout llBill = rootView.findViewById(id);
            if (llBill == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rlv_smart_assistant;
            RecyclerView rlvSmartAssistant = rootView.findViewById(id);
            if (rlvSmartAssistant == null) {
                break missingId;
            }

            id = R.id.scheduleTag;
            RTextView scheduleTag = rootView.findViewById(id);
            if (scheduleTag == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Declared as FrameLayout; a view of an unrelated class with this ID makes the
            // assignment throw ClassCastException rather than returning null.
            FrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvActionName;
            TextView tvActionName = rootView.findViewById(id);
            if (tvActionName == null) {
                break missingId;
            }

            id = R.id.tvHostName;
            TextView tvHostName = rootView.findViewById(id);
            if (tvHostName == null) {
                break missingId;
            }

            id = R.id.tvMeetingIcon;
            TextView tvMeetingIcon = rootView.findViewById(id);
            if (tvMeetingIcon == null) {
                break missingId;
            }

            id = R.id.tvMeetingName;
            TextView tvMeetingName = rootView.findViewById(id);
            if (tvMeetingName == null) {
                break missingId;
            }

            id = R.id.tvMeetingTime;
            TextView tvMeetingTime = rootView.findViewById(id);
            if (tvMeetingTime == null) {
                break missingId;
            }

            id = R.id.tvNoMeeting;
            TextView tvNoMeeting = rootView.findViewById(id);
            if (tvNoMeeting == null) {
                break missingId;
            }

            id = R.id.tvNoSchedule;
            // findViewById is generic, so the cast to RTextView happens at this assignment. A
            // plain TextView under tvNoSchedule would throw ClassCastException here instead of
            // breaking.
            RTextView tvNoSchedule = rootView.findViewById(id);
            if (tvNoSchedule == null) {
                break missingId;
            }

            id = R.id.tv_no_schedule_tips;
            TextView tvNoScheduleTips = rootView.findViewById(id);
            if (tvNoScheduleTips == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tvScheduleIcon;
            TextView tvScheduleIcon = rootView.findViewById(id);
            if (tvScheduleIcon == null) {
                break missingId;
            }

            id = R.id.tvScheduleTime;
            TextView tvScheduleTime = rootView.findViewById(id);
            if (tvScheduleTime == null) {
                break missingId;
            }

            // Runs only after all 26 lookups succeed. The root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentSmartAssistantBinding((ConstraintLayout) rootView, MeetingTag, addImg,
                    cardViewMeeting, cardViewSchedule, groupMeeting, groupNoMeeting, groupNoSchedule, groupSchedule,
                    ivNoMeeting, ivNoSchedule, llBill, llNoData, rlvSmartAssistant, scheduleTag, titleLayout,
                    tvActionName, tvHostName, tvMeetingIcon, tvMeetingName, tvMeetingTime, tvNoMeeting, tvNoSchedule,
                    tvNoScheduleTips, tvProjectName, tvScheduleIcon, tvScheduleTime);
        }
        // Turns the numeric ID into its resource name, so the message names the view as written in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
