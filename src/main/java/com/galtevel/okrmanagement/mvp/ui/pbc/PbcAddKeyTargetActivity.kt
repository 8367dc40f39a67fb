/*
 * Adds or edits one PBC entry: a KPI in mode 0, or in modes 1 to 3 a PbcPriorityBean whose
 * taskType equals the mode. The companion's startActivity methods pack the mode, the edit flag,
 * the list position, the bean and the weight already used into a bundle. initData reads them, and
 * initShowView shows the matching field groups and fills them in when editing. The type popup, the
 * date picker and the contact-selection event update shared state (mKpiTyp, deadLineTime,
 * mPriorityBean) that getResultData reads later. On confirm, getResultData checks the fields for
 * the current mode, copies them into the bean, posts it through EventBus and finishes.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcKpiBean
import com.galtevel.okrmanagement.bean.PbcPriorityBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPbcAddKeyTargetBinding
import com.galtevel.okrmanagement.mvp.ui.briefReport.IBRTypeClickListener
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 添加/编辑 KPI 与重点工作
 */
class PbcAddKeyTargetActivity : OkrBaseBindingActivity<IPresenter, ActivityPbcAddKeyTargetBinding>() {

    /**
     * Built lazily on the first showTimePickerView call and reused after that; later calls only
     * change its columns, offsets and start date.
     */
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Starts at the current time. A mode-3 edit replaces it with the bean's endTime, the picker
     * callback overwrites it, and getResultData copies it into endTime only in mode 3.
     */
    private var deadLineTime: Long = System.currentTimeMillis()

    /**
     * 0 means KPI, and 1, 2 and 3 are priority-task levels. The default of 3 only survives when
     * the "b" bundle is missing, because Bundle.getInt returns 0 for a missing key.
     */
    private var mAddMode: Int = 3
    /**
     * 1, 2 and 3 are the named types; any other value shows as "其他". Only values above 0 switch
     * the three target fields to numeric price input.
     */
    private var mKpiTyp: Int = 1
    /**
     * Remembers the type set before the current one. When it was 0, the next setKpiType call
     * clears the three target fields.
     */
    private var mLastKpiType: Int = 1
    private var mPriorityBean: PbcPriorityBean? = null
    private var mPbcKpiBean: PbcKpiBean?= null
    private var isEdit = false
    private var editPosition = 0
    /**
     * Weight already used by other entries. getResultData rejects input whenever this value plus
     * the typed weight is above 100.
     */
    private var enteredWeight = 0.0
    private var mPbcKpiTypePopup: PbcKpiTypePopup? = null

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcAddKeyTargetBinding {
        return ActivityPbcAddKeyTargetBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_add_key_target
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * Extras must be read before initShowView, because that method branches on mAddMode and isEdit
     * and fills fields from the bean.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE
        intent?.let {
            it.getBundleExtra("b")?.run {
                mAddMode = getInt(KEY_ADD_MODE)
                enteredWeight = getDouble(KEY_ENTERED_WEIGHT,0.0)
                isEdit = getBoolean(KEY_EDIT,false)
                editPosition = getInt(KEY_EDIT_POSITION,0)
                // The bean's class is chosen by mode, so the caller must pass a PbcKpiBean for
                // mode 0 and a PbcPriorityBean for modes 1 to 3; otherwise the cast throws
                // ClassCastException.
                if (getSerializable(KEY_EDIT_BEAN) != null ) {
                    when(mAddMode){
                        0 -> mPbcKpiBean = getSerializable(KEY_EDIT_BEAN) as PbcKpiBean
                        1,2,3 ->  mPriorityBean = getSerializable(KEY_EDIT_BEAN) as PbcPriorityBean
                    }
                }
            }
        }
        mPbcKpiTypePopup = PbcKpiTypePopup(mContext)
        // The popup reports the chosen type id, and setKpiType applies it to the label, the name
        // field and the input limits.
        mPbcKpiTypePopup?.mIBRTypeClickListener = object : IBRTypeClickListener{
            override fun onTypeSelected(typeName:String, typeId: Int) {
                setKpiType(typeId)
            }
        }
        initShowView()
        mViewBinding.tvResponsible.setOnClickListener {
            // The chosen contacts come back as event 181, handled in onSubScribeResult.
            SelectContactsActivity.startActivity(mActivity, true, "", false, false)
        }
        mViewBinding.tvDeadline.setOnClickListener{
            showTimePickerView(deadLineTime, it)
        }
        mViewBinding.emptyView.setOnClickListener{
            finish()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            getResultData()
        }
        // Caps the weight field against 100.0 and shows the 0~100 range message.
        BusinessUtil.judgeEditInput(mViewBinding.etWeight, 100.0, "权重取值范围为0~100", 1)
    }

