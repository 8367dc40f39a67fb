/*
 * Shows a task list screen that filters and pages server data through a cascade of presenter
 * callbacks. taskMenuCountCb picks the task type, which triggers the tab request (searchTabsCb)
 * and the status request (pageTypeCb, or getTaskDemandNumRes for type "7"). Only when all three
 * flags taskMenuCountCb, taskStatusCb and taskTabCb are true does requestTaskList send the paged
 * request, answered in pageTaskCb. User actions reset page to 1 and clear one or more flags, so
 * the cascade reruns before the list reloads. When started with recordFilter, the chosen type,
 * status and tab are restored from LocalData and saved back in onDestroy.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.AttentionBean
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SellStatusBean
import com.galtevel.okrmanagement.bean.SellTaskFilterRecordBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.bean.TaskMenuCountBean
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.CircleImageView
import com.galtevel.okrmanagement.databinding.ActivityTaskListBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.gson.GsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.LinkedHashMap
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * Acts as the presenter's view, as the click listener for most controls, and as host for the
 * store-up requests sent directly from this class.
 */
class TaskListActivity :
    OkrBaseBindingActivity<TaskPresenter, ActivityTaskListBinding>(), View.OnClickListener,
    TaskContract.View {
    /**
     * True while the floating add buttons are expanded; onClick flips it and passes it to
     * initAddAnimation.
     */
    private var addExpand: Boolean = false
    internal lateinit var mTaskListAdapter: TaskListAdapter
    private lateinit var mTaskClassifyAdapter: ClassifyAdapter
    private lateinit var mTaskStatusAdapter: StatusAdapter
    lateinit var mSellTaskFilterPopup: SellTaskFilterPopup
    lateinit var mSellTaskSortPopup: SellTaskSortPopup
    /**
     * Set once the type menu counts have arrived; one of the three flags that gate
     * requestTaskList.
     */
    private var taskMenuCountCb: Boolean = false //任务类型回调
    /**
     * Cleared whenever the status row must be reloaded (refresh, tab change, type change, event),
     * so no list request goes out with stale status ids.
     */
    private var taskStatusCb: Boolean = false //任务状态回调
    /**
     * Cleared only when the type changes, because tabs depend on the type alone.
     */
    private var taskTabCb: Boolean = false //任务tab回调
    /**
     * Selected type id from the type menu; "7" switches status handling, list style and request
     * keys, and "0" hides the status row. Null until taskMenuCountCb picks an entry.
     */
    private var mTaskType: String? = null
    /**
     * When true, filters are loaded from and saved to LocalData; it also decides whether
     * mSellTaskFilterRecordBean is ever created.
     */
    private var mRecordFilter: Boolean = false
    /**
     * One-shot request to preselect the tab named "我创建的" on the first tab response.
     */
    private var showMyCreate: Boolean = false
    /**
     * Non-null only when mRecordFilter is true, so every `?.` write to it is skipped otherwise.
     */
    private var mSellTaskFilterRecordBean: SellTaskFilterRecordBean? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityTaskListBinding {
        return ActivityTaskListBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_list
    }

    /**
     * Reads the launch flags, shows add buttons by permission, sets up views, then starts the
     * cascade with the menu count and loads the pending application panel.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE
        setPaddingTop(mContext)
        // The two flags default to false when the bundle or a key is missing.
        val bundle = intent?.getBundleExtra("b")
        bundle?.let {
            mRecordFilter = it.getBoolean("recordFilter")
            showMyCreate = it.getBoolean("showMyCreate")
        }
        mViewBinding.ivFilter.visibility = View.GONE
        // The main add button is shown if at least one creation permission exists; each sub-button
        // is shown only for its own permission.
        if (BusinessUtil.createSellTaskAuth() || BusinessUtil.createProjectAuth() || BusinessUtil.createSellTaskHwAuth()) {
            mViewBinding.rtvAdd.visibility = View.VISIBLE
        }
        if (BusinessUtil.createSellTaskAuth()) {
            mViewBinding.rtvSellService.visibility = View.VISIBLE
        }
        if (BusinessUtil.createProjectAuth()) {
            mViewBinding.rtvAddProject.visibility = View.VISIBLE
        }
        if (BusinessUtil.createSellTaskHwAuth()) {
            mViewBinding.rtvSellServiceHw.visibility = View.VISIBLE
        }
        initRlvList()
        initTaskClassify()
        initTaskStatus()
        initApplyViewInfo()
        initViewClick()
        initPopup()
        // initPopup must run before this, since taskMenuCountCb reads mSellTaskFilterRecordBean to
        // restore the saved type.
        requestTaskMenuCount()
        requestListApplication()
    }

    private fun initRlvList() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Pull to refresh resets paging and status, then reloads the menu count; the list
            // itself is requested later by the cascade once the status callback returns.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                taskStatusCb = false
                requestListApplication()
                requestTaskMenuCount()
            }

            // Load more keeps all filters and asks for the next page directly, bypassing the flag
            // gate.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestPageTask()
            }
        })
        mTaskListAdapter = TaskListAdapter(mutableListOf())
        mTaskListAdapter.bindToRecyclerView(mViewBinding.rlvTaskList)
        mTaskListAdapter.setEmptyView(R.layout.empty_view)
        // Rows without the enable permission only show a dialog. Otherwise the target screen
        // depends on the type: "7" opens the edit screen while currentStatus is 1 and the detail
        // screen for any other status; "8" opens the station detail; every other type opens
        // TaskDetailActivity.
        mTaskListAdapter.setOnItemClickListener { _, _, position ->
            val data = mTaskListAdapter.data[position] as TaskListBean
            if (!AuthConstantUtils.checkEnable(data.permission)) {
                DialogUtil.showNoRightDialog(mContext)
                return@setOnItemClickListener
            }
            if ("7" == data.taskType) {
                if (data.currentStatus == 1) {
                    ServiceTaskHwAddActivity.startActivity(mActivity, data.id?.toString())
                } else {
                    ServiceTaskDetailHwActivity.startActivity(mActivity, data.id?.toString())
                }
            } else if ("8" == data.taskType) {
                StationDetailActivity.startActivity(mActivity, data.id?.toString())
            } else {
                val bundle = Bundle()
                // A null id is sent as taskId 0.
                bundle.putLong("taskId", data.id ?: 0)
                SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, bundle)
            }
        }
        mTaskListAdapter.setOnItemChildClickListener(TaskListChildClickListener(this))
    }


    /**
     * Tab row: single selection; picking a tab stores its id in mTabId and reloads the status row,
     * which in turn requests page 1 of the list.
     */
    private fun initTaskClassify() {
        mTaskClassifyAdapter = ClassifyAdapter(mutableListOf())
        mTaskClassifyAdapter.bindToRecyclerView(mViewBinding.rlvTaskClassify)
        mTaskClassifyAdapter.setOnItemClickListener { adapter, _, position ->
            (mTaskClassifyAdapter.data as List<SellStatusBean>).forEach { it.checked = false }
            (mTaskClassifyAdapter.data[position] as SellStatusBean).checked = true
            mTabId = (mTaskClassifyAdapter.data[position] as SellStatusBean).id
            page = 1
            taskStatusCb = false
            // For type "7" the status counts are fetched per tabId, so the status row must be
            // refreshed before the list.
            requestPageType()
            adapter.notifyDataSetChanged()
        }
    }

    private fun initTaskStatus() {
        mTaskStatusAdapter = StatusAdapter(mutableListOf())
        mTaskStatusAdapter.bindToRecyclerView(mViewBinding.rlvTaskStatus)
        // For type "7" the status row allows one choice that can be cleared by tapping it again;
        // for other types each status toggles on its own. Either way page 1 is requested at once
        // with the new ids.
        mTaskStatusAdapter.setOnItemClickListener { adapter, _, position ->
            if (mTaskType == "7") {
                if ((mTaskStatusAdapter.data[position] as SellStatusBean).checked) {
                    (mTaskStatusAdapter.data[position] as SellStatusBean).checked = false
                    adapter.notifyItemChanged(position)
                } else {
                    mTaskStatusAdapter.data.forEachIndexed { index, any ->
                        (any as SellStatusBean).checked = position == index
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                (mTaskStatusAdapter.data[position] as SellStatusBean).let {
                    it.checked = !it.checked
                    adapter.notifyItemChanged(
                        position,
                    )
                }
            }
            // The checked ids become mTaskTypeStatus, which requestPageTask sends as currentStatus
            // for type "7" and as taskTypeStatus otherwise.
            mTaskTypeStatus = mTaskStatusAdapter.getCheckIds()
            page = 1
            requestPageTask()
        }
    }

    fun setPaddingTop(mActivity: Context?) {
        // Only from API 23 the title is padded by the status bar height and the status bar is
        // switched to light mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(
                this,
                mViewBinding.layoutTitle
            )
            StatusBarUtil.setLightMode(this)
        }
    }

    private fun initPopup() {
        // The saved JSON is parsed, falling back to an empty record, and each filter list is
        // marked so the entry whose id equals the saved value is checked. With no match, no entry
        // in that list is checked.
        if (mRecordFilter) {
            mSellTaskFilterRecordBean = GsonUtils.fromJson(
                (LocalData.getInstance()).sellTaskFilterRecord,
                SellTaskFilterRecordBean::class.java
            ) ?: SellTaskFilterRecordBean()
            mSellTaskFilterRecordBean?.run {
                mFilterTypeList.forEach {
                    it.checked = it.id == filterType
                }
                mFilterSortList.forEach {
                    it.checked = it.id == filterSort
                }
                mFilterOverdueList.forEach {
                    it.checked = it.id == filterOverdue
                }
                mFilterStatusList.forEach {
                    it.checked = it.id == filterStatus
                }
            }
        }

        // Dismissing the sort popup resets the arrow to descending; onClick switches it to
        // ascending when the popup opens.
        mSellTaskSortPopup = SellTaskSortPopup(this)
        mSellTaskSortPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mViewBinding.tvSwitchType.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.descending_order,
                    0
                )
            }
        })
        // Dismissing the filter popup restores the dark icon tint; onClick tints it blue while the
        // popup is open.
        mSellTaskFilterPopup = SellTaskFilterPopup(this)
        mSellTaskFilterPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mViewBinding.ivFilter.imageTintList = ColorStateList.valueOf(Color.parseColor("#222222"))
            }
        })
        titleTv.text = "任务"
        mViewBinding.tvSwitchType.setOnClickListener(this)
        // Any change of the checkbox, checked or unchecked, shows the model switch panel;
        // startAnimator hides it again.
        mViewBinding.cbSwitchModel.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.switchModel.root.visibility = View.VISIBLE
        }
    }

    /**
     * All these views route to onClick, which dispatches on the view id.
     */
    private fun initViewClick() {
        mViewBinding.ivFilter.setOnClickListener(this)
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.rtvAdd.setOnClickListener(this)
        mViewBinding.rtvSellService.setOnClickListener(this)
        mViewBinding.rtvSellServiceHw.setOnClickListener(this)
        mViewBinding.rtvAddProject.setOnClickListener(this)
        mViewBinding.llSearch.setOnClickListener(this)
        mViewBinding.switchModel.cslTaskModelList.setOnClickListener(this)
        mViewBinding.switchModel.cslTaskModelView.setOnClickListener(this)
        mViewBinding.switchModel.llContent.setOnClickListener(this)
    }

    /**
     * Until setApplyViewInfo runs, the confirm button goes to onClick, which has no branch for it,
     * so tapping does nothing.
     */
    private fun initApplyViewInfo() {
        mViewBinding.layoutApply.tvFocus.text = "确认"
        mViewBinding.layoutApply.tvFocus.setOnClickListener(this)
        mViewBinding.layoutApply.tvIgnore.visibility = View.GONE
    }

    /**
     * Fills the application panel for one entry; confirm and ignore both call
     * requestUpdateAttention with the entry id, passing true or false.
     */
    private fun setApplyViewInfo(bean: AttentionBean) {
        mViewBinding.layoutApply.tvIgnore.setOnClickListener {
            requestUpdateAttention(bean.id, false)
        }
        mViewBinding.layoutApply.tvFocus.text = "确认"
        mViewBinding.layoutApply.tvFocus.setOnClickListener {
            requestUpdateAttention(bean.id, true)
        }
        ImageUtil.loadUserHead(
            mViewBinding.layoutApply.ivUserHead, bean.creator.toString(),
            mViewBinding.layoutApply.tvSurname, bean.userName
        )
        mViewBinding.layoutApply.tvUserName.text = bean.userName
        // The text is the user name, the date and the fixed phrase, followed by the relation name
        // wrapped in #.
        val builder = SpannableStringBuilder()
        builder.append(bean.userName)
        builder.append(TimeUtils.long2String(bean.createTime, TimeUtils.DATA_FORMAT_MM_DD_) + "给你派发任务")
        // start and end bracket only the #name# part, so only that part gets the clickable blue
        // span.
        val start = builder.length
        builder.append("#" + bean.relationName + "#")
        val end = builder.length
        val applyViewSpan = ApplyViewClickSpan(this, bean, Color.parseColor("#0099EE"))
        builder.setSpan(applyViewSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.layoutApply.tvContent.text = builder
        // LinkMovementMethod is needed, otherwise the TextView never passes touches to the click
        // span.
        mViewBinding.layoutApply.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private var mBitmap: Bitmap? = null
    private lateinit var mPathMeasure: PathMeasure
    /**
     * Animates a snapshot of the tapped option flying into cbSwitchModel. A copy is added to
     * rlContain, moved in y along a curve and shrunk to nothing, then removed.
     */
    private fun startAnimator(startView: View) {
        // The view must already be laid out; createBitmapFromView cannot build a bitmap with a
        // zero width or height.
        val copyImageView = CircleImageView(this)
        mBitmap = createBitmapFromView(startView)
        copyImageView.setImageBitmap(mBitmap)
        val lp = RelativeLayout.LayoutParams(
            startView.width,
            startView.height
        )
        // rlContain owns the copy until onAnimationEnd removes it.
        mViewBinding.rlContain.addView(copyImageView, lp)
        //三个集合，用于记录 父容器坐标，源View的坐标，目的View的坐标
        val parentPosArr = IntArray(2)
        mViewBinding.rlContain.getLocationInWindow(parentPosArr)
        val startPosArr = IntArray(2)
        startView.getLocationInWindow(startPosArr)
        val desPosArr = IntArray(2)
        mViewBinding.cbSwitchModel.getLocationInWindow(desPosArr)

        //准备动画变量
        val startX = (startPosArr[0] - parentPosArr[0]).toFloat()
        // All points are relative to rlContain's window position. The start y is the middle of the
        // source view, and the end x is cbSwitchModel's raw window x.
        val startY = (startPosArr[1] - parentPosArr[1] + startView.height / 2).toFloat()
        val endX = desPosArr[0].toFloat()
        val endY = (desPosArr[1] - parentPosArr[1]).toFloat()
        val path = Path()
        path.moveTo(startX, startY)

        //二阶贝塞尔曲线
        path.quadTo((startX + endX) / 3, startY, endX, endY)
        mPathMeasure = PathMeasure(path, false)
        //缩小动画
        val va = ValueAnimator.ofFloat(1F, 0F)
        // Shrinks linearly from full size to 0.
        va.duration = 1000
        va.interpolator = LinearInterpolator()
        va.addUpdateListener { valueAnimator ->
            var currentValue = valueAnimator.animatedValue as Float
            // The pivot is cbSwitchModel's horizontal centre at the top edge, so shrinking pulls
            // the copy toward the switch in x. Only the y of each path point is applied as
            // translation.
            copyImageView.pivotX =
                (mViewBinding.cbSwitchModel.x + mViewBinding.cbSwitchModel.width / 2).toFloat()
            copyImageView.pivotY = 0f
            copyImageView.scaleX = currentValue
            copyImageView.scaleY = currentValue
        }
        //属性动画
        val valueAnimator =
            ValueAnimator.ofFloat(0f, mPathMeasure.length)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        // Walks the path length from 0 to the end and uses getPosTan to read the point at that
        // distance into mCurrentPos.
        valueAnimator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            mPathMeasure.getPosTan(value, mCurrentPos, null)
            copyImageView.translationY = mCurrentPos[1]
        }
        val animatorSet = AnimatorSet()
        // Setting a duration on the AnimatorSet applies it to every child animator, so both run
        // for 800 ms rather than their own 1000.
        animatorSet.duration = 800
        animatorSet.play(va).with(valueAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The switch panel is hidden as soon as the flight starts.
                mViewBinding.switchModel.root.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.rlContain.removeView(copyImageView)
                // The snapshot is recycled only after the copy view that shows it has been
                // removed.
                mBitmap?.recycle()
                mBitmap = null
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Reused buffer for getPosTan; index 0 holds x and index 1 holds y.
     */
    private var mCurrentPos = FloatArray(2)

    /**
     * Expands or collapses the add menu. The add button rotates by 90 degrees or -90 degrees, and
     * each permitted sub-button slides to a stacked offset or back to 0. Every animator added to
     * the set starts together with the others.
     */
    private fun initAddAnimation(expand: Boolean = true) {
        val animRotate =
            ObjectAnimator.ofFloat(mViewBinding.rtvAdd, "rotation", 0f, if (expand) 90f else -90f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(animRotate)
        // height is the slot count for the next buttons, with one slot being 54 dp. With all three
        // permissions the offsets are -54, -108 and -162 dp. Without the sell permission, height
        // drops to 1, giving -54 dp for the HW button and -108 dp for the project button.
        var height = 2
        // The sell service button always takes the first slot when permitted.
        if (BusinessUtil.createSellTaskAuth()) {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    mViewBinding.rtvSellService,
                    "translationY",
                    if (expand) -ConvertUtils.dp2px(54f)
                        .toFloat() else 0f
                )
            )
        } else {
            height--
        }
        if (BusinessUtil.createSellTaskHwAuth()) {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    mViewBinding.rtvSellServiceHw,
                    "translationY",
                    if (expand) -ConvertUtils.dp2px(54f)
                        .toFloat() * height else 0f
                )
            )
            // The project button goes one slot above the HW button only when the HW button exists.
            height++
        }
        if (BusinessUtil.createProjectAuth()) {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    mViewBinding.rtvAddProject,
                    "translationY",
                    if (expand) -ConvertUtils.dp2px(54f)
                        .toFloat() * height else 0f
                )
            )
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Buttons are shown before sliding out and hidden only after sliding back, so the
                // collapse motion stays visible.
                if (expand){
                    if (BusinessUtil.createProjectAuth()) mViewBinding.rtvAddProject.visibility = View.VISIBLE
                    if (BusinessUtil.createSellTaskAuth()) {
                        mViewBinding.rtvSellService.visibility = View.VISIBLE
                    }
                    if (BusinessUtil.createSellTaskHwAuth()) {
                        mViewBinding.rtvSellServiceHw.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!expand) {
                    mViewBinding.rtvAddProject.visibility = View.GONE
                    mViewBinding.rtvSellService.visibility = View.GONE
                    mViewBinding.rtvSellServiceHw.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }


    /**
     * Draws the view onto a white ARGB_8888 bitmap, so transparent areas come out white in the
     * flying copy.
     */
    private fun createBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both model options set the checkbox icon, start the flight animation and restyle the
            // current rows. The list option sets taskModel to 2 and the view option sets it to 1.
            mViewBinding.switchModel.cslTaskModelList.id -> {
                mViewBinding.cbSwitchModel.setButtonDrawable(R.drawable.icon_headlines)
                startAnimator(mViewBinding.switchModel.cslTaskModelList)
                taskModel = 2
                changeTaskModel()
            }

            mViewBinding.switchModel.cslTaskModelView.id -> {
                mViewBinding.cbSwitchModel.setButtonDrawable(R.drawable.icon_list)
                startAnimator(mViewBinding.switchModel.cslTaskModelView)
                taskModel = 1
                changeTaskModel()
            }

            mViewBinding.llSearch.id -> {
                CommonSearchActivity.startActivity(mActivity, EnumConstant.ModuleEnum.TASK.type)
            }

            // The add button toggles the menu, while each sub-button collapses it first and then
            // opens its creation screen.
            mViewBinding.rtvAdd.id -> {
                addExpand = !addExpand
                initAddAnimation(addExpand)
            }

            mViewBinding.rtvSellService.id -> {
                addExpand = false
                initAddAnimation(addExpand)
                SellServiceTaskActivity.startActivity(mContext)
            }

            mViewBinding.rtvSellServiceHw.id -> {
                addExpand = false
                initAddAnimation(addExpand)
                ServiceTaskHwAddActivity.startActivity(mContext)
            }

            mViewBinding.rtvAddProject.id -> {
                addExpand = false
                initAddAnimation(addExpand)
                SysUtils.startActivity(mActivity, AddProjectActivity::class.java)
            }

            mViewBinding.ivBack.id -> {
                onBackPressed()
            }

            // Picking a type resets paging, records the type and clears both the tab and status
            // flags. Both are requested again, and the list loads only after both respond.
            R.id.tv_switch_type -> {  //选择任务类型
                mViewBinding.tvSwitchType.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ascending_order,
                    0
                )
                mSellTaskSortPopup.showPopupOffset(v, -ConvertUtils.dp2px(8f), mFilterTypeList,
                    object : Function1<SellTaskSortBean, Unit> {
                        override fun invoke(sortBean: SellTaskSortBean) {
                            mTaskType = sortBean.id
                            page = 1
                            mViewBinding.tvSwitchType.text = sortBean.name
                            mSellTaskFilterRecordBean?.run {
                                mSellTaskFilterRecordBean?.filterType = sortBean.id
                            }
                            taskStatusCb = false
                            taskTabCb = false
                            requestSearchTabs()
                            requestPageType()
                        }
                    })
            }
            // Only stores the chosen sort id in the record bean when recording; no request is sent
            // here.
            R.id.tv_sort -> {//排序
                mSellTaskSortPopup.showPopup(v, mFilterSortList, object : Function1<SellTaskSortBean, Unit> {
                    override fun invoke(sortBean: SellTaskSortBean) {
                        mSellTaskFilterRecordBean?.run {
                            mSellTaskFilterRecordBean?.filterSort = sortBean.id

                        }
                    }
                })
            }
            // The popup callback copies the four chosen ids into the record bean, where onDestroy
            // persists them. No request is sent from here.
            R.id.ivFilter -> {
                mViewBinding.ivFilter.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#4ba4f8"))
                mSellTaskFilterPopup.showPopup(v, mFilterTypeList, mFilterStatusList, mFilterOverdueList, mFilterSortList,
                    object : Function4<String, String, String, String, Unit> {
                        override fun invoke(
                            type: String,
                            status: String,
                            overdue: String,
                            sort: String,
                        ) {
                            mSellTaskFilterRecordBean?.filterType = type
                            mSellTaskFilterRecordBean?.filterStatus = status
                            mSellTaskFilterRecordBean?.filterOverdue = overdue
                            mSellTaskFilterRecordBean?.filterSort = sort
                        }
                    })
            }
            else -> {}
        }
    }

    /**
     * taskModel is the row style written into each item's type, set to 1 or 2 by onClick.
     * mTaskTypeStatus holds the checked status ids, and mTabId holds the selected tab id ("" when
     * there are no tabs).
     */
    private var taskModel = 1
    private var mTaskTypeStatus: String = ""
    private var mTabId: String = ""
    private fun changeTaskModel() {
        // Type "7" rows are fixed to style 2 in pageTaskCb, so switching the model leaves them
        // unchanged.
        if ("7" == mTaskType) {
            return
        }
        mTaskListAdapter.data.forEach {
            it.type = taskModel
        }
        mTaskListAdapter.notifyDataSetChanged()
    }

    private fun requestTaskList() {
        // Gate for the cascade: several callbacks call this, and only the one arriving when all
        // three flags are true sends the page request.
        if (taskMenuCountCb && taskStatusCb && taskTabCb) {
            requestPageTask()
        }
    }

    /**
     * 获取Tab
     */
    private fun requestSearchTabs() {
        // Skipped when tabs for the current type are already loaded; the tv_switch_type callback
        // clears the flag to force a reload.
        if (taskTabCb) {
            return
        }
        // The modelId depends on the type: "7" and "0" each have their own value, and every other
        // type shares one.
        val type = when (mTaskType) {
            "7" -> {
                "59"
            }
            "0" -> {
                EnumConstant.ModuleEnum.TASK.type
            }
            else -> {
                "52"
            }
        }
        mPresenter?.requestSearchTabs(mapOf("modelId" to type))
    }

    private fun requestPageType() {
        // Once the status row is loaded, this returns early until a caller clears taskStatusCb.
        if (taskStatusCb) {
            return
        }
        var param: Map<String, Any>
        when (mTaskType) {
            "7" -> { //工单
                // Type "7" loads per-status counts instead; getTaskDemandNumRes marks the status
                // step done.
                requestTaskDemandNum()
                return
            }
            "0" -> { //任务
                // Type "0" has no status row, so the step is marked done at once with no status
                // filter, and the gate is checked.
                taskStatusCb = true
                mTaskTypeStatus = ""
                mViewBinding.rlvTaskStatus.visibility = View.GONE
                requestTaskList()
                return
            }
            else -> {
                param = mapOf("type" to 20)
            }
        }
        mPresenter?.requestPageType(param)
    }


    /**
     * Initial type entries checked by initPopup; taskMenuCountCb replaces them with the server's
     * entries and counts.
     */
    private val mFilterTypeList: MutableList<SellTaskSortBean> = mutableListOf(
        SellTaskSortBean("0", "全部(333)", checked = true),
        SellTaskSortBean("1", "服务工单(333)"),
        SellTaskSortBean("2", "销售机会(333)"),
    )

    /**
     * Sort choices used by the sort popup and the filter popup; the chosen id is kept only in the
     * record bean.
     */
    private val mFilterSortList = mutableListOf(
        SellTaskSortBean("0", "到期时间降序", checked = true),
        SellTaskSortBean("1", "更新时间降序"),
        SellTaskSortBean("2", "创建时间降序"),
        SellTaskSortBean("3", "任务状态排序")
    )

    /**
     * Due-date choices, offered only through the filter popup.
     */
    private val mFilterOverdueList = mutableListOf(
        SellTaskSortBean("0", "全部", checked = true),
        SellTaskSortBean("1", "今日到期"),
        SellTaskSortBean("2", "本周到期"),
        SellTaskSortBean("3", "本月到期")
    )

    /**
     * Status choices for the filter popup, separate from the status row adapter.
     */
    private val mFilterStatusList = mutableListOf(
        SellTaskSortBean("0", "全部", checked = true),
        SellTaskSortBean("1", "待确认"),
        SellTaskSortBean("2", "进行中"),
        SellTaskSortBean("3", "已驳回"),
        SellTaskSortBean("4", "已超期"),
        SellTaskSortBean("5", "已完成")
    )


    /**
     * Sends an empty body; the response's typeSortMs drives taskMenuCountCb.
     */
    private fun requestTaskMenuCount() {
        val post = mapOf<String, Any>()
        mPresenter?.requestTaskMenuCount(post)
    }

    /**
     * 任务状态
     */
    private fun requestTaskDemandNum() {
        // The counts are requested for the current tab with taskType fixed to "7".
        val post = mutableMapOf("tabId" to mTabId, "taskType" to "7")
        mPresenter?.requestTaskDemandNum(post)
    }

    /**
     * Fetches pending applications; listApplicationResult shows the first one.
     */
    private fun requestListApplication() {
        mPresenter?.listApplication(mapOf("type" to 2, "isCreate" to false))
    }

    /**
     * isPass is true for confirm and false for ignore; a success reloads the panel and the counts.
     */
    private fun requestUpdateAttention(id: Long, isPass: Boolean) {
        mPresenter?.updateAttention(mapOf("id" to id, "isPass" to isPass))
    }

    private fun requestPageTask() {
        // A new first page re-enables load more, which pageTaskCb may switch off again.
        if (page == 1) {
            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        }
        val post = mutableMapOf(
            "tabId" to mTabId,
            "needProgress" to true,
            "storeUp" to true,
            "page" to page,
            "pageSize" to pageSize
        )
        // The status key depends on the type, and it is left out when no status is checked.
        if (mTaskTypeStatus.isNullOrEmpty().not()) {
            if (mTaskType == "7") {  //工单
                post["currentStatus"] = mTaskTypeStatus
            } else {
                post["taskTypeStatus"] = mTaskTypeStatus
            }
        }
        // taskType is omitted while no type has been selected yet.
        if (mTaskType.isNullOrEmpty().not()) {
            post["taskType"] = mTaskType!!
        }
        mPresenter?.requestPageTask(post)
    }


    /**
     * Rebuilds the tab row and picks the selection in order: the saved tab when recording, then
     * the one-shot "我创建的" tab, then the first tab if none is checked.
     */
    override fun searchTabsCb(data: BaseBean<List<TaskTabBean>>?) {
        super.searchTabsCb(data)
        val tippopuLableData: MutableList<SellStatusBean> = mutableListOf()
        data?.data?.forEach {
            tippopuLableData.add(SellStatusBean(it.name ?: "", it.id ?: ""))
        }
        mSellTaskFilterRecordBean?.run {
            tippopuLableData.forEach {
                it.checked = it.id == mSellTaskFilterRecordBean?.filterTab
            }
        }
        // showMyCreate is cleared so later tab reloads keep the normal selection.
        if (showMyCreate) {
            showMyCreate = false
            tippopuLableData.forEach {
                it.checked = it.name == "我创建的"
            }
        }
        if (tippopuLableData.filter { it.checked }.isEmpty()) {
            tippopuLableData.firstOrNull()?.run {
                checked = true
            }
        }
        // If several tabs end up checked, the first one wins. With no tabs, mTabId becomes "".
        mTabId = tippopuLableData.firstOrNull { it.checked }?.id ?: ""
        mTaskClassifyAdapter.setNewData(tippopuLableData)
        taskTabCb = true
        requestTaskList()
    }

    /**
     * Rebuilds the status row for non-"7" types and keeps the current selection by id. If nothing
     * was checked, it restores the saved comma-separated filterStatus when recording.
     */
    override fun pageTypeCb(data: BaseBean<ListBean<TaskTabBean>>?) {
        super.pageTypeCb(data)
        val tippopuLableData: MutableList<SellStatusBean> = mutableListOf()
        data?.data?.list?.forEach {
            tippopuLableData.add(SellStatusBean(it.name ?: "", it.id ?: ""))
        }
        val checkIds = mTaskStatusAdapter.data.filter { (it as SellStatusBean).checked }
        if (checkIds.isEmpty()) {
            mSellTaskFilterRecordBean?.run {
                val filterIds = mSellTaskFilterRecordBean?.filterStatus?.split(",")
                tippopuLableData.forEach {
                    it.checked = filterIds?.contains(it.id) == true
                }
            }
        } else {
            // A status that is checked now but missing from the new response is dropped.
            val ids = checkIds.map { (it as SellStatusBean).id }
            tippopuLableData.forEach {
                it.checked = ids.contains(it.id)
            }
        }
        mTaskStatusAdapter.setNewData(tippopuLableData)
        mTaskTypeStatus = mTaskStatusAdapter.getCheckIds()
        taskStatusCb = true
        // The row is hidden when the server returns no statuses, while the step is still marked
        // done.
        mViewBinding.rlvTaskStatus.visibility =
            if (tippopuLableData.isEmpty()) View.GONE else View.VISIBLE
        // Deferred so the row has laid out its children. If the last visible item starts within
        // 10% of the first item's width from the right edge, the row scrolls by half an item. For
        // example, with a width of 1000, a first item of 200 and a last left edge of 990, the gap
        // of 10 is below 20, so it scrolls 100.
        postDelayed(500, object : EventListener {
            override fun run() {
                val layoutManager = mViewBinding.rlvTaskStatus.layoutManager as LinearLayoutManager
                val firstItemWidth = layoutManager.getChildAt(0)?.width ?: 0
                val lastVisibleChild = layoutManager.getChildAt(layoutManager.findLastVisibleItemPosition())
                val lastVisibleItemRight = lastVisibleChild?.x?.toInt() ?: 0
                if ((mViewBinding.rlvTaskStatus.width - lastVisibleItemRight) < firstItemWidth * 0.1) {
                    mViewBinding.rlvTaskStatus.smoothScrollBy(firstItemWidth/2, 0)
                }
            }
        })
        requestTaskList()

    }


    /**
     * Rebuilds the type menu from the server, then continues the cascade with the status and tab
     * requests and the gate.
     */
    override fun taskMenuCountCb(data: BaseBean<TaskMenuCountBean>?) {
        super.taskMenuCountCb(data)
        // The default entries are dropped even if the response is empty, which leaves the menu
        // empty.
        mFilterTypeList.clear()
        data?.data?.typeSortMs?.forEach {
            // The two service-order names are listed only with their own permissions; every other
            // type is always listed. Labels show the count, as in "name(12)".
            if (it.taskTypeName == "服务工单HW") {
                if (BusinessUtil.taskOSHWAuth()) {
                    mFilterTypeList.add(SellTaskSortBean(it.taskType ?: "", it.taskTypeName + "(${it.num})"))
                }
            } else if (it.taskTypeName == "服务工单") {
                if (BusinessUtil.taskOSAuth()) {
                    mFilterTypeList.add(SellTaskSortBean(it.taskType ?: "", it.taskTypeName + "(${it.num})"))
                }
            } else {
                mFilterTypeList.add(SellTaskSortBean(it.taskType ?: "", it.taskTypeName + "(${it.num})"))
            }
        }
        // Restores the saved type when filters are being recorded, otherwise keeps the current
        // type. If nothing matches, the first entry is selected. If the list is empty, mTaskType
        // keeps its previous value.
        mSellTaskFilterRecordBean?.run {
            mFilterTypeList.forEach {
                it.checked = it.id == mSellTaskFilterRecordBean?.filterType
            }
        } ?: mFilterTypeList.forEach { it.checked = it.id == mTaskType }
        if (mFilterTypeList.none { it.checked }) {
            mFilterTypeList.firstOrNull()?.checked = true
        }
        mFilterTypeList.firstOrNull { it.checked }?.let {
            mViewBinding.tvSwitchType.text = it.name ?: ""
            mTaskType = it.id
        }
        // The flag is set before the cascade so requestTaskList can pass once the other two steps
        // are done.
        taskMenuCountCb = true
        requestPageType()
        requestSearchTabs()
        requestTaskList()
    }

    /**
     * Status row for type "7": six fixed states in a set order, with counts read from map keys "1"
     * to "6". A missing key gives a null count, and all states start unchecked.
     */
    override fun getTaskDemandNumRes(data: BaseBean<Map<String, Int>>?) {
        super.getTaskDemandNumRes(data)
        // The status step is marked done and the status filter is cleared before the list is
        // requested.
        taskStatusCb = true
        mTaskTypeStatus = ""
        mViewBinding.rlvTaskStatus.visibility = View.VISIBLE
        // When the response has no map, the row is not rebuilt and the list is not requested from
        // here.
        data?.data?.let {
            mTaskStatusAdapter.setNewData(
                mutableListOf(
                    SellStatusBean("初始态", "1", false, it["1"]),
                    SellStatusBean("待接单", "2", false, it["2"]),
                    SellStatusBean("处理中", "3", false, it["3"]),
                    SellStatusBean("待审核", "4", false, it["4"]),
                    SellStatusBean("已完单", "5", false, it["5"]),
                    SellStatusBean("已归档", "6", false, it["6"])
                )
            )

            postDelayed(500, object : EventListener {
                override fun run() {
                    val layoutManager = mViewBinding.rlvTaskStatus.layoutManager as LinearLayoutManager
                    val firstItemWidth = layoutManager.getChildAt(0)?.width ?: 0
                    val lastVisibleChild = layoutManager.getChildAt(layoutManager.findLastVisibleItemPosition())
                    val lastVisibleItemRight = lastVisibleChild?.x?.toInt() ?: 0
                    if ((mViewBinding.rlvTaskStatus.width - lastVisibleItemRight) < firstItemWidth * 0.1) {
                        mViewBinding.rlvTaskStatus.smoothScrollBy(firstItemWidth/2, 0)
                    }
                }
            })

            requestTaskList()
        }
    }

    /**
     * Ends both refresh states and sets each row's style, then replaces the list on page 1 or
     * appends on later pages.
     */
    override fun pageTaskCb(data: ListBean<TaskListBean>?) {
        super.pageTaskCb(data)
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
        // Load more stays on while total exceeds what has been loaded. With pageSize 20 and total
        // 45, page 2 gives 45 > 40 (on) and page 3 gives 45 > 60 (off). A null response turns it
        // off.
        mViewBinding.smartRefreshLayout.setEnableLoadMore((data?.total ?: 0) > page * pageSize)
        data?.list?.forEach {
            // Type "7" rows always use style 2; other rows follow the current taskModel.
            it.type = if ("7" == mTaskType) { //工单HW列表样式
                2
            } else {
                taskModel
            }
        }
        if (page == 1) {
            mTaskListAdapter.setNewData(data?.list)
        } else {
            data?.list?.let { mTaskListAdapter.addData(it) }
        }
    }

    /**
     * Row index of the task being cancelled. It is internal so helpers that receive this activity,
     * such as TaskListChildClickListener, can reach it, and it must be set before the cancel
     * request.
     */
    internal var mRemovePosition = -1

    override fun cancelTaskCb(data: BaseBean<*>?) {
        super.cancelTaskCb(data)
        if (data?.isSuccess == true) {
            // On success the row is removed from the adapter data and only that position is
            // animated out.
            mTaskListAdapter.data.removeAt(mRemovePosition)
            mTaskListAdapter.notifyItemRemoved(mRemovePosition)
        } else {
            ToastUtils.showMsg(data?.message, "删除失败")
        }
    }


    override fun listApplicationResult(beans: List<AttentionBean>?) {
        super.listApplicationResult(beans)
        // The panel is shown only when at least one application exists, and only the first one is
        // displayed.
        mViewBinding.layoutApply.root.visibility = if (beans.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!beans.isNullOrEmpty())
            setApplyViewInfo(beans.first())
    }


    override fun updateAttentionResult(data: BaseBean<*>?) {
        super.updateAttentionResult(data)
        if (data?.isSuccess == true) {
            // After a success, both the panel and the type counts are reloaded; the counts restart
            // the cascade.
            requestListApplication()
            requestTaskMenuCount()
        } else {
            ToastUtils.showMsg(data?.message, "提交失败")
        }
    }

    /**
     * Taken from the app component when the activity is constructed and shared by both store-up
     * subscribers.
     */
    private val rxErrorHandler: RxErrorHandler =
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    /**
     * Sends the store-up request straight to CommonService, without going through the presenter.
     * position is passed to the subscriber so it can update that row.
     */
    internal fun requestAddStoreUp(shipId: String, position: Int) {
        // A LinkedHashMap keeps the fields in insertion order in the request body.
        val postParams: MutableMap<String, Any?> = LinkedHashMap()
        postParams["storeUpTime"] = System.currentTimeMillis()
        postParams["storeUpModelId"] = EnumConstant.ModuleEnum.USER.type
        postParams["relationShipId"] = shipId
        postParams["userId"] = (LocalData.getInstance()).user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addStoreUp(postParams)
            .compose(
                RxUtils.applySchedulers(
                    this,
                    true
                )
            )
            .subscribe(TaskListAddStoreUpSubscriber(this, position, rxErrorHandler))
    }

    /**
     * Same body and service path as requestAddStoreUp, but calls delStoreUp with its own
     * subscriber.
     */
    internal fun requestDelStoreUp(shipId: String, position: Int) {
        val postParams: MutableMap<String, Any?> = LinkedHashMap()
        postParams["storeUpTime"] = System.currentTimeMillis()
        postParams["storeUpModelId"] = EnumConstant.ModuleEnum.USER.type
        postParams["relationShipId"] = shipId
        postParams["userId"] = (LocalData.getInstance()).user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .delStoreUp(postParams)
            .compose(
                RxUtils.applySchedulers(
                    this,
                    true
                )
            )
            .subscribe(TaskListDelStoreUpSubscriber(this, position, rxErrorHandler))
    }


    /**
     * Sticky MAIN-thread subscriber, so once registered it also gets the last sticky CommonEvent
     * posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        val code = commonEvent.eventCode
        // Only codes 105 and 108 reload. Clearing taskStatusCb makes the menu count cascade
        // refresh the status row before page 1 is requested.
        if (code == 105 || code == 108) {
            page = 1
            taskStatusCb = false
            requestTaskMenuCount()
        }
    }

    /**
     * When recording, the current type, status ids and tab are written into the record and saved
     * as JSON before super.onDestroy. The sort and due-date choices were stored earlier by the
     * popups.
     */
    override fun onDestroy() {
        if (mRecordFilter) {
            mSellTaskFilterRecordBean?.run {
                mSellTaskFilterRecordBean?.filterType = mTaskType ?: ""
                mSellTaskFilterRecordBean?.filterStatus = mTaskTypeStatus
                mSellTaskFilterRecordBean?.filterTab = mTabId
                LocalData.getInstance().sellTaskFilterRecord = GsonUtils.toJson(mSellTaskFilterRecordBean)
            }
        }
        super.onDestroy()
    }


    /**
     * Messages from the presenter are ignored on this screen.
     */
    override fun showMessage(message: String) {
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * The keys must match the ones initData reads. The context is cast to Activity, so any other
     * Context throws a ClassCastException.
     */
    companion object {
        @JvmOverloads
        fun startActivity(context: Context, recordFilter: Boolean = false, showMyCreate: Boolean = false) {
            val bundle = Bundle()
            bundle.putBoolean("recordFilter", recordFilter)
            bundle.putBoolean("showMyCreate", showMyCreate)
            SysUtils.startActivity(context as Activity, TaskListActivity::class.java, bundle)
        }
    }
}
