/*
 * A form row for one custom field that shows the field's name and value as an editable input or as
 * read-only text, depending on editEnable. Callers set mFieldData and editEnable before initView,
 * as generateView does. getFiledData then writes the typed text back into that same field object.
 * Fields with columnType 1 get a decimal number keyboard, and mandatory fields get a marker icon
 * in edit mode.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.utils.DataUtils

class BRCustomerView : ConstraintLayout {

    var mFieldData: BRCustomerField? = null
    var editEnable = true
    var tvCustomerTitle: TextView
    var tvCustomerValue: TextView
    var etCustomerValue: TextInputEditText
    var inputLayoutPlan: TextInputLayout

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * Drops defStyleAttr and delegates to the two-argument constructor.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int?
    ) : this(context, attrs)

    /**
     * Runs during construction in both constructors, so the four child views are bound before any
     * method can touch them.
     */
    init {
        inflate(context, R.layout.customer_view_brief_report, this)
        tvCustomerTitle = findViewById(R.id.tvCustomerTitle)
        tvCustomerValue = findViewById(R.id.tvCustomerValue)
        etCustomerValue = findViewById(R.id.etCustomerValue)
        inputLayoutPlan = findViewById(R.id.inputLayoutPlan)
    }

    fun initView() {
        if (mFieldData != null) {
            tvCustomerTitle.text = mFieldData!!.columnName
            etCustomerValue.setText(mFieldData!!.columnValue)
            tvCustomerValue.text = DataUtils.checkString(mFieldData!!.columnValue)
            if (mFieldData!!.columnType == 1) {
                etCustomerValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            if (mFieldData!!.mandatory && editEnable) {
                tvCustomerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.xin, 0, 0, 0)
            } else {
                tvCustomerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            if (editEnable) {
                tvCustomerValue.visibility = View.GONE
                inputLayoutPlan.visibility = View.VISIBLE
                etCustomerValue.hint = "请输入" + mFieldData!!.columnName
            } else {
                tvCustomerValue.visibility = View.VISIBLE
                inputLayoutPlan.visibility = View.GONE
            }
        }
        // Applied even when mFieldData is null, so an unset view still follows editEnable.
        etCustomerValue.isEnabled = editEnable
    }

    fun getFiledData(): BRCustomerField? {
        // The returned object is mFieldData itself, changed in place. With no field data, null is
        // returned and the typed text is dropped.
        mFieldData?.columnValue = etCustomerValue.text.toString()
        return mFieldData
    }

    companion object {
        fun generateView(
            context: Context,
            mFieldData: BRCustomerField,
            editEnable: Boolean
        ): BRCustomerView {
            val view = BRCustomerView(context, null)
            view.mFieldData = mFieldData
            view.editEnable = editEnable
            view.initView()
            return view
        }
    }
}
