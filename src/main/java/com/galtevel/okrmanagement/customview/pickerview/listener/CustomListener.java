/*
 * Callback interface whose customLayout method hands the implementer a single View.
 */
package com.galtevel.okrmanagement.customview.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
