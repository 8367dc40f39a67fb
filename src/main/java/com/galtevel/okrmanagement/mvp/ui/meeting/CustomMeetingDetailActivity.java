/*
 * Shows one meeting's detail. It reads the meeting id from the launching intent, asks the
 * MeetingPresenter for the detail, and on the result fills the title, the task count badge and a
 * horizontal agenda strip. Picking an agenda rebuilds the pager below through one shared
 * ViewPagerAdapter, and the pages it gets depend on the agenda type. fragmentList and tabTitles
 * are reused on each rebuild and must stay the same length. The first load builds the strip and
 * the first agenda's pages, while later loads, triggered by sticky CommonEvent codes, only replace
 * the strip data and keep the selected index.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.BscAnalyzeFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodingFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.TargetResolveFragment;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MeetingContract.View so the injected presenter can hand its results back through
 * getMeetingDetailResult.
 */
public class CustomMeetingDetailActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View {
    @BindView(R.id.rlvAgenda)
    RecyclerView rlvAgenda;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    FixBugsViewPager viewPager;

    /**
     * Id of the shown meeting, sent both in the detail request and to the task screen; it stays 0
     * when the intent carries no "b" bundle.
     */
    private long meetingId;
    private AgendaAdapter agendaAdapter;
    /**
     * Latest detail from the presenter; while it is null, initTabLayout passes no host id and
     * grants no meeting-level edit rights.
     */
    private MeetingDetailBean meetingDetailBean;
    /**
     * Read only when the task button is clicked, so a click before the detail arrives sends null.
     */
    private String mMeetingName;

