/*
 * Shows a manager's home screen: a RecyclerView of key-work tasks, topped by a header that stacks
 * the views of child fragments chosen by the user's permissions. initData lays out the toolbar,
 * builds the header, wires the adapter and its listeners, and then asks the injected TaskPresenter
 * for the list. The presenter answers through getKeyWorkResult, which replaces the adapter's rows.
 * Scrolling fades in the toolbar background and swaps its text and icon colours. Pull-to-refresh
 * posts an EventBus event and asks for the list again. dataList, the adapter and headView are
 * created once in initData and shared by the listeners.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.main.index.FrontlineFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexThreeContrastFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.SmallProjectFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.UserInfoActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.task.SelectTaskBelongActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.qrcode.ScanNewActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TaskContract.View so the presenter can hand results back through getKeyWorkResult.
 */
public class SmallProjectManagerFragment extends OkrBaseFragment<TaskPresenter> implements TaskContract.View {
    private static final String TAG=SmallProjectManagerFragment.class.getSimpleName();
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Starts empty, so only the header shows until the first result arrives.
     */
    private List<TaskDetailBean> dataList=new ArrayList<>();
    private ImportProjectAdapter importProjectAdapter;
    private LinearLayout headView;
    /**
     * Header child fragments. The three after this one stay null when the user lacks the matching
     * permission.
     */
    private TopInfoFragment topInfoFragment;
    private IndexThreeContrastFragment indexThreeContrastFragment;
    private FrontlineFeeHourFragment frontlineFeeHourFragment;
    private SmallProjectFeeHourFragment smallProjectFeeHourFragment;


    /**
     * Stores the given bundle, which may be null, as the fragment arguments.
     */
    public static SmallProjectManagerFragment getInstance(Bundle bundle){
        SmallProjectManagerFragment smallProjectManagerFragment= new SmallProjectManagerFragment();
        smallProjectManagerFragment.setArguments(bundle);
        return smallProjectManagerFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter. getKeyWork calls it directly, so this has to run before
        // initData.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the layout root's params are not resolved against the
        // container.
        return View.inflate(getActivity(), R.layout.fragment_small_project_manager,null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On API 23 and above, pushes the toolbar content down by the status bar height. On older
        // versions it gets no top padding.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            titleToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext),0,0);
        }else{
            titleToolBar.setPadding(0,0,0,0);
        }
        // The numeric user id becomes the string key by concatenation with an empty string.
        ImageUtil.loadUserImgByIdWithCache(userImg,LocalData.getInstance().getUser().getUserid()+"");
        // A blank or null user name leaves only the greeting prefix.
        userNameTv.setText("您好,"+(StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName())?"":LocalData.getInstance().getUser().getUserName()));
        // The toolbar background starts fully transparent and becomes opaque only through
        // scrolling.
        setTitleToolBarBackgroundAlpha(0);

