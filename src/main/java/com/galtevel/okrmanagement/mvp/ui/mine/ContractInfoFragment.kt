/*
 * Shows one contract's basic information, its product lines, labels, related tasks, attachments,
 * template file and approval records. The first time the fragment becomes visible, it reads the
 * contract id, builds the list adapters, then asks the presenter for the detail, the approval list
 * and the attachments. The presenter answers through the *Result callbacks, which store the data
 * and fill the views. EventBus events either reload the page or send an approval decision, whose
 * result reloads the approval list. The goods popup is a bottom sheet built on first use and
 * reused after that.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.LazyLoadFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContractAttachBean
import com.galtevel.okrmanagement.bean.ContractCheckBean
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.ProductDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.FragmentContractBaseInfoBinding
import com.galtevel.okrmanagement.databinding.PopupContractGoodsRemarkBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddCheckActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description：合同，基本信息
 */
class ContractInfoFragment : LazyLoadFragment<ContractPresenter>(), ContractContract.View {

    /**
     * Holds the contract id as text, converted from the Long argument; it is sent as the key in
     * every presenter request.
     */
    private var mContractId: String? = null
    private lateinit var mBinding: FragmentContractBaseInfoBinding
    /**
     * Stays null until getObjectByIdResult stores the loaded detail, so the click handlers and
     * setViewData all check it first.
     */
    private var mContractDetailBean: ContractDetailBean? = null
    private lateinit var mAttachAdapter: FileAdapter

    private lateinit var mGoodsAdapter: DetailGoodsAdapter
    private lateinit var mLabelAdapter: LabelAdapter

    private lateinit var mRelatedProjectAdapter: RelatedTaskAdapter
    /**
     * The dialog and its binding are created together in showGoodsRemarkPopup and kept for reuse.
     */
    private var mGoodsRemarkDialog: BottomSheetDialog? = null
    private var mGoodsRemarkBinding: PopupContractGoodsRemarkBinding? = null

    private lateinit var mContractCheckAdapter: ContractCheckAdapter

    private lateinit var mTemplateFileAdapter: TemplateFileAdapter