    /**
     * Each mode makes its own field groups visible and sets the title and tag. When editing, it
     * fills the inputs from the bean. Modes 1 to 3 create a fresh bean with taskType equal to the
     * mode when none was passed.
     */
    private fun initShowView() {
        when(mAddMode){
            0 -> {
                if (mPbcKpiBean == null) mPbcKpiBean = PbcKpiBean()
                mViewBinding.groupType.visibility = View.VISIBLE
                mViewBinding.groupWeight.visibility = View.VISIBLE
                mViewBinding.groupChallenge.visibility = View.VISIBLE
                mViewBinding.groupNormal.visibility = View.VISIBLE
                mViewBinding.groupMinimal.visibility = View.VISIBLE
                mViewBinding.groupDesc.visibility = View.VISIBLE
                mViewBinding.tvTitle.text = "添加KPI"
                mViewBinding.tvKeyTargetTag.text = "KPI"
                //手动触发
                setKpiType(1)
                setInputLimit(mKpiTyp > 0)
                mViewBinding.tvTypeSelect.setOnClickListener{
                    KeyboardUtils.hideSoftInput(mActivity)
                    mPbcKpiTypePopup?.showPopupWindow()
                }

                if (isEdit) {
                    mViewBinding.tvTitle.text = "修改KPI"
                    setTextAndSelection(mViewBinding.etKeyTarget, DataUtils.checkString( mPbcKpiBean?.kpiName))
                    // Runs after the name is filled, so a custom name is kept. A name equal to a
                    // type label is replaced: a KPI named "合同额" with stored kpiType 2 ends up
                    // named "销售收入". A null kpiType becomes 0, which shows "其他" and turns off
                    // numeric input.
                    setKpiType(mPbcKpiBean?.kpiType ?: 0)
                    val formatWeight = BusinessUtil.numberFormat(mPbcKpiBean?.weight ?: 0.0, 1)
                    setTextAndSelection(mViewBinding.etWeight, formatWeight)
                    setTextAndSelection(mViewBinding.etChallenge, DataUtils.checkString( mPbcKpiBean?.challenge))
                    setTextAndSelection(mViewBinding.etNormal, DataUtils.checkString( mPbcKpiBean?.normal))
                    setTextAndSelection(mViewBinding.etMinimal, DataUtils.checkString( mPbcKpiBean?.minimal))
                    setTextAndSelection(mViewBinding.etDesc, DataUtils.checkString( mPbcKpiBean?.kpiDesc))
                }
            }
            1 -> {
                if (mPriorityBean == null) mPriorityBean = PbcPriorityBean(taskType = 1)
                mViewBinding.groupWeight.visibility = View.VISIBLE
                mViewBinding.tvTitle.text = "添加重点工作"
                mViewBinding.tvKeyTargetTag.text = "重点工作"
                if (isEdit){
                    mViewBinding.tvTitle.text = "修改重点工作"
                    setTextAndSelection(mViewBinding.etKeyTarget, DataUtils.checkString( mPriorityBean?.taskName))
                    val formatWeight = BusinessUtil.numberFormat(mPriorityBean?.weight ?: 0.0, 1)
                    setTextAndSelection(mViewBinding.etWeight, formatWeight)
                }
            }
            2 -> {
                if (mPriorityBean == null) mPriorityBean = PbcPriorityBean(taskType = 2)
                mViewBinding.tvTitle.text = "添加子任务(项目)"
                mViewBinding.tvKeyTargetTag.text = "子任务(项目)"
                mViewBinding.groupResponsible.visibility = View.VISIBLE
                if (isEdit){
                    mViewBinding.tvTitle.text = "修改子任务(项目)"
                    setTextAndSelection(mViewBinding.etKeyTarget, DataUtils.checkString( mPriorityBean?.taskName))
                    mViewBinding.tvResponsible.setText(mPriorityBean?.responsibleName)
                }
            }
            3 -> {
                if (mPriorityBean == null) mPriorityBean = PbcPriorityBean(taskType = 3)
                mViewBinding.tvTitle.text = "添加重点工作目标"
                mViewBinding.tvKeyTargetTag.text = "重点工作目标"
                mViewBinding.tvDeadline.setText(TimeUtils.long2String(deadLineTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                mViewBinding.groupDeadLine.visibility = View.VISIBLE
                mViewBinding.groupResponsible.visibility = View.VISIBLE
                if (isEdit){
                    mViewBinding.tvTitle.text = "编辑重点工作目标"
                    setTextAndSelection(mViewBinding.etKeyTarget, DataUtils.checkString( mPriorityBean?.taskName))
                    // A null endTime becomes 0. showTimePickerView then opens on the current date,
                    // because it treats values of 0 or less that way.
                    deadLineTime = mPriorityBean?.endTime ?: 0L
                    mViewBinding.tvDeadline.setText(TimeUtils.long2String(deadLineTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                    mViewBinding.tvResponsible.setText(mPriorityBean?.responsibleName)
                }
            }
        }
        // Runs for every mode, so the deadline text always matches deadLineTime even where its
        // group stays hidden.
        mViewBinding.tvDeadline.setText(TimeUtils.long2String(deadLineTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
    }

    /**
     * Moves the cursor to the end of the new text.
     */
    private fun setTextAndSelection(editText: EditText, content: String) {
        editText.setText(content)
        editText.setSelection(content.length)
    }

    private fun setKpiType(kpiType: Int) {
        // Clears the target values whenever the previous type was 0, even if 0 is chosen again.
        // This runs before the new type may switch the fields to numeric-only input.
        if (mLastKpiType == 0) {
            mViewBinding.etChallenge.setText("")
            mViewBinding.etNormal.setText("")
            mViewBinding.etMinimal.setText("")
        }
        mKpiTyp = kpiType
        mLastKpiType = kpiType
        when (kpiType) {
            1 -> mViewBinding.tvTypeSelect.setText(DataUtils.checkString("合同额"))
            2 -> mViewBinding.tvTypeSelect.setText(DataUtils.checkString("销售收入"))
            3 -> mViewBinding.tvTypeSelect.setText(DataUtils.checkString("回款额"))
            else -> mViewBinding.tvTypeSelect.setText(DataUtils.checkString("其他"))
        }
        // Replaces the name only when it is blank or still equals one of the four type labels. A
        // user-typed name such as "新客户合同" survives a type change.
        if (("合同额" == (mViewBinding.etKeyTarget.text.toString()))
            || ("销售收入" == (mViewBinding.etKeyTarget.text.toString()))
            || ("回款额" == (mViewBinding.etKeyTarget.text.toString()))
            || ("其他" == (mViewBinding.etKeyTarget.text.toString()))
            || StringUtils.isTrimEmpty(mViewBinding.etKeyTarget.text.toString())
        ) {
            mViewBinding.etKeyTarget.setText(DataUtils.checkString(mViewBinding.tvTypeSelect.text.toString()))
            mViewBinding.etKeyTarget.setSelection(mViewBinding.etKeyTarget.text.toString().length)
        }
        // Every positive type makes the target fields numeric. Type 0, or a negative value, leaves
        // free text.
        setInputLimit(mKpiTyp > 0)
    }

    /**
     * Turns the custom fields' price-input mode on or off and adds or removes the "(元)" unit in
     * the three labels to match.
     */
    private fun setInputLimit(isOnlyNumber: Boolean) {
        if (isOnlyNumber) {
            mViewBinding.etChallenge.setInputPriceEnable(true)
            mViewBinding.etNormal.setInputPriceEnable(true)
            mViewBinding.etMinimal.setInputPriceEnable(true)
            mViewBinding.tvChallengeTag.text  = "挑战(元)"
            mViewBinding.tvNormalTag.text  = "正常(元)"
            mViewBinding.tvMinimalTag.text  = "保底(元)"
        } else {
            mViewBinding.etChallenge.setInputPriceEnable(false)
            mViewBinding.etNormal.setInputPriceEnable(false)
            mViewBinding.etMinimal.setInputPriceEnable(false)
            mViewBinding.tvChallengeTag.text ="挑战"
            mViewBinding.tvNormalTag.text ="正常"
            mViewBinding.tvMinimalTag.text ="保底"
        }
    }

    /**
     * Each when block stops at the first failed check with a toast and returns. Nothing is posted
     * or finished until all checks for the mode pass.
     */
    private fun getResultData() {
        // Keyed by the Int mode, whose value is the edited bean. Edits also add the
        // KEY_EDIT_POSITION string key with the list position, and the LinkedHashMap keeps the
        // mode entry first.
        val result = LinkedHashMap<Any, Any?>()
        when(mAddMode){
            0 -> {
                when {
                    StringUtils.isTrimEmpty(mViewBinding.etKeyTarget.text.toString()) -> {
                        ToastUtils.showMsg("请输入KPI名称")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.etWeight.text.toString()) -> {
                        ToastUtils.showMsg("请输入权重")
                        return
                    }
                    // Example: enteredWeight 70 and typed weight 40 give 110, so the toast reports
                    // an excess of 10, formatted by numberFormat with 2.
                    enteredWeight + mViewBinding.etWeight.text.toString().toDouble() > 100 -> {
                        ToastUtils.showMsg("输入权重最多100%，已超出${BusinessUtil.numberFormat(enteredWeight + mViewBinding.etWeight.text.toString().toDouble() - 100,2)}")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.etChallenge.text.toString()) -> {
                        ToastUtils.showMsg("请输入挑战值")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.etNormal.text.toString()) -> {
                        ToastUtils.showMsg("请输入正常值")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.etMinimal.text.toString()) -> {
                        ToastUtils.showMsg("请输入保底值")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.etDesc.text.toString()) -> {
                        ToastUtils.showMsg("请输入指标说明")
                        return
                    }
                }
                mPbcKpiBean?.kpiName = mViewBinding.etKeyTarget.text.toString()
                mPbcKpiBean?.weight = mViewBinding.etWeight.text.toString().toDoubleOrNull()
                // The target values come from the custom view's inputValue, not from the raw text.
                mPbcKpiBean?.challenge = mViewBinding.etChallenge.inputValue.toString()
                mPbcKpiBean?.normal = mViewBinding.etNormal.inputValue.toString()
                mPbcKpiBean?.minimal = mViewBinding.etMinimal.inputValue.toString()
                mPbcKpiBean?.kpiDesc = mViewBinding.etDesc.text.toString()
                mPbcKpiBean?.kpiType = mKpiTyp
                // Called after every KPI field, including kpiType, has been assigned.
                mPbcKpiBean?.setRequirement()
                result[mAddMode] = mPbcKpiBean
            }
            1 -> {
                when {
                    StringUtils.isTrimEmpty(mViewBinding.etKeyTarget.text.toString()) -> {
                        ToastUtils.showMsg("请输入重点工作")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.etWeight.text.toString()) -> {
                        ToastUtils.showMsg("请输入权重")
                        return
                    }
                    enteredWeight + mViewBinding.etWeight.text.toString().toDouble() > 100 -> {
                        ToastUtils.showMsg("输入权重最多100%，已超出${BusinessUtil.numberFormat(enteredWeight + mViewBinding.etWeight.text.toString().toDouble() - 100,2)}")
                        return
                    }
                }
                mPriorityBean?.taskName = mViewBinding.etKeyTarget.text.toString()
                mPriorityBean?.weight = mViewBinding.etWeight.text.toString().toDoubleOrNull()
                result[mAddMode] = mPriorityBean
            }
            2 -> {
                when {
                    StringUtils.isTrimEmpty(mViewBinding.etKeyTarget.text.toString()) -> {
                        ToastUtils.showMsg("子任务(项目)")
                        return
                    }
                    // Checks the displayed responsible name, not responsibleId.
                    StringUtils.isTrimEmpty(mViewBinding.tvResponsible.text.toString()) -> {
                        ToastUtils.showMsg("请选择责任人")
                        return
                    }
                }
                mPriorityBean?.taskName = mViewBinding.etKeyTarget.text.toString()
                result[mAddMode] = mPriorityBean
            }
            3 -> {
                when {
                    StringUtils.isTrimEmpty(mViewBinding.etKeyTarget.text.toString()) -> {
                        ToastUtils.showMsg("请输入重点工作目标")
                        return
                    }
                    StringUtils.isTrimEmpty(mViewBinding.tvResponsible.text.toString()) -> {
                        ToastUtils.showMsg("请选择责任人")
                        return
                    }
                }
                mPriorityBean?.taskName = mViewBinding.etKeyTarget.text.toString()
                // Only mode 3 carries a deadline into the bean.
                mPriorityBean?.endTime = deadLineTime
                result[mAddMode] = mPriorityBean
            }
        }
        // Code 204 carries an edit together with its position, and code 203 carries a new entry.
        // The screen closes after either post.
        if (isEdit) {
            result[KEY_EDIT_POSITION] = editPosition
            EventBus.getDefault().post(CommonEvent(204, result))
        } else {
            EventBus.getDefault().post(CommonEvent(203, result))
        }
        finish()
    }

    /**
     * The listener and builder are created once. Each call only picks the columns, clears the x
     * offsets and sets the start date from specialDate.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {//选中事件回调
                    deadLineTime = date.time
                    mViewBinding.tvDeadline.setText(TimeUtils.long2String(deadLineTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                }
            }
        }
        if (builder == null) builder = TimePickerView.Builder(mContext, onTimeSelectListener)
            .gravity(Gravity.CENTER) //设置全局居中
            .isCyclic(false)
            .setOutSideCancelable(true)
            .setCancelText(mContext.resources.getString(R.string.cancel))
            .setSubmitText(mContext.resources.getString(R.string.confirm))
            .setTitleText(mContext.resources.getString(R.string.choice_time))
            .setDividerWidth(ConvertUtils.dp2px(2f)) //线条宽度
            .setTitleColor(Color.BLACK)
            .setContentSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setTextXOffset(-30, 0, 0, 0, 0, 30)
            .setLabel("", "", "", "", "", "")
        // A view with id layoutProjectTime gets only the first column. Any other view, including
        // tvDeadline from initData, gets the first three, matching the yyyy-MM-dd text.
        if (clickView.id == R.id.layoutProjectTime) builder!!.setType(booleanArrayOf(true, false, false, false, false, false)) else builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        // Overrides the -30 and 30 offsets set when the builder was first built.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A specialDate of 0 or less opens the picker on the current time.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        builder!!.build().show(clickView)
    }

    /**
     * Handles only code 181 from contact selection. A sticky subscriber also receives a
     * CommonEvent that was already posted with postSticky when its subscription starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        if (event.eventCode == 181) {
            val values = event.eventData as HashMap<String, String>
            mViewBinding.tvResponsible.setText(values[SelectContactsActivity.KEY_USER_NAMES])
            // toLongOrNull yields null for ids text that is not one number. In mode 0
            // mPriorityBean is null, so only the label changes.
            mPriorityBean?.responsibleId = values[SelectContactsActivity.KEY_USER_IDS]?.toLongOrNull()
            mPriorityBean?.responsibleName = values[SelectContactsActivity.KEY_USER_NAMES]
        }
    }

    /**
     * KEY_EDIT_POSITION is public because it is also the position key in the posted result map.
     */
    companion object {
        private const val KEY_ADD_MODE = "keyAddMode"
        const val KEY_ENTERED_WEIGHT = "keyEnteredWeight"
        private const val KEY_EDIT = "keyEdit"
        const val KEY_EDIT_POSITION = "keyEditPosition"
        private const val KEY_EDIT_BEAN = "keyEditBean"

        /**
         * Opens the screen in add mode. A null enteredWeight is stored as 0.0.
         */
        fun startActivity(activity: Activity, mode: Int, enteredWeight: Double?){
            val bundle = Bundle()
            bundle.putInt(KEY_ADD_MODE, mode)
            bundle.putDouble(KEY_ENTERED_WEIGHT, enteredWeight ?: 0.0)
            SysUtils.startActivityFromBottom(activity, PbcAddKeyTargetActivity::class.java, bundle)
        }

        /**
         * Opens the screen with a bean to edit. The bean's class must match mode, because initData
         * casts it by mode.
         */
        fun startActivity(activity: Activity, mode: Int,isEdit:Boolean,position:Int,bean: Serializable,enteredWeight: Double?){
            val bundle = Bundle()
            bundle.putInt(KEY_ADD_MODE, mode)
            bundle.putBoolean(KEY_EDIT, isEdit)
            bundle.putInt(KEY_EDIT_POSITION, position)
            bundle.putSerializable(KEY_EDIT_BEAN, bean)
            bundle.putDouble(KEY_ENTERED_WEIGHT, enteredWeight ?: 0.0)
            SysUtils.startActivityFromBottom(activity, PbcAddKeyTargetActivity::class.java, bundle)
        }
    }
}
