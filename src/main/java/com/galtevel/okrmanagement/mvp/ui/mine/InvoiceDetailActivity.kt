/*
 * Runs the invoice-application detail screen: it loads the invoice parameters through the
 * presenter, fills in the buyer, recipient, goods and attachment views, lets the user edit them,
 * and sends the form on to the next approval step. Control starts in initData, which reads the
 * launch bundle and calls requestInvoiceDetail. The getInvoiceParamRes callback stores
 * mInvoicingBean, sets which buttons show, fills the form and asks for the next-node users.
 * getDeliverNodeUserRes keeps those users as mDeliverNodeUserBean, which the confirm and confirmer
 * dialogs read later. Every submit or save goes through requestDealInvoiceProgress, which first
 * copies the form fields into mInvoicingBean; dealInvoiceProcessRes then reports the result.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContractProduct
import com.galtevel.okrmanagement.bean.DeliverNodeUserBean
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.FinanceBean
import com.galtevel.okrmanagement.bean.InvoiceGoodsDetail
import com.galtevel.okrmanagement.bean.InvoicingBean
import com.galtevel.okrmanagement.bean.InvoicingStatus
import com.galtevel.okrmanagement.bean.NodeUserBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.ActivityInvoicingDetailBinding
import com.galtevel.okrmanagement.databinding.BottomSheetDialogDeliverConfirmBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerCompanyAdapter
import com.galtevel.okrmanagement.mvp.ui.meetingNew.FixedHeightBottomSheetDialog
import com.galtevel.okrmanagement.mvp.ui.task.OutlineFileAdapter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.vincent.filepicker.Util

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.rosuh.filepicker.config.FilePickerManager

import org.greenrobot.eventbus.EventBus

/**
 * 开票申请详情
 * */