    /**
     * Builds the Dagger component with this fragment as the view, which injects the presenter that
     * the request methods call.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        mBinding = FragmentContractBaseInfoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Bundle.getLong returns 0 for a missing key, so missing arguments give "0", while null
        // arguments leave the id null.
        mContractId = arguments?.getLong("keyContractId")?.toString()

        // A flexbox layout wraps the label chips onto new lines instead of scrolling them in a
        // single row.
        mBinding.rlvLabels.layoutManager = FlexboxLayoutManager(mContext)

        // The lateinit adapters must exist before any result callback calls setNewData on them, so
        // they are built before the requests start.
        initAdapter()

        requestContractDetail()
        requestCheckList()
        requestContractAttach()

        initViewClick()
    }

    private fun setViewData() {
        // isNullOrEmpty is also true when the detail itself is null, so the customer-info link
        // stays hidden until a detail with a customer id arrives.
        mBinding.tvCustomerInfo.visibility = if (mContractDetailBean?.customerId.isNullOrEmpty()) View.GONE else View.VISIBLE

        mContractDetailBean?.let {
            mBinding.tvContractNumber.text = it.ref ?: ""
            mBinding.tvContractName.text = it.name ?: ""
            mBinding.tvCustomer.text = it.customerName ?: ""
            mBinding.tvProject.text = it.projectName ?: ""
            // Formats the signing timestamp with the utility's year-month-day pattern.
            mBinding.tvSignTime.text = TimeUtils.long2String(it.signingTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
            mBinding.tvContractType.text = it.classificationName ?: ""
            mBinding.stvPaymentMethod.setRightString(it.accountName ?: "")
            mBinding.stvReturnMethod.setRightString(it.typeName ?: "")
            mBinding.tvOwner.text = it.ownerName ?: ""
            mBinding.tvDept.text = it.departmentName ?: ""
            mBinding.tvResponsible.text = it.responsibleName ?: ""
            mBinding.stvReceiveUser.setRightString(it.receiveUser ?: "")
            mBinding.stvReceivePhone.setRightString(it.receivePhone ?: "")
            mBinding.stvReceiveAddress.setRightString(it.receiveAddress ?: "")
            mBinding.tvContractRemark.text = it.remark ?: ""
            mBinding.tvContractDesc.text = it.outline ?: ""

            // Looks up file info only when contractFile has non-blank text; otherwise the template
            // list keeps its empty initial data.
            if (!StringUtils.isTrimEmpty(it.contractFile)) {
                FileUploadUtil.getImageInfo(
                    activity,
                    it.contractFile,
                    LocalData.getInstance().user.domainid.toString(),
                    object : FileUploadUtil.FileUploadDeleteListener {
                        override fun onFileInfo(bean: BaseBean<List<FileBean>>?) {
                            super.onFileInfo(bean)
                            // A reply holding exactly one null element counts as no file, so the
                            // list is cleared instead of showing a null row.
                            if (bean?.data?.size == 1 && bean.data?.get(0) == null) {
                                mTemplateFileAdapter.setNewData(null)
                            } else {
                                mTemplateFileAdapter.setNewData(bean?.data)
                            }

                            // Inside this callback, it still refers to the contract detail. The
                            // approval badge appears only when the status is 3 or higher and at
                            // least one template file is loaded; nothing here hides it again.
                            if (it.currentStatus >= 3 && mTemplateFileAdapter.data.isNotEmpty()) {
                                mBinding.ivApprovalStatus.visibility = View.VISIBLE
                            }
                        }
                    })
            }


            // The total first comes from the adapter's sum of the product lines.
            mGoodsAdapter.setNewData(it.posContractProductMList)
            mBinding.tvTotalMoney.text = DataUtils.moneyFormat(mGoodsAdapter.getTotalPrice())
            // A non-zero productAmount from the server replaces that sum. For example, lines
            // summing to 1200 with productAmount 0.0 show 1200, and productAmount 1500 shows 1500.
            if (it.productAmount != 0.0) {
                mBinding.tvTotalMoney.text = DataUtils.moneyFormat(it.productAmount)
            }

            mLabelAdapter.setNewData(it.labels)
            mRelatedProjectAdapter.setNewData(it.relationTask)
        }
    }

    private fun initAdapter() {
        // Every adapter starts with no data and is filled later by the result callbacks.
        mGoodsAdapter = DetailGoodsAdapter(null)
        mGoodsAdapter.bindToRecyclerView(mBinding.rlvGoods)
        // Only the remark button of a goods row reacts; it opens the detail popup for that row.
        mGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mGoodsAdapter.data[position]
            when (view.id) {
                R.id.tv_goods_remark -> {
                    showGoodsRemarkPopup(item)
                }
            }
        }

        mAttachAdapter = FileAdapter(null)
        mAttachAdapter.bindToRecyclerView(mBinding.rlvAttachments)
        mAttachAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAttachAdapter.data[position] as ContractAttachBean

            when (view.id) {
                R.id.llContent -> {
                    // Asks for confirmation first. The negative action does nothing, and the
                    // positive one downloads from the file service and opens the file on success.
                    DialogUtil.showChooseDialog(mContext, "", "是否下载预览${item.fileName}文件？", {
                        FileUploadUtil.downloadFile(
                            mContext as Activity,
                            ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, item.fileId),
                            FileUtil.APP_DOWNLOAD_PATH,
                            item.fileName,
                            object : FileUploadUtil.DownloadProgressListener {
                                override fun onSuccess(file: File) {
                                    FileUtil.openFile(mContext, file)
                                }

                                override fun onError() {
                                    ToastUtils.showShort("文件下载失败")
                                }
                            })
                    }, {})
                }
            }
        }

        mContractCheckAdapter = ContractCheckAdapter(null)
        mContractCheckAdapter.bindToRecyclerView(mBinding.rlvApproveList)

        mTemplateFileAdapter = TemplateFileAdapter(ArrayList())
        mTemplateFileAdapter.bindToRecyclerView(mBinding.rlvTemplate)
        mTemplateFileAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mTemplateFileAdapter.getItem(position)!!

            when (view.id) {
                R.id.iv_download -> {
                    // Rows with a blank fileId ignore the download tap.
                    if (!StringUtils.isTrimEmpty(item.fileId)) {
                        DialogUtil.showChooseDialog(mContext, "", "是否下载预览${item.fileName}文件？", {
                            FileUploadUtil.downloadFile(mContext as Activity, ImageUtil.generateNetFileUrl("", item.fileId), FileUtil.APP_DOWNLOAD_PATH, item.fileName,  object : FileUploadUtil.DownloadProgressListener {
                                override fun onSuccess(file: File) {
                                    FileUtil.openFile(mContext, file)
                                }

                                override fun onError() {
                                    ToastUtils.showShort("文件下载失败")
                                }
                            })
                        }, {})
                    }
                }
                // Sharing downloads the file without asking for confirmation, then hands it to the
                // WeChat friend share.
                R.id.iv_share_wechat -> {
                    if (!StringUtils.isTrimEmpty(item.fileId)) {
                        FileUploadUtil.downloadFile(mContext as Activity, ImageUtil.generateNetFileUrl("", item.fileId), FileUtil.APP_DOWNLOAD_PATH, item.fileName,  object : FileUploadUtil.DownloadProgressListener {
                            override fun onSuccess(file: File) {
                                FileUtil.shareWechatFriend(mContext, file)
                            }

                            override fun onError() {
                                ToastUtils.showShort("分享失败")
                            }
                        })
                    }
                }
            }
        }

        mLabelAdapter = LabelAdapter(null)
        mLabelAdapter.bindToRecyclerView(mBinding.rlvLabels)

        mRelatedProjectAdapter = RelatedTaskAdapter(null)
        mRelatedProjectAdapter.bindToRecyclerView(mBinding.rlvRelatedProject)
    }

    private fun initViewClick() {
        // The customer page opens only once the detail is loaded, and the customer id goes under
        // the key "id".
        mBinding.tvCustomer.setOnClickListener {
            mContractDetailBean?.let {
                val bundle = Bundle()
                bundle.putString("id", it.customerId)
                SysUtils.startActivity(mContext as Activity, CustomerDetailActivity::class.java, bundle)
            }
        }

        mBinding.tvAddCheck.setOnClickListener {
            // Opens the approval entry screen with a bottom-up transition.
            SysUtils.startActivityFromBottom(activity, PbcAddCheckActivity::class.java)
        }

        mBinding.tvCustomerInfo.setOnClickListener {
            // The payment-received screen gets the customer id, which may be null, and
            // keyEditEnable false so it opens read-only.
            val intent = Intent(mContext, PaymentReceivedDialogActivity::class.java)
            intent.putExtra("customerId", mContractDetailBean?.customerId)
            intent.putExtra("keyEditEnable", false)
            startActivity(intent)
        }
    }

    /**
     * Asks for the contract by id with type 1; the answer arrives in getObjectByIdResult. When the
     * presenter is null, nothing is requested.
     */
    private fun requestContractDetail() {
        val map = mapOf(
            "id" to mContractId,
            "type" to 1
        )
        mPresenter?.getObjectById(map)
    }

