/*
 * Shows a full-screen page that draws lists of GraphChartBean columns as an ECharts graph inside a
 * local HTML page hosted by AgentWeb. startActivity passes the list through Intent extras, and
 * initData reads it back, applies the full-screen flags and loads echarts.html into an EChartView.
 * Once the page reports full progress, the WebViewClient sets mGraphPageFinished and builds the
 * chart option from mGraphBeanList. That option is serialized to JSON, escaped and passed to the
 * page's loadEcharts function. The list must be assigned before the page finishes loading, which
 * initData ensures by reading the extras before calling go().
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.Categories
import com.galtevel.okrmanagement.bean.GraphData
import com.galtevel.okrmanagement.bean.GraphLabel
import com.galtevel.okrmanagement.bean.GraphSeries
import com.galtevel.okrmanagement.bean.ItemStyle
import com.galtevel.okrmanagement.bean.Legend
import com.galtevel.okrmanagement.bean.LegendData
import com.galtevel.okrmanagement.bean.LineStyle
import com.galtevel.okrmanagement.bean.Link
import com.galtevel.okrmanagement.bean.Option
import com.galtevel.okrmanagement.bean.TextStyle
import com.galtevel.okrmanagement.bean.Tooltip
import com.galtevel.okrmanagement.bean.getRandom
import com.galtevel.okrmanagement.customview.EChartView
import com.galtevel.okrmanagement.databinding.ActivityKpiMoreGraphBinding
import java.io.Serializable

class KpiMoreGraphActivity : OkrBaseBindingActivity<IPresenter, ActivityKpiMoreGraphBinding>() {
    companion object {
        /**
         * Puts the optional list under the key "graphBean", which initData reads back. A null list
         * is stored as a null extra, and the page then draws nothing.
         */
        fun startActivity(context: Context, graphBean: MutableList<GraphChartBean>? = null) {
            val intent = Intent(context, KpiMoreGraphActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("graphBean", graphBean as Serializable?)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    /**
     * Created in initData. It stays null until then, and both the JavaScript call and onDestroy go
     * through it.
     */
    var mGraphWeb: AgentWeb? = null
    /**
     * Guards callJs so loadEcharts is only invoked after the page script has loaded.
     */
    private var mGraphPageFinished = false
    /**
     * Read by the page-finished callback, so it has to be set before the page finishes loading.
     */
    private var mGraphBeanList: List<GraphChartBean?>? = null

    /**
     * The chart is built only when progress is 100, so an onPageFinished call at lower progress
     * neither marks the page ready nor renders.
     */
    private val mGraphWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (view.progress == 100) {
                mGraphPageFinished = true
                setGraphEChartsViewData(mGraphBeanList)
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityKpiMoreGraphBinding {
        return ActivityKpiMoreGraphBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_kpi_more_graph
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        val decorView: View
        // API 21 and above gets immersive sticky full screen with the navigation bar hidden. API
        // 16 to 20 only hides the status bar, and older versions keep the default UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                decorView = mActivity.window.decorView
                // hide status bar and navigation bar
                val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decorView.systemUiVisibility = uiOptions
            } else {
                decorView = mActivity.window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
        // The base class's title bar is hidden, and ivBack handles back navigation instead.
        titleView.visibility = View.GONE
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // This is an unchecked cast of the extra. It is null when the activity was started without
        // extras or without the "graphBean" key.
        mGraphBeanList = intent?.extras?.getSerializable("graphBean") as MutableList<GraphChartBean?>?
        mGraphWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mViewBinding.rlGraphChart,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setWebViewClient(mGraphWebViewClient)
            .setWebView(EChartView(mContext))
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/echarts.html")
        // 设置 Android可以禁止 显示缩放控件 不显示
        mGraphWeb?.agentWebSettings?.webSettings?.displayZoomControls = false
        // AgentWeb debugging is turned on only when the app is built as debuggable.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }
    }

    /**
     * Each column that has data gets an equal-width vertical strip. The item with the largest
     * yValue1 becomes that column's central node, adjacent central nodes are linked, and every
     * other item is linked to its column's central node at a position chosen by getRandom.
     */
    private fun setGraphEChartsViewData(res: List<GraphChartBean?>?) {
        if (res.isNullOrEmpty()) return
        // Colors are indexed by column number and repeat after six columns with data.
        val nodeColorList = mutableListOf("#9265cc", "#ff9500", "#15bc83", "#3295f9", "#15bc83", "#3295f9")
        val nodeFillColorList = mutableListOf("#e9e0f5", "#ffeacc", "#d0f2e6", "#d6eafe", "#d0f2e6", "#d6eafe")


        // Measured sizes are used here because this runs after the page has loaded. Integer
        // division applies, so a width of 1080 with 3 columns gives colWidth 360.
        val graphWidthTotal = mViewBinding.rlGraphChart.measuredWidth
        // only columns that have data are drawn
        val validList = res.filter { !it?.list.isNullOrEmpty() }
        // Dividing by 1 when no column has data avoids division by zero, and the loop below then
        // adds nothing.
        val colWidth = graphWidthTotal / validList.let {
            if (it.isNotEmpty()) it.size else 1
        }
        val graphHeightTotal = mViewBinding.rlGraphChart.measuredHeight
        val cellHeight = (graphHeightTotal / 2).toFloat()
        var centralNodeY = cellHeight
        val cellNodeWidth = 80
        val nodesData = mutableListOf<GraphData>()
        val nodeLinksData = mutableListOf<Link>()
        val legendData = mutableListOf<LegendData>()
        val categories = mutableListOf<Categories>()
        // Total items across all drawn columns. Labels on non-central nodes are shown only while
        // this is under 20.
        val count = validList.sumOf { it!!.list!!.size }
        validList.forEachIndexed { col, graphChartBean ->
            val level1Max = graphChartBean!!.list?.maxByOrNull { it.yValue1 ?: 0.0 }
            if (col > 0) {
                // Links the previous column's central node to this one. Links refer to nodes by
                // xName, the same value used as node id.
                val level2Max = validList[col - 1]?.list?.maxByOrNull { it.yValue1 ?: 0.0 }
                nodeLinksData.add(Link(level2Max?.xName ?: "", level1Max?.xName ?: ""))
            }

            // Y alternates around cellHeight. With a height of 1000, cellHeight is 500, and the
            // central nodes go to 450, 500, 450 and so on.
            centralNodeY = if (centralNodeY >= cellHeight) {
                centralNodeY - 50
            } else {
                centralNodeY + 50
            }

            // Colors are picked by col modulo 6, so column 6 reuses column 0's colors.
            legendData.add(LegendData(graphChartBean.name ?: "", ItemStyle(nodeFillColorList[col % nodeFillColorList.size])))
            categories.add(Categories(graphChartBean.name))
            // Centre of the strip. With colWidth 360, column 1 gives 360 + 180 = 540.
            val centralNodeX = (colWidth * col + colWidth / 2).toFloat()
            nodesData.add(
                GraphData(
                    id = level1Max?.xName ?: "",
                    x = centralNodeX,
                    y = centralNodeY,
                    symbolSize = 80f,
                    category = categories.size - 1,
                    label = GraphLabel(
                        fontSize = 80 * 0.8,
                        color = nodeColorList[col % nodeColorList.size]
                    ),
                    itemStyle = ItemStyle(nodeFillColorList[col % nodeFillColorList.size], nodeColorList[col % nodeColorList.size], 1)
                )
            )
            // Smaller nodes are used for larger columns. For example, 12 items fall under > 10 and
            // give 80 * 0.3 = 24.
            val dataListSize = graphChartBean.list?.size ?: 1
            val cellNodeHeight = (cellNodeWidth * (when {
                dataListSize > 20 -> {
                    0.1
                }

                dataListSize > 15 -> {
                    0.2
                }

                dataListSize > 10 -> {
                    0.3
                }

                dataListSize > 5 -> {
                    0.4
                }

                else -> {
                    0.5
                }
            })).toFloat()

            // Every item whose xId equals the central item's xId is skipped, the central item
            // included, so none of them is added twice.
            graphChartBean.list?.forEach level2@{ item2 ->
                if (item2?.xId == level1Max?.xId) return@level2

                nodeLinksData.add(Link(item2?.xName ?: "", level1Max?.xName ?: ""))
                // X comes from getRandom over the strip inset by cellNodeWidth on each side, with
                // the central X and 120 also passed in. For colWidth 360 and col 1, the range is
                // 440 to 640.
                val centralNodeX2 = getRandom(
                    (colWidth * col + cellNodeWidth).toDouble(),
                    (colWidth * (col + 1) - cellNodeWidth).toDouble(),
                    centralNodeX.toDouble(),
                    (cellNodeWidth * 1.5)
                ).toFloat()

                // Y comes from getRandom over 10% to 100% of the chart height, with the central Y
                // and 120 also passed in.
                val centralNodeY2 = getRandom(
                    graphHeightTotal * 0.1,
                    graphHeightTotal * 1.0,
                    centralNodeY.toDouble(),
                    (cellNodeWidth * 1.5)
                ).toFloat()
                nodesData.add(
                    GraphData(
                        id = item2?.xName ?: "",
                        x = centralNodeX2,
                        y = centralNodeY2,
                        symbolSize = cellNodeHeight,
                        category = categories.size - 1,
                        label = GraphLabel(
                            count < 20,
                            cellNodeHeight * 0.8,
                            12,
                            nodeColorList[col % nodeColorList.size],
                            "none",
                            "right"
                        ),
                        itemStyle = ItemStyle(nodeFillColorList[col % nodeFillColorList.size], nodeColorList[col % nodeColorList.size], 1)
                    )
                )
            }


        }

        // All nodes, links and categories go into a single graph series. Each node's category
        // index points to its column's entry in categories.
        val optionResult = Option(
            series = listOf(
                GraphSeries(
                    nodes = nodesData,
                    links = nodeLinksData,
                    categories = categories,
                    circular = mutableListOf("none", "none"),
                    edgeLength = mutableListOf(2, 2),
                    lineStyle = LineStyle()
                )
            ),
            legend = Legend(legendData),
            tooltip = Tooltip(
                true, 0, TextStyle()
            )
        )
        val result: String = GsonUtils.toJson(optionResult)
        // The only caller shown sets this flag before calling, so the JSON is sent once the page
        // is ready.
        if (mGraphPageFinished) {
            mGraphWeb?.jsAccessEntrace?.callJs(
                "javascript:loadEcharts('${escapeJsString(result)}')"
            )
        }
    }

    private fun escapeJsString(value: String): String {
        // Leaves 16 characters of slack for the escapes that grow the text.
        val sb = StringBuilder(value.length + 16)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                '%' -> sb.append("\\u0025")
                '<' -> sb.append("\\u003c")
                '>' -> sb.append("\\u003e")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Clearing needs a live WebView, so the cache, form data, SSL preferences and history are
     * cleared before AgentWeb.destroy. super.onDestroy runs last.
     */
    override fun onDestroy() {
        val webView: WebView? = mGraphWeb?.webCreator?.webView
        webView?.clearCache(true)
        webView?.clearFormData()
        webView?.clearSslPreferences()
        webView?.clearHistory()
        mGraphWeb?.destroy()
        super.onDestroy()
    }
}
