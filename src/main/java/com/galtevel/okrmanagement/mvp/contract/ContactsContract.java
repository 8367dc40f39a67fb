/*
 * MVP contract for the contacts screen. The Model fetches the department tree and a paged list of
 * people, and the View gets empty default callbacks for both results.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface ContactsContract {
    interface Model extends IModel {
        Observable<BaseBean<List<DepartmentBean>>> getDeptMTree(@Body Map map);
        Observable<BaseBean<ContactsBean>> getAllPerson(@Body Map<String, Object> pageParams);
    }

    interface View extends IView {
        /**
         * The Reslut spelling is part of these method names, and overrides must match it exactly.
         */
        default void getDeptMTreeReslut(List<DepartmentBean> data){}
        default void getUserInfoReslut(ContactsBean data){}
    }
}
