/*
 * Builds the messages screen: a title bar padded below the status bar, a five-page pager tied to a
 * tab strip, and a drop-down menu under the add icon. One menu entry opens the add-friend screen.
 * The other starts contact selection, whose result returns through onActivityResult and reaches
 * createNormalTeam, which asks the NIM TeamService for a team and opens its chat session. initData
 * must run before any click, since it builds the pages, the pager and the menu popup that
 * onViewClick shows.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.main.chat.AddFriendActivity;
import com.galtevel.okrmanagement.mvp.ui.main.news.ContactListFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.EarlyWarningFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.NewsCollectFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.SessionListFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.WeeklyReportFragment;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 消息
 */
public class NewsFragment extends BaseFragment {
    private static final String TAG = "NewsFragment";
    /**
     * These fields are package-private because NewsFragment_ViewBinding, in the same package,
     * assigns them directly; making them private would break that binding.
     */
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.add_img)
    ImageView addImg;//添加
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Created in initData; onViewClick dereferences it, so a click before initData has run would
     * fail.
     */
    private OperationItemPopupWindow chatAddPopupWindow;
    /**
     * Request codes that onActivityResult uses to tell which selection returned; only this one is
     * used by addDiscussionGroup.
     */
    private final int REQUEST_CODE_NORMAL = 0x01; // 创建普通群
    private final int REQUEST_CODE_ADVANCED = 0x02; // 创建高级群
    private BaseFragment contactListFragment;//通讯录整个页面
    private BaseFragment sessionListFragment;//会话回话列表和未读消息查看
    private BaseFragment collectFragment;//消息收集
    private BaseFragment weeklyReportFragment;//周报
    private BaseFragment earlyWarningFragment;//预警
    /**
     * Titles are paired with fragments by index through the adapter, so this order must match the
     * order of fragments.add calls in initData.
     */
    private String[] tabTitleArray ={"通讯录","会话","收集","周报","预警"};
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Menu entries for the popup; itemClick compares their names as literal strings, so renaming
     * an entry here means changing the matching string in itemClick too.
     */
    private List<Itembean> itembeanList = new ArrayList<>();
    private ViewPagerAdapter vpAdapter;
    /**
     * Only used as a format argument in the over-capacity message; it is not sent with the create
     * request.
     */
    private final int DEFAULT_TEAM_CAPACITY = 200;
    /**
     * Entries are added at construction so the list is full before initData hands it to the popup.
     */
    public NewsFragment() {
        itembeanList.add(new Itembean("添加好友"));
        itembeanList.add(new Itembean("创建讨论组"));
    }

    /**
     * Stores the bundle as the fragment arguments, so it survives re-creation by the framework.
     */
    public static NewsFragment getInstance(Bundle bundle) {
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_news, null);
    }

    /**
     * Reads bound views such as titleLayout, so the views must be bound before this runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // From API 23 up, the top padding equals the status bar height so the title content starts
        // below it; older versions get zero padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        } else {
            titleLayout.setPadding(0, 0, 0, 0);
        }
        // Each page is created with null arguments.
        contactListFragment=ContactListFragment.getInstance(null);
        sessionListFragment=SessionListFragment.getInstance(null);
        collectFragment= NewsCollectFragment.getInstance(null);
        weeklyReportFragment= WeeklyReportFragment.getInstance(null);
        earlyWarningFragment= EarlyWarningFragment.getInstance(null);
        fragments.add(contactListFragment);
        fragments.add(sessionListFragment);
        fragments.add(collectFragment);
        fragments.add(weeklyReportFragment);
        fragments.add(earlyWarningFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        vpAdapter=new ViewPagerAdapter(getChildFragmentManager(),fragments,tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        // setupWithViewPager creates one tab per adapter page with its title, so tab styling is
        // applied only after this call, once the tabs exist.
        tabLayout.setupWithViewPager(vpContent);
        TabLayoutUtils.setSelectTextStatus(mContext,tabLayout,tabTitleArray);
        chatAddPopupWindow = new OperationItemPopupWindow(mContext, itembeanList);
        // Dispatches on the item's name rather than on its position, so reordering itembeanList
        // does not change which action runs.
        chatAddPopupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, int Position) {
                if ("添加好友".equals(itembean.getName())) {
                    SysUtils.startActivity(getActivity(), AddFriendActivity.class);
                } else if ("创建讨论组".equals(itembean.getName())) {
                    addDiscussionGroup();
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    @OnClick({R.id.add_img})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.add_img:
                // Shows the menu directly under the add icon with no offset.
                chatAddPopupWindow.showAsDropDown(addImg, 0, 0);
                break;
        }
    }

    /**
     * 群管理
     */
    private void addDiscussionGroup() {
        // The selector options come from TeamHelper and travel in the "EXTRA_DATA" extra; the
        // chosen accounts come back under REQUEST_CODE_NORMAL.
        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
        Intent intent = new Intent(mContext, ContactSelectActivity.class);
        intent.putExtra("EXTRA_DATA", option);
        startActivityForResult(intent, REQUEST_CODE_NORMAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other result codes are ignored for both requests.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_NORMAL) {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                // A missing or empty list shows a toast and creates no team.
                if (selected != null && !selected.isEmpty()) {
                    // Passes needSave false and a null callback, so the only effects are the
                    // toasts and opening the new session.
                    createNormalTeam(mContext, selected, false, null);
                } else {
                    ToastHelper.showToast(mContext, "请选择至少一个联系人！");
                }
            } else if (requestCode == REQUEST_CODE_ADVANCED) {
                // This branch passes the selection on without the empty check used for normal
                // teams.
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                createAdvancedTeam(mContext, selected);
            }
        }
    }
    /**
     * 创建讨论组
     *
     * @param context
     * @param memberAccounts 讨论组成员
     * @param needSave
     * @param callback
     */
    public void createNormalTeam(final Context context, List<String> memberAccounts, boolean needSave, final RequestCallback<CreateTeamResult> callback) {
        // The progress dialog goes up before the asynchronous request; onSuccess, onFailed and
        // onException each dismiss it.
        DialogMaker.showProgressDialog(context, context.getString(R.string.empty), true);

        // The team name is the only field set on the request.
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "讨论组");

        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Normal, "", memberAccounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        DialogMaker.dismissProgressDialog();

                        // 部分成员被邀请入群失败
                        ArrayList<String> failedInviteAccounts = result.getFailedInviteAccounts();
                        // When some invites failed, TeamHelper reports the failed accounts in
                        // place of the success toast.
                        if (failedInviteAccounts != null && !failedInviteAccounts.isEmpty()) {
                            TeamHelper.onMemberTeamNumOverrun(failedInviteAccounts, context);
                        } else {
                            ToastUtils.showShort(context.getString(R.string.create_team_success));
                        }

                        // The session opens even when some invites failed, since the team itself
                        // was created.
                        String tid = result.getTeam().getId();
                        NimUIKit.startTeamSession(context, tid);
                        // The callback is optional; the call from onActivityResult passes null, so
                        // this is skipped there.
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        String toastString;

                        // 801: 群成员数量超出上限
                        if (code == 801) {
                            // DEFAULT_TEAM_CAPACITY, 200, fills the placeholder in the
                            // over-capacity message.
                            toastString = context.getString(R.string.over_team_member_capacity, DEFAULT_TEAM_CAPACITY);
                            ToastUtils.showShort(toastString);
                        } else {
                            toastString = context.getString(R.string.create_team_failed);
                            ToastUtils.showShort(toastString);
                        }
                        // Every failure code is logged, including 801.
                        Log.e(TAG, "create team error: " + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception closes the dialog and shows the create-failed message.
                        DialogMaker.dismissProgressDialog();
                        ToastUtils.showShort(context.getString(R.string.create_team_failed));
                        Log.e(TAG, "create team exception", exception);
                    }
                });
    }

    /**
     * 创建高级群
     * @param context
     * @param memberAccounts
     */
    public void createAdvancedTeam(final Context context, List<String> memberAccounts) {
        DialogMaker.showProgressDialog(context, context.getString(R.string.empty), true);
        final TeamTypeEnum teamType = TeamTypeEnum.Advanced;
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "高级群");
        NIMClient.getService(TeamService.class).createTeam(fields, teamType, "", memberAccounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        // Success only logs the id of the new team.
                        Log.i(TAG, "create team success, team id =" + result.getTeam().getId() + ", now begin to update property...");
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        String toastString;
                        // Codes 801 and 806 each get a dedicated message resource; any other code
                        // falls through to the generic message.
                        if (code == 801) {
                            toastString = context.getString(R.string.over_team_member_capacity, DEFAULT_TEAM_CAPACITY);
                        } else if (code == 806) {
                            toastString = context.getString(R.string.over_team_capacity);
                        } else {
                            // For unlisted codes, the numeric code is appended so the user-visible
                            // message shows it; for example, code 500 yields the failure text
                            // followed by ", code=500".
                            toastString = context.getString(R.string.create_team_failed) + ", code=" + code;
                        }
                        ToastHelper.showToast(context, toastString);
                        Log.e(TAG, "create team error: " + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        ToastUtils.showShort(context.getString(R.string.create_team_failed));
                        Log.e(TAG, "create team exception", exception);
                    }
                });
    }


}
