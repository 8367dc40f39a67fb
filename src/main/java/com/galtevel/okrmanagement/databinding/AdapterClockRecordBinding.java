/*
 * Holds direct references to the views of the clock record row layout, so callers can set text,
 * images and visibility without repeated lookups. Both inflate overloads build the layout and pass
 * the new root to bind. bind finds each required child by ID in a fixed order and builds an
 * instance only once every lookup has succeeded. The root must be a LinearLayout, and the first
 * child ID that is not found stops binding with an exception that names that resource.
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
import com.ruffian.library.RTextView;

/**
 * Every view reference is final and set once at construction, so an instance stays tied to the
 * single view tree it was bound from.
 */
public final class AdapterClockRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView clockTimeTv;

    @NonNull
    public final TextView dot;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final TextView markView;

    @NonNull
    public final ImageView remarkImg;

    @NonNull
    public final TextView remarkTv;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final View topLine;

    /**
     * Typed as the library's RTextView because bind assigns the lookup result to that type; if the
     * layout declared another view class under this ID, that assignment would throw
     * ClassCastException.
     */
    @NonNull
    public final RTextView tvHandleClock;

    @NonNull
    public final TextView workTimeTv;

    /**
     * Private, so instances come only from bind or inflate, and both of those paths check every
     * view for null before calling it.
     */
    private AdapterClockRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
            @NonNull View bottomLine, @NonNull TextView clockTimeTv, @NonNull TextView dot,
            @NonNull LinearLayout layoutAddress, @NonNull TextView markView,
            @NonNull ImageView remarkImg, @NonNull TextView remarkTv,
            @NonNull LinearLayout rightLayout, @NonNull TextView statusTv, @NonNull View topLine,
            @NonNull RTextView tvHandleClock, @NonNull TextView workTimeTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.bottomLine = bottomLine;
        this.clockTimeTv = clockTimeTv;
        this.dot = dot;
        this.layoutAddress = layoutAddress;
        this.markView = markView;
        this.remarkImg = remarkImg;
        this.remarkTv = remarkTv;
        this.rightLayout = rightLayout;
        this.statusTv = statusTv;
        this.topLine = topLine;
        this.tvHandleClock = tvHandleClock;
        this.workTimeTv = workTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static AdapterClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterClockRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from the
        // parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.adapter_clock_record, parent, false);
        // A true flag requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks rootView itself as well as its descendants, and rootView is cast to
     * LinearLayout at the return, so a root of another type throws ClassCastException.
     */
    @NonNull
    public static AdapterClockRecordBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the ID of the view that
        // was not found.
        int id;
        // The labeled block is an early exit: a null lookup jumps past the return to the error
        // path, so reaching the return means all thirteen lookups succeeded.
        missingId: {
            id = R.id.address_tv;
            TextView addressTv = rootView.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.clock_time_tv;
            TextView clockTimeTv = rootView.findViewById(id);
            if (clockTimeTv == null) {
                break missingId;
            }

            id = R.id.dot;
            TextView dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.mark_view;
            TextView markView = rootView.findViewById(id);
            if (markView == null) {
                break missingId;
            }

            id = R.id.remark_img;
            ImageView remarkImg = rootView.findViewById(id);
            if (remarkImg == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = rootView.findViewById(id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_handle_clock;
            RTextView tvHandleClock = rootView.findViewById(id);
            if (tvHandleClock == null) {
                break missingId;
            }

            id = R.id.work_time_tv;
            TextView workTimeTv = rootView.findViewById(id);
            if (workTimeTv == null) {
                break missingId;
            }

            return new AdapterClockRecordBinding((LinearLayout) rootView, addressTv, bottomLine,
                    clockTimeTv, dot, layoutAddress, markView, remarkImg, remarkTv, rightLayout,
                    statusTv, topLine, tvHandleClock, workTimeTv);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // reads like "Missing required view with ID: <package>:id/status_tv" instead of showing a
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