    /**
     * Rebuilt in place by initTabLayout. fragmentList is the very list the pager adapter holds, so
     * clearing it also empties the adapter's pages until notifyDataSetChanged runs.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Created on the first initTabLayout call and reused for every later agenda.
     */
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Builds the meeting component with this activity as the view and injects the presenter into
     * it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_custom_meeting;
    }

    /**
     * The order matters: meetingId must be set before the task button and the detail request read
     * it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Both the intent and the "b" bundle are checked, so a launch without extras keeps
        // meetingId at 0 instead of failing.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            meetingId = getIntent().getBundleExtra("b").getLong("meetingId", 0);
        }
        initTaskButton();
        getMeetingDetail(false);
    }

    /**
     * Shows the top-right task button. A click opens AiManageActivity tied to this meeting by its
     * id, the meeting module type and its name, with that screen's tab layout hidden.
     */
    private void initTaskButton() {
        rightImgDotLayout.setVisibility(View.VISIBLE);
        rightImgDotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("relationId", meetingId);
                bundle.putInt("relationModuleId", EnumConstant.ModuleEnum.MEETING.getType());
                bundle.putString("relationName", mMeetingName);
                bundle.putBoolean("hideTabLayout", true);
                SysUtils.startActivity(mActivity, AiManageActivity.class, bundle);
            }
        });
    }

    /**
     * Requests the non-template meeting with meetingId. The refresh flag comes back unchanged in
     * getMeetingDetailResult, where it chooses a full rebuild or a data swap.
     */
    private void getMeetingDetail(boolean refresh) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("isTemplate", false);
        paramMap.put("id", meetingId);
        mPresenter.getMeetingDetail(paramMap, refresh);
    }

    /**
     * The first agenda is marked selected before binding, so it draws highlighted and matches the
     * pages built for index 0.
     */
    private void initRlvAgenda(List<AgendaBean> agendaBeans) {
        if (agendaBeans != null && agendaBeans.size() > 0) {
            agendaBeans.get(0).setSelected(true);
        }
        rlvAgenda.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        agendaAdapter = new AgendaAdapter(agendaBeans);
        agendaAdapter.bindToRecyclerView(rlvAgenda);
        // A click keeps exactly one agenda selected: all flags are cleared, the clicked one is
        // set, the strip redraws, and the pager is rebuilt for that agenda.
        agendaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                agendaAdapter.changeSelectedStatus(false);
                agendaAdapter.getItem(position).setSelected(true);
                agendaAdapter.notifyDataSetChanged();
                initTabLayout(agendaAdapter.getItem(position), position);
            }
        });
    }

    /**
     * Each branch adds one title for every fragment it adds, so getPageTitle stays aligned with
     * getItem.
     */
    private void initTabLayout(AgendaBean agendaBean, int adaPosition) {
        tabTitles.clear();
        fragmentList.clear();
        // Shown by default; only type 1 hides it, because that type has a single page.
        tabLayout.setVisibility(View.VISIBLE);
        switch (agendaBean.getAgendumType()) {
            // Single page. Its arguments are filled only when the first item has an exam;
            // otherwise the fragment gets an empty bundle.
            case 1:
                tabLayout.setVisibility(View.GONE);
                Bundle agendaBundle = new Bundle();
                List<AgendaBean.ItemListBean> itemListBeans = agendaBean.getItemList();
                if (itemListBeans != null && !itemListBeans.isEmpty()) {
                    AgendaBean.ItemListBean itemListBean = itemListBeans.get(0);
                    if (itemListBean.getExam() != null) {
                        // Participant count is the number of comma-separated ids, e.g. "3,7,9"
                        // gives 3; an empty or null string gives 0.
                        agendaBundle.putInt("agendParticipant", TextUtils.isEmpty(agendaBean.getParticipantId()) ? 0 : agendaBean.getParticipantId().split(",").length);
                        agendaBundle.putSerializable("meetingAgendaItemBean", itemListBean);
                        agendaBundle.putLong("meetingExamId", itemListBean.getExam().getId());
                        agendaBundle.putSerializable("meetingAgendaDetail", agendaBean);
                    }
                }

                tabTitles.add(agendaBean.getAgendumName());
                fragmentList.add(MeetingStragegyMakingFragment.getInstance(agendaBundle));
                break;
            case 2://战略解码
                Bundle strategyDecodingBundle = new Bundle();
                strategyDecodingBundle.putSerializable("meetingAgendaDetail", agendaBean);
                // The host id is passed only once the detail has loaded.
                if (meetingDetailBean != null) {
                    strategyDecodingBundle.putLong("meetingHostId", meetingDetailBean.getHostId());
                }
                tabTitles.add(agendaBean.getAgendumName());
                fragmentList.add(StrategyDecodingFragment.getInstance(strategyDecodingBundle));
                break;
            case 3://绩效分析
                Bundle bscbundle = new Bundle();
                bscbundle.putSerializable("meetingAgendaDetail", agendaBean);
                tabTitles.add(agendaBean.getAgendumName());
                fragmentList.add(BscAnalyzeFragment.getInstance(bscbundle));
                break;
            case 4://目标解码
                Bundle targetDecodingBundle = new Bundle();
                // Reads agendaAdapter's data, which exists here because the strip is always built
                // before any tabs.
                targetDecodingBundle.putSerializable("meetingAgendaItemBean", getTargetResolveData());
                targetDecodingBundle.putSerializable("meetingAgendaDetail", agendaBean);
                tabTitles.add(agendaBean.getAgendumName());
                fragmentList.add(TargetResolveFragment.getInstance(targetDecodingBundle));
                break;
            case 5:
                Bundle bundle = new Bundle();
                tabTitles.add(agendaBean.getAgendumName());
                fragmentList.add(PersonalPBCListFragment.getInstance(bundle));
                break;
            // Custom agenda: one tab per item of type 0, 1, 2, 6 or 12; type 3 items are gathered
            // for the conclusion page; types 10, 11 and any other are skipped; a conclusion tab
            // always comes last. For item types [0, 3, 1] the tabs are the text item, the file
            // item and the conclusion, and bscBeans holds the type-3 item.
            default:
                Bundle customBundle = new Bundle();
                customBundle.putSerializable("meetingAgendaDetail", agendaBean);
                List<AgendaBean.ItemListBean> bscBeans = new ArrayList<>();
                if (agendaBean != null && agendaBean.getItemList() != null) {
                    for (int i = 0; i < agendaBean.getItemList().size(); i++) {
                        AgendaBean.ItemListBean itemListBean = agendaBean.getItemList().get(i);
                        int itemType = itemListBean.getItemType();
                        // This set must match the cases below that add a fragment, or titles and
                        // pages would shift against each other.
                        if (itemType == 0 || itemType == 1 || itemType == 2 || itemType == 6 || itemType == 12) {//绩效不需要添加在选项卡
                            tabTitles.add(itemListBean.getItemName());
                        }
                        switch (itemListBean.getItemType()) {
                            case 0://文字
                                Bundle textbundle = new Bundle();
                                textbundle.putSerializable("meetingAgendaItemBean", itemListBean);
                                fragmentList.add(MeetingMaterailTextFragment.getInstance(textbundle));
                                break;
                            case 1://文件
                                Bundle filebundle = new Bundle();
                                filebundle.putSerializable("meetingAgendaItemBean", itemListBean);
                                fragmentList.add(MeetingMaterailFileFragment.getInstance(filebundle));
                                break;
                            case 2://图片
                                Bundle picturebundle = new Bundle();
                                picturebundle.putSerializable("meetingAgendaItemBean", itemListBean);
                                fragmentList.add(MeetingMaterailPictureFragment.getInstance(picturebundle));
                                break;
                            case 3://绩效
                                bscBeans.add(itemListBean);
                                break;
                            case 10:
                            case 11:
                                break;
                            case 6://调查问卷
                                Bundle mdsfbundle = new Bundle();
                                // Without an exam the survey page is still added, with an empty
                                // bundle, so the title added above keeps a page.
                                if (itemListBean.getExam() != null) {
                                    mdsfbundle.putInt("agendParticipant", TextUtils.isEmpty(agendaBean.getParticipantId()) ? 0 : agendaBean.getParticipantId().split(",").length);
                                    mdsfbundle.putSerializable("meetingAgendaItemBean", itemListBean);
                                    mdsfbundle.putLong("meetingExamId", itemListBean.getExam().getId());
                                    mdsfbundle.putString("meetingAgendParticipant", agendaBean.getParticipantId());
                                    mdsfbundle.putSerializable("meetingAgendaDetail", agendaBean);
                                }

                                fragmentList.add(MeetingDocSurveyFragment.getInstance(mdsfbundle));
                                break;
                            case 12://文档
                                Bundle docbundle = new Bundle();
                                docbundle.putSerializable("meetingAgendaItemBean", itemListBean);
                                fragmentList.add(MeetingMaterialDocFragment.Companion.getInstance(docbundle));
                                break;
                            default:
                                break;
                        }
                    }
                }

                Bundle conclusionBundle = new Bundle();
                conclusionBundle.putLong("meetingAgendId", agendaBean.getId());
                // Editing is allowed only while the meeting status is not 2 and the current user
                // is host or secretary of the meeting or of this agenda. For example, status 1
                // with the user's id equal to the agenda's host id gives true.
                conclusionBundle.putBoolean("meetingEditEnable", !isComplated(meetingDetailBean) && (isHost(meetingDetailBean) || isSecretaryId(meetingDetailBean) || isHost(agendaBean) || isSecretaryId(agendaBean)));
                // bscBeans is an ArrayList, so the cast to Serializable holds.
                conclusionBundle.putSerializable("meetingAgendaItemBean", (Serializable) bscBeans);//会议绩效传递到结论页
                tabTitles.add("会议结论");
                fragmentList.add(MeetingConclusionFragment.getInstance(conclusionBundle));
                break;
        }
        // The first build creates the adapter and links the tabs with autoRefresh on, so the tabs
        // follow later adapter changes. Later builds swap the lists in and move back to the first
        // tab.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
            viewPager.setAdapter(viewPagerAdapter);
            tabLayout.setupWithViewPager(viewPager, true);
        } else {
            viewPagerAdapter.setFragmentList(fragmentList, tabTitles);
            tabLayout.getTabAt(0).select();
        }
    }

    //返回第一个战略会议里战略解码的目标解码数据
    private AgendaBean.ItemListBean getTargetResolveData(){
        // Scans the loaded agendas in order and returns the third item of the first type-2 agenda
        // holding at least three items. For agendas of types [1, 2, 4] where the type-2 one has
        // items [a, b, c], the result is c. Returns null when none qualifies.
        for (AgendaBean agendaBean : agendaAdapter.getData()) {
            if (agendaBean != null){
                if (agendaBean.getAgendumType()==2 && agendaBean.getItemList() != null && agendaBean.getItemList().size() >= 3){
                    return agendaBean.getItemList().get(2);
                }
            }
        }
        return null;
    }

    /**
     * Meeting-level host check; false before the detail loads.
     */
    private boolean isHost(MeetingDetailBean meetingDetails) {
        return meetingDetails != null && LocalData.getInstance().getUser().getUserid() == meetingDetails.getHostId();
    }

    /**
     * Status 2 counts as completed; a null detail counts as not completed.
     */
    private boolean isComplated(MeetingDetailBean meetingDetails) {
        return meetingDetails != null && meetingDetails.getStatus() == 2;
    }

    /**
     * Secretary ids are strings, so the user id is turned into text first: user 15 matches "15". A
     * null detail gives false.
     */
    private boolean isSecretaryId(MeetingDetailBean meetingDetails) {
        if (meetingDetails != null) {
            return String.valueOf(LocalData.getInstance().getUser().getUserid()).equals(meetingDetails.getSecretaryId());
        }
        return false;
    }

    /**
     * Agenda-level counterparts of the meeting checks, letting an agenda's own host or secretary
     * edit its conclusion.
     */
    private boolean isHost(AgendaBean agendaBean) {
        return agendaBean != null && LocalData.getInstance().getUser().getUserid() == agendaBean.getHostId();
    }

    private boolean isSecretaryId(AgendaBean agendaBean) {
        if (agendaBean != null) {
            return String.valueOf(LocalData.getInstance().getUser().getUserid()).equals(agendaBean.getSecretaryId());
        }
        return false;
    }

    float downX;
    float downY;
    float lastX;
    float lastY;
    private int containerHeight;
    private int containerWidth;

    /**
     * Records the base container's size each time the window gains focus, by which point layout
     * has measured it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);//重写方法

        if (hasFocus) {
            containerHeight = commonContainer.getHeight();
            containerWidth = commonContainer.getWidth();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * A null detail is ignored. A first load builds the strip and the first agenda's pages. A
     * refresh keeps the current pages and only swaps the strip data, reselecting the same index in
     * the new list.
     */
    @Override
    public void getMeetingDetailResult(MeetingDetailBean meetingDetailBean, boolean isRefresh) {
        if (meetingDetailBean != null) {
            this.meetingDetailBean = meetingDetailBean;
            mMeetingName = meetingDetailBean.getMeetingName();
            titleTv.setText(meetingDetailBean.getMeetingName());
            tvImgRightDotNum.setText(String.valueOf(meetingDetailBean.getTaskCount()));
            if (!isRefresh) {
                initRlvAgenda(meetingDetailBean.getAgendumList());
                if (!agendaAdapter.getData().isEmpty()) {
                    initTabLayout(agendaAdapter.getItem(0), 0);
                }
            } else {
                // Before the strip exists there is nothing to swap, so a refresh then only updates
                // the title and the badge.
                if (agendaAdapter != null) {
                    // Index of the selected agenda in the old data, or 0 if none is selected. For
                    // example, index 1 with a new list of three marks its second agenda; a list
                    // too short to reach the index leaves nothing selected.
                    int clickPosition = agendaAdapter.getClickPosition();
                    if (meetingDetailBean.getAgendumList() != null && meetingDetailBean.getAgendumList().size() > clickPosition) {
                        meetingDetailBean.getAgendumList().get(clickPosition).setSelected(true);
                    }
                    agendaAdapter.setNewData(meetingDetailBean.getAgendumList());
                }
            }
        }
    }

    /**
     * Sticky subscription on the main thread, so the latest sticky CommonEvent is also delivered
     * when this subscriber registers. Codes 36 to 40 reload the detail as a refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                getMeetingDetail(true);
                break;
            default:
                break;
        }
    }

    /**
     * Agenda strip adapter. The selection lives in each AgendaBean's selected flag and is drawn as
     * a blue or grey chip.
     */
    private static class AgendaAdapter extends BaseQuickAdapter<AgendaBean, BaseViewHolder> {
        public AgendaAdapter(List<AgendaBean> data) {
            super(R.layout.adapter_item_meeting_agenda, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgendaBean item) {
            helper.setText(R.id.checkbox, item.getAgendumName());
            helper.setBackgroundRes(R.id.checkbox, item.isSelected() ? R.drawable.title_blue : R.drawable.title_glay);
            helper.setTextColor(R.id.checkbox, item.isSelected() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_808080));
        }

        /**
         * Sets every agenda's flag without redrawing; callers must call notifyDataSetChanged
         * themselves.
         */
        public void changeSelectedStatus(boolean selected) {
            for (AgendaBean item : mData) {
                item.setSelected(selected);
            }
        }

        /**
         * Returns the first selected index, or 0 when none is selected or the list is empty.
         */
        public int getClickPosition() {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isSelected()) {
                    return i;
                }
            }
            return 0;
        }
    }

    /**
     * Pager adapter over a list of fragments and an array of titles copied at set time.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the caller's list itself, not a copy, so changes to that list change the pages.
         */
        List<BaseFragment> mFragmentList;
        private String[] mTabTitles;

        /**
         * Cloning keeps the titles apart from later edits by the caller. Null titles stay null and
         * show as empty strings.
         */
        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] tabTitles) {
            super(fm);
            mTabTitles = tabTitles == null ? null : tabTitles.clone();
            this.mFragmentList = fragmentList;
        }

        /**
         * Copies the list into an array, so the titles stay fixed until setFragmentList is called.
         */
        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> tabTitles) {
            super(fm);
            if (tabTitles != null) {
                mTabTitles = tabTitles.toArray(new String[tabTitles.size()]);
            }
            this.mFragmentList = fragmentList;
        }

        /**
         * Swaps in new pages and titles, keeping the old titles when tabTitles is null, then
         * notifies the pager, which asks getItemPosition about each live fragment.
         */
        public void setFragmentList(List<BaseFragment> fragmentList, List<String> tabTitles) {
            this.mFragmentList = fragmentList;
            if (tabTitles != null) {
                mTabTitles = tabTitles.toArray(new String[tabTitles.size()]);
            }
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles == null ? "" : mTabTitles[position];
        }

        /**
         * Fragments missing from the current list report POSITION_NONE, so the pager drops them
         * after a swap; because initTabLayout creates new fragment instances each time, the old
         * pages are removed and the new ones are created.
         */
        @Override
        public int getItemPosition(Object object) {
            if (mFragmentList.contains(object)) {
                return mFragmentList.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }
    }
}
