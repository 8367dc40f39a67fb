/*
 * When inflation finishes, walks the whole child tree once. Each RadioButton gets an id if it has
 * none, a pre-checked button is noted, and a listener is attached. Checking a button calls check,
 * which walks the tree again and unchecks every other button. Only buttons present when inflation
 * finishes are wired.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit anywhere inside it, also in nested layouts: checking one
 * unchecks the others. mCheckedId is the checked button's id, or -1.
 */
public class RadioGroupX extends LinearLayout {

    public int mCheckedId = -1;

    public RadioGroupX(Context context) {
        super(context);
    }

    public RadioGroupX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachButtons(this);
    }

    private void attachButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                if (button.getId() == View.NO_ID) {
                    // check compares ids, so every button needs one. Generated ids do not clash
                    // with resource ids.
                    button.setId(View.generateViewId());
                }
                if (button.isChecked()) {
                    // If several buttons start checked, mCheckedId ends up as the last one
                    // visited, and the others stay checked until check runs.
                    mCheckedId = button.getId();
                }
                // Replaces any listener already set on the button. Only a change to checked calls
                // check; the unchecks that check causes arrive with isChecked false and are
                // ignored, so the calls do not loop.
                button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        check(buttonView.getId());
                    }
                });
            } else if (child instanceof ViewGroup) {
                attachButtons((ViewGroup) child);
            }
        }
    }

    /**
     * Checks the button with this id; -1 clears the group.
     */
    public void check(int id) {
        // Set even when no button has this id; in that case every button ends up unchecked.
        mCheckedId = id;
        setChecked(this, id);
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                boolean checked = button.getId() == id;
                // Only buttons whose state differs are changed, so listeners fire only for real
                // changes.
                if (button.isChecked() != checked) {
                    button.setChecked(checked);
                }
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }
}
