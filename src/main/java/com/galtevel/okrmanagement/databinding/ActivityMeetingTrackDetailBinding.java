/*
 * Binds the activity_meeting_track_detail layout into typed fields: two ImageViews, two
 * ConstraintLayouts and four TextViews under a root ConstraintLayout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks the eight ids in declaration order and
 * calls the private constructor only when all are present. Otherwise bind reports the first absent
 * id through a NullPointerException, so callers get either a complete binding or none.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMeetingTrackDetailBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivCheck;

    public final ImageView ivNotice;

    /**
     * Two separate ConstraintLayouts looked up by the ids layout and layout1. bind checks layout
     * first, so when both are absent the message names layout.
     */
    public final ConstraintLayout layout;

    public final ConstraintLayout layout1;

    public final TextView tvCompletedNum;

    public final TextView tvCompletedPerson;

    public final TextView tvNoCompletedNum;

    public final TextView tvNoCompletedPerson;

    /**
     * Only bind constructs instances, so each field is non-null once an object exists.
     */
    private ActivityMeetingTrackDetailBinding(ConstraintLayout rootView, ImageView ivCheck,
            ImageView ivNotice, ConstraintLayout layout, ConstraintLayout layout1,
            TextView tvCompletedNum, TextView tvCompletedPerson, TextView tvNoCompletedNum,
            TextView tvNoCompletedPerson) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivNotice = ivNotice;
        this.layout = layout;
        this.layout1 = layout1;
        this.tvCompletedNum = tvCompletedNum;
        this.tvCompletedPerson = tvCompletedPerson;
        this.tvNoCompletedNum = tvNoCompletedNum;
        this.tvNoCompletedPerson = tvNoCompletedPerson;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
     */
    public static ActivityMeetingTrackDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, because inflate with attachToRoot true
     * would return parent instead of the new root that bind must receive. The manual addView then
     * does the attaching.
     */
    public static ActivityMeetingTrackDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_meeting_track_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the lookup in progress, which lets the single throw at the end
     * name the absent view. The casts throw ClassCastException if a view with the right id has
     * another type.
     */
    public static ActivityMeetingTrackDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = (ImageView) rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivNotice;
            ImageView ivNotice = (ImageView) rootView.findViewById(id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = (ConstraintLayout) rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.tvCompletedNum;
            TextView tvCompletedNum = (TextView) rootView.findViewById(id);
            if (tvCompletedNum == null) {
                break missingId;
            }

            id = R.id.tvCompletedPerson;
            TextView tvCompletedPerson = (TextView) rootView.findViewById(id);
            if (tvCompletedPerson == null) {
                break missingId;
            }

            id = R.id.tvNoCompletedNum;
            TextView tvNoCompletedNum = (TextView) rootView.findViewById(id);
            if (tvNoCompletedNum == null) {
                break missingId;
            }

            // Last check; passing it means all eight views exist, and the cast of rootView to
            // ConstraintLayout follows.
            id = R.id.tvNoCompletedPerson;
            TextView tvNoCompletedPerson = (TextView) rootView.findViewById(id);
            if (tvNoCompletedPerson == null) {
                break missingId;
            }

            return new ActivityMeetingTrackDetailBinding((ConstraintLayout) rootView, ivCheck,
                    ivNotice, layout, layout1, tvCompletedNum, tvCompletedPerson, tvNoCompletedNum,
                    tvNoCompletedPerson);
        }
        // For an absent tvCompletedNum, getResourceName yields its full package:id/tvCompletedNum
        // name, and the message becomes "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
