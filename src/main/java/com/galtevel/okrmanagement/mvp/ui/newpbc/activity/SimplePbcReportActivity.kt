/*
 * Shows a performance (PBC) report as SmartTable grids built from two serialized PbcEditBean trees
 * and a title read from the launching intent. initData goes full screen, binds the two typed table
 * views and then calls initPbcTable1. That method flattens the KPI tree into three rows per KPI,
 * adds a key-work section with its own header row, and colours cells by row and column. Both table
 * fields start null and every builder dereferences them with !!, so the builders must run after
 * initData. The rest is a second key-work table builder, a fixed demo data set, a height-measuring
 * helper and the MVP view callbacks.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup

import com.bin.david.form.core.SmartTable
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DrawUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.SimplePbcTableBean
import com.galtevel.okrmanagement.databinding.ActivitySimplePbcReportBinding
import com.galtevel.okrmanagement.di.component.DaggerSimplePbcReportComponent
import com.galtevel.okrmanagement.di.module.SimplePbcReportModule
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean.PbcReportTableItem
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean.PbcKeyWorkTableItem
import com.galtevel.okrmanagement.utils.StatusBarUtil

class SimplePbcReportActivity :
    OkrBaseBindingActivity<SimplePbcReportPresenter, ActivitySimplePbcReportBinding>(),
    SimplePbcReportContract.View {
    var table1: SmartTable<PbcReportTableItem>? = null
    var table2: SmartTable<PbcKeyWorkTableItem>? = null

    /**
     * Builds the Dagger component from the app component and a module that holds this view, then
     * injects this activity's members.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSimplePbcReportComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .simplePbcReportModule(SimplePbcReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_simple_pbc_report
    }

    /**
     * Inflates with attach-to-parent true, so the binding root is added to parent as it is
     * created.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivitySimplePbcReportBinding {
        return ActivitySimplePbcReportBinding.inflate(layoutInflater, parent, true)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Full screen, no fake status bar and a hidden title view leave the whole screen to the
        // tables.
        ScreenUtils.setFullScreen(this)
        StatusBarUtil.hideFakeStatusBarView(this)
        titleView.visibility = View.GONE
        // Only the SmartTable type is checked at runtime, because generics are erased.
        table1 = mViewBinding.table1 as SmartTable<PbcReportTableItem>
        table2 = mViewBinding.table2 as SmartTable<PbcKeyWorkTableItem>
        initPbcTable1()
    }


    fun initPbcTable1() {
        val kpiColumn = Column<String>("序号", "index")
        val kpiNameColumn = Column<String>("KPI", "kpi")
        val weightColumn = Column<String>("权重", "weight")
        val remarkColumn = Column<String>("指标说明", "remark")
        val askColumn = Column<String>("指标要求", "ask")
        val costColumn = Column<String>("金额(万元)", "cost")
        // Auto-merge joins vertically adjacent cells that hold equal text, so the three rows of
        // one KPI share one index, name, weight and remark cell, while requirement and amount stay
        // one per row.
        kpiColumn.isAutoMerge = true
        kpiNameColumn.isAutoMerge = true
        weightColumn.isAutoMerge = true
        remarkColumn.isAutoMerge = true
        val list = ArrayList<PbcReportTableItem>()
        // The header goes in as an ordinary data row because column titles are hidden further
        // down, so it scrolls and is coloured with the content.
        list.add(
            PbcReportTableItem(
                "序号",
                "KPI",
                "权重",
                "指标说明",
                "指标要求",
                "金额(万元)"
            )
        )
        // Needs a "kpiBean" extra with non-null treeNodes, otherwise the cast or !! throws; each
        // KPI needs at least three children: child 0 gives the weight, child 2's tail the remark,
        // and child 1's list (if present) needs three entries for requirement and amount.
        val beanIntent = intent.getSerializableExtra("kpiBean") as PbcEditBean
        // Each KPI expands to three rows, one per requirement level
        beanIntent.treeNodes!!.forEachIndexed { index, item ->
            list.add(
                PbcReportTableItem(
                    "${index + 1}",
                    item.head,
                    "${item.treeNodes!![0].content}%",
                    item.treeNodes!![2].tail,
                    item.treeNodes!![1].treeNodes?.get(0)?.head,
                    item.treeNodes!![1].treeNodes?.get(0)?.content
                )
            )
            list.add(
                PbcReportTableItem(
                    "${index + 1}",
                    item.head,
                    "${item.treeNodes!![0].content}%",
                    item.treeNodes!![2].tail,
                    item.treeNodes!![1].treeNodes?.get(1)?.head,
                    item.treeNodes!![1].treeNodes?.get(1)?.content
                )
            )
            list.add(
                PbcReportTableItem(
                    "${index + 1}",
                    item.head,
                    "${item.treeNodes!![0].content}%",
                    item.treeNodes!![2].tail,
                    item.treeNodes!![1].treeNodes?.get(2)?.head,
                    item.treeNodes!![1].treeNodes?.get(2)?.content
                )
            )
        }
        // "workBean" must also be present even when it has no nodes, or the cast of a missing
        // extra throws.
        val bean = intent.getSerializableExtra("workBean") as PbcEditBean
        if (!bean.treeNodes.isNullOrEmpty()) {
            // This four-field second header row is the row the background formatter finds at index
            // 1 + 3 × KPI count.
            list.add(
                PbcReportTableItem(
                    "序号",
                    "重点工作",
                    "权重",
                    "指标说明"
                )
            )
            // Work rows take the node's content as their name, add "%" to the weight and turn
            // child 1's children into a lettered list.
            bean.treeNodes!!.forEachIndexed { index, item ->
                list.add(
                    PbcReportTableItem(
                        "${index + 1}",
                        item.content,
                        "${item.treeNodes!![0].content}%",
                        getTreesContent(item.treeNodes!![1])
                    )
                )
            }
        }
        val title = intent.getStringExtra("title")
        // Each Column's second argument names the PbcReportTableItem field it reads, and the column
        // order here is the display order.
        val tableData = TableData(title, list, kpiColumn, kpiNameColumn, weightColumn, remarkColumn, askColumn, costColumn)
        table1!!.setTableData(tableData)
        // Content text is drawn at size 30 in black; row and column sequence strips are switched
        // off.
        table1!!.config.contentStyle = FontStyle(30, Color.parseColor("#000000"))
        table1!!.config.isShowXSequence = false
        table1!!.config.isShowYSequence = false
        val cellBackgroundFormat =
            object : BaseCellBackgroundFormat<CellInfo<Any>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<Any>): Int {
                    // Order matters: column 0 and both header rows are blue before the weight (col
                    // 2, orange) and amount (col 5, green) rules apply. With 2 KPIs, rows 1–6 are
                    // KPI rows and 1 + 3 × 2 = 7 is the work header. Without work items that index
                    // lies past the last row, so only row 0 matches.
                    return when {
                        cellInfo.col == 0 -> {
                            Color.parseColor("#a5d1fb")
                        }
                        (cellInfo.row == 0) or (cellInfo.row == 1 + 3 * beanIntent.treeNodes!!.size) -> Color.parseColor("#a5d1fb")
                        cellInfo.col == 2 -> {
                            Color.parseColor("#ffce7f")
                        }
                        cellInfo.col == 5 -> {
                            Color.parseColor("#c8e8a7")
                        }
                        else -> 0
                    }
                }
            }
        table1!!.setZoom(true)
        // The second call re-enables zoom with a maximum of 5 and a minimum of 0.
        table1!!.setZoom(true, 5f, 0f)
        table1!!.config.contentCellBackgroundFormat =
            cellBackgroundFormat
        // Column titles are hidden because the header rows are already in the data.
        table1!!.config.isShowColumnTitle = false
        table1!!.config.xSequenceBackground =
            BaseBackgroundFormat(Color.parseColor("#4ba4f8"))
        // The table is never narrower than the screen.
        table1!!.config.minTableWidth = ScreenUtils.getScreenWidth()
    }

    /**
     * Builds a separate four-column key-work table on table2 from "workBean" alone, using each
     * node's head and an unsuffixed weight.
     */
    fun initPbcTable2() {
        val kpiColumn = Column<String>("序号", "index")
        val workColumn = Column<String>("重点工作", "kpi")
        val weightColumn = Column<String>("权重", "weight")
        val remarkColumn = Column<String>("指标说明", "remark")
        kpiColumn.isAutoMerge = true
        workColumn.isAutoMerge = true
        weightColumn.isAutoMerge = true
        remarkColumn.isAutoMerge = true
        val list = ArrayList<PbcKeyWorkTableItem>()
        val bean = intent.getSerializableExtra("workBean") as PbcEditBean
        // With no work items it returns before table2 gets data or styling.
        if (bean.treeNodes.isNullOrEmpty()) {
            return
        }
        bean.treeNodes!!.forEachIndexed { index, item ->
            list.add(
                PbcKeyWorkTableItem(
                    "${index + 1}",
                    item.head,
                    item.treeNodes!![0].content,
                    getTreesContent(item.treeNodes!![1])
                )
            )
        }
        // The table title here is the literal "title", not the intent extra.
        val tableData = TableData(
            "title",
            list, kpiColumn, workColumn, weightColumn, remarkColumn
        )
        table2!!.setTableData(tableData)
        table2!!.config.isShowXSequence = false
        table2!!.config.isShowYSequence = false
        val cellBackgroundFormat: BaseCellBackgroundFormat<CellInfo<Any>> =
            object : BaseCellBackgroundFormat<CellInfo<Any>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<Any>): Int {
                    // Same rules as in demoData, tied to the fixed row 12 rather than to the KPI
                    // count as in initPbcTable1.
                    if (cellInfo.col == 2 && cellInfo.row != 12) {
                        return Color.parseColor("#ff9e00")
                    }
                    if (cellInfo.col == 5 && cellInfo.row < 12) {
                        return Color.parseColor("#92d14f")
                    }
                    if (cellInfo.row == 12 || cellInfo.col == 0) {
                        return Color.parseColor("#4ba4f8")
                    }
                    return 0
                }
            }
        table2!!.setZoom(true)
        table2!!.config.contentCellBackgroundFormat =
            cellBackgroundFormat
        // Unlike table1, column titles keep their default visibility here and get a blue
        // background.
        table2!!.config.columnTitleBackground =
            BaseBackgroundFormat(Color.parseColor("#4ba4f8"))
    }

    // Joins the child contents as "a.xxx\nb.yyy..."
    fun getTreesContent(bean: PbcEditBean): String {
        // Null treeNodes gives an empty string. Letters come from index + 97: index 0 gives 'a'
        // and 25 gives 'z', while a 27th child (index 26) gives '{'.
        val sb = StringBuilder()
        bean.treeNodes?.forEachIndexed { index, innerEntity ->
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append("${(index + 97).toChar()}.${innerEntity.content}")
        }
        return sb.toString()
    }


    /**
     * Fills table1 with fixed rows laid out like the real report: four KPIs of three requirement
     * levels each, a key-work header row, then three work rows whose last two fields are null.
     */
    fun demoData() {
        val list: MutableList<Any> = ArrayList()
        // 第一行
        list.add(SimplePbcTableBean("1", "销售合同额", "30%", "合同签约总额", "挑战", "700"))
        list.add(SimplePbcTableBean("1", "销售合同额", "30%", "合同签约总额", "正常", "700"))
        list.add(SimplePbcTableBean("1", "销售合同额", "30%", "合同签约总额", "保底", "700"))

        // 第二行
        list.add(SimplePbcTableBean("2", "回款额", "20%", "项目回款额度", "挑战", "700"))
        list.add(SimplePbcTableBean("2", "回款额", "20%", "项目回款额度", "正常", "700"))
        list.add(SimplePbcTableBean("2", "回款额", "20%", "项目回款额度", "保底", "700"))

        // 第三行
        list.add(
            SimplePbcTableBean(
                "3",
                "销售收入",
                "20%" + Html.fromHtml("&#12288;"),
                "销售输入(销售合同额-税费)",
                "挑战",
                "700"
            )
        )
        list.add(
            SimplePbcTableBean(
                "3",
                "销售收入",
                "20%" + Html.fromHtml("&#12288;"),
                "销售输入(销售合同额-税费)",
                "正常",
                "700"
            )
        )
        list.add(
            SimplePbcTableBean(
                "3",
                "销售收入",
                "20%" + Html.fromHtml("&#12288;"),
                "销售输入(销售合同额-税费)",
                "保底",
                "700"
            )
        )

        // 第四行
        list.add(
            SimplePbcTableBean(
                "4",
                "新业务销售比",
                "10%",
                "新业务产品占总额销售额的百分比",
                "挑战",
                "700"
            )
        )
        list.add(
            SimplePbcTableBean(
                "4",
                "新业务销售比",
                "10%",
                "新业务产品占总额销售额的百分比",
                "正常",
                "700"
            )
        )
        list.add(
            SimplePbcTableBean(
                "4",
                "新业务销售比",
                "10%",
                "新业务产品占总额销售额的百分比",
                "保底",
                "700"
            )
        )

        // Four KPIs × 3 rows fill rows 0–11, so this header sits at row 12, the index the colour
        // rules below single out.
        list.add(
            SimplePbcTableBean(
                "序号",
                "重点工作",
                "权重",
                "指标说明",
                "",
                ""
            )
        )
        list.add(
            SimplePbcTableBean(
                "1", "2021年3月前已交付项目验收", "30%", """
     10月底前完成Q3季度前完成以下工作，合计验收服务费冲刺
     1. 完成西区16个待验收项目，实现服务收入40万@张三
     2. 完成南区非南网待验收项目7个，实现服务收入20万
     3. 完成中区待验收项目2个，实现服务收入12万4. 完成北区待验收项
     目3个，实现服务收入14万
     """.trimIndent(), null, null
            )
        )
        list.add(
            SimplePbcTableBean(
                "2", "2021年3月前已签项目完成交付及验收", "40%", """
     1. 10月中下旬完成当前交付中项目，冲刺验收，共计5个项目，实现
     服务收入合计27万
     2. 10月底完成入场项目交付，冲刺验收，共计9个项目，合计33万验
     收项目3个，实现服务收入14万
     """.trimIndent(), null, null
            )
        )
        list.add(
            SimplePbcTableBean(
                "3", "研发资源池建设@张三", "30%", """
     1. 更新研发资源池，培养至少8名具备数采或站控交付能力的人员
     2. 资源池人员10月到年底，支撑项目验收服务收入保底20万，冲刺
     40万
     """.trimIndent(), null, null
            )
        )
        // Erasure means the cast is not checked at runtime, so the table receives the
        // SimplePbcTableBean objects as they are.
        @Suppress("UNCHECKED_CAST")
        table1!!.setData(list as List<PbcReportTableItem>)
        table1!!.config.isShowXSequence = false
        table1!!.config.isShowYSequence = false
        val cellBackgroundFormat: BaseCellBackgroundFormat<CellInfo<Any>> =
            object : BaseCellBackgroundFormat<CellInfo<Any>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<Any>): Int {
                    // The weight column is orange except on header row 12, which falls through to
                    // blue. Amount (col 5) is green only on KPI rows 0–11, and column 0 is blue
                    // everywhere.
                    if (cellInfo.col == 2 && cellInfo.row != 12) {
                        return Color.parseColor("#ff9e00")
                    }
                    if (cellInfo.col == 5 && cellInfo.row < 12) {
                        return Color.parseColor("#92d14f")
                    }
                    if (cellInfo.row == 12 || cellInfo.col == 0) {
                        return Color.parseColor("#4ba4f8")
                    }
                    return 0
                }
            }
        table1!!.config.contentCellBackgroundFormat =
            cellBackgroundFormat
        table1!!.config.columnTitleBackground =
            BaseBackgroundFormat(Color.parseColor("#4ba4f8"))
    }

    /**
     * Adds up the table's full drawn height and stores the partial heights in tableInfo as a side
     * effect. The row heights are read as already present in lineHeightArray.
     */
    private fun <T> getTableHeight(tableData: TableData<T>, config: TableConfig): Int {
        var height = 0
        val textPaint = config.paint
        // The top strip counts only when the x sequence is shown: text height plus padding above
        // and below.
        val topHeight = if (config.isShowXSequence) {
            val sequenceFontSize = DrawUtils.getTextHeight(config.xSequenceStyle, textPaint)
            sequenceFontSize + config.sequenceVerticalPadding * 2
        } else {
            0
        }
        // Title height is measured by the table's title draw format plus vertical padding on both
        // sides, or 0 when column titles are hidden.
        val columnTitleHeight: Int = if (config.isShowColumnTitle) {
            val titleDrawFormat = tableData.titleDrawFormat
            titleDrawFormat.measureHeight(config) + config.columnTitleVerticalPadding * 2
        } else {
            0
        }
        val tableInfo = tableData.tableInfo
        tableInfo.titleHeight = columnTitleHeight
        tableInfo.topHeight = topHeight
        val lineHeights = tableInfo.lineHeightArray
        var heightSum = 0
        for (i in lineHeights) {
            heightSum += i
        }
        // Titles are multiplied by maxLevel for nested column headers. Example: topHeight 0, title
        // 40, maxLevel 2, rows [50, 50, 60] gives 0 + 80 + 160 = 240.
        height = topHeight + columnTitleHeight * tableInfo.maxLevel + heightSum
        // When a count row is shown, its text height plus double vertical padding is added and
        // recorded as countHeight.
        if (tableData.isShowCount) {
            val countHeight = DrawUtils.getTextHeight(config.countStyle, textPaint) + config.verticalPadding * 2
            tableInfo.countHeight = countHeight
            height += countHeight
        }
        return height
    }

    private fun demo2() {
    }

    /**
     * Loading callbacks from the contract have empty bodies, so no progress is shown.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Starts the activity the presenter asks for through ArmsUtils.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * The presenter closes the screen by finishing this activity.
     */
    override fun killMyself() {
        finish()
    }
}
