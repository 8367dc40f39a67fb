/*
 * Lets the user search for an address and pick one, which is handed back to the hosting activity
 * as an OK result. Typed keywords reach queryAddress, which fills the tips list from the
 * suggestion service. Tapping a tip that has coordinates saves it to the local search history and
 * ends with a result bundle. A tip without coordinates starts a new search by its title instead. A
 * second grid shows this user's saved history for this module, loaded once in initData; tapping an
 * entry either fills the host's search box or searches directly.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.FragmentAddressSelectMapSearchBinding
import com.galtevel.okrmanagement.room.AppDataBase
import com.galtevel.okrmanagement.room.OnSearchHistoryCallBack
import com.galtevel.okrmanagement.room.entity.SearchHistory
import com.galtevel.okrmanagement.utils.DataUtils
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.vincent.filepicker.DividerListItemDecoration

/**
 * 地图地址搜索
 *
 */
class AddressSelectMapSearchFragment : OkrBaseBindingFragment<BasePresenter<IModel, IView>, FragmentAddressSelectMapSearchBinding>() {

    private lateinit var historyAdapter: HistoryAdapter
    lateinit var tipsAdapter: TipsAdapter

    /**模块标识*/
    val moduleId = 110
    /**
     * Row position read from the "position" argument, -1 when absent, and echoed unchanged in the
     * result bundle.
     */
    var mPosition = -1

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddressSelectMapSearchBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mPosition = it.getInt("position", -1)
        }

        mBinding.rlvTips.layoutManager = LinearLayoutManager(mContext)
        tipsAdapter = TipsAdapter(null)
        tipsAdapter.bindToRecyclerView(mBinding.rlvTips)
        tipsAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                var data = (tipsAdapter.data[i] as SuggestionResultObject.SuggestionData)

                // The title is saved to history before the coordinate check, so a tip is recorded
                // even when it only leads to a further search.
                AppDataBase.getInstance().insertAddressHistory((tipsAdapter.data[i] as SuggestionResultObject.SuggestionData).title, "", moduleId, LocalData.getInstance().user.userid)
                // Suggestions without coordinates are searched again by their title
                if (tipsAdapter.getItem(i)?.latLng == null) {
                    queryAddress(DataUtils.checkString(tipsAdapter.getItem(i)?.title))
                    return@OnItemClickListener
                }
                // The bundle echoes mPosition and copies the suggestion's title as "name", plus
                // its address, coordinates and province, city and district, before going back.
                activity?.let {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("position", mPosition)
                    bundle.putString("name", data.title)
                    bundle.putString("address", data.address)
                    bundle.putParcelable("latLonPoint", data.latLng)

                    bundle.putString("province", data.province)
                    bundle.putString("city", data.city)
                    bundle.putString("district", data.district)
                    intent.putExtras(bundle)
                    it.setResult(Activity.RESULT_OK, intent)
                }
                activity?.onBackPressed()
            }
        // History entries are laid out two per row with a spaced divider between rows.
        mBinding.rlvHistory!!.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.rlvHistory!!.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
        historyAdapter = HistoryAdapter(null)
        historyAdapter.bindToRecyclerView(mBinding.rlvHistory!!)
        historyAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                if (activity is CustomerSelectAddressMapActivity) {
                    (activity as CustomerSelectAddressMapActivity)?.setSearchContent(DataUtils.checkString(historyAdapter.data[i].title))
                } else {
                    queryAddress(historyAdapter.data[i].title)
                }
            }
        // Reads the saved history once, when the view is set up; the callback replaces the grid's
        // data with whatever list it receives, null included.
        AppDataBase.getInstance().querySearchHistory("", moduleId, LocalData.getInstance().user.userid, object : OnSearchHistoryCallBack {
            override fun onSearchHistoryCallBack(userList: MutableList<SearchHistory>?) {
                historyAdapter.setNewData(userList)
            }
        })
        // Deletes the stored rows for this module and user, then clears the adapter's list in
        // place so the grid empties without reloading.
        mBinding.ivDelete.setOnClickListener(View.OnClickListener {
            AppDataBase.getInstance().deleteHistoryData(moduleId, LocalData.getInstance().user.userid)
            historyAdapter.data.clear()
            historyAdapter.notifyDataSetChanged()
        })
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * Sends keyWord to the suggestion service, with null sent as an empty string. A failure is
     * only logged. A null response or null data list leaves the tips unchanged; otherwise the tips
     * list is shown and its data replaced.
     */
    fun queryAddress(keyWord: String?) {

        TencentSearchUtils.querySuggestion(mContext, keyWord ?: "",
            object : HttpResponseListener<BaseObject?> {
                override fun onFailure(arg0: Int, arg2: String?, arg3: Throwable?) {
                    Log.e(TAG, arg2 ?: "")
                }

                override fun onSuccess(arg0: Int, arg1: BaseObject?) {
                    if (arg1 == null) {
                        return
                    }
                    val result = arg1 as SuggestionResultObject
                    if (result.data == null) {
                        return
                    }
                    mBinding.rlvTips!!.visibility = View.VISIBLE
                    tipsAdapter.setNewData(result.data)
                }
            })
    }
}
