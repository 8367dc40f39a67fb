/*
 * Lets the user pick one company tax record from a paged, searchable list and returns it to the
 * caller as an activity result. Pull-to-refresh, load-more and the keyboard search action all
 * change the shared page counter and call requestData, which fetches that page with the current
 * search text. The response either replaces the adapter's list (page 1) or is appended to it.
 * Tapping a row checks only that row, and the confirm button sends back the first checked record.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.ActivityCompanyInfoSelectBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.model.contract.ContractService
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CompanyInfoSelectActivity : OkrBaseBindingActivity<IPresenter,ActivityCompanyInfoSelectBinding>(),
    ContractContract.View {
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    companion object {
        /**
         * Callers start this screen for a result with this request code, and read the chosen
         * record from the intent extra named by KEY_TAX_INFO.
         */
        const val REQUEST_CODE = 256
        const val KEY_TAX_INFO = "keyTaxInfo"
    }

    override fun showMessage(message: String) {
    }

    /**
     * Built on first access, usually the first response or a confirm tap; that first access adds
     * the divider, binds the adapter to the list view and sets the empty view.
     */
    private val mInfoAdapter: CompanyTaxInfoAdapter by lazy {
        CompanyTaxInfoAdapter(ArrayList()).apply {
            mViewBinding.rlvCompanyInfo.addItemDecoration(
                DividerListItemDecoration(
                    mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space_5dp
                )
            )
            bindToRecyclerView(mViewBinding.rlvCompanyInfo)
            // Single selection: every row's checked flag is rewritten so that only the tapped
            // position stays true.
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, companyTaxInfoBean ->
                    companyTaxInfoBean.checked = index == position
                }
                notifyDataSetChanged()
            }
            setEmptyView(R.layout.empty_view)
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCompanyInfoSelectBinding {
         return ActivityCompanyInfoSelectBinding.inflate(
            layoutInflater, parent, true
        )
    }

    public override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * Taken from the application component when the activity object is created, and passed to each
     * request's subscriber.
     */
    val rxErrorHandler: RxErrorHandler =
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_info_select
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "乙方信息"
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // A refresh restarts from page 1, so onNext replaces the list instead of appending.
            page = 1
            requestData()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more moves to the next page, and onNext appends that page to the current data.
            page++
            requestData()
        }
        // Only the IME search action is handled: it hides the keyboard and reloads from page 1
        // with the typed text. Any other action returns false and is left to the default handling.
        mViewBinding.searchEt.setOnEditorActionListener { view, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(view)
                page = 1
                requestData()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        requestData()
        mViewBinding.tvConfirm.setOnClickListener {
            // checked is a nullable Boolean, so it is compared with true. With no data loaded the
            // list is empty and the toast is shown.
            val bean = mInfoAdapter.data.firstOrNull { it.checked == true}
            if (bean!=null) {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_TAX_INFO, bean))
                onBackPressed()
            }else{
                ToastUtils.showMsg("请先选中乙方信息")
            }
        }
    }

    /**
     * Each call sends the current page, pageSize and search text, so callers must set page before
     * calling.
     */
    private fun requestData() {
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(ContractService::class.java)
            .getDomainTaxInfo(mutableMapOf("page" to page,"pageSize" to pageSize,"name" to mViewBinding.searchEt.text.toString()))
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object :
                CommonSubscriber<BaseBean<ListBean<CompanyTaxInfoBean>>>(rxErrorHandler) {
                override fun onNext(info: BaseBean<ListBean<CompanyTaxInfoBean>>) {
                    super.onNext(info)
                    // Page 1 ends the refresh animation and replaces the data; any other page ends
                    // load-more and appends only when the list is non-null.
                    if (page == 1) {
                        mViewBinding.smartRefreshLayout.finishRefresh()
                        mInfoAdapter.setNewData(info.data?.list)
                    } else {
                        mViewBinding.smartRefreshLayout.finishLoadMore()
                        info.data?.list?.let { mInfoAdapter.addData(it) }
                    }
                }
            })

    }


}
