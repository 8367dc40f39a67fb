/*
 * Keeps typed references to the views of the activity_meeting_track layout: the root
 * ConstraintLayout, a second ConstraintLayout, one RecyclerView and six TextViews. inflate creates
 * the tree and hands its root to bind. bind looks up each view by id in a fixed order and builds
 * the object only once all eight are found. The first absent id stops the lookup and becomes a
 * NullPointerException message, so a layout change that drops or renames one of these ids shows up
 * as a crash here.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMeetingTrackBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Found under the id layout and stored apart from rootView; if the root itself carried that
     * id, findViewById would return the root here.
     */
    public final ConstraintLayout layout;

    public final RecyclerView rlvMeetingTrack;

    public final TextView tvAgenda;

    public final TextView tvCompleted;

    public final TextView tvDetail;

    public final TextView tvEvent;

    public final TextView tvMeetingName;

    public final TextView tvOversee;

    /**
     * Called only from bind, after all eight lookups have succeeded.
     */
    private ActivityMeetingTrackBinding(ConstraintLayout rootView, ConstraintLayout layout,
            RecyclerView rlvMeetingTrack, TextView tvAgenda, TextView tvCompleted,
            TextView tvDetail, TextView tvEvent, TextView tvMeetingName, TextView tvOversee) {
        this.rootView = rootView;
        this.layout = layout;
        this.rlvMeetingTrack = rlvMeetingTrack;
        this.tvAgenda = tvAgenda;
        this.tvCompleted = tvCompleted;
        this.tvDetail = tvDetail;
        this.tvEvent = tvEvent;
        this.tvMeetingName = tvMeetingName;
        this.tvOversee = tvOversee;
    }

    /**
     * Returns the view bind was given, typed as ConstraintLayout because bind casts it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMeetingTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the layout root, then attaches it
     * manually when attachToParent is true. That path dereferences parent, so parent must not be
     * null.
     */
    public static ActivityMeetingTrackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_meeting_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id, looks up and casts the view, and breaks out of the labelled block on
     * null. For example, if tvDetail is absent, the lookups of layout, rlvMeetingTrack, tvAgenda
     * and tvCompleted succeed, the break skips the rest, and the exception names tvDetail.
     */
    public static ActivityMeetingTrackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rlvMeetingTrack;
            RecyclerView rlvMeetingTrack = (RecyclerView) rootView.findViewById(id);
            if (rlvMeetingTrack == null) {
                break missingId;
            }

            id = R.id.tvAgenda;
            TextView tvAgenda = (TextView) rootView.findViewById(id);
            if (tvAgenda == null) {
                break missingId;
            }

            id = R.id.tvCompleted;
            TextView tvCompleted = (TextView) rootView.findViewById(id);
            if (tvCompleted == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = (TextView) rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvEvent;
            TextView tvEvent = (TextView) rootView.findViewById(id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tvMeetingName;
            TextView tvMeetingName = (TextView) rootView.findViewById(id);
            if (tvMeetingName == null) {
                break missingId;
            }

            id = R.id.tvOversee;
            TextView tvOversee = (TextView) rootView.findViewById(id);
            if (tvOversee == null) {
                break missingId;
            }

            return new ActivityMeetingTrackBinding((ConstraintLayout) rootView, layout,
                    rlvMeetingTrack, tvAgenda, tvCompleted, tvDetail, tvEvent, tvMeetingName,
                    tvOversee);
        }
        // Reached only through a break; turns the stored id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
