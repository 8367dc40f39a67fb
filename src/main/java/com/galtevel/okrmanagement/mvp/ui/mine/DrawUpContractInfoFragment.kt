/*
 * Provides the form for drafting a new contract or editing an existing one, and sends it either as
 * a draft or onward to a submit step. initData reads the arguments, wires the click handlers and
 * fills in defaults from the logged-in user. It then asks the presenter for a new reference code
 * when there is no contract id, or for the saved contract when there is one, and in both cases for
 * the list of classifications; the presenter callbacks below fill the form from the results.
 * Pickers return through onActivityResult or through an EventBus event, and each updates an id
 * field together with its displayed text. Every change to the goods total goes through
 * changeTotalPrice, and initParams gathers all fields into params just before a save or submit.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.ContractClassfiBean
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ContractListBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ProductDetailBean
import com.galtevel.okrmanagement.common.IntentDataHoldUtils
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.PageConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentDrawUpContractInfoBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.model.contract.ContractService
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.vincent.filepicker.DividerListItemDecoration

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view and as the single click listener for every clickable field; onClick
 * tells the views apart by id.
 */
class DrawUpContractInfoFragment : OkrBaseBindingFragment<ContractPresenter,FragmentDrawUpContractInfoBinding>(), View.OnClickListener,
    ContractContract.View {

    /**
     * Request codes for pickers started from this fragment. A salesman pick returns through
     * onEventBusResult by way of the code stored in the event data; a department pick returns
     * through onActivityResult.
     */
    companion object {
        const val SELECT_RESPONSIBLE_REQUEST_CODE = 12
        const val SELECT_DEPT_REQUEST_CODE = 275
        const val SELECT_PROJECT_REQUEST_CODE = 11

        /**
         * Puts both values in the arguments, where initData reads them back. A null or empty
         * contractId means a new contract, and type is later sent as contractResource.
         */
        fun newInstance(contractId: String? = null, type: Int = 2): DrawUpContractInfoFragment {
            val fragment = DrawUpContractInfoFragment()
            val bundle = Bundle()
            bundle.putString("contractId", contractId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Created on first access, and that access also binds it to rlvGoods, so it must not be
     * touched before initView has set up the binding. Every quantity or line change feeds the
     * adapter's recomputed totalPrice into changeTotalPrice.
     */
    private val mGoodsAdapter: GoodsAdapter by lazy {
        val adapter = GoodsAdapter(mutableListOf(), true)
        adapter.bindToRecyclerView(mBinding.rlvGoods)
        adapter.setOnChangePriceListener(object : GoodsAdapter.OnChangePriceListener {
            override fun onChangePrice() {
                changeTotalPrice(adapter.totalPrice)
            }
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)!!
            when (view.id) {
                R.id.tvDelete -> {
                    // Removes the row from the backing list and animates just that row, then
                    // refreshes the total. The default flag of changeTotalPrice also drops an
                    // edited contract's supplemental lists.
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    changeTotalPrice(adapter.totalPrice)
                }

                R.id.tvPlus -> {
                    item.productNumber = item.productNumber + 1
                    adapter.notifyDataSetChanged()
                    changeTotalPrice(adapter.totalPrice)
                }

                R.id.tvSub -> {
                    // Quantity never goes below 1 here. Tapping minus on a row with quantity 1
                    // does nothing, so a row can only be removed with the delete button.
                    if (item.productNumber > 1) {
                        item.productNumber = item.productNumber - 1
                        adapter.notifyDataSetChanged()
                        changeTotalPrice(adapter.totalPrice)
                    }
                }

                R.id.tv_goods_explain -> {
                    // Opens an edit dialog prefilled with the row's current remark. Confirming
                    // stores the text and redraws only that row; the total is not recomputed
                    // because a remark does not affect the price.
                    DialogUtil.showEditDialog(
                        mContext,
                        "请输入明细",
                        "",
                        item.remark,
                        object : DialogUtil.OnConfirmClickListener {
                            override fun onConfirmClick(value: String) {
                                item.remark = value
                                adapter.notifyItemChanged(position)
                            }
                        })
                }
            }
        }
        return@lazy adapter
    }
    private var mClassifyAdapter: ClassifyAdapter? = null
    private var mClassifyDialog: BottomSheetDialog? = null
    /**
     * The same list instance is handed to ClassifyAdapter and is refilled in place by
     * getContractClassificationListResult.
     */
    private var mClassifyBeanList: MutableList<ContractClassfiBean> = mutableListOf()
    /**
     * Holds the products converted from the latest goods-picker result. Entries that match
     * existing rows are removed from it before the rest are appended to the adapter.
     */
    private var contractProductList: MutableList<ContractDetailBean.ContractProduct> =
        mutableListOf()
    /**
     * Defaults to now and is replaced with the start of the picked day, or with the loaded
     * contract's signing time. It is sent as signingTime.
     */
    private var mSignDate: Long = System.currentTimeMillis()
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null
    private var params: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Set by changeTotalPrice when an edit changes an existing contract's goods, and sent with
     * params as clearSupplementalAgreement.
     */
    var mClearSupplementalAgreement = false
    private var mContractId: String? = null
    /**
     * Null for a new contract. When present, initParams takes its id and optional lists from it,
     * and changeTotalPrice can null those lists.
     */
    private var contractDetailBean: ContractDetailBean? = null
    private var mCustomerId: String? = null
    /**
     * Filled only from the tax-info screen's result. Its customer and own parts become extra keys
     * in params.
     */
    private var mContractTaxInfoBean: ContractTaxInfoBean? = null
    /**
     * Customer picked in the first step of the customer flow. It is kept even when the tax-info
     * step is cancelled.
     */
    private var mSelectCustomer: CustomerListBean.CustomerItemBean? = null
    /**
     * Mirrors the type argument and is sent as contractResource.
     */
    private var mType: Int = 2
    /**
     * These id fields are sent to the server and checked by verifyData, while the matching text
     * views hold only the displayed names.
     */
    private var mDeptId: String? = null
    private var mClassifyId: String? = null
    private var mSalesmanId: String? = null

    /**
     * Builds the component with this fragment as the view, so mPresenter is injected before
     * initData uses it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerContractComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Inflates without attaching to the container and keeps the binding in _binding before
     * returning its root.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrawUpContractInfoBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }
    /**
     * The order matters. The defaults are written first, so a later getObjectByIdResult overwrites
     * them with the saved values; the classification list is requested in both the new and the
     * edit case.
     */
    override fun initData(savedInstanceState: Bundle?) {

        mContractId = arguments?.getString("contractId")
        // Bundle.getInt returns 0 for a missing key, so the fallback of 2 applies only when the
        // arguments themselves are null; newInstance always stores a type.
        mType = arguments?.getInt("type") ?: 2
        initViewClick()
        initDefaultData()
        // An empty id means a new contract, which needs a reference code from the server.
        // Otherwise the saved contract is loaded, and its ref fills the same field.
        if (mContractId.isNullOrEmpty()) {
            requestRef()
        } else {
            requestContractDetail()
        }
        requestContractClassificationList()
    }

    private fun initDefaultData() {
        mBinding.tvSignDate.text = TimeUtils.long2String(mSignDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        // The logged-in user starts as both salesman and department until a picker or a loaded
        // contract replaces them.
        mSalesmanId = LocalData.getInstance().user.userid.toString()
        mBinding.tvSalesman.text = LocalData.getInstance().user.userName
        mDeptId = LocalData.getInstance().user.depid
        mBinding.tvDept.text = LocalData.getInstance().user.depName
    }

    private fun initViewClick() {
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.tvSaveDraft.setOnClickListener(this)
        mBinding.tvAddGoods.setOnClickListener(this)
        mBinding.tvCustomerName.setOnClickListener(this)
        mBinding.tvSalesman.setOnClickListener(this)
        mBinding.tvDept.setOnClickListener(this)
        mBinding.tvClassify.setOnClickListener(this)
        mBinding.tvSignDate.setOnClickListener(this)
        mBinding.tvCustomerInfo.setOnClickListener(this)
    }

    private fun requestContractDetail() {
        val map = mutableMapOf<String, Any?>()
        map["id"] = mContractId
        // Fixed type value sent along with the id for the detail lookup; the result arrives in
        // getObjectByIdResult.
        map["type"] = 1
        mPresenter?.getObjectById(map)
    }

    private fun requestRef() {
        val map = mutableMapOf<String, Any?>()
        mPresenter?.requestRef(map)
    }

    private fun requestContractClassificationList() {
        val map = mutableMapOf<String, Any?>()
        mPresenter?.getContractClassificationList(map)
    }

    /**
     * Stamps every product row with the current salesman, classification and department before it
     * is serialized, then recomputes the total so that amount matches the rows. The whole params
     * map is rebuilt each call, so any key removed from the conditions below does not linger from
     * an earlier save.
     */
    private fun initParams() {
        for (contractProduct in mGoodsAdapter.data) {
            contractProduct.ownerId = mSalesmanId
            contractProduct.ownerName = mBinding.tvSalesman.text.toString()
            contractProduct.classificationId = mClassifyId
            contractProduct.deptId = mDeptId
            contractProduct.deptName = mBinding.tvDept.text.toString()
        }
        mGoodsAdapter.countProductTotalPrice()
        params = mutableMapOf(
            "id" to contractDetailBean?.id,
            "departmentName" to mBinding.tvDept.text.toString(),
            "departmentId" to mDeptId,
            "amount" to mGoodsAdapter.totalPrice,
            "remark" to mBinding.etRemark.text.toString(),
            "classificationId" to mClassifyId,
            "customerName" to mBinding.tvCustomerName.text.toString(),
            "customerId" to mCustomerId,
            "signingTime" to mSignDate,
            "ref" to mBinding.tvContractCode.text.toString(),
            "outline" to "",
            "posContractProductMList" to mGoodsAdapter.data,
            "ownerId" to mSalesmanId,
            "ownerName" to mBinding.tvSalesman.text.toString(),
            "projectName" to mBinding.etProjectName.text.toString(),
            "name" to mBinding.etContractName.text.toString(),
            "receivePhone" to mBinding.etReceivePhone.text.toString(),
            "receiveAddress" to mBinding.etReceiveAddress.text.toString(),
            "receiveUser" to mBinding.etReceiveContact.text.toString(),
            "contractResource" to mType,
        )
        // The comparison with false passes only for a list that exists and is not empty. A null
        // contract gives null, so a new contract never sends these keys, and neither does an
        // edited one after changeTotalPrice has cleared them.
        if (contractDetailBean?.newProductMList?.isNullOrEmpty() == false) {
             params["newProductMList"] = contractDetailBean?.newProductMList
        }
        if (contractDetailBean?.payINfoList?.isNullOrEmpty() == false) {
            params["payINfoList"] = contractDetailBean?.payINfoList
        }
        if (contractDetailBean?.contractModelId?.isNullOrEmpty() == false) {
            params["contractModelId"] = contractDetailBean?.contractModelId ?: ""
        }
        if (contractDetailBean?.contractFile?.isNullOrEmpty() == false) {
            params["contractFile"] = contractDetailBean?.contractFile?:""
        }
        // Always sent, so the server sees whether the goods of an existing contract were changed
        // in this session.
        params["clearSupplementalAgreement"] = mClearSupplementalAgreement
        // The customer keys are added only when the tax-info screen returned a customer part, and
        // the own keys only when it returned an own part; without any tax info neither set is
        // sent.
        mContractTaxInfoBean?.let {
            it.customerInfo?.let { ci ->
                params["customerTaxNum"] = ci.taxNum
                params["customerCompanyName"] = ci.companyName
                params["customerAccount"] = ci.account
                params["customerAddress"] = ci.address
                params["customerTel"] = ci.tel
            }
            it.ownInfo?.let { oi ->
                params["ownTaxNum"] = oi.taxNum
                params["ownCompanyName"] = oi.companyName
                params["ownAccountBank"] = oi.accountBank
                params["ownAccountBankNum"] = oi.accountBankNum
                params["ownAccountInfo"] = oi.accountInfo
                params["ownAddress"] = oi.address
                params["ownTel"] = oi.tel
            }
        }
    }

    /**
     * Wraps params as the payload with nextStatus 1 and an empty next user and remark. The result
     * comes back in requestDealContractRes.
     */
    private fun requestDealContract() {
        val map = mutableMapOf<String, Any?>()
        map["nextStatus"] = 1
        map["param"] = params
        map["saveThisUser"] = false
        map["nextUserId"] = ""
        map["remark"] = ""
        mPresenter?.requestDealContract(map, true)
    }

    /**
     * Checks run in screen order, and the first failure shows its prompt and stops. The goods rows
     * are checked last by the adapter's own verifyData.
     */
    private fun verifyData(): Boolean {
        if (mBinding.tvCustomerName.text.toString().isEmpty()) {
            ToastUtils.showMsg("请选择客户")
            return false
        }
        if (mBinding.etProjectName.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入项目名称")
            return false
        }

        // mSalesmanId can be an empty string when a loaded contract has no ownerId, and
        // isNullOrEmpty rejects that as well as null.
        if (mSalesmanId.isNullOrEmpty()) {
            ToastUtils.showMsg("请选择业务员")
            return false
        }

        // An empty classification id is caught here, including the empty string set when the
        // dialog is confirmed with nothing checked.
        if (mClassifyId.isNullOrEmpty()) {
            ToastUtils.showMsg("请选择业务场景")
            return false
        }
        if (mDeptId.isNullOrEmpty()) {
            ToastUtils.showMsg("请选择归属部门")
            return false
        }
        return mGoodsAdapter.verifyData()

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Passes the current customer id so the picker can show it as selected. The pick is
            // then handled under CONTRACT_CUSTOMER_REQUEST_CODE.
            mBinding.tvCustomerName.id -> {
                SysUtils.startActivityForResult(activity,
                    CustomerSelectActivity::class.java,
                    PageConstant.CONTRACT_CUSTOMER_REQUEST_CODE,
                    Bundle().apply {
                        putString("selectCustomerId", mCustomerId)
                    })
            }

            mBinding.tvDept.id -> {
                // The department picker's result is read from IntentDataHoldUtils under
                // deptBeanList, not from the result Intent.
                SysUtils.startActivityForResult(activity,CommonContactsActivity::class.java, SELECT_DEPT_REQUEST_CODE, Bundle().apply {
                    putString("title", "选择部门")
                    putBoolean("selectDeptEnable", true)
                })
            }

            mBinding.tvSalesman.id -> {
               // The chosen user comes back as an EventBus event with the request code in its
               // data, and is handled in onEventBusResult.
               SelectContactsActivity.startActivity(activity!!, true, mSalesmanId ?: "", false, false, SELECT_RESPONSIBLE_REQUEST_CODE, true)
            }

            mBinding.tvAddGoods.id -> {
                // Started from the fragment itself, so the result reaches this fragment's
                // onActivityResult under CONTRACT_GOODS_SELECT_REQUEST_CODE.
                startActivityForResult(Intent(activity, SearchGoodsActivity::class.java), PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE)
            }

            mBinding.tvSaveDraft.id -> {
                // A draft skips verifyData, so incomplete forms can still be saved.
                initParams()
                requestDealContract()
            }

            mBinding.tvSubmit.id -> {
                // Submit does not call the presenter. After validation it hands the built params,
                // the classification name and id, and the next step value to an EventBus
                // subscriber as event 4276.
                if (verifyData()) {
                    initParams()
                    EventBus.getDefault().post(
                        CommonEvent(
                            4276,
                            mapOf(
                                "relationName" to mBinding.tvClassify.text.toString(),
                                "relationId" to mClassifyId,
                                "params" to params,
                                "nextStep" to 1
                            )
                        )
                    )
                }
            }

            mBinding.tvClassify.id -> {
                showClassifyDialog()
            }

            mBinding.tvSignDate.id -> {
                showTimePickerView(mSignDate, v)
            }

            // Prefers the customer picked in this session and falls back to the id from a loaded
            // contract. With neither there is no customer, and the tap does nothing. The current
            // tax info is passed so the screen can start from it.
            mBinding.tvCustomerInfo.id -> {
                val selectCustomer = mSelectCustomer
                if (selectCustomer != null) {
                    val intent = Intent(mContext, PaymentReceivedDialogActivity::class.java)
                    intent.putExtra("customerId", selectCustomer.id)
                    intent.putExtra("taxInfoBean", mContractTaxInfoBean)
                    startActivityForResult(intent, PaymentReceivedDialogActivity.REQUEST_CODE)
                } else if (!mCustomerId.isNullOrEmpty()) {
                    val intent = Intent(mContext, PaymentReceivedDialogActivity::class.java)
                    intent.putExtra("customerId", mCustomerId)
                    intent.putExtra("taxInfoBean", mContractTaxInfoBean)
                    startActivityForResult(intent, PaymentReceivedDialogActivity.REQUEST_CODE)
                }
            }
        }
    }

    /**
     * The dialog and its adapter are built on the first call and reused afterwards. Because the
     * adapter shares mClassifyBeanList, items loaded after creation still appear once
     * notifyDataSetChanged runs.
     */
    private fun showClassifyDialog() {
        if (mClassifyDialog == null) {
            mClassifyDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mClassifyDialog?.setContentView(R.layout.bottom_dialog_select_list)
            val rlvItem = mClassifyDialog!!.findViewById<RecyclerView>(R.id.rlv_item)
            rlvItem!!.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space_5dp))
            mClassifyAdapter = ClassifyAdapter(mClassifyBeanList)
            mClassifyAdapter?.bindToRecyclerView(rlvItem)
            mClassifyDialog?.findViewById<RTextView>(R.id.rtv_confirm)!!.setOnClickListener {
                // With nothing checked, both the label and mClassifyId become empty strings, which
                // verifyData then rejects.
                mBinding.tvClassify.text = mClassifyAdapter?.getCheckedBean()?.name?:""
                mClassifyId = mClassifyAdapter?.getCheckedBean()?.id?:""
                mClassifyDialog!!.dismiss()
            }

        }
        // re-check the currently selected classification
        val bean = mClassifyAdapter?.data?.firstOrNull { it.id == mClassifyId }
        if (bean != null) {
            bean.checked = true
        }
        mClassifyAdapter?.notifyDataSetChanged()
        // Shows the dialog only if it is not already visible, so repeated taps do not call show
        // twice.
        if (mClassifyDialog?.isShowing == false) {
            mClassifyDialog?.show()
        }
    }

    /**
     * Calls the Retrofit service directly rather than through the presenter, sending the edited
     * customer finance fields under mCustomerId. The response only reaches the base subscriber,
     * whose error handler comes from the app component, and nothing on screen changes.
     */
    private fun requestUpdateFinanceInfo(taxInfoBean: CustomerInfoBean?) {
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(ContractService::class.java)
            .updateFinanceInfo(
                mutableMapOf(
                    "code" to taxInfoBean?.financeCode,
                    "address" to taxInfoBean?.address,
                    "companyName" to taxInfoBean?.companyName,
                    "tel" to taxInfoBean?.tel,
                    "taxNum" to taxInfoBean?.taxNum,
                    "account" to taxInfoBean?.account,
                    "customerId" to mCustomerId
                )
            )
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object: CommonSubscriber<BaseBean<Any>>(ArmsUtils.obtainAppComponentFromContext(
                OkrBaseApplication.getContext()
            ).rxErrorHandler()){
                override fun onNext(o: BaseBean<Any>) {
                    super.onNext(o)
                }
            })
    }

    /**
     * The listener and builder are created once and cached. Each call then resets the builder to
     * year, month and day columns with zero offsets, which overrides the six-column setup the
     * builder was first given.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    when (v.id) {
                        mBinding.tvSignDate.id -> {
                            // Stores the start of the chosen day, so the time part of the picked
                            // date is dropped before it is sent as signingTime.
                            mSignDate = TimeUtils.getDayStartTime(date.time)
                            mBinding.tvSignDate.text = TimeUtils.long2String(
                                mSignDate,
                                TimeUtils.DATA_FORMAT_YYYY_MM_DD
                            )
                        }
                    }
                }
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(-0x1000000)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        when {
            // A non-positive date opens the picker on today; any other value opens it on that
            // timestamp.
            specialDate <= 0 -> {
                builder!!.setDate(calendar)
            }
            else -> {
                calendar.timeInMillis = specialDate
                builder!!.setDate(calendar)
            }
        }
        builder!!.build().show(clickView)
    }

    override fun requestRefRes(bean: BaseBean<String>?) {
        super.requestRefRes(bean)
        // A missing response or missing data leaves the code field empty.
        mBinding.tvContractCode.text = bean?.data?:""
    }

    /**
     * Overwrites every default from initDefaultData with the saved values and keeps the bean for
     * initParams and changeTotalPrice.
     */
    override fun getObjectByIdResult(bean: ContractDetailBean?) {
        super.getObjectByIdResult(bean)
        this.contractDetailBean = bean
        if (bean != null) {
            mBinding.tvContractCode.text = bean.ref?:""
            mBinding.etContractName.setText(bean.name?: "")
            mBinding.tvCustomerName.text = bean.customerName?:""
            mCustomerId = bean.customerId
            // The tax-info entry is shown only when the saved contract has a customer id to open
            // it with.
            mBinding.tvCustomerInfo.visibility = if (mCustomerId.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.etProjectName.setText(bean.projectName?:"")
            mBinding.tvClassify.text = bean.classificationName?:""
            mClassifyId = bean.classificationId
            mBinding.tvSignDate.text = TimeUtils.long2String(bean.signingTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
            mSignDate = bean.signingTime
            mBinding.tvSalesman.text = bean.ownerName?:""
            mSalesmanId = bean.ownerId?:""
            mBinding.tvDept.text = bean.departmentName?:""
            mDeptId = bean.departmentId.toString()
            mBinding.etReceiveContact.setText(bean.receiveUser)
            mBinding.etReceiveAddress.setText(bean.receiveAddress)
            mBinding.etReceivePhone.setText(bean.receivePhone)
            mBinding.etRemark.setText(bean.remark?:"")
            // Passing false keeps the loaded supplemental lists, so simply opening a contract does
            // not mark it for clearing.
            mGoodsAdapter.setNewData(bean.posContractProductMList)
            changeTotalPrice(mGoodsAdapter.totalPrice,false)
            // The notice appears only when both supplemental lists are present; it is never hidden
            // again here.
            if (!bean.payINfoList.isNullOrEmpty() && !bean.newProductMList.isNullOrEmpty()) {
                mBinding.tvNotice.visibility = View.VISIBLE
            }
        }

    }

    override fun getContractClassificationListResult(beans: ContractListBean<ContractClassfiBean>?) {
        super.getContractClassificationListResult(beans)
        // A null response or null list leaves whatever classifications were loaded before.
        if (beans?.list != null) {
            // Refills the same list instance, so an adapter already created in showClassifyDialog
            // sees the loaded items.
            mClassifyBeanList.clear()
            mClassifyBeanList.addAll(beans.list)
        }

    }

    override fun requestDealContractRes(bean: BaseBean<*>?, saveDraft: Boolean) {
        super.requestDealContractRes(bean,saveDraft)
        // On success, posts event 26 and closes the host activity. Otherwise the server message is
        // shown, with a fallback text when it is missing.
        if (bean != null && bean.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(26))
            activity?.finish()
        } else {
            ToastUtils.showMsg(bean?.message,"提交失败")
        }
    }

    /**
     * Runs on the main thread and reacts only to event 181; it updates the salesman only when the
     * stored request code matches this fragment's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusResult(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            181 -> {
                val bundleData = commonEvent.eventData as Map<String, String>
                val userIdStrData = bundleData[SelectContactsActivity.KEY_USER_IDS]
                val userNamesData = bundleData[SelectContactsActivity.KEY_USER_NAMES]
                try {
                    // A request code that is not a number throws NumberFormatException, which is
                    // caught and ignored, so the event changes nothing.
                    val request_code =
                        bundleData[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()
                    when (request_code) {
                        SELECT_RESPONSIBLE_REQUEST_CODE -> {
                            val strings = userIdStrData!!.split(",".toRegex()).toTypedArray()
                            // Only a single selected user is accepted. For example "u1,u2" splits
                            // into two entries and leaves the current salesman unchanged.
                            if (strings.size == 1) {
                                mSalesmanId = userIdStrData
                                mBinding.tvSalesman.text = DataUtils.checkString(userNamesData)
                            }
                        }
                        else -> {
                        }
                    }
                } catch (ignored: NumberFormatException) {
                }
            }
            else -> {}
        }
    }

    /**
     * Customer selection is a two-step flow. CONTRACT_CUSTOMER_REQUEST_CODE stores the pick and
     * opens the tax-info screen with PaymentReceivedDialogActivity.REQUEST_CODE. The name and id
     * are committed only when that returns RESULT_OK. Cancelling at the
     * second step leaves the shown customer unchanged, but mSelectCustomer is already replaced.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch below runs only on RESULT_OK, so a cancelled picker never changes the form.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PaymentReceivedDialogActivity.REQUEST_CODE -> {
                    mSelectCustomer?.let {
                        mBinding.tvCustomerName.text = DataUtils.checkString(it.name)
                        mCustomerId = it.id
                    }
                    mBinding.tvCustomerInfo.visibility = View.VISIBLE
                    // Replaces any earlier tax info; a result without the extra sets it to null,
                    // which drops the tax keys from params.
                    mContractTaxInfoBean = data?.getSerializableExtra("keyContractTaxInfo") as ContractTaxInfoBean?
                    if (data != null && !data.getBooleanExtra("keyKeep", true)) {
                        DialogUtil.showChooseDialog(mContext,"", "系统检测到甲方（客户）收款信息已被修改，是否对该客户的信息进行更新？","是，立即更新","不，仅本次使用",
                            { requestUpdateFinanceInfo(mContractTaxInfoBean?.customerInfo) }, {
                        })
                    }
                }
                // Runs backwards so that removeAt does not shift the entries still to be visited.
                // For example, with existing row A at quantity 2 and returned A at 3 plus B at 1,
                // row A becomes 5 and only B is appended. Returned entries are compared only with
                // existing rows, not with each other.
                PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE -> if (data?.getBundleExtra("b") != null) {
                    contractProductList = convertToContractProduct(data.getBundleExtra("b")!!
                        .getSerializable("contractProductReturn") as List<ProductDetailBean>?)
                    // merge products already in the list into the existing entries
                    for (index in contractProductList.size - 1 downTo 0) {
                        for (contractProductDetail in mGoodsAdapter.data) {
                            if (contractProductList[index].productId == contractProductDetail.productId) {
                                contractProductDetail.productNumber = contractProductDetail.productNumber + contractProductList[index].productNumber
                                contractProductList.removeAt(index)
                                break
                            }
                        }
                    }
                    mGoodsAdapter.addData(contractProductList)
                    mGoodsAdapter.notifyDataSetChanged()
                    // Passes false, so adding goods does not clear an edited contract's
                    // supplemental lists, unlike the plus, minus and delete buttons.
                    changeTotalPrice(mGoodsAdapter.totalPrice, false)
                }
                SELECT_DEPT_REQUEST_CODE -> {
                    val deptBeanList =
                        IntentDataHoldUtils.getInstance().getData("deptBeanList") as List<ContactsBean.Dept>?
                    if (!deptBeanList.isNullOrEmpty()) {
                        // Only the first department in the returned list is used.
                        val dept = deptBeanList[0]
                        mDeptId = dept.id
                        mBinding.tvDept.text = DataUtils.checkString(dept.deptName )
                    }
                }
                PageConstant.CONTRACT_CUSTOMER_REQUEST_CODE -> if (data != null) {
                    // Stores the pick and starts the tax-info step with only the customer id; the
                    // name is committed later under PaymentReceivedDialogActivity.REQUEST_CODE.
                    val serializableExtra = data.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?
                    mSelectCustomer = serializableExtra
                    if (serializableExtra != null) {
                        val intent = Intent(mContext, PaymentReceivedDialogActivity::class.java)
                        intent.putExtra("customerId", serializableExtra.id)
                        startActivityForResult(intent, PaymentReceivedDialogActivity.REQUEST_CODE)
                    }
                }
            }
        }
    }

    /**
     * Builds one contract product per picked item, with the picked price and quantity and a fixed
     * proInfo label. A null list gives an empty result, and contractId is set only when an
     * existing contract is loaded.
     */
    private fun convertToContractProduct(beanList: List<ProductDetailBean>?): MutableList<ContractDetailBean.ContractProduct> {
        val contractProductDetails: MutableList<ContractDetailBean.ContractProduct> = ArrayList()
        if (beanList != null) {
            for (index in beanList.indices) {
                val item = beanList[index]
                val productDetail = ContractDetailBean.ContractProduct()
                this.contractDetailBean?.let {
                    productDetail.contractId = it.id.toString()
                }
                productDetail.productSKU = item
                productDetail.productAmount = item.price
                productDetail.productNumber = item.inputNum
                productDetail.productId = item.id
                productDetail.product = item.parentProductM
                productDetail.proInfo = "前返"
                item.parentProductM?.let {
                    // Divides by the tax rate plus 100 and multiplies by 100. For example, a price
                    // of 113 with taxRate 13 gives 113 / 113 * 100 = 100. Items without a
                    // parentProductM keep the default income.
                    productDetail.income = item.price / (it.taxRate + 100) * 100
                }
                productDetail.incomeTime = System.currentTimeMillis()
                contractProductDetails.add(productDetail)
            }
        }
        return contractProductDetails
    }

    /**
     * For an existing contract with the flag left at true, marks the session for clearing and
     * nulls both supplemental lists, so initParams leaves them out. A new contract only has its
     * total text updated.
     */
    private fun changeTotalPrice(totalPrice: Double, clearSupplementalAgreement: Boolean = true) {
        if (clearSupplementalAgreement && contractDetailBean != null) {
            mClearSupplementalAgreement = true
            if (!contractDetailBean!!.newProductMList.isNullOrEmpty()) {
                contractDetailBean!!.newProductMList = null
            }
            if (!contractDetailBean!!.payINfoList.isNullOrEmpty()) {
                contractDetailBean!!.payINfoList = null
            }
        }
        // Formats the total with two decimal places and sets the unit label beside it.
        mBinding.tvTotalMoney.text = BusinessUtil.numberFormat(totalPrice, 2)
        mBinding.tvTotalMoneyUnit.text = "元"
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Shows presenter messages as a snackbar rather than a toast.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

}
