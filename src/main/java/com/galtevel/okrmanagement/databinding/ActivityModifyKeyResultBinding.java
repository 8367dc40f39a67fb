/*
 * Gives typed access to fourteen views of the activity_modify_key_result layout: the edit fields,
 * the time and person text views, two tag flow layouts, two nested layouts and the confirm button.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each child
 * by id in field order and passes all of them to the private constructor. The first missing id
 * stops the lookups and raises an exception naming that id, so no binding is ever returned with a
 * null field. All fields are final and set once, and the binding keeps no other state.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityModifyKeyResultBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts it to RelativeLayout, so a layout with any other root type
     * cannot be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final RTextView endTimeTv;

    /**
     * Several fields share the ContainsEmojiEditText type and differ only by id, so mixing up two
     * ids would bind the wrong field without any error.
     */
    @NonNull
    public final ContainsEmojiEditText keyResultEt;

    @NonNull
    public final TagFlowLayout modeFlowLayout;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final RTextView selectResponsiblePersonTv;

    @NonNull
    public final LinearLayout selfLayout;

    @NonNull
    public final ContainsEmojiEditText startPercentEt;

    @NonNull
    public final RTextView startTimeTv;

    @NonNull
    public final TagFlowLayout statusFlowLayout;

    @NonNull
    public final ContainsEmojiEditText targetPercentEt;

    @NonNull
    public final ContainsEmojiEditText unitEt;

    @NonNull
    public final ContainsEmojiEditText weightEt;

    @NonNull
    public final TextView yesNoTv;

    /**
     * Only bind calls this constructor, and the argument order must match the field order used
     * there.
     */
    private ActivityModifyKeyResultBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
            @NonNull RTextView endTimeTv, @NonNull ContainsEmojiEditText keyResultEt,
            @NonNull TagFlowLayout modeFlowLayout, @NonNull LinearLayout moreLayout,
            @NonNull RTextView selectResponsiblePersonTv, @NonNull LinearLayout selfLayout,
            @NonNull ContainsEmojiEditText startPercentEt, @NonNull RTextView startTimeTv,
            @NonNull TagFlowLayout statusFlowLayout, @NonNull ContainsEmojiEditText targetPercentEt,
            @NonNull ContainsEmojiEditText unitEt, @NonNull ContainsEmojiEditText weightEt,
            @NonNull TextView yesNoTv) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.endTimeTv = endTimeTv;
        this.keyResultEt = keyResultEt;
        this.modeFlowLayout = modeFlowLayout;
        this.moreLayout = moreLayout;
        this.selectResponsiblePersonTv = selectResponsiblePersonTv;
        this.selfLayout = selfLayout;
        this.startPercentEt = startPercentEt;
        this.startTimeTv = startTimeTv;
        this.statusFlowLayout = statusFlowLayout;
        this.targetPercentEt = targetPercentEt;
        this.unitEt = unitEt;
        this.weightEt = weightEt;
        this.yesNoTv = yesNoTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyKeyResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyKeyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the two attach choices share one path. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_modify_key_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyKeyResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Each lookup below either assigns its view or records its id and leaves the block, so id
        // is always set before it is used after the block.
        missingId:
        {
            // findViewById searches the root and its descendants and returns null when no view has
            // this id.
            Button confirmBtn = rootView.findViewById(R.id.confirm_btn);
            if (confirmBtn == null) {
                id = R.id.confirm_btn;
                break missingId;
            }
            // The generic findViewById casts to the declared type, so a view with this id that is
            // not an RTextView throws ClassCastException here, not a missing-view error.
            RTextView endTimeTv = rootView.findViewById(R.id.end_time_tv);
            if (endTimeTv == null) {
                id = R.id.end_time_tv;
                break missingId;
            }
            ContainsEmojiEditText keyResultEt = rootView.findViewById(R.id.key_result_et);
            if (keyResultEt == null) {
                id = R.id.key_result_et;
                break missingId;
            }
            TagFlowLayout modeFlowLayout = rootView.findViewById(R.id.mode_flow_layout);
            if (modeFlowLayout == null) {
                id = R.id.mode_flow_layout;
                break missingId;
            }
            LinearLayout moreLayout = rootView.findViewById(R.id.more_layout);
            if (moreLayout == null) {
                id = R.id.more_layout;
                break missingId;
            }
            RTextView selectResponsiblePersonTv = rootView.findViewById(R.id.select_responsible_person_tv);
            if (selectResponsiblePersonTv == null) {
                id = R.id.select_responsible_person_tv;
                break missingId;
            }
            LinearLayout selfLayout = rootView.findViewById(R.id.self_layout);
            if (selfLayout == null) {
                id = R.id.self_layout;
                break missingId;
            }
            ContainsEmojiEditText startPercentEt = rootView.findViewById(R.id.start_percent_et);
            if (startPercentEt == null) {
                id = R.id.start_percent_et;
                break missingId;
            }
            RTextView startTimeTv = rootView.findViewById(R.id.start_time_tv);
            if (startTimeTv == null) {
                id = R.id.start_time_tv;
                break missingId;
            }
            TagFlowLayout statusFlowLayout = rootView.findViewById(R.id.status_flow_layout);
            if (statusFlowLayout == null) {
                id = R.id.status_flow_layout;
                break missingId;
            }
            ContainsEmojiEditText targetPercentEt = rootView.findViewById(R.id.target_percent_et);
            if (targetPercentEt == null) {
                id = R.id.target_percent_et;
                break missingId;
            }
            // Lookups stop at the first miss. If unit_et and weight_et are both absent, the
            // message names unit_et, and weight_et and yes_no_tv are never searched.
            ContainsEmojiEditText unitEt = rootView.findViewById(R.id.unit_et);
            if (unitEt == null) {
                id = R.id.unit_et;
                break missingId;
            }
            ContainsEmojiEditText weightEt = rootView.findViewById(R.id.weight_et);
            if (weightEt == null) {
                id = R.id.weight_et;
                break missingId;
            }
            TextView yesNoTv = rootView.findViewById(R.id.yes_no_tv);
            if (yesNoTv == null) {
                id = R.id.yes_no_tv;
                break missingId;
            }
            // Reached only after all fourteen lookups succeed, and the root must be a
            // RelativeLayout for the cast to pass.
            return new ActivityModifyKeyResultBinding((RelativeLayout) rootView, confirmBtn, endTimeTv,
                    keyResultEt, modeFlowLayout, moreLayout, selectResponsiblePersonTv, selfLayout, startPercentEt,
                    startTimeTv, statusFlowLayout, targetPercentEt, unitEt, weightEt, yesNoTv);
        }
        // Converts the recorded id into its resource name so the NullPointerException message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
