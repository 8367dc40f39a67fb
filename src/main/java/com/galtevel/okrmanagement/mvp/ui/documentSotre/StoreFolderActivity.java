/*
 * Shows the contents of one folder as a refreshable list of DocumentStoreAdapter rows, titled by a
 * string passed in when started. startActivity packs the title into a Bundle under pageTitle and
 * hands it to SysUtils. initView reads the title back from the intent's bundle extra named b and
 * sets the header, then initData builds the list.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;

public class StoreFolderActivity extends OkrBaseActivity {
    @BindView(R.id.rlvFileList)
    RecyclerView rlvFileList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays null when the intent carries no b bundle.
     */
    String mTitle;
    DocumentStoreAdapter storeAdapter;

    /**
     * The pageTitle key written here must match the one read in initView.
     */
    public static void startActivity(Activity activity, String title) {
        Bundle mBundle = new Bundle();
        mBundle.putString("pageTitle", title);
        SysUtils.startActivity(activity, StoreFolderActivity.class, mBundle);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        if (getIntent() != null) {
            if (getIntent().getBundleExtra("b") != null) {
                // getString with a default returns the fallback folder title when pageTitle is
                // absent or null; a missing bundle instead leaves mTitle null.
                mTitle = getIntent().getBundleExtra("b").getString("pageTitle", "文件夹");
            }

        }
        // Runs even when mTitle is null, in which case the title shows as empty.
        titleTv.setText(mTitle);
        return R.layout.activity_document_store_folder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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
        // Five null placeholder rows in a fixed-size list; tapping a row opens another
        // StoreFolderActivity through the adapter, with the adapter's fixed title.
        storeAdapter = new DocumentStoreAdapter(Arrays.asList(new String[5]));
        storeAdapter.bindToRecyclerView(rlvFileList);
        // Check box taps reach this listener but trigger nothing here.
        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkBox:
                        break;
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
