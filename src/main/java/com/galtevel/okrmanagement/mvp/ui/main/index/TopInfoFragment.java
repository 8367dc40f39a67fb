/*
 * Renders the top section of the home index screen: a time-of-day greeting with the user's avatar
 * and name, four counter tiles with "new" badges, a rotating banner, and a five-column grid of
 * shortcut entries that open other screens. initData lays out the header, builds the grid from the
 * comma-separated tab ids kept in LocalData, prepares the banner, then asks the presenter for the
 * home banner and the counters. getHomeBannerResult clears the shared banner list and then calls
 * requestCurrentConference, which appends one slide per current meeting, so the home item always
 * comes first. Both the banner list and the shortcut list are mutated in place and owned by their
 * adapters, and sticky EventBus events reload the counters, banner or grid.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.HomeIdeaBannerBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.OperationTabEnum;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryActivity;
import com.galtevel.okrmanagement.mvp.ui.activity.WebReportActivity;
import com.galtevel.okrmanagement.mvp.ui.adapter.ShortcutEntryAdapter;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectCenterActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.documentSotre.DocumentStoreActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.OperationTabActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderListActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CollectActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverGoodsListActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.InvoicingListActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.PlanManageActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayListActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationListActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ImportantAffairsActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastManageActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocusSettingActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.UserLocusListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckManageActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.SystemHelper;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IndexContract.View for IndexPresenter, receiving the counter and banner results
 * through getAppHomeNum and getHomeBannerResult.
 */
public class TopInfoFragment extends OkrBaseFragment<IndexPresenter> implements IndexContract.View {

