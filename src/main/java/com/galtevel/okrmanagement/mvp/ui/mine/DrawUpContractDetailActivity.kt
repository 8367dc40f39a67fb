/*
 * Shows one contract loaded by its id and lets the current user move it to a next status through a
 * bottom-sheet confirmation dialog. initData reads the id and asks ContractPresenter for the
 * detail. getObjectByIdResult then fills the form, the goods list and the file list, chooses which
 * action buttons show from currentStatus, checkUser and firstSureUser, and requests the node users
 * the confirm dialog offers. The submit and save-draft buttons open that dialog, and its save
 * button calls requestDealContract, which rebuilds params from the current views and sends them
 * with the next status, next user and remark. Picker screens return customer, goods and department
 * through onActivityResult, which updates the id fields that initParams reads.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.ContractClassfiBean
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ContractListBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.DeliverNodeUserBean
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.ProductDetailBean
import com.galtevel.okrmanagement.common.IntentDataHoldUtils
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.PageConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityDrawUpContractDetailBinding
import com.galtevel.okrmanagement.databinding.BottomSheetDialogDeliverConfirmBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * 起草合同详情页面
 */
class DrawUpContractDetailActivity :
    OkrBaseBindingActivity<ContractPresenter, ActivityDrawUpContractDetailBinding>(),
    ContractContract.View, View.OnClickListener {
    /**
     * Both adapters are created on first access by provider objects that receive this activity;
     * mGoodsAdapter's data list is the product list sent in params and summed into the amount.
     */
    private val mTemplateFileAdapter by lazy(TemplateFileAdapterProvider(this))
    private val mGoodsAdapter by lazy(GoodsAdapterProvider(this))
    /**
     * Built on first access and bound to rlvRelatedProject at that moment, which happens when a
     * loaded contract has status 3, 4 or 5.
     */
    private val mRelatedProjectAdapter by lazy {
        RelatedTaskAdapter(mutableListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvRelatedProject)
        }
    }
    /**
     * Submission body, replaced wholesale by initParams right before every deal request, so it
     * always reflects the views at the moment of sending.
     */
    private var params = mutableMapOf<String, Any?>()

    private var mClassifyAdapter: ClassifyAdapter? = null
    private var mClassifyDialog: BottomSheetDialog? = null
    private var mConfirmDialog: BottomSheetDialog? = null
    private var mConfirmBinding: BottomSheetDialogDeliverConfirmBinding? = null // 复用交付确认界面布局
    /**
     * Ids behind the displayed names: the detail response seeds them, the pickers in
     * onActivityResult and the classify dialog overwrite them, and initParams sends them beside
     * the shown text.
     */
    private var mContractId: String? = null
    private var mClassifyId: String? = null
    private var mCustomerId: String? = null
    private var mDeptId: String? = null
    private var mSalesmanId: String? = null // 业务经理id
    /**
     * Node-user list and default from getDeliverNodeUserRes; while it is null the confirm dialog
     * shows no default and the popup is given a null list.
     */
    private var mDeliverNodeUserBean: DeliverNodeUserBean? = null
    private var mPopupNodeUser: PopupDeliverNodeUser? = null
    /**
     * Next handler's id for a non-reject deal: set from the node-user default each time the
     * confirm dialog opens, from a popup pick, or to the current user when rbConfirm is checked.
     */
    private var mCheckUserId: String = ""
    var contractDetailBean: ContractDetailBean? = null
    /**
     * Replaced, not appended to, by getContractClassificationListResult, which is only requested
     * for contracts whose status is 6.
     */
    private var mClassifyBeanList: List<ContractClassfiBean> = mutableListOf()
    private var contractProductList: MutableList<ContractDetailBean.ContractProduct> = mutableListOf()
    /**
     * Millisecond timestamp that defaults to now until the detail response or the date picker sets
     * it; sent as signingTime.
     */
    private var mSignDate: Long = System.currentTimeMillis() // 签订日期

    /**
     * Builds the Dagger component from the app component and this view and injects it, which
     * supplies the mPresenter that every request method calls through a null-safe call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Order: read the id, issue the detail request, blank the fields, wire the buttons, then
     * create the node-user popup whose pick writes into the confirm dialog.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // contractId is read from the bundle extra named b; when it is absent, the detail request
        // goes out with a null id.
        mContractId = intent?.getBundleExtra("b")?.getString("contractId")
        titleTv.text = "起草合同"
        mViewBinding.etRemark.setEditable(false, false)
        requestContractDetail()
        setDefaultData()
        initViewClick()
        mPopupNodeUser = PopupDeliverNodeUser(mContext).apply {
            // The popup only opens from tvCheckUser inside the confirm dialog, so mConfirmBinding
            // is already inflated when this runs.
            mClickListener = {
                mConfirmBinding!!.tvCheckUser.text = it.userName
                mCheckUserId = it.userId.orEmpty()
            }
        }
    }

    /**
     * Blanks every displayed field and hides the add-goods entry, so nothing stale shows before
     * getObjectByIdResult fills them.
     */
    private fun setDefaultData() {
        mViewBinding.tvAddGoods.visibility = View.GONE
        mTemplateFileAdapter.notifyDataSetChanged()
        mViewBinding.tvContractCode.text = ""
        mViewBinding.etContractName.setText("")
        mViewBinding.tvCustomerName.text = ""
        mViewBinding.etProjectName.setText("")
        mViewBinding.tvClassify.text = ""
        mViewBinding.tvSalesman.text = ""
        mViewBinding.tvDept.text = ""
        mViewBinding.etReceiveContact.setText("")
        mViewBinding.etReceiveAddress.setText("")
        mViewBinding.etReceivePhone.setText("")
        mViewBinding.etRemark.setText("")
    }

    private fun changeEditable() {
        mViewBinding.etContractName.apply {
            isEnabled = true
            hint = "请输入合同名称"
        }

        mViewBinding.etProjectName.apply {
            isEnabled = true
            hint = "请输入项目名称"
        }

        mViewBinding.etReceiveAddress.apply {
            isEnabled = true
            hint = "请输入联系地址"
        }

        mViewBinding.etReceiveContact.apply {
            isEnabled = true
            hint = "请输入联系人"
        }

        mViewBinding.etReceivePhone.apply {
            isEnabled = true
            hint = "请输入联系方式"
        }

        mViewBinding.etRemark.isEnabled = true
        mViewBinding.tvAddGoods.visibility = View.VISIBLE
        mViewBinding.tvAddGoods.setOnClickListener(this)
        mViewBinding.tvCustomerName.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gengduo, 0)
            hint = "请选择"
            setOnClickListener(this@DrawUpContractDetailActivity)
        }
        mViewBinding.tvClassify.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gengduo, 0)
            hint = "请选择"
            setOnClickListener(this@DrawUpContractDetailActivity)
        }
        mViewBinding.tvSignDate.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.date_icon, 0)
            hint = "请选择"
            setOnClickListener(this@DrawUpContractDetailActivity)
        }
        mViewBinding.tvSalesman.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gengduo, 0)
            hint = "请选择"
            setOnClickListener(this@DrawUpContractDetailActivity)
        }
        mViewBinding.tvDept.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gengduo, 0)
            hint = "请选择"
            setOnClickListener(this@DrawUpContractDetailActivity)
        }
    }

    private fun requestContractDetail() {
        // The type is fixed at 1; the answer arrives in getObjectByIdResult.
        mPresenter?.getObjectById(mapOf("id" to mContractId, "type" to 1))
    }

    /**
     * Sends an empty filter map; the answer replaces mClassifyBeanList.
     */
    private fun requestContractClassificationList() {
        val map = mutableMapOf<String, Any?>()
        mPresenter?.getContractClassificationList(map)
    }

    private fun requestNodeUser() {
        // nodeType is 3 for a contract whose currentStatus is 6 and 2 otherwise; a detail that has
        // not loaded also yields 2.
        mPresenter?.getDeliverNodeUser(
            mapOf(
                "nodeType" to
                        if (contractDetailBean?.currentStatus == 6) 3
                        else 2
            )
        )
    }

    /**
     * Every argument has a default, so the reject and approve paths pass only what differs; the
     * presenter always gets false as its second argument.
     */
    private fun requestDealContract(
        saveThisUser: Boolean = false,
        nextUserId: String? = "",
        remark: String = "",
        nextStatus: Int = 3,
    ) {
        // Must run first so params holds the views' current values instead of a map built earlier.
        initParams() // 初始化提交参数
        mPresenter?.requestDealContract(
            mapOf(
                "nextStatus" to nextStatus,
                "param" to params,
                "saveThisUser" to saveThisUser,
                "nextUserId" to nextUserId,
                "remark" to remark
            ), false
        )
    }

    /**
     * Reads each field from the views and id fields at call time; ref and outline are copied
     * unchanged from the loaded detail, amount is the goods adapter total and
     * posContractProductMList is the adapter's own data list.
     */
    private fun initParams() {
        params = mutableMapOf(
            Pair("id", contractDetailBean?.id),
            Pair("departmentName", mViewBinding.tvDept.text.toString()),
            Pair("departmentId", mDeptId),
            Pair("amount", mGoodsAdapter.getTotalPrice()),
            Pair("remark", mViewBinding.etRemark.text.toString()),
            Pair("classificationId", mClassifyId),
            Pair("customerName", mViewBinding.tvCustomerName.text.toString()),
            Pair("customerId", mCustomerId),
            Pair("signingTime", mSignDate),
            Pair("ref", contractDetailBean?.ref), // 合同编号
            Pair("outline", contractDetailBean?.outline), // 合同大纲
            Pair("posContractProductMList", mGoodsAdapter.data), // 产品
            Pair("ownerId", mSalesmanId),
            Pair("ownerName", mViewBinding.tvSalesman.text.toString()),
            Pair("projectName", mViewBinding.etProjectName.text.toString()),
            Pair("name", mViewBinding.etContractName.text.toString()),
            Pair("receivePhone", mViewBinding.etReceivePhone.text.toString()), // 联系方式
            Pair("receiveAddress", mViewBinding.etReceiveAddress.text.toString()),
            Pair("receiveUser", mViewBinding.etReceiveContact.text.toString()),
        )
    }

    /**
     * Fills the form, then layers visibility rules in order: hide the actions when checkUser is
     * not the current user, hide them and show the approval icon for status 3 or above except 6,
     * and for status 6 let firstSureUser alone decide. Example: status 6 with checkUser set to
     * someone else but firstSureUser set to the current user gives visible buttons, because the
     * status 6 block runs last.
     */
    override fun getObjectByIdResult(bean: ContractDetailBean?) {
        super.getObjectByIdResult(bean)
        contractDetailBean = bean
        bean?.let {
            contractDetailBean = it
            mViewBinding.tvContractCode.text = it.ref ?: ""
            mViewBinding.etContractName.setText(it.name ?: "")
            mViewBinding.tvCustomerName.text = it.customerName ?: ""
            mViewBinding.etProjectName.setText(it.projectName ?: "")
            mViewBinding.tvClassify.text = it.classificationName ?: ""
            mViewBinding.tvSignDate.text =
                TimeUtils.long2String(it.signingTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
            mViewBinding.tvSalesman.text = it.ownerName ?: ""
            mViewBinding.tvDept.text = it.departmentName ?: ""
            mViewBinding.etReceiveContact.setText(it.receiveUser)
            mViewBinding.etReceiveAddress.setText(it.receiveAddress)
            mViewBinding.etReceivePhone.setText(it.receivePhone)
            mViewBinding.etRemark.setText(it.remark ?: "")
            mCustomerId = it.customerId
            // The customer info entry appears only when a customer id is known.
            mViewBinding.tvCustomerInfo.visibility =
                if (mCustomerId.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Taking the server's signingTime makes the date picker open at the stored date.
            mSignDate = it.signingTime
            mClassifyId = it.classificationId // 合同分类id
            mDeptId = it.departmentId.toString()
            mSalesmanId = it.ownerId
            // Template files are fetched only when contractFile is not blank after trimming;
            // otherwise the adapter keeps what it had.
            if (!StringUtils.isTrimEmpty(contractDetailBean?.contractFile)) {
                FileUploadUtil.getImageInfo(
                    mActivity,
                    contractDetailBean?.contractFile ?: "",
                    LocalData.getInstance().user.domainid.toString(),
                    object : FileUploadUtil.FileUploadDeleteListener {
                        // A null response, or a data list holding exactly one null entry, clears
                        // the list; any other response, including one whose data is null, goes to
                        // setNewData as is. Example: data [null] clears the list, while data
                        // [file1] shows one row.
                        override fun onFileInfo(bean: BaseBean<MutableList<FileBean?>?>?) {
                            super.onFileInfo(bean)
                            // 需先清空,避免返回的数据为空,界面未改变
                            if (bean == null || bean.data?.size == 1 && bean.data?.get(
                                    0
                                ) == null
                            ) mTemplateFileAdapter.setNewData(null)
                            else mTemplateFileAdapter.setNewData(bean.data)

                        }
                    })
            }
            // Compares with the current user's userid as text; a null checkUser never matches, so
            // the buttons are hidden.
            if (it.checkUser != LocalData.getInstance().user.userid.toString()) {
                // 合同的当前审核人不是自己，不显示操作按钮
                mViewBinding.tvSaveDraft.visibility = View.GONE
                mViewBinding.tvSubmit.visibility = View.GONE
            }
            // Any status of 3 or above reaches this branch except 6, which is left for the block
            // below to decide.
            if (it.currentStatus >= 3 &&
                it.currentStatus != 6
            ) {
                // 合同在已通过、已完成状态，审批按钮不显示
                mViewBinding.tvSaveDraft.visibility = View.GONE
                mViewBinding.tvSubmit.visibility = View.GONE
                mViewBinding.ivApprovalStatus.visibility = View.VISIBLE
            }
            // Both branches load the goods and the total. Status 6 also fetches classifications
            // and shows the two buttons only to firstSureUser, overriding the checkUser rule
            // above.
            if (it.currentStatus == 6) {
                requestContractClassificationList()
                // 仅当前登录用户是首位确认人时显示操作按钮
                mViewBinding.tvSaveDraft.visibility = if (it.firstSureUser == LocalData.getInstance().user.userid.toString()) View.VISIBLE else View.GONE
                mViewBinding.tvSubmit.visibility = if (it.firstSureUser == LocalData.getInstance().user.userid.toString()) View.VISIBLE else View.GONE
                mViewBinding.tvSubmit.text = "提交审核"
                mGoodsAdapter.setNewData(it.posContractProductMList)
                changeTotalPrice(mGoodsAdapter.getTotalPrice())
            } else {
                mGoodsAdapter.setNewData(it.posContractProductMList)
                changeTotalPrice(mGoodsAdapter.getTotalPrice())
            }
            // Related tasks show only for status 3, 4 or 5.
            if (it.currentStatus == 4 ||
                it.currentStatus == 5 ||
                it.currentStatus == 3
            ) {
                mViewBinding.tvRelatedProject.visibility = View.VISIBLE
                mViewBinding.rlvRelatedProject.visibility = View.VISIBLE
                mViewBinding.divideRelatedProject.visibility = View.VISIBLE
                mRelatedProjectAdapter.setNewData(it.relationTask)
            } else {
                mViewBinding.tvRelatedProject.visibility = View.GONE
                mViewBinding.rlvRelatedProject.visibility = View.GONE
                mViewBinding.divideRelatedProject.visibility = View.GONE
            }
            // The title prefix follows the status: 2, 3 and 6 each have their own word, and every
            // other status uses the drafting word.
            titleTv.text = "${
                when (it.currentStatus) {
                    2 -> "审批"
                    3 -> "签订"
                    6 -> "确认"
                    else -> "起草"
                }
            }合同"
        }
        // Issued even for a null bean.
        requestNodeUser()
    }

    /**
     * Keeps only data; a null response sets mDeliverNodeUserBean to null.
     */
    override fun getDeliverNodeUserRes(bean: BaseBean<DeliverNodeUserBean>?) {
        super.getDeliverNodeUserRes(bean)
        mDeliverNodeUserBean = bean?.data
    }

    /**
     * A null response or null list leaves the previous list in place.
     */
    override fun getContractClassificationListResult(beans: ContractListBean<ContractClassfiBean>?) {
        super.getContractClassificationListResult(beans)
        beans?.list?.let {
            mClassifyBeanList = it
        }
    }

    /**
     * On success, posts a CommonEvent with code 26 on the default EventBus and goes back. On
     * failure, shows the server message, falling back to a fixed text.
     */
    override fun requestDealContractRes(bean: BaseBean<*>?, saveDraft: Boolean) {
        super.requestDealContractRes(bean, saveDraft)
        if (bean?.isSuccess == true) {
            EventBus.getDefault().post(CommonEvent<Any>(26))
            onBackPressed()
        } else {
            ToastUtils.showMsg(bean?.message, "提交失败")
        }
    }

    /**
     * Submit opens the dialog in approve mode with nextStatus 3, and save-draft opens it in reject
     * mode.
     */
    private fun initViewClick() {
        // 提交审核
        mViewBinding.tvSubmit.setOnClickListener {
            params = mutableMapOf(
                Pair("id", contractDetailBean?.id),
                Pair("departmentName", mViewBinding.tvDept.text.toString()),
                Pair("departmentId", mDeptId),
                Pair("amount", mGoodsAdapter.getTotalPrice()),
                Pair("classificationId", mClassifyId),
                Pair("customerName", mViewBinding.tvCustomerName.text.toString()),
                Pair("customerId", mCustomerId),
                Pair("signingTime", mSignDate),
                Pair("ref", contractDetailBean?.ref), // 合同编号
                Pair("outline", contractDetailBean?.outline), // 合同大纲
                Pair("posContractProductMList", mGoodsAdapter.data), // 产品
                Pair("ownerId", mSalesmanId),
                Pair("ownerName", mViewBinding.tvSalesman.text.toString()),
                Pair("projectName", mViewBinding.etProjectName.text.toString()),
                Pair("name", mViewBinding.etContractName.text.toString()),
                Pair("receivePhone", mViewBinding.etReceivePhone.text.toString()), // 联系方式
                Pair("receiveAddress", mViewBinding.etReceiveAddress.text.toString()),
                Pair("receiveUser", mViewBinding.etReceiveContact.text.toString())
            )
            params["remark"] = mViewBinding.etRemark.text.toString()
            // Approve mode: saving sends nextStatus 3 with mCheckUserId as the next user.
            showConfirmDialog(false, 3)
        }

        // Passes isReject true, so saving sends nextStatus 1 with the responsible person as the
        // next user.
        mViewBinding.tvSaveDraft.setOnClickListener { showConfirmDialog(true) }

        // Opens customer details read-only by passing keyEditEnable false; getObjectByIdResult
        // hides this entry when there is no customer id.
        mViewBinding.tvCustomerInfo.setOnClickListener {
            startActivity(Intent(mContext, PaymentReceivedDialogActivity::class.java).apply {
                putExtra("customerId", mCustomerId)
                putExtra("keyEditEnable", false)
            })
        }
    }

    /**
     * Customer, department and goods picks come back through onActivityResult with the codes noted
     * there; classification and date are picked in place.
     */
    override fun onClick(v: View) {
        when (v.id) {
            mViewBinding.tvCustomerName.id -> {
                // The current customer id is passed as selectCustomerId.
                SysUtils.startActivityForResult(mActivity, CustomerSelectActivity::class.java,
                    PageConstant.CONTRACT_CUSTOMER_REQUEST_CODE,
                    Bundle().apply { putString("selectCustomerId", mCustomerId) }
                )
            }

            // Uses the literal request code 275, which the 275 branch in onActivityResult matches.
            mViewBinding.tvDept.id -> {
                SysUtils.startActivityForResult(mActivity, CommonContactsActivity::class.java,
                    275,
                    Bundle().apply {
                        putString("title", "选择部门")
                        putBoolean("selectDeptEnable", true)
                    }
                )
            }

            mViewBinding.tvSalesman.id -> {
                SelectContactsActivity.startActivity(
                    mActivity,
                    true,
                    mSalesmanId ?: "",
                    false,
                    false,
                    12,
                    true
                )
            }

            // Picked products are merged into the goods list in onActivityResult.
            mViewBinding.tvAddGoods.id -> {
                startActivityForResult(
                    Intent(mActivity, SearchGoodsActivity::class.java),
                    PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE
                )
            }

            mViewBinding.tvClassify.id -> showClassifyDialog()

            // The clicked view is passed so the picker listener can match its id.
            mViewBinding.tvSignDate.id -> showTimePickerView(mSignDate, v)
        }
    }

    /**
     * The dialog and adapter are created once, on the first open, from the mClassifyBeanList
     * reference held at that time; later opens reuse them. The confirm button copies the checked
     * item's name and id, or empty strings when nothing is checked.
     */
    private fun showClassifyDialog() {
        if (mClassifyDialog == null) {
            mClassifyDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mClassifyDialog!!.setContentView(R.layout.bottom_dialog_select_list)
            mClassifyAdapter = ClassifyAdapter(mClassifyBeanList)
            mClassifyDialog!!.findViewById<RecyclerView>(R.id.rlv_item)!!.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    1,
                    R.drawable.rlv_divider_space_5dp
                )
            )
            mClassifyAdapter!!.bindToRecyclerView(mClassifyDialog!!.findViewById(R.id.rlv_item))
            mClassifyDialog!!.findViewById<RTextView>(R.id.rtv_confirm)!!.setOnClickListener {
                mViewBinding.tvClassify.text = mClassifyAdapter?.getCheckedBean()?.name ?: ""
                mClassifyId = mClassifyAdapter?.getCheckedBean()?.id ?: ""
                mClassifyDialog!!.dismiss()
            }
        }
        // Marks the entry whose id equals mClassifyId; with no match, nothing is marked here.
        mClassifyAdapter!!.data.firstOrNull { it.id == mClassifyId }?.isChecked = true
        mClassifyAdapter!!.notifyDataSetChanged()
        if (mClassifyDialog?.isShowing == false) {
            mClassifyDialog!!.show()
        }
    }

    /**
     * The listener and builder are created lazily and reused across calls.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null
    private fun showTimePickerView(specialDate: Long, clickView: View) {

        if (onTimeSelectListener == null) {
            // Only the sign-date view is handled. The chosen date goes through
            // TimeUtils.getDayStartTime before it is stored and shown.
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                when (v.id) {
                    mViewBinding.tvSignDate.id -> {
                        mSignDate = TimeUtils.getDayStartTime(date.time)
                        mViewBinding.tvSignDate.text =
                            TimeUtils.long2String(mSignDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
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
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // These setters run on every call and override the six-column type and offsets set at
        // construction, leaving only the first three columns enabled with no offset.
        val builderT = builder!!
        builderT.setType(booleanArrayOf(true, true, true, false, false, false))
        builderT.setTextXOffset(0, 0, 0, 0, 0, 0)
        val date = Calendar.getInstance()
        // Zero or negative means no date is set yet, so the picker opens at the current time;
        // otherwise it opens at specialDate.
        if (specialDate <= 0) {
            builderT.setDate(date)
        } else {
            date.timeInMillis = specialDate
            builderT.setDate(date)
        }
        // A new picker is built from the shared builder on each call.
        builderT.build().show(clickView)
    }

    /**
     * The dialog is inflated only once, but the save listener and the texts below are reset on
     * every call, so they use this call's isReject and nextStatus.
     */
    fun showConfirmDialog(isReject: Boolean = false, nextStatus: Int = 3) {
        if (mConfirmDialog == null) {
            mConfirmDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mConfirmBinding = BottomSheetDialogDeliverConfirmBinding.inflate(layoutInflater)
            mConfirmDialog!!.setContentView(mConfirmBinding!!.root)
            // Checking rb_confirm hides the check-user row, the remember box and the divider; any
            // other choice shows them.
            mConfirmBinding!!.rgModel.setOnCheckedChangeListener { _, checkedId ->
                val visibility = if (checkedId == R.id.rb_confirm) View.GONE else View.VISIBLE
                mConfirmBinding!!.rlCheckUser.visibility = visibility
                mConfirmBinding!!.cbRememberSelect.visibility = visibility
                mConfirmBinding!!.dividerCheckUser.visibility = visibility
            }
            mConfirmBinding!!.tvCheckUser.setOnClickListener {
                mPopupNodeUser?.showPopup(
                    it,
                    mDeliverNodeUserBean?.userList
                )
            }
            // The mode group is hidden and rbDeliverCheck is checked. This fires the listener
            // above and makes the check-user row visible until the branches below adjust it.
            mConfirmBinding!!.rgModel.visibility = View.GONE
            mConfirmBinding!!.rbDeliverCheck.isChecked = true
            mConfirmDialog!!.setOnDismissListener {
                // 隐藏软键盘
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }
        mConfirmBinding!!.tvSave.setOnClickListener {
            // Reject needs a non-blank opinion. With empty input the toast shows and the dialog
            // stays open, because the return skips the dismiss.
            if (isReject) {
                if (mConfirmBinding!!.etOption.text.trim().isEmpty()) {
                    ToastUtils.showMsg("请输入驳回意见")
                    return@setOnClickListener
                }
                // Reject sends nextStatus 1 and the contract's responsibleId as the next user, and
                // never saves the user.
                requestDealContract(
                    false,
                    nextUserId = contractDetailBean?.responsibleId,
                    remark = mConfirmBinding!!.etOption.text.toString(),
                    nextStatus = 1
                )
            } else {
                // rbConfirm routes the contract to the current user. Otherwise mCheckUserId holds
                // the default or the popup pick, and the remember box sets saveThisUser.
                if (mConfirmBinding!!.rbConfirm.isChecked) {
                    mCheckUserId = LocalData.getInstance().user.userid.toString()
                }
                requestDealContract(
                    mConfirmBinding!!.cbRememberSelect.isChecked,
                    mCheckUserId,
                    remark = mConfirmBinding!!.etOption.text.toString(),
                    nextStatus = nextStatus
                )
            }
            mConfirmDialog!!.dismiss()
        }
        if (isReject) {
            // 驳回意见，不需要选择审核人
            mConfirmBinding!!.tvTitle.text = "请输入驳回意见"
            mConfirmBinding!!.cbRememberSelect.visibility = View.GONE
            mConfirmBinding!!.rlCheckUser.visibility = View.GONE
        } else if (contractDetailBean?.currentStatus == 6) {
            // 需要选择审批人
            mConfirmBinding!!.tvTitle.text = "请选择审批人"
            mConfirmBinding!!.tvCheckUserTitle.text = "审批人"
            mConfirmBinding!!.cbRememberSelect.visibility = View.VISIBLE
            mConfirmBinding!!.rlCheckUser.visibility = View.VISIBLE
        } else {
            // 审批意见，不需要选择审核人
            mConfirmBinding!!.tvTitle.text = "请输入审批意见"
            mConfirmBinding!!.tvCheckUserTitle.text = "签订人"
            mConfirmBinding!!.cbRememberSelect.visibility = View.GONE
            mConfirmBinding!!.rlCheckUser.visibility = View.GONE
        }
        // Runs on every open after the branches, so a popup pick from an earlier open is replaced
        // by the server default; a non-empty default name also ticks the remember box.
        mDeliverNodeUserBean?.let {
            mConfirmBinding!!.tvCheckUser.text = it.defaultSelectName
            mCheckUserId = it.defaultSelect ?: ""
            if (!it.defaultSelectName.isNullOrEmpty()) {
                mConfirmBinding!!.cbRememberSelect.isChecked = true
            }
        }
        if (!mConfirmDialog!!.isShowing) {
            mConfirmDialog!!.show()
        }
    }

    /**
     * Formats the total with two decimal places through BusinessUtil and sets the unit label. It
     * is called after each change to the goods list.
     */
    fun changeTotalPrice(totalPrice: Double) {
        mViewBinding.tvTotalMoney.text =
            BusinessUtil.numberFormat(totalPrice, 2)
        mViewBinding.tvTotalMoneyUnit.text = "元"
    }

    companion object {
        /**
         * JvmOverloads gives Java callers a one-argument overload with contractId null. The
         * context is cast to Activity, so any other Context throws ClassCastException.
         */
        @JvmOverloads
        fun startActivity(context: Context, contractId: String? = null) {
            val activity = context as Activity
            val bundle = Bundle().apply { putString("contractId", contractId) }
            SysUtils.startActivity(activity, DrawUpContractDetailActivity::class.java, bundle)
        }
    }

    /**
     * Inflates the binding and attaches it to parent, because attachToRoot is true.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityDrawUpContractDetailBinding {
        return ActivityDrawUpContractDetailBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. The request codes are
        // CONTRACT_CUSTOMER_REQUEST_CODE for the customer, CONTRACT_GOODS_SELECT_REQUEST_CODE for goods and 275 for the department.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PageConstant.CONTRACT_CUSTOMER_REQUEST_CODE -> {
                    // 选择客户
                    data?.let { intent ->
                        intent.getSerializableExtra("selectItem")?.let {
                            // The cast expects the picker to return a
                            // CustomerListBean.CustomerItemBean under selectItem; its id replaces
                            // mCustomerId.
                            val customerItemBean = it as CustomerListBean.CustomerItemBean
                            mViewBinding.tvCustomerName.text =
                                DataUtils.checkString(customerItemBean.name)
                            mCustomerId = customerItemBean.id
                        }
                    }
                }
                PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE -> {
                    // 搜索产品
                    data?.let { intent ->
                        intent.getBundleExtra("b")?.let { bundle ->
                            @Suppress("UNCHECKED_CAST")
                            val list =
                                bundle.getSerializable("contractProductReturn") as List<ProductDetailBean>?
                            contractProductList = convertToContractProduct(list).toMutableList()

                            // 判断重复数据，增加数量，移除重复数据
                            for (i in contractProductList.size - 1 downTo 0) {
                                // Walks the new list from the end so removeAt does not shift
                                // entries not yet visited. A new entry whose product equals an
                                // existing row's adds its quantity to that row and is dropped.
                                // Example: rows [A x2] with picked [A x1, B x3] become rows [A
                                // x3], and B is appended.
                                for (data0 in mGoodsAdapter.data) {
                                    if (contractProductList[i].product == data0.product) {
                                        data0.productNumber += contractProductList[i].productNumber
                                        contractProductList.removeAt(i)
                                        break
                                    }
                                }
                            }
                            // Only unmatched products are appended, then the total is recomputed.
                            mGoodsAdapter.addData(contractProductList)
                            mGoodsAdapter.notifyDataSetChanged()
                            changeTotalPrice(mGoodsAdapter.getTotalPrice())
                        }
                    }
                }

                // The department comes from IntentDataHoldUtils under deptBeanList, not from the
                // result intent. Only the first department is used, and an empty list changes
                // nothing.
                275 -> {
                    @Suppress("UNCHECKED_CAST")
                    (IntentDataHoldUtils.getInstance().getData("deptBeanList") as List<ContactsBean.Dept>?)
                        ?.let { beans ->
                            if (beans.isNotEmpty()) {
                                mDeptId = beans[0].id
                                mViewBinding.tvDept.text = DataUtils.checkString(beans[0].deptName)
                            }
                        }
                }
            }
        }
    }

    // 把List<ProductDetailBean>转为List<ContractProduct>，以便提交后台接口
    private fun convertToContractProduct(beanList: List<ProductDetailBean>?): List<ContractDetailBean.ContractProduct> {
        // Builds one ContractProduct per picked SKU; a null input gives an empty list.
        val listProduct = mutableListOf<ContractDetailBean.ContractProduct>()
        beanList?.forEach { bean ->
            val productBean = ContractDetailBean.ContractProduct().apply {
                // The contract id is set only once the detail has loaded.
                contractDetailBean?.let { setContractId(it.id.toString()) }
                productSKU = bean
                productAmount = bean.price
                productNumber = bean.inputNum
                productId = bean.id
                product = bean.parentProductM
                proInfo = "前返" // 默认填写
                // 按税率计算收入
                if (bean.parentProductM != null) {
                    // Net income from a tax-inclusive price is price / (100 + taxRate) * 100; for
                    // example, price 113 with taxRate 13 gives 100. The step is skipped when there
                    // is no parent product.
                    income = bean.price / (100 + bean.parentProductM.taxRate) * 100
                }
                incomeTime = System.currentTimeMillis() // 入账时间默认当前时间
            }
            listProduct += productBean
        }
        return listProduct
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_draw_up_contract_detail
    }
}
