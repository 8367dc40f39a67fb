/*
 * Builds a user home screen: a header with the user's avatar and greeting, above a scrollable
 * column of child panels chosen by permission checks. initView inflates the layout and, only when
 * the child container is still empty, adds a top info panel followed either by a KPI panel or by
 * up to three other panels. initData uses the views bound from that layout. It pads the header for
 * the status bar, fills in the user's picture and name, and fades the header in as the content
 * scrolls. It also makes pull-to-refresh broadcast a reload event.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.MyNestedScrollView;
import com.galtevel.okrmanagement.mvp.ui.main.index.FrontlineFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexThreeContrastFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIManageFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.SmallProjectFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.UserInfoActivity;
import com.galtevel.okrmanagement.qrcode.ScanNewActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 一线员工界面
 */
public class FrontlineWorkerFragment extends OkrBaseFragment {
    private final static String TAG = FrontlineWorkerFragment.class.getSimpleName();

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_tool_bar)
    FrameLayout titleToolBar;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.scan_img)
    ImageView scanImg;
    @BindView(R.id.calender_img)
    ImageView calenderImg;
    @BindView(R.id.nested_scroll_view)
    MyNestedScrollView nestedScrollView;

    /**
     * Holds the top panel added in initView; it stays null when initView returns early because
     * children already exist.
     */
    private TopInfoFragment topInfoFragment;

    public static FrontlineWorkerFragment getInstance(Bundle bundle) {
        FrontlineWorkerFragment fragment = new FrontlineWorkerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStatetate) {
        // Inflated with a null parent, so no container layout parameters are resolved for the root
        // element.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_frontline_worker, null);

        FragmentManager fm = getChildFragmentManager();
        // A fragment already in the container, as after state restoration, means the panels are
        // kept as they are rather than added a second time on top of the restored ones.
        if (fm.findFragmentById(R.id.fragment_container) != null) {
            return rootView;
        }
        FragmentTransaction ft = fm.beginTransaction();

        topInfoFragment = TopInfoFragment.getInstance(null);
        ft.add(R.id.fragment_container, topInfoFragment);
        // With the KPI permission, only the KPI panel follows the top panel. Otherwise each of the
        // three remaining panels is checked on its own, in this order, so zero to three of them
        // may appear.
        if (BusinessUtil.judgeHaveAuth("app_kpi")) {
            ft.add(R.id.fragment_container, KPIManageFragment.getInstance(null));
        } else {
            if (BusinessUtil.judgeHaveAuth("app_todayPlan")) {
                ft.add(R.id.fragment_container, IndexThreeContrastFragment.getInstance(null));
            }
            if (BusinessUtil.judgeHaveAuth("app_personalFeeHours")) {
                ft.add(R.id.fragment_container, FrontlineFeeHourFragment.getInstance(null));
            }
            if (BusinessUtil.judgeHaveAuth("app_productFeeHours")) {
                ft.add(R.id.fragment_container, SmallProjectFeeHourFragment.getInstance(null));
            }
        }
        // Allowing state loss means the commit does not throw if the host's state was already
        // saved, but the additions can then be lost on restoration.
        ft.commitAllowingStateLoss();
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From API 23 the header is padded down by the status bar height so its content clears
        // that area; older versions get no top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        } else {
            titleToolBar.setPadding(0, 0, 0, 0);
        }

        ImageUtil.loadUserImgByIdWithCache(userImg, LocalData.getInstance().getUser().getUserid() + "");
        // The greeting is 您好, followed by the user name, or by nothing when the name is null or
        // only whitespace.
        userNameTv.setText("您好," + (StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName()) ? "" : LocalData.getInstance().getUser().getUserName()));

        setTitleToolBarBackgroundAlpha(0);
        nestedScrollView.setOnScrollListener(new MyNestedScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int H = ConvertUtils.dp2px(160);
                // Alpha rises linearly over the first 160dp of scroll. With 160dp as 480px at 3x
                // density, scrollY 240 gives 0.5 × 255, truncated to 127. Past 480px the value
                // exceeds 255 and is clamped by setTitleToolBarBackgroundAlpha.
                int alpha = (int) (Math.abs((double) scrollY / H) * 255);
                setTitleToolBarBackgroundAlpha(alpha);
                // Beyond 160dp the name turns black and the icons use the blue variants; at or
                // below it the name is white and the icons black.
                if (Math.abs(scrollY) > H) {
                    userNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    scanImg.setImageResource(R.drawable.scancode_blue);
                    calenderImg.setImageResource(R.drawable.calendar_blue);
                } else {
                    userNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    scanImg.setImageResource(R.drawable.scancode_black);
                    calenderImg.setImageResource(R.drawable.calendar_black);
                }
                Log.e("recyclerView", "" + scrollY);
            }
        });


        // Only pull-down refresh is active; loading more at the bottom is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading();
                // The reload is a CommonEvent with code 7 on the default EventBus. No reply is
                // awaited, so the spinner is closed after a fixed 2000 ms.
                EventBus.getDefault().post(new CommonEvent<>(7));
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        smartRefreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Clamps to 0–255, the range Drawable.setAlpha takes; requires the header to have a background
     * drawable.
     */
    private void setTitleToolBarBackgroundAlpha(int alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        titleToolBar.getBackground().setAlpha(alpha);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * The avatar opens the user info screen and the scan icon opens the scanner. The header is
     * bound too but matches no case, so a tap on it has no effect.
     */
    @OnClick({R.id.title_tool_bar, R.id.user_img, R.id.scan_img})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                SysUtils.startActivity(getActivity(), UserInfoActivity.class);
                break;
            case R.id.scan_img:
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
                break;
        }
    }
}