        // headView has to be built here, because it is added as the adapter header right after.
        initHeadView();


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        importProjectAdapter = new ImportProjectAdapter(dataList);
        importProjectAdapter.addHeaderView(headView);
        recyclerView.setAdapter(importProjectAdapter);
        importProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A row without a task still opens the detail screen, but without a taskId extra.
                if(importProjectAdapter.getItem(position).getTaskM()!=null){
                    bundle.putLong("taskId",importProjectAdapter.getItem(position).getTaskM().getId());
                }
                SysUtils.startActivity(getActivity(), TaskDetailActivity.class,bundle);
            }
        });
        importProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on a row without a task are ignored, since both targets need a
                // taskId.
                if(importProjectAdapter.getItem(position).getTaskM()==null){
                    return;
                }
                switch (view.getId()){
                    case R.id.ivStruture:
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId",importProjectAdapter.getItem(position).getTaskM().getId());
                        SysUtils.startActivity(getActivity(), SelectTaskBelongActivity.class,bundle);
                        break;
                    case R.id.tvHistoryProgress:
                        bundle = new Bundle();
                        bundle.putLong("taskId",importProjectAdapter.getItem(position).getTaskM().getId());
                        SysUtils.startActivity(getActivity(), ProjectHistoryProgressActivity.class,bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of scroll deltas since the listener was attached. Replacing the data
            // does not reset it.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                int headerHeigth=ConvertUtils.dp2px(160);
                // The alpha is the scrolled fraction of 160dp. At density 2, the header height is
                // 320px, so totalDy 160 gives 0.5 × 255 = 127, and totalDy 400 gives 318, which is
                // clamped to 255.
                int alphaInt=(int) (Math.abs((double) totalDy / headerHeigth) * 255);
                setTitleToolBarBackgroundAlpha(alphaInt);
                // Past the header height the bar is treated as opaque and switches to black text
                // and blue icons. Otherwise it uses white text and the other icon set.
                if(Math.abs(totalDy)>headerHeigth){
                    userNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                    scanImg.setImageResource(R.drawable.scancode_blue);
                    calenderImg.setImageResource(R.drawable.calendar_blue);
                }else{
                    userNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    scanImg.setImageResource(R.drawable.scancode_black);
                    calenderImg.setImageResource(R.drawable.calendar_black);
                }
                Log.e("recyclerView",totalDy+"");
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The loading indicator and the refresh spinner both end on a fixed delay, not
                // when the request returns.
                showLoading();
                EventBus.getDefault().post(new CommonEvent(7));//刷新各项组件
                //刷新重点工作列表
                getKeyWork();
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        smartRefreshLayout.finishRefresh();//2000ms后结束刷新
                    }
                },2000);
            }
        });
        //请求重点工作数据
        getKeyWork();
    }

    /**
     * Builds the list header in a fixed order: top info, then each permitted panel, then the
     * key-work title row.
     */
    private void initHeadView() {
        headView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.header_view_small_project_manage,null);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        topInfoFragment = TopInfoFragment.getInstance(null);
        // Child fragments are added without a container. Their views are attached to headView by
        // hand below.
        ft.add(topInfoFragment,topInfoFragment.getClass().getSimpleName());
        if(BusinessUtil.judgeHaveAuth("app_todayPlan")) {
            indexThreeContrastFragment = IndexThreeContrastFragment.getInstance(null);
            ft.add(indexThreeContrastFragment,indexThreeContrastFragment.getClass().getSimpleName());
        }
        if(BusinessUtil.judgeHaveAuth("app_personalFeeHours")) {
            frontlineFeeHourFragment = FrontlineFeeHourFragment.getInstance(null);
            ft.add(frontlineFeeHourFragment,frontlineFeeHourFragment.getClass().getSimpleName());
        }
        if(BusinessUtil.judgeHaveAuth("app_productFeeHours")) {
            smallProjectFeeHourFragment = SmallProjectFeeHourFragment.getInstance(null);
            ft.add(smallProjectFeeHourFragment,smallProjectFeeHourFragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss avoids an exception if state is already saved.
        // executePendingTransactions runs the transaction now, so the getView calls below read the
        // created views.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
        headView.addView(topInfoFragment.getView());
        // Checks the permission again and checks the field for null, so a missing panel is simply
        // skipped.
        if(BusinessUtil.judgeHaveAuth("app_todayPlan")) {
            if (indexThreeContrastFragment != null) {
                headView.addView(indexThreeContrastFragment.getView());
            }
        }
        if(BusinessUtil.judgeHaveAuth("app_personalFeeHours")) {
            if (frontlineFeeHourFragment != null) {
                headView.addView(frontlineFeeHourFragment.getView());
            }
        }
        if(BusinessUtil.judgeHaveAuth("app_productFeeHours")) {
            if (smallProjectFeeHourFragment != null) {
                headView.addView(smallProjectFeeHourFragment.getView());
            }
        }
        //重点工作标题
        View importantProjectView = LayoutInflater.from(mContext).inflate(R.layout.header_view_important_project,null);
        headView.addView(importantProjectView);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
    @OnClick(value = {R.id.scan_img,  R.id.title_tool_bar, R.id.user_img})
    void onClick(View view){
        switch (view.getId()){
            case R.id.scan_img:
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
                break;
            case R.id.title_tool_bar:

                break;
            case R.id.user_img:
                SysUtils.startActivity(getActivity(), UserInfoActivity.class);
                break;
            default:
                break;
        }
    }
    /**
     * 设置标题栏的透明度
     *
     * @param alpha
     */
    private void setTitleToolBarBackgroundAlpha(int alpha) {
        // Clamps to the drawable alpha range 0–255, because the scroll ratio can exceed 1 or be
        // negative.
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        // Changes the background drawable's alpha in place. The toolbar's children keep their own
        // opacity.
        titleToolBar.getBackground().setAlpha(alpha);
    }

    /**
     * 获取重点工作
     */
    private void getKeyWork(){
        // Sends an empty parameter map. The result comes back through getKeyWorkResult.
        Map<String,Object> params = new HashMap<>();
        mPresenter.getKeyWork(params, false);
    }

    /**
     * 获取重点工作结果
     * @param listBean
     */
    @Override
    public void getKeyWorkResult(ListBean<TaskDetailBean> listBean) {
        // A null result leaves the current rows on screen.
        if(listBean!=null) {
            importProjectAdapter.setNewData(listBean.getList());
        }
    }
}
