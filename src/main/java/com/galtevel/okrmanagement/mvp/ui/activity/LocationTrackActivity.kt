/*
 * Shows one user's location trail for a chosen day on a map, in two modes: a simplified track and
 * a raw track. initData reads the user and day from the intent bundle, sets up the title, clicks
 * and the two lists, then asks the presenter for the simplified track. The presenter answers
 * through getNewTracks or getOriTracks. Each answer refills the shared timeLatLongs list, stops
 * any marker animation, clears the map and redraws. The day picker and the mode toggle re-request
 * data for the current mode, and the map view follows the activity's resume, pause and destroy.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.NewTrackBean
import com.galtevel.okrmanagement.bean.TimeLatlong
import com.galtevel.okrmanagement.bean.TrackBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityLocationTrackBinding
import com.galtevel.okrmanagement.di.component.DaggerLocationTrackComponent
import com.galtevel.okrmanagement.di.module.LocationTrackModule
import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract
import com.galtevel.okrmanagement.mvp.presenter.LocationTrackPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.LocationLocusAdapter
import com.galtevel.okrmanagement.mvp.ui.adapter.LocationTrackAdapter
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.Utils
import com.galtevel.okrmanagement.utils.amap.PathSmoothTool
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator
import java.util.Calendar
import java.util.Date
import java.util.Random

/**
 * ****************************************************************<br></br>
 * 文件名称: LocationTrackActivity<br></br>
 * 描述:考勤轨迹页面<br></br>
 * ****************************************************************<br></br>
 */

class LocationTrackActivity : OkrBaseBindingActivity<LocationTrackPresenter, ActivityLocationTrackBinding>(), LocationTrackContract.View {
    /**
     * Line colours for raw-track segments, chosen by hour. drawLocationLocus reads indices 0
     * through 10, so the list must hold at least eleven entries, which initColors supplies.
     */
    val colorList = mutableListOf<Int>()
    /**
     * True means simplified mode, where rvNew is shown and requestBeautyTracks is used; false
     * means raw mode with rvOld and requestOriTracks. It starts true so the first request in
     * initData matches the mode.
     */
    var isTrackBeauty = true
    /**
     * Chosen day in epoch millis. -1 means no day was chosen, and the title, picker and both
     * requests then fall back to the current time.
     */
    var selectTime = -1L
    /**
     * Sent as the "userId" parameter in both requests; it stays empty when the intent has no
     * bundle or the bundle lacks the key.
     */
    private var userId = ""
    private var userName = ""

    /**
     * 地图对象
     */
    var aMap: TencentMap? = null
    var infoWindowAdapter: TencentMap.InfoWindowAdapter? = null
    /**
     * Moves a marker along the simplified track. Only startMove creates it, and only with two or
     * more points; both response handlers cancel it and set it to null before clearing the map.
     */
    private var mAnimator: MarkerTranslateAnimator? = null
    /**
     * 是否暂停轨迹移动
     */
    var isPauseMove = false

    /**
     * 点击选中的轨迹图标
     */
    private var currentSelectMarker: Marker? = null
    /**
     * locusAdapter backs the raw list (rvOld) and trackAdapter the simplified list (rvNew). Both
     * get their data reversed, while the map keeps the server order.
     */
    var locusAdapter: LocationLocusAdapter? = null
    var trackAdapter: LocationTrackAdapter? = null

    /**
     * 后台返回的
     */
    val timeLatLongs = mutableListOf<TimeLatlong>()
    /**
     * Points of the raw track, rebuilt by drawLocationLocus on each raw response and then handed
     * to drawLocationMarkers as the marker positions.
     */
    val latLongs = mutableListOf<LatLng>()
    /**
     * Created on the first picker tap and reused. Only the date range and the shown date are reset
     * on later opens.
     */
    var builder: TimePickerView.Builder? = null

