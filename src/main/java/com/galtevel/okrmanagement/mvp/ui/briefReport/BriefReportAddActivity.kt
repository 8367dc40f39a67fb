/*
 * Lets the user write a new weekly or monthly report or edit an existing one, with a period, a
 * summary, a plan, server-defined custom fields and attached files. Start-up reads the report type
 * and id, then either loads the report by id or asks the presenter whether the chosen period
 * already has a report. The presenter's result callbacks fill the form and reload the period's
 * work content. mAddType picks week or month ranges for the date text and for the hasReport and
 * save requests. Picked files upload at once, and their server ids are deleted when the screen is
 * destroyed unless a save succeeded first.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BRAttachBean
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.BRCustomerView
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityAddBriefReportBinding
import com.galtevel.okrmanagement.di.component.DaggerBriefReportComponent
import com.galtevel.okrmanagement.di.module.BriefReportModule
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileSizeUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerGridItemDecoration
import com.vincent.filepicker.Util
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import java.util.Locale
import com.netease.nim.uikit.common.util.file.FileUtil as NimFileUtil

/**
 *  @des 新增/编辑 月报/周报
 */
class BriefReportAddActivity :
    OkrBaseBindingActivity<BriefReportPresenter, ActivityAddBriefReportBinding>(),
    BriefReportContract.View {
    /**
     * Report type read from the launching bundle. TYPE_WEEKLY selects weekly labels, the weekly
     * adapter, week ranges and day-level picker columns; any other value is handled as monthly.
     */
    var mAddType = 0
    /**
     * Server id of the report. 0 means none, so saving creates a report; a nonzero value is sent
     * as "id" so the save updates that report.
     */
    private var mBriefReportId: Long = 0
    /**
     * Any instant inside the chosen period; week or month bounds are derived from it for each
     * range request. It starts at the current time and is replaced by a picked date or by a loaded
     * report's beginTime.
     */
    var mSelectDate = System.currentTimeMillis()
    var mUserId: Long = 0
    /**
     * True only when launched with a nonzero report id, and it stays fixed afterwards even though
     * mBriefReportId can change.
     */
    var isEdit = false
    /**
     * The picker builder and listener are created on first use and reused for later picks.
     */
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Scratch list that is rebuilt from the custom field views on each save.
     */
    private val mBRCustomerFieldList: MutableList<BRCustomerField?> = ArrayList()
    /**
     * initRlv creates only one of these two adapters, depending on mAddType; the other stays null,
     * so calls made on it through ?. do nothing.
     */
    var mWeeklyContentAdapter: WeeklyContentAdapter? = null
    var mMonthlyContentAdapter: MonthlyContentAdapter? = null

    init {
        // Read at construction and replaced by the report owner's id when a report is loaded.
        mUserId = LocalData.getInstance().user.userid
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the presenter with this activity as its view, so the presenter's replies arrive
        // in the *Result callbacks below.
        DaggerBriefReportComponent.builder()
            .appComponent(appComponent)
            .briefReportModule(BriefReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_brief_report
    }

    override fun initData(savedInstanceState: Bundle?) {
        rightTv.visibility = View.VISIBLE
        rightTv.text = "存草稿"
        // The header action saves with state 0 (a draft), which skips verifyData; the submit
        // button uses state 1.
        rightTv.setOnClickListener { requestSaveOrUpdateReport(0) }
        val b = intent.getBundleExtra("b")
        if (b != null) {
            mAddType = b.getInt("keyModeType", 0)
            mBriefReportId = b.getLong("keyBriefReportId", 0)
            // A missing bundle leaves mAddType and the id at 0, so the screen opens in add mode.
            isEdit = mBriefReportId != 0L
        }
        initTitle()
        // initRlv and initAttachRlv must run before the requests below, because the result
        // callbacks write into the adapters they create.
        initRlv()
        initAttachRlv()
        initViewClick()
        // Editing loads the report by id. Adding first checks whether the current period already
        // has a report; hasReportResult then either loads that report or resets the form.
        if (isEdit) {
            requestReportDetail()
        } else {
            requestHasReport()
        }
    }

    private fun initTitle(){
        if (mAddType == TYPE_WEEKLY) {
            // Example: a new weekly report gets the title 写周报 and an edited one gets 编辑周报; the
            // three section labels switch between week and month wording.
            titleTv.text = (if (isEdit) "编辑" else "写") + "周报"
            mViewBinding.tvWorkSummaryTag.text = "本周工作总结"
            mViewBinding.tvWorkPlanTag.text = "下周工作计划"
            mViewBinding.tvWorkContentTag.text = "本周工作内容"
        } else {
            titleTv.text = (if (isEdit) "编辑" else "写") + "月报"
            mViewBinding.tvWorkSummaryTag.text = "本月工作总结"
            mViewBinding.tvWorkPlanTag.text = "下月工作计划"
            mViewBinding.tvWorkContentTag.text = "本月工作内容"
        }
    }

    private fun initRlv(){
        mViewBinding.rlvWorkContent.layoutManager = LinearLayoutManager(mContext)
        if (mAddType == TYPE_WEEKLY) {
            mWeeklyContentAdapter = WeeklyContentAdapter(ArrayList())
            mWeeklyContentAdapter?.bindToRecyclerView(mViewBinding.rlvWorkContent)
        } else {
            mMonthlyContentAdapter = MonthlyContentAdapter(ArrayList())
            mMonthlyContentAdapter?.bindToRecyclerView(mViewBinding.rlvWorkContent)
        }

    }

    /**
     * Created in initAttachRlv; later code dereferences it with !!, so it must exist before any
     * result callback runs.
     */
    var mBRAttachAdapter: BRAttachAdapter? = null
    private fun initAttachRlv(){
        mViewBinding.rlvAttach.layoutManager = GridLayoutManager(
            mContext, 3
        )
        mViewBinding.rlvAttach.addItemDecoration(
            DividerGridItemDecoration(mContext)
        )

        // The attachment list always ends with the ADD_ATTACH_BEAN entry, and both saving and
        // onActivityResult rely on it being last.
        mBRAttachAdapter = BRAttachAdapter(mutableListOf(BRAttachAdapter.ADD_ATTACH_BEAN))
        mBRAttachAdapter!!.bindToRecyclerView(mViewBinding.rlvAttach)
        mBRAttachAdapter!!.setOnItemClickListener { _, _, position: Int ->
            val item: BRAttachBean = mBRAttachAdapter!!.getItem(position) as BRAttachBean
            // The action is chosen by the lowercased extension of the item's name: images are
            // previewed, the 添加 entry opens the file picker, and other files that have a server id
            // are offered for download.
            when (NimFileUtil.getExtensionName(item.name).lowercase(Locale.getDefault())) {
                "jpg", "png", "jpeg" -> if (StringUtils.isTrimEmpty(item.fileId)) {
                    // An image whose fileId is still blank is previewed from its local path, since
                    // fileId is set only when its upload succeeds; otherwise the preview URL is
                    // built from fileId.
                    ImagePreViewUtils.GoPreView(
                        mActivity,
                        arrayListOf(item.filePath),
                        position,
                        mViewBinding.rlvAttach
                    )
                } else {
                    ImagePreViewUtils.GoPreView(
                        mActivity,
                        arrayListOf(ImageUtil.generateNetImgUrl("", item.fileId)),
                        position,
                        mViewBinding.rlvAttach
                    )
                }
                "添加" ->
                    FilePickerManager.from(mActivity)
                        .customDetector(BRFileDetector())
                        .forResult(FilePickerManager.REQUEST_CODE)
                else -> if (!StringUtils.isTrimEmpty(item.fileId)) {
                    // Non-image files without a fileId get no action. Confirming downloads the
                    // file into the brief report cache folder and opens it; cancelling does
                    // nothing.
                    DialogUtil.showChooseDialog(
                        mContext,
                        "",
                        "是否下载预览" + item.name + "文件？",
                        {
                            FileUploadUtil.downloadFile(
                                mContext as Activity,
                                ImageUtil.generateNetFileUrl("", item.fileId),
                                FileUtil.APP_CACHE_BRIEF_REPORT,
                                item.name,
                                object : FileUploadUtil.DownloadProgressListener {
                                    override fun onSuccess(file: File) {
                                        FileUtil.openFile(mContext, file)
                                    }

                                    override fun onError() {
                                        ToastUtils.showShort("文件下载失败");
                                    }
                                })
                        })
                    {}
                }
            }
        }
    }

    private fun initViewClick(){
        mViewBinding.tvSelectDate.setOnClickListener {
            showTimePickerView(mSelectDate,it)
        }

        mViewBinding.tvSubmit.setOnClickListener {
            requestSaveOrUpdateReport(1)
        }
    }

    private fun initCustomerView(listField: List<BRCustomerField>?){
        // Old field views are removed first, so a second call with settings or a loaded report
        // replaces the fields instead of appending. A null list leaves the area empty.
        mViewBinding.layoutCustomer.removeAllViews()
        if (listField != null) {
            val it = listField.listIterator()
            while (it.hasNext()) {
                val field = it.next()
                // field!! throws if the list holds a null entry; each generated view is read back
                // later through getFiledData.
                val view: View = BRCustomerView.generateView(mContext, field!!,true)
                mViewBinding.layoutCustomer.addView(view)
            }
        }
    }

    /**
     * Resets the form for a new report when the chosen period has none. The id goes back to 0, the
     * texts are emptied, custom fields are requested again, the period content is reloaded and the
     * attachment list holds only the add entry.
     */
    private fun initDefaultData(){
        mUserId = LocalData.getInstance().user.userid

        rightTv.visibility = View.VISIBLE
        mBriefReportId = 0
        mViewBinding.etInputSummary.setText(DataUtils.checkString(""))
        mViewBinding.etInputPlan.setText(DataUtils.checkString(""))
        requestListSetting()
        setDateText()
        mBRAttachAdapter!!.setNewData(mutableListOf(BRAttachAdapter.ADD_ATTACH_BEAN))
    }

    /**
     * Monthly content: requests the user's weekly reports with beginTime and endTime set to the
     * month bounds of mSelectDate; the reply fills the monthly adapter.
     */
    private fun requestListWeekReport(){
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        map["beginTime"] = TimeUtils.getMonthStartTime(mSelectDate)
        map["endTime"] = TimeUtils.getMonthEndTime(mSelectDate)
        map["userId"] = mUserId
        mPresenter?.listWeekReport(map)
    }

    private fun requestListSetting(){
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        map["type"] = mAddType
        mPresenter?.listSetting(map)
    }

    /**
     * Weekly content: requests contrast items for the week containing mSelectDate using the
     * inherited page and pageSize; getContrastMainsResult flattens the reply.
     */
    private fun requestContrastMains(){
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["startTime"] = TimeUtils.getThisWeekZero(mSelectDate)
        map["endTime"] = TimeUtils.getThisWeekEnd(mSelectDate)
        map["userId"] = mUserId
        mPresenter?.getContrastMains(map)
    }

    private fun requestReportDetail(){
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        map["id"] = mBriefReportId
        mPresenter?.getReportDetail(map)
    }

    /**
     * The range depends on mAddType: week start to week end for TYPE_WEEKLY, month start to month end
     * otherwise.
     */
    private fun requestHasReport(){
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        map["type"] = mAddType
        if (mAddType == TYPE_WEEKLY) {
            map["beginTime"] = TimeUtils.getThisWeekZero(mSelectDate)
            map["endTime"] = TimeUtils.getThisWeekEnd(mSelectDate)
        } else {
            map["beginTime"] = TimeUtils.getMonthStartTime(mSelectDate)
            map["endTime"] = TimeUtils.getMonthEndTime(mSelectDate)
        }
        mPresenter?.hasReport(map)
    }

    /**
     * state 0 saves a draft without checks; state 1 submits and returns early when verifyData
     * reports a problem. The same map serves create and update, and only the presence of "id"
     * differs.
     */
    private fun requestSaveOrUpdateReport(state: Int){
        if (state == 1 && verifyData()) return
        val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        if (mBriefReportId != 0L) {
            map["id"] = mBriefReportId
        }
        map["summary"] = mViewBinding.etInputSummary.text.toString()
        map["plan"] = mViewBinding.etInputPlan.text.toString()
        if (mAddType == TYPE_WEEKLY) {
            map["beginTime"] = TimeUtils.getThisWeekZero(mSelectDate)
            map["endTime"] = TimeUtils.getThisWeekEnd(mSelectDate)
        } else {
            map["beginTime"] = TimeUtils.getMonthStartTime(mSelectDate)
            map["endTime"] = TimeUtils.getMonthEndTime(mSelectDate)
        }
        map["type"] = mAddType
        map["state"] = state

        // The last adapter item is the add entry, so subList(0, size - 1) sends every real
        // attachment; with only the add entry present, an empty list is sent. Local paths are
        // blanked on the adapter's own beans before sending.
        if(!(mBRAttachAdapter?.data.isNullOrEmpty())){
            mBRAttachAdapter!!.data.subList(0,mBRAttachAdapter!!.data.size-1).forEach {
                it.filePath = ""
            }
            map["file"] = mBRAttachAdapter!!.data.subList(0,mBRAttachAdapter!!.data.size-1)
        }

        // Custom values are read back from the BRCustomerView children. Null results are skipped,
        // and "other" is sent only when at least one value was read.
        if (mViewBinding.layoutCustomer.childCount > 0) {
            mBRCustomerFieldList.clear()
            for (i in 0 until mViewBinding.layoutCustomer.childCount) {
                val v: View = mViewBinding.layoutCustomer.getChildAt(i)
                if (v is BRCustomerView) {
                    val field = v.getFiledData()
                    if (field != null) {
                        mBRCustomerFieldList.add(field)
                    }
                }
            }
            if (mBRCustomerFieldList.isNotEmpty()) {
                map["other"] = mBRCustomerFieldList
            }
        }
        mPresenter?.saveOrUpdateReport(map)
    }

    /**
     * Returns true when input is invalid, after showing a message for the first problem found. The
     * order checked is summary, then each mandatory custom field in view order, then plan.
     */
    private fun verifyData(): Boolean {
        if (StringUtils.isTrimEmpty(mViewBinding.etInputSummary.text.toString())) {
            ToastUtils.showMsg("请输入工作总结")
            return true
        }
        if (mViewBinding.layoutCustomer.childCount > 0) {
            for (i in 0 until mViewBinding.layoutCustomer.childCount) {
                val v: View = mViewBinding.layoutCustomer.getChildAt(i)
                if (v is BRCustomerView) {
                    val field = v.getFiledData()
                    if (field != null) {
                        if (field.mandatory && StringUtils.isTrimEmpty(field.columnValue)) {
                            ToastUtils.showMsg("请输入" + field.columnName)
                            return true
                        }
                    }
                }
            }
        }

        if (StringUtils.isTrimEmpty(mViewBinding.etInputPlan.text.toString())) {
            ToastUtils.showMsg("请输入工作计划")
            return true
        }

        return false
    }

    /**
     * Uploads one picked file. On success the server's id is stored on the same bean that is
     * already in the adapter, and the id is queued for deletion in onDestroy unless a later save
     * succeeds.
     */
    private fun uploadFileRequest(fileUrl: String, brAttachBean: BRAttachBean) {
        val params = HashMap<String, String>()
        params["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        FileUploadUtil.uploadFile(this,
            fileUrl,
            params,
            brAttachBean,
            object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileUpload(baseBean: BaseBean<*>?, attachBean: BRAttachBean) {
                    if (baseBean != null && baseBean.isSuccess) {
                        attachBean.fileId = baseBean.data.toString()
                        mBRAttachAdapter?.mNeedRemoveId?.add(attachBean.fileId)
                    }
                }
            })
    }

    /**
     * Updates the period label and reloads that period's work content, so every date change also
     * refreshes the list. Weekly mode shows week start~week end in DATA_FORMAT_YYYY_MM_DD; monthly
     * mode shows mSelectDate in DATA_FORMAT_YYYY_MM.
     */
    private fun setDateText(){
        if (mAddType == TYPE_WEEKLY) {
            mViewBinding.tvSelectDate.text =
                (TimeUtils.long2String(
                    TimeUtils.getThisWeekZero(mSelectDate),
                    TimeUtils.DATA_FORMAT_YYYY_MM_DD
                )
                        + "~" + TimeUtils.long2String(
                    TimeUtils.getThisWeekEnd(mSelectDate),
                    TimeUtils.DATA_FORMAT_YYYY_MM_DD
                ))
            requestContrastMains()
        } else {
            mViewBinding.tvSelectDate.text =
                (TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM))
            requestListWeekReport()
        }
    }

    /**
     * Fills the form from a report. The date can be changed only in add mode or for a draft (state
     * 0), and the draft button is shown only for drafts. Taking id, userId and beginTime from the
     * report makes a later save update that report for its owner.
     */
    private fun setDetailData(bean: BriefReportData){
        mViewBinding.tvSelectDate.isClickable = !isEdit || bean.state == 0
        rightTv.visibility = if (bean.state == 0) View.VISIBLE else View.GONE
        mSelectDate = bean.beginTime
        mUserId = bean.userId
        mBriefReportId = bean.id
        setDateText()
        mViewBinding.etInputSummary.setText(DataUtils.checkString(bean.summary))
        mViewBinding.etInputPlan.setText(DataUtils.checkString(bean.plan))
        initCustomerView(bean.other)
        // The server's files replace the list, and the add entry is appended so that it stays
        // last.
        mBRAttachAdapter?.setNewData(bean.file)
        mBRAttachAdapter!!.addData(BRAttachAdapter.ADD_ATTACH_BEAN)
    }

    /**
     * Custom fields come from the settings list; a null bean or a null list leaves the current
     * views as they are.
     */
    override fun listSettingResult(bean: ListBean<BRCustomerField>?) {
        super.listSettingResult(bean)
        if (bean != null) {
            val customerFieldList = bean.list
            if (customerFieldList != null) {
                initCustomerView(customerFieldList)
            }
        }
    }

    /**
     * Replaces the monthly list. On a weekly screen the monthly adapter is null, so nothing
     * happens.
     */
    override fun listWeekReportResult(bean: List<BriefReportData>?) {
        super.listWeekReportResult(bean)
        mMonthlyContentAdapter?.setNewData(bean);
    }

    /**
     * Flattens each group's items into one list and stamps each item with its group's userName as
     * responsibleName. A null reply clears the weekly list.
     */
    override fun getContrastMainsResult(listBean: PageListBean<ContrastDetailBean>?) {
        super.getContrastMainsResult(listBean);
        if(listBean != null){
            val resultList = ArrayList<ContrastDetailBean.ContrastItemBean>()
            if(!listBean.list.isNullOrEmpty()){
                listBean.list.listIterator().forEach {
                    it?.list?.forEach {item ->
                        item.responsibleName = it.userName
                        resultList.add(item)
                    }
                }
            }
            mWeeklyContentAdapter?.setNewData(resultList);
        }else {
            mWeeklyContentAdapter?.setNewData(null);
        }
    }

    /**
     * A null detail leaves the form unchanged.
     */
    override fun getReportDetailResult(bean: BriefReportData?) {
        super.getReportDetailResult(bean)
        if(bean != null){
            setDetailData(bean)
        }
    }

    /**
     * A non-null result means the period already has a report. The user is told, and the form
     * loads that report, so saving updates it instead of creating a second one.
     */
    override fun hasReportResult(bean: BriefReportData?) {
        super.hasReportResult(bean)
        if(bean != null){
            if (mAddType == TYPE_WEEKLY) {
                ToastUtils.showMsg("该周已有周报，无法新增");
            } else {
                ToastUtils.showMsg("该月已有月报，无法新增");
            }
            setDetailData(bean)
        }else {
            // No report exists for the period. A new report's form is reset to blank with id 0 and
            // saving creates a new one; a report being edited keeps its data and id.
            if (!isEdit) {
                initDefaultData()
            }
        }
    }

    /**
     * On success deleteAttachEnable is cleared, which stops onDestroy from deleting the uploaded
     * files, and an event with code 223 is posted before the screen closes. On failure the server
     * message is shown, or 提交失败.
     */
    override fun saveOrUpdateReportResult(bean: BaseBean<Any>) {
        super.saveOrUpdateReportResult(bean)
        if (bean.isSuccess) {
            ToastUtils.showMsg("提交成功");
            deleteAttachEnable = false
            EventBus.getDefault().post(CommonEvent<Any>(223));
            finish()
        } else {
            ToastUtils.showMsg(bean.message, "提交失败")
        }
    }

    //文件删除 start
    var deleteAttachEnable = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FilePickerManager.REQUEST_CODE is the request code used when the "添加" entry opens the file picker.
        if (resultCode == Activity.RESULT_OK && requestCode == FilePickerManager.REQUEST_CODE) {
            // Each selected path is skipped when it is blank, already in the list with the same
            // filePath, missing on disk or over the size limit. Accepted files start uploading at
            // once and are shown immediately with a blank fileId.
            val selFiles: MutableList<String> =
                FilePickerManager.obtainData()
            val skipFiles: MutableList<BRAttachBean> = ArrayList()
            for (filePath in selFiles) {
                if (filePath.isNullOrBlank()) continue
                val fileName = Util.extractFileNameWithSuffix(filePath)
                val fileSuffix = Util.extractFileSuffix(filePath)
                val size = FileSizeUtil.getFileOrFilesSize(filePath, 1).toLong()
                val normalFile =
                    BRAttachBean("", fileName, filePath, fileSuffix, size)

                if (!containsSameFile(mBRAttachAdapter!!.data, normalFile)) {
                    if (fileExists(normalFile) && judgeFileSize(normalFile)) {
                        skipFiles.add(normalFile)
                        uploadFileRequest(normalFile.filePath, normalFile)
                    }
                }
            }
            // The add entry is removed and appended again after the new files, so it remains last.
            mBRAttachAdapter!!.remove(mBRAttachAdapter!!.data.size - 1)
            mBRAttachAdapter!!.addData(skipFiles)
            mBRAttachAdapter!!.addData(BRAttachAdapter.ADD_ATTACH_BEAN)
        }
    }

    /**
     * Duplicates are judged by filePath alone.
     */
    private fun containsSameFile(
        fileList: MutableList<BRAttachBean>,
        normalFile: BRAttachBean
    ): Boolean {
        for (file in fileList) {
            if ((file.filePath == normalFile.filePath)) {
                return true
            }
        }
        return false
    }

    private fun fileExists(normalFile: BRAttachBean): Boolean {
        val file = File(normalFile.filePath)
        if (!file.exists()) {
            ToastUtils.showShort("文件 " + normalFile.name + " 不存在或已损坏")
            return false
        }
        return true
    }

    /**
     * The limit is 5 * 1024 * 1024 = 5242880, compared with the value getFileOrFilesSize returned
     * for unit argument 1. A null size counts as 0 and passes.
     */
    private fun judgeFileSize(normalFile: BRAttachBean): Boolean {
        if ((normalFile.size ?: 0L) > 5 * 1024 * 1024) {
            ToastUtils.showShort("文件 " + normalFile.name + " 大小超过5MB")
            return false
        }
        return true
    }

    /**
     * Deletes every id queued in mNeedRemoveId unless a save succeeded, so uploads from a form
     * that was left without saving are removed from the server.
     */
    override fun onDestroy() {
        if (deleteAttachEnable) {
            if (!mBRAttachAdapter?.mNeedRemoveId.isNullOrEmpty()) {
                for (id in mBRAttachAdapter!!.mNeedRemoveId) {
                    deleteFiles(id)
                }
            }
        }
        super.onDestroy()
    }

    //删除服务器文件
    private fun deleteFiles(id: String) {
        // The delete result is ignored.
        FileUploadUtil.deleteFiles(
            this,
            id,
            GlobalConstants.FILE_SERVICE_ID,
            object : FileUploadUtil.FileUploadDeleteListener {

                override fun onFileDelete(success: Boolean) {

                }
            })
    }
    //文件删除 end

    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener runs requestHasReport and then setDateText. In add mode, picking a period
        // either loads its existing report or resets the form, and the content list is reloaded as
        // well.
        if (onTimeSelectListener == null) {
            onTimeSelectListener =
                TimePickerView.OnTimeSelectListener { date, v ->
                    mSelectDate = date.time
                    requestHasReport();
                    setDateText()
                }
        }
        // Built only once. The column types and text offsets set here are overridden below on
        // every call.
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
        // Weekly mode shows year, month and day, since any day selects its week; monthly mode
        // shows year and month.
        if (mAddType == TYPE_WEEKLY) {
            builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        } else {
            builder!!.setType(booleanArrayOf(true, true, false, false, false, false))
        }
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A date of 0 or less falls back to now; otherwise the picker opens at the current
        // selection.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        // Dates after the present moment cannot be picked.
        builder!!.setEndDate(System.currentTimeMillis())
        builder!!.build().show(clickView)
    }

    companion object {
        /**
         * The keys must match the ones initData reads. An id of 0 opens add mode, and any other id
         * opens that report for editing.
         */
        fun startActivity(activity: Activity, type: Int, mBRId: Long) {
            val b = Bundle()
            b.putInt("keyModeType", type)
            b.putLong("keyBriefReportId", mBRId)
            SysUtils.startActivity(activity, BriefReportAddActivity::class.java, b)
        }
    }

    //每次刷新
    override fun showLoading() {
        super.showLoading()
    }

    //结束刷新
    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Inflates the layout and attaches it to parent because the third argument is true.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityAddBriefReportBinding {
        return ActivityAddBriefReportBinding.inflate(
            layoutInflater,
            parent,
            true
        )
    }
}
