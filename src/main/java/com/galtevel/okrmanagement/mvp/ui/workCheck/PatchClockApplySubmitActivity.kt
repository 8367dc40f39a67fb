/*
 * Lets the user apply to make up a missed clock-in for a given base time. On start it reads the
 * base time from the intent, shows it, and asks the presenter for that time's approval flow and
 * rules. The reply fills the approval list and marks the reason and picture fields as required.
 * The user can change the hour and minute and attach one picture from the album or camera, which
 * is compressed before its path is stored. Submitting checks the required fields, uploads the
 * picture first if there is one, then sends the request; on success it posts an event and closes.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.RenewSignInfoBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPatchClockApplySubmitBinding
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.PermissionUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Implements WorkCheckContract.View, so the presenter's replies arrive in renewSignInfoRes and
 * renewSignRes below.
 */
class PatchClockApplySubmitActivity : OkrBaseBindingActivity<WorkCheckPresenter, ActivityPatchClockApplySubmitBinding>(), WorkCheckContract.View {
    companion object {
        /**
         * 进入补卡申请提交
         *
         * @param baseTime 补卡时间
         */
        fun startActivity(context: Context, baseTime: Long) {
            // The "baseTime" key must match the one read in initData.
            val intent = Intent(context, PatchClockApplySubmitActivity::class.java)
            intent.putExtra("baseTime", baseTime)
            ArmsUtils.startActivity(intent)
        }
    }

