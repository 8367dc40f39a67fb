/*
 * Checks every edit to a numeric text field by building the text as it would read after the edit.
 * The filter then either returns the typed characters to accept the edit, or returns the replaced
 * part of dest unchanged to cancel it. A value must hold only digits and at most one dot, must not
 * start with a dot, may have at most two decimals and must not exceed MAX_VALUE. A positive minVal
 * adds a lower-bound check at the end.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import com.galtevel.okrmanagement.utils.ToastUtils

class InputFilterMinMax : InputFilter {
    /**
     * When this stays empty, rejecting a value above the maximum shows no toast.
     */
    private var mOutOfMaxTips = ""
    private var MAX_VALUE: Double = 100000.00
    /**
     * The default is negative, so the lower-bound check in filter stays off unless a positive
     * minimum is passed in.
     */
    private var minVal: Double = -100000.00

    companion object {
        private const val REGEX = "([0-9]|\\.)*" //只允许小数和数字
        private const val POINTER = "." //小数点这个只允许有一个
        private const val ZERO_ZERO = "00"  //不允许以00开头
        private const val POINTER_LENGTH = 2 //小数点长度,默认是两位
    }


    constructor(maxValue: Double) {
        MAX_VALUE = maxValue
    }

    constructor(maxValue: Double, minVal: Double) {
        this.MAX_VALUE = maxValue
        this.minVal = minVal
    }

    constructor(maxValue: Double, minVal: Double, outOfMaxTips: String) {
        this.MAX_VALUE = maxValue
        this.minVal = minVal
        this.mOutOfMaxTips = outOfMaxTips
    }

    fun setMaxValue(maxValue: Double) {
        this.MAX_VALUE = maxValue
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        val sourceValue = source.toString()
        val destValue = dest.toString()
        //删除等特殊字符，直接返回
        if (TextUtils.isEmpty(sourceValue)) {
            return ""
        }
        //拼接输入后的完整内容
        val stringBuilder = StringBuilder()
        // resultValue is dest with the range dstart to dend replaced by the typed part of source.
        // With dest "12.3" and "4" typed at the end, it is "12.34".
        stringBuilder.append(destValue.substring(0, dstart))
            .append(sourceValue.substring(start, end))
            .append(destValue.substring(dend, dest.length))

        val resultValue = stringBuilder.toString()

        return when {
            !Regex(REGEX).matches(resultValue) -> dest.subSequence(dstart, dend)
            resultValue.contains(POINTER) -> {  //不能以小数点开头，不能出现2个小数点
                when {
                    resultValue.startsWith(POINTER) -> dest.subSequence(dstart, dend)
                    resultValue.indexOf(POINTER) != resultValue.lastIndexOf(POINTER) -> dest.subSequence(
                        dstart,
                        dend
                    )
                    else -> {
                        if (resultValue.toDouble() > MAX_VALUE) {//超过最大值
                            if (mOutOfMaxTips.isNotEmpty()) {
                                // The tip is followed by MAX_VALUE as Kotlin prints a Double, so a
                                // limit of 100000 shows as 100000.0.
                                ToastUtils.showMsg(mOutOfMaxTips + MAX_VALUE)
                            }
                            dest.subSequence(dstart, dend)
                        } else {
                            if (!resultValue.endsWith(POINTER)) {
                                //小数点后两位限制
                                val splitResult = resultValue.split(Regex("\\."))
                                when {
                                    // "12.34" splits into "12" and "34" and is accepted. A further
                                    // "5" gives "12.345", whose three decimals cause the edit to
                                    // be rejected.
                                    splitResult[1].length > POINTER_LENGTH -> dest.subSequence(
                                        dstart,
                                        dend
                                    )
                                    else -> source
                                }
                            } else {
                                source
                            }
                        }
                    }
                }
            }
            else -> {
                val doubleValue = resultValue.toDouble()
                if (doubleValue > MAX_VALUE) {//超过最大值
                    if (mOutOfMaxTips.isNotEmpty()) {
                        ToastUtils.showMsg(mOutOfMaxTips + MAX_VALUE)
                    }
                    dest.subSequence(dstart, dend)
                } else if (resultValue.startsWith(POINTER) || resultValue.startsWith(ZERO_ZERO)) {
                    dest.subSequence(dstart, dend)
                } else {
                    source
                }
            }
        }.let {
            // 仅对通过前面校验的输入做最小值校验
            if (it === source && minVal > 0) {
                return when {
                    resultValue.startsWith(ZERO_ZERO) -> dest.subSequence(dstart, dend)
                    resultValue.startsWith(POINTER) -> dest.subSequence(dstart, dend)
                    compareMin(resultValue.toDouble()) -> it
                    // 整数部分仍可继续输入，暂不拦截
                    !resultValue.contains(POINTER) -> it
                    else -> dest.subSequence(dstart, dend)
                }
            }
            it
        }
    }

    private fun compareMin(target: Double): Boolean {
        return target >= minVal
    }
}
