/*
 * Builds a TencentLocationListener that turns a location fix into the clock-in address. It shows
 * the address in the activity's mClockInBinding.tvLocationAddress and fills mAddClockInBean with
 * the address name, latitude and longitude. A fix that carries an address is used directly. A fix
 * without one has its coordinates reverse-geocoded through TencentSearch, and the same fields are
 * filled later in the response callback. A failed fix or a failed lookup shows a tap-to-update
 * prompt and a toast instead. The success paths dereference mClockInBinding and its label with !!,
 * so both must be set before a fix arrives.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.galtevel.okrmanagement.utils.ToastUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.tools.net.http.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 代理，初始化locationListener
 */
internal class LocationListenerInitializer(private val activity: ServiceTaskDetailHwActivity) :
    () -> TencentLocationListener {

    override fun invoke(): TencentLocationListener {
        return object : TencentLocationListener {
            override fun onLocationChanged(
                location: TencentLocation, errCode: Int, reason: String
            ) {
                if (errCode == TencentLocation.ERROR_OK) {
                    val addressName = location.address

                    // A null or empty address triggers the network lookup; otherwise no request is
                    // made.
                    if (addressName.isNullOrEmpty()) {
                        // 反查地理位置
                        val tencentSearch = TencentSearch(activity.applicationContext)
                        // The query uses the fix's own coordinates, with a POI search radius of
                        // 50.
                        val param = Geo2AddressParam(
                            LatLng(
                                location.latitude, location.longitude
                            )
                        ).setPoiOptions(
                            Geo2AddressParam.PoiOptions().setRadius(50).setPolicy(2)
                        )
                        val responseListener: com.tencent.lbssearch.httpresponse.HttpResponseListener<BaseObject> =
                            object : com.tencent.lbssearch.httpresponse.HttpResponseListener<BaseObject> {
                                override fun onSuccess(
                                    statusCode: Int, response: BaseObject?) {
                                    // A null response leaves both the label and mAddClockInBean
                                    // untouched.
                                    if (response == null) return
                                    val geoResult = response as Geo2AddressResultObject

                                    // If the geocoder returns no address, e.g. for a fix at 31.23,
                                    // 121.47, the label shows "31.23,121.47" while addressName
                                    // below becomes an empty string.
                                    activity.mClockInBinding!!.tvLocationAddress!!.text =
                                        geoResult.result?.address
                                            ?: "${location.latitude},${location.longitude}"
                                    activity.mAddClockInBean.addressName =
                                        geoResult.result?.address.orEmpty()
                                    // The coordinates come from the original fix, not from the
                                    // geocoding result.
                                    activity.mAddClockInBean.latitude = location.latitude
                                    activity.mAddClockInBean.longitude = location.longitude
                                }

                                override fun onFailure(
                                    statusCode: Int, responseString: String, throwable: Throwable?
                                ) {
                                    activity.mClockInBinding?.tvLocationAddress?.text = "点击更新定位信息"

                                    ToastUtils.showMsg("定位失败")
                                }
                            }
                        // The lookup answers through responseListener, so mAddClockInBean changes
                        // only when one of its callbacks runs.
                        tencentSearch.geo2address(param, responseListener as HttpResponseListener<BaseObject>)
                    } else {
                        activity.mClockInBinding!!.tvLocationAddress!!.text =
                            location.address ?: "${location.latitude},${location.longitude}"
                        activity.mAddClockInBean.addressName = location.address.orEmpty()
                        activity.mAddClockInBean.latitude = location.latitude
                        activity.mAddClockInBean.longitude = location.longitude
                    }
                } else {
                    // Any errCode other than ERROR_OK lands here and leaves mAddClockInBean
                    // unchanged.
                    activity.mClockInBinding?.tvLocationAddress?.text = "点击更新定位信息"

                    ToastUtils.showMsg("定位失败")
                }
            }

            override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
            }

        }
    }
}
