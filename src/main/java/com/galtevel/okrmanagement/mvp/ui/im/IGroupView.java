/*
 * Gives each callback listed here from CoopGroupActivityContract.View an empty default body. A
 * view that implements IGroupView then overrides only the results it handles, and the rest are
 * dropped without error. The callbacks cover coop, rep, superior, notice, subordinate,
 * recommendation, category, weight and shortcut-group results.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CategoryBean;
import com.galtevel.okrmanagement.bean.FastGroupBean;
import com.galtevel.okrmanagement.bean.HomeRecommendBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.NoticeData;
import com.galtevel.okrmanagement.bean.SelectContactsBean;
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract;

import java.util.List;

public interface IGroupView extends CoopGroupActivityContract.View {
    /**
     * Coop and rep come in pairs: the get callbacks receive a contact list, and the set callbacks
     * receive a raw result plus a boolean.
     */
    @Override
    default void getCoopResult(ListBean<SelectContactsBean> result) {

    }

    @Override
    default void setCoopResult(BaseBean<Object> result, boolean isCoop) {

    }

    @Override
    default void getRepResult(ListBean<SelectContactsBean> result) {


    }

    @Override
    default void setRepResult(BaseBean<Object> result, boolean isRep) {

    }

    @Override
    default void getSuperiorHistoryResult(ListBean<SelectContactsBean> result) {

    }

    @Override
    default void setSuperiorResult(BaseBean<Object> result, boolean isSuperior) {

    }

    /**
     * An implementer that does not override this never sees the request-history result.
     */
    @Override
    default void setRequestHistoryResult(BaseBean<Object> object) {

    }

    @Override
    default void listOftenUserRes(List<? extends SelectContactsBean> categoryBeanList) {

    }

    @Override
    default void getRepListResult(ListBean<SelectContactsBean> result) {

    }

    @Override
    default void setRepListResult(BaseBean<Object> result, boolean isGsRep) {

    }

    /**
     * The paged notice query, the recommended notices and the read result are all discarded unless
     * overridden.
     */
    @Override
    default void queryNoticeResult(ListBean<NoticeData> result) {

    }

    @Override
    default void queryRecommendNoticeResult(List<NoticeData> data) {

    }

    @Override
    default void getUserListAndStatusResult(ListBean<SelectContactsBean> data) {

    }

    @Override
    default void readNoticeResult(BaseBean<Object> object) {

    }

    /**
     * The extra SelectContactsBean arrives together with the subordinate list; with this empty
     * default both are lost.
     */
    @Override
    default void getSubordinateResult(ListBean<SelectContactsBean> res, SelectContactsBean bean) {

    }

    @Override
    default void setSubordinateStarResult(BaseBean<Object> res) {

    }

    @Override
    default void queryByPageResult(List<? extends HomeRecommendBean> categoryBeanList) {

    }

    @Override
    default void getCategoryResult(List<? extends CategoryBean> categoryBeanList) {

    }

    @Override
    default void updateWeightResult(BaseBean<Object> obj, boolean isScore) {

    }

    /**
     * Covers shortcut-group list, save, detail and delete results. A screen using these requests
     * must override them, or nothing happens when the results return.
     */
    @Override
    default void getShortcutGroupListResult(ListBean<FastGroupBean> groupBean) {

    }

    @Override
    default void saveOrUpdateShortcutGroupResult(BaseBean<Object> res) {

    }

    @Override
    default void getShortcutGroupDetailsResult(BaseBean<FastGroupBean> res) {

    }

    @Override
    default void deleteShortcutGroupResult(BaseBean<Object> res) {

    }
}
