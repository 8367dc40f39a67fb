/*
 * Shows one project template node: its output documents and files, its sub-tasks and its progress
 * history. It also lets the user start the node, post progress text and add outputs. initData
 * reads the task and node ids, binds three adapters and fires three loads, and pull-to-refresh
 * repeats those loads. The TaskContract.View result overrides fill the lists and switch button
 * visibility. Camera and gallery images are compressed, then uploaded along with picked files
 * through FileUploadUtil, and the returned file ids are registered as type 2 outputs. Library
 * documents arrive as an EventBus event and are registered as type 1.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.OutputListBean
import com.galtevel.okrmanagement.bean.ProjectProgressBean
import com.galtevel.okrmanagement.bean.ProjectProgressListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.ActivityProjectTemplateNodeDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.PermissionUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.io.File

import me.nereo.multi_image_selector.MultiImageSelectorActivity
import me.rosuh.filepicker.config.FilePickerManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目模版节点-详情
 */
class TemplateNodeDetailActivity :
    OkrBaseBindingActivity<TaskPresenter, ActivityProjectTemplateNodeDetailBinding>(),
    TaskContract.View {

    private var mNodeProgressAdapter: NodeProgressAdapter? = null
    private var mOutputAdapter: ProjectOutputAdapter? = null
    private var mTaskDecomposeAdapter: TaskDecomposeAdapter? = null
    /**
     * Created on the first showOutputDialog call and reused afterwards, so its click listeners are
     * bound only once.
     */
    private var mOutputAddDialog: BottomSheetDialog? = null
    /**
     * Sent under the key id, taskId or projectId depending on the request. It stays 0 when no
     * argument bundle arrives.
     */
    private var mTaskId = 0L //任务id
    private var startFlowEnable = false //开启按钮
    /**
     * Every request sends this as executionId. It is also matched against EventBus document
     * selections and passed to the sub-task screen. uploadFiles uploads nothing while it is empty.
     */
    private var mNodeId = ""
    private var mNodeName = ""
    /**
     * Starts true. Once the user taps tvLookMore it becomes false and stays false for this
     * activity, so later progress reloads show every record instead of three.
     */
    private var lookMoreEnable = true //进度 查看更多
    /**
     * Full progress record list, cached when the adapter shows only the first three; tapping
     * tvLookMore swaps it in without a new request.
     */
    private var mProgressAllData : List<ProjectProgressListBean> = mutableListOf()
    /**
     * Image paths shared between launching the camera or gallery and onActivityResult. The camera
     * path is stored here before the camera opens, because the TAKE_PHOTO branch compresses this
     * list rather than reading the returned intent.
     */
    private val pathList = ArrayList<String>()
    /**
     * These request codes and FilePickerManager.REQUEST_CODE must stay distinct, because onActivityResult
     * tells the results apart by them.
     */
    val TAKE_PHOTO = 5001
    val CHOOSE_PHOTO = 5002
    companion object {

        /**
         * 跳转到节点详情
         */
        fun startActivity(act: Activity, nodeName: String? = "",nodeId:String? ="",taskId:Long=0L,startFlowEnable:Boolean = false) {
            // Null name or id become empty strings, so the receiver always finds these keys and
            // its own getString defaults never apply to them. For example, a null nodeName arrives
            // as "" and the title starts blank until listTaskOutputRes sets it.
            val bundle = Bundle()
            bundle.putString("nodeName", nodeName ?:"")
            bundle.putString("nodeId", nodeId ?:"")
            bundle.putLong("taskId", taskId)
            bundle.putBoolean("startFlowEnable",startFlowEnable)
            SysUtils.startActivity(act, TemplateNodeDetailActivity::class.java, bundle)
        }
    }

    /**
     * Builds the Dagger task component with this activity as the TaskContract view and injects
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "详情"
        val intent = intent
        if (intent != null) {
            // The arguments are read from a nested bundle under the key "b", not from the
            // top-level extras. If the intent or that bundle is missing, mNodeId stays empty,
            // mTaskId stays 0 and the title stays "详情".
            val bundle = intent.getBundleExtra("b")
            if (bundle != null) {
                mNodeName = bundle.getString("nodeName","详情")
                titleTv.text = mNodeName
                mNodeId = bundle.getString("nodeId","")
                mTaskId = bundle.getLong("taskId",0)
                startFlowEnable = bundle.getBoolean("startFlowEnable",false)
            }
        }
        // The start button is always shown at first. getTaskHistoryProgressResult hides it when
        // this node's execution has state 1 or 2, and startTaskExecutionRes hides it after a
        // successful start.
        mViewBinding.tvStartFlow.visibility = View.VISIBLE
        initOutPutRlv()
        initNodeProgressRlv()
        initTaskDecomposeRlv()
        initViewClick()
        // The three loads are issued one after another without waiting. Each result handler calls
        // finishRefresh, so the refresh indicator stops when the first of them returns.
        requestListTaskOutput()
        pageExecutionTask()
        requestProgress()

        // Only pull-to-refresh is used; the sub-task request fetches up to 100 rows in one page.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestListTaskOutput()
            pageExecutionTask()
            requestProgress()
        }
    }
    //输出物
    private fun initOutPutRlv() {
        mOutputAdapter = ProjectOutputAdapter(ArrayList())
        mOutputAdapter?.bindToRecyclerView(mViewBinding.rlvOutput)
        // Only taps on tvDelete act. The row's type picks the id that deleteTaskOutput sends:
        // docsId for type 1 and fileId for type 2.
        mOutputAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val projectTemplateOutputBean = mOutputAdapter!!.getItem(i)
            if (view.id == R.id.tvDelete) {
                DialogUtil.showChooseDialog(mContext, "", "确认删除${DataUtils.checkString(projectTemplateOutputBean?.name)}", {
                    //1是文档，2是附件
                    when(projectTemplateOutputBean!!.type){
                        1 -> deleteTaskOutput(projectTemplateOutputBean.type,projectTemplateOutputBean.docsId)
                        2 -> deleteTaskOutput(projectTemplateOutputBean.type,projectTemplateOutputBean.fileId)
                    }
                    // The row is removed locally as soon as the user confirms. deleteTaskOutputRes
                    // reloads the list if the server rejects the delete.
                    adapter.remove(i)
                    //移除数据
                }, {})
            }
        }
    }

    private fun initNodeProgressRlv() {
        mNodeProgressAdapter = NodeProgressAdapter(ArrayList())
        mNodeProgressAdapter?.bindToRecyclerView(mViewBinding.rlvProgress)
    }

    private fun initTaskDecomposeRlv() {
        mTaskDecomposeAdapter = TaskDecomposeAdapter(ArrayList())
        mTaskDecomposeAdapter?.bindToRecyclerView(mViewBinding.rlvSubTask)
    }

    /**
     * Binds the fixed buttons once. The dialogs and screens opened here lead back into the request
     * helpers below.
     */
    private fun initViewClick(){

        mViewBinding.tvStartFlow.setOnClickListener {
            startTaskExecution()
        }

        mViewBinding.tvAddOutput.setOnClickListener {
            //输出物
            showOutputDialog()
        }

        // The entered text goes through updateProgress, which trims it; a successful result
        // reloads the progress history.
        mViewBinding.tvAddProgress.setOnClickListener {//添加进度
            DialogUtil.showBigEditDialog(mContext, "输入进展", "", object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    super.onConfirmClick(value)
                    updateProgress(value)
                }
            })
        }

        //子任务分解
        mViewBinding.tvSetSubTask.setOnClickListener {
            // The sub-task screen gets the node id and name as top-level extras, not inside the
            // "b" bundle that this screen's own launcher uses.
            val bundle = Bundle()
            bundle.putString("nodeId",mNodeId.toString())
            bundle.putString("nodeName", mNodeName)
            val intent = Intent(mContext, TaskChildsActivity::class.java)
            intent.putExtras(bundle)
            ArmsUtils.startActivity(intent)
        }

        // Expands the progress list in place from the cached full list, and stops later reloads
        // from trimming it again.
        mViewBinding.tvLookMore.setOnClickListener {
            lookMoreEnable = false
            mViewBinding.tvLookMore.visibility = View.GONE
            mNodeProgressAdapter?.setNewData(mProgressAllData)
        }

    }

    //返回输出物列表
    private fun requestListTaskOutput() {
        // The output list is queried by task id under the key id and by node id under executionId.
        // listTaskOutputRes fills both the list and the requirement banner.
        val params = mutableMapOf<String, Any>()
        params["id"] = mTaskId
        params["executionId"] = mNodeId
        mPresenter?.listTaskOutput(params)
    }

    //删除输出物
    private fun deleteTaskOutput(type:Int,outputId:String) {
        // The type decides the id key: 1 sends docsId, 2 sends fileId, and any other type sends
        // neither. addTaskOutput uses the same rule.
        val params = mutableMapOf<String, Any>()
        params["taskId"] = mTaskId
        params["executionId"] = mNodeId
        params["type"] = type
        when(type){
            1 -> params["docsId"] = outputId
            2 -> params["fileId"] = outputId
        }
        mPresenter?.deleteTaskOutput(params)
    }

    //新增输出物
    private fun addTaskOutput(type: Int,outputId: String) {
        // Called with type 1 for documents chosen from the library and type 2 for uploaded files.
        // In both cases outputId may be a comma-joined id list such as "11,12".
        val params = mutableMapOf<String, Any>()
        params["taskId"] = mTaskId
        params["executionId"] = mNodeId
        params["type"] = type
        when(type){
            1 -> params["docsId"] = outputId
            2 -> params["fileId"] = outputId
        }
        mPresenter?.addTaskOutput(params)
    }

    //开启项目节点
    private fun startTaskExecution() {
        // Only the node id is sent. startTaskExecutionRes then switches the buttons and reloads
        // every section.
        val params = mutableMapOf<String, Any>()
        params["executionId"] = mNodeId
        mPresenter?.startTaskExecution(params)
    }

    //分页查询子任务
    private fun pageExecutionTask(){
        // Requests a single page of up to 100 sub-tasks. pageExecutionTaskRes replaces the adapter
        // data and hides the section when it is empty.
        val params = mutableMapOf<String, Any>()
        params["executionId"] = mNodeId
        params["page"] = page
        params["pageSize"] = 100
        mPresenter?.pageExecutionTask(params)
    }

    //查询进度
    private fun requestProgress() {
        // The result carries both the progress records and the project's node executions; the
        // execution states are used to hide the start button.
        val params = HashMap<String, Any>()
        params["taskId"] = mTaskId
        params["executionId"] = mNodeId
        mPresenter!!.getTaskHistoryProgress(params)
    }

    //添加进度
    private fun updateProgress(inputValue: String) {
        // The task id goes out as projectId here, not taskId, together with the trimmed input.
        val params = HashMap<String, Any>()
        params["projectId"] = mTaskId
        params["executionId"] = mNodeId
        params["changeContent"] = inputValue.trim()
        mPresenter!!.updateProgress(params)
    }

    override fun listTaskOutputRes(baseBean: BaseBean<OutputListBean>?) {
        super.listTaskOutputRes(baseBean)
        mViewBinding.smartRefreshLayout?.finishRefresh()
        mOutputAdapter?.setNewData(baseBean?.getData()?.list)
        // The server's node name replaces the one passed in by the launcher, and becomes "" when
        // the response has none.
        if (baseBean?.getData()?.name == null) {
            mNodeName = ""
        }else{
            mNodeName = baseBean?.getData()?.name.toString()
        }
        titleTv.text = DataUtils.checkString(mNodeName)
        // The banner lists required items, with commas turned into quote pairs. For example,
        // mustDocs "A,B" with mustOutFiles "C" gives 请更新"A""B",并上传"C"附件, while mustOutFiles "C"
        // alone gives 请上传"C"附件.
        if (StringUtils.isEmpty(baseBean?.getData()?.mustDocs)  && StringUtils.isEmpty(baseBean?.getData()?.mustOutFiles)){
            mViewBinding.llOutputTips.visibility = View.GONE
        }else{
            mViewBinding.llOutputTips.visibility = View.VISIBLE
            val builder = StringBuilder()
            if (!StringUtils.isTrimEmpty(baseBean?.getData()?.mustDocs)){
                // A mustDocs of exactly "输出物" adds nothing, and a whitespace-only mustDocs is
                // skipped by the trim check above.
                if ("输出物" != baseBean?.getData()?.mustDocs){
                    builder.append("请更新")
                    builder.append("\"")
                    builder.append(baseBean?.getData()?.mustDocs?.replace(",","\"\""))
                    builder.append("\"")
                }
            }

            if (!StringUtils.isEmpty(baseBean?.getData()?.mustOutFiles)){
                // This part is gated on mustOutFiles. When mustOutFiles is exactly "输出物",
                // nothing is added for attachments.
                if ("输出物" != baseBean?.getData()?.mustOutFiles) {
                    // Joins onto an earlier documents sentence with ",并"; otherwise the sentence
                    // starts with "请".
                    if (!StringUtils.isTrimEmpty(builder.toString())) {
                        builder.append(",")
                        builder.append("并")
                    } else {
                        builder.append("请")
                    }
                    builder.append("上传")
                    builder.append("\"")
                    builder.append(baseBean?.getData()?.mustOutFiles?.replace(",", "\"\""))
                    builder.append("\"")
                    builder.append("附件")
                }
            }
            mViewBinding.tvTips.text = builder
            // If every non-empty requirement was the bare word "输出物", nothing was written and the
            // banner is hidden again.
            if (builder.isEmpty()){
                mViewBinding.llOutputTips.visibility = View.GONE
            }
        }
    }

    override fun deleteTaskOutputRes(baseBean: BaseBean<*>) {
        super.deleteTaskOutputRes(baseBean)
        // On success the row already removed in the click handler stays gone, and the list is not
        // reloaded.
        if (baseBean.isSuccess) {
            ToastUtils.showMsg("删除成功")
        } else {
            ToastUtils.showMsg(baseBean.message, "删除失败")
            requestListTaskOutput()
        }
    }

    override fun addTaskOutputRes(baseBean: BaseBean<*>) {
        super.addTaskOutputRes(baseBean)
        if (baseBean.isSuccess) {
            ToastUtils.showMsg("添加成功")
            // A successful add reloads the output list from the server and posts event code 275 on
            // the default EventBus.
            requestListTaskOutput()
            EventBus.getDefault().post(CommonEvent<Any>(275))
        } else {
            ToastUtils.showMsg(baseBean.message, "添加失败")
        }
    }

    override fun startTaskExecutionRes(baseBean: BaseBean<*>) {
        super.startTaskExecutionRes(baseBean)
        if (baseBean.isSuccess) {
            // The toast adds an upload reminder only when the requirement banner is visible at
            // that moment.
            ToastUtils.showMsg("启动成功" + if (mViewBinding.llOutputTips.visibility == View.VISIBLE) "，请按要求上传输出物" else "")
            mViewBinding.tvStartFlow.visibility = View.GONE
            // After a start, adding progress and outputs becomes possible, event 108 is posted,
            // and all three sections are reloaded.
            mViewBinding.tvAddProgress.visibility = View.VISIBLE
            mViewBinding.tvAddOutput.visibility = View.VISIBLE
            EventBus.getDefault().post(CommonEvent<Any>(108))
            requestListTaskOutput()
            pageExecutionTask()
            requestProgress()
        } else {
            ToastUtils.showMsg(baseBean.message, "启动失败")
        }
    }

    override fun pageExecutionTaskRes(baseBean: BaseBean<ListBean<TaskDetailBean>>?) {
        super.pageExecutionTaskRes(baseBean)
        mViewBinding.smartRefreshLayout?.finishRefresh()
       val records = baseBean?.data?.list
        mTaskDecomposeAdapter?.setNewData(records)
        // A null or empty record list hides the whole sub-task section.
        if (records.isNullOrEmpty()) mViewBinding.layoutSubTask.visibility = View.GONE else mViewBinding.layoutSubTask.visibility = View.VISIBLE
    }

    override fun updateProgressResult(bean: BaseBean<*>) {
        super.updateProgressResult(bean)
        if (bean.isSuccess) {
            requestProgress()
        } else {
            ToastUtils.showMsg(bean.message, "添加失败")
        }
    }

    override fun getTaskHistoryProgressResult(bean: ProjectProgressBean?) {
        super.getTaskHistoryProgressResult(bean)
        mViewBinding.smartRefreshLayout?.finishRefresh()
        // Finds this node among the executions by comparing ids as strings. States 1 and 2 hide
        // the start button, and other states leave its visibility unchanged.
        bean?.projectExecutions?.filter { mNodeId == it.id.toString() }?.firstOrNull()?.apply {
            if (this.state == 1 || this.state == 2){
                mViewBinding.tvStartFlow.visibility = View.GONE
            }
        }

        //大于3条
        val size = bean?.records?.size ?: 0
        // With more than three records and no expansion yet, the first three are shown and the
        // full list is cached. For example, 5 records show 3 plus tvLookMore, while 3 records, or
        // any count after expansion, show everything and hide the button.
        if (size > 3 && lookMoreEnable) {
            mViewBinding.tvLookMore.visibility = View.VISIBLE
            bean?.records?.takeUnless { it.isNullOrEmpty() }?.let { records ->
                mProgressAllData = records
                mNodeProgressAdapter?.setNewData(records.subList(0, 3))
            }
        }  else {
            mViewBinding.tvLookMore.visibility = View.GONE
            mNodeProgressAdapter?.setNewData(bean?.records)
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    override fun showLoading() {
        super.showLoading()
    }
    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Returns the layout id; createViewBinding inflates the same layout through view binding and
     * attaches it to parent.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_template_node_detail
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityProjectTemplateNodeDetailBinding {
        return ActivityProjectTemplateNodeDetailBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * 展示输出物弹窗
     *
     * 上传文档库文档
     * 本地上传
     */
    private fun showOutputDialog() {
        // Later calls reuse the existing sheet and only show it when it is not already showing.
        if (mOutputAddDialog == null) {
            mOutputAddDialog = BottomSheetDialog(mContext!!, R.style.BottomSheetDialog)
            mOutputAddDialog!!.setContentView(R.layout.dialog_bottom_item_select_attach)

            val rtvTakePhoto = mOutputAddDialog!!.findViewById<View>(R.id.rtv_take_photo)
            rtvTakePhoto!!.setOnClickListener {
                // Camera permission is requested on each tap. A denial leaves the sheet open and
                // does nothing else.
                requestAllNeedPermissions(arrayOf(Manifest.permission.CAMERA), object : PermissionUtil.PermissionRequestListener {
                        override fun permissionRequestCallback(isGranted: Boolean) {
                            if (!isGranted) {
                                return
                            }
                            mOutputAddDialog!!.dismiss()
                            // A fresh target file replaces pathList's contents before the camera
                            // starts, so the TAKE_PHOTO result compresses exactly this one path.
                            val file = CompressUtil.getFile()
                            pathList.clear()
                            pathList.add(file.absolutePath)
                            ImageUtil.toTakePhoto(file, mActivity as Activity?, TAKE_PHOTO)
                        }
                    })


            }

            val rtvSelectPhoto = mOutputAddDialog!!.findViewById<View>(R.id.rtv_select_photo)
            rtvSelectPhoto!!.setOnClickListener {
                // Gallery picking needs WRITE_EXTERNAL_STORAGE. The choice comes back with request
                // code CHOOSE_PHOTO and the paths under "select_result".
                requestAllNeedPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionUtil.PermissionRequestListener {
                    override fun permissionRequestCallback(isGranted: Boolean) {
                        if (!isGranted) {
                            return
                        }
                        mOutputAddDialog!!.dismiss()
                        val intent = Intent(mActivity as Context?, MultiImageSelectorActivity::class.java)
                        // whether show camera
                        intent.putExtra("show_camera", false)
                        // select mode
                        intent.putExtra("select_count_mode", 1)
                        startActivityForResult(intent, CHOOSE_PHOTO)
                    }
                })


            }

            val rtvOnlineDoc = mOutputAddDialog!!.findViewById<View>(R.id.rtv_online_doc)
            rtvOnlineDoc!!.setOnClickListener {
                // Opens the document library with the node id parsed as a number. The 272 event
                // handler below accepts a selection only when its requestCode equals mNodeId.
                SelectDocActivity.startActivity(mActivity as Activity, mNodeId.toLong() )
                mOutputAddDialog!!.dismiss()
            }


            val rtvAttach = mOutputAddDialog!!.findViewById<View>(R.id.rtv_attach)
            rtvAttach!!.setOnClickListener {
                mOutputAddDialog!!.dismiss()
                // The picked paths are read back with FilePickerManager.obtainData in
                // onActivityResult.
                FilePickerManager.from(mActivity).customDetector(BRFileDetector()).forResult(FilePickerManager.REQUEST_CODE)
            }

            val rtvCancel = mOutputAddDialog!!.findViewById<View>(R.id.rtv_cancel)
            rtvCancel!!.setOnClickListener {
                mOutputAddDialog!!.dismiss()
            }
        }

        if (!mOutputAddDialog!!.isShowing) {
            mOutputAddDialog!!.show()
        }
    }

    /**
     * 上传图片、文件
     */
    private fun uploadFiles(filesList: List<File>) {
        if(mNodeId.isEmpty()){
            return
        }
        // Files are tagged with the file service id as both serviceId and formId, the task module
        // type as modelId, and the node id as relationId.
        val uploadParam = mutableMapOf<String, String>()
        uploadParam["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        uploadParam["formId"] = GlobalConstants.FILE_SERVICE_ID
        uploadParam["modelId"] = EnumConstant.ModuleEnum.TASK.type.toString()
        uploadParam["relationId"] = mNodeId.toString()
        FileUploadUtil.uploadFiles(mActivity!!, filesList,
            uploadParam, object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileUpload(baseBean: BaseBean<*>?) {
                    super.onFileUpload(baseBean)
                    // Only a successful response whose data is a list gets registered; any other
                    // response adds nothing and shows no message here.
                    if (baseBean != null && baseBean.isSuccess && baseBean.data != null && baseBean.data is List<*>) {
                        val dataList = baseBean.data as List<UploadAnnexesBean>
                        val stringBuilder = StringBuilder()
                        // Joins the returned file ids with commas, so ids 11 and 12 become
                        // "11,12", and registers them as one type 2 output.
                        for (bean in dataList)
                        {
                           if (!StringUtils.isEmpty(stringBuilder.toString())) {
                                stringBuilder.append(",")
                            }
                            stringBuilder.append(bean.fileId)
                        }
                        addTaskOutput(2, stringBuilder.toString())
                    }
                }
            })
    }

    /**
     * Priority 10 makes this subscriber receive events before lower-priority ones. POSTING
     * delivery is the mode in which cancelEventDelivery is allowed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 10)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode){
            272 -> {
                val param = event.eventData as MutableMap<String, Any>
                val requestCode = param["requestCode"].toString()
                // Only the selection meant for this node is used. Its id list is joined with
                // commas, added as type 1, and delivery then stops so lower-priority subscribers
                // never receive it.
                if (mNodeId == requestCode){
                    addTaskOutput(1,(param["selectDocId"] as MutableList<Long>).joinToString(","))
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }
            274 -> {
                // Code 274 reloads the sub-task list.
                pageExecutionTask()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FilePickerManager.REQUEST_CODE) {
                val listFile = FilePickerManager.obtainData()
                val filePathList: MutableList<File> = ArrayList<File>()
                // Blank paths are skipped silently. Paths whose file is missing are reported by
                // name and skipped, so only existing files are uploaded.
                for (bean in listFile) {
                    if (bean.isNullOrBlank()){
                        continue
                    }
                    if (!File(bean).exists()){
                        ToastUtils.showMsg("文件${com.vincent.filepicker.Util.extractFileNameWithSuffix(bean)}不存在或已损坏")
                        continue
                    }
                    val fileInfo = File(bean)
                    filePathList.add(fileInfo)
                }
                uploadFiles(filePathList)
            }else if (requestCode == CHOOSE_PHOTO) {
                if (data != null) {
                    pathList.clear()
                    // The gallery result replaces pathList, and the compressed copies are uploaded
                    // rather than the originals. Upload is skipped when no compressed file exists.
                    pathList.addAll(data.getStringArrayListExtra("select_result")!!)
                    CompressUtil.compressImage(pathList, object : CompressUtil.CompressResultListener {
                        override fun onSuccess(compressList: List<String>) {
                            val filePathList: MutableList<File> = ArrayList<File>()
                            for (x in compressList) {
                                if (x.isNullOrBlank()){
                                    continue
                                }
                                if (!File(x).exists()){
                                    ToastUtils.showMsg("图片${com.vincent.filepicker.Util.extractFileNameWithSuffix(x)}不存在或已损坏")
                                    continue
                                }
                                val file = File(x)
                                filePathList.add(file)
                            }
                            if (filePathList.isNotEmpty()) {
                                uploadFiles(filePathList)
                            }
                        }

                        override fun onFailed() {
                            // A compression failure hides any loading indicator and shows a toast;
                            // nothing is uploaded.
                            hideLoading()
                            ToastUtils.showShort("图片压缩失败")
                        }
                    })
                }
            } else if (requestCode == TAKE_PHOTO) {
                //先压缩
                CompressUtil
                    .compressImage(pathList, object : CompressUtil.CompressResultListener {
                        // Compresses the single camera path saved in pathList before the camera
                        // opened. Blank or missing outputs are skipped, as in the gallery branch.
                        override fun onSuccess(compressList: List<String>) {
                            val filePathList: MutableList<File> = ArrayList<File>()
                            for (x in compressList) {
                                if (x.isNullOrBlank()){
                                    continue
                                }
                                if (!File(x).exists()){
                                    ToastUtils.showMsg("图片${com.vincent.filepicker.Util.extractFileNameWithSuffix(x)}不存在或已损坏")
                                    continue
                                }
                                val file = File(x)
                                filePathList.add(file)
                            }
                            if (filePathList.isNotEmpty()) {
                                uploadFiles(filePathList)
                            }
                        }

                        override fun onFailed() {
                            hideLoading()
                            ToastUtils.showShort("图片压缩失败")
                        }
                    })
            }
        }
    }

}
