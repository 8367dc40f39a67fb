package com.galtevel.okrmanagement.mvp.ui.briefReport

class OtherTotalValueFunction(
    private val valueList: List<Double>,
    private val size: Int
) :
    () -> Double {
    /**
     * With size 8, this sums elements 5 and 6.
     */
    override fun invoke() = valueList.subList(5, size - 1).sum()
}
