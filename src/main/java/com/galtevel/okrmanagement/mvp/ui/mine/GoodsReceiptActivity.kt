/*
 * Shows and drives a goods receipt form for a delivery application. It loads the application
 * through ContractPresenter, fills the shipper, receiver, product-detail, courier and annex
 * sections, and uses the loaded status and the current user's id to decide which of the edit,
 * confirm and reject buttons appear. Loading starts in initData with requestGetDeliverApplyInfo;
 * getDeliverApplyInfoRes then sets the category flags and mCurrentStatus, which later drive
 * requestNodeUser, the confirm dialog layout and the nextStatus sent on save. Candidate approvers
 * arrive through getDeliverNodeUserRes in three slots keyed by node type, and showConfirmDialog
 * reads them when it opens. Each submit path ends in requestSaveDeliverApply, which copies the
 * form back into mDeliverGoodsBean, and saveDeliverApplyRes closes the screen unless the call was
 * a plain save.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContractProduct
import com.galtevel.okrmanagement.bean.DeliverGoodsBean
import com.galtevel.okrmanagement.bean.DeliverNodeUserBean
import com.galtevel.okrmanagement.bean.DeliverStatus
import com.galtevel.okrmanagement.bean.Detail
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.ActivityGoodsReceiptBinding
import com.galtevel.okrmanagement.databinding.BottomSheetDialogDeliverConfirmBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.ui.meetingNew.FixedHeightBottomSheetDialog
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.vincent.filepicker.Util
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Acts as the ContractContract.View for ContractPresenter, and the presenter's results come back
 * through the overridden methods ending in Res.
 */
class GoodsReceiptActivity : OkrBaseBindingActivity<ContractPresenter, ActivityGoodsReceiptBinding>(), ContractContract.View {

    /**
     * Comma-separated contract id list from the launching bundle. When it is non-empty the screen
     * works as a new application: fields start editable, the receiver values parsed from the
     * bundle are kept, and submit sends the plain next status.
     */
    private var mContractIds: String? = null
    /**
     * Id of an existing application. It is sent with the info request and used to open
     * DeliverRecordActivity.
     */
    private var mId: String? = null

    /**
     * Application loaded from the server, null until getDeliverApplyInfoRes runs; verifyData
     * refuses to submit while it is null. requestSaveDeliverApply writes the form back into this
     * same object before sending it.
     */
    internal var mDeliverGoodsBean: DeliverGoodsBean? = null
    /**
     * Status resolved from the loaded bean's currentStatus. It selects button visibility and
     * dialog layout, and it is the base for the nextStatus arithmetic.
     */
    private var mCurrentStatus: DeliverStatus? = null
    /**
     * Approver candidates for node types 1, 4 and 7, stored in order in this field and the next
     * two by getDeliverNodeUserRes and read by showConfirmDialog to preselect users.
     */
    private var mDeliverNodeUserBean: DeliverNodeUserBean? = null
    private var mDeliverNodeUserBeanGaltevel: DeliverNodeUserBean? = null
    private var mDeliverNodeUserBeanUAV: DeliverNodeUserBean? = null
    /**
     * Set from detail category names in getDeliverApplyInfoRes: 代理 sets this flag, 无人机 sets
     * mContainsUAV and 自营 sets mContainsGaltevel. Each detail sets at most one flag, checked in
     * that order.
     */
    private var mContainsHuawei = false
    private var mContainsUAV = false
    private var mContainsGaltevel = false

    /**
     * Created on the first showConfirmDialog call and reused after that; mConfirmBinding is
     * non-null from then on, which the many !! uses rely on.
     */
    private var mConfirmDialog: BottomSheetDialog? = null
    private var mConfirmBinding: BottomSheetDialogDeliverConfirmBinding? = null

