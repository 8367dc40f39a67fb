/*
 * Keeps typed references to the views of the collection list row layout. Either inflate overload
 * builds the layout and gives its root to bind. bind resolves fifteen required child IDs one after
 * another and constructs an instance only when none is missing. The root must be a LinearLayout,
 * and the first missing ID is reported by resource name in a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Fields are final and non-null once built, so adapter code can use any of them without null
 * checks as long as the instance came from bind or inflate.
 */
public final class AdapterCollecttionListBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView deadlineTimeTv;

    @NonNull
    public final View divideLine;

    /**
     * divideLineOne, divideLineThree and divideLineTwo are separate views with their own IDs,
     * declared in alphabetical order rather than numeric order.
     */
    @NonNull
    public final View divideLineOne;

    @NonNull
    public final View divideLineThree;

    @NonNull
    public final View divideLineTwo;

    @NonNull
    public final TextView noTv;

    @NonNull
    public final TextView operationChangeTv;

    @NonNull
    public final TextView operationInformTv;

    @NonNull
    public final TextView operationManageTv;

    @NonNull
    public final TextView operationProgressTv;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timePersonTv;

    /**
     * Arguments are positional and many share the type View or TextView, so swapping two of them,
     * such as divideLineThree and divideLineTwo, still compiles but binds a field to the wrong
     * view.
     */
    private AdapterCollecttionListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bottomLayout, @NonNull CheckBox checkBox,
            @NonNull TextView deadlineTimeTv, @NonNull View divideLine, @NonNull View divideLineOne,
            @NonNull View divideLineThree, @NonNull View divideLineTwo, @NonNull TextView noTv,
            @NonNull TextView operationChangeTv, @NonNull TextView operationInformTv,
            @NonNull TextView operationManageTv, @NonNull TextView operationProgressTv,
            @NonNull TextView progressTv, @NonNull TextView statusTv,
            @NonNull TextView timePersonTv) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.checkBox = checkBox;
        this.deadlineTimeTv = deadlineTimeTv;
        this.divideLine = divideLine;
        this.divideLineOne = divideLineOne;
        this.divideLineThree = divideLineThree;
        this.divideLineTwo = divideLineTwo;
        this.noTv = noTv;
        this.operationChangeTv = operationChangeTv;
        this.operationInformTv = operationInformTv;
        this.operationManageTv = operationManageTv;
        this.operationProgressTv = operationProgressTv;
        this.progressTv = progressTv;
        this.statusTv = statusTv;
        this.timePersonTv = timePersonTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached root with no parent layout params; the three-argument overload with a real
     * parent is needed when the root's params must match its container.
     */
    @NonNull
    public static AdapterCollecttionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCollecttionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Hands parent to the inflater only so it can create layout params; attachment is left to
        // the addView call below.
        View root = inflater.inflate(R.layout.adapter_collecttion_list, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants in the order written, so when several views are absent
     * only the first of them is named in the error.
     */
    @NonNull
    public static AdapterCollecttionListBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so it names the missing view when a lookup
        // breaks out of the block.
        int id;
        // Any null result breaks to the code after this block; the return inside is reached only
        // if all fifteen views are found.
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.deadline_time_tv;
            TextView deadlineTimeTv = rootView.findViewById(id);
            if (deadlineTimeTv == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = rootView.findViewById(id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.divide_line_one;
            View divideLineOne = rootView.findViewById(id);
            if (divideLineOne == null) {
                break missingId;
            }

            id = R.id.divide_line_three;
            View divideLineThree = rootView.findViewById(id);
            if (divideLineThree == null) {
                break missingId;
            }

            id = R.id.divide_line_two;
            View divideLineTwo = rootView.findViewById(id);
            if (divideLineTwo == null) {
                break missingId;
            }

            id = R.id.no_tv;
            TextView noTv = rootView.findViewById(id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.operation_change_tv;
            TextView operationChangeTv = rootView.findViewById(id);
            if (operationChangeTv == null) {
                break missingId;
            }

            id = R.id.operation_inform_tv;
            TextView operationInformTv = rootView.findViewById(id);
            if (operationInformTv == null) {
                break missingId;
            }

            id = R.id.operation_manage_tv;
            TextView operationManageTv = rootView.findViewById(id);
            if (operationManageTv == null) {
                break missingId;
            }

            id = R.id.operation_progress_tv;
            TextView operationProgressTv = rootView.findViewById(id);
            if (operationProgressTv == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = rootView.findViewById(id);
            if (progressTv == null) {
                break missingId;
            }

            // The lookup is confined to rootView's tree, so an ID such as status_tv that other row
            // layouts also use cannot pick up a view from outside this row.
            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.time_person_tv;
            TextView timePersonTv = rootView.findViewById(id);
            if (timePersonTv == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens here, after all lookups, so a root of
            // the wrong type throws ClassCastException only once every child has been found.
            return new AdapterCollecttionListBinding((LinearLayout) rootView, bottomLayout, checkBox,
                    deadlineTimeTv, divideLine, divideLineOne, divideLineThree, divideLineTwo, noTv,
                    operationChangeTv, operationInformTv, operationManageTv, operationProgressTv,
                    progressTv, statusTv, timePersonTv);
        }
        // Resolves the ID to its package:type/entry name for the message, for example
        // "<package>:id/check_box".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the guarantee that every field of a returned
        // instance is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
