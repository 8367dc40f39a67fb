package com.galtevel.okrmanagement.mvp.ui.briefReport

import kotlin.jvm.internal.Ref

class OtherTotalValueFunction(
    private val valueList: Ref.ObjectRef<List<Double>>,
    private val size: Ref.IntRef
) :
    () -> Double {
    /**
     * The refs are read at call time. With size 8, this sums elements 5 and 6.
     */
    override fun invoke() = valueList.element.subList(5, size.element - 1).sum()
}
