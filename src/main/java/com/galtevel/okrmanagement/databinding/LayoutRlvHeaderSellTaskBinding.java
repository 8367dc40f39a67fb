/*
 * Binds the layout_rlv_header_sell_task layout, whose root is a ConstraintLayout, to ten child
 * fields: two plain views, two RTextViews, a RecyclerView, a TextInputLayout with a
 * TextInputEditText, and three TextViews. Both inflate overloads create the view tree and hand it
 * to bind. bind looks up all ten children by id in a fixed order before calling the private
 * constructor. Because the constructor is reached only when every lookup succeeded, none of the
 * public fields is null on a returned instance.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutRlvHeaderSellTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private @NotNull final ConstraintLayout rootView;

    /**
     * Typed only as View, so bind applies no cast to it and accepts a view of any class under that
     * id.
     */
    public @NotNull final View divideResponsible;

    public @NotNull final View divideTopic;

    public @NotNull final RTextView lineResponsible;

    public @NotNull final RTextView lineTopic;

    public @NotNull final RecyclerView rlvResponsibleRecommend;

    public @NotNull final TextInputEditText tieTopic;

    public @NotNull final TextInputLayout tilTopic;

    public @NotNull final TextView tvResponsible;

    public @NotNull final TextView tvResponsibleTitle;

    public @NotNull final TextView tvTopicTitle;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private LayoutRlvHeaderSellTaskBinding(
        @NotNull ConstraintLayout rootView,
        @NotNull View divideResponsible,
        @NotNull View divideTopic,
        @NotNull RTextView lineResponsible,
        @NotNull RTextView lineTopic,
        @NotNull RecyclerView rlvResponsibleRecommend,
        @NotNull TextInputEditText tieTopic,
        @NotNull TextInputLayout tilTopic,
        @NotNull TextView tvResponsible,
        @NotNull TextView tvResponsibleTitle,
        @NotNull TextView tvTopicTitle
    ) {
        this.rootView = rootView;
        this.divideResponsible = divideResponsible;
        this.divideTopic = divideTopic;
        this.lineResponsible = lineResponsible;
        this.lineTopic = lineTopic;
        this.rlvResponsibleRecommend = rlvResponsibleRecommend;
        this.tieTopic = tieTopic;
        this.tilTopic = tilTopic;
        this.tvResponsible = tvResponsible;
        this.tvResponsibleTitle = tvResponsibleTitle;
        this.tvTopicTitle = tvTopicTitle;
    }

    @Override
    public @NotNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NotNull LayoutRlvHeaderSellTaskBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull LayoutRlvHeaderSellTaskBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater give the root matching layout params. With attachToRoot
        // false the call returns this layout's own root, which bind expects; attaching happens
        // only in the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_rlv_header_sell_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull LayoutRlvHeaderSellTaskBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.divide_responsible;
            View divideResponsible = rootView.findViewById(id);
            if (divideResponsible == null) {
                break missingId;
            }
            id = R.id.divide_topic;
            View divideTopic = rootView.findViewById(id);
            if (divideTopic == null) {
                break missingId;
            }
            id = R.id.line_responsible;
            // Each cast assumes the layout declares the matching class under this id. A view of
            // another class makes bind fail with ClassCastException instead of the missing-view
            // exception.
            RTextView lineResponsible = (RTextView) rootView.findViewById(id);
            if (lineResponsible == null) {
                break missingId;
            }
            id = R.id.line_topic;
            RTextView lineTopic = (RTextView) rootView.findViewById(id);
            if (lineTopic == null) {
                break missingId;
            }
            id = R.id.rlv_responsible_recommend;
            RecyclerView rlvResponsibleRecommend = (RecyclerView) rootView.findViewById(id);
            if (rlvResponsibleRecommend == null) {
                break missingId;
            }
            id = R.id.tie_topic;
            TextInputEditText tieTopic = (TextInputEditText) rootView.findViewById(id);
            if (tieTopic == null) {
                break missingId;
            }
            id = R.id.til_topic;
            TextInputLayout tilTopic = (TextInputLayout) rootView.findViewById(id);
            if (tilTopic == null) {
                break missingId;
            }
            id = R.id.tv_responsible;
            TextView tvResponsible = (TextView) rootView.findViewById(id);
            if (tvResponsible == null) {
                break missingId;
            }
            id = R.id.tv_responsible_title;
            TextView tvResponsibleTitle = (TextView) rootView.findViewById(id);
            if (tvResponsibleTitle == null) {
                break missingId;
            }
            id = R.id.tv_topic_title;
            TextView tvTopicTitle = (TextView) rootView.findViewById(id);
            if (tvTopicTitle == null) {
                break missingId;
            }
            // The root is cast last, so bind throws ClassCastException if the view passed in is
            // not a ConstraintLayout, even when all ten children were found.
            return new LayoutRlvHeaderSellTaskBinding(
                (ConstraintLayout) rootView,
                divideResponsible,
                divideTopic,
                lineResponsible,
                lineTopic,
                rlvResponsibleRecommend,
                tieTopic,
                tilTopic,
                tvResponsible,
                tvResponsibleTitle,
                tvTopicTitle
            );
        }
        // This is reached only through a break, and id still holds the id that was being looked
        // up. For example, if tie_topic is absent, the message names tie_topic, and til_topic and
        // the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
