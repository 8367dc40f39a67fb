/*
 * Shows one objective's attachments as a four-column image grid with pull-to-refresh and paged
 * load-more. initView reads the objective id from the fragment arguments. On first visibility the
 * grid and the refresh listener are set up and a request is sent with the current page value. The
 * presenter answers through getFilesByObjectiveId, which turns each file id into an image URL,
 * replaces or extends the shared URL list, and tells the refresh layout whether more pages remain.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.FileListBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * URLs shown in the grid and passed to the image preview. The list is changed in place and
     * then notifyDataSetChanged is called.
     */
    private ArrayList<String> photosUrlList = new ArrayList<>();
    private PhotosAdapter photosAdapter;

    private String objectiveId;

    public static FileFragment getInstance(Bundle args) {
        FileFragment fragment = new FileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which sets
        // mPresenter before any request is made.
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key yields an empty id. With no arguments at all, objectiveId stays null
            // and is sent as null.
            objectiveId = getArguments().getString("objectiveId", "");
        }
        // Inflated without a parent, so the root element's layout_ attributes are not applied
        // against a container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_file, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The adapter must exist before the first request, because the result callback calls
        // photosAdapter.notifyDataSetChanged.
        initPhotosAdapter();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed or empty response steps it
                // back, so the next load-more asks for the same page again.
                page++;
                getFilesByObjectiveIdRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getFilesByObjectiveIdRequest();
            }
        });
        getFilesByObjectiveIdRequest();
    }

    private void initPhotosAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Four columns share the screen width minus 75dp, using integer division. For example, a
        // 1080px screen at density 3 gives (1080 − 225) / 4 = 213px.
        int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(75)) / 4;
        photosAdapter = new PhotosAdapter(photosUrlList, itemWidth,true);
        photosAdapter.bindToRecyclerView(recyclerView);
        photosAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(photosAdapter);
        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int position, String url) {
                // The preview receives the whole URL list and the tapped position, so it can page
                // through every image loaded so far.
                ImagePreViewUtils.GoPreView(getActivity(), photosUrlList, position, recyclerView);
            }
        });
    }

    /**
     * 根据目标id获取附件列表
     */
    private void getFilesByObjectiveIdRequest() {
        // Each call sends the page that the refresh or load-more handler has just set, together
        // with pageSize and the objective id.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("objectiveId", objectiveId);
        mPresenter.getFilesByObjectiveId(param);
    }

    @Override
    public void getFilesByObjectiveId(FileListBean fileListBean) {
        // A null response or list ends both refresh and load-more indicators. On page 1 the grid
        // is cleared to show the empty view; on a later page the increment from onLoadMore is
        // undone.
        if (fileListBean == null || fileListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                photosUrlList.clear();
            } else {
                page--;
            }
            photosAdapter.notifyDataSetChanged();
            return;
        }
        //列表数据添加
        if (fileListBean.getTotal() % pageSize == 0) {
            totalPage = fileListBean.getTotal() / pageSize;
        } else {
            totalPage = fileListBean.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the list, so a refresh never keeps stale URLs.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            photosUrlList.clear();
        } else {
            // When the page just loaded is the last one or beyond it, load-more is switched off.
            // For example, page 3 of 3 stops further loading.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        for (int i = 0; i < fileListBean.getList().size(); i++) {
            String fileId = fileListBean.getList().get(i).getFileId();
            // Only fileId is used from each item; the URL combines it with the file service id.
            String imgUrl = ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, fileId);
            photosUrlList.add(imgUrl);
       }
        photosAdapter.notifyDataSetChanged();
    }
}
