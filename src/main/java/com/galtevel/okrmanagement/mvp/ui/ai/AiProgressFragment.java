/*
 * Shows a list of progress entries for one aiId, and offers a button that opens
 * AddProgressActivity with the same id. initData reads the argument, builds the list and sends the
 * first request through AiPresenter. The presenter answers through getAiExtend, which replaces the
 * adapter's data. A CommonEvent with code 1, delivered on the main thread, sends the same request
 * again, so the list reloads after an entry is saved. aiId is the state that the click handler,
 * the request and the reload all share.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.databinding.FragmentAiProgressBinding;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 督办进度: the progress entries of one 督办 (argument "aiId") and a button to add one.
 */
public class AiProgressFragment extends LazyLoadFragment<AiPresenter> implements AiContract.View {

    private FragmentAiProgressBinding binding;
    private ProgressAdapter progressAdapter;
    /**
     * Starts as an empty string, and getString falls back to "" too, so the request map and the
     * bundle get a string rather than null when no id was given.
     */
    private String aiId = "";

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAiComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAiProgressBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            aiId = getArguments().getString("aiId", "");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        progressAdapter = new ProgressAdapter(null);
        // Binding comes before setEmptyView(int), which inflates empty_view against the bound
        // RecyclerView; that view shows until a non-empty list arrives.
        progressAdapter.bindToRecyclerView(binding.recyclerView);
        progressAdapter.setEmptyView(R.layout.empty_view);
        // The click handler does not reload the list itself; that happens in refreshPage when
        // AddProgressActivity posts its event.
        binding.addProgressBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("aiId", aiId);
            SysUtils.startActivity(getActivity(), AddProgressActivity.class, bundle);
        });
        // The first load starts only after progressAdapter exists, because getAiExtend writes
        // straight into it.
        getAiExtendRequest();
    }

    private void getAiExtendRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("aiId", aiId);
        mPresenter.getAiExtend(params);
    }

    @Override
    public void getAiExtend(List<AiProgressBean> data) {
        // setNewData swaps in the whole list, so every reload replaces the rows rather than
        // appending to them.
        progressAdapter.setNewData(data);
    }

    /**
     * 1: AddProgressActivity saved an entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 1) {
            getAiExtendRequest();
        }
    }

    private static class ProgressAdapter extends BaseQuickAdapter<AiProgressBean, BaseViewHolder> {

        ProgressAdapter(@Nullable List<AiProgressBean> data) {
            super(R.layout.adapter_ai_progress, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiProgressBean item) {
            // Blank or whitespace-only content gives an empty line instead of a bare "(进度N%)". For
            // example, content "完成测试" with progress 60 shows "完成测试(进度60%)".
            String progress = StringUtils.isTrimEmpty(item.getAiExtendContent()) ? ""
                    : item.getAiExtendContent() + "(进度" + item.getProgress() + "%)";
            // Date and time both come from the same createTime in two formats. Only the row at
            // adapter position 0 has its check box checked, which marks the first entry in the
            // order the server returned.
            helper.setText(R.id.tvDate, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD))
                    .setText(R.id.tvTime, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                    .setText(R.id.tvProgress, progress)
                    .setChecked(R.id.checkBoxStatus, helper.getAdapterPosition() == 0);
        }
    }
}