    private fun requestContractAttach() {
        val map = mapOf(
            "contractId" to mContractId
        )
        mPresenter?.getFilesByContractTextId(map)
    }

    /**
     * Type 0 here matches the type used in checkContractHandle, so both calls refer to the same
     * approval relation.
     */
    private fun requestCheckList() {
        val map = mapOf(
            "relationId" to mContractId,
            "type" to 0
        )
        mPresenter?.getCheckList(map)
    }

    /**
     * Sends an approve or reject decision with an optional message; checkContractHandleResult
     * handles the reply.
     */
    private fun checkContractHandle(isPass: Boolean, message: String?) {
        val map = mapOf(
            "relationId" to mContractId,
            "type" to 0,
            "isPass" to isPass,
            "message" to message
        )
        mPresenter?.checkContractHandle(map)
    }

    //商品信息弹窗
    fun showGoodsRemarkPopup(item: ContractDetailBean.ContractProduct?) {
        // The bottom sheet and its binding are built only on the first call, and later calls reuse
        // them.
        if (mGoodsRemarkDialog == null) {
            mGoodsRemarkDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mGoodsRemarkBinding = PopupContractGoodsRemarkBinding.inflate(layoutInflater)
            mGoodsRemarkDialog?.setContentView(mGoodsRemarkBinding!!.root)
            mGoodsRemarkBinding?.let {
                // The embedded goods layout's own remark and rebate views are hidden, since this
                // popup shows the remark in its own field.
                it.layoutGoodsInfo.tvGoodsRemark.visibility = View.GONE
                it.layoutGoodsInfo.swvRebate.visibility = View.GONE
            }
            mGoodsRemarkDialog?.setOnDismissListener {
                // Closing the sheet also hides the soft keyboard for the host activity.
                KeyboardUtils.hideSoftInput(activity)
            }
        }
        // For a null item the fields are not updated, but the sheet is still shown below.
        item?.let {
            mGoodsRemarkBinding?.let {
                val goodsBinding = it.layoutGoodsInfo
                // The goods row layout supports swiping, which is turned off inside the popup.
                goodsBinding.root.setSwipeEnable(false)

                goodsBinding.tvGoodsNumber.text = "数量：" + item.productNumber

                val goodsSKU: ProductDetailBean? = item.productSKU
                val imageList: List<ProductDetailBean.ListStoreImageBean>? = goodsSKU?.listStoreImage

                // Uses the first store image, with its update time in the URL. Without a SKU or
                // images, empty ids are passed and the placeholder drawable appears.
                if (goodsSKU != null && !imageList.isNullOrEmpty()) {
                    val fileBean = imageList[0]
                    ImageUtil.loadImage(goodsBinding.ivGoods, ImageUtil.generateNetImgUrlWithTime("", fileBean.fileId, fileBean.updateTime), R.drawable.zanwutupian)
                } else {
                    ImageUtil.loadImage(goodsBinding.ivGoods, ImageUtil.generateNetImgUrl("", ""), R.drawable.zanwutupian)
                }

                // Name, model, category and unit price are written only when the product SKU is
                // present.
                if (goodsSKU != null) {
                    val goodsMX: ProductDetailBean.ParentProductMBean? = goodsSKU.parentProductM

                    goodsBinding.tvGoodsName.text = goodsMX?.name ?: ""
                    goodsBinding.tvGoodsAttribute.text = "型号：" + DataUtils.checkString(goodsSKU.skuName)
                    goodsBinding.tvGoodsType.text = "类目：" + DataUtils.checkString(goodsSKU.parentProductM?.categoryName ?: "")
                    goodsBinding.tvGoodsPrice.text = "单价：" + DataUtils.checkString("${goodsSKU.price}元/台")
                }
                // The subtotal is productAmount times productNumber; for example, 200 and 3 show
                // 600, printed with Kotlin's default formatting for the product's type.
                goodsBinding.tvPriceDesc.text = "小计：￥${item.productAmount * item.productNumber}元"

                it.stvClassifyName.setRightString(item.classificationName)
                it.stvTaxRate.setRightString("${item.productSKU?.parentProductM?.taxRate}%")
                it.stvSalesman.setRightString(item.ownerName ?: "")
                it.stvDept.setRightString(item.deptName ?: "")
                it.tvRemark.text = item.remark ?: ""
            }
        }

        // A null dialog counts as not showing, and show is skipped when the sheet is already
        // visible.
        if (!(mGoodsRemarkDialog?.isShowing ?: false)) {
            mGoodsRemarkDialog?.show()
        }
    }

