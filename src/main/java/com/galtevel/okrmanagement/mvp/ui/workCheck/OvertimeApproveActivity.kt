/*
 * Shows one overtime request for approval and sends the approver's decision. The activity reads
 * the request id from the launching intent, sets up the map, then asks the presenter for the
 * details. getOverWorkDetailRes fills in the clock records, overtime facts, picture and approval
 * state. It also places a marker for the clock-out record through moveMapCamera, which stores
 * mOutLatLng for the relocate button. Tapping submit runs submitApprove, which sends the id,
 * remark and pass flag through the presenter; dealOverWorkRes then posts an event and closes the
 * page on success, and the map view follows the activity's resume, pause and destroy calls.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ClockBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.OverTimeBean
import com.galtevel.okrmanagement.databinding.ActivityOvertimeApproveBinding
import com.galtevel.okrmanagement.databinding.MapPersonPositionMarkerViewBinding
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import org.greenrobot.eventbus.EventBus

/**
 * word : 加班审批页面
 */
class OvertimeApproveActivity :OkrBaseBindingActivity<WorkCheckPresenter,ActivityOvertimeApproveBinding>(),
    LocationSource,WorkCheckContract.View{


    /**
     * Assigned in initMapLocation from the binding's map view; every later map call depends on
     * initData having run that first.
     */
    private lateinit var mTencentMap : TencentMap
    /**
     * Overtime record id read from the launch bundle; it stays empty if no bundle came and is sent
     * unchanged in both requests.
     */
    private var mId = ""
    /**
     * Position of the last marker placed by moveMapCamera; it is null until detail data with a
     * clock-out record arrives, so the relocate button does nothing before then.
     */
    var mOutLatLng : LatLng ?= null
    /**
     * Fallback coordinates, applied per axis when a clock record lacks latitude or longitude.
     */
    val defaultLat = LatLng(30.541867, 104.063765)

    companion object{
        /**
         * 跳转页面
         * @param id 加班数据唯一标识
         */
        fun startActivity(context: Context,id:String = ""){
            val intent = Intent(context,OvertimeApproveActivity::class.java)
            // The id travels inside a nested bundle under key "b", which initData reads back with
            // getBundleExtra.
            val bundle = Bundle()
            bundle.putString("id",id)
            intent.putExtra("b",bundle)
            ArmsUtils.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger injection supplies mPresenter, built with this activity as its view.
        DaggerWorkCheckComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "加班审批"
        val bd = intent?.getBundleExtra("b")
        if (bd != null){
            mId = bd.getString("id","")
        }
        mViewBinding.tvSubmit.setOnClickListener { submitApprove() }//提交审批结果
        mViewBinding.relocateTv.setOnClickListener {//重新定位
            if (mOutLatLng != null){
                // Zoom is set first and the camera is centred second, the same order moveMapCamera
                // uses.
                mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(mOutLatLng!!))
            }
        }
        mViewBinding.mapContainer.setScrollView(mViewBinding.scrollView) //解决父布局ScrollView滑动冲突
        //地图初始化
        initMapLocation()
        //获取加班详细
        requestOvertime()
    }
    private fun initMapLocation() {

        mViewBinding.mapView.apply {
            // Takes the map from the map view; this must happen before any other use of
            // mTencentMap.
            this@OvertimeApproveActivity.mTencentMap = this.map
            val uiSettings = mTencentMap.uiSettings
            // Registers this activity as the map's location source, through its activate and
            // deactivate callbacks.
            mTencentMap.setLocationSource(this@OvertimeApproveActivity)

            uiSettings.isMyLocationButtonEnabled = true // 显示默认的定位按钮
            uiSettings.isCompassEnabled = true  //指南针
            mTencentMap.isMyLocationEnabled = true
            val myMapStyle = MyLocationStyle()
            myMapStyle.myLocationType(0)
            // 隐藏定位精度圈
            myMapStyle.strokeColor(Color.argb(0, 0, 0, 0)) // 设置精度圈边框颜色
            myMapStyle.fillColor(Color.argb(0, 0, 0, 0)) // 设置精度圈填充颜色
            mTencentMap.setMyLocationStyle(myMapStyle)
            // marker设置监听
            mTencentMap.setOnMarkerClickListener { true }

        }
    }

    /**
     * 获取加班详细信息
     */
    private fun requestOvertime() {
        // Only the id is sent; an empty id is passed through as it is.
        val map = LinkedHashMap<String,Any>()
        map["id"] = mId
        mPresenter?.getOverWorkDetail(map)
    }

    /**
     * 提交审批
     */
    private fun submitApprove() {
        val map = LinkedHashMap<String,Any>()
        //当不通过时，需要检查输入框是否为空
        if(mViewBinding.rbRefuse.isChecked){
            val content = mViewBinding.etApproveCause.text.toString()
            // Trimmed and blank-checked, so a remark of three spaces counts as empty; the submit
            // stops with a toast and nothing is sent.
            if (content.trim().isBlank()) {
                ToastUtils.showMsg("审批不通过需要填写审核原因")
                return
            }
        }
        map["id"] = mId
        map["remark"] = mViewBinding.etApproveCause.text.toString().trim()   //审核备注
        // The pass flag comes from the agree button alone, so if neither button is checked the
        // request goes out with isPass false and no remark check.
        map["isPass"] = mViewBinding.rbAgree.isChecked   //是否通过

        mPresenter?.dealOverWork(map)
    }

    override fun dealOverWorkRes(bean: BaseBean<*>) {
        super.dealOverWorkRes(bean)
        if (bean.isSuccess){
            // Posts a CommonEvent with code 35 for other subscribers before this page closes.
            EventBus.getDefault().post(CommonEvent<Any?>(35))
            ToastUtils.showMsg("提交成功")
            finish()
        }else {
            ToastUtils.showMsg(bean.message,"提交失败")
        }
    }

    override fun getOverWorkDetailRes(bean: BaseBean<OverTimeBean>?) {
        super.getOverWorkDetailRes(bean)
        // If the response or its data is null, none of this block runs; only the address
        // visibility lines at the end do.
        bean?.data?.let { data ->
            if (data.records.isNotEmpty()){
                // With one record, its type decides the slot: type 0 fills clock-in only, and any
                // other type is treated as a clock-out with clock-in shown as missing.
                if (data.records.size == 1){//只有一条打卡记录
                    if (data.records[0].type == 0){//type为0时为上班卡
                        if (data.records[0].state == -1) {//1：正常卡，-1：缺卡
                            mViewBinding.tvClockInTime.text = "缺卡"
                        } else {
                            mViewBinding.tvClockInTime.text = TimeUtils.long2String(data.records[0].createTime!!, TimeUtils.DATA_FORMAT_HH_MM)
                        }
                        mViewBinding.tvClockInAddress.text = DataUtils.checkString(data.records[0].address)
                    }else {
                        //只有下班卡没有上班卡，则上班卡显示缺卡，且使用缺卡颜色
                        mViewBinding.tvClockInTime.text = "缺卡"
                        mViewBinding.tvClockInTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
                        mViewBinding.tvClockOutTime.text = TimeUtils.long2String(data.records[0].createTime!!, TimeUtils.DATA_FORMAT_HH_MM)
                        mViewBinding.tvClockOutAddress.text = DataUtils.checkString(data.records[0].address)
                        // A marker is placed only for a clock-out record, so a single clock-in
                        // record leaves the map without one.
                        moveMapCamera(data.records[0],data.creator)
                    }
                }else{
                    //上班
                    if (data.records[0].state == -1) {//1：正常卡，-1：缺卡
                        mViewBinding.tvClockInTime.text = "缺卡"
                    } else {
                        mViewBinding.tvClockInTime.text = TimeUtils.long2String(data.records[0].createTime!!, TimeUtils.DATA_FORMAT_HH_MM)
                    }
                    mViewBinding.tvClockInAddress.text = DataUtils.checkString(data.records[0].address)
                    //下班
                    mViewBinding.tvClockOutTime.text = TimeUtils.long2String(data.records[1].createTime!!, TimeUtils.DATA_FORMAT_HH_MM)
                    mViewBinding.tvClockOutAddress.text = DataUtils.checkString(data.records[1].address)
                    moveMapCamera(data.records[1],data.creator)
                }
            }
            // A missing start or end time falls back to 0 before formatting.
            mViewBinding.tvOvertimeTime.text = TimeUtils.getOvertime(data.startTime ?: 0,data.endTime ?: 0)
            mViewBinding.tvOvertimeHours.text = "${data.overTime}小时"
            mViewBinding.tvOvertimeCause.text = DataUtils.checkString(data.overReason)
            mViewBinding.etApproveCause.setText(DataUtils.checkString(data.checkRemark))       //备注
            // The picture shows only when imageId is non-blank; the same URL is built again on tap
            // to open the large view.
            if (!data.imageId.isNullOrBlank()){
                mViewBinding.ivOvertimePicture.visibility = View.VISIBLE
                ImageUtil.loadImage(mViewBinding.ivOvertimePicture, ImageUtil.generateNetImgUrl("",data.imageId))
                mViewBinding.ivOvertimePicture.setOnClickListener {
                    ImageUtil.showBigImage(this, ImageUtil.generateNetImgUrl("", data.imageId))
                }
            }else
                mViewBinding.ivOvertimePicture.visibility = View.GONE
            //审批结果
            when(data.checkState){
                // Any state other than 2 or 3 leaves both radio buttons as the layout set them.
                2 -> {
                    //已通过
                    mViewBinding.rbAgree.isChecked = true
                }
                3 -> {
                    //未通过
                    mViewBinding.rbRefuse.isChecked = true
                }
            }

            // Editing and submitting are enabled only when the server allows checking and
            // checkState is 1; for example, isCanCheck true with checkState 2 still locks the form
            // and shows the stored result.
            if (data.isCanCheck && data.checkState == 1){   //服务器计算返回审核权限
                mViewBinding.tvSubmit.visibility = View.VISIBLE
                mViewBinding.etApproveCause.isEnabled = true
                mViewBinding.tvApproveOptionTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.xin,0)
                mViewBinding.rbAgree.isClickable = true     //开启选中框
                mViewBinding.rbRefuse.isClickable = true
            }else{
                mViewBinding.tvSubmit.visibility = View.GONE
                mViewBinding.etApproveCause.isEnabled = false
                // Clearing the hint keeps a locked remark field that has no text fully blank.
                mViewBinding.etApproveCause.hint = ""
                mViewBinding.tvApproveOptionTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                mViewBinding.rbAgree.isClickable = false    //关闭选中框
                mViewBinding.rbRefuse.isClickable = false
            }

            // Any state other than 1 shows the approver name row.
            if (data.checkState != 1){
                mViewBinding.layoutApproveUserTag.visibility = View.VISIBLE
                mViewBinding.tvApproveUser.text = DataUtils.checkString(data.checkUserName)
            }
        }
        // Runs even when no data arrived, hiding any address row whose text is blank.
        mViewBinding.tvClockInAddress.visibility = if (mViewBinding.tvClockInAddress.text.toString().isNotBlank()) View.VISIBLE else View.GONE
        mViewBinding.tvClockOutAddress.visibility = if (mViewBinding.tvClockOutAddress.text.toString().isNotBlank()) View.VISIBLE else View.GONE
    }

    /**
     * Builds a marker from the custom avatar layout for the given record and creator, then centres
     * the map on it at zoom 17.
     */
    private fun moveMapCamera(record: ClockBean, creator: String) {
        // marker使用自定义布局显示头像
        val mapMarkerViewBinding = MapPersonPositionMarkerViewBinding.inflate(layoutInflater)
        mapMarkerViewBinding.apply {
            // The field label is hidden, so the marker shows only the avatar, while the address
            // still reaches the marker title.
            fieldTv.visibility = View.GONE
            fieldTv.text = "下班地点：${record.address ?: ""}"
            ImageUtil.loadUserImgByIdWithCache(userImg,creator,true)
        }
        // Each coordinate falls back on its own: a record with null latitude and longitude 104.1
        // maps to (30.541867, 104.1).
        mOutLatLng = LatLng(record.latitude ?: defaultLat.latitude,record.longitude ?: defaultLat.longitude)
        val markerOptions = MarkerOptions().position(mOutLatLng!!).title("下班地点：${record.address ?: ""}")
            .icon(BitmapDescriptorFactory.fromView(mapMarkerViewBinding.root))
        // Markers are added without removing earlier ones, so each call adds another.
        mTencentMap.addMarker(markerOptions)

        // Zoom is applied before centring, the same order the relocate button uses.
        mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(17F))
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(mOutLatLng!!))
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_overtime_approve
    }


    override fun onResume() {
        super.onResume()
        // The map view gets the activity's resume and pause calls after the base class has handled
        // them.
        mViewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.mapView.onPause()
    }

    override fun onDestroy() {
        // The map view is destroyed before the base class's onDestroy runs.
        mViewBinding.mapView.onDestroy()
        super.onDestroy()
    }
    override fun createViewBinding(parent: ViewGroup?): ActivityOvertimeApproveBinding {
         // Inflated with attachToParent true, so the root is added to parent as soon as it is
         // inflated.
         return ActivityOvertimeApproveBinding.inflate(layoutInflater,parent,true)
    }

    override fun activate(p0: LocationSource.OnLocationChangedListener?) {

    }

    override fun deactivate() {
    }

    override fun showLoading() {
        // Only delegates to the base class, as hideLoading does below.
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

}