    /**
     * Popup listing node users. Its click handler writes into one of three checker slots, chosen
     * by checkUserClickType.
     */
    private var mPopupNodeUser: PopupDeliverNodeUser? = null
    /**
     * Lazily built, so the factory runs only on first use; ReceiptAdapterFactory is invoked as a
     * function with this activity.
     */
    private val mReceiptAdapter by lazy { ReceiptAdapterFactory(this)() }
    /**
     * First access adds the white divider and binds to rlvCourierNumber, so the decoration is
     * attached only once.
     */
    private val mCourierNumberAdapter by lazy {
        CourierNumberAdapter(ArrayList()).also {
            mViewBinding.rlvCourierNumber.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    1,
                    R.drawable.rlv_divider_white_1dp
                )
            )
            it.bindToRecyclerView(mViewBinding.rlvCourierNumber)
        }
    }
    /**
     * Built on first use by invoking AnnexAdapterFactory with this activity; its data size limits
     * how many files the picker allows.
     */
    private val mAnnexAdapter by lazy { AnnexAdapterFactory(this)() }

    /**
     * Builds the contract component with this view and injects mPresenter, which every request
     * method calls through a null-safe call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder().appComponent(appComponent).view(this)
            .build().inject(this)
    }

    /**
     * Inflates with attachToParent true, so the binding root goes straight into the parent passed
     * in.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityGoodsReceiptBinding {
        return ActivityGoodsReceiptBinding.inflate(
            layoutInflater,
            parent,
            true
        )
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_receipt
    }

    /**
     * Sets up the title bar, reads the launch extras, wires clicks and the node-user popup, and
     * locks the form. It requests the application only after all that, so the response handler
     * finds every view configured.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "货物签收单"
        rightTv.visibility = View.VISIBLE
        rightTv.text = "操作记录"
        rightTv.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        rightTv.setOnClickListener {
            // Passes the loaded bean's id, so before the info response arrives the id passed is
            // null.
            DeliverOperationActivity.startActivity(mContext, mDeliverGoodsBean?.id)
        }

        // Extras are read from a bundle under key b, using the same keys that startActivity in the
        // companion writes.
        intent?.getBundleExtra("b")?.apply {
            mContractIds = getString("contractIds")
            mId = getString("id")
            getString("contractAddress")?.let {
                // The address string is positional: "A,B,C" fills address A, user B and phone C.
                // "A" alone fills only the address, and getOrNull leaves the other two empty.
                val array = it.split(",")
                mViewBinding.etReceiveAddress.setText(array.getOrNull(0) ?: "")
                mViewBinding.etReceiveUser.setText(array.getOrNull(1) ?: "")
                mViewBinding.etReceivePhone.setText(array.getOrNull(2) ?: "")
            }
        }

        initViewClick()

        mPopupNodeUser = PopupDeliverNodeUser(mContext).apply {
            // checkUserClickType is set by whichever checker field was tapped in the confirm
            // dialog: 0 targets the main checker, 1 the 自营 checker and 2 the 无人机 checker. A null
            // userId is stored as a single space.
            mClickListener = {
                when (checkUserClickType) {
                    0 -> {
                        mConfirmBinding!!.tvCheckUser.text = it.userName
                        mCheckUserId = it.userId ?: " "
                    }
                    1 -> {
                        mConfirmBinding!!.tvCheckUserGaltevel.text = it.userName
                        mCheckUserIdGaltevel = it.userId ?: " "
                    }
                    2 -> {
                        mConfirmBinding!!.tvCheckUserUav.text = it.userName
                        mCheckUserIdUAV = it.userId ?: " "
                    }
                }
            }
        }

        // Starts read-only; getDeliverApplyInfoRes re-enables editing when mContractIds is set.
        changeEditEnable(false)
        requestGetDeliverApplyInfo()
    }

    /**
     * Wires the section collapse toggles and the action buttons. Each section toggle flips its
     * content view between VISIBLE and GONE.
     */
    private fun initViewClick() {
        setSTVClick(
            mViewBinding.groupShipperInfo,
            mViewBinding.stvShipperCompanyInfo
        )

        setSTVClick(
            mViewBinding.groupReceiveInfo,
            mViewBinding.stvReceiveCompanyInfo
        )

        setSTVClick(
            mViewBinding.etOtherInfo,
            mViewBinding.stvOtherInfo
        )

        setSTVClick(
            mViewBinding.rlvDeliveryInfo,
            mViewBinding.stvDeliveryInfo
        )

        setSTVClick(
            mViewBinding.rlvCourierNumber,
            mViewBinding.stvCourierNumberInfo
        )

        // Applies the same icon padding and show/hide toggle as setSTVClick, here to the annex
        // list.
        mViewBinding.stvAnnex.let {
            it.rightIconIV.setPadding(
                ConvertUtils.dp2px(8f),
                ConvertUtils.dp2px(16f),
                ConvertUtils.dp2px(16f),
                ConvertUtils.dp2px(16f)
            )
            it.rightIconIV.setOnClickListener {
                mViewBinding.rlvAnnex.visibility =
                    if (mViewBinding.rlvAnnex.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        mViewBinding.tvConfirm.setOnClickListener {
            // Each submit runs verifyData first. In CHECK status the confirm button saves directly
            // with nextStatus equal to status plus one, without the dialog; other statuses collect
            // approvers in the dialog first.
            if (verifyData()) {
                if (DeliverStatus.CHECK == mCurrentStatus) {
                    requestSaveDeliverApply()
                } else {
                    showConfirmDialog()
                }
            }
        }

        mViewBinding.tvEdit.setOnClickListener {
            // The button label holds the edit state. 编辑 unlocks the form and changes the label to
            // 保存. Pressing 保存 locks the form and saves with isSave, which keeps the current status
            // and, through mSaveTag, keeps the screen open.
            if ("编辑" == mViewBinding.tvEdit.text.toString()) {
                changeEditEnable(true)
                mViewBinding.tvEdit.text = "保存"
            } else {
                changeEditEnable(false)
                mViewBinding.tvEdit.text = "编辑"
                requestSaveDeliverApply(isSave = true)
            }

        }

        mViewBinding.tvReject.setOnClickListener {
            showConfirmDialog(true)
        }

        mViewBinding.tvSelectProduct.setOnClickListener {
            showProductSelectDialog()
        }

        mViewBinding.rtvUploadAnnex.setOnClickListener {
            // Limits the picker so the annex list holds at most five files: with 2 annexes already
            // listed, 3 more can be picked. Results arrive in onActivityResult.
            FilePickerManager.from(this)
                .maxSelectable(5 - mAnnexAdapter.data.size)
                .forResult(FilePickerManager.REQUEST_CODE)
        }
    }


    /**
     * Pads the right icon to widen its touch area, then makes a tap on it show or hide
     * contentView.
     */
    private fun setSTVClick(contentView: View, stv: SuperTextView) {
        stv.rightIconIV.setPadding(
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(16f),
            ConvertUtils.dp2px(16f),
            ConvertUtils.dp2px(16f)
        )
        stv.rightIconIV.setOnClickListener {
            contentView.visibility =
                if (contentView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

    }

    /**
     * Switches all shipper and receiver fields, the required markers on their titles, the product
     * rows, the product picker and the annex controls together, so they always agree about
     * editability.
     */
    private fun changeEditEnable(enable: Boolean) {
        setTextViewEnable(enable, mViewBinding.tvShipperCompanyTitle)
        setTextViewEnable(enable, mViewBinding.tvContractCodeTitle)
        setTextViewEnable(enable, mViewBinding.tvShipperContactTitle)
        setTextViewEnable(enable, mViewBinding.tvShipperTelTitle)

        setEditTextEnable(enable, mViewBinding.etShipperCompany)
        setEditTextEnable(enable, mViewBinding.etContractCode)
        setEditTextEnable(enable, mViewBinding.etShipperContact)
        setEditTextEnable(enable, mViewBinding.etShipperTel)


        setTextViewEnable(enable, mViewBinding.tvReceiveCompanyTitle)
        setTextViewEnable(enable, mViewBinding.tvProjectNameTitle)
        setTextViewEnable(enable, mViewBinding.tvReceiveAddressTitle)
        setTextViewEnable(enable, mViewBinding.tvReceiveUserTitle)
        setTextViewEnable(enable, mViewBinding.tvReceivePhoneTitle)


        setEditTextEnable(enable, mViewBinding.etReceiveCompany)
        setEditTextEnable(enable, mViewBinding.etProjectName)
        setEditTextEnable(enable, mViewBinding.etReceiveAddress)
        setEditTextEnable(enable, mViewBinding.etReceiveUser)
        setEditTextEnable(enable, mViewBinding.etReceivePhone)
        setEditTextEnable(enable, mViewBinding.etOtherInfo)

        mReceiptAdapter.editEnable = enable
        mViewBinding.tvSelectProduct.visibility = if (enable) View.VISIBLE else View.GONE

        if (enable) {
            mViewBinding.rtvUploadAnnex.visibility = View.VISIBLE
        } else {
            mViewBinding.rtvUploadAnnex.visibility = View.GONE
        }

        mAnnexAdapter.editEnable = enable

    }

    private fun setEditTextEnable(enable: Boolean, view: EditText) {
        // A disabled field shows no hint, so empty read-only fields look blank.
        view.hint = if (enable) "请输入" else ""
        view.isEnabled = enable

        // Only the remarks field changes background: a white box when editable and transparent
        // otherwise.
        if (view == mViewBinding.etOtherInfo) {
            if (enable) {
                view.setBackgroundResource(R.drawable.shape_white_bg)
            } else {
                view.setBackgroundResource(R.color.transparent)
            }
        }
    }


    private fun setTextViewEnable(enable: Boolean, view: TextView) {
        // Shows the xin drawable at the end of the title while editable and removes it otherwise.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (enable) R.drawable.xin else 0,
            0
        )
    }

    /**
     * Records whether the last save request was a plain save; saveDeliverApplyRes reads it to
     * decide whether to finish.
     */
    private var mSaveTag = false

    /**
     * isSave 时只保存当前状态；否则按驳回(状态-1)、确认(3)或提交(状态+1)设置 nextStatus
     */
    private fun requestSaveDeliverApply(
        saveThisUser: Boolean = false,
        nextUserId: String = "",
        option: String = "",
        isReject: Boolean = false,
        isConfirm: Boolean = false,
        isSave: Boolean = false,    //是编辑时提交 还是保存
        saveThisUser1: Boolean = false,
        nextUserId1: String = "",
        option1: String = "",
        saveThisUser2: Boolean = false,
        nextUserId2: String = "",
        option2: String = ""
    ) {
        // Set before the request is sent, because the response callback has no other way to tell a
        // plain save from a submit.
        mSaveTag = isSave
        val param = mutableMapOf<String, Any?>()
        if (isSave) {
            param["nextStatus"] = mCurrentStatus?.statusId
        } else {
            when {
                isReject -> {
                    // A missing status counts as 0. Rejecting from status 2 sends 1, submitting
                    // from 2 sends 3, and with no status a submit sends 1.
                    param["nextStatus"] = (mCurrentStatus?.statusId ?: 0) - 1
                }
                isConfirm -> {
                    // Confirm sets 3 whatever the current status is.
                    param["nextStatus"] = 3
                }
                else -> {
                    param["nextStatus"] = (mCurrentStatus?.statusId ?: 0) + 1
                }
            }
        }

        // Changes the loaded bean in place, so mDeliverGoodsBean holds the form values even if the
        // request fails. If the bean is null nothing is copied and param carries null.
        mDeliverGoodsBean?.apply {
            deliverCompany = mViewBinding.etShipperCompany.text.toString()
            deliverContractNo = mViewBinding.etContractCode.text.toString()
            deliverUserName = mViewBinding.etShipperContact.text.toString()
            deliverUserPhone = mViewBinding.etShipperTel.text.toString()
            receiveCompany = mViewBinding.etReceiveCompany.text.toString()
            receiveTaskName = mViewBinding.etProjectName.text.toString()
            receiveAddress = mViewBinding.etReceiveAddress.text.toString()
            receiveUser = mViewBinding.etReceiveUser.text.toString()
            receivePhone = mViewBinding.etReceivePhone.text.toString()
            remark = mViewBinding.etOtherInfo.text.toString()
            details = mReceiptAdapter.data
            // The annex adapter's getFileIds supplies the files field from the uploaded annexes.
            files = mAnnexAdapter.getFileIds()
        }
        param["param"] = mDeliverGoodsBean
        // Approver fields are sent only when advancing or rejecting. Slot 0 is the main node, slot
        // 1 the 自营 node and slot 2 the 无人机 node, matching the dialog's three pickers.
        if (!isSave) {
            param["saveThisUser"] = saveThisUser
            param["nextUserId"] = nextUserId
            param["remark"] = option
            param["saveThisUser1"] = saveThisUser1
            param["nextUserId1"] = nextUserId1
            param["remark1"] = option1
            param["saveThisUser2"] = saveThisUser2
            param["nextUserId2"] = nextUserId2
            param["remark2"] = option2
        }

        mPresenter?.saveDeliverApply(param)
    }

    /**
     * Checks fields in form order and stops at the first empty one with a toast naming it, so the
     * user sees one message at a time. The adapter checks the detail rows last.
     */
    private fun verifyData(): Boolean {
        if (mDeliverGoodsBean == null) {
            ToastUtils.showMsg("请先获取基本信息")
            return false
        }
        if (mViewBinding.etShipperCompany.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入发货单位名称")
            return false
        }
        if (mViewBinding.etContractCode.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入采购合同编号")
            return false
        }
        if (mViewBinding.etShipperContact.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入发货联系人")
            return false
        }
        if (mViewBinding.etShipperTel.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入联系电话")
            return false
        }
        if (mViewBinding.etReceiveCompany.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入接收单位名称")
            return false
        }
        if (mViewBinding.etProjectName.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入项目名称")
            return false
        }
        if (mViewBinding.etReceiveAddress.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入收货地址")
            return false
        }
        if (mViewBinding.etReceiveUser.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入收货联系人")
            return false
        }
        if (mViewBinding.etReceivePhone.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入收货联系方式")
            return false
        }

        if (!mReceiptAdapter.verifyData()) {
            return false
        }

        return true
    }

    /**
     * The server query uses the real node type only in APPLY status and 0 otherwise. The callback
     * always receives the requested type, so the result still lands in the slot that type selects
     * in getDeliverNodeUserRes.
     */
    private fun requestNodeUser(nodeType: Int = 1) {
        mPresenter?.getDeliverNodeUser(
            mapOf(
                "nodeType" to if (mCurrentStatus == DeliverStatus.APPLY) nodeType else 0
            ),
            nodeType
        )
    }

    /**
     * Sends contract ids as a list of longs, so "12,34" becomes [12, 34], and sends the id only
     * when present; either may be absent.
     */
    private fun requestGetDeliverApplyInfo() {
        val param = mutableMapOf<String, Any?>()
        if (!mContractIds.isNullOrEmpty()) {
            param["contractIds"] = mContractIds?.split(",")?.map { it.toLong() }
        }
        if (!mId.isNullOrEmpty()) {
            param["id"] = mId
        }

        mPresenter?.getDeliverApplyInfo(param)
    }

    /**
     * Rebuilds the whole screen from the response in this order: category flags, status, approver
     * requests, editability, buttons by status and user, then field contents and annexes.
     */
    override fun getDeliverApplyInfoRes(bean: BaseBean<DeliverGoodsBean>?) {
        super.getDeliverApplyInfoRes(bean)
        mDeliverGoodsBean = bean?.data
        // Flags are only set to true here and are never cleared.
        bean?.data?.details?.forEach {
            if (it.categoryName?.contains("代理") == true) {
                mContainsHuawei = true
            } else if (it.categoryName?.contains("无人机") == true) {
                mContainsUAV = true
            } else if (it.categoryName?.contains("自营") == true) {
                mContainsGaltevel = true
            }
        }
        mCurrentStatus = DeliverStatus.getDeliverStatusById(mDeliverGoodsBean?.currentStatus)

        // Extra node-user requests go out only in APPLY status and only for the categories
        // present; node type 1 is requested in every case.
        if (mCurrentStatus == DeliverStatus.APPLY) {
            if (mContainsGaltevel) {
                requestNodeUser(4)
            }

            if (mContainsUAV) {
                requestNodeUser(7)
            }
        }

        requestNodeUser()

        // Editable when creating from contracts; the status branches below lock it again for users
        // with no role.
        changeEditEnable(!mContractIds.isNullOrEmpty())

        when {
            mCurrentStatus == DeliverStatus.CHECK -> {
                // The user id is turned into a string before it is compared with the bean's string
                // fields. In CHECK status only the assigned checker sees reject and approve;
                // anyone else gets a read-only screen with the action bar hidden.
                if ("${LocalData.getInstance().user.userid}" == mDeliverGoodsBean?.checkUser) {
                    mViewBinding.tvReject.visibility = View.VISIBLE
                    mViewBinding.tvConfirm.visibility = View.VISIBLE
                    mViewBinding.tvConfirm.text = "审批"
                } else {
                    mViewBinding.tvReject.visibility = View.GONE
                    mViewBinding.tvConfirm.visibility = View.GONE
                    mViewBinding.llOperation.visibility = View.GONE
                    changeEditEnable(false)
                }
                mViewBinding.tvEdit.visibility = View.GONE
            }
            mCurrentStatus == DeliverStatus.APPLY -> {
                // The confirming user, the applicant and the creator may edit. Only the confirming
                // user also gets the confirm button; the others get a filled edit button instead.
                if (("${LocalData.getInstance().user.userid}" == mDeliverGoodsBean?.confirmUser)
                    || (("${LocalData.getInstance().user.userid}" == mDeliverGoodsBean?.applyUser))
                    || (("${LocalData.getInstance().user.userid}" == mDeliverGoodsBean?.creatorId))
                ) {
                    mViewBinding.tvEdit.visibility = View.VISIBLE
                    if ("${LocalData.getInstance().user.userid}" == mDeliverGoodsBean?.confirmUser) {
                        mViewBinding.tvConfirm.visibility = View.VISIBLE
                    } else {
                        mViewBinding.tvEdit.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        mViewBinding.tvEdit.setBackgroundResource(R.color.color_4ba4f8)
                        mViewBinding.tvConfirm.visibility = View.GONE
                    }
                } else {
                    mViewBinding.tvEdit.visibility = View.GONE
                    mViewBinding.tvConfirm.visibility = View.GONE
                    mViewBinding.llOperation.visibility = View.GONE
                    changeEditEnable(false)
                }
                mViewBinding.tvReject.visibility = View.GONE
            }
            // Status is neither CHECK nor APPLY but contract ids were given: a new application
            // that can be submitted, but has no edit or reject button.
            !(mContractIds.isNullOrEmpty()) -> {
                mViewBinding.tvConfirm.visibility = View.VISIBLE
                mDeliverGoodsBean?.details?.forEach {
                    // Details whose category contains this marker get proInfo set to 前返 when it is
                    // empty, so the row has a default before display.
                    if (it.categoryName?.contains("-华为硬件") == true) {
                        if (it.proInfo.isNullOrEmpty()) {
                            it.proInfo = "前返"
                        }
                    }
                }
                mViewBinding.tvReject.visibility = View.GONE
                mViewBinding.tvEdit.visibility = View.GONE
            }
            else -> {
                // Viewing an application in any other status hides all actions.
                mViewBinding.llOperation.visibility = View.GONE
                mViewBinding.tvConfirm.visibility = View.GONE
                mViewBinding.tvReject.visibility = View.GONE
                mViewBinding.tvEdit.visibility = View.GONE
            }
        }

        // In EXECUTE and COMPLETE the delivery-info title gets an icon and opens
        // DeliverRecordActivity for mId.
        if (mCurrentStatus == DeliverStatus.EXECUTE || mCurrentStatus == DeliverStatus.COMPLETE) {
            mViewBinding.stvDeliveryInfo.let {
                it.leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.icon_deliver_list, 0
                )
                it.leftTextView.gravity = Gravity.CENTER_VERTICAL
                it.leftTextView.setOnClickListener {
                    DeliverRecordActivity.startActivity(mContext, mId)
                }
            }
        }
        mDeliverGoodsBean?.let {
            mViewBinding.etShipperCompany.setText(it.deliverCompany ?: "")
            mViewBinding.etContractCode.setText(it.deliverContractNo ?: "")
            mViewBinding.etShipperContact.setText(it.deliverUserName ?: "")
            mViewBinding.etShipperTel.setText(it.deliverUserPhone ?: "")
            mViewBinding.etReceiveCompany.setText(it.receiveCompany ?: "")
            mViewBinding.etProjectName.setText(it.receiveTaskName ?: "")
            // Receiver fields from the server are shown only for an existing application. For a
            // new one, the values parsed from contractAddress in initData are kept.
            if (mContractIds.isNullOrEmpty()) {
                mViewBinding.etReceiveAddress.setText(it.receiveAddress ?: "")
                mViewBinding.etReceivePhone.setText(it.receivePhone ?: "")
                mViewBinding.etReceiveUser.setText(it.receiveUser ?: "")
            }
            mViewBinding.etOtherInfo.setText(it.remark ?: "")

            mReceiptAdapter.setNewData(it.details)
            mCourierNumberAdapter.setNewData(it.mails)
            // The courier section stays hidden unless the loaded bean has at least one mail entry.
            if (mCourierNumberAdapter.data.isNotEmpty()) {
                mViewBinding.stvCourierNumberInfo.visibility = View.VISIBLE
                mViewBinding.rlvCourierNumber.visibility = View.VISIBLE
            }

            // File info is fetched only when the files string is not blank after trimming. The
            // result arrives asynchronously and fills the annex list.
            if (!StringUtils.isTrimEmpty(it.files)) {
                FileUploadUtil.getImageInfo(
                    mActivity as Activity,
                    it.files,
                    "${LocalData.getInstance().user.domainid}",
                    object : FileUploadUtil.FileUploadDeleteListener {
                        override fun onFileInfo(bean: BaseBean<MutableList<FileBean>>?) {
                            super.onFileInfo(bean)
                            // A one-element list holding null counts as no annexes and clears the
                            // list instead of showing a null row.
                            if (bean?.data?.size == 1) {
                                if (bean.data?.get(0) == null) {
                                    mAnnexAdapter.setNewData(null)
                                    return
                                }
                            }

                            mAnnexAdapter.setNewData(bean?.data)
                        }
                    })
            }
        }
    }

    /**
     * Stores each response in the slot for its node type; other types are ignored. When exactly
     * one user is offered and the server gave no default, that user becomes the default: a
     * one-user list for X yields defaultSelectName X and X's id as defaultSelect.
     */
    override fun getDeliverNodeUserRes(bean: BaseBean<DeliverNodeUserBean>?, nodeType: Int) {
        super.getDeliverNodeUserRes(bean, nodeType)
        when (nodeType) {
            1 -> {
                mDeliverNodeUserBean = bean?.data
                mDeliverNodeUserBean?.apply {
                    if (userList?.size == 1) {
                        if (defaultSelectName.isNullOrEmpty()) {
                            defaultSelectName = userList?.firstOrNull()?.userName
                            defaultSelect = userList?.firstOrNull()?.userId
                        }
                    }
                }
            }
            4 -> {
                mDeliverNodeUserBeanGaltevel = bean?.data
                mDeliverNodeUserBeanGaltevel?.apply {
                    if (userList?.size == 1) {
                        if (defaultSelectName.isNullOrEmpty()) {
                            defaultSelectName = userList?.firstOrNull()?.userName
                            defaultSelect = userList?.firstOrNull()?.userId
                        }
                    }
                }
            }
            7 -> {
                mDeliverNodeUserBeanUAV = bean?.data
                mDeliverNodeUserBeanUAV?.apply {
                    if (userList?.size == 1) {
                        if (defaultSelectName.isNullOrEmpty()) {
                            defaultSelectName = userList?.firstOrNull()?.userName
                            defaultSelect = userList?.firstOrNull()?.userId
                        }
                    }
                }
            }
        }
    }

    /**
     * A plain save leaves the screen open in read-only mode. A successful submit or reject posts a
     * CommonEvent with code 3284 on the default EventBus and closes this screen. Failures show the
     * server message, falling back to 提交失败.
     */
    override fun saveDeliverApplyRes(bean: BaseBean<*>) {
        super.saveDeliverApplyRes(bean)
        if (bean.isSuccess()) {
            if (!mSaveTag) {
                EventBus.getDefault().post(
                    CommonEvent<Any>(
                        3284
                    )
                )
                finish()
            }
        } else {
            ToastUtils.showMsg(bean.message, "提交失败")
        }
    }

    /**
     * Selected user ids for the three approver slots, filled from popup clicks or from the
     * preselected defaults each time the dialog opens.
     */
    private var mCheckUserId = ""
    private var mCheckUserIdGaltevel = ""
    private var mCheckUserIdUAV = ""

    /**
     * Slot the next popup selection writes to: 0 main, 1 自营, 2 无人机.
     */
    private var checkUserClickType = 0
    /**
     * Builds the dialog once, then on every call rewires the save button and resets the layout.
     * isReject differs between calls, so the save listener must capture the current value.
     */
    private fun showConfirmDialog(isReject: Boolean = false) {
        if (mConfirmDialog == null) {
            mConfirmDialog =
                BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mConfirmBinding =
                BottomSheetDialogDeliverConfirmBinding.inflate(
                    layoutInflater
                )
            mConfirmDialog!!.setContentView(mConfirmBinding!!.root)

            // Choosing the confirm radio hides the approver picker and the remember checkbox,
            // since confirming has no next approver to pick.
            mConfirmBinding!!.rgModel.setOnCheckedChangeListener { _, checkedId ->
                val visible = if (checkedId == R.id.rb_confirm) View.GONE else View.VISIBLE
                mConfirmBinding!!.rlCheckUser.visibility = visible
                mConfirmBinding!!.cbRememberSelect.visibility = visible
                mConfirmBinding!!.dividerCheckUser.visibility = visible
            }

            mConfirmBinding!!.tvCheckUser.setOnClickListener {
                checkUserClickType = 0
                mPopupNodeUser?.showPopup(it, mDeliverNodeUserBean?.userList)
            }

            mConfirmBinding!!.tvCheckUserGaltevel.setOnClickListener {
                checkUserClickType = 1
                mPopupNodeUser?.showPopup(
                    it,
                    mDeliverNodeUserBeanGaltevel?.userList
                )
            }

            mConfirmBinding!!.tvCheckUserUav.setOnClickListener {
                checkUserClickType = 2
                mPopupNodeUser?.showPopup(it, mDeliverNodeUserBeanUAV?.userList)
            }

            // Hides the soft keyboard when the dialog closes, because the opinion fields may still
            // have focus.
            mConfirmDialog?.setOnDismissListener {
                KeyboardUtils.hideSoftInput(mActivity as Activity)
            }
        }

        // Reassigned on each show, so the captured isReject matches the button that opened the
        // dialog.
        mConfirmBinding!!.tvSave.setOnClickListener {
            mConfirmDialog!!.dismiss()

            if (isReject) {
                // Rejection requires a non-blank opinion and sends the application back with the
                // confirming user as next user.
                if (mConfirmBinding!!.etOption.text.trim().isEmpty()) {
                    ToastUtils.showMsg("请输入驳回意见")
                    return@setOnClickListener
                }

                requestSaveDeliverApply(
                    nextUserId = mDeliverGoodsBean?.confirmUser ?: "",
                    option = mConfirmBinding!!.etOption.text.toString(),
                    isReject = true
                )
                return@setOnClickListener
            }

            // New application from contracts: only the main approver, the remember flag and the
            // opinion are sent, without checking the selection.
            if (!(mContractIds.isNullOrEmpty())) {
                requestSaveDeliverApply(
                    saveThisUser = mConfirmBinding!!.cbRememberSelect.isChecked,
                    nextUserId = mCheckUserId,
                    option = mConfirmBinding!!.etOption.text.toString()
                )
            } else {
                // When approving onward instead of confirming, a main approver must be chosen; the
                // toast reuses the picker's title text.
                if (!mConfirmBinding!!.rbConfirm.isChecked) {
                    if (mCheckUserId.isNullOrEmpty()) {
                        ToastUtils.showMsg("请选择${mConfirmBinding!!.tvCheckUserTitle.text}")
                        return@setOnClickListener
                    }
                }

                // Category approvers are required only when their sections are visible, and the
                // layout code below makes them visible only for flagged categories in APPLY
                // status.
                if (mConfirmBinding!!.llGaltevelCheck.visibility == View.VISIBLE) {
                    if (mCheckUserIdGaltevel.isNullOrEmpty()) {
                        ToastUtils.showMsg("请选择自营${mConfirmBinding!!.tvCheckUserTitleGaltevel.text}")
                        return@setOnClickListener
                    }
                }

                if (mConfirmBinding!!.llUavCheck.visibility == View.VISIBLE) {
                    if (mCheckUserIdUAV.isNullOrEmpty()) {
                        ToastUtils.showMsg("请选择无人机${mConfirmBinding!!.tvCheckUserTitleUav.text}")
                        return@setOnClickListener
                    }
                }

                // Confirming sends the current user as next user and never saves the selection.
                // isConfirm holds only when llHuaweiCheck is visible, and it makes nextStatus 3;
                // otherwise the status advances by one.
                val saveThisUser =
                    if (mConfirmBinding!!.rbConfirm.isChecked) false else mConfirmBinding!!.cbRememberSelect.isChecked
                val confirmUserId =
                    if (mConfirmBinding!!.rbConfirm.isChecked
                    ) "${LocalData.getInstance().user.userid}" else mCheckUserId
                val saveThisUser1 = mConfirmBinding!!.cbRememberSelectGaltevel.isChecked
                val nextUserId1 = mCheckUserIdGaltevel
                val saveThisUser2 = mConfirmBinding!!.cbRememberSelectUav.isChecked
                val nextUserId2 = mCheckUserIdUAV
                val isConfirm =
                    mConfirmBinding!!.llHuaweiCheck.visibility == View.VISIBLE && mConfirmBinding!!.rbConfirm.isChecked


                requestSaveDeliverApply(
                    saveThisUser,
                    confirmUserId,
                    mConfirmBinding!!.etOption.text.toString(),
                    isConfirm = isConfirm,
                    saveThisUser1 = saveThisUser1,
                    nextUserId1 = nextUserId1,
                    option1 = mConfirmBinding!!.etOptionGaltevel.text.toString(),
                    saveThisUser2 = saveThisUser2,
                    nextUserId2 = nextUserId2,
                    option2 = mConfirmBinding!!.etOptionUav.text.toString()
                )
            }
        }

        // Layout for new applications: no confirm/approve choice and no opinion, only the approver
        // picker.
        if (!(mContractIds.isNullOrEmpty())) {
            mConfirmBinding!!.rgModel.visibility = View.GONE
            mConfirmBinding!!.rlCheckUser.visibility = View.VISIBLE
            mConfirmBinding!!.cbRememberSelect.visibility = View.VISIBLE
            mConfirmBinding!!.etOption.visibility = View.GONE
        } else {
            // Reject layout shows only the required opinion field, with its marker.
            if (isReject) {
                mConfirmBinding!!.tvTitle.text = "驳回原因"
                mConfirmBinding!!.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.xin, 0
                )
                mConfirmBinding!!.rgModel.visibility = View.GONE
                mConfirmBinding!!.rlCheckUser.visibility = View.GONE
                mConfirmBinding!!.cbRememberSelect.visibility = View.GONE
                mConfirmBinding!!.etOption.visibility = View.VISIBLE
            } else if (mCurrentStatus == DeliverStatus.APPLY) {
                // APPLY layout offers the confirm/approve radio group. The picker shows only if
                // the approve option is already checked.
                mConfirmBinding!!.tvTitle.text = "选择审批人"
                mConfirmBinding!!.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
                mConfirmBinding!!.tvCheckUserTitle.text = "审批人"
                mConfirmBinding!!.rgModel.visibility = View.VISIBLE
                if (mConfirmBinding!!.rbDeliverCheck.isChecked) {
                    mConfirmBinding!!.rlCheckUser.visibility = View.VISIBLE
                    mConfirmBinding!!.cbRememberSelect.visibility = View.VISIBLE
                }
                mConfirmBinding!!.etOption.visibility = View.VISIBLE
            }
        }

        // Category approver sections follow the flags from the loaded details and appear only in
        // APPLY. In other statuses they stay hidden, so the visibility checks in the save handler
        // skip them.
        if (mCurrentStatus == DeliverStatus.APPLY) {
            if (mContainsHuawei) {
                mConfirmBinding!!.llHuaweiCheck.visibility = View.VISIBLE
                mConfirmBinding!!.tvHuaweiCheckTitle.visibility = View.VISIBLE
            } else {
                mConfirmBinding!!.llHuaweiCheck.visibility = View.GONE
            }

            if (mContainsGaltevel) {
                mConfirmBinding!!.llGaltevelCheck.visibility = View.VISIBLE
            } else {
                mConfirmBinding!!.llGaltevelCheck.visibility = View.GONE
            }

            if (mContainsUAV) {
                mConfirmBinding!!.llUavCheck.visibility = View.VISIBLE
            } else {
                mConfirmBinding!!.llUavCheck.visibility = View.GONE
            }
        } else {
            mConfirmBinding!!.llGaltevelCheck.visibility = View.GONE
            mConfirmBinding!!.llUavCheck.visibility = View.GONE
            mConfirmBinding!!.tvHuaweiCheckTitle.visibility = View.GONE
        }

        // Preselects each slot's default user and ticks its remember box when a default name
        // exists. This overwrites any pick made while the dialog was open earlier.
        mDeliverNodeUserBean?.apply {
            mConfirmBinding!!.tvCheckUser.text = defaultSelectName
            mCheckUserId = defaultSelect ?: ""
            if (!defaultSelectName.isNullOrEmpty()) {
                mConfirmBinding!!.cbRememberSelect.isChecked = true
            }
        }

        mDeliverNodeUserBeanGaltevel?.apply {
            mConfirmBinding!!.tvCheckUserGaltevel.text = defaultSelectName
            mCheckUserIdGaltevel = defaultSelect ?: ""
            if (!defaultSelectName.isNullOrEmpty()) {
                mConfirmBinding!!.cbRememberSelectGaltevel.isChecked = true
            }
        }

        mDeliverNodeUserBeanUAV?.apply {
            mConfirmBinding!!.tvCheckUserUav.text = defaultSelectName
            mCheckUserIdUAV = defaultSelect ?: ""
            if (!defaultSelectName.isNullOrEmpty()) {
                mConfirmBinding!!.cbRememberSelectUav.isChecked = true
            }
        }

        // Sets the sheet to expanded before showing, so a tall layout does not open
        // half-collapsed.
        if (!mConfirmDialog!!.isShowing) {
            mConfirmDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            mConfirmDialog!!.show()
        }
    }

    private var mProductSelectAdapter: DeliverProductSelectAdapter? = null

    private var mProductSelectDialog: FixedHeightBottomSheetDialog? = null
    /**
     * Builds the picker dialog once at 80 percent of screen height. Each opening refills it with
     * contract products not already in the receipt list.
     */
    private fun showProductSelectDialog() {
        if (mProductSelectDialog == null) {
            mProductSelectDialog =
                FixedHeightBottomSheetDialog(
                    mContext, R.style.BottomSheetDialog,
                    (ScreenUtils.getScreenHeight() * 0.8).toInt()
                )
            mProductSelectDialog!!.setContentView(R.layout.popup_deliver_select_product)
            mProductSelectDialog!!.findViewById<RecyclerView>(R.id.rlv_product)
                ?.addItemDecoration(
                    DividerListItemDecoration(
                        mContext, 1,
                        R.drawable.rlv_divider_gray_1dp
                    )
                )
            mProductSelectAdapter = DeliverProductSelectAdapter(ArrayList()).also {
                it.bindToRecyclerView(mProductSelectDialog!!.findViewById(R.id.rlv_product))
                it.setEmptyView(R.layout.empty_view)
            }
            // Appends one detail row per checked product, in list order, then closes the dialog.
            mProductSelectDialog?.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
                mProductSelectAdapter!!.data.filter {
                    it.checked
                }.forEach {
                    mReceiptAdapter.addData(Detail.convertByProduct(it))
                }

                mProductSelectDialog!!.dismiss()
            }
        }

        if (!mProductSelectDialog!!.isShowing) {
            // Products whose childContractId already appears as some detail's contractProductId
            // are left out.
            val existIds = mReceiptAdapter.data.map { it.contractProductId }


            val list = mDeliverGoodsBean?.contractProducts
                ?.filter {
                    !existIds.contains(it.childContractId)
                }


            val lastList = mutableListOf<ContractProduct>()

            // 按 ref 分组，每组前插入一条分组标题
            list?.groupBy {
                // groupBy keeps first-appearance order: refs X, Y, X give a header X, the two X
                // products, a header Y and the Y product. Null refs all fall into one group.
                it.ref ?: ""
            }?.forEach { (key, value) ->
                if (value.isNotEmpty()) {
                    // Header entries are ContractProduct objects with _itemType 1 and only ref
                    // set, placed before their group's products.
                    lastList.add(ContractProduct(ref = key, _itemType = 1))
                    lastList.addAll(value)
                }
            }


            mProductSelectAdapter?.setNewData(lastList)
            mProductSelectDialog?.show()
        }
    }


    companion object {
        private const val MAX_FILE_SIZE = 5
        /**
         * The context is cast to Activity, so it must be one. Null arguments are stored as null
         * and read back as null in initData.
         */
        fun startActivity(
            context: Context,
            contractIds: String? = null,
            id: String? = null,
            contractAddress: String? = null
        ) {
            val bundle = Bundle()
            bundle.putString("contractIds", contractIds)
            bundle.putString("id", id)
            bundle.putString("contractAddress", contractAddress)
            SysUtils.startActivity(context as Activity, GoodsReceiptActivity::class.java, bundle)
        }
    }

    /**
     * Shows the loading indicator until the upload callback returns.
     */
    private fun uploadFiles(filesList: MutableList<File>) {
        showLoading()
        val params = mutableMapOf<String, String>()
        // 附件服务id
        params["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        // formId reuses the service id value, and the module id comes from the TASK enum type.
        params["formId"] = GlobalConstants.FILE_SERVICE_ID
        params["modelId"] = "${EnumConstant.ModuleEnum.TASK.type}"
        FileUploadUtil.uploadFiles(
            mActivity as Activity, filesList, params,
            object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileUpload(baseBean: BaseBean<*>?) {
                    super.onFileUpload(baseBean)
                    hideLoading()
                    // Successful list results are matched to annex rows by file name and give them
                    // their fileId. If two rows share a name, every match lands on the first.
                    if (baseBean?.isSuccess() == true && baseBean.data is List<*>) {
                        (baseBean.data as List<UploadAnnexesBean>).forEach { bean ->
                            mAnnexAdapter.data.firstOrNull {
                                it?.fileName == bean.fileName
                            }?.fileId = bean.fileId
                        }
                    }
                    // Runs whether or not the upload succeeded, so the adapter's clearNoIdFiles is
                    // applied after each upload attempt.
                    mAnnexAdapter.clearNoIdFiles()
                }
            }
        )
    }

    /**
     * Checks picked paths one by one: blank paths are skipped, missing files raise a toast, and
     * existing ones are listed at once with size and time, then uploaded together as one batch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FilePickerManager.REQUEST_CODE -> {
                val list = FilePickerManager.obtainData()
                val filesList: MutableList<File> = ArrayList()
                val fileList: MutableList<FileBean> = ArrayList()
                list.forEach {
                    if (!it.isNullOrBlank()) {
                        val file = File(it)
                        if (file.exists()) {
                            val bean = FileBean()
                            bean.path = file.path
                            bean.fileName = file.name
                            bean.fileSize = FileUtils.getFileLength(bean.path)
                            bean.createTime = System.currentTimeMillis()
                            fileList.add(bean)
                            filesList.add(File(it))
                        } else {
                            ToastUtils.showMsg("文件" + Util.extractFileNameWithSuffix(it) + "不存在或已损坏")
                        }

                    }
                }
                mAnnexAdapter.addData(fileList)
                uploadFiles(filesList)
            }
        }
    }

    /**
     * The explicit super qualifier picks the base activity's implementation among the supertypes
     * that declare this method.
     */
    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

    /**
     * Messages from the presenter appear as a snackbar through ArmsUtils rather than a toast.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
