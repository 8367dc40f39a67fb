/*
 * Callback interface reporting a selected item by its integer position.
 */
package com.galtevel.okrmanagement.customview.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
