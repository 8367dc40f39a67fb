/*
 * Shows a bottom sheet where the user sets up a collection request: either a template (an online
 * document picked in SelectDocActivity, or one local file) or a typed topic title, plus the people
 * to collect from. newInstance packs the CollectBean, user list, agenda id and publish flag into
 * arguments. onCreateView reads them in initData, wires the radio groups and list, and registers
 * for EventBus results from the document and contact pickers. Every selection is written straight
 * into mCurrentCollectBean. onPublish validates it, uploads the chosen file if needed, then either
 * saves it through MeetingServiceNew or posts it back as event 2277 before dismissing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.LoadingDialog
import com.galtevel.okrmanagement.databinding.BottomSheetDialogMaterailCollectBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileDetector
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileFilter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.vincent.filepicker.Util
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.io.Serializable
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 拟制收集框
 */
class CollectBottomSheetFragment : BottomSheetDialogFragment(), IView, FragmentLifecycleable {

    /**
     * Returned by provideLifecycleSubject for the FragmentLifecycleable contract.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    lateinit var mBinding: BottomSheetDialogMaterailCollectBinding

    /**
     * Edited in place by the radio listeners, the pickers and onPublish; its final state is what
     * gets saved or posted.
     */
    var mCurrentCollectBean = CollectBean()

    /**
     * Backs the adapter; while the sheet is open it holds the chosen users followed by the invite
     * placeholder as the last entry.
     */
    var mUserLabelList = mutableListOf<UserLabelBean>()

    var mCollectUserAdapter: UserLabelAdapter? = null

    //原始传入的人员列表
    private var mSrcUserList = mutableListOf<UserLabelBean>()

    /**
     * Placeholder shown at the end of the list; a click on any entry whose userName equals this
     * one's opens the contact picker instead of removing that entry.
     */
    private val mAddUserLabel = UserLabelBean("", "邀请")

    var mLoadingDialog: LoadingDialog? = null

    //附件上传
    var mFileList = mutableListOf<File>()

    //议程ID
    var mAgendaId = ""

    //true有权发布
    var publishEnable = false

