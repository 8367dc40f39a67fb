/*
 * Hosts a home screen with a fixed header fragment on top and a pager of content tabs below, all
 * inside a pull-to-refresh layout. setTabAuthority uses the "app_kpi" permission to decide whether
 * the pager holds three pages ("重点工作", "KPI", "推荐") or two without KPI, and initViewPager then
 * wires the adapter, the page-change listener and the refresh and load-more listeners. Tab taps
 * and page swipes both end in setSelectTitleItem, which highlights a tab and moves the pager.
 * Refresh and load-more load nothing here; they post numbered CommonEvent codes on EventBus for
 * other receivers. A smart-assistant request, plus event code 48, drives the new-message
 * indicator.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.maning.imagebrowserlibrary.utils.FastClickUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.SmartAssistantBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.customview.bubble.Auto;
import com.galtevel.okrmanagement.customview.bubble.BubbleDialog;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.HomeRecommendFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIManageFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelManageActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.MyActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.qrcode.ScanNewActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Implements IView so that RxUtils.applySchedulers can tie the smart-assistant request to this
 * view; the IView and component hooks are left empty.
 */
public class BigProjectManagerFragment extends OkrBaseFragment implements IView {
    private static final String TAG = "BigProjectManagerFragment";
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.user_img)
    UserHeaderView userImg;
    @BindView(R.id.kpi_layout)
    ConstraintLayout kpiLayout;
    @BindView(R.id.kpi_tv)
    RTextView kpiTv;
    @BindView(R.id.kpi_divide_line)
    View kpiDivideLine;
    @BindView(R.id.import_layout)
    ConstraintLayout importLayout;
    @BindView(R.id.import_tv)
    RTextView importTv;
    @BindView(R.id.import_divide_line)
    View importDivideLine;
    @BindView(R.id.recommend_layout)
    ConstraintLayout recommendLayout;
    @BindView(R.id.recommend_tv)
    RTextView recommendTv;
    @BindView(R.id.recommend_divide_line)
    View recommendDivideLine;
    @BindView(R.id.content_view_pager)
    NoScrollViewPager contentViewPager;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.add_img)
    ImageView ivAdd;
    @BindView(R.id.msg_img)
    ImageView ivMsg;
    @BindView(R.id.title_tool_bar)
    FrameLayout titleToolBar;
    @BindView(R.id.layoutSmartAssistant)
    ConstraintLayout layoutSmartAssistant;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.top_fragment_container)
    LinearLayout topFragmentContainer;
    @BindView(R.id.index_fix_title_layout)
    ConstraintLayout indexFixTitleLayout;


    /**
     * Filled in initData with the KPI and "重点工作" tab labels and their divide lines; the "推荐" views
     * are not added.
     */
    private List<RTextView> titleViewList = new ArrayList<>();
    private List<View> titleDivideLineList = new ArrayList<>();
    /**
     * Parallel to contentFragmentList: index i is the title of page i. getIndexByName matches tab
     * label text against these strings, so each tab's visible text must equal its entry here
     * exactly.
     */
    private String[] tabTitleArray;
    /**
     * Rebuilt from scratch on each setTabAuthority call; its order is the pager order and its size
     * sets the offscreen page limit.
     */
    private List<BaseFragment> contentFragmentList = new ArrayList<>();

    /**
     * Page references are kept so the refresh and load-more handlers can tell which page is
     * current by comparing identity with the list entry.
     */
    private ImportProjectHomeFragment importProjectFragment;


    /**
     * Stays null when the user lacks "app_kpi", because only the three-tab branch creates it.
     */
    private KPIManageFragment kpiManageFragment;
    private HomeRecommendFragment homeRecommendFragment;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.kpi_dropdown_img)
    ImageView kpiDropdownImg;
    @BindView(R.id.ivNewMsg)
    ImageView ivNewMsg;
    @BindView(R.id.tvMsgDot)
    TextView tvMsgDot;
    /**
     * Header fragment shown in top_fragment_container in both permission branches; its reference
     * is saved and restored through the child FragmentManager across recreation.
     */
    TopInfoFragment topInfoFragment;

    /**
     * Static factory that stores the given bundle as the fragment's arguments; a null bundle is
     * passed straight to setArguments.
     */
    public static BigProjectManagerFragment getInstance(Bundle bundle) {
        BigProjectManagerFragment sampleFragment = new BigProjectManagerFragment();
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout parameters from XML are not applied
        // against container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_big_project_manager, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On Lollipop and later the toolbar is pushed down by the status bar height so its content
        // sits below a status bar drawn over the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            titleToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        }
        titleViewList.add(kpiTv);
        titleViewList.add(importTv);
        titleDivideLineList.add(kpiDivideLine);
        titleDivideLineList.add(importDivideLine);
        userImg.setUserHead(LocalData.getInstance().getUser().getUserid()+"", LocalData.getInstance().getUser().getUserName(), 10f, false);
        userImg.setOnClickListener(v -> SysUtils.startActivity(getActivity(), MyActivity.class));
        // Greets with "您好," followed by the user name, or with nothing after the comma when the
        // name is null or only whitespace.
        userNameTv.setText("您好," + (StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName()) ? "" : LocalData.getInstance().getUser().getUserName()));
        // Tabs must be built before requestTaskAlarmData so the pager and indicator views are set
        // up before any response arrives.
        setTabAuthority(savedInstanceState);
        requestTaskAlarmData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      // Stores the header fragment's reference under "topInfoFragment" so setTabAuthority can
      // fetch the same instance from the child manager instead of creating a duplicate when
      // savedInstanceState is non-null.
      getChildFragmentManager().putFragment(outState,"topInfoFragment",topInfoFragment);
        super.onSaveInstanceState(outState);
    }

    /**
     * Both branches show the fixed title layout and attach the header fragment the same way; they
     * differ only in whether the KPI tab, title and page exist. With "app_kpi" the pages are
     * [重点工作, KPI, 推荐] at indices 0 to 2; without it kpiLayout is hidden and the pages are [重点工作,
     * 推荐].
     */
    private void setTabAuthority(Bundle savedInstanceState) {
        contentFragmentList.clear();
        FragmentManager fragmentManager=getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        if (BusinessUtil.judgeHaveAuth("app_kpi")) {
            indexFixTitleLayout.setVisibility(View.VISIBLE);
            // A fresh header is created only on first creation; after recreation the restored
            // instance is looked up so the child manager does not end up with two copies.
            if(savedInstanceState==null){
                topInfoFragment= TopInfoFragment.getInstance(null);
            }else{
                topInfoFragment=(TopInfoFragment)fragmentManager.getFragment(savedInstanceState,"topInfoFragment");
            }
            // The isAdded check stops a restored header, already re-added by the child manager,
            // from being added a second time. commitAllowingStateLoss lets the add go through even
            // if state has already been saved.
            if(!topInfoFragment.isAdded()){
                fragmentTransaction.add(R.id.top_fragment_container,topInfoFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
            tabTitleArray = new String[]{"重点工作", "KPI", "推荐"};
            homeRecommendFragment = HomeRecommendFragment.Companion.getInstance();
             // Created before being added to the list, so KPI sits at index 1, the index the
             // kpi_layout click handler tests for.
             kpiManageFragment = KPIManageFragment.getInstance(null);
            importProjectFragment = ImportProjectHomeFragment.Companion.getInstance(null);
            contentFragmentList.add(importProjectFragment);
            contentFragmentList.add(kpiManageFragment);
            contentFragmentList.add(homeRecommendFragment);


            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            indexFixTitleLayout.setVisibility(View.VISIBLE);
            kpiLayout.setVisibility(View.GONE);
            if(savedInstanceState==null){
                topInfoFragment= TopInfoFragment.getInstance(null);
            }else{
                topInfoFragment=(TopInfoFragment)fragmentManager.getFragment(savedInstanceState,"topInfoFragment");
            }
            if(!topInfoFragment.isAdded()){
                fragmentTransaction.add(R.id.top_fragment_container,topInfoFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
          tabTitleArray = new String[]{"重点工作","推荐"};

            homeRecommendFragment = HomeRecommendFragment.Companion.getInstance();
            importProjectFragment = ImportProjectHomeFragment.Companion.getInstance(null);

            contentFragmentList.add(importProjectFragment);
            contentFragmentList.add(homeRecommendFragment);


            smartRefreshLayout.setEnableLoadMore(true);

        }
        initViewPager();
    }

    /**
     * Relies on setTabAuthority having filled contentFragmentList and tabTitleArray with matching
     * lengths.
     */
    private void initViewPager() {
        contentViewPager.setNoScroll(false);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), contentFragmentList, tabTitleArray);
        contentViewPager.setAdapter(mViewPagerAdapter);
        // With the limit equal to the page count, every page stays alive. Each one therefore
        // exists to receive the EventBus codes posted by the refresh handlers, whichever page is
        // visible.
        contentViewPager.setOffscreenPageLimit(contentFragmentList.size());
        // Selects "重点工作" first; it is index 0 in both layouts, so getIndexByName resolves it to 0
        // either way.
        setSelectTitleItem(importTv);
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Dispatches on the title rather than the index because the KPI page may be
                // absent, which shifts "推荐" from index 2 to 1.
                switch (tabTitleArray[position]){
                    case "推荐":
                          // The reload, the load-more toggle and the highlight are applied here
                          // directly. setCurrentItem only raises onPageSelected when the page
                          // actually changes, so this tab-click path ends after one round.
                          EventBus.getDefault().post(new CommonEvent<>(72));
                          smartRefreshLayout.setEnableLoadMore(true);
                          setSelectTitleItem(recommendTv);
                        break;
                    case "KPI":
                        smartRefreshLayout.setEnableLoadMore(false);
                        setSelectTitleItem(kpiTv);
                        break;
                    case "重点工作":
                         // Routes through the onClick handler, so selecting this page by swipe
                         // runs the same load-more and highlight logic as tapping the tab. The
                         // fast-click guard there can drop this call.
                         importLayout.performClick();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Codes 7 and 1276 are posted on every refresh whichever page is shown; the code
                // after them depends on the current page.
                EventBus.getDefault().post(new CommonEvent(7));
                EventBus.getDefault().post(new CommonEvent(1276));
                int position = contentViewPager.getCurrentItem();
                // Guards the list lookup against an index past the end of contentFragmentList.
                if (position < contentFragmentList.size()) {
                    if (contentFragmentList.get(position) == homeRecommendFragment) {
                        EventBus.getDefault().post(new CommonEvent(72));
                    } else if (contentFragmentList.get(position) == kpiManageFragment) {
                        EventBus.getDefault().post(new CommonEvent(71));
                    } else if (contentFragmentList.get(position) == importProjectFragment) {
                        EventBus.getDefault().post(new CommonEvent(73));
                    }
                }

                // The spinner is closed on a fixed 1.5 s timer rather than when a receiver reports
                // completion. The null check covers a layout reference that has been cleared
                // before the delay ends.
                postDelayed(1500, new EventListener() {
                    @Override
                    public void run() {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Code 77 goes out on every load-more; a page-specific code follows only for "推荐"
                // (80) and "重点工作" (81). KPI gets none, and load-more is switched off while KPI is
                // selected.
                EventBus.getDefault().post(new CommonEvent(77));
                int position = contentViewPager.getCurrentItem();
                if (position < contentFragmentList.size()) {
                    if (contentFragmentList.get(position) == homeRecommendFragment) {
                        EventBus.getDefault().post(new CommonEvent(80));
                    } else if (contentFragmentList.get(position) == importProjectFragment) {
                        EventBus.getDefault().post(new CommonEvent(81));
                    }
                }
                // Load-more ends on a 1 s timer, with the same null guard as the refresh timer.
                postDelayed(1000, new EventListener() {
                    @Override
                    public void run() {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });

            }
        });
    }

    @OnClick({R.id.user_img, R.id.kpi_layout, R.id.import_layout, R.id.recommend_layout, R.id.ivSearch, R.id.llSearch, R.id.layoutSmartAssistant,R.id.add_img, R.id.msg_img})
    void onClick(View view) {
        // Drops the tap when FastClickUtils reports a rapid repeat, which also applies to the
        // performClick issued from onPageSelected.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivSearch:
            case R.id.llSearch:
                SysUtils.startActivity(getActivity(), CommonSearchActivity.class);
                break;
            case R.id.layoutSmartAssistant:
                SysUtils.startActivity(getActivity(), SmartAssistantActivity.class);
                break;
            case R.id.add_img:
                showAddTips(view);
                break;
            case R.id.user_img:
                PersonalHomepageActivity.startActivity(getActivity(), view, LocalData.getInstance().getUser().getUserid());
                break;
            case R.id.kpi_layout:
                // Index 1 is the KPI page in the three-tab layout, and kpiLayout is hidden in the
                // two-tab layout. A tap on an already selected KPI tab therefore opens the KPI
                // panel screen; a tap from any other page only switches to KPI.
                smartRefreshLayout.setEnableLoadMore(false);
                if (contentViewPager.getCurrentItem() == 1) {
                    SysUtils.startActivity((Activity) mContext, KPIPanelManageActivity.class);
                } else {
                    setSelectTitleItem(kpiTv);
                }
                break;
            case R.id.import_layout:
                // Load-more is enabled for "重点工作" and "推荐" and disabled for KPI; each tab handler
                // sets it before switching pages.
                smartRefreshLayout.setEnableLoadMore(true);
                setSelectTitleItem(importTv);
                break;
            case R.id.recommend_layout:
                // Posts the recommend reload only when the pager is already on "推荐". Tapping the
                // tab from another page skips it here; setSelectTitleItem then moves the pager,
                // and onPageSelected posts it.
                if ("推荐".equals(tabTitleArray[contentViewPager.getCurrentItem()])) {
                    EventBus.getDefault().post(new CommonEvent<>(72));
                }
                smartRefreshLayout.setEnableLoadMore(true);
                setSelectTitleItem(recommendTv);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the add menu bubble next to the clicked view. Each of the six entries opens
     * ScanNewActivity.
     */
    private void showAddTips(View clickView) {
        View tipsView = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_add, null);
        tipsView.findViewById(R.id.tvScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
            }
        });
        tipsView.findViewById(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
            }
        });
        tipsView.findViewById(R.id.tvAddProject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
            }
        });
        tipsView.findViewById(R.id.tvAddCustomer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
            }
        });
        tipsView.findViewById(R.id.tvAddContract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
            }
        });
        tipsView.findViewById(R.id.tvCreateDoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
            }
        });
        // The bubble places itself above or below the clicked view, whichever fits, over a
        // transparent background, and can be cancelled by tapping outside.
        BubbleDialog bubbleDialog = new BubbleDialog(mContext).autoPosition(Auto.UP_AND_DOWN
        ).addContentView(tipsView)
                .setTransParentBackground();
        bubbleDialog.setCancelable(true);
        // A tap on the bubble's content outside the six entries closes it and stores false through
        // setShowSchedulTipsEnable.
        tipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bubbleDialog.dismiss();
                LocalData.getInstance().setShowSchedulTipsEnable(false);
            }
        });
        bubbleDialog.setClickedView(clickView);
        bubbleDialog.show();
    }

    /**
     * Each case gives the chosen tab the theme colour and rounded white background and greys the
     * other two. All three divide lines are hidden in every case. The pager then moves to the page
     * whose title equals the tab's text, which fires onPageSelected only if the page actually
     * changes. Views other than the three tab labels fall through and change nothing.
     */
    private void setSelectTitleItem(RTextView rTextView) {
        switch (rTextView.getId()) {
            case R.id.kpi_tv:
                kpiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                importTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                recommendTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                kpiDivideLine.setVisibility(View.INVISIBLE);
                importDivideLine.setVisibility(View.INVISIBLE);
                recommendDivideLine.setVisibility(View.INVISIBLE);
                // In the two-tab layout "KPI" is not in tabTitleArray, so getIndexByName returns
                // -1 here.
                contentViewPager.setCurrentItem(getIndexByName(kpiTv.getText().toString()));
                importLayout.setBackgroundResource(R.color.transparent);
                kpiLayout.setBackgroundResource(R.drawable.shape_white_radius_top);
                recommendLayout.setBackgroundResource(R.color.transparent);
                break;
            case R.id.import_tv:
                kpiTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                importTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                recommendTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                kpiDivideLine.setVisibility(View.INVISIBLE);
                importDivideLine.setVisibility(View.INVISIBLE);
                recommendDivideLine.setVisibility(View.INVISIBLE);
                contentViewPager.setCurrentItem(getIndexByName(importTv.getText().toString()));
                importLayout.setBackgroundResource(R.drawable.shape_white_radius_top);
                kpiLayout.setBackgroundResource(R.color.transparent);
                recommendLayout.setBackgroundResource(R.color.transparent);
                break;
            case R.id.recommend_tv:
                kpiTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                importTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                recommendTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                kpiDivideLine.setVisibility(View.INVISIBLE);
                importDivideLine.setVisibility(View.INVISIBLE);
                recommendDivideLine.setVisibility(View.INVISIBLE);
                contentViewPager.setCurrentItem(getIndexByName(recommendTv.getText().toString()));
                importLayout.setBackgroundResource(R.color.transparent);
                kpiLayout.setBackgroundResource(R.color.transparent);
                recommendLayout.setBackgroundResource(R.drawable.shape_white_radius_top);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Linear scan of tabTitleArray for an exact match. Example: with [重点工作, KPI, 推荐], "推荐" gives
     * 2; with [重点工作, 推荐] it gives 1. A null array, a blank name or no match gives -1.
     */
    private int getIndexByName(String name) {
        if (tabTitleArray == null || StringUtils.isTrimEmpty(name)) {
            return -1;
        }
        int length = tabTitleArray.length;
        for (int index = 0; index < length; index++) {
            if (name.equals(tabTitleArray[index])) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Clamps the alpha to the drawable range 0 to 255, so 300 becomes 255 and -5 becomes 0. It
     * then sets the alpha on the toolbar's background drawable directly, so that background must
     * not be null.
     */
    private void setTitleToolBarBackgroundAlpha(int alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        titleToolBar.getBackground().setAlpha(alpha);
    }

    /**
     * Sends an empty parameter map to the smart-assistant endpoint. Schedulers come from
     * RxUtils.applySchedulers bound to this view, and errors go to the app's RxErrorHandler.
     */
    public void requestTaskAlarmData() {
        HashMap params = new HashMap<>();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommonService.class)
                .smartAssistant(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<SmartAssistantBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SmartAssistantBean> bean) {
                        super.onNext(bean);
                        // A failed or empty-data response leaves the indicator as it is. Otherwise
                        // a pending task alarm shows the fire icon, any other non-empty data shows
                        // the red dot, and empty data hides the indicator.
                        if (bean.isSuccess() && bean.getData()!=null) {
                            if(bean.getData().getHasTaskAlarm()){
                                showTaskAlarmNewMsg(2);
                            }else if(!bean.getData().isEmpty()){
                                showTaskAlarmNewMsg(1);
                            }else{
                                showTaskAlarmNewMsg(3);
                            }
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because it changes views. It only reacts to code 48, which carries
     * the same indicator type that showTaskAlarmNewMsg takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 48) {
            if(commonEvent.getEventData()!=null){
                // The payload is cast to int, so a non-null payload must be an Integer or the cast
                // throws ClassCastException.
                showTaskAlarmNewMsg((int)commonEvent.getEventData());
            }
        }
    }

    // 1: red dot, 2: fire icon, anything else hides the indicator
    private void showTaskAlarmNewMsg(int type){
        switch (type){
            case 1:
                ivNewMsg.setVisibility(View.VISIBLE);
                ivNewMsg.setImageResource(R.drawable.shape_circle_red_);
                break;
            case 2:
                ivNewMsg.setVisibility(View.VISIBLE);
                ivNewMsg.setImageResource(R.drawable.fire);
                break;
            default:
                ivNewMsg.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * autoRefresh starts the pull-to-refresh, so the onRefresh listener posts its reload events.
     * Each child page is also scrolled to the top: the first two only need to be non-null and not
     * detached, while the recommend page must also be added. Finally the app bar is expanded so
     * the header shows again.
     */
    public void scrollToTop() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
        if (kpiManageFragment != null && !kpiManageFragment.isDetached()) {
            kpiManageFragment.scrollToTop();
        }
        if (importProjectFragment != null && !importProjectFragment.isDetached()) {
            importProjectFragment.scrollToTop();
        }
        if (homeRecommendFragment != null && homeRecommendFragment.isAdded() && !homeRecommendFragment.isDetached()) {
            homeRecommendFragment.scrollToTop();
        }
        if (appbarLayout != null) {
            appbarLayout.setExpanded(true);
        }

    }
}
