/*
 * Network model for action items: list, fetch, save, delete, pin, reopen, status updates, progress
 * entries, saved items and an unread count. Every method passes its parameter map unchanged to the
 * AiService method of the same name, obtained from the inherited repository manager. It returns
 * the Observable without subscribing, so callers control when each request runs and on which
 * scheduler. The model holds no state of its own.
 */
package com.galtevel.okrmanagement.mvp.model.ai;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiCountUnReadBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.contract.AiContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Under this scope, one component reuses a single AiModel for all of its injections.
 */
@ActivityScope
public class AiModel extends BaseModel implements AiContract.Model {
    @Inject
    public AiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<AiListBean>> getAis(Map params) {
        // Returns one AiListBean rather than a list, so any paging or grouping is carried inside
        // that bean.
        return mRepositoryManager.obtainRetrofitService(AiService.class).getAis(params);
    }

    @Override
    public Observable<BaseBean> updateStatus(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).updateStatus(params);
    }

    @Override
    public Observable<BaseBean> saveProgress(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).saveProgress(params);
    }

    /**
     * Progress records come back as a List of AiProgressBean; saveProgress and delAiExtend change
     * them but return only a raw BaseBean.
     */
    @Override
    public Observable<BaseBean<List<AiProgressBean>>> getAiExtend(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).getAiExtend(params);
    }

    @Override
    public Observable<BaseBean> delAiExtend(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).delAiExtend(params);
    }

    @Override
    public Observable<BaseBean> saveAi(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).saveAi(params);
    }

    @Override
    public Observable<BaseBean> delAi(Map params) {
        // As with the other write calls, the reply is a raw BaseBean, so success must be read from
        // its wrapper fields.
        return mRepositoryManager.obtainRetrofitService(AiService.class).delAi(params);
    }

    @Override
    public Observable<BaseBean<AiBean>> getAi(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).getAi(params);
    }

    @Override
    public Observable<BaseBean> pinAi(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).pinAi(params);
    }

    /**
     * Unlike the other calls here, this one targets the /idmOkrs path group in AiService rather
     * than /posAiManage.
     */
    @Override
    public Observable<BaseBean<List<AiBean>>> getStoreUpAis(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).getStoreUpAis(params);
    }

    /**
     * The unread count is wrapped in an AiCountUnReadBean rather than returned as a bare number.
     */
    @Override
    public Observable<BaseBean<AiCountUnReadBean>> countUnReadAi(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).countUnReadAi(params);
    }

    @Override
    public Observable<BaseBean> reopenAi(Map params) {
        return mRepositoryManager.obtainRetrofitService(AiService.class).reopenAi(params);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource");
    }
}