    /**
     * Backing list passed by reference to IdeaAdapter; it is cleared and appended to but never
     * reassigned, so a notifyDataSetChanged on the adapter always sees the current contents.
     */
    private List<HomeIdeaBannerBean> mBannerDataList = new ArrayList<>();
    //banner 刷新adapter 控制刷新
    private IdeaAdapter mIdeaAdapter;
    @BindView(R.id.feedback_tv)
    TextView feedbackTv;
    @BindView(R.id.feedback_add_tv)
    TextView feedBackAddTv;
    @BindView(R.id.follow_tv)
    TextView followTv;
    @BindView(R.id.divide_line_10)
    View divideLine10;
    @BindView(R.id.important_reminder_tv)
    TextView importantReminderTv;
    @BindView(R.id.important_reminder_add_tv)
    TextView importantReminderAddTv;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.notice_add_tv)
    TextView noticeAddTv;
    @BindView(R.id.ideaBanner)
    Banner mIdeaBanner;
    @BindView(R.id.cardViewBanner)
    CardView cardViewBanner;
    @BindView(R.id.time_tip_tv)
    TextView timeTipTv;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.cardViewShortCut)
    CardView cardViewShortCut;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.user_info_layout)
    ConstraintLayout userInfoLayout;

    private ShortcutEntryAdapter shortcutEntryAdapter;
    /**
     * Same list instance handed to ShortcutEntryAdapter; refreshTabDatas rebuilds it in place and
     * then notifies the adapter.
     */
    private List<ShortcutEntryAdapter.ShortcutEntry> shortcutEntryDataList = new ArrayList<>();


    /**
     * Factory that attaches the given bundle as the fragment's arguments; a null bundle simply
     * leaves no arguments.
     */
    public static TopInfoFragment getInstance(Bundle bundle) {
        TopInfoFragment fragment = new TopInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger IndexComponent with this fragment bound as the view and injects this
        // fragment's dependencies.
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the top-info layout without attaching it to the container; the returned root
        // becomes the fragment's view.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_top_info, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the greeting follows the clock when the user comes back to
        // the screen hours later.
        timeTipTv.setText(getTimeTip());
        // Guards the reload of the avatar, which picks up a picture changed elsewhere while this
        // screen was paused.
        if (userImg != null) {
            ImageUtil.loadUserImgByIdWithCache(userImg, LocalData.getInstance().getUser().getUserid() + "");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From Lollipop on, the header is pushed below the status bar: with a 24px status bar and
        // 64dp equal to 168px, the top padding is 192px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
            userInfoLayout.setPadding(0, ConvertUtils.dp2px(64) + statusBarHeight, 0, ConvertUtils.dp2px(16));
        } else {
            userInfoLayout.setPadding(0, ConvertUtils.dp2px(64), 0, ConvertUtils.dp2px(16));
        }

        // The divider shows when the user holds either the app_todayPlan or the app_kpi permission
        // and is hidden only when both are missing.
        if (BusinessUtil.judgeHaveAuth("app_todayPlan")) {
            divideLine10.setVisibility(View.VISIBLE);
        } else {
            if (BusinessUtil.judgeHaveAuth("app_kpi")) {
                divideLine10.setVisibility(View.VISIBLE);
            } else {
                divideLine10.setVisibility(View.GONE);
            }
        }

        //初始化个人信息
        ImageUtil.loadUserImgByIdWithCache(userImg, LocalData.getInstance().getUser().getUserid() + "");
        // A name that is null, empty or only whitespace is shown as an empty string.
        userNameTv.setText(!StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName()) ? LocalData.getInstance().getUser().getUserName() : "");
        timeTipTv.setText(getTimeTip());

        cardViewShortCut.setVisibility(View.VISIBLE);
        //recycleView
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        // Five columns in vertical orientation, so the shortcut entries wrap into rows of five.
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Enables the adapter's top padding option for its items before it is attached to the
        // RecyclerView.
        shortcutEntryAdapter = new ShortcutEntryAdapter(R.layout.adapter_shortcut_entry_item, shortcutEntryDataList);
        shortcutEntryAdapter.setPaddingTopEnable(true);

        recyclerView.setAdapter(shortcutEntryAdapter);
        // Must run after the adapter is created, because refreshTabDatas ends by notifying
        // shortcutEntryAdapter.
        refreshTabDatas();

        // Routes a tapped shortcut to its screen by matching the entry's display name against a
        // fixed set of labels.
        shortcutEntryAdapter.setOnItemClickListener(new ShortcutEntryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShortcutEntryAdapter.ShortcutEntry entry, int position) {
                // Reads the entry back from the adapter by position instead of using the entry
                // argument passed in.
                ShortcutEntryAdapter.ShortcutEntry targetEntry = shortcutEntryAdapter.getItem(position);
                // Matching is exact string equality on the tab name supplied by OperationTabEnum
                // or the appended trailing entry, so a renamed label falls through to default and
                // does nothing.
                switch (targetEntry.getName()) {
                    case "能爪手":
                        SysUtils.startActivity(getActivity(), TendersListActivity.class);
                        break;
                    case "要事提醒":
                        SysUtils.startActivity(getActivity(), ImportantReminderListActivity.class);
                        break;
                    case "复盘":
                        SysUtils.startActivity(getActivity(), ReplayListActivity.class);
                        break;
                    case "督办":
                        SysUtils.startActivity(getActivity(), AiManageActivity.class);
                        break;
                    case "知识库":
                        SysUtils.startActivity(getActivity(), KnowledgeBaseActivity.class);
                        break;
                    case "收集中心":
                        SysUtils.startActivity(getActivity(), CollectCenterActivity.class);
                        break;
                    case "会议":
                        SysUtils.startActivity(getActivity(), MeetingListNewActivity.class);
                        break;
                    case "计划":
                        SysUtils.startActivity(getActivity(), DocPlanActivity.class);
                        break;
                    case "项目":
                        // This label and the one for TaskListActivity further down open the same
                        // list with the same flag.
                        TaskListActivity.Companion.startActivity(mContext, true);
                        break;
                    case "目标":
                        // The "from" extra tells TargetManageActivity which screen opened it.
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "needDoFragment");
                        SysUtils.startActivity(getActivity(), TargetManageActivity.class, bundle);
                        break;
                    case "开票":
                        InvoicingListActivity.Companion.startActivity(mContext, 0);
                        break;
                    case "日计划":
                        SysUtils.startActivity(getActivity(), ThreeContrastManageActivity.class);
                        break;
                    case "销售计划":
                        SysUtils.startActivity(getActivity(), PlanManageActivity.class);
                        break;
                    case "库存查询":
                        Bundle bundles = new Bundle();
                        SysUtils.startActivity(getActivity(), StockQueryActivity.class, bundles);
                        break;
                    case "客户":
                        SysUtils.startActivity(getActivity(), CustomerManageActivity.class);
                        break;
                    case "报表":
                        Bundle bundlee = new Bundle();
                        SysUtils.startActivity(getActivity(), WebReportActivity.class, bundlee);
                        break;
                    case "待办":
                        TaskListActivity.Companion.startActivity(mContext, true);
                        break;
                    case "我的部门":
                        // Opens the shared contacts screen scoped to the current user's
                        // department, passing its name and id from LocalData.
                        Bundle bundlef = new Bundle();
                        bundlef.putString("title", "我的部门");
                        bundlef.putString("deptName", LocalData.getInstance().getUser().getDepName());
                        bundlef.putString("deptId", LocalData.getInstance().getUser().getDepid());
                        SysUtils.startActivity(getActivity(), CommonContactsActivity.class, bundlef);
                        break;
                    case "组织架构":
                        // Same contacts screen as the department entry, but without a department,
                        // so only the title distinguishes it.
                        Bundle bundleff = new Bundle();
                        bundleff.putString("title", "组织架构");
                        SysUtils.startActivity(getActivity(), CommonContactsActivity.class, bundleff);
                        break;
                    case "邀请人员":

                        break;
                    case "简报":
                        Bundle bundleg = new Bundle();
                        SysUtils.startActivity(getActivity(), BriefReportActivity.class, bundleg);
                        break;
                    case "要事":
                        SysUtils.startActivity(getActivity(), ImportantAffairsActivity.class);
                        break;
                    case "打卡":
                        SysUtils.startActivity(getActivity(), WorkCheckManageActivity.class);
                        break;
                    case "考勤轨迹":
                        SysUtils.startActivity(getActivity(), UserLocusListActivity.class);
                        break;
                    case "轨迹设置":
                        SysUtils.startActivity(getActivity(), LocusSettingActivity.class);
                        break;
                    case "PBC":
                        SysUtils.startActivity(getActivity(), SalePbcListActivity.class);
                        break;
                    case "合同":
                        SysUtils.startActivity(getActivity(), ContractActivity.class);
                        break;
                    case "文档":
                        SysUtils.startActivity(getActivity(), DocManEnterActivity.class);
                        break;
                    case "文档库":
                        SysUtils.startActivity(getActivity(), DocumentStoreActivity.class);
                        break;
                    case "站点管理":
                        StationListActivity.Companion.startActivity(mContext, false);
                        break;
                    case "图书室":
                        SystemHelper.jumpToWeChatApplet(mContext);
                        break;
                    case "发货":
                        DeliverGoodsListActivity.Companion.startActivity(mContext);

                        break;
                    // The trailing entry that refreshTabDatas always appends; it opens the screen
                    // that lists all operation tabs.
                    case "更多":
                        SysUtils.startActivity(getActivity(), OperationTabActivity.class);
                        break;
                    // Labels not listed here are ignored.
                    default:
                        break;
                }
            }
        });
        //banner
        initIdeaBanner();
        //首页banner
        getHomeBanner();
        // The banner request is issued before the counters request; the two results arrive
        // independently and update separate views.
        getAppHomeNumRequest();
    }

    /**
     * Fetches the meetings current for this user; with isSetRead false, each returned meeting is
     * appended to the banner as a slide, and with isSetRead true the response is left to the base
     * subscriber.
     */
    public void requestCurrentConference(boolean isSetRead){
        Map<Object, Object> map = new HashMap<>();
        map.put("isSetRead", isSetRead);
        // The app-wide error handler is passed to CommonSubscriber so failed requests go through
        // the shared handling instead of reaching onNext.
        RxErrorHandler handler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();

        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(MeetingServiceNew.class).currentConference(map)
                .compose(RxUtils.applySchedulers(TopInfoFragment.this, false))
                .subscribe(new CommonSubscriber<BaseBean<List<MeetingData>>>(handler) {
                    @Override
                    public void onNext(BaseBean<List<MeetingData>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()){
                            // Nothing is added when the call fails, the data is null or empty, or
                            // isSetRead is true, so the banner keeps whatever getHomeBannerResult
                            // left in it.
                            if (baseBean.getData() != null && !baseBean.getData().isEmpty()&& !isSetRead){
                                for (MeetingData data : baseBean.getData()) {
                                    HomeIdeaBannerBean bean = new HomeIdeaBannerBean();
                                    // Tags the slide with the meeting module type so the banner
                                    // click handler opens the meeting detail instead of the idea
                                    // list.
                                    bean.setBannerModule(EnumConstant.ModuleEnum.E_MEETING.getType());
                                    bean.setId(data.getId());
                                    bean.setTitle(data.getName());
                                    // Builds two lines: a time range of start day and HH:mm to end
                                    // day and HH:mm, then the address, with DataUtils.checkString
                                    // guarding a null address.
                                    bean.setContent("会议时间：" + TimeUtils.descriptiveDataNew(data.getStartTime()) + " " + TimeUtils.long2String(data.getStartTime(), TimeUtils.DATA_FORMAT_HH_MM)
                                            + "~" + TimeUtils.descriptiveDataNew(data.getEndTime()) + " " + TimeUtils.long2String(data.getEndTime(), TimeUtils.DATA_FORMAT_HH_MM) + "\n会议地点：" + DataUtils.checkString(data.getAddress()));
                                    // Appends after whatever is already in the list; the clear
                                    // happens in getHomeBannerResult just before this request, so
                                    // meetings are not duplicated across reloads.
                                    mBannerDataList.add(bean);
                                }
                                // Makes the card visible even when getHomeBannerResult hid it for
                                // a missing home banner, so meetings alone are enough to show it.
                                cardViewBanner.setVisibility(View.VISIBLE);
                                mIdeaAdapter.notifyDataSetChanged();
                            }

                        }

                    }
                });
    }

    /**
     * Sends the meeting id to the noSendConference endpoint; the response is left to
     * CommonSubscriber's default handling.
     */
    public void noSendConference(String id){
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        RxErrorHandler handler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();

        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(MeetingServiceNew.class).noSendConference(map)
                .compose(RxUtils.applySchedulers(TopInfoFragment.this, false))
                .subscribe(new CommonSubscriber<BaseBean>(handler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);

                    }
                });
    }

    /**
     * Wires the adapter to mBannerDataList and configures the auto-scrolling banner with circle
     * indicators before any data arrives.
     */
    private void initIdeaBanner() {
        mIdeaAdapter = new IdeaAdapter(mBannerDataList);
        mIdeaAdapter.setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerItemClickListener(HomeIdeaBannerBean bannerBean) {
                // Meeting slides open the meeting detail for the stored id with mode 1; every
                // other slide opens the idea list.
                if ((bannerBean.getBannerModule() == EnumConstant.ModuleEnum.E_MEETING.getType())) {
                    MeetingDetailNewActivity.Companion.startActivity(getActivity(),bannerBean.getId(),1);
                } else {
                    SysUtils.startActivity(getActivity(), HomeIdeaListActivity.class);
                }
            }
        });
        // Slides advance every 3000 ms once start is called.
        mIdeaBanner.setLoopTime(3000);
        mIdeaBanner.setAdapter(mIdeaAdapter);
        mIdeaBanner.setIndicator(new CircleIndicator(mContext));
        mIdeaBanner.setIndicatorNormalColorRes(R.color.color_eeeeee);
        mIdeaBanner.setIndicatorSelectedColorRes(R.color.color_4ba4f8);
        // Normal and selected indicator widths are 4dp and 6dp, so the current slide's dot is
        // drawn wider.
        mIdeaBanner.setIndicatorWidth(ConvertUtils.dp2px(4), ConvertUtils.dp2px(6));
        mIdeaBanner.setIndicatorRadius(ConvertUtils.dp2px(4));
        mIdeaBanner.start();
    }

    /**
     * Schedules the guide only when the grid has entries; since refreshTabDatas always appends the
     * trailing entry, the list is not empty once initData has run.
     */
    private void initTips() {
        if (shortcutEntryAdapter != null && !shortcutEntryAdapter.getData().isEmpty()) {
            // The 300 ms delay gives the RecyclerView time to lay out its children before the last
            // one is looked up.
            postDelayed(300, new EventListener() {
                @Override
                public void run() {
                    // Picks the child at the last data index, which is the trailing entry appended
                    // by refreshTabDatas; getChildAt only counts attached views.
                    showTips(recyclerView.getChildAt(shortcutEntryAdapter.getData().size() - 1));
                }
            });
        }
    }

    private void showTips(View view) {
        // Highlights the given view with a tip layout shown 10dp away from it; with
        // alwaysShow(false) the guide library remembers the "OperationTabMore" label and does not
        // show the guide again.
        NewbieGuide.with(getActivity())
                .setLabel("OperationTabMore")
                .addGuidePage(GuidePage.newInstance().addHighLight(view, new RelativeGuide(R.layout.page_tips_daily_plan_new, 3, ConvertUtils.dp2px(10)) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        view.findViewById(R.id.ivArrowRight).setVisibility(View.VISIBLE);
                        TextView tvTipsDesc = (TextView) view.findViewById(R.id.tvTipsDesc);
                        tvTipsDesc.setText("点击这里，可以查看和进入应用，\n并可以自定义首页显示");
                    }
                }))
                .alwaysShow(false)
                .show();
    }


    /**
     * Rebuilds the shortcut grid from the comma-separated tab ids stored in LocalData, dropping
     * some tabs and gating others on permissions, then appends the trailing entry.
     */
    private void refreshTabDatas() {
        shortcutEntryDataList.clear();
        // With no stored ids, the grid holds only the trailing entry.
        if (!TextUtils.isEmpty(LocalData.getInstance().getOperationTabCommon())) {
            // For example "3,12,5" yields three ids, checked in that order, so the stored order is
            // the display order.
            String[] tabStr = LocalData.getInstance().getOperationTabCommon().split(",");
            for (String tab : tabStr) {
                // Each piece must be a plain decimal integer, since Integer.parseInt throws
                // NumberFormatException on anything else, including spaces around the commas.
                OperationTabEnum tabEnum = OperationTabEnum.getTabEnum(Integer.parseInt(tab));
                // Ids with no matching OperationTabEnum are skipped instead of shown.
                if (tabEnum == null) continue;
                // The daily plan, target and sell plan tabs never appear in this grid, whatever is
                // stored.
                if (tabEnum.getId() == OperationTabEnum.TAB_DAILY_PLAN.getId() ||
                        tabEnum.getId() == OperationTabEnum.TAB_TARGET.getId() ||
                        tabEnum.getId() == OperationTabEnum.TAB_SELL_PLAN.getId()) {
                    continue;
                }

                // The deliver, station, contract and invoice tabs are each added only when their
                // own permission check passes, and in every case the loop moves on without
                // reaching the unconditional add.
                if (tabEnum.getTabName().equals(OperationTabEnum.TAB_DELIVER.getTabName())) {
                    if (BusinessUtil.judgeHaveAuth("app_contract_deliver")) {
                        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry(tabEnum.getTabName(), tabEnum.getDrawableRes()));
                    }
                    continue;
                }

                if (tabEnum.getTabName().equals(OperationTabEnum.TAB_STATION.getTabName())) {
                    if (BusinessUtil.taskStationAuth()) {
                        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry(tabEnum.getTabName(), tabEnum.getDrawableRes()));
                    }
                    continue;
                }
                if (tabEnum.getTabName().equals(OperationTabEnum.TAB_CONTRACT.getTabName())) {
                    if (BusinessUtil.appContractInfoAuth()) {
                        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry(tabEnum.getTabName(), tabEnum.getDrawableRes()));
                    }
                    continue;
                }
                if (tabEnum.getTabName().equals(OperationTabEnum.TAB_INVOICE.getTabName())) {
                    if (BusinessUtil.appContractInvoice()) {
                        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry(tabEnum.getTabName(), tabEnum.getDrawableRes()));
                    }
                    continue;
                }
                shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry(tabEnum.getTabName(), tabEnum.getDrawableRes()));
            }
        }
        // Always the last entry, which is what initTips relies on when it highlights the final
        // grid child.
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("更多", R.drawable.more_one));
        // One full rebind of the grid, since the list was cleared and refilled.
        shortcutEntryAdapter.notifyDataSetChanged();
    }

    /**
     * Callback for a banner slide click, carrying the slide's bean.
     */
    private interface OnBannerItemClickListener {
        void onBannerItemClickListener(HomeIdeaBannerBean bannerBean);
    }

    /**
     * Binds each HomeIdeaBannerBean to a title and content line and forwards slide clicks to the
     * registered listener.
     */
    public static class IdeaAdapter extends BannerAdapter<HomeIdeaBannerBean, IdeaViewHolder> {

        /**
         * Stays null until setOnItemClickListener is called; clicks before that are ignored by the
         * null check in onBindView.
         */
        public OnBannerItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnBannerItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public IdeaAdapter(List<HomeIdeaBannerBean> mData) {
            super(mData);
        }

        @Override
        public IdeaViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent for layout params but without attaching, as RecyclerView
            // requires.
            return new IdeaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_home_idea_banner, parent, false));
        }

        @Override
        public void onBindView(IdeaViewHolder holder, final HomeIdeaBannerBean data, int position, int size) {
            holder.tvTitle.setText(DataUtils.checkString(data.getTitle()));
            holder.tvSubTitle.setText(DataUtils.checkString(data.getContent()));

            // A new click listener is set on every bind, capturing that position's bean, so a
            // recycled view always reports its current data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onBannerItemClickListener(data);
                    }
                }
            });
        }
    }

    /**
     * Caches the title, content and image views of one banner item; the content text lives under
     * the tvContent id.
     */
    private static class IdeaViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvSubTitle;
        public ImageView ivDesc;

        public IdeaViewHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.tvSubTitle = view.findViewById(R.id.tvContent);
            this.ivDesc = view.findViewById(R.id.ivDesc);
        }
    }

    /**
     * ButterKnife routes taps on these five views here; a view id not in this list never reaches
     * the switch.
     */
    @OnClick({R.id.feedback_layout, R.id.follow_layout, R.id.llImportantAffairs,R.id.notice_layout,
            R.id.user_img})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_layout:
                SysUtils.startActivity(getActivity(), AiManageActivity.class);
                break;
            case R.id.follow_layout:
                SysUtils.startActivity(getActivity(), CollectActivity.class);
                break;
            case R.id.llImportantAffairs:
                SysUtils.startActivity(getActivity(), ImportantAffairsActivity.class);
                break;
            case R.id.notice_layout:
                SysUtils.startActivity(getActivity(), NoticeListActivity.class);
                break;
            case R.id.user_img:
                // The avatar itself is passed along with the current user's id to open the
                // personal homepage.
                PersonalHomepageActivity.startActivity(getActivity(), view, LocalData.getInstance().getUser().getUserid());
                break;
            default:
                break;
        }
    }

    /**
     * Asks the presenter for the counter values with an empty parameter map.
     */
    public void getAppHomeNumRequest() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.getAppHomeNum(params);
    }

    /**
     * Asks the presenter for the home banner with an empty parameter map.
     */
    public void getHomeBanner() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.getHomeBanner(params);
    }

    /**
     * Holds the counts shown in the tiles: totals for important items, supervision, followed items
     * and notices, plus the newly added amounts shown as badges.
     */
    public static class IndexNumBean {

        private int important;
        private int ai;

        private int store;
        private int storeUp;//关注的增加数量

        private int aiUp;

        private int noticeTotal;
        private int noticeUnread;

        public int getImportant() {
            return important;
        }

        public void setImportant(int important) {
            this.important = important;
        }

        public int getImportantUp() {
            return importantUp;
        }

        public void setImportantUp(int importantUp) {
            this.importantUp = importantUp;
        }

        /**
         * Newly added important items, read by getImportantUp for the important-items badge.
         */
        private int importantUp;

        public int getAi() {
            return ai;
        }

        public void setAi(int ai) {
            this.ai = ai;
        }

        public int getStore() {
            return store;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public int getStoreUp() {
            return storeUp;
        }

        public void setStoreUp(int storeUp) {
            this.storeUp = storeUp;
        }

        public int getAiUp() {
            return aiUp;
        }

        public void setAiUp(int aiUp) {
            this.aiUp = aiUp;
        }

        public int getNoticeTotal() {
            return noticeTotal;
        }

        public void setNoticeTotal(int noticeTotal) {
            this.noticeTotal = noticeTotal;
        }

        public int getNoticeUnread() {
            return noticeUnread;
        }

        public void setNoticeUnread(int noticeUnread) {
            this.noticeUnread = noticeUnread;
        }
    }

    /**
     * Fills the four tiles; a null result leaves the previous texts and badges as they were.
     */
    @Override
    public void getAppHomeNum(IndexNumBean data) {
        if (data != null) {
            importantReminderTv.setText("要事 " + (data.important));
            // Badges use INVISIBLE, not GONE, so the layout keeps its space; an up count of 0
            // hides the badge even though its text is still set to "0".
            importantReminderAddTv.setVisibility(data.getImportantUp() > 0 ? View.VISIBLE : View.INVISIBLE);
            importantReminderAddTv.setText(data.getImportantUp() + "");

            // Reads the private fields directly, which the enclosing class may do for its nested
            // class.
            followTv.setText("关注 " + data.store);
            feedbackTv.setText("督办 " + data.ai);
            // The notice tile shows the total while its badge shows the unread count.
            noticeTv.setText("社区 " + data.getNoticeTotal());
            feedBackAddTv.setVisibility(data.getAiUp() > 0 ? View.VISIBLE : View.INVISIBLE);
            feedBackAddTv.setText(data.getAiUp() + "");

            noticeAddTv.setVisibility(data.getNoticeUnread() > 0 ? View.VISIBLE : View.INVISIBLE);
            noticeAddTv.setText(data.getNoticeUnread() + "");
        }
    }

    @Override
    public void getHomeBannerResult(HomeIdeaBannerBean bannerBean) {
        // Clears first so a reload does not keep the old slides; the meeting slides are added
        // again by the request at the end.
        mBannerDataList.clear();
        if (bannerBean != null) {
            cardViewBanner.setVisibility(View.VISIBLE);
            mBannerDataList.add(bannerBean);
            mIdeaAdapter.notifyDataSetChanged();
        } else {
            // The card may still become visible again if requestCurrentConference returns
            // meetings.
            cardViewBanner.setVisibility(View.GONE);
        }
        // Issued only after the clear and the home item, which keeps the home item first and the
        // meeting slides after it.
        requestCurrentConference(false);

    }

    /**
     * Sticky and on the main thread, so a matching event posted before this fragment registered is
     * still delivered and can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            // Codes 7 and 44 reload both the counters and the banner.
            case 7:
            case 44:
                getAppHomeNumRequest();
                getHomeBanner();
                break;
            // Code 161 only rebuilds the shortcut grid from the stored tab ids.
            case 161:
                refreshTabDatas();
                break;
            // Other event codes are ignored.
            default:
                break;
        }
    }

    /**
     * Chooses a greeting from the hour of the current time, using half-open ranges such as 8 up to
     * but not including 11.
     */
    private String getTimeTip() {
        int hour = TimeUtils.getDayHourByTime(System.currentTimeMillis());
        // The ranges cover 3 through 22, so hours 23, 0, 1 and 2 fall through to the final branch;
        // for example, 23:30 gives hour 23 and the last message.
        if (hour >= 3 && hour < 6) {
            return "凌晨了，小伙伴早点休息吧";
        } else if (hour >= 6 && hour < 8) {
            return "早上好，一天之际在于晨，又是美好的一天";
        } else if (hour >= 8 && hour < 11) {
            return "上午好，开始上班了,今天工作多吗";
        } else if (hour >= 11 && hour < 13) {
            return "中午休息吗？可别睡过头了哟";
        } else if (hour >= 13 && hour < 17) {
            return "下午好，偶尔抬头看看天空让自己放空";
        } else if (hour >= 17 && hour < 19) {
            return "送上我温馨的问候，洗去你一天的疲惫";
        } else if (hour >= 19 && hour < 23) {
            return "忙碌了一天，你可要注意身体呢";
        } else {
            return "夜深了，注意休息";
        }
    }
}
