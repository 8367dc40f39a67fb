/*
 * A screen with a tab bar over a non-swiping pager of three child fragments. In initData it pads
 * and shows or hides the title bar, builds the child fragments, and pairs the pages with
 * tabTitleArray by position. It can then open the tab named in its arguments. setMsgCount keeps
 * msgCounts and each tab's dot badge in step. onToAdd opens a screen chosen by the selected tab's
 * title. Both need the tab views that initData sets up, so they must not run before it.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.FocusBriefReportFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.CollectTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.KnowledgeBaseFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.MoreFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.ReplayFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.FocusUserFragment;
import com.galtevel.okrmanagement.mvp.ui.pbc.FocusPbcFragment;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCollectFragment;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment {

    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Order decides the page order: index 0 "人员", 1 "项目", 2 "督办". It must match the order of
     * fragments added in initData and the length of msgCounts. Forward use of the two constants
     * works because they are compile-time constants.
     */
    private String[] tabTitleArray = new String[]{"人员", TAB_NAME_PROJECT, TAB_NAME_AI};
    public static final String TAB_NAME_PROJECT = "项目";
    public static final String TAB_NAME_AI = "督办";
    /**
     * Unread count per tab, at the same index as tabTitleArray; all start at 0, so no dots show at
     * first.
     */
    private int[] msgCounts = new int[]{0, 0, 0};
    private ViewPagerAdapter vpAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Of these page fragments, only focusUserFragment, collectProjectFragment and aiFragment are
     * added to fragments and shown as pages.
     */
    private BaseFragment focusUserFragment;
    private BaseFragment collectProjectFragment;
    private BaseFragment collectTargetFragment;
    private BaseFragment aiFragment;
    private BaseFragment focusBriefReportFragment;
    private BaseFragment focusPbcFragment;
    private BaseFragment moreFragment;
    private BaseFragment knowledgeBaseFragment;
    private BaseFragment replayFragment;
    private boolean showTitleLayout = true;

    /**
     * The bundle may be null; every read in initData checks getArguments() first.
     */
    public static CollectFragment getInstance(Bundle bundle) {
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not taken from container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On API 21 and up the title bar is padded down by the status bar height, so its content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        } else {
            titleLayout.setPadding(0, 0, 0, 0);
        }
        if (getArguments() != null) {
            showTitleLayout = getArguments().getBoolean("showTitleLayout", true);
        }
        titleLayout.setVisibility(showTitleLayout ? View.VISIBLE : View.GONE);
        // One Bundle gains keys between factory calls. The project and target fragments are made
        // when it holds only "from". aiFragment and focusPbcFragment are made after
        // "storeUpAiEnable" is added. knowledgeBaseFragment and focusUserFragment come after
        // "visibility" too.
        Bundle bundle = new Bundle();
        bundle.putString("from", "collectFragment");
        collectProjectFragment = ProjectCollectFragment.getInstance(bundle);
        collectTargetFragment = CollectTargetFragment.getInstance(bundle);
        bundle.putBoolean("storeUpAiEnable", true);
        aiFragment = AiFragment.getInstance(bundle);
        focusBriefReportFragment = FocusBriefReportFragment.Companion.getInstance();
        focusPbcFragment = FocusPbcFragment.Companion.getInstance(bundle);
        bundle.putInt("visibility", View.GONE);
        knowledgeBaseFragment = KnowledgeBaseFragment.getInstance(bundle);
        replayFragment = ReplayFragment.getInstance(null);
        moreFragment = MoreFragment.getInstance(null);

        focusUserFragment = FocusUserFragment.getInstance(bundle);
        fragments.add(focusUserFragment);
        fragments.add(collectProjectFragment);
        fragments.add(aiFragment);

        vpAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(vpContent);
        // changeTabNormalDot later looks up R.id.tvDot in each tab's custom view, so the tabs must
        // be set up with those views here before any setMsgCount call.
        TabLayoutUtils.setSelectTextStatusDot(mContext, tabLayout, tabTitleArray, msgCounts);

        if (getArguments() != null) {
            // The name must equal a title exactly. For example, "督办" selects page 2, and a name
            // with no match falls back to page 0. A null or whitespace-only value skips the jump
            // and leaves the pager on its default page.
            String showTabName = getArguments().getString("keyShowTabName");
            if (!StringUtils.isTrimEmpty(showTabName)) {
                int tabNum = 0;
                for (int i = 0; i < tabTitleArray.length; i++) {
                    if (showTabName.equals(tabTitleArray[i])) {
                        tabNum = i;
                        break;
                    }
                }
                vpContent.setCurrentItem(tabNum);
            }
        }
    }


    @Override
    public void setData(Object data) {

    }

    /**
     * Indexes at or above msgCounts.length (3) are ignored. A valid index updates both the stored
     * count and the tab's badge.
     */
    public void setMsgCount(int index, int count) {
        if (index < msgCounts.length) {
            msgCounts[index] = count;
            changeTabNormalDot(tabLayout.getTabAt(index), count);
        }
    }

    public void onToAdd() {
        String tabName = tabTitleArray[tabLayout.getSelectedTabPosition()];
        int tabIndex = -1;
        // Action codes are not tab positions. For example, the selected position 2 gives "督办",
        // then tabIndex 3, which opens AiManageActivity. A title with no case leaves tabIndex at
        // -1, and nothing is opened.
        switch (tabName) {
            case "人员":
                tabIndex = 0;
                break;
            case "目标":
                tabIndex = 2;
                break;
            case "项目":
                tabIndex = 1;
                break;
            case "督办":
                tabIndex = 3;
                break;
            default:
                break;
        }
        switch (tabIndex) {
            case 0:
                SysUtils.startActivity(getActivity(), CommonContactsActivity.class);
                break;
            case 1:
                TaskListActivity.Companion.startActivity(mContext);
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putString("from", "needDoFragment");
                SysUtils.startActivity(getActivity(), TargetManageActivity.class, bundle);
                break;
            case 3:
                SysUtils.startActivity(getActivity(), AiManageActivity.class);
                break;
            default:
                break;

        }
    }

    /**
     * A count of zero or less hides the dot, and a positive count shows it with the number; for
     * example, 5 shows "5".
     */
    private void changeTabNormalDot(TabLayout.Tab tab, int count) {
        tab.getCustomView();
        TextView textView = tab.getCustomView().findViewById(R.id.tvDot);
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(count));
        }
    }
}
