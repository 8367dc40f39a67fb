package com.galtevel.okrmanagement.mvp.ui.customer

import android.content.Context
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * Keyword searches of the address picker through the Tencent location web service, limited to
 * the city the user was last located in.
 */
object TencentSearchUtils {
    /** City the searches are limited to; the map screen sets it from each location fix. */
    var mSearchRegion: String = "北京"

    /** Places matching the keyword, nearest to center first when given; the listener gets a SearchResultObject. */
    fun querySearch(context: Context, keyWord: String, center: LatLng?, listener: HttpResponseListener<BaseObject>) {
        TencentSearch(context).search(SearchParam(keyWord, SearchParam.Region(mSearchRegion).center(center)), listener)
    }

    /** Suggestions while typing; the listener gets a SuggestionResultObject. */
    fun querySuggestion(context: Context, keyWord: String, listener: HttpResponseListener<BaseObject?>) {
        TencentSearch(context).suggestion(SuggestionParam(keyWord, mSearchRegion), listener)
    }
}