class InvoiceDetailActivity : OkrBaseBindingActivity<ContractPresenter, ActivityInvoicingDetailBinding>(),
    ContractContract.View {

    companion object {
        /**
         * Limits the number of attachments, not their size: the picker may select MAX_FILE_SIZE
         * minus the files already listed, so with 2 attached at most 3 more can be chosen.
         */
        private const val MAX_FILE_SIZE: Int = 5

        const val TYPE_RESPONSE = "3"

        const val TYPE_SELECT = "4"

        /**
         * @param contractAddress 收件地址,收件人,电话
         * */
        fun startActivity(context: Context, contractIds: String? = null, id: String? = null, invoiceSource: String? = null,
                          contractAddress: String? = null) {
            // initData reads these same four keys back from the bundle extra named "b", so a
            // renamed key here must be renamed there too.
            val bundle = Bundle()
            bundle.putString("contractIds", contractIds)
            bundle.putString("id", id)
            bundle.putString("invoiceSource", invoiceSource)
            bundle.putString("contractAddress", contractAddress)
            // The caller must pass an Activity, because the cast fails for any other Context.
            SysUtils.startActivity(context as Activity, InvoiceDetailActivity::class.java, bundle)
        }
    }

    /**
     * Comma-separated contract ids. If this is non-empty at launch, the screen treats the invoice
     * as a new application: editing starts enabled and the recipient fields keep the values taken
     * from contractAddress. After loading, it is rebuilt from the contract ids of the invoice
     * rows.
     */
    private var mContractIds: String? = null
    /**
     * Sent as serialNo when loading the invoice parameters.
     */
    private var mId: String? = null
    /**
     * The company last picked in the company dialog, set by setDialogSelectValue.
     */
    private var mFinanceBean: FinanceBean? = null
    /**
     * Created together with mConfirmDialog the first time showConfirmDialog runs, then reused for
     * every later approve or reject.
     */
    private var mConfirmBinding: BottomSheetDialogDeliverConfirmBinding? = null
    private var mConfirmDialog: BottomSheetDialog? = null
    /**
     * When a user is picked, the popup writes that user's name into the confirm dialog and the id
     * into mCheckUserId, so it must only be shown from inside that dialog.
     */
    private var mPopupNodeUser: PopupDeliverNodeUser? = null
    /**
     * The next-node users and their default choice. Filled by getDeliverNodeUserRes and read by
     * both the confirm dialog and the confirmer dialog.
     */
    var mDeliverNodeUserBean: DeliverNodeUserBean? = null

    /**
     * 自定义填写的客户名称
     * */
    var customCustomerName = false
    /**
     * Built on the first finance search result and reused afterwards.
     */
    var mBottomCompanyDialog: BottomSheetDialog? = null
    /**
     * The invoice rows from the server. getTotalPrice, showDescDialog and the submit path read
     * this list; changeRatio and added products work on mGoodsAdapter.data.
     */
    var mAllInvoiceGoodsList: List<InvoiceGoodsDetail>? = null
    /**
     * The contract products the user can add as invoice rows. They are grouped by ref when the
     * product dialog opens.
     */
    var mAllContractGoodsList: List<ContractProduct>? = null
    private var mProductSelectDialog: FixedHeightBottomSheetDialog? = null
    private var mProductSelectAdapter: DeliverProductSelectAdapter? = null
    private var mSureUserDialog: BottomSheetDialog? = null
    private var mSureUserAdapter: SureUserAdapter? = null
    /**
     * The server's invoice record. requestDealInvoiceProgress overwrites its buyer, recipient,
     * goods, files and remark from the form before it is sent as "param".
     */
    var mInvoicingBean: InvoicingBean? = null
    /**
     * Used only when the loaded record has no invoiceSource of its own.
     */
    var mInvoiceSource: String? = null
    /**
     * Each adapter is created on first access through an initializer object that receives this
     * activity.
     */
    val mGoodsAdapter: InvoiceGoodsAdapter by lazy(GoodsAdapterInitializer(this))
    private val mAnnexAdapter: OutlineFileAdapter by lazy(AnnexAdapterInitializer(this))
    private val mInvoiceRecordAdapter: ContractInvoiceAdapter by lazy(InvoiceRecordAdapterInitializer(this))
    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The percentage is divided by 100. Text that does not parse becomes a ratio of 0.0,
            // which sets every row's input quantity to 0.
            if (msg.what == 1 && msg.obj.toString() == mViewBinding.etInputRatio.text.toString()) {
                changeRatio(BusinessUtil.div(msg.obj.toString().toDoubleOrNull() ?: 0.0, 100.0))
            }
        }
    }
    /**
     * Each edit, whether typed or set by the plus and minus buttons, posts one message with a 1000
     * ms delay; mHandler drops the ones that are out of date.
     */
    private val ratioTextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val message = Message.obtain()
                message.what = 1
                message.obj = s.toString()
                mHandler.sendMessageDelayed(message, 1000L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
    }
    /**
     * Id of the next handler chosen in the confirm dialog. Each showConfirmDialog call resets it
     * to the server default, and the popup changes it.
     */
    private var mCheckUserId: String = ""
    /**
     * Created with no data; each finance search result replaces its list.
     */
    private val companyAdapter = CustomerCompanyAdapter(null)
    var mContractOwnerList: List<NodeUserBean> = ArrayList()
    var mTabNameList: List<String> = ArrayList()
    /**
     * Tracks the selected contract tab index. It is reset to 0 on every load and added to the tab
     * layout only when invoice rows exist.
     */
    private val mTabSelectListener = object : TabLayout.OnTabSelectedListener {
        var mPositionSelect = 0

        override fun onTabSelected(tab: TabLayout.Tab?) {
            mPositionSelect = tab?.position ?: 0
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Injects mPresenter, which every request method below uses, so this must run before initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    /**
     * Gives the base activity the screen's layout resource.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoicing_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "开票申请"
        val intent = intent
        if (intent != null) {
            // The bundle arrives under the extra "b", and each key may be absent or null.
            val bundle = intent.getBundleExtra("b")
            if (bundle != null) {
                mContractIds = bundle.getString("contractIds")
                mId = bundle.getString("id")
                mInvoiceSource = bundle.getString("invoiceSource")
                // The address string is split on commas by position into mailing address, contact
                // and phone. For example "A,B" fills address A and contact B and leaves the phone
                // empty; a comma inside the address moves the later parts along.
                bundle.getString("contractAddress")?.run {
                    split(",").apply {
                        mViewBinding.etEmailAddress.setText(getOrNull(0) ?: "")
                        mViewBinding.etContacts.setText(getOrNull(1) ?: "")
                        mViewBinding.etContactsPhone.setText(getOrNull(2) ?: "")
                    }
                }
            }
        }
        initTabLayout()
        initViewClick()
        // The popup is created once here; its listener uses mConfirmBinding, which exists once
        // showConfirmDialog has run.
        mPopupNodeUser = PopupDeliverNodeUser(mContext).apply {
            mClickListener = {
                mConfirmBinding!!.tvCheckUser.text = it.userName
                mCheckUserId = it.userId.orEmpty()
            }
        }
        // Editing starts enabled only for a new application from contract ids. getInvoiceParamRes
        // later sets the final state from currentStatus.
        changeEditEnable(mContractIds.isNullOrEmpty().not())
        requestInvoiceDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun initTabLayout() {
        // Choosing the amount mode hides the ratio row, and choosing the ratio mode shows it.
        // Neither choice changes the goods rows.
        mViewBinding.rgCustomize.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                mViewBinding.rbAmount.id -> {
                    mViewBinding.llAdjustRatio.visibility = View.GONE
                }

                mViewBinding.rbRatio.id -> {
                    mViewBinding.llAdjustRatio.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initViewClick() {
        mViewBinding.llInputRatio.setOnClickListener {
            mViewBinding.etInputRatio.requestFocus()
        }
        mViewBinding.tvPlus.setOnClickListener {
            // Counts whole percentages only: text that is not an integer, such as "12.5", is read
            // as 0, so plus gives 1. The value is capped at 100, and setText starts the debounced
            // ratio update.
            val text = (mViewBinding.etInputRatio.text.toString().toIntOrNull() ?: 0) + 1
            if (text > 100) {
                ToastUtils.showMsg("比例不能超过100%")
            } else {
                mViewBinding.etInputRatio.setText("$text")
            }
        }
        mViewBinding.tvSub.setOnClickListener {
            // Works like plus but with a lower limit of 0; a value below 0 only shows a message.
            val text = (mViewBinding.etInputRatio.text.toString().toIntOrNull() ?: 0) - 1
            if (text < 0) {
                ToastUtils.showMsg("比例不能小于0%")
            } else {
                mViewBinding.etInputRatio.setText("${text}")
            }
        }
        mViewBinding.etInputRatio.addTextChangedListener(ratioTextWatcher)
        mViewBinding.rtvUploadAnnex.setOnClickListener {
            // The picked paths come back through onActivityResult with
            // FilePickerManager.REQUEST_CODE.
            FilePickerManager.from(this).maxSelectable(MAX_FILE_SIZE - mAnnexAdapter.data.size).forResult(FilePickerManager.REQUEST_CODE)
        }
        // 新增开票内容
        mViewBinding.rtvAddProduct.setOnClickListener {
            showProductSelectDialog()
        }
        // The button reads "审批" only when currentStatus is CHECK, and that path opens the approval
        // dialog without form checks. Any other label validates the form first.
        mViewBinding.tvConfirm.setOnClickListener {
            if (mViewBinding.tvConfirm.text.toString() == "审批") {
                showConfirmDialog(false)
            } else {
                if (verifyData().not()) return@setOnClickListener
                // At the branch manager step, a CHECK entry with a non-empty id must exist in the
                // status history before the final confirm dialog opens.
                if ("所属分公司总经理确认" == mInvoicingBean?.statusName) {
                    // 最后一个确认节点限制需要有审批通过阶段
                    val check = mInvoicingBean?.invoiceInfoStatusList?.firstOrNull { it.statusId == InvoicingStatus.CHECK.statusId }
                    if (check?.id?.isNotEmpty() == true) {
                        // Waits one second on a worker thread, then opens the dialog on the UI
                        // thread.
                        Thread {
                            Thread.sleep(1000L)
                            runOnUiThread {
                                showConfirmDialog(false)
                            }
                        }.start()
                    } else {
                        ToastUtils.showMsg("请待审批通过后，由集团&地区财务总监进行最终确认")
                    }
                } else {
                    // Lets the user pick a confirmer from the node users, with the remember option
                    // shown. The chosen user goes on to showDescDialog.
                    showSureUserDialog(mDeliverNodeUserBean?.userList?.toMutableList(), true)
                }
            }
        }
        // The button switches between edit and save. Save locks the form and resends with
        // currentStatus, or 1, as nextStatus and isSave=true, so the screen stays open after the
        // response.
        mViewBinding.tvEdit.setOnClickListener {
            if ("编辑" == mViewBinding.tvEdit.text.toString()) {
                changeEditEnable()
                mViewBinding.tvEdit.text = "保存"
            } else {
                changeEditEnable(false)
                requestDealInvoiceProgress(nextStatus = mInvoicingBean?.currentStatus ?: 1, isSave = true)
                mViewBinding.tvEdit.text = "编辑"
            }
        }
        mViewBinding.tvReject.setOnClickListener {
            showConfirmDialog(true)
        }
        // Tapping the customer name searches finance records with the current text; the results
        // open the company dialog.
        mViewBinding.etCustomerName.setOnClickListener {
            requestQueryFinance(mViewBinding.etCustomerName.text.toString())
        }
    }

    /**
     * Checks the required text fields in order and stops at the first empty one with a message.
     * Only the contacts field also takes focus. The remark, goods and attachments are not checked.
     */
    fun verifyData(): Boolean {
        if (mViewBinding.etCustomerName.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入客户名称")
            return false
        }
        if (mViewBinding.etTaxpayerIdentify.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入纳税人识别号")
            return false
        }
        if (mViewBinding.etAddressPhone.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入地址、电话")
            return false
        }
        if (mViewBinding.etBankAccount.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入开户行及账号")
            return false
        }
        if (mViewBinding.etContacts.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入联系人")
            mViewBinding.etContacts.requestFocus()
            return false
        }
        if (mViewBinding.etContactsPhone.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入联系方式")
            return false
        }
        if (mViewBinding.etEmailAddress.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入邮寄地址")
            return false
        }
        return true
    }

    /**
     * @param editEnable 是否可编辑
     * */
    private fun changeEditEnable(editEnable: Boolean = true) {
        mViewBinding.etCustomerName.isEnabled = editEnable
        mViewBinding.etTaxpayerIdentify.isEnabled = editEnable && customCustomerName
        mViewBinding.etAddressPhone.isEnabled = editEnable
        mViewBinding.etBankAccount.isEnabled = editEnable
        mViewBinding.etInputRatio.isEnabled = editEnable
        mViewBinding.tvPlus.isEnabled = editEnable
        mViewBinding.tvSub.isEnabled = editEnable
        mViewBinding.etContacts.isEnabled = editEnable
        mViewBinding.etContactsPhone.isEnabled = editEnable
        mViewBinding.etEmailAddress.isEnabled = editEnable
        mViewBinding.etRemark.isEnabled = editEnable
        mViewBinding.rtvUploadAnnex.visibility = if (editEnable) View.VISIBLE else View.GONE
        mAnnexAdapter.editEnable = editEnable
        mViewBinding.rtvAddProduct.visibility = if (editEnable) View.VISIBLE else View.GONE
        mGoodsAdapter.editEnable = editEnable
        // R.drawable.xin is shown at the left of each required title while editing; a resource id
        // of 0 removes it.
        mViewBinding.tvCustomerNameTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        mViewBinding.tvTaxpayerIdentifyTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        mViewBinding.tvAddressPhoneTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        mViewBinding.tvBankAccountTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        mViewBinding.tvContactsTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        mViewBinding.tvContactsPhoneTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        mViewBinding.tvEmailAddressTitle.setCompoundDrawablesWithIntrinsicBounds(if (editEnable) R.drawable.xin else 0, 0, 0, 0)
        // Hints appear only in edit mode, so read-only fields do not show input prompts.
        if (editEnable) {
            mViewBinding.etCustomerName.hint = "请输入客户名称"
            mViewBinding.etTaxpayerIdentify.hint = "请输入纳税人识别号"
            mViewBinding.etAddressPhone.hint = "请输入地址、电话"
            mViewBinding.etBankAccount.hint = "请输入开户行及账号"
            mViewBinding.etContacts.hint = "请输入联系人"
            mViewBinding.etContactsPhone.hint = "请输入联系方式"
            mViewBinding.etEmailAddress.hint = "请输入邮寄地址"
            mViewBinding.etRemark.setHintText("请输入备注信息")
        } else {
            mViewBinding.etCustomerName.hint = ""
            mViewBinding.etTaxpayerIdentify.hint = ""
            mViewBinding.etAddressPhone.hint = ""
            mViewBinding.etBankAccount.hint = ""
            mViewBinding.etContacts.hint = ""
            mViewBinding.etContactsPhone.hint = ""
            mViewBinding.etEmailAddress.hint = ""
            mViewBinding.etRemark.setHintText("")
        }
        mViewBinding.rgCustomize.isEnabled = editEnable
        mViewBinding.rbAmount.isEnabled = editEnable
        mViewBinding.rbRatio.isEnabled = editEnable
    }

    /**
     * 选择按照开票比例调整开票内容金额
     * */
    private fun changeRatio(ratio: Double) {
        mGoodsAdapter.data.forEach {
            it.inputNum = BusinessUtil.round((it.num?.toDoubleOrNull() ?: 0.0) * ratio, 2).toString()
        }
        mGoodsAdapter.notifyDataSetChanged()
        // Refreshes the rows so the new input quantities show, then updates the totals.
        changeTotalPrice(mGoodsAdapter.getTotalPrice())
    }

    /**
     * The total line is computed from mAllInvoiceGoodsList through getTotalPrice, while the
     * argument, the adapter's total, fills the tax-amount field. Both are rounded to 2 places.
     */
    fun changeTotalPrice(totalPrice: Double) {
        mViewBinding.tvInvoiceAmount.text = "总计：${BusinessUtil.round2String(getTotalPrice(), 2)}元"
        mViewBinding.tvInvoiceTaxAmount.text = "${BusinessUtil.round2String(totalPrice, 2)}元"
    }

    fun changeContractAmount(amount: Double?) {
        // A null amount is shown as 0.00.
        mViewBinding.tvContractAmount.text = "${BusinessUtil.round2String(amount ?: 0.0, 2)}元"
    }

    /**
     * Each row counts as quantity times price. The quantity is inputNum when it is non-empty and
     * num otherwise; a null price counts as 0 and an unparsable quantity adds 0. For example, with
     * price 10.5, inputNum "2" gives 21.0, and an empty inputNum with num "3" gives 31.5.
     */
    fun getTotalPrice(): Double {
        return mAllInvoiceGoodsList?.sumOf { (it.inputNum.takeIf { it.isNullOrEmpty().not() }?:it.num)?.toDoubleOrNull()?.times(it.price ?: 0.0) ?: 0.0 } ?: 0.0
    }

    private fun requestInvoiceDetail() {
        val data = mutableMapOf<String, Any?>()
        // With no contract ids, contractIds is sent as null and the record is found through
        // serialNo alone.
        val tempList = mContractIds?.split(",")
        data["contractIds"] = tempList
        data["serialNo"] = mId
        data["invoiceProcess"] = true
        // The answer arrives in getInvoiceParamRes.
        mPresenter?.getInvoiceParam(data)
    }

    /**
     * Sends the current form with routing data. nextUserId is the receiver, saveThisUser asks the
     * server to remember that choice, and isSave tells the result callback whether to stay on the
     * screen. If mInvoicingBean is null, "param" is sent as null.
     */
    private fun requestDealInvoiceProgress(nextUserId:String? = "", saveThisUser: Boolean = false, remark: String? = "",
                                           nextStatus:Int = 1, isSave: Boolean = false) {
        mInvoicingBean?.apply {
            buyerName = mViewBinding.etCustomerName.text.toString()
            buyerTaxNum = mViewBinding.etTaxpayerIdentify.text.toString()
            buyerAddress = mViewBinding.etAddressPhone.text.toString()
            buyerAccount = mViewBinding.etBankAccount.text.toString()
            invoiceFiles = mAnnexAdapter.data.joinToString(",") { it.fileId }
            // Copies each non-empty inputNum into num and calls setTaxAmount, so the sent rows
            // carry the adjusted quantities.
            mAllInvoiceGoodsList?.forEach {
                val amount = it.inputNum
                if (amount.isNullOrEmpty().not()) {
                    it.num = it.inputNum
                    it.setTaxAmount()
                }
            }
            invoiceDetail = mAllInvoiceGoodsList
            receiveUser = mViewBinding.etContacts.text.toString()
            receivePhone = mViewBinding.etContactsPhone.text.toString()
            receiveAddress = mViewBinding.etEmailAddress.text.toString()
            // Keeps the server's invoiceSource if it has one, and only fills in the launch value
            // otherwise.
            if (this.invoiceSource.isNullOrEmpty()) {
                this.invoiceSource = mInvoiceSource
            }
            this.remark = mViewBinding.etRemark.text.toString()
        }
        mPresenter?.dealInvoiceProcess(
            mapOf("nextUserId" to nextUserId,
                "saveThisUser" to saveThisUser,
                "remark" to remark,
                "nextStatus" to nextStatus,
                "param" to mInvoicingBean), isSave
        )
    }

    /**
     * The node type is passed again as the second argument so that getDeliverNodeUserRes gets it
     * back. It is called with 5, or with 6 when the status is CONFIRM.
     */
    private fun requestNodeUser(nodeType: Int = 1) {
        mPresenter?.getDeliverNodeUser(mapOf("nodeType" to nodeType), nodeType)
    }

    /**
     * @param nextUser 下一步处理人
     */
    private fun showDescDialog(nextUser: NodeUserBean?, saveThisUser: Boolean = false) {
        mAllInvoiceGoodsList?.forEach {
            val amount = it.inputNum
            if (amount.isNullOrEmpty().not()) {
                it.num = it.inputNum
                it.setTaxAmount()
            }
        }
        val sb = StringBuilder()
        // Groups the rows by contract ref. A per-contract breakdown is added only when there is
        // more than one ref; for example, rows from refs A and B give "共涉及2个合同" followed by each
        // ref's sum.
        mAllInvoiceGoodsList?.let { data ->
            val tempMap = mutableMapOf<String?, MutableList<InvoiceGoodsDetail>>()
            data.forEach {
                val key = it.ref
                tempMap.getOrPut(key) { mutableListOf() }.add(it)
            }
            if (tempMap.size > 1) {
                sb.append("共涉及${tempMap.size}个合同,其中编号为")
                tempMap.entries.forEach {
                    sb.append("${it.key}的合同${it.value.sumOf { it.taxIncludedAmount?.toDoubleOrNull() ?: 0.0 }}元，")
                }
            }
        }
        // The sums are unrounded Double values shown in red through Html.fromHtml. A null goods
        // list prints "null".
        val content = Html.fromHtml("开票总金额为<font color=\"#f5212d\">${mAllInvoiceGoodsList?.sumOf { it.taxIncludedAmount?.toDoubleOrNull() ?: 0.0 }}(含税)</font>，" +
                "${sb}是否确认提交至<font color=\"#f5212d\">${nextUser?.userName}</font>处？")
        DialogUtil.showChooseDialog(
            mContext, "", content,
            {
                // Confirming submits with the chosen user. nextStatus is left at its default of 1.
                requestDealInvoiceProgress(nextUserId = nextUser?.userId, saveThisUser = saveThisUser)
            },
            { }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showConfirmDialog(isReject: Boolean = false) {
        if (mConfirmDialog == null) {
            mConfirmDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mConfirmBinding = BottomSheetDialogDeliverConfirmBinding.inflate(layoutInflater)
            mConfirmDialog?.setContentView(mConfirmBinding!!.root)
            // The mode group is hidden just below; if it were shown, the confirm choice would hide
            // the handler picker.
            mConfirmBinding?.rgModel?.setOnCheckedChangeListener { _, checkedId ->
                val visible = if (checkedId == R.id.rb_confirm) View.GONE else View.VISIBLE
                mConfirmBinding!!.rlCheckUser.visibility = visible
                mConfirmBinding!!.cbRememberSelect.visibility = visible
                mConfirmBinding!!.dividerCheckUser.visibility = visible
            }
            mConfirmBinding?.rgModel?.visibility = View.GONE
            mConfirmBinding?.rlCheckUser?.visibility = View.VISIBLE
            mConfirmBinding?.cbRememberSelect?.visibility = View.VISIBLE
            mConfirmBinding?.tvCheckUser?.setOnClickListener {
                mPopupNodeUser?.showPopup(it, mDeliverNodeUserBean?.userList)
            }
            // This second picker is always opened with an empty user list.
            mConfirmBinding?.tvCheckUserGaltevel?.setOnClickListener {
                mPopupNodeUser?.showPopup(it, mutableListOf())
            }
            mConfirmDialog?.setOnDismissListener {
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }
        if (isReject) {
            mConfirmBinding?.tvTitle?.text = "输入驳回意见"
            mConfirmBinding?.rlCheckUser?.visibility = View.GONE
            mConfirmBinding?.cbRememberSelect?.visibility = View.GONE
        } else {
            // Outside the CHECK step the dialog chooses the next approver; at CHECK it asks only
            // for an approval remark.
            if (mInvoicingBean?.currentStatus != InvoicingStatus.CHECK.statusId) {
                mConfirmBinding?.tvTitle?.text = "选择审批人"
                mConfirmBinding?.tvCheckUserTitle?.text = "审批人"
                mConfirmBinding?.rlCheckUser?.visibility = View.VISIBLE
                mConfirmBinding?.cbRememberSelect?.visibility = View.VISIBLE
            } else {
                mConfirmBinding?.tvTitle?.text = "输入审批意见"
                mConfirmBinding?.rlCheckUser?.visibility = View.GONE
                mConfirmBinding?.cbRememberSelect?.visibility = View.GONE
            }
        }
        // The server default is loaded again on every open, which replaces any earlier manual
        // choice. The remember box is set to checked when a default name exists, but it is never
        // unchecked here.
        mDeliverNodeUserBean?.let {
            mConfirmBinding?.tvCheckUser?.text = it.defaultSelectName
            mCheckUserId = it.defaultSelect.orEmpty()
            if (it.defaultSelectName.isNullOrEmpty().not()) {
                mConfirmBinding?.cbRememberSelect?.isChecked = true
            }
        }
        mConfirmBinding!!.tvSave.setOnClickListener {
            if (isReject) {
                // A reject needs a non-blank reason.
                if (mConfirmBinding?.etOption?.text.toString().trim().isEmpty()) {
                    ToastUtils.showMsg("请输入驳回意见")
                    return@setOnClickListener
                }
                mConfirmDialog?.dismiss()
                // A reject sends the record's sureUser as the receiver, the reason as the remark,
                // and the default nextStatus of 1.
                requestDealInvoiceProgress(mInvoicingBean?.sureUser?:"", false, mConfirmBinding!!.etOption.text.toString())
            } else {
                mConfirmDialog?.dismiss()
                // An approval moves to the status whose id is currentStatus plus 1, or to 1 if no
                // such status exists. For example, currentStatus 2 moves to the status with id 3
                // if one is defined.
                requestDealInvoiceProgress(mCheckUserId,
                    mConfirmBinding?.cbRememberSelect?.isChecked ?: false, mConfirmBinding!!.etOption.text.toString(),
                    InvoicingStatus.getInvoicingStatusById((mInvoicingBean?.currentStatus ?: 0) + 1)?.statusId ?: 1)
            }
        }
        mConfirmDialog?.let {
            if (!it.isShowing) {
                // The sheet is set to expanded before it is shown, so the remark box and button
                // are not cut off.
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.show()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showProductSelectDialog() {
        if (mProductSelectDialog == null) {
            mProductSelectDialog =
                FixedHeightBottomSheetDialog(
                    mContext,
                    R.style.BottomSheetDialog, (ScreenUtils.getScreenHeight() * 0.8).toInt()
                )
            mProductSelectDialog!!.setContentView(R.layout.popup_deliver_select_product)
            mProductSelectAdapter = DeliverProductSelectAdapter(mutableListOf()).apply { isInvoice = true }
            mProductSelectDialog!!.findViewById<RecyclerView>(R.id.rlv_product)?.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    DividerItemDecoration.VERTICAL,
                    R.drawable.rlv_divider_gray_1dp
                )
            )
            mProductSelectAdapter!!.bindToRecyclerView(mProductSelectDialog!!.findViewById(R.id.rlv_product))
            mProductSelectAdapter!!.setEmptyView(R.layout.empty_view)

            mProductSelectDialog?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                mProductSelectDialog?.dismiss()
                val data = mProductSelectAdapter?.data?.filter { it.checked == true }
                data?.forEach {
                    mGoodsAdapter.addData(InvoiceGoodsDetail.convertByProduct(it))
                }
                changeTotalPrice(mGoodsAdapter.getTotalPrice())
            }
        }
        // Each opening clears old checks and rebuilds the list: a header item with _itemType 1 for
        // each ref, followed by that ref's products. A null ref falls under "", and groups appear
        // in the order their ref first occurs.
        if (mProductSelectDialog?.isShowing == false) {
            mAllContractGoodsList?.forEach { it.checked = false }
            val resultList = mutableListOf<ContractProduct>()
            mAllContractGoodsList?.let {
                val tempMap = mutableMapOf<String, MutableList<ContractProduct>>()
                it.forEach { info ->
                    val key = info.ref.orEmpty()
                    tempMap.getOrPut(key) { mutableListOf() }.add(info)
                }
                tempMap.forEach {
                    if (it.value.isNotEmpty()) {
                        resultList.add(ContractProduct(ref = it.key, _itemType = 1))
                        resultList.addAll(it.value)
                    }
                }
            }
            mProductSelectAdapter?.setNewData(resultList)
            mProductSelectDialog?.show()
        }
    }

    /**
     * The dialog is built once at 75% of the app height. Typing in the search box runs a new
     * finance query through mCompanyHandler after 500 ms. The custom option unlocks the taxpayer
     * field, while picking a company fills in its details and locks that field.
     */
    private fun showCompanySelectDialog(tempData: List<FinanceBean>?) {
        if (mBottomCompanyDialog == null) {
            mBottomCompanyDialog = FixedHeightBottomSheetDialog(mContext, R.style.BottomSheetDialog, (ScreenUtils.getAppScreenHeight() * 0.75).toInt())
            mBottomCompanyDialog!!.setContentView(R.layout.bottom_customer_company_name)
            companyAdapter.bindToRecyclerView(mBottomCompanyDialog?.findViewById(R.id.rlv_company))
            //公司输入框搜索
            val etSearch = mBottomCompanyDialog!!.findViewById<EditText>(R.id.et_search)!!
            companyAdapter.setNeedTag(false)
            // The search hint is set from the first search text only when the dialog is created.
            if (!StringUtils.isTrimEmpty(companyAdapter.searchName)) {
                etSearch.hint = companyAdapter.searchName
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    val message = Message.obtain()
                    message.what = 111
                    message.obj = s.toString()
                    mCompanyHandler.sendMessageDelayed(message, 500L)
                }
            }
            //输入监听
            etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    etSearch.addTextChangedListener(watcher)
                } else {
                    etSearch.removeTextChangedListener(watcher)
                }
            }
            // Custom mode: the user types the taxpayer id, and changeEditEnable also leaves that
            // field editable while customCustomerName is true.
            mBottomCompanyDialog!!.findViewById<View>(R.id.tv_custom)!!.setOnClickListener {
                customCustomerName = true
                mViewBinding.etTaxpayerIdentify.isEnabled = true
                mViewBinding.etTaxpayerIdentify.hint = "请输入纳税人识别号"
                mBottomCompanyDialog!!.dismiss()
                mBottomCompanyDialog!!.findViewById<EditText>(R.id.et_search)?.setText("")
            }
            // The item is cast to FinanceBean and asserted non-null before its fields are copied
            // into the form.
            companyAdapter.setOnItemClickListener { _, _, position ->
                val bean = companyAdapter.getItem(position)!! as FinanceBean?
                customCustomerName = false
                mViewBinding.etTaxpayerIdentify.isEnabled = false
                mViewBinding.etTaxpayerIdentify.hint = ""
                setDialogSelectValue(bean!!)
                mBottomCompanyDialog!!.dismiss()
                mBottomCompanyDialog!!.findViewById<EditText>(R.id.et_search)?.setText("")
            }
        }
        // New results replace the list each time, whether the dialog is just opening or already
        // showing.
        companyAdapter.setNewData(tempData)
        if (!mBottomCompanyDialog!!.isShowing) {
            mBottomCompanyDialog!!.show()
        }
    }

    /**
     * Copies the chosen company's name, tax number, address and account into the four buyer
     * fields.
     */
    fun setDialogSelectValue(bean: FinanceBean) {
        mFinanceBean = bean
        // 客户名称控件
        mViewBinding.etCustomerName.setText(bean.companyName)
        // 纳税人识别号控件
        mViewBinding.etTaxpayerIdentify.setText(bean.taxNum)
        // 地址、电话控件
        mViewBinding.etAddressPhone.setText(bean.address)
        // 开户行及账号控件
        mViewBinding.etBankAccount.setText(bean.account)
    }

    @SuppressLint("InflateParams")
    fun showSureUserDialog(sureUserList: MutableList<NodeUserBean>?, showRememberSelect: Boolean = false) {
        if (mSureUserDialog == null) {
            mSureUserDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mSureUserDialog!!.setContentView(R.layout.bottom_dialog_select_list)
            mSureUserDialog!!.findViewById<TextView>(R.id.tv_page_title)?.apply {
                this.visibility = View.VISIBLE
                text = "选择确认人"
            }
            mSureUserDialog!!.findViewById<RecyclerView>(R.id.rlv_item)?.apply {
                this.layoutManager = FlexboxLayoutManager(mContext)
                val recyclerView = this
                mSureUserAdapter = SureUserAdapter(mutableListOf()).apply {
                    bindToRecyclerView(recyclerView)
                    setOnItemClickListener { adapter, _, position ->
                        mSureUserAdapter!!.data.forEachIndexed { index, nodeUserBean ->
                            nodeUserBean.checked = index == position
                        }
                        mSureUserAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            mSureUserDialog!!.findViewById<TextView>(R.id.rtv_confirm)?.setOnClickListener {
                val bean = mSureUserAdapter?.data?.firstOrNull { it.checked }
                if (bean == null) {
                    ToastUtils.showMsg("请选择确认人")
                } else {
                    mSureUserDialog!!.dismiss()
                    showDescDialog(bean, mSureUserDialog?.findViewById<CheckBox>(R.id.cb_remember_select)?.isChecked ?: false)
                }
            }
        }
        // The remember box is shown, and pre-checked if the server has a default user, only when
        // showRememberSelect is true; otherwise it is hidden.
        if (showRememberSelect) {
            mSureUserDialog?.findViewById<CheckBox>(R.id.cb_remember_select)?.apply {
                this.visibility = View.VISIBLE
                this.isChecked = mDeliverNodeUserBean?.defaultSelect.isNullOrEmpty().not()
            }
        } else {
            mSureUserDialog?.findViewById<CheckBox>(R.id.cb_remember_select)?.visibility = View.GONE
        }
        // The user list is replaced on every call, so an earlier check mark does not carry over.
        mSureUserAdapter?.setNewData(sureUserList)
        if (mSureUserDialog?.isShowing == false) {
            mSureUserDialog?.show()
        }
    }

    /**==================================列表附件==========================================*/
    private fun uploadFiles(filesList: List<File>) {
        showLoading()
        // Upload metadata: the file service id, used as both serviceId and formId, and the
        // contract module type.
        val keyMap: MutableMap<String, String> = LinkedHashMap()
        keyMap["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        keyMap["formId"] = GlobalConstants.FILE_SERVICE_ID
        keyMap["modelId"] = EnumConstant.ModuleEnum.CONTRACT.type.toString()
        FileUploadUtil.uploadFiles(mActivity, filesList, keyMap, object : FileUploadUtil.FileUploadDeleteListener {
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                hideLoading()
                if (baseBean?.isSuccess() == true && baseBean.data is List<*>) {
                    (baseBean.data as List<*>).forEach {
                        it as UploadAnnexesBean
                        mAnnexAdapter.data.firstOrNull { file ->
                            file?.fileName == it.fileName
                        }?.fileId = it.fileId
                    }
                }
                mAnnexAdapter.clearNoIdFiles()
            }
        })
    }

    /**
     * Runs the search for what=111 only if the company dialog is still showing and the search text
     * still equals the posted text, so only the last edit in each 500 ms window triggers a query.
     * It returns true when the message is consumed.
     */
    private val mCompanyHandler = Handler(Handler.Callback {
        if (it.what == 111) {
            if (mBottomCompanyDialog != null && mBottomCompanyDialog!!.isShowing) {
                val etSearch = mBottomCompanyDialog!!.findViewById<EditText>(R.id.et_search)!!
                if (etSearch.text.toString() == it.obj.toString()) {
                    requestQueryFinance(etSearch.text.toString())
                }
            }
            return@Callback true
        }
        return@Callback false
    })

    /**
     * Remembers the search text on the adapter and queries finance records by name. Each
     * successful result opens or refreshes the company dialog.
     */
    private fun requestQueryFinance(searchContent: String)  {
        companyAdapter.searchName = searchContent
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CustomerService::class.java)
            .queryFinance(mutableMapOf("name" to searchContent))
            .compose(RxUtils.applySchedulers(this@InvoiceDetailActivity, true))
            .subscribe(object
                : CommonSubscriber<BaseBean<List<FinanceBean>>>(
                ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler())
            {
                override fun onNext(t: BaseBean<List<FinanceBean>>) {
                    super.onNext(t)
                    showCompanySelectDialog(t.data)
                }
            })
    }

    /**
     * Receives the loaded invoice. It sets the buttons, fills the form, requests next-node users,
     * and then, in a task posted to the main looper, loads the goods rows and sets the final edit
     * state.
     */
    @SuppressLint("SetTextI18n")
    override fun getInvoiceParamRes(bean: BaseBean<InvoicingBean>?) {
        super.getInvoiceParamRes(bean)
        mInvoicingBean = bean?.data
        mAllContractGoodsList = mInvoicingBean?.contractProductList
        // The edit button appears only for an existing application whose status and current user
        // permit editing.
        mViewBinding.tvEdit.visibility = if (editEnable() && mContractIds.isNullOrEmpty()) View.VISIBLE else View.GONE
        mViewBinding.tvConfirm.text = if (mInvoicingBean?.currentStatus != InvoicingStatus.CHECK.statusId) "确认" else "审批"
        mViewBinding.tvConfirm.visibility = if (confirmEnable()) View.VISIBLE else View.GONE
        mViewBinding.tvReject.visibility = if (rejectEnable()) View.VISIBLE else View.GONE
        // The linked invoice record, if there is one, is shown as a single row; otherwise the list
        // is cleared.
        bean?.data?.invoice?.let {
            mInvoiceRecordAdapter.setNewData(mutableListOf(it))
        }?:run { mInvoiceRecordAdapter.setNewData(mutableListOf()) }
        bean?.data?.run {
            if (!StringUtils.isTrimEmpty(invoiceFiles)) {
                FileUploadUtil.getImageInfo(mActivity, invoiceFiles,
                    LocalData.getInstance().user.domainid.toString(), object : FileUploadUtil.FileUploadDeleteListener {
                        override fun onFileInfo(bean: BaseBean<List<FileBean>>?) {
                            super.onFileInfo(bean)
                            // A list holding a single null entry is treated as no attachments.
                            if (bean != null && bean.data != null && bean.data.size == 1 && bean.data?.get(0) == null) {
                                mAnnexAdapter.setNewData(null)
                            } else {
                                mAnnexAdapter.setNewData(bean?.data)
                            }
                        }
                    })
            }
            mViewBinding.etCustomerName.setText(buyerName ?: "")
            mViewBinding.etTaxpayerIdentify.setText(buyerTaxNum ?: "")
            mViewBinding.etAddressPhone.setText(buyerAddress ?: "")
            mViewBinding.etBankAccount.setText(buyerAccount ?: "")
            // Recipient fields are taken from the server only for an existing application. A new
            // one keeps the values parsed from contractAddress.
            if (mContractIds.isNullOrEmpty()) {
                mViewBinding.etContacts.setText(receiveUser ?: "")
                mViewBinding.etContactsPhone.setText(receivePhone ?: "")
                mViewBinding.etEmailAddress.setText(receiveAddress ?: "")
            }
            if (mail != null) {
                mViewBinding.llEmailCode.visibility = View.VISIBLE
                mViewBinding.tvEmailCode.text = mail?.mailNo
                mViewBinding.llEmailDate.visibility = View.VISIBLE
                mViewBinding.tvEmailDate.text = TimeUtils.long2String(mail?.mailDate ?: 0L, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
            } else {
                mViewBinding.llEmailCode.visibility = View.GONE
                mViewBinding.llEmailDate.visibility = View.GONE
            }
            mViewBinding.etRemark.setText(remark ?: "")
            // 下一步节点处理人
            if (mInvoicingBean?.currentStatus != InvoicingStatus.CONFIRM.statusId) {
                requestNodeUser(5)
            } else {
                requestNodeUser(6)
            }
            GlobalScope.launch {
                // Runs the goods and tab updates on the main thread after the current work
                // finishes.
                Handler(Looper.getMainLooper()).post {
                    mTabSelectListener.mPositionSelect = 0
                    mViewBinding.tabContract.getTabAt(0)?.select()
                    // With no invoice rows it shows an error and leaves the goods list, contract
                    // ids and tab listener unchanged.
                    if (invoiceDetail.isNullOrEmpty()) {
                        ToastUtils.showMsg("合同数据异常")
                        LogUtils.e("合同信息不存在或在核对中")
                    } else {
                        mAllInvoiceGoodsList = invoiceDetail
                        mGoodsAdapter.setNewData(mAllInvoiceGoodsList)
                        // Rebuilt from every row, so a contract with several rows appears several
                        // times and a missing id adds an empty entry.
                        mContractIds = invoiceDetail?.joinToString(",") { it.contractId.orEmpty() }
                        //计算开票总金额
                        val invoiceSum = mAllInvoiceGoodsList?.sumOf { it.taxIncludedAmount?.toDoubleOrNull() ?: 0.0 }
                        // A sum of exactly 0 is passed as null, which shows as 0.00.
                        changeContractAmount(if (invoiceSum == 0.0) null else BusinessUtil.round(invoiceSum ?: 0.0, 2))
                        mViewBinding.tabContract.addOnTabSelectedListener(mTabSelectListener)
                    }
                    // This overrides the launch-time state: the form is editable only when
                    // currentStatus is 0.
                    changeEditEnable(mInvoicingBean?.currentStatus == 0)
                }
            }
        }
    }

    /**
     * Null or 0 (draft) allows editing. CHECK never does. CONFIRM allows it only when the
     * logged-in user is the sureUser or the creator. Any other status does not.
     */
    private fun editEnable(): Boolean {
        return mInvoicingBean?.currentStatus.let {
            if (it == null || it == 0) return@let true
            if (it == InvoicingStatus.CHECK.statusId) return@let false
            if (it == InvoicingStatus.CONFIRM.statusId) return@let (mInvoicingBean?.sureUser == LocalData.getInstance().user.userid.toString()
                            || mInvoicingBean?.creator == LocalData.getInstance().user.userid.toString())
            return@let false
        }
    }

    /**
     * Null or 0 shows confirm. CONFIRM requires the logged-in user to be sureUser, CHECK requires
     * them to be checkUser, and any other status hides it.
     */
    private fun confirmEnable(): Boolean {
        return mInvoicingBean?.currentStatus.let {
            if (it == null || it == 0) return@let true
            if (it == InvoicingStatus.CONFIRM.statusId) return@let (mInvoicingBean?.sureUser == LocalData.getInstance().user.userid.toString())
            if (it == InvoicingStatus.CHECK.statusId) return@let (mInvoicingBean?.checkUser == LocalData.getInstance().user.userid.toString())
            return@let false
        }
    }

    /**
     * Reject shows only at CHECK, and only for the checkUser.
     */
    private fun rejectEnable(): Boolean {
        return mInvoicingBean?.currentStatus.let {
            if (it == InvoicingStatus.CHECK.statusId) return@let (mInvoicingBean?.checkUser == LocalData.getInstance().user.userid.toString())
            return@let false
        }
    }

    /**
     * Stores the node users. If exactly one user is listed and there is no default name, that user
     * becomes the default, so the dialogs open with it already chosen.
     */
    override fun getDeliverNodeUserRes(bean: BaseBean<DeliverNodeUserBean>?, nodeType: Int) {
        super.getDeliverNodeUserRes(bean, nodeType)
        mDeliverNodeUserBean = bean?.data
        mDeliverNodeUserBean?.apply {
            userList?.let {
                if (it.size == 1 && defaultSelectName.isNullOrEmpty()) {
                    defaultSelectName = it.firstOrNull()?.userName
                    defaultSelect = it.firstOrNull()?.userId
                }
            }
        }
    }

    /**
     * On success it posts CommonEvent 4278 and shows the server message, or a save/submit success
     * text. A submission closes the screen, while a save keeps it open.
     */
    override fun dealInvoiceProcessRes(bean: BaseBean<*>?, isSave: Boolean) {
        super.dealInvoiceProcessRes(bean, isSave)
        if (bean?.isSuccess() == true) {
            EventBus.getDefault().post(CommonEvent<Any>(4278))
            ToastUtils.showMsg(bean.message ?: "${if (isSave) "保存" else "提交"}成功")
            if (isSave.not()) {
                onBackPressed()
            }
        } else {
            ToastUtils.showMsg(bean?.message ?: "${if (isSave) "保存" else "提交"}失败")
        }
    }

    /**============================================选择附件===================================================*/
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FilePickerManager.REQUEST_CODE -> {
                // Blank paths are skipped, and paths with no file on disk show a message and are
                // not added.
                val list = FilePickerManager.obtainData()
                val tempList = mutableListOf<File>()
                val tempFile = mutableListOf<FileBean>()
                list.forEach {
                    if (it.isNullOrBlank().not()) {
                        val file = File(it)
                        if (file.exists().not()) {
                            ToastUtils.showMsg("文件" + Util.extractFileNameWithSuffix(it) + "不存在或已损坏")
                        } else {
                            tempFile.add(FileBean().apply {
                                this.path = file.path
                                this.fileName = file.name
                                this.fileSize = FileUtils.getFileLength(this.path)
                                this.createTime = System.currentTimeMillis()
                            })
                            tempList.add(File(it))
                        }
                    }
                }
                // The files are listed before the upload so they show at once; uploadFiles then
                // gives them ids or removes them.
                mAnnexAdapter.addData(tempFile)
                uploadFiles(tempList)
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityInvoicingDetailBinding  {
        // Inflates the screen's binding and attaches it to the given parent.
        return ActivityInvoicingDetailBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

}
