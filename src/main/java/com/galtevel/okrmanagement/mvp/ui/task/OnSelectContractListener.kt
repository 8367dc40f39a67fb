/*
 * Contract picker callbacks: paged search requests, the chosen contract, and an optional
 * no-contract case with an empty default.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.galtevel.okrmanagement.bean.ContractDetailBean

interface OnSelectContractListener {

    fun onSearch(searchName:String,modelType:Int,loadMore:Boolean)

    fun onSelected(contractDetailBean: ContractDetailBean)

    fun noContract(){

    }


}
