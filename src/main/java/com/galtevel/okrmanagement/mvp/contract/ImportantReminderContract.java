/*
 * Declares requests and callbacks for important reminders: listing, fetching one by id, saving,
 * and the handle, confirm, cancel-association, file, back and relation actions. Each Model request
 * maps a raw Map to an Observable of a BaseBean envelope. View callbacks are default no-ops, so
 * screens override only those they use.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ImportantReminderContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    default void getImportantReminders(ImportantReminderListBean result) {
    }

    default void getImportantReminderById(ImportantReminderListBean.ImportantReminderItemBean result) {
    }

    default void saveImportantReminder(boolean isSuccess) {
    }

    /**
     * The action callbacks pass a success flag together with a message, so failure text can reach
     * the screen; saveImportantReminder passes only the flag.
     */
    default void handleImportantReminder(boolean isSuccess, String message) {
    }

    default void confirmImportantReminder(boolean isSuccess, String message) {
    }

    default void cancelAssociationImportantReminder(boolean isSuccess, String message) {
    }

    default void fileImportantReminder(boolean isSuccess, String message) {
    }

    default void backImportantReminder(boolean isSuccess, String message) {
    }

    default void relationImportantReminder(boolean isSuccess, String message) {
    }

    /**
     * Gives IView's showMessage an empty default, which makes it optional for implementers.
     */
    @Override
    default void showMessage(String message) {

    }
  }

  //对于经常使用的关于Model的方法可以定义到IModel中,如显示隐藏进度条,和显示文字消息
  interface Model extends IModel {
    Observable<BaseBean<ImportantReminderListBean>> getImportantReminders(Map map);

    Observable<BaseBean<ImportantReminderListBean.ImportantReminderItemBean>> getImportantReminderById(Map map);

    Observable<BaseBean> saveImportantReminder(Map params);

    Observable<BaseBean> handleImportantReminder(Map map);

    Observable<BaseBean> confirmImportantReminder(Map map);

    Observable<BaseBean> cancelAssociationImportantReminder(Map map);

    Observable<BaseBean> fileImportantReminder(Map map);

    Observable<BaseBean> backImportantReminder(Map map);

    Observable<BaseBean> relationImportantReminder(Map map);
  }
}