    /**
     * Builds the Dagger component with a module that holds this view, which supplies mPresenter
     * for the requests below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLocationTrackComponent
            .builder()
            .appComponent(appComponent)
            .locationTrackModule(LocationTrackModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_location_track
    }

    /**
     * Order matters here. Colours are filled before anything draws, the bundle is read before
     * initTitle because the title shows userName and the day, and aMap is taken from the map view
     * before requestBeautyTracks, whose response draws on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initColors()
        val bundle = intent.getBundleExtra("b")
        if (bundle != null) {
            // A missing key yields the current time, so selectTime stays -1 only when the intent
            // has no "b" bundle.
            selectTime = bundle.getLong("selectTime", System.currentTimeMillis())
            userId = bundle.getString("userId", "")
            userName = bundle.getString("userName", "")
        }
        initTitle()
        initClick()
        initRv()
        aMap = mViewBinding.includeMap.mapView.map
        aMap?.setMinZoomLevel(1)
        requestBeautyTracks()
    }

    /**
     * Appends without clearing, so it runs once per activity. Entries 0 and 10 use the same colour
     * string, so hours before 9 and from 18 on look alike.
     */
    fun initColors() {
        colorList.add(Color.parseColor("#777777"))//深灰色
        colorList.add(Color.parseColor("#D83F72"))//粉色
        colorList.add(Color.parseColor("#E35252"))//红色
        colorList.add(Color.parseColor("#E3A040"))//橙色
        colorList.add(Color.parseColor("#E9D839"))//黄色
        colorList.add(Color.parseColor("#CADB6D"))//黄绿
        colorList.add(Color.parseColor("#61AC71"))//绿色
        colorList.add(Color.parseColor("#199B84"))//深绿色
        colorList.add(Color.parseColor("#1CC0D0"))//湖蓝色
        colorList.add(Color.parseColor("#469DE1"))//天蓝色
        colorList.add(Color.parseColor("#777777"))//深灰色
    }

