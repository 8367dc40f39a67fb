/*
 * Receives taps with the dynamic field and the exact widget that was tapped.
 */
package com.galtevel.okrmanagement.customview.dynamicview;

import android.view.View;

public interface IItemViewClickListener {

    public void onItemClick(IDynamicView dynamicView, View view);

}
