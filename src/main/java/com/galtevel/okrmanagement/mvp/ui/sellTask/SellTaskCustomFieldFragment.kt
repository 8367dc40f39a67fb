/*
 * Shows a sell task's fixed set of custom fields in a RecyclerView, with a header row for the
 * responsible person and the topic, and lets the user fill each field through a picker. When
 * editing is enabled, a tap on a field starts the picker for its type: contact selection, date
 * picker, project, customer or address screens, a phone contact popup, or the attachment bottom
 * sheet. Results come back on two paths: onActivityResult for request codes, and EventBus events
 * 181 (contacts) and 244 (project). Each handler finds the target FieldBean by type or id, writes
 * valueStr or valueId, and refreshes the adapter. A snapshot taken in initData lets dataHasChanged
 * report whether any field differs.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ParticipantBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TemplateNodeOutputBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentSellTaskTemplateBinding
import com.galtevel.okrmanagement.databinding.LayoutRlvHeaderSellTaskBinding
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerSelectAddressMapActivity
import com.galtevel.okrmanagement.mvp.ui.customer.ItemClickListener
import com.galtevel.okrmanagement.mvp.ui.customer.PhoneContractWindow
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.PermissionUtil
import com.galtevel.okrmanagement.utils.PhoneContractUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.vincent.filepicker.Util

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import me.rosuh.filepicker.config.FilePickerManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SellTaskCustomFieldFragment : OkrBaseBindingFragment<IPresenter, FragmentSellTaskTemplateBinding>() {

    /**
     * Created in initData, and the mEditEnable setter and every result handler use it, so none of
     * them may run before initData or the lateinit access throws.
     */
    private lateinit var mFieldAdapter: CreateTemplateFieldAdapter

    /**
     * Stays null until initHeaderView inflates it, so the edit setter reaches the topic view
     * through a safe call.
     */
    private var mHeaderBinding: LayoutRlvHeaderSellTaskBinding? = null

    /**
     * A new popup is built each time the contacts permission is granted, and it is bound to the
     * position of the field that was tapped.
     */
    private lateinit var mPhoneContactWindow: PhoneContractWindow

    /**
     * The listener and builder are created lazily on the first showTimePickerView call and reused
     * for every later date pick.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null

    val SELECT_PROJECT_REQUEST_CODE = 0x00b

    private var mOutputAddDialog: BottomSheetDialog? = null

    /**
     * Holds one value for all date fields, so a date picked in one field becomes the starting date
     * of the picker in the other.
     */
    private var mSelectDate: Long = System.currentTimeMillis()

    /**
     * This one instance is the invite entry kept as the last element of the member field's list;
     * event 181 removes the last element and appends it again after merging.
     */
    private var mAddTempPart = ParticipantBean().apply {
        name = "邀请"
    }

    /**
     * Baseline that dataHasChanged compares with the adapter's current data.
     */
    private var mDataList : List<FieldBean> = ArrayList()

    /**
     * 编辑状态
     */
    var mEditEnable = false
        set(value) {
            // The setter reads mFieldAdapter, so setting it before initData throws, and the topic
            // input only follows it once the header exists.
            field = value
            mFieldAdapter.mEditEnable = value
            mFieldAdapter.notifyDataSetChanged()
            mHeaderBinding?.tieTopic?.isEnabled = value
        }


    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSellTaskTemplateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The adapter starts from the fixed field list and whatever edit state was set before
        // initData ran.
        mFieldAdapter = CreateTemplateFieldAdapter(convertToFieldList(), mEditEnable)
        // This copies the list and each FieldBean, so edits made in place in the adapter show up
        // as differences.
        mDataList = mFieldAdapter.data.map { it.copy() }
        mFieldAdapter.bindToRecyclerView(mBinding.rlvCustomField)
        mFieldAdapter.addHeaderView(initHeaderView())
        // Taps are ignored unless editing is enabled, and the branch taken depends on the tapped
        // field's type.
        mFieldAdapter.setOnItemClickListener { adapter, view, i ->
            if (!mEditEnable) {
                return@setOnItemClickListener
            }
            when (mFieldAdapter.data[i].type) {
                FieldType.TYPE_SELECT_PERSON -> {
                    // The field's own id is the request code (12 or 14 for the two person fields),
                    // and event 181 returns it so refreshPage can write to the field with that id.
                    SelectContactsActivity.startActivity(
                        mContext as Activity,
                        true,
                        "",
                        false,
                        false,
                        mFieldAdapter.data[i].id
                    )
                }
                FieldType.TYPE_SELECT_GROUP_PERSON -> {
                    // The group-person type id is the request code, which makes refreshPage merge
                    // the result into the member list instead of overwriting a field.
                    SelectContactsActivity.startActivity(
                        mContext as Activity,
                        true,
                        "",
                        false,
                        false,
                        FieldType.TYPE_SELECT_GROUP_PERSON.id
                    )
                }
                FieldType.TYPE_SELECT_DATE -> {
                    KeyboardUtils.hideSoftInput(view)
                    // The tag carries the position so onTimeSelect knows which field receives the
                    // date, because the listener is shared by all date fields.
                    view.tag = i
                    showTimePickerView(mSelectDate, view)
                }
                FieldType.TYPE_SELECT_PROJECT -> {
                    startActivityForResult(
                        Intent(mContext, SelectProjectActivity::class.java),
                        SELECT_PROJECT_REQUEST_CODE
                    )
                }
                FieldType.TYPE_SELECT_CUSTOMER -> {
                    // The result arrives in the 4099 branch of onActivityResult, which stores the
                    // selected customer bean.
                    startActivityForResult(
                        Intent(mContext, CustomerSelectActivity::class.java),
                        4099
                    )
                }
                FieldType.TYPE_SELECT_MAIL -> {
                    // Denying the permission does nothing, and granting it opens a popup whose
                    // chosen PhoneDto replaces this field's valueStr.
                    requestAllNeedPermissions(arrayOf(Manifest.permission.READ_CONTACTS),
                        object : PermissionUtil.PermissionRequestListener {
                            override fun permissionRequestCallback(isGrant: Boolean) {
                                if (isGrant) {
                                    mPhoneContactWindow = PhoneContractWindow(
                                        mContext,
                                        object : ItemClickListener {
                                            override fun onItemClick(phoneDto: PhoneContractUtils.PhoneDto) {
                                                //不为空则更新联系人
                                                if (!DataUtils.objectIsNull(phoneDto)) {
                                                    mFieldAdapter.data[i].valueStr = phoneDto
                                                    adapter.notifyDataSetChanged()
                                                }
                                            }
                                        })
                                    val phone = PhoneContractUtils.getInstance().getPhone(mContext)
                                    mPhoneContactWindow.showPopup(phone)
                                }
                            }

                        })
                }
                FieldType.TYPE_SELECT_ADDRESS -> {
                    // The address type's id is the request code, matched by the last branch of
                    // onActivityResult.
                    startActivityForResult(
                        Intent(mContext, CustomerSelectAddressMapActivity::class.java),
                        FieldType.TYPE_SELECT_ADDRESS.id
                    )
                }
                FieldType.TYPE_SELECT_ANNEX -> {
                    showOutputDialog()
                }
                else -> {
                }
            }
        }
    }

    private fun initHeaderView(): View {
        mHeaderBinding = LayoutRlvHeaderSellTaskBinding.inflate(layoutInflater)
        mHeaderBinding?.apply {
            // The responsible-person tap uses the group-person request code, so its result is
            // merged into the member field's list the same way as a member pick.
            tvResponsible.setOnClickListener {
                if (!mEditEnable) {
                    return@setOnClickListener
                }
                SelectContactsActivity.startActivity(
                    mContext as Activity,
                    true,
                    "",
                    false,
                    false,
                    FieldType.TYPE_SELECT_GROUP_PERSON.id
                )
            }
            // Sets the initial state only; later changes come through the mEditEnable setter.
            tieTopic.isEnabled = mEditEnable
        }

        return mHeaderBinding!!.root
    }

    internal fun showOutputDialog() {
        // The sheet and its two click handlers are built once and reused, and the later check
        // avoids calling show on a sheet that is already showing.
        if (null == mOutputAddDialog) {
            mOutputAddDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mOutputAddDialog!!.setContentView(R.layout.dialog_bottom_item_task_template_output)
            mOutputAddDialog!!.findViewById<LinearLayout>(R.id.ll_doc)?.setOnClickListener {
                SelectDocActivity.startActivity(mContext as Activity, 0)
                mOutputAddDialog?.dismiss()
            }

            val attachLl = mOutputAddDialog!!.findViewById<LinearLayout>(R.id.ll_attach)
            attachLl?.setOnClickListener {
                // The sheet is closed before the picker opens, and the FilePickerManager.REQUEST_CODE result is handled in
                // onActivityResult.
                mOutputAddDialog?.dismiss()
                FilePickerManager.from(this)
                    .customDetector(BRFileDetector())
                    .forResult(FilePickerManager.REQUEST_CODE)
            }
        }
        if (!mOutputAddDialog!!.isShowing) mOutputAddDialog!!.show()
    }

    private fun showTimePickerView(specialDate: Long, clickView: View?) {
        if (null == onTimeSelectListener) {
            // Stores the chosen time after TimeUtils.getDayEndTime converts it, then writes it
            // into the tagged field as milliseconds in valueId and as a yyyy-MM-dd string in
            // valueStr.
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    mSelectDate = TimeUtils.getDayEndTime(date.time)
                    (v.tag as Int?)?.let {
                        (mFieldAdapter.getItem(it))?.apply {
                            valueId = mSelectDate.toString()
                            valueStr =
                                TimeUtils.long2String(
                                    mSelectDate,
                                    TimeUtils.DATA_FORMAT_YYYY_MM_DD
                                )
                        }
                        mFieldAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        if (null == builder) {
            // The builder is built once; the text offsets and label settings given here persist,
            // except the X offsets, which the next line resets on every call.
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
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
        }
        // Runs on every opening, so the -30/30 offsets set during the first build never reach a
        // built picker.
        builder?.setTextXOffset(0, 0, 0, 0, 0, 0)

        val calendar = Calendar.getInstance()
        // A zero or negative date falls back to the current time; otherwise the calendar is set to
        // the stored milliseconds.
        if (specialDate <= 0L) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        // Each opening builds a fresh picker from the shared builder and anchors it to the tapped
        // view.
        builder!!.build().show(clickView)
    }

    fun dataHasChanged() : Boolean {
        // Compares the lists element by element with FieldBean equality, so the result is true as
        // soon as any field differs from the snapshot taken in initData.
        return mDataList != mFieldAdapter.data
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.getEventCode()) {
            181 -> {
                // Event 181 carries a string map of ids, names and the request code, and the
                // request code must be present because of the non-null assertion.
                val okrInfo = commonEvent.eventData as Map<String, String>
                val responseUser = okrInfo[SelectContactsActivity.KEY_USER_IDS]
                val responseUserNames = okrInfo[SelectContactsActivity.KEY_USER_NAMES]
                val requestCode = okrInfo[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()

                if (requestCode == FieldType.TYPE_SELECT_GROUP_PERSON.id) {
                    // Ids and names are split on commas and must pair up one-to-one: "a,b" with
                    // "Ann" gives 2 ids and 1 name, and the whole event is ignored.
                    val splitUser = responseUser!!.split(Regex(",")).toTypedArray()
                    val splitNames = responseUserNames!!.split(Regex(",")).toTypedArray()
                    if (splitUser.size != splitNames.size) {
                        return
                    }
                    mFieldAdapter.data.find {
                        it.type == FieldType.TYPE_SELECT_GROUP_PERSON
                    }?.apply {
                        val existList = valueStr as MutableList<ParticipantBean>
                        // Drops the invite entry that is kept last, appends each new participant
                        // unless ParticipantBean equality finds it already listed, then puts the
                        // invite entry back at the end. For example, [X, invite] with ids X,Y
                        // becomes [X, Y, invite].
                        existList.removeAt(existList.size - 1)
                        (0 until Math.min(splitUser.size, splitNames.size)).forEach {
                            val bean = ParticipantBean().apply {
                                id = splitUser[it]
                                name = splitNames[it]
                            }
                            if (!existList.contains(bean)) {
                                existList.add(bean)
                            }
                        }

                        existList.add(mAddTempPart)
                        mFieldAdapter.notifyDataSetChanged()
                    }
                } else {
                    mFieldAdapter.data.find {
                        // Any other request code updates the first field whose id matches: 12 goes
                        // to the proposer field and 14 to the tracker field. The ids are stored as
                        // valueId and the comma-joined names as valueStr.
                        it.id == requestCode
                    }?.apply {
                        valueId = responseUser!!
                        valueStr = responseUserNames
                    }
                    mFieldAdapter.notifyDataSetChanged()
                }
            }

            244 -> {
                // Event 244 fills the project field with a TaskDetailBean, the same result the
                // project picker returns through onActivityResult.
                val taskBean = commonEvent.eventData as TaskDetailBean
                mFieldAdapter.data.find {
                    it.type == FieldType.TYPE_SELECT_PROJECT
                }?.apply {
                    valueStr = taskBean
                    mFieldAdapter.notifyDataSetChanged()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Builds twelve fields in a fixed order. All ids are 0 except 12 and 14. The member field
     * starts with only the invite entry, and every other field starts with a null value.
     */
    fun convertToFieldList(): MutableList<FieldBean> {
        val list: MutableList<FieldBean> = mutableListOf()
        list.add(
            FieldBean(0, "完成日期", "", null, FieldType.TYPE_SELECT_DATE)
        )
        list.add(
            FieldBean(0, "重要等级", "", null, FieldType.TYPE_SELECT)
        )
        list.add(
            FieldBean(0, "所属项目", "", null, FieldType.TYPE_SELECT_PROJECT)
        )
        list.add(
            FieldBean(0, "客户名称", "", null, FieldType.TYPE_SELECT_CUSTOMER)
        )
        list.add(
            FieldBean(0, "客户联系人", "", null, FieldType.TYPE_SELECT_MAIL)
        )
        list.add(
            FieldBean(12, "提出人", "", null, FieldType.TYPE_SELECT_PERSON)
        )
        list.add(
            FieldBean(0, "提出日期", "", null, FieldType.TYPE_SELECT_DATE)
        )
        list.add(
            FieldBean(14, "跟踪人", "", null, FieldType.TYPE_SELECT_PERSON)
        )
        list.add(
            FieldBean(0, "成员", "", mutableListOf(mAddTempPart), FieldType.TYPE_SELECT_GROUP_PERSON)
        )
        list.add(
            FieldBean(0, "详细地址", "", null, FieldType.TYPE_SELECT_ADDRESS)
        )
        list.add(
            FieldBean(0, "附件", "", null, FieldType.TYPE_SELECT_ANNEX)
        )
        list.add(
            FieldBean(0, "备注", "", null, FieldType.TYPE_INPUT_MUL)
        )
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Blank paths are skipped and missing files trigger a toast; uploadFiles still runs when
        // no file is left, in which case it only refreshes the adapter.
        if (resultCode == Activity.RESULT_OK && requestCode == FilePickerManager.REQUEST_CODE) {
            val docs = FilePickerManager.obtainData()
            val fileList = ArrayList<File>()
            for (doc in docs) {
                if (doc.isNotBlank()) {
                    //判断文件是否存在，不存在则提示
                    val file = File(doc)
                    if (file.exists()) {
                        fileList.add(file)
                    } else {
                        ToastUtils.showMsg(
                            "文件" + Util.extractFileNameWithSuffix(doc) + "不存在或已损坏"
                        )
                    }
                }
            }

            uploadFiles(fileList)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4099) {
            data?.let {
                val bean =
                    it.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?
                if (null == bean) {
                    return
                }
                mFieldAdapter.data.find {
                    it.type == FieldType.TYPE_SELECT_CUSTOMER
                }?.apply {
                    valueStr = bean
                    mFieldAdapter.notifyDataSetChanged()
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PROJECT_REQUEST_CODE) {
            data?.apply {
                // The result must include a projectBean extra, because a null value fails the
                // non-null cast.
                val bean =
                    getSerializableExtra("projectBean") as TaskDetailBean
                mFieldAdapter.data.find {
                    it.type == FieldType.TYPE_SELECT_PROJECT
                }?.apply {
                    valueStr = bean
                    mFieldAdapter.notifyDataSetChanged()
                }
            }
        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == FieldType.TYPE_SELECT_ADDRESS.id)) {
            data?.apply {
                // The extras bundle is required; latitude and longitude are copied only when a
                // point is present, and the address and name are copied as given, even if null.
                val bundle: Bundle = extras!!
                val addressBean = CustomerListBean.AddressBean()
                val address = bundle.getString("address")
                val pointLatLng: LatLng? = bundle.getParcelable("latLonPoint")
                val name = bundle.getString("name")
                addressBean.address = address
                if (pointLatLng != null) {
                    addressBean.latitude = pointLatLng.latitude
                    addressBean.longitude = pointLatLng.longitude
                }
                addressBean.name = name
                mFieldAdapter.data.find {
                    it.type == FieldType.TYPE_SELECT_ADDRESS
                }?.apply {
                    valueStr = addressBean
                    mFieldAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * 将选择的文件加入附件字段
     *
     * @param filesList
     */
    private fun uploadFiles(filesList: MutableList<File>) {
        // Appends one entry of kind 2 per file, with the file name and the current time. When the
        // existing value is null or empty, a new list is started: a null value plus files a and b
        // gives [a], then [a, b].
        mFieldAdapter.data.find {
            it.type == FieldType.TYPE_SELECT_ANNEX
        }?.apply {
            var list = valueStr as MutableList<TemplateNodeOutputBean>?
            for (i in filesList.indices) {
                if (list.isNullOrEmpty()) {
                    val bean =
                        TemplateNodeOutputBean(
                            2,
                            filesList[i].name,
                            System.currentTimeMillis()
                        )
                    list = arrayListOf(bean)
                } else {
                    val bean =
                        TemplateNodeOutputBean(
                            2,
                            filesList[i].name,
                            System.currentTimeMillis()
                        )
                    list.add(bean)
                }
            }
            valueStr = list
            mFieldAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The bundle is attached as the fragment's arguments before the fragment is returned.
         */
        fun newInstance(bundle: Bundle?): SellTaskCustomFieldFragment {
            val instance = SellTaskCustomFieldFragment()
            instance.arguments = bundle
            return instance
        }
    }
}
