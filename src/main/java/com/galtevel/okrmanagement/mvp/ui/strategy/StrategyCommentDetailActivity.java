/*
 * Shows the critical success factor text of one strategy-breakdown item together with the comments
 * attached to it, all read from a Serializable passed in the launching Intent. Dagger wires the
 * presenter in setupActivityComponent, initView sets the title and returns the layout id, and
 * initData unpacks the extra and fills the views, so no request is made here. The inner adapter
 * draws each comment as one row showing only its content.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import java.util.List;

/**
 * 战略分解点评详情
 */
public class StrategyCommentDetailActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {
    @BindView(R.id.csf_tv)
    TextView csfTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StrategyCommentDetailAdapter adapter;
    /**
     * Stays null unless initData finds it under key "detailBean" inside the Bundle extra "b".
     */
    private StrategyDetailActivity.PosCsfAndCommentDTO detailBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("点评内容");
        return R.layout.activity_strategy_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("b");

        if (null != bundle) {
            detailBean = (StrategyDetailActivity.PosCsfAndCommentDTO) bundle.getSerializable("detailBean");
        }

        // Without the bean, the text view keeps its layout default and the list gets no adapter,
        // so no comments appear.
        if (detailBean != null) {

            // isTrimEmpty is true for null or whitespace-only text, so null or "  " is shown as an
            // empty string, and other text is shown untrimmed.
            csfTv.setText(StringUtils.isTrimEmpty(detailBean.getPosCsfM().getCsf()) ? "" : detailBean.getPosCsfM().getCsf());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StrategyCommentDetailActivity.this);//创建默认的线性LayoutManager
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Each entry of the bean's comment list becomes one row built from
            // adapter_stragegy_comment_detail.
            adapter = new StrategyCommentDetailAdapter(R.layout.adapter_stragegy_comment_detail, detailBean.getListPosCsfFocusCommentM());
            recyclerView.setAdapter(adapter);
        }
    }


    public class StrategyCommentDetailAdapter extends BaseQuickAdapter<StrategyDetailActivity.ListPosCsfFocusCommentM, BaseViewHolder> {

        public StrategyCommentDetailAdapter(int layoutResId, @Nullable List<StrategyDetailActivity.ListPosCsfFocusCommentM> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StrategyDetailActivity.ListPosCsfFocusCommentM item) {
            // Blank or null content is written as "" so a recycled row never keeps the previous
            // item's text.
            helper.setText(R.id.comment_tv, StringUtils.isTrimEmpty(item.getContent()) ? "" : item.getContent());
        }
    }


}
