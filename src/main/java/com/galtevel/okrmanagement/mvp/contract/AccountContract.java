/*
 * MVP contract for account screens. The Model declares observable requests for finding company
 * domains by partial name, getting a registration verification code, registering, and recovering a
 * password. Each View callback has an empty default, so a screen overrides only the results it
 * handles.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CompanyBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccountContract {

    interface View extends IView {
        default void queryDomainByLikeName(List<CompanyBean> data){}

        default void registerCode(boolean success){}

        default void doRegister(BaseBean bean){}

        default void findPwd(BaseBean bean){}
    }

    interface Model extends IModel {
        /**
         * Takes a raw Map, while the other three requests take Map<String, String>.
         */
        Observable<BaseBean<List<CompanyBean>>> queryDomainByLikeName(Map map); //查询企业域名

        Observable<BaseBean> registerCode(Map<String, String> map);//用户注册获取验证码
        Observable<BaseBean> doRegister(Map<String, String> map);
        Observable<BaseBean> findPwd(Map<String, String> map);
    }
}
