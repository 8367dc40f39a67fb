/*
 * Shows a paged table of shipping records for one id, loaded through ContractPresenter. initData
 * reads the id, wires pull-to-refresh and load-more to reset or advance the inherited page
 * counter, installs a text-color rule, sets up the table and makes the first request. requestData
 * sends the page query, and the presenter answers in deliverSNInfoRes. That handler closes the
 * refresh or load gesture, decides whether more pages exist, derives display fields on each row
 * and hands them to initTable. initTable replaces the table on page 1 and appends otherwise,
 * keeping mTableList in step with the rows so the color rule can look rows up by index.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.ICellBackgroundFormat
import com.bin.david.form.data.format.draw.MultiLineDrawFormat
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DeliverRecordTableBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.databinding.ActivityDeliverRecordBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DeliverRecordActivity : OkrBaseBindingActivity<ContractPresenter?, ActivityDeliverRecordBinding?>(),
    ContractContract.View {

    /**
     * Read from the "id" entry of the intent's "b" bundle and sent unchanged as the "id" query
     * value; it stays null when either the bundle or the entry is absent.
     */
    private var mId:String? = null
    /**
     * Mirror of the rows shown in the table, in display order; getTextColor indexes it by cell
     * row, so initTable changes it whenever the table data changes.
     */
    private val mTableList = mutableListOf<DeliverRecordTableBean>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv!!.text = "发货记录"
        val intent = getIntent()
        if (intent != null) {
            val b = intent.getBundleExtra("b")
            if (b != null) {
                mId = b.getString("id")
            }
        }

        mViewBinding!!.smartRefreshLayout
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to page 1 makes requestData re-enable load-more and makes
                    // initTable replace the rows rather than append.
                    page = 1
                    requestData()
                }
            })
        mViewBinding!!.smartRefreshLayout
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advances before the request so deliverSNInfoRes and initTable see the page
                    // being loaded; for example, going from 1 to 2 makes initTable append.
                    page++
                    requestData()
                }
            })
        mViewBinding!!.smartTable.config.setContentCellBackgroundFormat(object :
            ICellBackgroundFormat<CellInfo<*>> {
            // 第3、4列中未发货的记录用红色文字显示，其余使用默认颜色
            override fun getTextColor(cellInfo: CellInfo<*>): Int {
                var color = Color.TRANSPARENT
                // Only the columns with id 3 or 4 are colored; returning transparent leaves the
                // table's default text color, as the note above says.
                if (cellInfo.column.id !== 4 && cellInfo.column.id !== 3) {
                    return Color.TRANSPARENT
                }
                // A cell row beyond the mirrored list gets the default color instead of an index
                // error.
                if (cellInfo.row >= mTableList.size) {
                    return color
                }
                val bean = mTableList[cellInfo.row]
                // Matches the label set by setDeliverTypeName in deliverSNInfoRes, so a row is
                // colored only after that call has run on it.
                when (bean.deliverTypeName) {
                    "未发货" -> {
                        color = ContextCompat.getColor(mContext!!, R.color.common_red)
                    }
                }
                return color
            }

            // Left empty, so no cell background is painted.
            override fun drawBackground(canvas: Canvas, rect: Rect, cellInfo: CellInfo<*>, paint: Paint) {
            }
        })

        // When page is 1, passing mTableList itself means clear() also empties the argument, so
        // the table gets its configuration with no rows yet.
        initTable(mTableList)

        requestData()
    }

    private fun requestData() {
        // A fresh first page clears an earlier no-more-data state so that load-more works again.
        if (page == 1) {
            mViewBinding!!.smartRefreshLayout.setNoMoreData(false)
        }
        // Query for the presenter; "domainId" is fixed and "onlyNotSure" is always false here.
        val map = mapOf(
            "onlyNotSure" to false,
            "id" to mId,
            "domainId" to "2",
            "page" to page,
            "pageSize" to pageSize,
        )
        mPresenter?.deliverSNInfo(map)
    }

    private fun initTable(tableList: List<DeliverRecordTableBean> = mutableListOf()) {
        if (page == 1) {
            mTableList.clear()
            mTableList.addAll(tableList)
            // setData replaces all rows, so the configuration below is applied again each time
            // page 1 loads.
            mViewBinding!!.smartTable.setData(tableList)
            with(mViewBinding!!.smartTable.config) {
                setShowTableTitle(false)
                setShowYSequence(false)
                setShowXSequence(false)
                setColumnTitleBackground(BaseBackgroundFormat(Color.parseColor("#4d4ba4f8")))
                setVerticalPadding(ConvertUtils.dp2px(2f)) // 单元格内上下padding
                setHorizontalPadding(ConvertUtils.dp2px(4f)) // 单元格内左右padding
                setColumnTitleVerticalPadding(ConvertUtils.dp2px(4f))
                setMinTableWidth(ScreenUtils.getScreenWidth()) // 表格宽度，使表格满屏展示
            }

            // Columns 3 and 4 keep their default draw format, and the others wrap text within 70
            // dp. tableData must have at least nine columns, or the indexing throws.
            mViewBinding!!.smartTable.tableData?.apply {
                val maxWidth = DensityUtils.dp2px(mContext!!, 70f)
                this.columns[0].drawFormat = MultiLineDrawFormat(maxWidth)
                this.columns[1].drawFormat = MultiLineDrawFormat(maxWidth)
                this.columns[2].drawFormat = MultiLineDrawFormat(maxWidth)
                this.columns[5].drawFormat = MultiLineDrawFormat(maxWidth)
                this.columns[6].drawFormat = MultiLineDrawFormat(maxWidth)
                this.columns[7].drawFormat = MultiLineDrawFormat(maxWidth)
                this.columns[8].drawFormat = MultiLineDrawFormat(maxWidth)
                // Redraws the table after a delay, once the column formats are in place.
                postDelayed(500, object : EventListener {
                    override fun run() {
                        mViewBinding!!.smartTable.notifyDataChanged()
                    }
                })
            }
        } else {
            // Later pages append to both the mirror and the table, so row indexes stay aligned for
            // getTextColor.
            mTableList.addAll(tableList)
            mViewBinding!!.smartTable.addData(tableList, true)
        }
    }

    override fun deliverSNInfoRes(bean: BaseBean<ListBean<DeliverRecordTableBean>>?) {
        super.deliverSNInfoRes(bean)

        // page still holds the requested page number, so it picks which gesture to close.
        if (page == 1) {
            mViewBinding!!.smartRefreshLayout.finishRefresh()
        } else {
            mViewBinding!!.smartRefreshLayout.finishLoadMore()
        }

        // Example: page 3 with pageSize 10 against a total of 25 gives 30 >= 25, so load-more
        // stops. A null body counts as a total of 0 and also stops it.
        if (page * pageSize >= (bean?.data?.total ?: 0)) {
            mViewBinding!!.smartRefreshLayout.setNoMoreData(true)
        }

        bean?.data?.list?.let {
            // Fills the derived label and time text on every row before display, because
            // getTextColor reads deliverTypeName.
            it.forEach { bean ->
                bean.setDeliverTypeName()
                bean.setDeliverTimeStr()
            }
            initTable(it)
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityDeliverRecordBinding {
        return ActivityDeliverRecordBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deliver_record
    }

    companion object {
        /**
         * context must be an Activity, since it is cast before SysUtils.startActivity is called;
         * the id is stored in the bundle under "id".
         */
        fun startActivity(context: Context, id:String? = null) {
            val bundle = Bundle()
            bundle.putString("id", id)
            SysUtils.startActivity(context as Activity, DeliverRecordActivity::class.java, bundle)
        }
    }
}