    override fun getObjectByIdResult(bean: ContractDetailBean?) {
        super.getObjectByIdResult(bean)
        // The detail is cached before rendering so the click listeners set in initViewClick can
        // read it later.
        mContractDetailBean = bean

        setViewData()
    }

    override fun getFilesByContractTextIdResult(bean: MutableList<ContractAttachBean>?) {
        super.getFilesByContractTextIdResult(bean)
        // Each result replaces the whole attachment list.
        mAttachAdapter.setNewData(bean)
    }

    override fun getCheckListResult(baseBean: BaseBean<ContractCheckBean>?) {
        super.getCheckListResult(baseBean)
        baseBean?.data?.let {
            it.isNeedCheck.run {
                // The add-approval button needs both flags; for example, isNeedCheck true with
                // isCanCheck false hides it.
                mBinding.tvAddCheck.visibility = if (this && it.isCanCheck) View.VISIBLE else View.GONE
                mContractCheckAdapter.setNewData(baseBean.data?.list)

                // The approval heading is visible only when the returned record list is non-empty.
                mBinding.tvApproveTag.visibility = if (!baseBean.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun checkContractHandleResult(bean: BaseBean<*>?) {
        super.checkContractHandleResult(bean)
        // After a successful decision the approval list is fetched again to show the new state.
        // Otherwise a toast shows the server message, or "审核失败" when there is none.
        if (bean != null && bean.isSuccess) {
            requestCheckList()
        } else {
            ToastUtils.showMsg(bean?.message, "审核失败")
        }
    }

    /**
     * Runs on the main thread because every branch updates views or starts presenter requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            // Code 25 reloads the detail and the approval list; attachments are not requested
            // again.
            25 -> {
                requestContractDetail()
                requestCheckList()
            }

            205 -> {
                // Code 205 expects a HashMap payload, and any other type throws on the cast.
                // isPass is true only when status reads as "3", so status 3 approves and 4
                // rejects.
                val map = commonEvent.eventData as HashMap<*, *>
                checkContractHandle("3" == map["status"].toString(), map["message"] as String?)
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    companion object {
        /**
         * The caller's bundle should carry "keyContractId" as a Long, which onFragmentFirstVisible
         * reads with getLong.
         */
        fun newInstance(args: Bundle?): ContractInfoFragment {
            val fragment = ContractInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
