/*
 * Shows a paged, searchable list of users in single- or multi-select mode and returns the chosen
 * users to the caller. The launch bundle sets the mode, the preselected ids and the ids that
 * cannot be chosen. Every reload starts at requestData, which sends the department, page and name
 * filters to CommonService.queryUsers. setData then merges each response into userBeanList, which
 * the inner adapter displays and edits in place, so checked states survive until the next page-1
 * reload. The confirm button collects the checked, selectable users and finishes with RESULT_OK.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ChoosePersonActivity extends OkrBaseActivity implements IView {

    public static final String TAG = ChoosePersonActivity.class.getSimpleName();
    /**
     * Request code for the department picker; onActivityResult reacts only to this code.
     */
    public static final int REQUEST_CODE = 666;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChoosePersonAdapter adapter;
    /**
     * The adapter is built on this same list instance, so every change here needs
     * notifyDataSetChanged to reach the screen.
     */
    private List<UserBean> userBeanList = new ArrayList<>();
    @BindView(R.id.select_all_tv)
    TextView selectAllTv;
    @BindView(R.id.confirm_layout)
    RelativeLayout confirmLayout;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.choose_person_layout)
    LinearLayout choosePersonLayout;
    @BindView(R.id.choose_person_tv)
    TextView choosePersonTv;

    private String domainId;
    /**
     * When true, the select-all label is hidden and a click clears every other check before
     * checking the clicked row.
     */
    private boolean singleSelect = true; //默认为单选
    private List<String> notSelectIdList; //不可选择的人员ID列表
    /**
     * Ids arrive as strings, and rows are matched against them with getUserid() + "", so the
     * comparison is by string.
     */
    private List<String> selectIdList; //选中人员ID列表
    /**
     * Stored as a string and sent as the userid parameter on every query.
     */
    private String userId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Launch options are read from the bundle extra "b"; with no bundle the screen stays
        // single-select, with no preselected or blocked ids.
        Bundle bundle = this.getIntent().getBundleExtra("b");
        if (bundle != null) {
            this.singleSelect = bundle.getBoolean("singleSelect", true);
            String selectIds = bundle.getString("selectIds", "");
            notSelectIdList = (List<String>) bundle.getSerializable("notSelectIdList");
            if (!StringUtils.isTrimEmpty(selectIds)) {
                // Example: "3,7" becomes ["3", "7"]; Arrays.asList gives a fixed-size list, which
                // is only read afterwards.
                selectIdList = Arrays.asList(selectIds.split(","));
            }
        }
        this.titleTv.setText("\u9009\u62e9\u4eba\u5458");
        userId = LocalData.getInstance().getUser().getUserid() + "";
        return R.layout.activity_choose_person;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The select-all label is shown only in multi-select mode.
        selectAllTv.setVisibility(singleSelect ? View.GONE : View.VISIBLE);
        this.oneRightImg.setImageResource(R.drawable.sujiegou);
        this.oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChoosePersonActivity.this, DepartmentSelectActivity.class);
                // The picked department comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(i, REQUEST_CODE);
            }
        });
        userNameEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN stops one Enter press from searching twice.
                // Returning true consumes that event, and the search restarts at page 1.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });

        initRecyclerViewAndAdapter();
    }

    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ChoosePersonAdapter(userBeanList);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh resets to page 1, and load-more asks for the next page. setData decides
        // from page whether to replace or append.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
    }

    @OnClick({R.id.select_all_tv, R.id.confirm_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_all_tv:
                // The label text is the select-all state: the first text means not all are
                // checked, so this branch checks every row and switches the label.
                if ("\u5168\u9009".equals(selectAllTv.getText().toString())) {
                    for (UserBean user : userBeanList) {
                        // Rows in notSelectIdList are also checked here, but getSelectUsers
                        // filters them out on confirm.
                        user.setCheck(true); //全选
                    }
                    selectAllTv.setText("\u53d6\u6d88\u5168\u9009");
                } else {
                    for (UserBean user : userBeanList) {
                        user.setCheck(false); //全部取消
                    }
                    selectAllTv.setText("\u5168\u9009");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.confirm_layout:
                // Only checked rows not in notSelectIdList are returned, in list order.
                List<UserBean> userBeans = adapter.getSelectUsers();
                if (userBeans.size() > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The same Intent object gets its extras just below, before the activity
                    // finishes.
                    setResult(RESULT_OK, intent);
                    if (singleSelect) {
                        // Single-select returns the first checked user under "userBean";
                        // multi-select returns the whole list under "userBeanList".
                        bundle.putSerializable("userBean", userBeans.get(0));
                    } else {
                        bundle.putSerializable("userBeanList", (Serializable) userBeans);
                    }
                    intent.putExtras(bundle);
                    SysUtils.finish(this);
                } else {
                    // With nothing selected, a toast is shown and the screen stays open.
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u4eba\u5458");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads the first page on every resume.
        page = 1;
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result is ignored unless this request code returned RESULT_OK with data.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("departmentBean");
            if (null != departmentBean) {
                // The department id is sent as depid in later queries, so the list is narrowed to
                // that department.
                domainId = departmentBean.getDeptM().getId() + "";
                page = 1;
                requestData();
            }
        }
    }

    public void requestData() {
        // A fresh first-page load clears the no-more-data state, so load-more works again after an
        // earlier list reached its end.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }

        Map<String, Object> params = new HashMap<>();
        // With no department chosen, depid is omitted and no department filter is sent.
        if (!StringUtils.isTrimEmpty(domainId)) {
            params.put("depid", domainId);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("sortname", "orderNo");
        params.put("sortorder", "asc");
        params.put("userid", userId);
        // A blank search box sends an empty userName.
        params.put("userName", StringUtils.isTrimEmpty(userNameEt.getText().toString()) ? "" : userNameEt.getText().toString());

        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .queryUsers(params)
                .compose(RxUtils.applySchedulers(ChoosePersonActivity.this,false))
                .subscribe(new StringSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        super.onNext(responseBody);
                        // The response can arrive after the screen has closed; it is dropped then,
                        // so no finished views are touched.
                        if (!isFinishing() && !isDestroyed()){
                            try {
                                // The response must contain data.list and data.total. A missing
                                // key or parse error is logged, and the indicators are
                                // finished.
                                JSONObject dataJson = bodyJsonObject.getJSONObject("data");
                                // bodyJsonObject is read after super.onNext has handled the body.
                                List<UserBean> list = GsonUtils.fromJson(dataJson.getJSONArray("list").toString(), new TypeToken<List<UserBean>>(){}.getType());
                                int total = dataJson.getInt("total");
                                setData(list, total);
                            } catch (Exception e){
                                e.printStackTrace();
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    private void setData(List<UserBean> list, int total) {
        // A null list stops both indicators. On page 1 it also empties the screen, so a failed
        // first load doesn't leave old rows showing.
        if (list == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                userBeanList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }

        //计算总页数
        if (total % pageSize == 0) {
            // Ceiling division. Example with pageSize 10: total 25 gives 25/10 + 1 = 3 pages,
            // total 20 gives 2, and total 0 gives 0.
            totalPage = total / pageSize;
        } else {
            totalPage = total / pageSize + 1;
        }
        if (page == 1) {
            // Page 1 replaces the list, so old rows are dropped before the new ones are appended
            // below.
            smartRefreshLayout.finishRefresh();
            userBeanList.clear();

        } else {
            // Reaching or passing the last page turns off further load-more. Example: with 3
            // pages, loading page 3 ends paging.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        //遍历选中列表，赋值选中状态
        if (null != selectIdList && selectIdList.size() > 0) {
            // Preselection is applied to each incoming page, so preselected users on later pages
            // also show as checked.
            for (int i = 0; i < list.size(); i++) {
                if (selectIdList.contains(list.get(i).getUserid() + "")) {
                    list.get(i).setCheck(true);
                }
            }
        }
        userBeanList.addAll(list);
        // After the merge the select-all label is recomputed over every loaded row, including
        // earlier pages.
        judgeIsAllSelected(true);

        adapter.notifyDataSetChanged();
    }

    public void judgeIsAllSelected(boolean isSelectAll) {
        // Called with false after a row is unchecked. One unchecked row is enough to show the
        // not-all-selected text, so no scan is needed.
        if (!isSelectAll) {
            selectAllTv.setText("\u5168\u9009");
            return;
        }

        boolean isAllSelected = true;
        // With an empty list the loop finds no unchecked row, so the label takes the all-selected
        // text.
        for (int i = 0; i < userBeanList.size(); i++) {
            if (!userBeanList.get(i).isCheck()) {
                isAllSelected = false;
                break;
            }
        }
        if (isAllSelected) {
            selectAllTv.setText("\u53d6\u6d88\u5168\u9009");
        } else {
            selectAllTv.setText("\u5168\u9009");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Inner class so rows can read singleSelect and notSelectIdList. mData is the activity's
     * userBeanList, passed in the constructor.
     */
    public class ChoosePersonAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        public ChoosePersonAdapter(List<UserBean> userBeanList) {
            super(R.layout.adapter_choose_person, userBeanList);
        }

        public ChoosePersonAdapter(int layoutResId, @Nullable List<UserBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UserBean item) {
            // Blocked users always get the gray icon, whatever their check flag says.
            if (null != notSelectIdList && notSelectIdList.contains(item.getUserid() + "")) {
                helper.setImageResource(R.id.choose_img, R.drawable.select_gray);
            } else {
                if (item.isCheck()) {
                    helper.setImageResource(R.id.choose_img, R.drawable.xuanzhong);
                } else {
                    helper.setImageResource(R.id.choose_img, R.drawable.weixuanzhong);
                }
            }

            // Blank fields are shown as empty text.
            helper.setText(R.id.login_name_tv, StringUtils.isTrimEmpty(item.getEmployeeNum()) ? "" : item.getEmployeeNum())
                    .setText(R.id.user_name_tv, StringUtils.isTrimEmpty(item.getUserName()) ? "" : item.getUserName())
                    .setText(R.id.phone_tv, StringUtils.isTrimEmpty(item.getTel()) ? "" : item.getTel())
                    .setText(R.id.status_tv, StringUtils.isTrimEmpty(item.getDeptName()) ? "" : item.getDeptName());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on blocked users are ignored.
                    if (null != notSelectIdList && notSelectIdList.contains(item.getUserid() + "")) {
                        return;
                    }
                    if (singleSelect) {
                        // Single-select clears every loaded row first, so at most one row stays
                        // checked.
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setCheck(false);
                        }
                        item.setCheck(true);

                    } else {
                        // In multi-select the row toggles. The label is then rescanned after a
                        // check, or set straight to the not-all text after an uncheck.
                        item.setCheck(!item.isCheck());
                        ((ChoosePersonActivity) mContext).judgeIsAllSelected(item.isCheck());
                    }
                    // The whole list is redrawn because single-select can change rows other than
                    // the clicked one.
                    notifyDataSetChanged();
                }
            });
        }


        public List<UserBean> getSelectUsers() {
            List<UserBean> userBeans = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                // Blocked rows are skipped even when checked, which select-all can cause.
                if (null != notSelectIdList && notSelectIdList.contains(mData.get(i).getUserid()+"")){
                    continue;
                }
                if (mData.get(i).isCheck()){
                    userBeans.add(mData.get(i));
                }
            }
            return userBeans;
        }
    }

}
