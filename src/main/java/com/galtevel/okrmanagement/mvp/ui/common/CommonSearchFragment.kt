/*
 * Shows the current user's search history from the local database as tappable tags, and passes the
 * user's choices to an IContractListener. newInstance sets the listener and module id directly on
 * the instance. initData reads the module id to decide whether the period checkbox is shown. One
 * mutable list is shared by the tag adapter, the history query callback and the delete button, and
 * each change to it is followed by notifyDataChanged. showMessage and launchActivity hand off to
 * ArmsUtils; the other view callbacks have empty bodies.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.TagItem
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchInputBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.room.AppDataBase
import com.galtevel.okrmanagement.room.OnSearchHistoryCallBack
import com.galtevel.okrmanagement.room.entity.SearchHistory
import com.galtevel.okrmanagement.utils.DataUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CommonSearchFragment :
    OkrBaseBindingFragment<CommonSearchPresenter, FragmentCommonSearchInputBinding>(),
    CommonSearchContract.View {
    /**
     * Set only by newInstance; while null, tag taps and checkbox changes are silently dropped.
     */
    private var iContractListener: IContractListener? = null
    /**
     * Stays 0 unless newInstance sets it; compared against the meeting module type in initData.
     */
    private var mModelId = 0
    /**
     * Builds the Dagger component with this fragment passed to CommonSearchModule, then injects
     * into this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
            .builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Kept in _binding; the root returned below is read back through mBinding.
        _binding = FragmentCommonSearchInputBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Visible only when the module id equals E_MEETING.type, so with the default 0 it is
        // hidden unless that type is 0.
        mBinding.cbPeriod.visibility =
            if (mModelId == EnumConstant.ModuleEnum.E_MEETING.type) View.VISIBLE else View.GONE
        // Starts empty, so the flow layout shows no tags until the history callback appends rows.
        val historyDataList: MutableList<TagItem> = ArrayList()
        val tagAdapter: TagAdapter<TagItem> = object : TagAdapter<TagItem>(historyDataList) {
            override fun getView(parent: FlowLayout, position: Int, t: TagItem): View {
                // Inflates with mContext while attached to an activity, otherwise with the
                // application context; both branches build the same tag view.
                return if (activity != null) {
                    val tv = LayoutInflater.from(mContext).inflate(
                        R.layout.tag_tv_item, parent, false
                    ) as TextView
                    tv.text = DataUtils.checkString(t.name)
                    tv
                } else {
                    val tv = LayoutInflater.from(OkrBaseApplication.getContext()).inflate(
                        R.layout.tag_tv_item, parent, false
                    ) as TextView
                    tv.text = DataUtils.checkString(t.name)
                    tv
                }
            }
        }
        //搜索历史记录
        val db = AppDataBase.getInstance()
        // The list is filled only inside this callback, which then refreshes the adapter; the
        // query uses fixed arguments plus the current user's id.
        db.querySearchHistory(
            "",
            111,
            LocalData.getInstance()?.user!!.userid,
            object : OnSearchHistoryCallBack {
                override fun onSearchHistoryCallBack(list: List<SearchHistory?>) {
                    for (bean in list) {
                        // The row id becomes the tag id string and its content the tag name, which
                        // onTagClick later forwards.
                        historyDataList.add(TagItem(bean!!.id.toString(), bean.content))
                    }
                    tagAdapter.notifyDataChanged()
                }
            })
        mBinding.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //清除搜索历史数据
                val db = AppDataBase.getInstance()
                // Uses the same 111 and user id as the query, then empties the in-memory list so
                // the tags disappear without re-querying.
                db.deleteHistoryData(111, LocalData.getInstance()?.user!!.userid)
                historyDataList.clear()
                tagAdapter.notifyDataChanged()
            }
        })
        mBinding.tipFlowLayout.adapter = tagAdapter
        mBinding.tipFlowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                if (iContractListener != null) {
                    // Passes the tapped tag's name, the stored history content, as the next search
                    // text.
                    iContractListener!!.onNextStep(tagAdapter.getItem(position).name)
                }
                return false
            }
        })
        mBinding.cbPeriod.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            // Reports every toggle as-is; the box can only be toggled when it is visible for the
            // meeting module.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (iContractListener != null) {
                    iContractListener!!.onPeriodChanged(isChecked)
                }
            }
        })
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }

    override fun onError() {
    }

    companion object {
        /**
         * Use this instead of the constructor so the listener and module id are set; they are
         * plain fields, not Bundle arguments.
         */
        fun newInstance(listener: IContractListener, modelId: Int): CommonSearchFragment {
            val fragment = CommonSearchFragment()
            fragment.iContractListener = listener
            fragment.mModelId = modelId
            return fragment
        }
    }
}
