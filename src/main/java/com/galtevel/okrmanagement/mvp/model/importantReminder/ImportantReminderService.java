/*
 * Maps each reminder operation to a POST under the same okrImportantReminder path prefix and sends
 * the caller's map as the request body. Only the list and by-id endpoints declare a payload type.
 * The other seven return a bare BaseBean, so their responses carry just the wrapper.
 */
package com.galtevel.okrmanagement.mvp.model.importantReminder;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImportantReminderService {

    @POST("/okrImportantReminder/saveImportantReminder")
    Observable<BaseBean> saveImportantReminder(@Body Map map);

    @POST("/okrImportantReminder/getImportantReminders")
    Observable<BaseBean<ImportantReminderListBean>> getImportantReminders(@Body Map map);

    /**
     * The response type is the nested item bean, so the body's data must hold a single reminder,
     * not a list.
     */
    @POST("/okrImportantReminder/getImportantReminderById")
    Observable<BaseBean<ImportantReminderListBean.ImportantReminderItemBean>> getImportantReminderById(@Body Map map);


    @POST("/okrImportantReminder/handleImportantReminder")
    Observable<BaseBean> handleImportantReminder(@Body Map map);


    @POST("/okrImportantReminder/cancelAssociationImportantReminder")
    Observable<BaseBean> cancelAssociationImportantReminder(@Body Map map);


    @POST("/okrImportantReminder/confirmImportantReminder")
    Observable<BaseBean> confirmImportantReminder(@Body Map map);

    @POST("/okrImportantReminder/fileImportantReminder")
    Observable<BaseBean> fileImportantReminder(@Body Map map);


    @POST("/okrImportantReminder/backImportantReminder")
    Observable<BaseBean> backImportantReminder(@Body Map map);


    @POST("/okrImportantReminder/relationImportantReminder")
    Observable<BaseBean> relationImportantReminder(@Body Map map);


}
