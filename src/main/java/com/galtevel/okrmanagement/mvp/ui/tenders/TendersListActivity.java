/*
 * Shows a paged, pull-to-refresh list of tender items filtered by a row of keyword tabs. On start
 * it asks the presenter for two keyword sets, the current user's and the shared one stored under
 * user id "-1", and the getOkrKeywords callback tells them apart by that id. The user's set
 * rebuilds tabArray and the tab bar and loads page 1, while the shared set fills allTabList for
 * the tag popup. Tab selection, refresh, load-more and the search page result all set title and
 * page and then call getOkrBidDataRequest, whose answer arrives in getOkrBidData and is merged
 * into tendersBeanList, the list the adapter shows. When the popup's tag choice changes, it is
 * saved with setOkrKeywords, and a successful save re-requests both keyword sets.
 */
package com.galtevel.okrmanagement.mvp.ui.tenders;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TendersListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTendersComponent;
import com.galtevel.okrmanagement.mvp.contract.TendersContract;
import com.galtevel.okrmanagement.mvp.presenter.TendersPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TendersAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.popwindow.TendersTagSelectPopupWindow;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 能爪手（标讯列表页面）
 */
public class TendersListActivity extends OkrBaseActivity<TendersPresenter> implements TendersContract.View{

    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.select_img)
    ImageView selectImg;

    /**
     * Built lazily on the first showTimePickerView call and reused after that.
     */
    private TimePickerView.Builder builder;
    /**
     * -1 means no time has been picked; showTimePickerView treats a start time of -1 as the
     * current moment.
     */
    private long searchTime = -1;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    private TendersTagSelectPopupWindow tagSelectPopupWindow;
    /**
     * myTabList holds the user's keyword tabs without the "我的推荐" entry; allTabList holds the
     * shared keywords offered in the popup.
     */
    private List<TagItem> myTabList = new ArrayList<>();
    private List<TagItem> allTabList = new ArrayList<>();

    private TendersAdapter tendersAdapter;
    /**
     * Sent as the "title" request parameter: "recommend" for the "我的推荐" tab, otherwise the tab's
     * keyword or the search text. It stays null until keywords or a search set it.
     */
    private String title;
    /**
     * The last free-text search, put back into title when the "搜索" tab is selected again.
     */
    private String searchValue = "";
    /**
     * Used both as the user id for the shared keyword set and to tell its callback apart from the
     * user's own.
     */
    private static final String adminUserId = "-1";
    /**
     * Tab labels in display order; an index into this array is used directly as the tab position
     * in getTabAt.
     */
    private String[] tabArray;

    private List<TendersListBean.TendersBean> tendersBeanList = new ArrayList<>();

    /**
     * Created once and kept so that later keyword reloads don't add a second listener to
     * tabLayout.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTendersComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        hideTitleView();
        titleTv.setText("能爪手");
        return R.layout.activity_tenders_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Status bar padding and light mode are applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, titleLayout);
            StatusBarUtil.setLightMode(this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares tendersBeanList, so clearing or adding to that list and then calling
        // notifyDataSetChanged is how the screen updates.
        tendersAdapter = new TendersAdapter(R.layout.adapter_tenders_item, tendersBeanList);
        tendersAdapter.bindToRecyclerView(recyclerView);
        tendersAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(tendersAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; if the response is empty, getOkrBidData
                // moves it back.
                page++;
                getOkrBidDataRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOkrBidDataRequest();
            }
        });
        tagSelectPopupWindow = new TendersTagSelectPopupWindow(this);
        tagSelectPopupWindow.setOnFinishClickListener(new TendersTagSelectPopupWindow.OnFinishClickListener() {
            @Override
            public void onFinishClick(List<TagItem> list) {
                // The comparison is by position, so the same tags in a new order also count as a
                // change and are saved.
                if (!judgeTwoListEqual(myTabList, list)) {
                    String keywords = getKeywordsByTagItemList(list);
                    // The keywords are sent as one comma-joined string, for example "a,b".
                    setOkrKeywordsRequest(LocalData.getInstance().getUser().getUserid() + "", keywords);
                }
            }
        });
        tagSelectPopupWindow.setOnTagSelectListener(new TendersTagSelectPopupWindow.OnTagSelectListener() {
            @Override
            public void onTagSelect(TagItem tagItem) {
                // A tag tapped in the popup jumps to the tab with that id; if no tab matches, the
                // popup just closes and the search box is cleared.
                tagSelectPopupWindow.dismiss();
                searchEt.setText("");
                if (tabArray != null) {
                    for (int i = 0; i < tabArray.length; i++) {
                        if (tagItem.getId().equals(tabArray[i])) {
                            tabLayout.getTabAt(i).select();
                            return;
                        }
                    }
                }
            }
        });
        initSearch();
        // Both keyword requests may answer in either order, since getOkrKeywords checks the userId
        // of each result.
        getOkrKeywordsRequest(LocalData.getInstance().getUser().getUserid() + "");
        getOkrKeywordsRequest(adminUserId);

    }

    private void initSearch() {
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked moment in epoch milliseconds.
                searchTime = date.getTime();
            }
        };
    }

    /**
     * Returns the first index in tabArray whose label equals the text, or -1 when there is no
     * match or tabArray is null; for example, "b" in [我的推荐, a, b] gives 2.
     */
    private int judgeHaveItem(String serachContent) {
        if (tabArray != null) {
            for (int i = 0; i < tabArray.length; i++) {
                if (serachContent.equals(tabArray[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Lists match only if they have the same size and the same id and name at every index; two
     * empty lists match.
     */
    private boolean judgeTwoListEqual(List<TagItem> list1, List<TagItem> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).getId().equals(list2.get(i).getId()) ||
                    !list1.get(i).getName().equals(list2.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins names with commas and no trailing comma, for example A, B, C gives "A,B,C"; an empty
     * list gives "".
     */
    private String getKeywordsByTagItemList(List<TagItem> list) {
        StringBuilder keywordsBuild = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                keywordsBuild.append(list.get(i).getName());
            } else {
                keywordsBuild.append(list.get(i).getName() + ",");
            }

        }
        return keywordsBuild.toString();
    }

    @OnClick({R.id.back_tv, R.id.llSearch, R.id.select_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                SysUtils.finish(this);
                break;
            case R.id.llSearch:
                // The search page's result is handled in onActivityResult under
                // PageConstant.SEARCH_REQUEST_CODE.
                SearchActivity.startActivity(this, "请输入关键字", EnumConstant.ModuleEnum.CLAM_HAND.getType());
                break;
            case R.id.select_img:
                if (tagSelectPopupWindow != null) {
                    // The popup gets the user's current tags and the shared pool to choose from.
                    tagSelectPopupWindow.show(view, Gravity.BOTTOM, myTabList, allTabList);
                }
                break;

        }
    }

    /**
     * 请求tab 标签
     *
     * @param userId
     */
    private void getOkrKeywordsRequest(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        mPresenter.getOkrKeywords(map);
    }

    /**
     * 设置标签 tab
     *
     * @param userId
     * @param keywords
     */
    private void setOkrKeywordsRequest(String userId, String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("keywords", keywords);
        mPresenter.setOkrKeywords(map);
    }

    /**
     * 请求列表数据
     */
    private void getOkrBidDataRequest() {
        Map<String, Object> map = new HashMap<>();
        // page and pageSize are read at call time, so callers set page first: 1 to restart, or an
        // incremented value to load more.
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("title", title);
        // Only items up to the end of the current day are asked for.
        map.put("endDate", TimeUtils.getDayEndTime(System.currentTimeMillis()));
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.getOkrBidData(map);
    }

    @Override
    public void getOkrKeywords(String keywords, String userId) {
        // A blank keyword string changes nothing, neither lists nor tabs.
        if (!StringUtils.isTrimEmpty(keywords)) {
            if (adminUserId.equals(userId)) {
                allTabList.clear();
            } else {
                myTabList.clear();
            }
            // split drops trailing empty strings, so "a,b" gives [a, b] while "," gives an empty
            // array and falls to the else-if below.
            String[] keywordsArray = keywords.split(",");
            if (keywordsArray != null && keywordsArray.length > 0) {
                if (adminUserId.equals(userId)) {
                    for (int i = 0; i < keywordsArray.length; i++) {
                        // Each shared keyword becomes a tag built from the keyword and a
                        // "+"-prefixed copy of it.
                        allTabList.add(new TagItem(keywordsArray[i], "+" + keywordsArray[i]));
                    }
                } else {
                    // The recommend tab always comes first, so "a,b" gives [我的推荐, a, b]; any
                    // earlier "搜索" tab is dropped by this rebuild.
                    tabArray = new String[keywordsArray.length + 1];
                    tabArray[0] = "我的推荐";
                    for (int i = 0; i < keywordsArray.length; i++) {
                        tabArray[i + 1] = keywordsArray[i];
                    }
                    // More than two tabs scroll; one or two tabs share the width in fixed mode.
                    if (tabArray.length > 2) {
                        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    }
                    // Any keyword equal to the recommend label is also left out of myTabList.
                    for (int i = 0; i < tabArray.length; i++) {
                        if ("我的推荐".equals(tabArray[i])) {
                            continue;
                        }
                        myTabList.add(new TagItem(tabArray[i], tabArray[i]));
                    }
                    TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabArray);
                    if (onTabSelectedListener == null) {
                        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // The tab's meaning is read back from its custom view's text: "搜索"
                                // restores the saved search, "我的推荐" maps to "recommend", and
                                // anything else is used as the keyword.
                                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                                if ("搜索".equals(textView.getText().toString())) {
                                    searchEt.setText(searchValue);
                                    title = searchValue;
                                } else {
                                    searchEt.setText("");
                                    if ("我的推荐".equals(textView.getText().toString())) {
                                        title = "recommend";
                                    } else {
                                        title = textView.getText().toString();
                                    }
                                }
                                // Every tab change restarts the list at page 1.
                                page = 1;
                                getOkrBidDataRequest();
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        };
                        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
                    }
                    // After a rebuild, the first tab, the recommend one, becomes the active
                    // filter, the saved search is dropped and page 1 is loaded.
                    title = tabArray[0];
                    if ("我的推荐".equals(title)) {
                        title = "recommend";
                    }
                    searchValue = "";
                    page = 1;
                    getOkrBidDataRequest();
                }
            } else if (!adminUserId.equals(userId)) {
                // Reached when the user's keyword string is non-blank but holds no keywords, such
                // as ","; the tabs are emptied and the list is cleared.
                TabLayoutUtils.setSelectTextStatus(this, tabLayout, new String[0]);
                tendersBeanList.clear();
                tendersAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setOkrKeywords(boolean isSuccess) {
        // A failed save leaves the tabs unchanged and shows nothing.
        if (isSuccess) {
            ToastUtils.showShort("设置成功");
            getOkrKeywordsRequest(LocalData.getInstance().getUser().getUserid() + "");
            getOkrKeywordsRequest(adminUserId);
        }
    }

    @Override
    public void getOkrBidData(TendersListBean tendersListBean) {
        if (tendersListBean != null && tendersListBean.getList() != null) {
            // Ceiling division: 25 items at pageSize 10 give 3 pages, 20 give 2, and 0 give 0.
            if (tendersListBean.getTotal() % pageSize == 0) {
                totalPage = tendersListBean.getTotal() / pageSize;
            } else {
                totalPage = tendersListBean.getTotal() / pageSize + 1;
            }

            // Page 1 replaces the list and later pages append; reaching or passing totalPage tells
            // the layout that there is no more data.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                tendersBeanList.clear();
            } else {
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            tendersBeanList.addAll(tendersListBean.getList());
            tendersAdapter.notifyDataSetChanged();
            return;
        }
        // For a missing result, both indicators are stopped: page 1 empties the list, while a
        // later page steps back so the next load-more asks for the same page again, for example 3
        // goes back to 2 and the next request is again 3.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (page == 1) {
            tendersBeanList.clear();
        } else {
            page--;
        }
        tendersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; data is read without a null check in this branch.
        if (resultCode == RESULT_OK) {
            // result of the search page
            if (PageConstant.SEARCH_REQUEST_CODE == requestCode) {
                String searchContent = data.getStringExtra("searchContent");
                searchEt.setText(searchContent);
                if (StringUtils.isTrimEmpty(searchEt.getText().toString())) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return;
                }
                // Search text equal to an existing tab label selects that tab instead, and the tab
                // listener then loads it with the tab's own title.
                int havePosition = judgeHaveItem(searchEt.getText().toString());
                if (havePosition != -1) {
                    searchEt.setText("");
                    tabLayout.getTabAt(havePosition).select();
                } else {
                    title = searchEt.getText().toString().trim();
                    searchValue = searchEt.getText().toString().trim();
                    // The explicit request covers an already-selected "搜索" tab, because selecting
                    // it again calls onTabReselected, which does nothing.
                    int searchPosition = judgeHaveItem("搜索");
                    if (searchPosition >= 0) {
                        tabLayout.getTabAt(searchPosition).select();
                        page = 1;
                        getOkrBidDataRequest();
                    } else {
                        if (tabArray != null) {
                            // A "搜索" tab is put in front, for example [我的推荐, a] becomes [搜索, 我的推荐,
                            // a], and page 1 is loaded with the search text as title.
                            String[] newTabArray = new String[tabArray.length + 1];
                            newTabArray[0] = "搜索";
                            for (int i = 0; i < tabArray.length; i++) {
                                newTabArray[i + 1] = tabArray[i];
                            }
                            tabArray = newTabArray;
                        } else {
                            tabArray = new String[]{"搜索"};
                        }
                        if (tabArray.length > 2) {
                            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        } else {
                            tabLayout.setTabMode(TabLayout.MODE_FIXED);
                        }
                        TabLayoutUtils.setSelectTextStatus(TendersListActivity.this, tabLayout, tabArray);
                        page = 1;
                        getOkrBidDataRequest();
                    }
                }
            }
        }
    }


    private void showTimePickerView(long startTime, View v) {
        // Defaults such as titles, colours and sizes are set only when the builder is first
        // created.
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Every call shows all six fields and resets the column offsets to zero, overriding the
        // -30 and 30 set when the builder was created.
        builder.setType(new boolean[]{true, true, true, true, true, true});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);


        Calendar calendarSelectTime = Calendar.getInstance();
        // A start time of -1 opens the picker at the current time; any other value is taken as
        // epoch milliseconds.
        if (startTime == -1) {
            builder.setDate(calendarSelectTime);
        } else {
            calendarSelectTime.setTimeInMillis(startTime);
            builder.setDate(calendarSelectTime);
        }

        builder.build().show(v);
    }
}