    fun initTitle() {
        // Falls back to a generic title when no user name was passed.
        titleTv.text = if (StringUtils.isEmpty(userName)) "考勤轨迹" else "${userName}的轨迹"
        rightTv.visibility = View.VISIBLE
        // Shows the chosen day, or today when selectTime is -1, in the
        // TimeUtils.DATA_FORMAT_YYYY_MM_DD pattern. The picker later rewrites this text.
        rightTv.text = TimeUtils.long2String(if (selectTime == -1L) System.currentTimeMillis() else selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        rightTv.setIconDirection(3)
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.black))
        rightTv.setIconNormal(ContextCompat.getDrawable(this, R.drawable.dropdown))
        rightTv.setIconWidth(ConvertUtils.dp2px(9F))
        rightTv.setIconHeight(ConvertUtils.dp2px(6F))
    }

    fun initClick() {
        // Pausing cancels the animation and resuming starts it again. When mAnimator is null (raw
        // mode, or fewer than two simplified points), only the flag flips.
        mViewBinding.includeMap.ivPause.setOnClickListener {
            if (isPauseMove) {
                isPauseMove = false
                mAnimator?.startAnimation()
            } else {
                isPauseMove = true
                mAnimator?.cancelAnimation()
            }
        }
        // Flips the mode and lets initModeChange swap the visible list and fetch fresh data for
        // the new mode.
        mViewBinding.includeBottomSheet.tvTrackComplety.setOnClickListener {
            isTrackBeauty = !isTrackBeauty
            initModeChange()
        }
        // Passes the current selectTime so the picker opens on the day already shown.
        rightTv.setOnClickListener { showTimePickerView(selectTime, rightTv) }
    }

    fun initRv() {
        locusAdapter = LocationLocusAdapter(ArrayList())
        locusAdapter?.bindToRecyclerView(mViewBinding.includeBottomSheet.rvOld)
        locusAdapter?.setOnItemClickListener { _, _, _ -> }
        trackAdapter = LocationTrackAdapter(ArrayList())
        trackAdapter?.bindToRecyclerView(mViewBinding.includeBottomSheet.rvNew)
        // position indexes the reversed list the adapter holds, so getItem returns the entry shown
        // in that row. Rows without a contrastId do nothing.
        trackAdapter?.setOnItemClickListener { _, _, position ->
            val bean = trackAdapter?.getItem(position)
            if (!TextUtils.isEmpty(bean?.contrastId)) {
                //跳转到日总结详情中
                val bundle = Bundle()
                bundle.putString("contrastId", bean?.contrastId)
                SysUtils.startActivity(mContext as Activity, SummaryActivity::class.java, bundle)
            }
        }
    }

    /**
     * Swaps which RecyclerView is visible, sets the toggle label to the current mode's name, and
     * always re-requests. Data from the other mode is not kept.
     */
    fun initModeChange() {
        if (isTrackBeauty) {
            mViewBinding.includeBottomSheet.rvNew.visibility = View.VISIBLE
            mViewBinding.includeBottomSheet.rvOld.visibility = View.GONE
            mViewBinding.includeBottomSheet.tvTrackComplety.text = "精简轨迹"
            requestBeautyTracks()
        } else {
            mViewBinding.includeBottomSheet.tvTrackComplety.text = "原始轨迹"
            mViewBinding.includeBottomSheet.rvNew.visibility = View.GONE
            mViewBinding.includeBottomSheet.rvOld.visibility = View.VISIBLE
            requestOriTracks()
        }
    }

    /**
     * Draws the simplified track from timeLatLongs. With no points it draws nothing. With one
     * point it zooms to level 15 centred on it and adds a start marker. With two or more, it fits
     * the camera to all points, adds one polyline through them, and animates a flat marker from
     * the first point along the whole path.
     */
    fun startMove() {
        val latLngs = mutableListOf<LatLng>()
        val readList = readLatLngs()
        for (position in readList) {
            latLngs.add(LatLng(position.lat, position.long))
        }
        // Example: one point gives size 1, so the camera is zoomed and centred, then
        // drawLocationMarkers adds a start marker and returns before any line or animator is made.
        if (latLngs.size < 2) {
            if (latLngs.size >= 1) {
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(15f)) //设置缩放等级
                aMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLngs[0])) //设置中心点
            }
            drawLocationMarkers(latLngs)
            return
        }
        // Bounds covering every point, used to fit the camera with 50 px padding.
        val b = LatLngBounds.Builder()
        for (p in latLngs) {
            b.include(p)
        }
        //地图自适应显示轨迹
        if (aMap != null) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50))
        }
        val options = PolylineOptions()
        val points: Collection<LatLng> = latLngs
        // Spreads the list into the varargs add so the line runs through the points in server
        // order.
        options.add(*points.toTypedArray())
        //添加线
        if (aMap != null) {
            aMap!!.addPolyline(options)
        }
        val p0 = latLngs[0]
        var mMovingMarker: Marker? = null
        if (aMap != null) {
            // The marker starts at the first point with a centred anchor. It stays null if the map
            // is missing.
            mMovingMarker = aMap!!.addMarker(MarkerOptions(p0).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.circle_blue_track))
                .flat(true).clockwise(false)
            )
        }
        val pointsArray = points.toTypedArray()
        // The animator receives the marker, the duration value 50000 and the same point array as
        // the polyline. Its status listener does nothing.
        mAnimator = MarkerTranslateAnimator(
            mMovingMarker, 50000L,
            pointsArray, true,
            MarkerTranslateAnimator.MarkerTranslateStatusListener { _, _, _ -> })
        val bounds = LatLngBounds.builder()
            .include(latLngs) // 把多个点都包含进去
            .build()
        if (aMap != null) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        }
        // Starts at once, so isPauseMove is still false after each redraw unless the user pauses
        // again.
        if (mAnimator != null) {
            mAnimator!!.startAnimation()
        }
    }

    /**
     * Adds one segment for each pair of neighbouring points in timeLatLongs, each with its own
     * random colour. Example with points A, B, C: i=0 sets first=A. i=1 keeps first=A, since
     * second is still null, sets second=B and draws A–B. i=2 sets first=B and second=C and draws
     * B–C. Fewer than two points draw nothing.
     */
    fun showWholePolyline() {
        var firstPoint: LatLng? = null
        var secondPoint: LatLng? = null
        var i = 0
        for (timeLatLong in timeLatLongs) {
            if (i == 0) {
                firstPoint = LatLng(timeLatLong.lat, timeLatLong.long)
            } else if (i > 0) {
                if (secondPoint != null) {
                    firstPoint = LatLng(secondPoint.latitude, secondPoint.longitude)
                }
                secondPoint = LatLng(timeLatLong.lat, timeLatLong.long)
                if (aMap != null) {
                    aMap!!.addPolyline(
                        PolylineOptions()
                            .add(firstPoint, secondPoint)
                            .width(10f)
                            .color(Color.argb(235, Random().nextInt(180), Random().nextInt(180), Random().nextInt(180)))
                    )
                }
            }
            i++
        }
    }

    /**
     * Returns timeLatLongs itself rather than a copy, so callers see later changes to it.
     */
    fun readLatLngs(): List<TimeLatlong> {
        return timeLatLongs
    }

    /**
     * For each point, adds a plain icon marker plus a second marker whose icon is a view built by
     * getInfoWindow. That view shows the point's time as hours, minutes and seconds, with i
     * counting from 1. The click listener returns true, which consumes every marker click.
     */
    fun showMapMarkers() {
        var i = 1
        for (position in readLatLngs()) {
            val latLng = LatLng(position.lat, position.long)
            val options = MarkerOptions()
                .position(latLng)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.piont_darkgreen
                        )
                    )
                )
            aMap!!.addMarker(options)
            aMap!!.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .icon(
                        BitmapDescriptorFactory.fromView(
                            getInfoWindow(
                                i.toString(),
                                TimeUtils.long2String(position.time, TimeUtils.FORMAT_HH_MM_SS),
                                R.drawable.icon_plan
                            )
                        )
                    )
            )
            i++
        }
        aMap?.setOnMarkerClickListener {
            true
        }
    }

    /**
     * 显示自定义infowindow
     */
    fun getInfoWindow(city: String, temp: String, @DrawableRes icon: Int): View {
        // Inflates the marker layout and writes only temp into tv_temp. The returned view is
        // turned into a marker icon by the caller.
        val view = View.inflate(this, R.layout.marker_for_track, null)
        val titleUi = view.findViewById<TextView>(R.id.tv_temp)
        titleUi.text = temp
        return view
    }

    /**
     * Closes the soft keyboard first. Each open resets the range to run from 2000-01-01 to the end
     * of today, so the end follows the current date and no future day can be chosen.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        Utils.closeSoftKeyboard(this)
        if (builder == null) {
            // On confirm, the chosen date becomes selectTime and the label is updated at once. The
            // request for the current mode runs after a 500 delay, so it uses whatever mode is
            // active when it fires.
            builder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    selectTime = date!!.time
                    rightTv.text = TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                    postDelayed(500, object : EventListener {
                        override fun run() {
                            if (isTrackBeauty) {
                                requestBeautyTracks()
                            } else {
                                requestOriTracks()
                            }

                        }
                    })
                }
            })
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2F))
                .setTitleColor(-0x1000000)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
        }
        builder!!.setRangDate(
            TimeUtils.string2Millis("2000-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD),
            TimeUtils.getDayEndTime(System.currentTimeMillis())
        )
        val calendar = Calendar.getInstance()
        // -1 opens the picker on now; otherwise it opens on the given day.
        if (specialDate == -1L) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        builder!!.build().show(clickView)
    }

    /**
     * 请求原始轨迹
     */
    fun requestOriTracks() {
        // Asks for the raw track of the start of the chosen day, sent as a string under
        // "startTime"; the simplified request uses the key "time". Example: with selectTime -1,
        // the value is getDayStartTime of the current time.
        val params = mutableMapOf("userId" to userId, "startTime" to TimeUtils.getDayStartTime(if (selectTime == -1L) System.currentTimeMillis() else selectTime).toString())
        mPresenter?.listTracks(params)
    }

    override fun getOriTracks(res: List<TrackBean>) {
        // The list shows the newest entry first.
        locusAdapter?.setNewData(res.reversed())
        timeLatLongs.clear()
        res.forEach {
            // An entry is dropped when either coordinate equals 0.0. For example, (31.2, 0.0) is
            // left out of timeLatLongs and of the drawn lines alike.
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                timeLatLongs.add(
                    TimeLatlong(
                        it.createTime.toLong(),
                        it.latitude.toDouble(),
                        it.longitude.toDouble()
                    )
                )
            }
        }
        // The animator is stopped and released before clear(), which removes every polyline and
        // marker, including the last selected marker, before the raw track is redrawn.
        mAnimator?.cancelAnimation()
        mAnimator = null
        if (aMap != null) aMap!!.clear()
        // The lines leave out the entries skipped above for zero coordinates, so the points keep
        // the order and length of timeLatLongs, which drawPassMarker reads the hour from.
        drawLocationLocus(res.filter { it.latitude != 0.0 && it.longitude != 0.0 })
    }

    /**
     * 请求精简轨迹
     */
    fun requestBeautyTracks() {
        // Same day computation as requestOriTracks, sent under the key "time". The presenter
        // answers through getNewTracks.
        val params = mutableMapOf("userId" to userId, "time" to TimeUtils.getDayStartTime(if (selectTime == -1L) System.currentTimeMillis() else selectTime).toString())
        mPresenter?.listNewTracks(params)
    }

    /**
     * Keeps entries whose track latitude and longitude are both non-null, in server order.
     * showWholePolyline then draws coloured segments, and startMove draws the animated line over
     * the same points. Both read timeLatLongs, so they must run after it is refilled.
     */
    override fun getNewTracks(res: List<NewTrackBean>) {
        trackAdapter?.setNewData(res.reversed())
        timeLatLongs.clear()
        res.forEach {
            if (it.track.latitude != null && it.track.longitude != null) {
                timeLatLongs.add(
                    TimeLatlong(
                        it.track.createTime,
                        it.track.latitude!!.toDouble(),
                        it.track.longitude!!.toDouble()
                    )
                )
            }
        }
        mAnimator?.cancelAnimation()
        mAnimator = null
        // Clearing before redrawing keeps the tracks of different days or modes from piling up on
        // the map.
        if (aMap != null) aMap!!.clear()
        showWholePolyline()
        startMove()
    }

    /**
     * 添加轨迹线路
     */
    private fun drawLocationLocus(tempList: List<TrackBean>) {
        // Without a map it returns before clearing, so latLongs keeps its previous points.
        if (aMap == null) return
        latLongs.clear()
        // Each point is appended to latLongs. From the second point on, a segment is drawn from
        // the previous point, coloured by the hour of the later point's createTime. Example:
        // points at 08:50 and 09:10 give hour 9, so the segment uses colorList[1].
        for (i in tempList.indices) {
            val latLng = LatLng(tempList[i].latitude!!, tempList[i].longitude!!)
            latLongs.add(latLng)
            if (i >= 1) {
                val s = LatLng(tempList[i - 1].latitude!!, tempList[i - 1].longitude!!)
                val e = LatLng(tempList[i].latitude!!, tempList[i].longitude!!)
                val tempPoints: MutableList<LatLng> = ArrayList()
                tempPoints.add(s)
                tempPoints.add(e)
                val hour = TimeUtils.getDayHourByTime(tempList[i].createTime.toLong())
                // Hours before 9 use index 0, hours 9 to 17 use index hour minus 8, and 18 or
                // later use index 10. Example: hour 13 uses colorList[5].
                if (hour < 9) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[0]))
                } else if (9 <= hour && hour < 10) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[1]))
                } else if (10 <= hour && hour < 11) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[2]))
                } else if (11 <= hour && hour < 12) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[3]))
                } else if (12 <= hour && hour < 13) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[4]))
                } else if (13 <= hour && hour < 14) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[5]))
                } else if (14 <= hour && hour < 15) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[6]))
                } else if (15 <= hour && hour < 16) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[7]))
                } else if (16 <= hour && hour < 17) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[8]))
                } else if (17 <= hour && hour < 18) {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[9]))
                } else {
                    aMap!!.addPolyline(PolylineOptions().addAll(tempPoints).color(colorList[10]))
                }
            }

        }
        val tool = PathSmoothTool()
        tool.setIntensity(4)
        tool.pathOptimize(latLongs)
        // The camera is fitted with 200 px padding only when there is at least one point. With no
        // points, the camera is left where it was.
        if (latLongs.isNotEmpty()) {
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    getBounds(latLongs),
                    200
                )
            ) // 移动地图，所有marker自适应显示

        }
        // Adds start, end and pass markers over the segments just drawn.
        drawLocationMarkers(latLongs)
    }

    /**
     * Includes each point in a fresh builder. The only shown caller passes latLongs after checking
     * it is not empty.
     */
    private fun getBounds(pointList: MutableList<LatLng>?): LatLngBounds {
        val builder = LatLngBounds.builder()
        if (pointList == null) return builder.build()
        for (i in pointList.indices) {
            builder.include(pointList[i])
        }
        return builder.build()
    }

    /**
     * Empty input draws nothing. One point gets a start marker and two points get start and end.
     * Three or more get start at index 0, end at the last index, and hour-coloured pass markers in
     * between. Example with four points: start at 0, pass at 1 and 2, end at 3. Every non-empty
     * case then also adds the selected marker at index 0.
     */
    private fun drawLocationMarkers(points: MutableList<LatLng>) {
        if (points.size > 0) {
            when (points.size) {
                1 -> {
                    val startMarker = MarkerOptions()
                        .position(points[0])
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources, R.drawable.starting
                                )
                            )
                        )
                    aMap!!.addMarker(startMarker)
                }
                2 -> {
                    val startMk = MarkerOptions()
                        .position(points[0])
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources, R.drawable.starting
                                )
                            )
                        )
                    aMap!!.addMarker(startMk)
                    val endMk = MarkerOptions()
                        .position(points[1])
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources, R.drawable.end
                                )
                            )
                        )
                    aMap!!.addMarker(endMk)
                }
                else -> {
                    for (j in points.indices) {
                        if (j == 0) {
                            val startMarker = MarkerOptions()
                                .position(points[j])
                                .icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        BitmapFactory.decodeResource(
                                            resources, R.drawable.starting
                                        )
                                    )
                                )
                            aMap!!.addMarker(startMarker)
                        } else if (j == points.size - 1) {
                            val endMarker = MarkerOptions()
                                .position(points[j])
                                .icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        BitmapFactory.decodeResource(
                                            resources, R.drawable.end
                                        )
                                    )
                                )
                            aMap!!.addMarker(endMarker)
                        } else {
                            // Pass markers only occur here, for lists of three or more, so
                            // drawPassMarker never sees the first or last index.
                            drawPassMarker(j, points) //添加途经点
                        }
                    }
                }
            }
            // Always index 0, so the selected marker is a start icon over the first point and
            // becomes currentSelectMarker.
            drawSelectMarker(0, points)
        }
    }

    /**
     * 绘制选中的标记点
     */
    private fun drawSelectMarker(position: Int, points: MutableList<LatLng>) {
        // Callers must pass position below points.size. Only a negative position and an empty list
        // are guarded.
        if (position < 0 || points.size <= 0) return
        // Removes the previous selected marker before adding the new one, so at most one is
        // tracked.
        if (currentSelectMarker != null && currentSelectMarker != null) currentSelectMarker!!.remove()
        // The icon depends on position: start at index 0, end at the last index, and a
        // selected-location icon in between. For a one-point list, index 0 wins, so the start icon
        // is used.
        if (position == 0) { //起点
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.starting
                        )
                    )
                )
            currentSelectMarker = aMap!!.addMarker(options)
        } else if (position == points.size - 1) { //终点
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.end
                        )
                    )
                )
            currentSelectMarker = aMap!!.addMarker(options)
        } else {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.selected_location
                        )
                    )
                )
            currentSelectMarker = aMap!!.addMarker(options)
        }
    }

    /**
     * Uses the same hour buckets as drawLocationLocus, each with its own point icon. Before 9 and
     * from 18 on both use the grey point. Example: hour 16 gets point_skyblue. position must be
     * valid in both timeLatLongs and points.
     */
    private fun drawPassMarker(position: Int, points: MutableList<LatLng>) {
        // timeLatLongs holds the drawn points in the order drawLocationLocus builds them, so
        // position reads the time of the point it marks.
        val hour = TimeUtils.getDayHourByTime(timeLatLongs[position].time)
        if (hour < 9) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_glay
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (9 <= hour && hour < 10) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_pink
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (10 <= hour && hour < 11) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_red
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (11 <= hour && hour < 12) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_orange
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (12 <= hour && hour < 13) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_yellow
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (13 <= hour && hour < 14) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_yellowgreen
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (14 <= hour && hour < 15) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_green
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (15 <= hour && hour < 16) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.piont_darkgreen
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else if (16 <= hour && hour < 17) {
            val options = MarkerOptions()
                .position(points[position])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.point_skyblue
                        )
                    )
                )
            aMap!!.addMarker(options)
        } else {
            if (17 <= hour && hour < 18) {
                val options = MarkerOptions()
                    .position(points[position])
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.point_blue
                            )
                        )
                    )
                aMap!!.addMarker(options)
            } else {
                val options = MarkerOptions()
                    .position(points[position])
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.point_glay
                            )
                        )
                    )
                aMap!!.addMarker(options)
            }
        }
    }

    override fun showMessage(message: String) {
        // Shows presenter messages as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Lets the presenter open screens through ArmsUtils.
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Lets the presenter close this screen.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The Tencent MapView needs its lifecycle forwarded. Resume and pause follow the
        // activity's own calls.
        mViewBinding.includeMap.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.includeMap.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The animation is cancelled first, then the map view is destroyed, and the base class
        // runs last.
        mAnimator?.cancelAnimation()
        mViewBinding.includeMap.mapView.onDestroy()
        super.onDestroy()
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityLocationTrackBinding {
        // Inflates the binding and attaches it to parent. mViewBinding is used from initData on.
        return ActivityLocationTrackBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Loading callbacks from the presenter show nothing on this screen.
     */
    override fun hideLoading() {}

    override fun showLoading() {}
}