    /**
     * Created at the end of initDefaultData; the picture click listener that uses it can only fire
     * after that method has returned.
     */
    private lateinit var mSelectPicPopupWindow: SelectPicPopupWindow
    /**
     * Sent as "newTime"; it starts equal to the base time and is replaced whenever the time picker
     * confirms a choice.
     */
    private var mApprovalTime: Long = System.currentTimeMillis()
    /**
     * Built on the first opening of the picker and reused after that, together with the listener
     * below.
     */
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Sent as "baseTime" both when loading the approval info and when submitting.
     */
    private var mBaseTime: Long = System.currentTimeMillis()//签到日期
    private val mApprovalAdapter = PatchApprovalAdapter(ArrayList())
    /**
     * Stays null until renewSignInfoRes receives data; while it is null, verifyData enforces no
     * required fields.
     */
    private var mRenewSignInfoBean: RenewSignInfoBean? = null
    /**
     * Path of the camera output file; it is set before the camera is launched so onActivityResult
     * knows which file to compress.
     */
    private var mTakePhotoPath: String = ""
    /**
     * Path of the compressed picture; blank means no picture, and this choice decides between
     * uploading first or submitting directly.
     */
    private var mSelectPhotoPath = ""
    /**
     * Request codes that tell the camera and album results apart in onActivityResult.
     */
    private val TAKE_PHOTO = 5000//camera
    private val CHOOSE_PHOTO = 5001//album

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_patch_clock_apply_submit
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "补卡申请"
        val intent = intent
        if (intent != null) {
            // Falls back to the current time when the extra is missing.
            mBaseTime = intent.getLongExtra("baseTime", System.currentTimeMillis())
            // Makes the picker and the submitted new time start from the base time.
            mApprovalTime = mBaseTime
        }
        initDefaultData()
        requestRenewSignInfo()
    }

    private fun initDefaultData() {
        mViewBinding.etClockReason.hint = "请输入补卡理由，并在图片一栏上传邮件，工作记录，开关机记录等相关工作时间证明"
        // The date label is set only here; the picker callback updates just the time label.
        mViewBinding.tvClockDate.text = TimeUtils.long2String(mApprovalTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        mViewBinding.tvClockTime.text = TimeUtils.long2String(mApprovalTime, TimeUtils.DATA_FORMAT_HH_MM)
        mViewBinding.tvClockTime.setOnClickListener { clickView: View ->
            KeyboardUtils.hideSoftInput(clickView)
            showTimePickerView(mApprovalTime, clickView)
        }
        // Clearing the path makes submit skip the upload and lets verifyData treat the picture as
        // missing.
        mViewBinding.ivDeletePicture.setOnClickListener { clickView ->
            mSelectPhotoPath = ""
            mViewBinding.ivPicture.setImageResource(R.drawable.img_add)
            clickView.visibility = View.GONE
        }
        mViewBinding.tvSubmit.setOnClickListener {
            // Nothing is sent if a required field is empty; verifyData has already shown the
            // toast.
            if (verifyData()) {
                //有图片就传图片 无图片直接调申请接口
                if (mSelectPhotoPath.isNullOrBlank()) {
                    requestRenewSign()
                } else {
                    uploadFiles()
                }
            }
        }
        mViewBinding.ivPicture.setOnClickListener { clickView ->
            if (mSelectPhotoPath.isNullOrBlank()) {
                mSelectPicPopupWindow.showAsDropDown(clickView, 1, 0, 0)
            } else {
                ImagePreViewUtils.GoPreView(this, arrayListOf(mSelectPhotoPath), 0, clickView)
            }
        }
        // The adapter starts empty and receives the flow list in renewSignInfoRes.
        mApprovalAdapter.bindToRecyclerView(mViewBinding.rlvApprovalProgress)
        mSelectPicPopupWindow = SelectPicPopupWindow(this, View.OnClickListener { clickView ->
            when (clickView.id) {
                // The album route asks for storage permission, then opens the selector for exactly
                // one picture with its built-in camera turned off.
                R.id.bt_pop_album -> requestAllNeedPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    object : PermissionUtil.PermissionRequestListener {
                        override fun permissionRequestCallback(isGranted: Boolean) {
                            if (isGranted) {
                                mSelectPicPopupWindow.dismiss()
                                val intent = Intent(mContext, MultiImageSelectorActivity::class.java)
                                intent.putExtra("show_camera", false)
                                intent.putExtra("max_select_count", 1)
                                intent.putExtra("select_count_mode", 1)
                                startActivityForResult(intent, CHOOSE_PHOTO)
                            }
                        }
                    })
                // The camera route asks for camera permission; on denial the popup stays open and
                // nothing happens.
                R.id.bt_pop_camera -> requestAllNeedPermissions(arrayOf(Manifest.permission.CAMERA),
                    object : PermissionUtil.PermissionRequestListener {
                        override fun permissionRequestCallback(isGranted: Boolean) {
                            if (isGranted) {
                                mSelectPicPopupWindow.dismiss()
                                // The target file is created before launching the camera so its
                                // path can be kept for the result.
                                val photoFile = CompressUtil.getFile()
                                mTakePhotoPath = photoFile.absolutePath
                                ImageUtil.toTakePhoto(photoFile, mActivity, TAKE_PHOTO)
                            }
                        }
                    })
                else -> {
                }
            }
        })
    }

    /**
     * 验证数据
     *
     */
    private fun verifyData(): Boolean {
        // The checks apply only once the info has loaded. For example, if isRenewRemark is true
        // and the reason is blank, a toast appears and false is returned before the picture is
        // checked.
        mRenewSignInfoBean?.run {
            if (isRenewRemark && mViewBinding.etClockReason.text.isNullOrBlank()) {
                ToastUtils.showMsg("请输入补卡理由")
                return false
            }
            if (isRenewPhoto && mSelectPhotoPath.isNullOrBlank()) {
                ToastUtils.showMsg("请上传图片")
                return false
            }
        }
        return true
    }

    /**
     * 获取补卡申请信息列表
     *
     */
    private fun requestRenewSignInfo() {
        // The base time is the only parameter that selects which approval info is returned.
        val baseParamMap: MutableMap<String, Any> = mutableMapOf()
        baseParamMap["baseTime"] = mBaseTime
        mPresenter?.renewSignInfo(baseParamMap)
    }

    /**
     * 申请补签
     *
     */
    private fun requestRenewSign(image: String = "") {
        val baseParamMap: MutableMap<String, Any> = mutableMapOf()
        // The reason is sent only when it is not blank, and it is trimmed first.
        if (!DataUtils.checkString(mViewBinding.etClockReason.text?.toString()).isNullOrBlank()) {
            baseParamMap["reason"] = mViewBinding.etClockReason.text.toString().trim()
        }
        // The image ids are added only when the upload produced them; a direct submit omits the
        // key.
        if (!image.isNullOrBlank()) {
            baseParamMap["image"] = image
        }
        // Both times are always sent: the original base time and the chosen new time.
        baseParamMap["baseTime"] = mBaseTime
        baseParamMap["newTime"] = mApprovalTime
        mPresenter?.renewSign(baseParamMap)
    }

    /**
     * 上传图片文件
     *
     */
    private fun uploadFiles() {
        // Both serviceId and formId are given the same constant.
        val fileMap: MutableMap<String, String> = mutableMapOf()
        fileMap["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        fileMap["formId"] = GlobalConstants.FILE_SERVICE_ID
        FileUploadUtil.uploadFiles(mActivity, arrayListOf(File(mSelectPhotoPath)), fileMap,
            object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileUpload(baseBean: BaseBean<*>?) {
                    super.onFileUpload(baseBean)
                    // Only a successful reply whose data is a list goes on to the submit request;
                    // any other reply ends the submission here.
                    if (baseBean!=null&&baseBean.isSuccess&&baseBean.data!=null&&baseBean.data is List<*>) {
                        val fileList  = baseBean.data as List<UploadAnnexesBean>
                        // Joins the returned file ids with commas. For example, ids a1 and b2 give
                        // "a1,b2", because a comma is added only when the builder already holds
                        // text.
                        val sb = StringBuilder()
                        fileList.forEach {
                            if (!StringUtils.isEmpty(sb.toString())) {
                                sb.append(",")
                            }
                            sb.append(it.fileId)
                        }
                        requestRenewSign(sb.toString())
                    }
                }
            })
    }


    /**
     * 补卡申请提交 返回
     *
     * @param result
     */
    override fun renewSignRes(result: BaseBean<*>?) {
        // On success the screen posts CommonEvent 35 for other listeners and then closes; on
        // failure it shows a toast and stays open so the user can retry.
        super.renewSignRes(result)
        result?.run {
            if (isSuccess) {
                ToastUtils.showMsg( "提交成功")
                EventBus.getDefault().post(CommonEvent<Any>(35))
                onBackPressed()
            } else {
                ToastUtils.showMsg(message, "提交失败")
            }
        }
    }

    /**
     * 补卡申请信息列表 返回
     *
     * @param result
     */
    override fun renewSignInfoRes(result: BaseBean<RenewSignInfoBean>?) {
        super.renewSignInfoRes(result)
        // A null result or null data leaves the adapter, the rules and the markers as they were.
        result?.run {
            data?.also {
                mRenewSignInfoBean = it
                // Stored so that verifyData can enforce the isRenewRemark and isRenewPhoto flags.
                mApprovalAdapter.setNewData(it.flowList)
                // The drawable at the end of each label marks the field as required; 0 removes it.
                mViewBinding.tvClockReasonTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (it.isRenewRemark) R.drawable.xin else 0, 0)
                mViewBinding.tvClockPictureTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (it.isRenewPhoto) R.drawable.xin else 0, 0)
            }
        }
    }

    //弹出时间选择器
    private fun showTimePickerView(specialDate: Long, clickView: View?) {
        // The listener is created once and reused for every opening of the picker.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // The full selected Date value is kept as the new time.
                    mApprovalTime = date.time
                    page = 1
                    mViewBinding.tvClockTime.text = TimeUtils.long2String(mApprovalTime, TimeUtils.DATA_FORMAT_HH_MM)
                }
            }
        }
        // Built once; the type array shows only the hour and minute wheels.
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER) //弹出布局
                .isCyclic(false) //是否循环滚动
                .setOutSideCancelable(true) //点击外部dismiss default true
                .setCancelText(mContext.resources.getString(R.string.cancel)) //取消按钮文字
                .setSubmitText(mContext.resources.getString(R.string.confirm)) //确认按钮文字
                .setTitleText(mContext.resources.getString(R.string.choice_time)) //标题
                .setDividerWidth(ConvertUtils.dp2px(2f)) //分割线宽度
                .setTitleColor(Color.BLACK) //标题文字颜色
                .setContentSize(18) //滚轮字体大小
                .setType(booleanArrayOf(false, false, false, true, true, false)) //只显示小时和分钟
                .setTextXOffset(-30, 0, 0, 0, 0, 30) //分别设置滚动控件的文字的水平偏移值
                .setLabel("", "", "", "", "", "") //单位
        }
        if (builder != null) {
            // Resets the text offsets to zero on every opening, overriding the -30/30 offsets
            // given when the builder was built.
            builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
            val calendar = Calendar.getInstance()
            // A non-positive time falls back to the current time; otherwise the wheels start at
            // the given moment.
            if (specialDate <= 0L) {
                builder!!.setDate(calendar)
            } else {
                calendar.timeInMillis = specialDate
                builder!!.setDate(calendar)
            }
            // A new picker view is built from the shared builder each time it is opened.
            val pvTime = builder!!.build()
            pvTime.show(clickView)
        }
    }

    /**
     * 重写onActivityResult方法获取选择的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previous picture remains.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The album result's "select_result" list is compressed, and only its first path
                // is used.
                CHOOSE_PHOTO -> if (data != null) {
                    showLoading()
                    // The loading indicator shown above is hidden in both the success and failure
                    // callbacks.
                    CompressUtil.compressImage(data.getStringArrayListExtra("select_result"), object : CompressUtil.CompressResultListener {
                        override fun onSuccess(picList: List<String>) {
                            hideLoading()
                            if (picList != null && picList.isNotEmpty()) {
                                mSelectPhotoPath = picList[0]
                                ImageUtil.loadImage(mViewBinding.ivPicture, picList[0])
                                mViewBinding.ivDeletePicture.visibility = View.VISIBLE
                            }
                        }

                        override fun onFailed() {
                            hideLoading()
                            ToastUtils.showShort("文件压缩失败")
                        }
                    })

                }
                // The camera result carries no data; the file saved at mTakePhotoPath is
                // compressed instead.
                TAKE_PHOTO -> {
                    showLoading()
                    CompressUtil.compressImageWithLuban(mTakePhotoPath,object : CompressUtil.CompressResultListener {

                        override fun onSuccess(picList: MutableList<String>) {
                            hideLoading()
                            if (picList != null && picList.isNotEmpty()) {
                                mSelectPhotoPath = picList[0]
                                ImageUtil.loadImage(mViewBinding.ivPicture, picList[0])
                                mViewBinding.ivDeletePicture.visibility = View.VISIBLE
                            }
                        }

                        // This callback receives files rather than paths, but it updates the
                        // preview, the stored path and the delete button in the same way as
                        // onSuccess.
                        override fun onLubanSuccess(fileList: MutableList<File>?) {
                            hideLoading()
                            if (fileList != null && fileList.isNotEmpty()) {
                                mSelectPhotoPath = fileList[0].absolutePath
                                ImageUtil.loadImage(mViewBinding.ivPicture, fileList[0].absolutePath)
                                mViewBinding.ivDeletePicture.visibility = View.VISIBLE
                            }
                        }

                        override fun onFailed() {
                            hideLoading()
                            ToastUtils.showShort("文件压缩失败")
                        }
                    })
                }
                else -> {
                }
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPatchClockApplySubmitBinding {
        // The binding is inflated straight into the parent passed by the base class.
        return ActivityPatchClockApplySubmitBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Injects the presenter through the work-check component; appComponent must be supplied before
     * build.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkCheckComponent.builder()
            .appComponent(appComponent) //必须调用
            .view(this)
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        // Both supertypes define this method, so the call names WorkCheckContract.View explicitly.
        super<WorkCheckContract.View>.showMessage(message)
    }

    public override fun showLoading() {
        // Uses the base activity's loading dialog, which is also used around image compression
        // above.
        super<OkrBaseBindingActivity>.showLoading()
    }

    public override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

}
