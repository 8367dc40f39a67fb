/*
 * Binds the kb_detail_recycler_header layout, exposing two container layouts, two RTextView views
 * from the com.ruffian library, and content, intro and title text views under a root LinearLayout.
 * Both inflate overloads build the tree and pass it to bind. bind checks the seven children in a
 * fixed order and builds the binding only when all are found. The first missing one ends binding
 * with a NullPointerException that names its ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * A view binding for the layout `R.layout.kb_detail_recycler_header`.
 */
public final class KbDetailRecyclerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout baseConditionLayout;
    @NonNull
    public final LinearLayout baseLayout;
    /**
     * bind assigns the lookup result to an RTextView, so the view at this ID must be that type; a
     * plain TextView there fails with ClassCastException during bind.
     */
    @NonNull
    public final RTextView kbDetailCollectCollect;
    @NonNull
    public final RTextView kbDetailCollectZan;
    @NonNull
    public final TextView kbDetailContent;
    @NonNull
    public final TextView kbDetailIntro;
    @NonNull
    public final TextView kbDetailTitle;

    /**
     * Private, so fields are set only with views bind has already found.
     */
    private KbDetailRecyclerHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout baseConditionLayout, @NonNull LinearLayout baseLayout,
            @NonNull RTextView kbDetailCollectCollect, @NonNull RTextView kbDetailCollectZan,
            @NonNull TextView kbDetailContent, @NonNull TextView kbDetailIntro,
            @NonNull TextView kbDetailTitle) {
        this.rootView = rootView;
        this.baseConditionLayout = baseConditionLayout;
        this.baseLayout = baseLayout;
        this.kbDetailCollectCollect = kbDetailCollectCollect;
        this.kbDetailCollectZan = kbDetailCollectZan;
        this.kbDetailContent = kbDetailContent;
        this.kbDetailIntro = kbDetailIntro;
        this.kbDetailTitle = kbDetailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbDetailRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbDetailRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only lends layout params and the
        // layout root is returned. The addView below needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.kb_detail_recycler_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbDetailRecyclerHeaderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // Seven lookups run in field order, each breaking out on null. For example, if the two
        // containers and kb_detail_collect_collect are found but kb_detail_collect_zan is absent,
        // id holds R.id.kb_detail_collect_zan and the remaining text lookups are skipped.
        missingId: {
            id = R.id.base_condition_layout;
            LinearLayout baseConditionLayout = rootView.findViewById(id);
            if (baseConditionLayout == null) {
                break missingId;
            }

            id = R.id.base_layout;
            LinearLayout baseLayout = rootView.findViewById(id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.kb_detail_collect_collect;
            RTextView kbDetailCollectCollect = rootView.findViewById(id);
            if (kbDetailCollectCollect == null) {
                break missingId;
            }

            id = R.id.kb_detail_collect_zan;
            RTextView kbDetailCollectZan = rootView.findViewById(id);
            if (kbDetailCollectZan == null) {
                break missingId;
            }

            id = R.id.kb_detail_content;
            TextView kbDetailContent = rootView.findViewById(id);
            if (kbDetailContent == null) {
                break missingId;
            }

            id = R.id.kb_detail_intro;
            TextView kbDetailIntro = rootView.findViewById(id);
            if (kbDetailIntro == null) {
                break missingId;
            }

            id = R.id.kb_detail_title;
            TextView kbDetailTitle = rootView.findViewById(id);
            if (kbDetailTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new KbDetailRecyclerHeaderBinding((LinearLayout) rootView, baseConditionLayout,
                    baseLayout, kbDetailCollectCollect, kbDetailCollectZan, kbDetailContent,
                    kbDetailIntro, kbDetailTitle);
        }
        // getResourceName gives the package:type/entry name of the ID that failed, used in the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
