/*
 * Forwards every important-reminder operation to the matching ImportantReminderService call, which
 * it obtains from the repository manager. These operations are save, list, fetch by id, and the
 * handle, cancel-association, confirm, file, back and relation actions. Each method passes its raw
 * map straight through as the request body and returns the service Observable. The network call
 * therefore happens only when the caller subscribes, and errors arrive through that Observable.
 * The model holds no state, so this class imposes no order between operations.
 */
package com.galtevel.okrmanagement.mvp.model.importantReminder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ImportantReminderModel extends BaseModel implements ImportantReminderContract.Model {

    @Inject
    public ImportantReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Writes a debug log line when an observed lifecycle pauses; requests already in flight keep
     * running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseBean> saveImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).saveImportantReminder(map);
    }

    @Override
    public Observable<BaseBean<ImportantReminderListBean>> getImportantReminders(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).getImportantReminders(map);
    }

    @Override
    public Observable<BaseBean<ImportantReminderListBean.ImportantReminderItemBean>> getImportantReminderById(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).getImportantReminderById(map);
    }

    @Override
    public Observable<BaseBean> handleImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).handleImportantReminder(map);
    }

    @Override
    public Observable<BaseBean> cancelAssociationImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).cancelAssociationImportantReminder(map);
    }

    @Override
    public Observable<BaseBean> confirmImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).confirmImportantReminder(map);
    }

    @Override
    public Observable<BaseBean> fileImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).fileImportantReminder(map);
    }

    @Override
    public Observable<BaseBean> backImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).backImportantReminder(map);
    }

    @Override
    public Observable<BaseBean> relationImportantReminder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ImportantReminderService.class).relationImportantReminder(map);
    }
}
