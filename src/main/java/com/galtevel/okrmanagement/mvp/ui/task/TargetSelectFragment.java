/*
 * Shows a lazily loaded, searchable, paged list of objectives and lets the user pick one,
 * returning the objective's id to the hosting activity as its result. On first visibility it wires
 * the refresh layout and adapter, sets 20 rows per page and requests the first page. Pressing
 * Enter in the search box, pull-to-refresh and load-more each set the inherited page counter and
 * then call the same request builder. The presenter replies through getObjectiveList, which reads
 * that same page value to decide between replacing and appending rows, so page must be updated
 * before every request.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetSelectFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvChild)
    RecyclerView rlvChild;
    @BindView(R.id.search_et)
    EditText etSearch;
    private TargetAdapter targetAdapter;

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static TargetSelectFragment getInstance(Bundle bundle) {
        TargetSelectFragment targetSelectFragment = new TargetSelectFragment();
        targetSelectFragment.setArguments(bundle);
        return targetSelectFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment as the contract View when building the component, which is how the
        // injected presenter gets a target for getObjectiveList.
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root view's layout params are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_project_select, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initRlv();
        // Set before the first request; every later request sends this value.
        pageSize = 20;
        getObjectiveListRequest(true);
        // Acts only on the key-down of Enter, so the matching key-up does not start a second
        // search. Returning true consumes the key, and the search restarts at page 1 with the
        // loading dialog.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    getObjectiveListRequest(true);
                    return true;
                }
                return false;
            }
        });
    }

    private void initRlv() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing page first makes the reply handler see a page above 1 and append rows.
                // No dialog is shown here.
                page++;
                getObjectiveListRequest(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the reply replace the whole list.
                page = 1;
                getObjectiveListRequest(false);
            }
        });
        rlvChild.setLayoutManager(new LinearLayoutManager(mContext));
        targetAdapter = new TargetAdapter(null);
        targetAdapter.bindToRecyclerView(rlvChild);
        targetAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        targetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Returns the picked objective's id together with the OBJECTIVE module type, sets
                // RESULT_OK and finishes the host activity. getObjectiveM must be non-null for the
                // clicked item.
                intent.putExtra("taskRelationShipId", targetAdapter.getItem(position).getObjectiveM().getObjectiveId());
                intent.putExtra("taskRelationShipModuleId", EnumConstant.ModuleEnum.OBJECTIVE.getType());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    private void getObjectiveListRequest(boolean isShowDialog) {
        // Sends the current page, the page size, a fixed type of 1 and the current search text,
        // which is an empty string when nothing has been typed.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", 1);
        params.put("objectiveName", etSearch.getText().toString());
        mPresenter.getObjectiveList(params, isShowDialog);
    }

    @Override
    public void getObjectiveList(TargetListBean targetListBean) {
        // Stops whichever indicator matches the page value at reply time. For example, after two
        // load-mores page is 3, so finishLoadMore runs and the rows below are appended.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // A null bean or a null list leaves the rows unchanged, but the indicator above has still
        // been stopped.
        if (targetListBean != null && targetListBean.getList() != null) {
            if (page == 1) {
                targetAdapter.setNewData(targetListBean.getList());
            } else {
                targetAdapter.addData(targetListBean.getList());
            }
        }
    }

    /**
     * Static, so it holds no reference to the fragment; each row shows only the objective name.
     */
    private static class TargetAdapter extends BaseQuickAdapter<TargetListBean.TargetItemBean, BaseViewHolder> {

        public TargetAdapter(List<TargetListBean.TargetItemBean> data) {
            super(R.layout.adapter_item_project_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TargetListBean.TargetItemBean item) {
            // Assumes every item has a non-null objective.
            helper.setText(R.id.tvProjectName, item.getObjectiveM().getObjectiveName());
        }
    }
}
