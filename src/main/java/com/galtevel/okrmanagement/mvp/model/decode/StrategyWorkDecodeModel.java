/*
 * Sends each strategy, Csf, comment, adjustment, strategy-table and sale PBC request to one
 * Retrofit endpoint. Every contract method asks the repository manager for a
 * StrategyWorkDecodeService proxy and hands it the caller's params map unchanged. No method reads,
 * checks or copies the map, so the keys a screen puts in it are exactly what goes into the request
 * body. Each method returns the service's Observable without adding schedulers, retries or error
 * mapping, so the caller must subscribe, choose threads and inspect the BaseBean envelope itself.
 * The model holds no state of its own.
 */
package com.galtevel.okrmanagement.mvp.model.decode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.AdjustContentListBean;
import com.galtevel.okrmanagement.bean.AdjustHistoryListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.bean.ResponsibleMapBean;
import com.galtevel.okrmanagement.bean.StrategyMapTableBean;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyAdjustActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentNewActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDetailActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 解码试作表的 Model 层，{@link BaseModel} 的实现类
 */
@ActivityScope
public class StrategyWorkDecodeModel extends BaseModel implements StrategyWorkDecodeContract.Model {

    @Inject
    public StrategyWorkDecodeModel(IRepositoryManager repositoryManager) {
        // Hands the manager to BaseModel; every method below reaches the network through the
        // inherited mRepositoryManager rather than through a field of this class.
        super(repositoryManager);
    }

    /**
     * The result is parsed as the list bean of StrategyDecodeActivity. getStrategy2 posts to the
     * same path but expects a single StrategyDecodeBean, so pick the method by the result shape
     * the calling screen needs.
     */
    @Override
    public Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeListBean>> getStrategy(Map params) {
        // The service proxy is looked up on every call instead of being kept in a field. The
        // returned Observable sends nothing until someone subscribes, which is how Retrofit's
        // RxJava adapter works.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getStrategy(params);
    }

    /**
     * 【CEO】CEO地图界面--获取单个战略试做表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> getStrategy2(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getStrategy2(params);
    }

    /**
     * 【CEO】CEO地图界面--保存单个战略补充信息
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> saveStrategy(Map params) {
        // Of the save calls in this class, this is the only one whose payload is typed. A
        // subscriber can read a StrategyDecodeBean out of the envelope, while the other save
        // methods return a bare BaseBean.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveStrategy(params);
    }

    /**
     * 【CEO】CEO地图界面--菜单-删除
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean> delStrategy(Map params) {
        // Returns a raw BaseBean with no typed data, so callers of delete and the other write
        // methods can only check the envelope for success.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).delStrategy(params);
    }

    /**
     * 保存邀请人
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean> saveInviter(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveInviter(params);
    }

    /**
     * 获取CSF列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean<CsfListBean>> getCsf(Map params) {
        // getCsf and getStrategyData post to the same /okrBoard/getCsf path with the same
        // CsfListBean result; they differ only in name.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getCsf(params);
    }

    /**
     * 新建/编辑CSF长期聚焦
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean> saveCsf(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveCsf(params);
    }

    /**
     * 删除CSF长期聚焦
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean> deleteCsf(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).deleteCsf(params);
    }

    /**
     * The result type is the nested list bean of StrategyCommentActivity, so changing that
     * screen's bean changes what this call parses.
     */
    @Override
    public Observable<BaseBean<StrategyCommentActivity.StrategyCommentListBean>> getCsfAndComment(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getCsfAndComment(params);
    }

