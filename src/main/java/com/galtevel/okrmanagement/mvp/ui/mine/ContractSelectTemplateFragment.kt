/*
 * Runs one step of drafting a contract. In this step the user either attaches up to five contract
 * files or picks a server-side template, then moves between steps over EventBus or submits the
 * contract. resetRelationName must be called first. It stores the shared params map, reloads files
 * already attached, and asks the presenter for handler users and templates. The presenter answers
 * through getDeliverNodeUserRes and requestListContractFileModelRes. mCurrentStatus, either UPLOAD
 * or APPLY, decides which panel is visible and whether params carries contractFile ids or
 * contractModelId. Submitting shows a summary dialog, may then show a handler-picking bottom
 * sheet, and ends in requestDealContract, whose answer arrives in requestDealContractRes.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.DeliverNodeUserBean
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.BottomSheetDialogDeliverConfirmBinding
import com.galtevel.okrmanagement.databinding.EmptyViewBinding
import com.galtevel.okrmanagement.databinding.FragmentContractSelectTemplateBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter
import com.galtevel.okrmanagement.mvp.ui.task.OutlineFileAdapter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils
import com.vincent.filepicker.Util
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Serves as the ContractContract.View for ContractPresenter, so each request made here comes back
 * through one of the Res overrides below.
 */
class ContractSelectTemplateFragment : OkrBaseBindingFragment<ContractPresenter, FragmentContractSelectTemplateBinding>(), ContractContract.View {

    /**
     * Set only by getDeliverNodeUserRes. It supplies both the popup's user list and the confirm
     * dialog's default handler, and stays null until that response arrives.
     */
    private var mDeliverNodeUserBean: DeliverNodeUserBean? = null
    private var mPopupNodeUser: PopupDeliverNodeUser? = null
    /**
     * mConfirmBinding and mConfirmDialog are built together on the first showConfirmDialog call
     * and reused afterwards.
     */
    private var mConfirmBinding: BottomSheetDialogDeliverConfirmBinding? = null
    private var mConfirmDialog: BottomSheetDialog? = null

    /**
     * Placeholder entry with id "-1" that stands for working without a template. The same object
     * is put at index 0 of every loaded list, so its checked flag carries over between loads.
     */
    private val mNonUseTemplateBean = ContractTemplateBean("不使用模板", "-1", checked = true)
    /**
     * Lazy, so the adapter is only created and bound to its RecyclerView when initData first
     * touches it, after the binding exists.
     */
    private val mTemplateAdapter by lazy {
        ContractTemplateAdapter(arrayListOf()).apply {
            bindToRecyclerView(mBinding.rlvSelectTemplate)
            // Single selection: exactly the clicked row ends up checked and all others are cleared
            // before the list is redrawn.
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, contractTemplateBean ->
                    contractTemplateBean.checked = position == index
                }
                // Picking the "-1" placeholder switches to file upload, while any real template
                // switches to APPLY. mContractModelId keeps the clicked id either way.
                mCurrentStatus = if (this.data[position].id == "-1") ContractStatus.UPLOAD else ContractStatus.APPLY
                mContractModelId = this.data[position].id
                resetTemplateStatus()
                notifyDataSetChanged()

                // 刷新模板图片
                if (this.data[position].imageId.isNullOrEmpty().not()) {
                    // imageId is a comma-separated list, so "a,b" yields two preview URLs. The
                    // shared mImageUrlList is refilled in place so that mPhotoAdapter, which holds
                    // the same list, picks up the change.
                    mImageIds = this.data[position].imageId!!.split(",")
                    mImageUrlList.clear()
                    for (image in mImageIds) {
                        mImageUrlList.add(ImageUtil.generateNetImgUrl("", image))
                    }
                    mPhotoAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Used only as a limit on how many contract files can be attached, not as a byte size.
         */
        private const val MAX_FILE_SIZE = 5
        fun newInstance() = ContractSelectTemplateFragment()
    }

    private val mOutlineFileAdapter: OutlineFileAdapter by lazy {
        OutlineFileAdapter(arrayListOf()).apply {
            bindToRecyclerView(mBinding.rlvUploadTemplate)
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add, null, false)
            inflate.setOnClickListener {
                // The picker is capped at the remaining slots, e.g. 3 files already attached
                // allows 2 more out of MAX_FILE_SIZE 5. Request code FilePickerManager.REQUEST_CODE must match the check in
                // onActivityResult.
                FilePickerManager.from(this@ContractSelectTemplateFragment).maxSelectable(MAX_FILE_SIZE - mOutlineFileAdapter.data.size).forResult(FilePickerManager.REQUEST_CODE)
            }
            // Removing a row changes the same data list that every "请上传合同文件" check and the
            // picker's remaining-slot count read.
            setOnItemChildClickListener { _, _, position ->
                data.removeAt(position)
                notifyItemRemoved(position)
            }
            // Added as a footer, so the add button always stays after the last attached file.
            addFooterView(inflate)
        }
    }

