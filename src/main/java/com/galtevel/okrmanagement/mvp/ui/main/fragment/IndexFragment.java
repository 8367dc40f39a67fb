/*
 * Builds an index screen that stacks a to-do panel, a target panel and a ranking panel inside a
 * pull-to-refresh container. initView creates the child fragments on each call. It adds them only
 * when the child manager has none, so restored children are kept and not duplicated. initData pads
 * the container for the status bar. It also turns a pull-down into a broadcast reload event and
 * closes the spinner two seconds later.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.mvp.ui.main.index.ImportantWorkFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.NeedDoFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.RankingFragment;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends OkrBaseFragment {
    private final static String TAG = IndexFragment.class.getSimpleName();

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;

    /**
     * These refer to the instances made on the latest initView call, which are not the attached
     * children when restored ones were kept.
     */
    private NeedDoFragment needDoFragment;
    private ImportantWorkFragment importantWorkFragment;
    private RankingFragment rankingFragment;
    private IndexTargetFragment indexTargetFragment;

    public static IndexFragment getInstance(Bundle bundle) {
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStatetate) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index, null);

        FragmentManager fm = getChildFragmentManager();
        // Fresh instances are created on each initView call, but they are only added when the
        // child manager holds no restored children.
        needDoFragment = NeedDoFragment.getInstance(null);

        // A single Bundle carrying from=IndexFragment is passed to both the important-work and
        // ranking panels.
        Bundle bundle = new Bundle();
        bundle.putString("from", "IndexFragment");

        importantWorkFragment = ImportantWorkFragment.getInstance(bundle);
        rankingFragment = RankingFragment.getInstance(bundle);
        indexTargetFragment = IndexTargetFragment.getInstance(null);

        // Checks every fragment in the child manager, not just the container, so any child at all
        // skips all three additions. Display order in the container follows add order: to-do,
        // target, ranking.
        if (fm.getFragments().isEmpty()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, needDoFragment);
            ft.add(R.id.fragment_container, indexTargetFragment);
            ft.add(R.id.fragment_container, rankingFragment);
            ft.commitAllowingStateLoss();
        }

        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From API 23 the whole container is pushed below the status bar height; older versions
        // get no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragmentContainer.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        } else {
            fragmentContainer.setPadding(0, 0, 0, 0);
        }

        smartRefreshLayout.setEnableLoadMore(false);
        // A combined refresh and load-more listener is used, but load more is disabled just above,
        // so onLoadMore never runs.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading();
                // Posts the same event code 7 as the frontline screen; the spinner closes after a
                // fixed 2000 ms rather than when panels finish loading.
                EventBus.getDefault().post(new CommonEvent<>(7));
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        smartRefreshLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