    /**
     * 【CEO】自动评论--长期聚焦/短期聚焦新增、删除、修改
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean> saveOrUpdateCsfFocusComment(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveOrUpdateCsfFocusComment(params);
    }

    /**
     * 获取战略长期聚焦调整编辑前和调整编辑后列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean<StrategyAdjustActivity.AdjustListBean>> getAdjustCsf(Map params) {
        // Parses into StrategyAdjustActivity.AdjustListBean. saveAdjustCsf sends the edited result
        // back through the same map-in, envelope-out pattern, with no typed payload.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getAdjustCsf(params);
    }

    @Override
    public Observable<BaseBean> saveAdjustCsf(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveAdjustCsf(params);
    }

    @Override
    public Observable<BaseBean<StrategyDetailActivity.StrategyDetailListBean>> getMapCsfAndComment(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getMapCsfAndComment(params);
    }

    @Override
    public Observable<BaseBean<CsfListBean>> getStrategyData(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getStrategyData(params);
    }

    @Override
    public Observable<BaseBean<StrategyCommentNewActivity.CommentListBean>> getComment(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getComment(params);
    }

    @Override
    public Observable<BaseBean> comment(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).comment(params);
    }

    @Override
    public Observable<BaseBean> updateStrategy(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).updateStrategy(params);
    }

    @Override
    public Observable<BaseBean> saveOrUpdateCsf(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveOrUpdateCsf(params);
    }

    @Override
    public Observable<BaseBean> adjustCsf(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).adjustCsf(params);
    }

    @Override
    public Observable<BaseBean<AdjustHistoryListBean>> getAdjustHistory(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getAdjustHistory(params);
    }

    /**
     * The data is a bare List<Long>. Nothing here sorts or filters it, so the order the caller
     * sees is the server's.
     */
    @Override
    public Observable<BaseBean<List<Long>>> getFinalizeHistoryLine(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getFinalizeHistoryLine(params);
    }

    @Override
    public Observable<BaseBean<AdjustContentListBean>> getHistoryEdition(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getHistoryEdition(params);
    }

    /**
     * Uses the same path as getStrategyTableResponsible. This method parses the data as one
     * StrategyMapTableBean, and the other parses it as a list of ResponsibleMapBean.
     */
    @Override
    public Observable<BaseBean<StrategyMapTableBean>> getStrategyTable(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getStrategyTable(params);
    }

    @Override
    public Observable<BaseBean<List<ResponsibleMapBean>>> getStrategyTableResponsible(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getStrategyTableResponsible(params);
    }

    @Override
    public Observable<BaseBean<CsfListBean>> getShortFocusJob(Map params) {
        // Reuses CsfListBean as its result type, the same as getCsf, although the endpoint
        // differs.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getShortFocusJob(params);
    }

    /**
     * 保存个人PBC
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseBean> saveOrUpdateSalePBC(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).saveOrUpdateSalePBC(params);
    }

    /**
     * 获取PBC列表
     */
    @Override
    public Observable<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>> getSalePBCs(Map params) {
        // Returns the list bean of PersonalPBCListFragment, while getSalePBCbyId below returns a
        // single PosMarketingPBCDTO.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getSalePBCs(params);
    }

    @Override
    public Observable<BaseBean<PosMarketingPBCDTO>> getSalePBCbyId(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).getSalePBCbyId(params);
    }

    /**
     * 发布PBC
     */
    @Override
    public Observable<BaseBean> updateSalePBCStatus(Map params) {

        // Status and score updates post the same kind of map to separate /salepbc paths, and
        // neither result carries typed data.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).updateSalePBCStatus(params);
    }

    /**
     * 主管打分
     */
    @Override
    public Observable<BaseBean> updateSalePBCScore(Map params) {
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).updateSalePBCScore(params);
    }

    @Override
    public Observable<BaseBean> confirmStrategyTable(Map params) {
        // Posts to /okrBoard/strategyFinalize. The path name differs from the method name, so
        // search the service by method name when tracing this call.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).confirmStrategyTable(params);
    }

    @Override
    public Observable<BaseBean> adjustStrategyTable(Map params) {
        // Posts to /okrBoard/strategyAdjust, which is separate from the Csf-level adjustCsf and
        // saveAdjustCsf paths.
        return mRepositoryManager.obtainRetrofitService(StrategyWorkDecodeService.class).adjustStrategyTable(params);
    }

    /**
     * Runs only if this model is registered as an observer of a Lifecycle. The body only logs at
     * debug level through Timber, so a pause frees nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        //当Activity执行onPause时打印日志
        Timber.d("Release Resource");
    }
}