    /**
     * Injects mPresenter. Every mPresenter?. call below does nothing if this has not run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContractComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Sets _binding, which mBinding reads. The lazy adapters must therefore not be touched before
     * this runs.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContractSelectTemplateBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    /**
     * Each thumbnail is a third of the screen minus 60dp of padding. For example, a 1080px screen
     * at 3x density gives (1080 - 180) / 3 = 300px.
     */
    private val mPhotoAdapter by lazy {
        val width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60f)) / 3
        PhotosAdapter(mImageUrlList, width, true).apply {
            bindToRecyclerView(mBinding.rlvTemplateImg)
            val inflate = EmptyViewBinding.inflate(layoutInflater, null, false)
            inflate.tvFailHint.text = "暂无模板图片"
            setEmptyView(inflate.root)
            // Preview opens on the tapped position within the same URL list the grid shows.
            setOnImageClickListener { position, _ ->

                ImagePreViewUtils.GoPreView(activity as Activity?, mImageUrlList, position, mBinding.rlvTemplateImg)
            }
        }
    }

    /**
     * mImageUrlList must be mutated in place, never reassigned, because mPhotoAdapter was built
     * around this exact list object.
     */
    var mImageIds: List<String> = listOf()
    var mImageUrlList = arrayListOf<String>()

    /**
     * Touching both adapters forces their lazy creation and RecyclerView binding before any data
     * arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mTemplateAdapter.notifyDataSetChanged()
        mOutlineFileAdapter.notifyDataSetChanged()
        initViewClick()
        mPopupNodeUser = PopupDeliverNodeUser(mContext).apply {
            // The listener writes to mConfirmBinding with !!. This works because the popup is only
            // opened from tvCheckUser inside the confirm dialog, which has been built by then.
            mClickListener = {
                mConfirmBinding!!.tvCheckUser.text = it.userName
                mCheckUserId = it.userId ?: " "
            }
        }
    }

    private fun initViewClick() {
        // Asks the host to return to step 0.
        mBinding.tvPreStep.setOnClickListener {
            EventBus.getDefault().post(CommonEvent<Any>(4277, mapOf("preStep" to 0)))
        }
        // Before moving to step 2, params is made to carry exactly one source: the attached file
        // ids in UPLOAD, or the template id otherwise. params is the same map object the host
        // passed into resetRelationName, so the host sees these edits too.
        mBinding.tvNextStep.setOnClickListener {
            if (mCurrentStatus == ContractStatus.UPLOAD) {
                if (mOutlineFileAdapter.data.isNullOrEmpty()) {
                    ToastUtils.showMsg("请上传合同文件")
                    return@setOnClickListener
                }
                params.remove("contractModelId")
                params["contractFile"] = mOutlineFileAdapter.getFileIds()
            } else {
                params.remove("contractFile")
                params["contractModelId"] = mContractModelId
            }
            EventBus.getDefault().post(
                CommonEvent<Any>(
                    4276, mapOf(
                        "params" to params,
                        "nextStep" to 2,
                    )
                )
            )
        }
        // Builds a summary before submitting. added is true when the params hold new products,
        // extra payment info, or both.
        mBinding.tvSubmit.setOnClickListener {
            var added = false
            var addedPrice = 0.0
            if (params.containsKey("newProductMList") || params.containsKey("payINfoList")) {
                if (params.containsKey("newProductMList")) {
                    // Sums the product amounts. For example, products of 100.0 and 250.5 give
                    // addedPrice 350.5, which is shown as the contract amount and as the value the
                    // amount changes to. A missing list casts to null and is treated as empty.
                    for (bean in params["newProductMList"] as ArrayList<ContractDetailBean.ContractProduct>? ?: listOf()) {
                        addedPrice += bean.productAmount
                    }
                    added = true
                }
                if (params.containsKey("payINfoList")) {
                    added = true
                }
            } else {
                added = false
            }
            // With only payINfoList present, the shown amount falls back to params["amount"] and
            // the red note mentions only the payment supplement.
            val content: Spanned = if (added) {
                Html.fromHtml(
                    "合同金额：${BusinessUtil.getSettlePrice(if (params.containsKey("newProductMList")) {
                        addedPrice
                    } else {
                        params["amount"] as Double?
                    })}<br/>" +
                        "业务员：${params["ownerName"]}<br/>" +
                        "办事处：${params["departmentName"]}<br/>" +
                        "本合同${if ((params["contractModelId"] as String?).isNullOrEmpty()) "不" else ""}使用模板，" +
                        "<font color=\"#f5212d\">且涉及补充协议(${
                            if (params.containsKey("newProductMList")) {
                                "金额由${BusinessUtil.getSettlePrice(params["amount"] as Double?)}变更为${BusinessUtil.getSettlePrice(addedPrice)}；"
                            } else {
                                ""
                            }
                        }" +
                        "${
                            if (params.containsKey("payINfoList")) {
                                "有付款方式的补充说明"
                            } else {
                                ""
                            }
                        })</font>，是否继续?"
                )
            } else {
                // In this branch the amount is printed as stored, followed by 元, without going
                // through BusinessUtil.getSettlePrice. An empty or absent contractModelId makes
                // the text say the contract uses no template.
                Html.fromHtml(
                    "合同金额：${params["amount"]}元<br/>" +
                        "业务员：${params["ownerName"]}<br/>" +
                        "办事处：${params["departmentName"]}<br/>" +
                        "本合同${if ((params["contractModelId"] as String?).isNullOrEmpty()) "不" else ""}使用模板，" +
                        "且不涉及补充协议，是否继续?"
                )
            }
            // On confirm, a contractResource of 2 sends the contract straight to its owner as the
            // next handler. Any other value opens the handler-picking sheet. The trailing empty
            // lambda is the cancel action.
            DialogUtil.showChooseDialog(mContext, "", content, {
                when (mCurrentStatus) {
                    ContractStatus.UPLOAD -> {
                        if (mOutlineFileAdapter.data.isNullOrEmpty()) {
                            ToastUtils.showMsg("请上传合同文件")
                            return@showChooseDialog
                        }
                        if (params["contractResource"] as Int == 2) {
                            // 直接以业务员作为下一处理人
                            requestDealContract(nextUserId = params["ownerId"].toString())
                        } else {
                            showConfirmDialog()
                        }
                    }
                    ContractStatus.APPLY -> {
                        if (params["contractResource"] as Int == 2) {
                            // 直接以业务员作为下一处理人
                            requestDealContract(nextUserId = params["ownerId"].toString())
                        } else {
                            showConfirmDialog()
                        }
                    }
                    else -> {}
                }
            }) {}
        }
        mBinding.tvSaveDraft.setOnClickListener {
            // Saving a draft sends nextStatus 1 with no handler. Because 1 < 6, contractModelId is
            // not reconciled. Only the listed file ids are put back when uploading.
            if (mCurrentStatus == ContractStatus.UPLOAD && mOutlineFileAdapter.data.isNullOrEmpty().not()) {
                params["contractFile"] = mOutlineFileAdapter.getFileIds()
            }
            // The positional arguments mean saveThisUser false, no next handler, no remark and
            // nextStatus 1. nextStatus 1 makes the presenter call carry saveDraft = true, so
            // requestDealContractRes skips opening the detail screen.
            requestDealContract(false, "", "", 1)
        }
        mBinding.tvPreview.setOnClickListener {
            // Previews whichever template row is checked. The download request sends that row's id
            // plus the whole params map as JSON, saves the result in the app cache as the template
            // name with a .docx suffix, and opens the file on success.
            val checkedBean = mTemplateAdapter.data.firstOrNull { it.checked }
            if (null != checkedBean) {
                DialogUtil.showChooseDialog(mContext, "", "是否下载预览${checkedBean.name}？", {
                    FileUploadUtil.downloadFile(
                        mContext as Activity,
                        "https://app.example:16443/contract/useFileModel",
                        FileUtil.APP_CACHE,
                        checkedBean.name + ".docx",
                        mutableMapOf<String, Any>(Pair("id", checkedBean.id), Pair("contract", GsonUtils.toJson(params))),
                        object : FileUploadUtil.DownloadProgressListener {
                            override fun onSuccess(file: File) {
                                FileUtil.openFile(mContext, file)
                            }

                            override fun onError() {
                                ToastUtils.showShort("文件下载失败")
                            }
                        }
                    )
                }) {

                }
            }
        }
    }

    /**
     * 根据当前状态切换上传文件与模板选择界面
     */
    fun resetTemplateStatus() {
        // Shows only the upload panel in UPLOAD and only the template picker in APPLY. Any other
        // status leaves the views unchanged.
        when (mCurrentStatus) {
            ContractStatus.UPLOAD -> {
                mBinding.llUpload.visibility = View.VISIBLE
                mBinding.cslTemplateSelect.visibility = View.GONE
                mBinding.tvSubmit.text = "提交审核"
            }
            ContractStatus.APPLY -> {
                mBinding.llUpload.visibility = View.GONE
                mBinding.cslTemplateSelect.visibility = View.VISIBLE
                mBinding.tvSubmit.text = "提交审核"
            }
            else -> {}
        }
    }

    /**
     * relationName and relationId are passed only as filters to the template-list request.
     */
    private var relationName = ""
    private var relationId = ""
    var mCurrentStatus = ContractStatus.UPLOAD
    /**
     * The next handler's user id. It is set from the popup, from the handler defaults when the
     * sheet opens, or from the current user in confirm mode. requestDealContractRes compares it
     * with the current user.
     */
    private var mCheckUserId = ""
    var params = mutableMapOf<String, Any>()

    /**
     * Holds either a real template id or "-1" for the placeholder. An empty value means no earlier
     * choice needs restoring when templates load.
     */
    var mContractModelId = ""

    /**
     * Entry point for this step. It resets paging to the first page and adopts the caller's params
     * map by reference.
     */
    fun resetRelationName(relationName: String?, relationId: String?, params: MutableMap<String, Any>) {
        this.relationName = relationName ?: ""
        this.relationId = relationId ?: ""
        page = 1
        this.params = params
        mContractModelId = params["contractModelId"] as String? ?: ""
        if ((params["contractFile"] as String?).isNullOrEmpty().not()) {
            // Loads the metadata of files saved earlier so they reappear in the list. This runs
            // asynchronously.
            FileUploadUtil.getImageInfo(activity, params["contractFile"] as String?, LocalData.getInstance().user.domainid.toString(), object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileInfo(baseBean: BaseBean<MutableList<FileBean>>?) {
                    super.onFileInfo(baseBean)
                    // A response holding exactly one null element is treated as having no files.
                    if (baseBean != null && baseBean.data?.size == 1 && baseBean.data?.get(0) == null) {
                        mOutlineFileAdapter.setNewData(null)
                    } else {
                        mOutlineFileAdapter.setNewData(baseBean?.data)
                    }
                }
            })
            // contractFile is removed right away without waiting for the lookup. It is written
            // back from the adapter before the next step or submit.
            this.params.remove("contractFile")
        }
        requestNodeUser()

        requestData()
    }

    private fun requestData() {
        // Requests the template list for the current relation with an empty name filter. The
        // answer arrives in requestListContractFileModelRes.
        mPresenter?.requestListContractFileModel(
            mapOf(
                "relationName" to relationName,
                "relationId" to relationId,
                "name" to "",
                "pageSize" to pageSize,
                "page" to page,
            )
        )
    }

    private fun requestNodeUser() {
        // Fetches the handler users for node type 2, which fill mDeliverNodeUserBean.
        mPresenter?.getDeliverNodeUser(mapOf("nodeType" to 2))
    }

    /**
     * 处理合同
     * @param saveThisUser 是否保存本次审批人
     * @param nextUserId   下一状态处理人
     * @param remark       驳回或拒绝的文本意见
     * @param nextStatus   下一状态
     */
    private fun requestDealContract(saveThisUser: Boolean = false, nextUserId: String = "", remark: String = "", nextStatus: Int = 6) {
        // Only real submissions, where nextStatus is 6 or more (6 being the default), reconcile
        // params to a single source. Drafts keep whatever params already hold.
        if (nextStatus >= 6) {
            if (mCurrentStatus == ContractStatus.UPLOAD) {
                if (mOutlineFileAdapter.data.isNullOrEmpty()) {
                    ToastUtils.showMsg("请上传合同文件")
                    // Stops without any request when UPLOAD has no attached file.
                    return
                }
                params.remove("contractModelId")
                params["contractFile"] = mOutlineFileAdapter.getFileIds()
            } else {
                params.remove("contractFile")
                params["contractModelId"] = mContractModelId
            }
        }
        // The second argument marks the call as a draft save only when nextStatus is exactly 1.
        mPresenter?.requestDealContract(
            mapOf(
                "nextStatus" to nextStatus,
                "param" to params,
                "saveThisUser" to saveThisUser,
                "nextUserId" to nextUserId,
                "remark" to remark,
            ), nextStatus == 1
        )
    }

    private fun uploadFiles(filesList: List<File>) {
        showLoading()
        // This local map shadows the params field and only describes where the upload is filed:
        // service, form and task module.
        val params = LinkedHashMap<String, String>()
        params["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        params["formId"] = GlobalConstants.FILE_SERVICE_ID
        params["modelId"] = EnumConstant.ModuleEnum.TASK.type.toString()
        FileUploadUtil.uploadFiles(activity!!, filesList, params, object : FileUploadUtil.FileUploadDeleteListener {
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                hideLoading()
                // Uploaded results are matched back to local rows by file name. When two rows
                // share a name, each result only fills the first matching row.
                if (baseBean != null && baseBean.isSuccess && baseBean.data != null && baseBean.data is List<*>) {
                    val list = baseBean.data as List<UploadAnnexesBean>
                    for (bean in list) {
                        val localBean = mOutlineFileAdapter.data.firstOrNull { it.fileName == bean.fileName }
                        localBean?.fileId = bean.fileId
                    }
                }
                // Runs whether or not the upload succeeded, so rows are tidied even after a failed
                // upload.
                mOutlineFileAdapter.clearNoIdFiles()
            }
        })
    }

    /**
     * 展示确认人弹窗
     */
    private fun showConfirmDialog(isReject: Boolean = false) {
        // Repeats the upload check here because the sheet can be reached without going through the
        // submit dialog's own check.
        if (mCurrentStatus == ContractStatus.UPLOAD) {
            if (mOutlineFileAdapter.data.isNullOrEmpty()) {
                ToastUtils.showMsg("请上传合同文件")
                return
            }
        }
        if (mConfirmDialog == null) {
            mConfirmDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mConfirmBinding = BottomSheetDialogDeliverConfirmBinding.inflate(layoutInflater, null, false)
            mConfirmDialog!!.setContentView(mConfirmBinding!!.root)
            // Choosing rb_confirm hides the handler row, the remember checkbox and the divider.
            // Any other choice shows them again.
            mConfirmBinding!!.rgModel.setOnCheckedChangeListener { _, checkedId ->
                val visibility = if (checkedId == R.id.rb_confirm) View.GONE else View.VISIBLE
                mConfirmBinding!!.rlCheckUser.visibility = visibility
                mConfirmBinding!!.cbRememberSelect.visibility = visibility
                mConfirmBinding!!.dividerCheckUser.visibility = visibility
            }
            // The mode group is hidden with the delivery check preselected, so the handler picker
            // stays visible.
            mConfirmBinding!!.rgModel.visibility = View.GONE
            mConfirmBinding!!.rbDeliverCheck.isChecked = true
            mConfirmBinding!!.tvCheckUser.setOnClickListener {
                mPopupNodeUser?.showPopup(it, mDeliverNodeUserBean?.userList)
            }
            mConfirmDialog!!.setOnDismissListener {
                KeyboardUtils.hideSoftInput(activity as Activity?)
            }
        }
        // The save listener is reattached on every call so that it sees this call's isReject
        // value.
        mConfirmBinding!!.tvSave.setOnClickListener {
            mConfirmDialog!!.dismiss()
            if (isReject) {
                if (mConfirmBinding!!.etOption.text.trim().isEmpty()) {
                    ToastUtils.showMsg("请输入驳回意见")
                    return@setOnClickListener
                } else {
                    requestDealContract(false, mCheckUserId, mConfirmBinding!!.etOption.text.toString())
                }
            } else {
                if (mConfirmBinding!!.rbConfirm.isChecked) {
                    // In confirm mode the current user becomes the next handler.
                    mCheckUserId = LocalData.getInstance().user.userid.toString()
                }
                requestDealContract(mConfirmBinding!!.cbRememberSelect.isChecked, mCheckUserId, mConfirmBinding!!.etOption.text.toString())
            }
        }
        mConfirmBinding!!.tvTitle.text = "选择确认人"
        // Each time the sheet opens, the server's default handler replaces any earlier pick, and a
        // non-empty default name ticks the remember box.
        val last = mDeliverNodeUserBean
        if (last != null) {
            mConfirmBinding!!.tvCheckUser.text = last.defaultSelectName
            mCheckUserId = last.defaultSelect ?: ""
            if (last.defaultSelectName.isNullOrEmpty().not()) {
                mConfirmBinding!!.cbRememberSelect.isChecked = true
            }
        }
        if (mConfirmDialog!!.isShowing.not()) {
            mConfirmDialog!!.show()
        }
    }

    override fun requestListContractFileModelRes(bean: BaseBean<ListBean<ContractTemplateBean>>?) {
        super.requestListContractFileModelRes(bean)
        // A null list still leaves the placeholder as the only row, because it is always inserted
        // at index 0 after setNewData.
        mTemplateAdapter.setNewData(bean?.data?.list)
        mTemplateAdapter.data.add(0, mNonUseTemplateBean)
        // 根据已选模板ID恢复选中状态
        if (!mContractModelId.isEmpty()) {
            // Restores an earlier choice. A stored "-1" matches the placeholder and switches back
            // to UPLOAD, while a real id re-shows that template's images.
            for (templateBean in mTemplateAdapter.data) {
                templateBean.checked = templateBean.id == mContractModelId
                if (templateBean.checked) {
                    mCurrentStatus = if (templateBean.id == "-1") ContractStatus.UPLOAD else ContractStatus.APPLY
                    resetTemplateStatus()

                    // 刷新模板图片
                    if (templateBean.imageId.isNullOrEmpty().not()) {
                        mImageIds = templateBean.imageId!!.split(",")
                        mImageUrlList.clear()
                        for (image in mImageIds) {
                            mImageUrlList.add(ImageUtil.generateNetImgUrl("", image))
                        }
                        mPhotoAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mTemplateAdapter.notifyDataSetChanged()
    }

    override fun getDeliverNodeUserRes(bean: BaseBean<DeliverNodeUserBean>?) {
        super.getDeliverNodeUserRes(bean)
        mDeliverNodeUserBean = bean?.data
    }

    /**
     * On success the screen posts event 26 and finishes its activity. Before that, a non-draft
     * submission opens the contract detail screen, using bean.data as its argument, when no
     * handler was chosen or the handler is the current user.
     */
    override fun requestDealContractRes(bean: BaseBean<*>?, saveDraft: Boolean) {
        super.requestDealContractRes(bean, saveDraft)
        if (bean != null && bean.isSuccess) {
            // 非草稿，且未选处理人或处理人为当前用户时
            if (!saveDraft && (mCheckUserId.isEmpty() || mCheckUserId == LocalData.getInstance().user.userid.toString())) {
                // 跳转详情
                DrawUpContractDetailActivity.startActivity(mContext, bean.data?.toString())
            }
            EventBus.getDefault().post(CommonEvent<Any?>(26))
            activity?.finish()
        } else {
            // Shows the server message, or "提交失败" as the fallback text.
            ToastUtils.showMsg(bean?.message, "提交失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results are handled here. Blank paths are skipped, and missing files are
        // reported by name instead of being added.
        if (requestCode == FilePickerManager.REQUEST_CODE) {
            val paths = FilePickerManager.obtainData()
            val list = arrayListOf<File>()
            val showList = arrayListOf<FileBean>()
            for (path in paths) {
                if (path.isNotBlank()) {
                    val file = File(path)
                    if (file.exists()) {
                        val fileBean = FileBean().apply {
                            this.path = file.path
                            this.fileName = file.name
                            this.fileSize = FileUtils.getFileLength(this.path)
                            this.createTime = System.currentTimeMillis()
                        }
                        showList.add(fileBean)
                        list.add(File(path))
                    } else {
                        ToastUtils.showMsg("文件${Util.extractFileNameWithSuffix(path)}不存在或已损坏")
                    }
                }
            }
            // Rows are added before the upload starts so that uploadFiles can find them by file
            // name and fill in their ids.
            mOutlineFileAdapter.addData(showList)
            uploadFiles(list)
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Shows presenter messages as a snackbar instead of a toast.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