    companion object {
        /**
         * Passed to SelectDocActivity; the chosen documents come back through event 272 in
         * onSubScribeResult, not through onActivityResult.
         */
        val REQUEST_CODE_COLLECT_DOC = 1002L
        /**
         * Matched in onActivityResult when the single-file picker returns.
         */
        val REQUEST_CODE_COLLECT_FILE = 1003
        fun newInstance(
            collectBean: CollectBean,
            userList: List<UserLabelBean>,
            agendaId: String = "",
            publishEnable: Boolean = false,
        ): CollectBottomSheetFragment {
            val fragment = CollectBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable("collectBean", collectBean)
            // The cast requires the caller's list implementation to be Serializable, otherwise it
            // throws here.
            bundle.putSerializable("userList", userList as Serializable)
            bundle.putString("agendaId", agendaId)
            bundle.putBoolean("publishEnable", publishEnable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetDialogMaterailCollectBinding.inflate(inflater, container, false)
        initData()
        // Pairs with the unregister in onDestroyView, so picker events reach the sheet only while
        // its view exists.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initData() {
        arguments?.run {
            getSerializable("collectBean")?.let { mCurrentCollectBean = it as CollectBean }
            getSerializable("userList")?.let {
                mUserLabelList = it as MutableList<UserLabelBean>
            }
        }
        mAgendaId = arguments?.getString("agendaId", "") ?: ""
        publishEnable = arguments?.getBoolean("publishEnable") ?: false
        // Every incoming user starts checked; mSrcUserList then keeps references to these same
        // beans before the placeholder is appended.
        mUserLabelList.forEach {
            it.checked = true
        }
        KeyboardUtils.fixAndroidBug5497(activity!!)
        mSrcUserList.addAll(mUserLabelList)
        mUserLabelList.add(mAddUserLabel)
        // Without publish rights the button text changes to the save label, and onPublish posts
        // the bean instead of calling the server.
        if (!publishEnable) {
            mBinding.tvSave.text = "保存"
        }
        // Choosing yes shows the template row and hides the title field, and no does the reverse;
        // useTemp follows the choice.
        mBinding.rgSpecifyTemplate.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbYes) {
                mBinding.llTemplate.visibility = View.VISIBLE
                mBinding.rlTopicTitle.visibility = View.GONE
                mCurrentCollectBean.useTemp = true
            } else if (checkedId == R.id.rbNo) {
                mBinding.llTemplate.visibility = View.GONE
                mBinding.rlTopicTitle.visibility = View.VISIBLE
                mCurrentCollectBean.useTemp = false
            }
        }
        // Online document maps to type 0 and attachment to type 1, the same mapping setDefaultData
        // reads back.
        mBinding.rgTemplateType!!.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_online_doc) {
                mCurrentCollectBean.type = 0
            } else if (checkedId == R.id.rb_attachment) {
                mCurrentCollectBean.type = 1
            }
        }
        // Which picker opens depends on the online-document button; the file picker allows one
        // file and returns through onActivityResult.
        mBinding.tvTemplate.setOnClickListener {
            if (mBinding.rbOnlineDoc.isChecked) {
                SelectDocActivity.startActivity(this, REQUEST_CODE_COLLECT_DOC)
            } else {
                FilePickerManager.from(this)
                    .customDetector(OutputFileDetector())
                    .filter(OutputFileFilter())
                    .maxSelectable(1)
                    .forResult(REQUEST_CODE_COLLECT_FILE)
            }
        }
        // Runs after the listeners are set, so checking the saved choices fires them and updates
        // visibility and the bean as a tap would.
        setDefaultData()
        initRlv()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops the placeholder so mUserLabelList holds only real users once the sheet is closed.
        mUserLabelList.remove(mAddUserLabel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fixed height of three quarters of the screen, e.g. a 2400 px screen gives 1800 px;
        // context!! throws if the fragment is detached.
        return FixedHeightBottomSheetDialog(context!!, theme, ScreenUtils.getScreenHeight() * 3 / 4, false)
    }

    private fun setDefaultData() {
        if (mCurrentCollectBean.useTemp) {
            mBinding.rbYes.isChecked = true
        } else {
            mBinding.rbNo.isChecked = true
        }
        if (mCurrentCollectBean.type == 0) {
            mBinding.rbOnlineDoc.isChecked = true
        } else {
            mBinding.rbAttachment.isChecked = true
        }
        mBinding.etTopicTitle.setText(DataUtils.checkString(mCurrentCollectBean.title))
    }

    private fun initRlv() {
        mCollectUserAdapter = UserLabelAdapter(mUserLabelList)
        mCollectUserAdapter?.bindToRecyclerView(mBinding.rlvPerson)
        // Tapping a real user sets checked to false and removes it from the list. Because
        // mSrcUserList shares the same bean objects, showBottomFragment later sees that user as
        // unchecked.
        mCollectUserAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mCollectUserAdapter?.getItem(position) as UserLabelBean
            if (bean.userName == mAddUserLabel.userName) {
                showBottomFragment()
            } else {
                bean.checked = !bean.checked
                mUserLabelList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
        // Clicks on an item's child views get the same handling as item clicks.
        mCollectUserAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = mCollectUserAdapter?.getItem(position) as UserLabelBean
            if (bean.userName == mAddUserLabel.userName) {
                showBottomFragment()
            } else {
                bean.checked = !bean.checked
                mUserLabelList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
        mBinding.tvSave.setOnClickListener {
            onPublish()
        }
    }

    private fun showBottomFragment() {
        /**
         * 指定范围选择人员
         */
        val excludeList = arrayListOf<UserLabelBean>()
        // Gathers the original users that were removed (checked false) and passes them to
        // SelectContactSheetFragment, whose answer returns as event 181.
        mSrcUserList.forEach {
            if (!it.checked) {
                excludeList.add(it)
            }
        }
        SelectContactSheetFragment.newInstance(excludeList)
            .show(childFragmentManager, SelectContactSheetFragment::class.java.simpleName)
    }

    /**
     * 发布拟制收集
     */
    private fun onPublish() {
        // Template mode needs a chosen template name; title mode needs a non-blank title, which is
        // stored trimmed.
        if (mBinding.rbYes.isChecked) {
            if (mBinding.tvTemplate.text.isNullOrBlank()) {
                ToastUtils.showMsg("请选择模板")
                return
            }
        } else {
            if (mBinding.etTopicTitle.text.isNullOrBlank()) {
                ToastUtils.showMsg("请输入主题名称")
                return
            }
            mCurrentCollectBean.title = mBinding.etTopicTitle.text.toString().trim()
        }
        val selectIds = mCollectUserAdapter!!.getSelectIds()
        // A blank id string means nobody is selected, and publishing stops here.
        if (selectIds.isNullOrBlank()) {
            ToastUtils.showMsg("请选择收集对象")
            return
        }
        mCurrentCollectBean.userId = mCollectUserAdapter!!.getSelectIds()
        // Names of checked entries with a non-blank userId are joined in adapter order, e.g. A and
        // B give "A,B".
        val selectList = mCollectUserAdapter!!.data.filter {
            it.checked && it.userId.isNotBlank()
        }
        mCurrentCollectBean.userName = selectList.joinToString(",") { it.userName }
        // An agenda id links the collection to the meeting agenda module; without one, relationId
        // and modelId keep their incoming values.
        if (mAgendaId.isNotBlank()) {
            mCurrentCollectBean.relationId = mAgendaId
            mCurrentCollectBean.modelId = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString()
        }
        if (mBinding.rbYes.isChecked) {
            // Attachment templates are uploaded first, and uploadFiles then continues with the
            // same save-or-post step as below.
            if (mBinding.rbAttachment.isChecked) {
                uploadFiles(mFileList)
                return
            }
        }
        if (publishEnable) {
            requestSaveCollect()
        } else {
            // Hands the filled bean to whichever subscriber handles event 2277, then closes.
            EventBus.getDefault().post(CommonEvent(2277, mCurrentCollectBean))
            dismiss()
        }
    }

    private fun requestSaveCollect() {
        val commonSubscriber =
            object : CommonSubscriber<BaseBean<Any>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(bgBaseBean: BaseBean<Any>) {
                    super.onNext(bgBaseBean)
                    // On success it posts event 2282 and closes; otherwise it shows a toast built
                    // from the server message and the publish-failed text, and the sheet stays
                    // open.
                    if (bgBaseBean.isSuccess) {
                        EventBus.getDefault().post(CommonEvent<Any>(2282))
                        dismiss()
                    } else {
                        ToastUtils.showMsg(bgBaseBean.message, "发布失败")
                    }
                }
            }
        val applySchedulers =
            RxUtils.applySchedulers<BaseBean<Any>>(this@CollectBottomSheetFragment, true)
        // The request runs through the schedulers from RxUtils.applySchedulers, composed with this
        // fragment as the view.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
            .obtainRetrofitService(MeetingServiceNew::class.java)
            .collectSetting(mCurrentCollectBean)
            .compose(applySchedulers)
            .subscribe(commonSubscriber)
    }

    private fun uploadFiles(filesList: List<File>) {
        val map = mutableMapOf<String, String>()
        map["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        map["formId"] = GlobalConstants.FILE_SERVICE_ID
        map["modelId"] = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString()
        FileUploadUtil.uploadFiles(activity, filesList, map, object : FileUploadUtil.FileUploadDeleteListener {
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                // Only a successful response whose data is a list is accepted; anything else shows
                // the upload-failed toast and nothing is saved.
                if (baseBean != null && baseBean.isSuccess && baseBean.data != null && baseBean.data is List<*>) {
                    val uploadAnnexesBeanList = baseBean.data as List<UploadAnnexesBean>
                    val builder = StringBuilder()
                    for (uploadAnnexesBean in uploadAnnexesBeanList) {
                        // A comma goes only before ids after the first, e.g. file ids 11 and 12
                        // give "11,12".
                        if (!StringUtils.isEmpty(builder.toString())) {
                            builder.append(",")
                        }
                        builder.append(uploadAnnexesBean.fileId)
                    }
                    mCurrentCollectBean.fileId = builder.toString()
                    if (publishEnable) {
                        requestSaveCollect()
                    } else {
                        EventBus.getDefault().post(CommonEvent(2277, mCurrentCollectBean))
                        dismiss()
                    }
                } else {
                    ToastUtils.showMsg("文件上传失败")
                }
            }
        })
    }

    /**
     * POSTING mode lets this handler cancel delivery, so subscribers with lower priority never
     * receive events 181 and 272. Other codes pass through untouched.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 50)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            181 -> {
                if (event.eventData is List<*>) {
                    val list = event.eventData as List<UserLabelBean>
                    list.forEach {
                        it.checked = true
                    }
                    // Originals that the picker returns again, matched by userId, are marked
                    // checked again.
                    mSrcUserList.forEach { srcBean ->
                        list.firstOrNull { it.userId == srcBean.userId }?.let { srcBean.checked = true }
                    }
                    // The placeholder is removed and re-added so it stays last after the newly
                    // added users.
                    mUserLabelList.remove(mAddUserLabel)
                    mUserLabelList.addAll(list)
                    mUserLabelList.add(mAddUserLabel)
                    mCollectUserAdapter!!.setNewData(mUserLabelList)
                }
                EventBus.getDefault().cancelEventDelivery(event)
            }
            272 -> {
                // Expects a map holding an id list and a name list; the casts throw if the event
                // carries anything else.
                val dataMap = event.eventData as MutableMap<String, Any>
                val mutableList = dataMap["selectDocId"] as MutableList<Long>
                val nameList = dataMap["selectDocName"] as MutableList<String>
                mBinding.tvTemplate.text = nameList.joinToString(",")
                // Ids are joined with commas, e.g. 5 and 9 give "5,9", and the title takes the
                // displayed document names.
                mCurrentCollectBean.docsId = mutableList.joinToString(",")
                mCurrentCollectBean.title = mBinding.tvTemplate.text.toString()
                EventBus.getDefault().cancelEventDelivery(event)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_COLLECT_FILE -> {
                // mFileList is replaced only after the user confirms; the second lambda leaves
                // everything unchanged on cancel.
                DialogUtil.showChooseDialog(context, "", "确认上传选择的附件？", {
                    val listFiles = FilePickerManager.obtainData()
                    val selectedFiles: ArrayList<File> = arrayListOf()
                    for (sPath in listFiles) {
                        // Blank paths are skipped silently; paths to missing files are skipped
                        // with a toast naming the file.
                        if (sPath.isNullOrBlank()) {
                            continue
                        }
                        //校验下文件是否存在
                        val file = File(sPath)
                        if (!file.exists()) {
                            ToastUtils.showMsg("文件" + Util.extractFileNameWithSuffix(sPath) + "不存在或已损坏")
                            continue
                        }
                        selectedFiles.add(file)
                    }
                    mFileList.clear()
                    mFileList.addAll(selectedFiles)
                    // Only the first file's name is shown, and it also becomes the bean's title.
                    if (mFileList.isNotEmpty()) {
                        mBinding.tvTemplate.text = mFileList[0].name
                        mCurrentCollectBean.title = mBinding.tvTemplate.text.toString()
                    }
                }, {})
            }
            else -> {}
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
        // Created lazily on the first call and cannot be cancelled by the user; a call while it is
        // already showing does nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(activity)
            mLoadingDialog?.setCancelable(false)
        }
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog?.show()
        }
    }

    override fun hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog?.dismiss()
            }
        }
    }

    /**
     * Returns the subject created at construction, so every caller gets the same instance.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }
}
