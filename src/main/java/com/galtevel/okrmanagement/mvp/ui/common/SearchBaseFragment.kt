/*
 * Serves as the base for search result tabs. It reads the search text and select flag from the
 * arguments, restarts at page 0 whenever the tab becomes visible, and leaves the request itself to
 * each subclass's requestData. convertData turns the loosely typed list inside a ListBean into
 * typed beans by round-tripping each item through Gson JSON, first removing the ".0" from whole
 * numbers.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.viewbinding.ViewBinding

import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.UsedContrastBean
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.utils.gson.GsonUtils

abstract class SearchBaseFragment<P : CommonSearchPresenter?, VB : ViewBinding> :
    BindingLazyLoadFragment<CommonSearchPresenter, VB>(), CommonSearchContract.View {
    protected open fun initRlv() {}
    var mSelectEnable = false
    var mSearchContent = ""
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        page = 0
        mSearchContent = arguments?.getString("keySearchContent", "") ?: ""
        mSelectEnable = arguments?.getBoolean("selectEnable", false) ?: false
    }

    abstract fun requestData()
    /**
     * Resetting page first makes the next result replace the list rather than append to it.
     */
    fun refreshData() {
        page = 0
        requestData()
    }

    /**
     * initRlv runs before super, so subclass adapters and listeners exist before the base class's
     * own view setup continues.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRlv()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showMessage(message: String) {}
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible) {
            refreshData()
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
    }

    override fun getUsedContrastDataResult(list: List<UsedContrastBean>?) {
        super.getUsedContrastDataResult(list)
    }

    /**
     * Returns null when there is no source or no list, so callers treat both as no data. If any
     * item fails to convert, the exception is logged and the items converted before it are
     * returned.
     */
    fun <T> convertData(srcData: ListBean<Any>?, clazz: Class<T>): List<T>? {

        if (srcData == null || srcData.list == null) {
            return null
        }
        val list: ArrayList<T> = ArrayList()
        try {
            for (data in srcData.list!!) {
                val json = GsonUtils.toJson(data)
                // Drop the ".0" Gson appends to whole numbers parsed as doubles
                list.add(GsonUtils.fromJson(dropWholeNumberFraction(json), clazz))
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        }
        return list
    }

    /**
     * Walks the JSON while tracking whether it is inside a string literal. Inside a string, a
     * backslash copies the next character too, so \" does not end the string. Outside strings,
     * only ".0" directly before a comma is removed, so {"id":12.0,"n":"a.0,"} becomes
     * {"id":12,"n":"a.0,"}.
     */
    private fun dropWholeNumberFraction(json: String): String {
        val sb = StringBuilder(json.length)
        var inString = false
        var i = 0
        while (i < json.length) {
            val c = json[i]
            if (inString) {
                sb.append(c)
                if (c == '\\' && i + 1 < json.length) {
                    sb.append(json[i + 1])
                    i += 2
                    continue
                }
                if (c == '"') inString = false
            } else if (c == '"') {
                inString = true
                sb.append(c)
            } else if (json.startsWith(".0,", i)) {
                sb.append(',')
                i += 3
                continue
            } else {
                sb.append(c)
            }
            i++
        }
        return sb.toString()
    }

    fun getTotalSize(srcData: ListBean<Any>?): Int {
        return srcData?.total ?: 0
    }
}
