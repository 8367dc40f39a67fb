/*
 * Lazily loaded fragment that lists users from the presenter's getStoreUpUser call. The list, its
 * adapter and pull-to-refresh are set up only when the fragment first becomes visible, and that
 * setup fires the first request. getStoreUpUserResult ends the refresh and replaces the adapter's
 * data. A CommonEvent with code 121 also triggers a reload. Tapping a row, avatar or name opens
 * PersonalHomepageActivity for that user's id.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusUserFragment extends LazyLoadFragment<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.rlvFans)
    RecyclerView rlvFans;
    @BindView(R.id.search_et)
    EditText etSearch;

    public static final int TYPE_FANS = 0, TYPE_FOLLOW = 1;
    /**
     * Defaults to TYPE_FOLLOW, unlike the adapter's TYPE_FANS default. Only the adapter uses this
     * value.
     */
    private int pageType = TYPE_FOLLOW;

    public static final String KEY_PAGE_TYPE = "key_page_type";
    FansAdapter fansAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Callers pass KEY_PAGE_TYPE in the bundle to pick the row label. A null bundle keeps
     * TYPE_FOLLOW.
     */
    public static FocusUserFragment getInstance(Bundle bundle) {
        FocusUserFragment fragment = new FocusUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, and registers this fragment as the view that receives
        // getStoreUpUserResult callbacks.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Setup runs here instead of in initView, so rlvFans, smartRefreshLayout and mPresenter
        // must already be bound and injected when the fragment first turns visible.
        if (getArguments() != null) {
            pageType = getArguments().getInt(KEY_PAGE_TYPE, TYPE_FOLLOW);
        }
        rlvFans.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data. The empty view set below shows until the first result comes in.
        fansAdapter = new FansAdapter(null, pageType);
        fansAdapter.bindToRecyclerView(rlvFans);
        fansAdapter.setEmptyView(R.layout.empty_view);
        fansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivUserHead:
                    case R.id.tvSurname:
                        // Avatar and name taps come here because convert registers both as child
                        // click views. The item at the tapped position supplies the user id.
                        PersonalHomepageActivity.startActivity(getActivity(), view, fansAdapter.getItem(position).getUserid());
                        break;
                }
            }
        });

        fansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalHomepageActivity.startActivity(getActivity(), view, fansAdapter.getItem(position).getUserid());
            }
        });

        // Only pull-to-refresh is turned on. Refresh and the initial load both send the same
        // request with empty parameters.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getStoreUpUser();
            }
        });

        getStoreUpUser();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the root's layout params from the XML are not applied
        // against the container.
        return inflater.inflate(R.layout.activity_fans_follow, null);
    }

    private void getStoreUpUser() {
        HashMap<String, Object> params = new HashMap<>();
        // The map is always empty, so every request is the same. The result returns asynchronously
        // through getStoreUpUserResult.
        mPresenter.getStoreUpUser(params);
    }

    @Override
    public void getStoreUpUserResult(List<UserBean> result) {
        // Ends the refresh spinner as successful, then replaces the whole list. A null or empty
        // result brings back the empty view.
        smartRefreshLayout.finishRefresh(true);
        fansAdapter.setNewData(result);
    }


    public static class FansAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
        /**
         * Holds its own page type. The TYPE_FANS default applies only if a caller passes that
         * value; this fragment passes the one read from its arguments.
         */
        private int pageType = TYPE_FANS;

        public FansAdapter(@Nullable List<UserBean> data, int pageType) {
            super(R.layout.adapter_item_fans_follow, data);
            this.pageType = pageType;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {
            helper.addOnClickListener(R.id.tvSurname)
                    .addOnClickListener(R.id.ivUserHead);
            helper.setText(R.id.tvUserName, item.getUserName());
            ImageView ivUserHead = (ImageView) helper.getView(R.id.ivUserHead);
            // Loads the avatar by user id. The name text view and user name are passed along too,
            // for the loader's use.
            ImageUtil.loadUserHead(ivUserHead, String.valueOf(item.getUserid()), (TextView) helper.getView(R.id.tvSurname), item.getUserName());
            if (pageType == TYPE_FANS) {
                helper.setText(R.id.tvDelete, "移除");
            } else {
                helper.setText(R.id.tvDelete, "已关注");
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // Only event code 121 reloads the list; all other CommonEvents are ignored. Runs on the
        // main thread, so the request starts from the UI thread.
        if (event.getEventCode() == 121) {
            getStoreUpUser();
        }
    }

}
