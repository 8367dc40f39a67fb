/*
 * A popup that slides in from the bottom and lets the user pick a phone contact from a list
 * grouped by the first pinyin letter of each name. showPopup turns the raw contacts into header
 * and item sections with convertData, keeps that full list in mDatas and gives it to the adapter.
 * Typing in the search box replaces the adapter data with the result of filterData, and the side
 * bar jumps to a letter's section. Tapping a contact row reports it to the listener and closes the
 * popup.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.SideBar
import com.galtevel.okrmanagement.utils.PhoneContractUtils
import com.galtevel.okrmanagement.utils.PinyinUtils
import com.chad.library.adapter.base.entity.SectionEntity
import java.util.ArrayList
import java.util.Collections
import razerdp.basepopup.BasePopupWindow

class PhoneContractWindow(context: Context, private val mItemClickListener: ItemClickListener?) :
    BasePopupWindow(context) {
    var sideBar: SideBar? = null
    var rlvContract:RecyclerView? = null
    var tvCancel:TextView? = null
    var tvSideIndex:TextView? = null
    /**
     * Full grouped list from the last non-null showPopup call; filterData searches it and returns
     * it unchanged for a blank keyword, so clearing the search restores every contact.
     */
    var mDatas: List<SectionEntity<PhoneContractUtils.PhoneDto>>? = null

    override fun onCreateContentView(): View {
        setPopupWindowFullScreen(false)
        return createPopupById(R.layout.popup_phone_contract)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        setAdjustInputMethod(false)
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_out))
        tvCancel = contentView?.findViewById(R.id.tvCancel)
        tvCancel?.setOnClickListener{
            dismiss()
        }
        rlvContract = contentView?.findViewById(R.id.rlvContract)
        rlvContract?.layoutManager = LinearLayoutManager(context)
        contractAdapter = ContractAdapter(null)
        contractAdapter!!.bindToRecyclerView(rlvContract)
        contractAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val entityBean = contractAdapter!!.getItem(position)
            // Header rows only label a letter group, so taps on them are ignored.
            if (!entityBean!!.isHeader) {
                mItemClickListener?.onItemClick(contractAdapter!!.getItem(position)!!.t)
                dismiss()
            }
        }

        sideBar = contentView?.findViewById<View>(R.id.sideBar) as SideBar?
        tvSideIndex = contentView?.findViewById<View>(R.id.tvSideIndex) as TextView?
        sideBar!!.setTextView(tvSideIndex)
        sideBar!!.initAndDraw()
        sideBar!!.setOnTouchingLetterChangedListener { s ->
            var index = contractAdapter!!.scrollHeader(s)
            // A negative result from scrollHeader leaves the list where it is; otherwise the list
            // scrolls to the position one past the returned index, placed at the top.
            if (index >= 0) {
                (rlvContract!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(++index, 0)
            }
        }
        val editText = contentView?.findViewById<EditText>(R.id.search_et)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every edit rebuilds the shown list from mDatas, so each search starts from the full
            // list rather than narrowing the previous result.
            override fun afterTextChanged(s: Editable?) {
                if (contractAdapter != null) {
                    contractAdapter?.setNewData(filterData( "$s"))
                }
            }
        })
    }
    private var contractAdapter: ContractAdapter?=null

    fun showPopup(data: List<PhoneContractUtils.PhoneDto>?) {
        // Null data keeps the list shown before, but the popup still opens.
        if (data != null) {
            mDatas = convertData(data)
            contractAdapter?.setNewData(mDatas)
        }
        showPopupWindow()
    }

    /**
     * Names whose pinyin starts with A to Z get that uppercase letter as their group and get their
     * spell letters set; any other first character puts them in "#". The given list is sorted in
     * place with PinYinComparator.
     */
    fun convertData(data: List<PhoneContractUtils.PhoneDto>): List<SectionEntity<PhoneContractUtils.PhoneDto>> {
        for (date in data) {
            val pinyin = PinyinUtils.getPingYin(date.name)
            var sortString = pinyin.substring(0, 1).toUpperCase()
            if (sortString.matches("[A-Z]".toRegex())) {
                sortString = sortString.toUpperCase()
                date.sortLetters = sortString
                date.setSpellLetters(PinyinUtils.getSpell(date.name))
            } else {
                date.sortLetters = "#"
            }
        }
        Collections.sort(data, PinYinComparator())
        val newData =
            mutableListOf<EntityBean>() //如果数据特别大建议该线程异步实现，关注UI流畅度
        // Each letter gets one header, placed before its first contact; for example, sorted
        // letters A, A, B give header A, two contacts, header B, one contact.
        for (dto in data) {
            if (!this.containsHeader(newData, dto.sortLetters)) { //没有次头部
                newData.add(EntityBean(true, dto.sortLetters)) //  新增集合头部
            }
            newData.add(EntityBean(dto)) //新增内容
        }
        return newData
    }


    /*   * 根据关键字过滤数据   * @param keyWord 查询关键字   * @return
      */
    fun filterData(keyWord: String): List<SectionEntity<PhoneContractUtils.PhoneDto>>? {
        // 关键字为空时返回全部数据
        if (StringUtils.isTrimEmpty(keyWord)) {
            return mDatas
        }
        val filterDataList: MutableList<PhoneContractUtils.PhoneDto> = ArrayList()
        if (!mDatas.isNullOrEmpty()) {
            for (sectionEntity in mDatas!!) {
                if (!sectionEntity.isHeader) {
                    val name = sectionEntity.t.name
                    // A case-sensitive substring test on the raw name, not on its pinyin.
                    if (name.contains(keyWord)) {
                        filterDataList.add(sectionEntity.t)
                    }
                }
            }
        }
        // Matches are regrouped from scratch, so only letters that still have a contact get a
        // header; mDatas is left untouched.
        return convertData(filterDataList)
    }

    private fun containsHeader(
        entityBeans: List<EntityBean>,
        heads:String)
    : Boolean {
        for (entityBean in entityBeans) {
            if (entityBean.isHeader && entityBean.header == heads) return true
        }
        return false
    }
}
