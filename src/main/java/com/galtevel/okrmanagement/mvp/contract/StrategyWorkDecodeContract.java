/*
 * Declares the strategy decoding contract, covering strategy lists and details, CSF items and
 * their comments, strategy map tables, adjustments and their history, inviters, and sales PBC
 * records. Each Model request takes an untyped parameter map and returns an Observable of a
 * BaseBean. Read results reach the View unwrapped, and nearly every write result is cut down to a
 * boolean success flag. All View callbacks have empty default bodies, so each screen overrides
 * only what it uses. Many payload types are nested in UI activity and fragment classes, so editing
 * those nested types changes this contract.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.AdjustContentListBean;
import com.galtevel.okrmanagement.bean.AdjustHistoryListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.bean.ResponsibleMapBean;
import com.galtevel.okrmanagement.bean.StrategyMapTableBean;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyAdjustActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentNewActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDetailActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 战略工作解读
 */
public interface StrategyWorkDecodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * getStrategy and getStrategy2 deliver different payloads: a StrategyDecodeListBean and a
         * single StrategyDecodeBean. A view must override the callback that matches the request it
         * made.
         */
        default void getStrategy(StrategyDecodeActivity.StrategyDecodeListBean bean) {
        }

        default void getStrategy2(StrategyDecodeActivity.StrategyDecodeBean bean) {
        }

        default void saveOrUpdateCsfFocusComment(boolean isSuccess) {
        }

        /**
         * isNewCsf is not part of the saveOrUpdateCsf response, which is a bare BaseBean. The
         * caller has to supply whether the saved CSF was new.
         */
        default void saveOrUpdateCsfRes(boolean isSuccess, boolean isNewCsf) {
        }

        default void comment(boolean isSuccess) {
        }

        default void getCsf(CsfListBean bean) {
        }

        default void getShortFocusJob(CsfListBean bean) {
        }

        default void getStrategyData(CsfListBean data) {
        }

        default void updateStrategyRes(boolean isSuccess) {
        }

        /**
         * Unlike the other saves, saveStrategy returns the saved StrategyDecodeBean rather than a
         * success flag. It is the same type that getStrategy2 returns.
         */
        default void saveStrategy(StrategyDecodeActivity.StrategyDecodeBean bean) {
        }

        default void getStrategyTable(StrategyMapTableBean bean) {
        }

        default void adjustStrategyTable(boolean isSuccess) {
        }

        default void confirmStrategyTable(boolean isSuccess) {
        }

        default void getAdjustCsf(StrategyAdjustActivity.AdjustListBean data) {
        }

        default void adjustCsfRes(boolean isSuccess) {
        }

        /**
         * A plain text channel for the view, with no matching Model request.
         */
        default void showMessage(String message) {
        }

        default void getAdjustHistoryRes(AdjustHistoryListBean bean) {
        }

        default void getComment(StrategyCommentNewActivity.CommentListBean bean) {
        }

        default void deleteCsf(boolean isSuccess) {
        }

        default void getCsfAndComment(StrategyCommentActivity.StrategyCommentListBean bean) {
        }

        default void getMapCsfAndComment(StrategyDetailActivity.StrategyDetailListBean bean) {

        }

        default void getStrategyTableResponsible(List<ResponsibleMapBean> bean) {

        }

        default void updateSalePBCScore(boolean isSuccess) {

        }

        default void saveAdjustCsf(boolean isSuccess) {
        }

        default void saveCsf(boolean isSuccess) {
        }

        default void saveInviter(boolean isSuccess) {
        }

        default void delStrategy(boolean isSuccess) {
        }

        default void getSalePBCs(PersonalPBCListFragment.PersonalPBCListBean bean) {
        }

        default void getSalePBCbyId(PosMarketingPBCDTO bean) {
        }

        default void saveOrUpdateSalePBC(boolean isSuccess) {

        }

        default void updateSalePBCStatus(boolean isSuccess) {

        }

        default void getFinalizeHistoryLine(List<Long> bean) {

        }

        default void getHistoryEdition(AdjustContentListBean bean) {

        }
    }

    //IModel层定义契约方法
    interface Model extends IModel {
        Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeListBean>> getStrategy(Map params);

        Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> getStrategy2(Map params);

        Observable<BaseBean> comment(Map params);

        /**
         * getCsf, getShortFocusJob and getStrategyData share the CsfListBean payload type, so a
         * change to that bean affects all three.
         */
        Observable<BaseBean<CsfListBean>> getCsf(Map params);

        Observable<BaseBean<CsfListBean>> getShortFocusJob(Map params);

        Observable<BaseBean<CsfListBean>> getStrategyData(Map params);

        Observable<BaseBean> saveCsf(Map params);

        Observable<BaseBean> adjustCsf(Map params);

        Observable<BaseBean> updateStrategy(Map params);

        Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> saveStrategy(Map params);

        Observable<BaseBean<StrategyMapTableBean>> getStrategyTable(Map params);

        Observable<BaseBean> adjustStrategyTable(Map params);

        Observable<BaseBean> confirmStrategyTable(Map params);

        Observable<BaseBean<StrategyAdjustActivity.AdjustListBean>> getAdjustCsf(Map params);

        Observable<BaseBean> delStrategy(Map params);

        Observable<BaseBean> saveInviter(Map params);

        Observable<BaseBean<AdjustHistoryListBean>> getAdjustHistory(Map params);

        Observable<BaseBean<StrategyCommentNewActivity.CommentListBean>> getComment(Map params);

        Observable<BaseBean> deleteCsf(Map params);

        /**
         * saveOrUpdateCsf is the only request here typed as Map<String, Object>. The rest take a
         * raw Map, so their keys and values are not checked at compile time.
         */
        Observable<BaseBean> saveOrUpdateCsf(Map<String, Object> params);

        Observable<BaseBean<StrategyCommentActivity.StrategyCommentListBean>> getCsfAndComment(Map params);

        Observable<BaseBean<StrategyDetailActivity.StrategyDetailListBean>> getMapCsfAndComment(Map params);

        Observable<BaseBean<List<ResponsibleMapBean>>> getStrategyTableResponsible(Map params);

        Observable<BaseBean> updateSalePBCScore(Map params);

        Observable<BaseBean> saveAdjustCsf(Map params);

        /**
         * The search contract's getSalePBCs uses the same nested PersonalPBCListBean type, so
         * changing that type affects both contracts.
         */
        Observable<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>> getSalePBCs(Map params);

        Observable<BaseBean<PosMarketingPBCDTO>> getSalePBCbyId(Map params);

        Observable<BaseBean> saveOrUpdateCsfFocusComment(Map params);

        /**
         * saveOrUpdateSalePBC, updateSalePBCStatus and updateSalePBCScore each return a bare
         * BaseBean, which the View sees only as a success flag.
         */
        Observable<BaseBean> saveOrUpdateSalePBC(Map params);

        Observable<BaseBean> updateSalePBCStatus(Map params);

        Observable<BaseBean<List<Long>>> getFinalizeHistoryLine(Map params);

        Observable<BaseBean<AdjustContentListBean>> getHistoryEdition(Map params);
    }
}
