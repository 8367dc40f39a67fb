/*
 * Shows one page of a file list: a refreshable RecyclerView of DocumentStoreAdapter rows, a
 * download button and a set of type filter buttons. The list is built in onFragmentFirstVisible,
 * not in initView, so the adapter and its listeners exist only after the page first becomes
 * visible. Ticking any row's check box reveals btnDownload through the adapter's child-click
 * callback. Download clicks and filter changes arrive from the view binding's listeners and are
 * dispatched by view id.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;

public class DocumentStoreFragment extends LazyLoadFragment {
    @BindView(R.id.btnDownload)
    Button btnDownload;
    @BindView(R.id.rlvFileList)
    RecyclerView rlvFileList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    DocumentStoreAdapter storeAdapter;

    /**
     * The bundle may be null; it is attached before the fragment is added, as Fragment arguments
     * require.
     */
    public static DocumentStoreFragment getInstance(Bundle bundle) {
        DocumentStoreFragment planListFragment = new DocumentStoreFragment();
        planListFragment.setArguments(bundle);
        return planListFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_document_store, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initRlv();

    }

    private void initRlv() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

        });
        rlvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        // Arrays.asList over new String[20] gives a fixed-size list of 20 null items, so 20 rows
        // appear; add or remove on this list throws UnsupportedOperationException.
        storeAdapter = new DocumentStoreAdapter(Arrays.asList(new String[20]));
        // Sets this adapter on rlvFileList and gives the adapter a reference to the RecyclerView.
        storeAdapter.bindToRecyclerView(rlvFileList);
        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkBox:
                        // The button is only shown here; unticking every box does not hide it
                        // again.
                        btnDownload.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Reached through the debounced click listener set in DocumentStoreFragment_ViewBinding.
     */
    @OnClick({R.id.btnDownload})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDownload:
                break;
        }
    }

    @OnCheckedChanged({R.id.rbAll, R.id.rbFolder, R.id.rbFile, R.id.rbPicture, R.id.rbVideo, R.id.rbOther})
    void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rbAll://全部
                break;
            case R.id.rbFolder://文件夹
                break;
            case R.id.rbFile://文本
                break;
            case R.id.rbPicture://图片
                break;
            case R.id.rbVideo://视频
                break;
            case R.id.rbOther://其他
                break;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
