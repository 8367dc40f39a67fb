/*
 * Shows the tree nodes of one agenda item, passed in the intent, as an editable list, and sends
 * edits and deletions to the server through MeetingPresenter. Tapping a row opens an edit dialog
 * that changes the node's content in place and saves it. Tapping a row's delete icon asks for
 * confirmation, and only after the server reports success is the node removed from csfDataList and
 * the list redrawn. The adjust button opens AdjustmentListInputActivity for new entries. When the
 * page is destroyed, csfDataList, with any in-place edits and removals, is posted on the EventBus
 * under code 39.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CsfDecondingAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调整CSF
 */
public class AdjustmentListActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View, CommonContract.View {

    @BindView(R.id.et_parent_name)
    EditText etParentName;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_adjustment_list)
    RecyclerView rlvAdjustmentList;
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    public static final int REQUEST_CODE_ADJUST_ADD = 17;
    public static final int REQUEST_CODE_ADJUST_UPDATE = 18;
    private static final int STRATEGY_MAP_PERSON_SELECT = 666;
    /**
     * Agenda item read from the launch bundle; its tree node list becomes csfDataList, so both
     * refer to the same list.
     */
    AgendaBean.ItemListBean csfItemBean;
    /**
     * Rows shown by the adapter; it starts empty and stays empty if the intent carries no bundle
     * "b".
     */
    private List<AgendaBean.TreeNodeBean> csfDataList = new ArrayList<>();

    private CsfDecondingAdapter csfDecondingAdapter;
    /**
     * Built by hand in initData rather than injected, with this activity as its view.
     */
    private CommonPresenter commonPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(String message) {

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // pageSize and page belong to the base class; this page asks for 20 rows.
        pageSize = 20;
        return R.layout.activity_adjustment_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The second presenter is assembled from the application's repository manager instead of
        // through DaggerMeetingComponent.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent()
                .repositoryManager()), this);
        if (getIntent() != null) {
            if (getIntent().getBundleExtra("b") != null) {
                Bundle bundle = getIntent().getBundleExtra("b");
                csfItemBean = (AgendaBean.ItemListBean) bundle.getSerializable("meetingAgendaItemBean");
                titleTv.setText("调整CSF");
                List<AgendaBean.TreeNodeBean> treeNodeList = csfItemBean.getTreeNodeList();
                // The list is taken over as is, so removals from csfDataList below also act on
                // csfItemBean's list.
                csfDataList = treeNodeList;

            }
        }


        rlvAdjustmentList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        csfDecondingAdapter = new CsfDecondingAdapter(csfDataList);
        // Turns on the per-row delete icon, whose clicks are handled by the child-click listener
        // below.
        csfDecondingAdapter.showDelete(true);
        csfDecondingAdapter.bindToRecyclerView(rlvAdjustmentList);

        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        View footView = inflater.inflate(R.layout.rlv_adjustment_list_footer, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInputActivity();
            }
        });

        csfDecondingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only the delete icon reacts; clicks on other child views fall through.
                if (i == R.id.ivDelete) {
                    DialogUtil.showChooseDialog(AdjustmentListActivity.this, "", "确认删除该项？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id is passed along so deleteTreeNodeResult can find the
                                    // row again once the server answers.
                                    deleteTreeNode(csfDecondingAdapter.getItem(position).getId());
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                }
            }
        });

        csfDecondingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Prefills the dialog with the row's current content.
                DialogUtil.showEditDialog(mContext, "修改CSF", "", csfDecondingAdapter.getItem(position).getContent(), new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String csfName) {
                        List<AgendaBean.TreeNodeBean> list = new ArrayList<>();
                        // The node is changed in place before the request, so the row and
                        // csfDataList show the new text at once without waiting for the server;
                        // only this one node is sent.
                        csfDecondingAdapter.getItem(position).setContent(csfName);
                        list.add(csfDecondingAdapter.getItem(position));
                        saveOrUpdateTreeNode(list);
                        csfDecondingAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    @OnClick({R.id.tv_adjust})
    void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_adjust) {
            startInputActivity();
        }
    }

    /**
     * Sends an empty bundle, so the input page opens with its defaults: add mode, module 1, not a
     * meeting, titled CSF and with a 提交 button.
     */
    private void startInputActivity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mActivity, AdjustmentListInputActivity.class);
        intent.putExtra("b", bundle);
        startActivityForResult(intent, REQUEST_CODE_ADJUST_ADD);
    }

    private void deleteTreeNode(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // isTemplate is always false for requests sent from this page.
        map.put("isTemplate", false);
        mPresenter.deleteTreeNode(map, id);
    }


    private void saveOrUpdateTreeNode(List<AgendaBean.TreeNodeBean> nodeList) {
        Map<String, Object> map = new HashMap();
        // The server takes a list, so a single edit is wrapped in a one-element list.
        map.put("nodeList", nodeList);
        map.put("isTemplate", false);
        mPresenter.saveOrUpdateTreeNode(map);
    }


    @Override
    public void saveOrUpdateTreeNodeResult(List<AgendaBean.TreeNodeBean> data) {
        // Only a toast is shown; the list was already updated locally before the request.
        if (data != null) {
            ToastUtils.showShort("修改成功");
        }
    }

    @Override
    public void deleteTreeNodeResult(BaseBean baseBeanBase, long id) {
        if (baseBeanBase != null && baseBeanBase.isSuccess()) {
            // Looks the id up in csfDataList: with ids [5, 8] and id 8 the second node is removed,
            // while an id no longer present, such as 9, removes nothing but still redraws.
            if (getTreeNodeBeanById(id, csfDataList) != null)
                csfDataList.remove(getTreeNodeBeanById(id, csfDataList));
            csfDecondingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear search returning the first node whose id matches, or null.
     */
    private AgendaBean.TreeNodeBean getTreeNodeBeanById(long id, List<AgendaBean.TreeNodeBean> csfBeanList) {
        for (AgendaBean.TreeNodeBean csfBean :
                csfBeanList) {
            if (id == csfBean.getId()) {
                return csfBean;
            }
        }
        return null;
    }

    @Override
    public void addLike(boolean isSuccess) {

    }

    @Override
    public void delLike(boolean isSuccess) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // Code 12 only resets the page counter; no reload is started here.
        if (event.getEventCode() == 12) {
            page = 1;
        }
    }

    @Override
    protected void onDestroy() {
        // hand the adjusted CSF list back to whoever opened this page
        EventBus.getDefault().post(new CommonEvent<>(39, csfDataList));
        super.onDestroy();
    }
}
