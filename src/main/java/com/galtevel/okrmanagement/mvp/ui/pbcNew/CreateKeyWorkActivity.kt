/*
 * Lets the user create or edit one key work: pick a task as the key work, set its weight and fill
 * a list of key tasks below it. The key work comes from the project picker's result or from
 * dragging a recommended task onto the key-work area. Recommendations are fetched when the screen
 * opens and shown in the banner in pages of five, with an indicator that follows the page.
 * mPbcKeyWorkBean holds the key work being built, and mClickKeyWorkBean holds the task row last
 * tapped, which the date picker and the contact-selection event write into. Saving either hands
 * the bean back through EventBus or sends it through the presenter.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcKeyWorkBean
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityCreateKeyWorkBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also the view of SalePbcContract, so the presenter calls back into recommendTaskRes and
 * saveOrUpdateTaskRes.
 */
class CreateKeyWorkActivity: OkrBaseBindingActivity<SalePbcPresenter, ActivityCreateKeyWorkBinding>(), SalePbcContract.View {

    /**
     * Matched in onActivityResult to tell the project picker's result apart.
     */
    private val SELECT_PROJECT_REQUEST_CODE = 10

    /**
     * Starts with one empty task row whose responsible person is the logged-in user; the same
     * default row is built again in initKeyTask and changeKeyWork.
     */
    private var mKeyTaskCreateAdapter = KeyTaskCreateAdapter(mutableListOf(PbcKeyWorkBean(responsibleId = LocalData.getInstance().user.userid.toString(), responsibleName = LocalData.getInstance().user.userName)))
    /**
     * Parsed from the string extra, so a non-numeric value becomes null and the period end falls
     * back to the start time.
     */
    var mDimension: Int? = 0
    private var mPageTitle: String = ""
    /**
     * Set when a task row's child view is tapped and cleared in changeKeyWork, so late picker or
     * contact results never write into a row that was replaced.
     */
    private var mClickKeyWorkBean: PbcKeyWorkBean? = null
    /**
     * Chooses the save path: true returns the bean by event, false saves it through the presenter.
     */
    private var mPbcCreated: Boolean = false
    /**
     * Weight already in use; the weight field is limited to what remains of 100.
     */
    private var mUsedWeight = 0.0
    /**
     * Start of the period, taken from the extras; mEndTime is derived from it in initData.
     */
    private var mSelectTime = System.currentTimeMillis()
    private var mEndTime = System.currentTimeMillis()
    /**
     * Passed with the start time to compute the quarter end when the dimension is 2.
     */
    private var mSelWeekQuarter = 0


