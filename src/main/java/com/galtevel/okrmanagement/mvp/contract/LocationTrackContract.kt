/*
 * Declares two Model requests for track data, one emitting TrackBean lists and one emitting
 * NewTrackBean lists, each from a map that may be null, and View callbacks that take those lists.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.NewTrackBean
import com.galtevel.okrmanagement.bean.TrackBean

import io.reactivex.Observable

import retrofit2.http.Body

interface LocationTrackContract {

    interface Model : IModel {
        /**
         * 人员质量 => 定位轨迹 => 地图轨迹、时间轴
         */
        fun listTracks(@Body map: Map<String, String>?): Observable<BaseBean<List<TrackBean>>>

        /**
         * 人员质量 => 定位轨迹 => 地图轨迹、时间轴
         */
        fun listNewTracks(@Body map: Map<String, String>?): Observable<BaseBean<List<NewTrackBean>>>
    }

    /**
     * The callbacks take bare lists, so the BaseBean wrapper that the Model emits must be
     * unwrapped before they are called.
     */
    interface View : IView {
        fun getOriTracks(res: List<TrackBean>)

        fun getNewTracks(res: List<NewTrackBean>)
    }
}
