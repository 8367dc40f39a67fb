/*
 * Declares the Retrofit endpoints for strategy, Csf, comment, adjustment, strategy-table and sale
 * PBC calls, and StrategyWorkDecodeModel calls each one through a proxy obtained from the
 * repository manager. Every method is a POST whose @Body map the configured converter writes as
 * the request body. Each result is an RxJava Observable of the shared BaseBean envelope, with the
 * data type chosen per method. Paths begin with a slash, which Retrofit resolves against the host
 * of the base URL and so drops any path the base URL itself carries.
 */
package com.galtevel.okrmanagement.mvp.model.decode;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Three paths are bound twice: /okrBoard/getStrategy to getStrategy and getStrategy2,
 * /okrBoard/getCsf to getCsf and getStrategyData, and /okrBoard/strategyTable to getStrategyTable
 * and getStrategyTableResponsible. Retrofit parses the same response into whichever type the
 * chosen method declares, so retyping one method of a pair leaves the other unchanged. Methods
 * that take a raw Map accept any key and value types; saveOrUpdateCsf and
 * getStrategyTableResponsible are the only ones typed Map<String, Object>. The Observables are
 * cold, so a request is sent only when someone subscribes.
 */
public interface StrategyWorkDecodeService {

    /**
     * 获取首页战略接口
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getStrategy")
    Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeListBean>> getStrategy(@Body Map params);

    /**
     * 【CEO】CEO地图界面--获取单个战略试做表
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getStrategy")
    Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> getStrategy2(@Body Map params);

    /**
     * 【CEO】CEO地图界面--保存单个战略补充信息
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/saveStrategy")
    Observable<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>> saveStrategy(@Body Map params);

    /**
     * 【CEO】CEO地图界面--菜单-删除
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/delStrategy")
    Observable<BaseBean> delStrategy(@Body Map params);

    /**
     * 保存邀请人
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/saveInviter")
    Observable<BaseBean> saveInviter(@Body Map params);

    /**
     * 解码界面-获取CSF列表
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getCsf")
    Observable<BaseBean<CsfListBean>> getCsf(@Body Map params);

    /**
     * 解码界面-新建/编辑CSF长期聚焦
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/saveCsf")
    Observable<BaseBean> saveCsf(@Body Map params);

    /**
     * 解码界面-删除CSF长期聚焦
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/deleteCsf")
    Observable<BaseBean> deleteCsf(@Body Map params);

    /**
     * 获取战略长期聚焦评论和意见列表
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getCsfAndComment")
    Observable<BaseBean<StrategyCommentActivity.StrategyCommentListBean>> getCsfAndComment(@Body Map params);

    /**
     * 【CEO】自动评论--长期聚焦/短期聚焦新增、删除、修改
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/saveOrUpdateCsfFocusComment")
    Observable<BaseBean> saveOrUpdateCsfFocusComment(@Body Map params);

    /**
     * 获取战略长期聚焦调整编辑前和调整编辑后列表
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getAdjustCsf")
    Observable<BaseBean<StrategyAdjustActivity.AdjustListBean>> getAdjustCsf(@Body Map params);

    /**
     * 保存战略长期聚焦调整意见
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/saveAdjustCsf")
    Observable<BaseBean> saveAdjustCsf(@Body Map params);

    /**
     * 获取战略长期聚焦总评和评论
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getMapCsfAndComment")
    Observable<BaseBean<StrategyDetailActivity.StrategyDetailListBean>> getMapCsfAndComment(@Body Map params);


    /**
     * 【CEO】CEO地图界面--获取战略下的CSF
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getCsf")
    Observable<BaseBean<CsfListBean>> getStrategyData(@Body Map params);

    /**
     * 获取战略评论列表
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/getComment")
    Observable<BaseBean<StrategyCommentNewActivity.CommentListBean>> getComment(@Body Map params);

    /**
     * 添加或更新当前人的总评论
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/comment")
    Observable<BaseBean> comment(@Body Map params);

    /**
     * 【CEO】CEO地图界面--处理战略
     *
     * @param params
     * @return
     */
    @POST("/okrBoard/updateStrategy")
    Observable<BaseBean> updateStrategy(@Body Map params);

    /**
     * 主管和团队成员层主要贡献
     */
    @POST("/okrBoard/saveOrUpdateCsf")
    Observable<BaseBean> saveOrUpdateCsf(@Body Map<String, Object> params);

    /**
     * 调整最终会完成
     */
    @POST("/okrBoard/adjustCsf")
    Observable<BaseBean> adjustCsf(@Body Map params);

    /**
     * 获取调整历史
     */
    @POST("/okrBoard/getAdjustHistory")
    Observable<BaseBean<AdjustHistoryListBean>> getAdjustHistory(@Body Map params);

    /**
     * 获取各年OKR时间轴
     */
    @POST("/okrBoard/getFinalizeHistoryLine")
    Observable<BaseBean<List<Long>>> getFinalizeHistoryLine(@Body Map params);

    /**
     * 获取OKR历史调整版本
     */
    @POST("/okrBoard/getHistoryEdition")
    Observable<BaseBean<AdjustContentListBean>> getHistoryEdition(@Body Map params);

    /**
     * 获取战略试做表地图
     */
    @POST("/okrBoard/strategyTable")
    Observable<BaseBean<StrategyMapTableBean>> getStrategyTable(@Body Map params);

    /**
     * 获取战略试做表地图部门负责人
     */
    @POST("/okrBoard/strategyTable")
    Observable<BaseBean<List<ResponsibleMapBean>>> getStrategyTableResponsible(@Body Map<String, Object> params);

    /**
     * 获取短期聚焦工作
     */
    @POST("/okrBoard/getShortFocusJob")
    Observable<BaseBean<CsfListBean>> getShortFocusJob(@Body Map params);

    /**
     * 保存/编辑个人PBC
     */
    @POST("/salepbc/saveOrUpdateSalePBC")
    Observable<BaseBean> saveOrUpdateSalePBC(@Body Map params);

    /**
     * Lists sale PBC records into the nested bean of PersonalPBCListFragment. Any filter or paging
     * keys have to be put into params by the caller, because neither this interface nor the model
     * adds any.
     */
    @POST("/salepbc/getSalePBCs")
    Observable<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>> getSalePBCs(@Body Map params);

    /**
     * Fetches one record as a PosMarketingPBCDTO. Any identifier travels inside the body map,
     * because this method has no path or query parameters.
     */
    @POST("/salepbc/getSalePBCbyId")
    Observable<BaseBean<PosMarketingPBCDTO>> getSalePBCbyId(@Body Map params);

    /**
     * 发布PBC
     */
    @POST("/salepbc/updateSalePBCStatus")
    Observable<BaseBean> updateSalePBCStatus(@Body Map params);

    /**
     * 主管打分
     */
    @POST("/salepbc/updateSalePBCScore")
    Observable<BaseBean> updateSalePBCScore(@Body Map params);

    /**
     * 战略试做表确认
     */
    @POST("/okrBoard/strategyFinalize")
    Observable<BaseBean> confirmStrategyTable(@Body Map params);

    /**
     * 提交调整
     */
    @POST("/okrBoard/strategyAdjust")
    Observable<BaseBean> adjustStrategyTable(@Body Map params);
}
