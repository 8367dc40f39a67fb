/*
 * Lets the user pick an address on a Tencent map and returns the choice to the hosting activity as
 * a result. If the arguments carry an address bean, the camera starts at its coordinates.
 * Otherwise, once location permission is granted, a location request moves the camera to the
 * device position. Each finished camera move stores the map centre in currentPoi and starts a
 * nearby search through TencentSearchUtils, whose results fill the list. Tapping a row sends that
 * row back in an intent with RESULT_OK and finishes the activity; initMap must run before any
 * location or search callback, since they all use mAMap.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.databinding.FragmentAddressSelectMapBinding
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle

class AddressSelectMapFragment : OkrBaseBindingFragment<BasePresenter<IModel, IView>, FragmentAddressSelectMapBinding>(), TencentLocationListener, LocationSource {
    /**
     * Assigned in initMap; any access before that call throws.
     */
    lateinit var mAMap: TencentMap
    /**
     * Handed over by the map in activate and cleared in deactivate; null tells activate that no
     * location request is running yet.
     */
    var mListener: LocationSource.OnLocationChangedListener? = null

    private var mLocationManager: TencentLocationManager? = null
    /**
     * Centre of the last finished camera move, replaced by the first search result when a search
     * succeeds.
     */
    var currentPoi: SearchResultObject.SearchResultData? = null
    lateinit var addressListAdapter: AddressListAdapter
    /**
     * Stays -1 when the arguments lack "position"; it is returned unchanged in the result bundle.
     */
    var mPosition: Int = -1
    var addressBean: CustomerListBean.AddressBean? = null
    /**
     * District of the first search result, or empty when that result has none.
     */
    var mDistrict: String = ""

    companion object {
        /**
         * A null bundle leaves arguments null, so initData keeps the default field values.
         */
        fun getInstance(arg: Bundle?): AddressSelectMapFragment {
            val addressSelectMapFragment = AddressSelectMapFragment()
            addressSelectMapFragment.arguments = arg
            return addressSelectMapFragment
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddressSelectMapBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Map, list and location manager are set up before the permission request, because
     * startLocation and the search callbacks use mAMap, the adapter and mLocationManager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mPosition = it.getInt("position", -1)
            addressBean = it.getSerializable("addressBean") as CustomerListBean.AddressBean?
        }
        initMap()
        initRlv()
        initLoc()
        // The grant result is ignored. Device location is requested here only when no address bean
        // was passed, so an existing address keeps its saved point.
        requestAllNeedPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) { _ ->
            if (addressBean == null) {
                startLocation()
            }

        }
        addressBean?.let {
            // Shows the saved coordinates at zoom 17.
            initAMap(it.latitude, it.longitude, 17f)
        }

    }

    fun initMap() {
        mAMap = mBinding.mapView.getMap()
        val uiSettings = mAMap.getUiSettings()
        // Registering this fragment as the location source makes the map call activate and
        // deactivate.
        mAMap.setLocationSource(this)
        // 是否显示定位按钮
        uiSettings.isMyLocationButtonEnabled = true
        // 是否显示指南针
        uiSettings.isCompassEnabled = true
        mAMap.setMyLocationEnabled(true)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)
        // The stroke colour has zero alpha, so the accuracy circle has no visible border.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.position_blue
                )
            )
        )
        // The fill also has zero alpha, so only the icon marks the position.
        myLocationStyle.fillColor(Color.argb(0, 0, 0, 0))
        mAMap.setMyLocationStyle(myLocationStyle)
        mAMap.setOnMyLocationChangeListener(object : TencentMap.OnMyLocationChangeListener {
            override fun onMyLocationChange(location: Location?) { // 定位回调监听
                if (location != null) {
                    // Each reported map location recentres the camera at zoom 17.
                    initAMap(
                        location.latitude,
                        location.longitude,
                        17f
                    )
                }
            }
        })
        // 移动地图时在中心点绘制标记，移动结束后按中心点查询地址
        mAMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: com.tencent.tencentmap.mapsdk.maps.model.CameraPosition) {
                // Called repeatedly while the camera moves. drawMarkers clears the map first, so
                // only one marker follows the centre.
                drawMarkers(cameraPosition.target.latitude, cameraPosition.target.longitude)
            }

            override fun onCameraChangeFinished(cameraPosition: com.tencent.tencentmap.mapsdk.maps.model.CameraPosition) {
                // Until a search returns, currentPoi holds only the centre coordinates, with no
                // title or address.
                val po = SearchResultObject.SearchResultData()
                po.latLng = (LatLng(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                ))
                currentPoi = po
                cameraPosition.target?.let {
                    // An empty keyword means the search relies only on the centre point.
                    queryAddress(
                        "", cameraPosition.target.latitude,
                        cameraPosition.target.longitude
                    )
                }
            }
        })
    }

    fun initRlv() {
        mBinding.rlvAddressList.layoutManager=LinearLayoutManager(mContext)
        addressListAdapter = AddressListAdapter(null)
        addressListAdapter.bindToRecyclerView(mBinding.rlvAddressList)
        // The result bundle carries "position", "name", "address", "latLonPoint", "province",
        // "city" and "district"; region fields are null when the row has no ad_info.
        addressListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = addressListAdapter.getItem(position)
            activity?.apply {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt("position", mPosition)
                bundle.putString("name", data!!.title)
                bundle.putString("address", data.address)
                bundle.putParcelable("latLonPoint", data.latLng)
                bundle.putString("province", data.ad_info?.province)
                bundle.putString("city", data.ad_info?.city)
                bundle.putString("district", data.ad_info?.district)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
            }
            // Runs even when activity is null; the safe call then does nothing.
            activity?.finish()
        }
    }

    /**
     * 初始化定位
     */
    private fun initLoc() {
        mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext())
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // The results arrive in onLocationChanged, because this fragment is passed as the
        // listener.
        mLocationManager?.requestLocationWithScene(10,this) // request location
    }


    // 在指定位置绘制标记
    fun drawMarkers(lat: Double, lng: Double) {
        // clear removes every overlay on the map, not just the previous marker.
        mAMap.clear()
        val markerOptions = MarkerOptions()
            .position(LatLng(lat, lng))
            .draggable(true)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.position_map
                )
            )
        )
        // The marker's info window opens immediately after it is added.
        mAMap.addMarker(markerOptions).showInfoWindow()
    }

    /**
     * 将地图视角移动到指定位置
     */
    private fun initAMap(lat: Double, lng: Double, zoom: Float) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(
                    lat,
                    lng
                ),
                zoom,
                0F,
                30F
            )
        );
        // moveCamera jumps straight to the new position with no animation.
        mAMap.moveCamera(cameraUpdate);
    }

    private fun queryAddress(
        keyWord: String?,
        lat: Double?,
        lng: Double?,
        cityCode: String? = ""
    ) {
        TencentSearchUtils.querySearch(
            mContext,
            keyWord ?: "",
            if (lat != null && lng != null) LatLng(lat, lng) else null,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(i: Int, baseObject: BaseObject?) {
                    if (baseObject == null) {
                        return
                    }

                    // The response is cast to SearchResultObject, the type this search returns.
                    val result = baseObject as SearchResultObject
                    if (result.data.isNullOrEmpty()) {
                        return
                    }
                    // Recentres the camera on the first result at zoom 15.
                    val update = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(
                                result.data[0].latLng.latitude,
                                result.data[0].latLng.longitude
                            ),
                            15f,
                            0F,
                            0F
                        )
                    );
                    mAMap.moveCamera(update);
                    currentPoi = result.data.firstOrNull()
                    mDistrict = currentPoi?.ad_info?.district ?: ""
                    // The first result is inserted again at index 0, so results [A, B] become [A,
                    // A, B] in the list.
                    result.data.add(0, currentPoi)
                    addressListAdapter.setNewData(result.data)


                }

                override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                    // On failure the response text is only logged; the list and the camera stay as
                    // they were.
                    Log.e(TAG, responseString ?: "")
                }
            }
        )
    }

    override fun deactivate() {
        // Stops location updates and drops the listener, so the next activate starts a fresh
        // request.
        mLocationManager?.removeUpdates(this)
        mListener = null
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // A request starts only when no listener was active, so calling activate again with a
        // listener already set starts no new request.
        if (mListener == null) {
            startLocation()
        }
        mListener=listener
    }

    /**
     * 同步地图生命周期
     */
    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    /**
     * 同步地图生命周期
     */
    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }


    override fun onDestroyView() {
        // Updates are removed before the map view is destroyed, so no later location callback
        // reaches the map.
        mLocationManager?.removeUpdates(this)
        mBinding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLocationChanged(tencentLocation: TencentLocation?, i: Int, s: String?) {
        if (tencentLocation != null) {
            val city = tencentLocation.city
            // Sets the search region used by later searches to the located city, or to "北京" when
            // the city is null or empty.
            TencentSearchUtils.mSearchRegion = if (city == null||city.isEmpty()) "北京" else tencentLocation.city
            // Sets zoom 15 first, then centres on the fix, as two separate camera moves.
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(15F))
            mAMap.moveCamera(
                CameraUpdateFactory.newLatLng(
                    com.tencent.tencentmap.mapsdk.maps.model.LatLng(
                        tencentLocation.latitude,
                        tencentLocation.longitude
                    )
                )
            )
            // Copies only provider, position, accuracy and bearing into an Android Location for
            // the map's own location layer.
            val location: Location = Location(tencentLocation.provider).apply {
                setLatitude(tencentLocation.latitude)
                setLongitude(tencentLocation.longitude)
                setAccuracy(tencentLocation.accuracy)
                setBearing(tencentLocation.bearing)
            }
            mListener?.onLocationChanged(location)
            // Searches with the located address as the keyword around the fix, which fills the
            // list without any camera gesture.
            queryAddress(
                tencentLocation.address,
                tencentLocation.latitude,
                tencentLocation.longitude,
                tencentLocation.cityCode
            )
        }
    }

    /**
     * Status updates from the location manager are ignored.
     */
    override fun onStatusUpdate(s: String?, i: Int, s1: String?) {

    }

    /**
     * Left empty: this fragment sets up no injection component.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

}
