/*
 * Shows a paged list of strategy-map and meeting records and lets the user open one or invite
 * people to it. The injected StrategyWorkDecodePresenter loads each page and calls back
 * getStrategy, delStrategy and saveInviter. Those callbacks update the list shared with the
 * adapter, or reload from page 1. Pull-to-refresh, the search key and a sticky event all reset the
 * inherited page counter to 1 before requesting; load-more increments it. A second, hand-built
 * CommonPresenter serves file export. The chosen row's id is kept in strategyId so the
 * invite-picker result can be sent for that record.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.MyFileProvider;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.HorizontalStepView;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListMenuPopup;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two contracts: list, delete and invite results come from the injected
 * presenter, and file downloads come through commonPresenter.
 */
public class StrategyDecodeActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText searchEt;
    private StragegyDecodeAdapter adapter;
    /**
     * The adapter is built over this same list instance, so getStrategy changes it in place and
     * then calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<StrategyDecodeBean> strategyDecodeBeanList = new ArrayList<>();
    private MeetingListMenuPopup meetingListMenuPopup;
    /*步骤条*/
    private List<String> steps = new ArrayList<>();
    /**
     * Set by a row's more button in the adapter and read later by saveInviterRequest, so an invite
     * goes to the last row whose more button was tapped.
     */
    private String strategyId;
    private CommonPresenter commonPresenter;
    /**
     * Matched against requestCode in onActivityResult to read the invite picker's user list.
     */
    public static final int SELECT_INVITE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_SELECT_FILE_REQUEST_CODE = 11;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; injection fills the
        // inherited mPresenter and error handler that the rest of the class relies on.
        DaggerStrategyWorkDecodeComponent.builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Not injected: it is created here from the application's repository manager, with this
        // activity as its view.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        titleTv.setText("会议");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_strategy_decode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        steps.add("开始");
        steps.add("点评");
        steps.add("调整");
        steps.add("结束");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StragegyDecodeAdapter(R.layout.adapter_stragegy_decode_list, strategyDecodeBeanList);
        // Binding must come before setEmptyView, because BaseQuickAdapter inflates an empty view
        // by layout id through its bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
        //设置数据的下拉刷新，上拉加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment is undone in getStrategy when the response has no list, so a
                // failed load-more retries the same page.
                page++;
                getStrategyRequest(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; getStrategy then clears the old rows before adding
                // the new ones.
                page = 1;
                getStrategyRequest(true);
            }
        });
        initSearch();
        getStrategyRequest(true);
        meetingListMenuPopup = new MeetingListMenuPopup(mContext);
    }

    /**
     * 搜索框的监听
     */
    private void initSearch() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the IME send action or, when a key event is present, for the Enter
                // key; any other action returns false so the system handles it.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput(StrategyDecodeActivity.this);
                    page = 1;
                    getStrategyRequest(true);
                    // Returning true consumes the action after the list has been reloaded from
                    // page 1.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @OnClick({R.id.one_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_right_img:
                SysUtils.startActivity(this, AddStrategyActivity.class);
                break;
        }
    }

    /**
     * 获取列表
     */
    private void getStrategyRequest(boolean showProgress) {
        // A new first page clears any earlier no-more-data state, so load-more is allowed again
        // after a refresh or search.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        // Only the page number and size are sent; the result arrives in getStrategy.
        params.put("page", page);
        params.put("pageSize", pageSize);
        mPresenter.getStrategy(params, showProgress);

    }

    /**
     * 删除
     *
     * @param strategyId
     */
    private void delStrategyRequest(String strategyId) {
        showLoading("");
        Map<String, Object> params = new HashMap<>();
        params.put("ids", strategyId);
        mPresenter.delStrategy(params);
    }

    /**
     * 邀请别人
     *
     * @param userIds
     * @param userNames
     */
    private void saveInviterRequest(String userIds, String userNames) {
        showLoading("");
        Map<String, Object> params = new HashMap<>();
        // strategyId is the id saved by the last more-button tap in the adapter.
        params.put("strategyId", strategyId);
        params.put("userIds", userIds);
        params.put("userNames", userNames);
        mPresenter.saveInviter(params);
    }

    private void exportStrategyRequest(String strategyId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> search = new HashMap<>();
        search.put("strategyId", strategyId);
        params.put("params", search);
        params.put("_csrf", GlobalConstants.token);
        showLoading("正在导出战略地图...");
        commonPresenter.exportStrategy(params, "战略地图" + TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.FORMAT_TO_MILLIES) + ".xls", new CommonPresenter.DownloadProgressListener() {
            @Override
            public void onSuccess(File file) {
                hideLoading();
                DialogUtil.showChooseDialog(StrategyDecodeActivity.this, "", "导出成功,是否打开文件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openFile(file);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }

            @Override
            public void onError() {
                ToastUtils.showShort("战略地图导出失败");
                hideLoading();
            }


            @Override
            public void onProgress(long progress, long total) {

            }
        });
    }

    private void downloadRequest() {
        showLoading("正在导出战略地图...");
        commonPresenter.downloadFile("https://file.mukewang.com/apk/app/110/imooc7.2.910102001android.apk?version=1577704563", "test666.apk", new CommonPresenter.DownloadProgressListener() {
            @Override
            public void onSuccess(File file) {
                hideLoading();
                DialogUtil.showChooseDialog(StrategyDecodeActivity.this, "", "导出成功,是否打开文件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openFile(file);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }

            @Override
            public void onError() {
                ToastUtils.showShort("战略地图导出失败");
                hideLoading();
            }

            @Override
            public void onProgress(long progress, long total) {

            }
        });
    }

    @Override
    public void getStrategy(StrategyDecodeListBean datas) {
        if (datas != null && datas.getList() != null) {
            // Total pages is the ceiling of total over pageSize: total 25 with pageSize 10 leaves
            // remainder 5, giving 25/10+1 = 3; total 20 gives exactly 2.
            if (datas.getTotal() % pageSize == 0) {
                totalPage = datas.getTotal() / pageSize;
            } else {
                totalPage = datas.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the rows; on the last page or beyond, the footer is switched to
            // no-more-data; otherwise load-more simply ends.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                strategyDecodeBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            strategyDecodeBeanList.addAll(datas.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A null body or list ends both refresh and load-more, since the code cannot tell
            // which one started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                strategyDecodeBeanList.clear();
            } else {
                // Steps the counter back so the next load-more asks for the same page again.
                page--;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delStrategy(boolean flag) {
        hideLoading();
        if (flag) {
            ToastUtils.showShort("删除成功");
            // After a delete succeeds, the list is reloaded from the first page so the removed row
            // disappears.
            page = 1;
            getStrategyRequest(true);
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    public void saveInviter(boolean flag) {
        hideLoading();
        if (flag) {
            ToastUtils.showShort("邀请成功");
            // Reloads from page 1 so the rows show the updated participants.
            page = 1;
            getStrategyRequest(true);
        } else {
            ToastUtils.showShort("邀请失败");
        }
    }

    /**
     * 打开文件
     *
     * @param file
     */
    private void openFile(File file) {
        try {
            if (!file.exists()) {
                ToastUtils.showShort("文件不存在");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK is added together with the view action; any exception, including no app
            // able to handle the type, ends in the toast in the catch block.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = MyFileProvider.getUriForFile(this, "com.galtevel.okrmanagement.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            // The type is picked by substring of the file name: "map.docx" becomes Word and
            // "map.xls" becomes Excel; "map.xlsx" also contains ".xls" and so is sent as Excel
            // too; anything else is sent as plain text.
            if (getFileNameWithSuffix(file.getAbsolutePath()).contains(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (getFileNameWithSuffix(file.getAbsolutePath()).contains(".xls")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else {
                intent.setDataAndType(uri, "text/plain");
            }
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("没有找到打开该文件的应用程序");
        }
    }

    public String getFileNameWithSuffix(String pathandname) {

        // A null or whitespace-only path gives an empty name.
        if (StringUtils.isTrimEmpty(pathandname)) {
            return "";
        }

        // Returns the text after the last slash: "/data/files/map.xls" gives "map.xls". A path
        // with no slash gives "", not the path itself.
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are read only for RESULT_OK; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_INVITE_PERSON_REQUEST_CODE:
                    if (data != null) {
                        List<UserBean> userBeanList = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                        // An empty or missing selection sends no invite request.
                        if (userBeanList != null && userBeanList.size() > 0) {
                            StringBuilder userIdBuilder = new StringBuilder();
                            StringBuilder userNameBuilder = new StringBuilder();
                            /*用逗号拼接用户ID和姓名*/
                            for (int i = 0; i < userBeanList.size(); i++) {
                                // Commas go between entries only: users with ids 3 and 7 and names
                                // A and B give "3,7" and "A,B", with no trailing comma.
                                if (i != userBeanList.size() - 1) {
                                    userIdBuilder.append(userBeanList.get(i).getUserid() + ",");
                                    userNameBuilder.append(userBeanList.get(i).getUserName() + ",");
                                } else {
                                    userIdBuilder.append(userBeanList.get(i).getUserid());
                                    userNameBuilder.append(userBeanList.get(i).getUserName());
                                }
                            }
                            saveInviterRequest(userIdBuilder.toString(), userNameBuilder.toString());
                        }
                    }
                    break;
                case 1024:
                    /*文件选择结果*/
                    if (data != null) {
                        ArrayList<NormalFile> list = data.getParcelableArrayListExtra("ResultPickFILE");
                        for (NormalFile normalFile : list) {
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @param bean
     * @return 判断当前登录用户在不在这个战略地图成员中
     */
    public boolean judgeLoginUserIsMember(StrategyDecodeBean bean) {
        if (bean == null) {
            return false;
        }
        /*如果当前用户是主持人则返回ture*/
        String responsibleId = bean.getResponsible();
        // The logged-in user's numeric id is turned into a string and compared with the host id
        // first; a match returns true without reading the participant list.
        if (responsibleId.equals(LocalData.getInstance().getUser().getUserid() + "")) {
            return true;
        }
        String userIds = bean.getUserIds();
        if (StringUtils.isTrimEmpty(userIds)) {
            return false;
        } else {
            // Participants are read from a comma-joined id string; "3,7,12" with current user 7
            // matches at the second token. Each token must equal the id exactly.
            String[] arr = userIds.split(",");
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equals(LocalData.getInstance().getUser().getUserid() + "")) {
                    return true;
                }
            }
            return false;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // The event is sticky and delivered on the main thread; code 9 reloads page 1 without a
        // progress dialog.
        if (event.getEventCode() == 9) {
            page = 1;
            getStrategyRequest(false);
        }
    }

    /**
     * Inner class so that row clicks can start activities from this screen and write the outer
     * strategyId.
     */
    public class StragegyDecodeAdapter extends BaseQuickAdapter<StrategyDecodeBean, BaseViewHolder> {

        public StragegyDecodeAdapter(int layoutResId, @Nullable List<StrategyDecodeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StrategyDecodeBean item) {
            HorizontalStepView stepView = helper.getView(R.id.step_view);
            //战略名称
            helper.setText(R.id.strategy_name_tv, StringUtils.isTrimEmpty(item.getStrategyName()) ? "" : item.getStrategyName());
            // Null or blank participant names show as an empty value after the label.
            helper.setText(R.id.part_person_tv, "参与人:" + (StringUtils.isTrimEmpty(item.getUserNames()) ? "" : item.getUserNames()));
            helper.setText(R.id.person_tv, "主持人:" + item.getResponsibleName());
            helper.setText(R.id.tvStartTime, "开始时间:" + TimeUtils.long2String(item.getCreateDate(), TimeUtils.DEFAULT_FORMAT));
            //条目
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The whole record is passed under "strategyItem", which is why
                    // StrategyDecodeBean implements Serializable.
                    bundle.putSerializable("strategyItem", item);
                    /*如果是会议类型*/
                    if ("1".equals(item.getMeetingType())) {
                        // A meetingType of exactly "1" opens the meeting detail screen; any other
                        // value, including null, opens the strategy screen.
                        SysUtils.startActivity(StrategyDecodeActivity.this, MeetingDetailActivity.class, bundle);
                    } else {
                        SysUtils.startActivity(StrategyDecodeActivity.this, StrategyBaseActivity.class, bundle);
                    }
                }
            });

            //更多
            helper.getView(R.id.ivMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only records which row was chosen; a later invite request reads this value.
                    strategyId = item.getId();
                }
            });
        }
    }

    /*会议体*/
    public static class StrategyDecodeListBean {

        /**
         * Only total and list are read in getStrategy; total drives the page count there.
         */
        private int total;
        private List<StrategyDecodeBean> list;
        private int pageNo;
        private int pageSize;
        private int pageCount;

        public List<StrategyDecodeBean> getList() {
            return list;
        }

        public void setList(List<StrategyDecodeBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }


    /**
     * Serializable so that a row can be passed in a Bundle to the detail screens.
     */
    public static class StrategyDecodeBean implements Serializable {

        private String strategy;
        private String description;
        private String id;
        private String domainid;
        private String strategyName;
        /**
         * Host user id as a string, compared against the logged-in user's id in
         * judgeLoginUserIsMember.
         */
        private String responsible;
        private String responsibleName;
        /**
         * Participant ids joined by commas, the same format onActivityResult builds for invites.
         */
        private String userIds;
        private String userNames;
        private int status;
        private int creator;
        private String creatorName;
        private Long createDate;
        private Long lastUpdateDate;
        private EvaluateBean.LikeBean posLikesM;
        private String likesCount;
        private String commentCount;
        private Map<String, String> userAvatars;
        private String meetingType;/*1表示会议，其他表示战略地图*/

        public Map<String, String> getUserAvatars() {
            return userAvatars;
        }

        public void setUserAvatars(Map<String, String> userAvatars) {
            this.userAvatars = userAvatars;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDomainid() {
            return domainid;
        }

        public void setDomainid(String domainid) {
            this.domainid = domainid;
        }

        public String getStrategyName() {
            return strategyName;
        }

        public void setStrategyName(String strategyName) {
            this.strategyName = strategyName;
        }

        public String getResponsible() {
            return responsible;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setResponsible(String responsible) {
            this.responsible = responsible;
        }

        public String getUserIds() {
            return userIds;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }

        public String getUserNames() {
            return userNames;
        }

        public void setUserNames(String userNames) {
            this.userNames = userNames;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public Long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(Long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public String getResponsibleName() {
            return responsibleName;
        }

        public void setResponsibleName(String responsibleName) {
            this.responsibleName = responsibleName;
        }

        public EvaluateBean.LikeBean getPosLikesM() {
            return posLikesM;
        }

        public void setPosLikesM(EvaluateBean.LikeBean posLikesM) {
            this.posLikesM = posLikesM;
        }

        public String getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(String likesCount) {
            this.likesCount = likesCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getMeetingType() {
            return meetingType;
        }

        public void setMeetingType(String meetingType) {
            this.meetingType = meetingType;
        }
    }
}
