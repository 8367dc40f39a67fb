/*
 * Attaches the given text watcher to the search field only while that field has focus, and
 * detaches it on focus loss, so text set while unfocused is not reported.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class CompanySearchFocusListener(
    private val etSearch: EditText,
    private val textWatcher: TextWatcher
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            etSearch.addTextChangedListener(textWatcher)
        } else {
            etSearch.removeTextChangedListener(textWatcher)
        }
    }

}