    /**
     * Each banner page holds one sub-list of recommended tasks.
     */
    private val bannerAdapter = KeyWorkBannerAdapter(ArrayList())
    private val mIndicatorAdapter = BannerIndicatorAdapter(ArrayList())
    /**
     * Keeps the indicator's checked item in step with the visible banner page; unregistered in
     * onDestroy.
     */
    private val mPageCallBacks: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mIndicatorAdapter.changeChecked(position)
        }
    }
    /**
     * Built once on the first date pick and reused, being reconfigured on each opening.
     */
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null


    /**
     * Injects the presenter with this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }


    /**
     * Null in create mode until a key work is chosen; in edit mode it comes from the extras, and
     * the task list is filled from it.
     */
    private var mPbcKeyWorkBean: PbcKeyWorkBean? = null
    /**
     * Reads the extras, derives the period end, wires the views, fills the form in edit mode and
     * only then requests recommendations, which need both period bounds.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            val bundleExtra = intent.getBundleExtra("b")
            if (bundleExtra != null) {
                mPageTitle = bundleExtra.getString("title", "")
                mSelectTime = bundleExtra.getLong("selectTime")
                // For example "2" gives 2 (quarter), while "" gives null and the else branch
                // below.
                mDimension = bundleExtra.getString("dimension", "").toIntOrNull()
                mSelWeekQuarter = bundleExtra.getInt("weekQuarter")
                mPbcCreated = bundleExtra.getBoolean("pbcCreated")
                mUsedWeight = bundleExtra.getDouble("usedWeight")
                mPbcKeyWorkBean = bundleExtra.getSerializable("pbcKeyWorkBean") as PbcKeyWorkBean?
            }
        }
        // 1 = year, 2 = quarter, 3 = month
        mEndTime = when (mDimension) {
            1 -> TimeUtils.getYearEndTime(mSelectTime)
            2 -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, mSelWeekQuarter)
            3 -> TimeUtils.getMonthEndTime(mSelectTime)
            else -> mSelectTime
        }

        // Create-mode title; replaced below when an existing key work was passed in.
        titleTv.text = "新增${mPageTitle}重点工作"
        initViewClick()
        initBanner()
        initKeyWork()
        initKeyTask()
        // Runs after initKeyTask has bound the adapter, so the existing children replace the
        // default row.
        mPbcKeyWorkBean?.let {
            titleTv.text = "修改${mPageTitle}重点工作"
            mViewBinding.tvKeyWork.text = it.taskName
            // A missing weight shows as "0.0".
            mViewBinding.etWeight.setText((it.weight ?: 0.0).toString())
            mKeyTaskCreateAdapter.setNewData(it.children)
        }
        // The bound is 100 minus the used weight, so with a used weight of 30 the field is limited
        // to 70.
        mViewBinding.etWeight.filters = arrayOf(InputFilterMinMax(100 - mUsedWeight, 0.0, "当前权重不能超过"))
        requestRecommendTask()
    }

    private fun initViewClick() {
        // Opens the project picker with an empty bundle; the chosen task arrives in
        // onActivityResult.
        mViewBinding.tvKeyWork.setOnClickListener {
            val bundle = Bundle()
            SysUtils.startActivityForResult(this, SelectProjectActivity::class.java, SELECT_PROJECT_REQUEST_CODE, bundle)
        }
        mViewBinding.tvSave.setOnClickListener {
            // When verifyData passes, mPbcKeyWorkBean is non-null, which the !! below relies on.
            if (verifyData() && mKeyTaskCreateAdapter.verifyData()) {
                mPbcKeyWorkBean!!.children = mKeyTaskCreateAdapter.data
                // Text that does not parse as a number stores a null weight.
                mPbcKeyWorkBean!!.weight = mViewBinding.etWeight.text.toString().toDoubleOrNull()
                // When the PBC already exists, the bean goes back to the caller with event code
                // 3278 and the screen closes without a request.
                if (mPbcCreated) {
                    EventBus.getDefault().post(CommonEvent(3278, mPbcKeyWorkBean!!))
                    onBackPressed()
                } else {
                    requestSaveOrUpdateTask()
                }
            }
        }
    }

    /**
     * The indicator recycler shows one boolean per banner page, with true marking the current one.
     */
    private fun initBanner() {
        mViewBinding.bannerRecommend.adapter = bannerAdapter
        mViewBinding.bannerRecommend.registerOnPageChangeCallback(mPageCallBacks)
        mIndicatorAdapter.bindToRecyclerView(mViewBinding.rlvIndicator)

    }


    /**
     * Only checks that a key work was chosen and that weight text is present; the range is left to
     * the input filter.
     */
    private fun verifyData(): Boolean {
        if (mPbcKeyWorkBean == null) {
            ToastUtils.showMsg("请先选择重点工作")
            return false
        }
        if (mViewBinding.etWeight.text.toString().isEmpty()) {
            ToastUtils.showMsg("请输入权重")
            return false
        }
        return true
    }

    /**
     * Makes the key-work area a drop target: it is highlighted while a drag is over it and reset
     * to white on exit or end. A drop reads the RecommendTaskBean from the "recommend" extra of
     * the first clip item's intent.
     */
    private fun initKeyWork() {
        val dragListener: View.OnDragListener = View.OnDragListener { view, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    //开始拖拽
                    Log.d("aaa", "开始拖拽")
                    true
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    mViewBinding.layerKeyWork.setBackgroundColor(Color.parseColor("#4d4da4f8"))
                    true
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    mViewBinding.layerKeyWork.setBackgroundColor(Color.parseColor("#ffffff"))
                    true
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    //结束拖拽
                    mViewBinding.layerKeyWork.setBackgroundColor(Color.parseColor("#ffffff"))
                    Log.d("aaa", "结束拖拽")
                    true
                }
                DragEvent.ACTION_DROP -> {
                    //释放并接受拖拽的数据
                    val clipData = event.clipData
                    val dragData: ClipData.Item = clipData.getItemAt(0)
                    //拿到实际传递的数据
                    val recommendTaskBean = dragData.intent.getSerializableExtra("recommend") as RecommendTaskBean?
                    mViewBinding.tvKeyWork.text = recommendTaskBean?.taskName ?: ""
                    changeKeyWork(recommendTaskBean?.taskName, recommendTaskBean?.id)
                    true
                }
                else -> true
            }
        }
        mViewBinding.layoutKeyWork.setOnDragListener(dragListener)
    }

    /**
     * Adds default rows and routes taps on a row's child views: the plan-time view opens the date
     * picker, and the responsible-name view opens contact selection, whose result arrives through
     * onSubScribeResult.
     */
    private fun initKeyTask() {
        mViewBinding.llAddTask.setOnClickListener {
            mKeyTaskCreateAdapter.addData(PbcKeyWorkBean(responsibleId = LocalData.getInstance().user.userid.toString(), responsibleName = LocalData.getInstance().user.userName))
        }
        mViewBinding.tvLookSample.setOnClickListener {
            DialogUtil.showPbcKeyWorkTempDialog(mContext)
        }
        mViewBinding.rlvKeyTask.addItemDecoration(DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_gray_1dp))
        mKeyTaskCreateAdapter.bindToRecyclerView(mViewBinding.rlvKeyTask)
        mKeyTaskCreateAdapter.setOnItemChildClickListener { _, view, position ->
            val pbcKeyWorkBean = mKeyTaskCreateAdapter.getItem(position)
            // Recorded before either action so that its result lands on this row.
            mClickKeyWorkBean = pbcKeyWorkBean
            when (view.id) {
                R.id.tv_plan_time -> {
                    // A row with no end time opens the picker at the current time.
                    showTimePickerView(pbcKeyWorkBean?.endTime ?: System.currentTimeMillis(), view)
                }
                R.id.tv_response_name -> {
                    SelectContactsActivity.startActivity(mActivity, true, "", "")
                }
            }
        }
    }

    /**
     * Wraps the single key work in a type-1 PBC spanning the selected period and converts it to
     * the submit form; the result arrives in saveOrUpdateTaskRes.
     */
    private fun requestSaveOrUpdateTask() {
        mPresenter?.saveOrUpdateTask(PbcDetailNewBean(startDate = mSelectTime, endDate = mEndTime, dimension = mDimension,
            type = 1, pbcTaskList = mutableListOf(mPbcKeyWorkBean!!))
            .convertToSubmitBean(true))
    }


    /**
     * Asks for the first 15 recommendations for the period, with the dimension defaulting to 1
     * when null; the pages are built in recommendTaskRes.
     */
    private fun requestRecommendTask() {
        val map = linkedMapOf<String, Any>()
        map["dimension"] = mDimension ?: 1
        map["startDate"] = mSelectTime
        map["endDate"] = mEndTime
        map["page"] = 1
        map["pageSize"] = 15
        mPresenter?.recommendTask(map)
    }

    /**
     * Sends the same period and dimension as the recommendation request, without paging.
     */
    private fun requestBeforeTaskCreate() {
        val map = linkedMapOf<String, Any>()
        map["dimension"] = mDimension ?: 1
        map["startDate"] = mSelectTime
        map["endDate"] = mEndTime
        mPresenter?.beforeTaskCreate(map)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_key_work
    }

    override fun showMessage(message: String) {

    }

    /**
     * On success the returned data, as a string, opens the detail screen, event 3279 is posted and
     * this screen closes; on failure the server message is shown, with a fixed fallback.
     */
    override fun saveOrUpdateTaskRes(bean: BaseBean<Any>) {
        super.saveOrUpdateTaskRes(bean)
        if (bean.isSuccess) {
            PbcDetailActivity.startActivity(mContext, bean.data.toString())
            EventBus.getDefault().post(CommonEvent<Any>(3279))
            onBackPressed()
        } else {
            ToastUtils.showMsg(bean.message, "保存失败")
        }
    }

    /**
     * Splits the list into banner pages of five, with one indicator entry per page and the first
     * one checked. Fifteen items give pages of 5, 5 and 5, seven give 5 and 2, and three give one
     * page. A list over ten puts everything from index 10 on into the third page. The pages are
     * subList views of the response list.
     */
    override fun recommendTaskRes(bean: BaseBean<ListBean<RecommendTaskBean>>) {
        super.recommendTaskRes(bean)
        if (bean.isSuccess) {
            val newList = ArrayList<List<RecommendTaskBean>>()
            bean.data?.list?.let {
                when {
                    it.size > 10 -> {
                        mIndicatorAdapter.setNewData(mutableListOf(true, false, false))
                        newList.add(it.subList(0, 5))
                        newList.add(it.subList(5, 10))
                        newList.add(it.subList(10, it.size))
                    }
                    it.size > 5 -> {
                        mIndicatorAdapter.setNewData(mutableListOf(true, false))
                        newList.add(it.subList(0, 5))
                        newList.add(it.subList(5, it.size))

                    }
                    else -> {
                        mIndicatorAdapter.setNewData(mutableListOf(true))
                        newList.add(it.subList(0, it.size))
                    }
                }
            }
            // A null or empty list hides the recommendation area, but the banner still gets the
            // list built above.
            if (bean.data?.list.isNullOrEmpty()) {
                mViewBinding.layerRecommend.visibility = View.GONE
            } else {
                mViewBinding.layerRecommend.visibility = View.VISIBLE
            }
            bannerAdapter.setNewData(newList)
        }
    }


    /**
     * Sticky, so an event posted before this subscriber registers is still delivered once it does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any?>) {
        if (event.eventCode == 181) { //选择人员回调
            // The event data is cast unchecked to a map keyed by SelectContactsActivity's id and
            // name keys.
            val selectData = event.eventData as HashMap<String, String>
            mClickKeyWorkBean?.let {
                it.responsibleId = selectData[SelectContactsActivity.KEY_USER_IDS]
                it.responsibleName = selectData[SelectContactsActivity.KEY_USER_NAMES]
            }
            // Refreshes the whole list, since the changed row's position is not kept.
            mKeyTaskCreateAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters the page callback before the base class tears the activity down.
     */
    override fun onDestroy() {
        if (mPageCallBacks != null) {
            mViewBinding.bannerRecommend.unregisterOnPageChangeCallback(mPageCallBacks)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_PROJECT_REQUEST_CODE -> {
                    data?.let {
                      // The name and id come from the project's taskM; a missing bean or taskM
                      // gives nulls.
                      val bean = it.getSerializableExtra("projectBean") as TaskDetailBean?
                        changeKeyWork(bean?.taskM?.taskComplexName, bean?.taskM?.id?.toString())
                    }
                }
            }
        }
    }

    /**
     * Shared by drag-and-drop and the project picker. It creates the key work if none exists yet,
     * stores the name and id, and resets the task list to one default row, so in edit mode the
     * existing children are dropped.
     */
    private fun changeKeyWork(taskName: String?, taskId: String?) {
        mViewBinding.tvKeyWork.text = DataUtils.checkString(taskName)
        if (mPbcKeyWorkBean == null) {
            mPbcKeyWorkBean = PbcKeyWorkBean()
        }
        mPbcKeyWorkBean!!.taskName = DataUtils.checkString(taskName)
        mPbcKeyWorkBean!!.taskId = taskId
        mKeyTaskCreateAdapter.setNewData(mutableListOf(PbcKeyWorkBean(responsibleId = LocalData.getInstance().user.userid.toString(), responsibleName = LocalData.getInstance().user.userName)))
        mClickKeyWorkBean = null
    }

    /**
     * The listener and builder are created once; each call sets year, month and day columns only,
     * clears the text offsets and starts at the row's date.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {

                    mClickKeyWorkBean?.let {
                        // Stores the end of the chosen day as the row's end time.
                        it.endTime = TimeUtils.getDayEndTime(date.time)
                    }
                    mKeyTaskCreateAdapter.notifyDataSetChanged()
                }
            }
        }

        if (builder == null) {
            builder = TimePickerView.Builder(this.mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER) //默认居中
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.resources.getString(R.string.cancel)) //"取消"
                    .setSubmitText(mContext.resources.getString(R.string.confirm)) //"确定"
                    .setTitleText(mContext.resources.getString(R.string.choice_time)) //标题文字
                    .setDividerWidth(ConvertUtils.dp2px(2f)) //分隔线高度
                    .setTitleColor(Color.BLACK) //标题文字颜色
                    .setContentSize(18)

                    .setType(booleanArrayOf(true, true, true, true, true, true))
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }
        // Overrides the six-column type given at construction, so only the first three columns
        // show.
        builder!!.setType(booleanArrayOf(true, true, true,
                false,
                false,
                false
        ))
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A non-positive date opens the picker at the current time.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        // Builds a new picker from the shared builder on each call and anchors it to the tapped
        // view.
        builder!!.build()
                .show(clickView)
    }

    companion object {
        /**
         * The bundle keys must match those read in initData; the dimension is passed as a string
         * and parsed there, and passing a keyWorkBean switches the screen to edit mode.
         */
        fun startActivity(context: Context, title: String, selectTime: Long, dimension: String, weekQuarter: Int, pbcCreated: Boolean = false, usedWeight: Double = 0.0, keyWorkBean: PbcKeyWorkBean? = null) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putLong("selectTime", selectTime)
            bundle.putString("dimension", dimension)
            bundle.putInt("weekQuarter", weekQuarter)
            bundle.putBoolean("pbcCreated", pbcCreated)
            bundle.putDouble("usedWeight", usedWeight)
            bundle.putSerializable("pbcKeyWorkBean", keyWorkBean)
            SysUtils.startActivity(context, CreateKeyWorkActivity::class.java, bundle)
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCreateKeyWorkBinding {
        // Inflates the layout and attaches it to the given parent.
        return ActivityCreateKeyWorkBinding.inflate(layoutInflater, parent, true)
    }

}
