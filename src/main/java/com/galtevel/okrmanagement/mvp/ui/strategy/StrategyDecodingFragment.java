/*
 * Shows one meeting agenda's strategy decoding page: an editable strategy text, a list of critical
 * success factors (CSF) with likes and comments, and a key-task table with a matching column of
 * edit and delete buttons. onFragmentFirstVisible reads the agenda's first three items and wires
 * every list; MeetingPresenter saves, updates or deletes agenda data, and a separate
 * CommonPresenter sends like requests. Each server result arrives through a view callback that
 * patches the local lists and adapters and may post a CommonEvent. Sticky EventBus events from
 * other screens replace the CSF list or insert and update key-task rows. Each time the task table
 * changes, a delayed pass measures its rows and rebuilds the operation column so each button row
 * matches its task row's height.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CsfDecondingAdapter;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingCommentDetailActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.ruffian.library.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the meeting view and the common view, so MeetingPresenter and CommonPresenter can
 * both call back into it; the like flow depends on likeArea and reletionShipId, which the latest
 * like tap sets before the request and the addLike or delLike callback reads.
 */
public class StrategyDecodingFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View, CommonContract.View {
    private static final int PageSize = 20;
    /**
     * Sent with the CSF input screen and matched again in onActivityResult to turn its returned
     * names into new CSF nodes.
     */
    public static final int REQUEST_CODE_ADJUST_ADD = 17;
    private static final String MODULE_CSF = "1";
    private static final String MODULE_TASK = "2";
    @BindView(R.id.llTableLayout)
    ConstraintLayout llTableLayout;
    @BindView(R.id.recycler_header)
    View headerView;
    @BindView(R.id.rlvOperation)
    RecyclerView rlvOperation;
    @BindView(R.id.parentScrollView)
    NestedScrollView parentScrollView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_strategy_desc)
    ImageView strategyDesc;
    @BindView(R.id.img_strategy_name)
    ImageView strategyName;
    @BindView(R.id.tv_strategy_desc)
    RTextView strategy_desc;
    @BindView(R.id.tv_strategy_content)
    TextView tvContent;
    @BindView(R.id.strategy_name_rtv)
    RTextView strategy_name;
    Dialog dialog;
    OperationAdapter operationAdapter;
    private AgendaBean mAgendBean;

    private String mParentId;

    private TextView csfTotalNum;
    private RecyclerView csfRecycler;
    private CsfDecondingAdapter csfAdapter;
    /**
     * The agenda's items at index 0, 1 and 2 in that order; they stay null unless the agenda holds
     * at least three items.
     */
    AgendaBean.ItemListBean strategyItemBean,csfItemBean,tableItemBean;

    private RecyclerView rlvTaskTable;//关键任务表格
    private TaskTableAdapter taskTableAdapter;
    /**
     * Starts empty so the like callbacks can loop over it before any CSF data arrives; it is
     * replaced by the CSF item's node list and by sticky event 39.
     */
    private List<AgendaBean.TreeNodeBean> csfDataList = new ArrayList<>();

    private int newModuleId;
    private String currentStrategy;
    private String currentStrategyName;
    private String currentDescription;

    /**
     * Read from the "meetingHostId" argument; Bundle.getLong yields 0 when the key is missing.
     */
    private long meetintHostId;
    /**
     * Set to 1 by a CSF like tap; the like callbacks change counts only when it is 1.
     */
    private int likeArea = 0;
    private long reletionShipId;//点赞对应的id
    private CommonPresenter commonPresenter;
    /**
     * Expects the bundle to carry a Serializable AgendaBean under "meetingAgendaDetail" and a long
     * under "meetingHostId"; both are read back in initView.
     */
    public  static StrategyDecodingFragment getInstance(Bundle bundle){
        StrategyDecodingFragment fragment=new StrategyDecodingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment through the meeting component, with this fragment registered as
        // the component's view.
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout parameters are left for the
        // container to replace.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_strategy_decoding, null);
        if(getArguments()!=null){
            mAgendBean = (AgendaBean) getArguments().getSerializable("meetingAgendaDetail");
            meetintHostId = getArguments().getLong("meetingHostId");
        }
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Built by hand from the app component's repository manager, with this fragment as its
        // view, so the like calls report back through addLike and delLike.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getActivity().getApplication()).getAppComponent().repositoryManager()), this);

        // The page needs all three items, strategy, CSF and table in that order; with fewer, none
        // of the lists are wired and only the strategy fallback below runs.
        if (mAgendBean != null && mAgendBean.getItemList() != null && mAgendBean.getItemList().size() >= 3) {
            //战略、CSF、关键任务表格
            strategyItemBean = mAgendBean.getItemList().get(0);
            csfItemBean = mAgendBean.getItemList().get(1);
            tableItemBean = mAgendBean.getItemList().get(2);

            // textJson is a JSON array of strings: index 0 is the content text, 1 the strategy
            // name and 2 the description, so it must hold at least three entries.
            if (!TextUtils.isEmpty(strategyItemBean.getTextJson())) {
                strategyInfoList = GsonUtils.fromJson(strategyItemBean.getTextJson(), new TypeToken<List<String>>() {
                }.getType());
                tvContent.setText(strategyInfoList.get(0));
                strategy_name.setText(strategyInfoList.get(1));
                strategy_desc.setText(strategyInfoList.get(2));
                // These copies prefill the edit dialog and are rewritten on each confirm.
                currentStrategy = strategyInfoList.get(1);
                currentDescription = strategyInfoList.get(2);
            }

            // The CSF count, adjust button, CSF list and task table all sit inside headerView, so
            // they are looked up there instead of in the fragment root.
            csfTotalNum = headerView.findViewById(R.id.csf_total_num);

            if (csfItemBean != null && csfItemBean.getTreeNodeList() != null)
                csfDataList = csfItemBean.getTreeNodeList();

            initRecycleView();
        }
        // Pads the list to three empty slots so showDialog can later set indexes 1 and 2 even when
        // no textJson was loaded.
        if (strategyInfoList == null || strategyInfoList.isEmpty()) {
            strategyInfoList.add("");
            strategyInfoList.add("");
            strategyInfoList.add("");
        }
    }

    private void initRecycleView() {

        //adjust
        View tvCSFAdd = headerView.findViewById(R.id.tv_csf_adjust);
        // The adjust entry starts hidden and is shown only when isHost reports the current user as
        // host.
        tvCSFAdd.setVisibility(View.GONE);
        if(isHost()){
            tvCSFAdd.setVisibility(View.VISIBLE);
        }
        headerView.findViewById(R.id.more_csf_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvCSFAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands the whole CSF item to the adjustment list screen so it can work on that
                // item's nodes.
                bundle.putSerializable("meetingAgendaItemBean", csfItemBean);
                SysUtils.startActivity(getActivity(), AdjustmentListActivity.class, bundle);
            }
        });

        //CSF
        View tvAdd = headerView.findViewById(R.id.tv_add_csf);
        // Anyone may add CSFs; this opens the input screen in module 1, and the names it returns
        // come back through onActivityResult.
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInputActivity(1);
            }
        });
        csfRecycler = headerView.findViewById(R.id.recycler_csf);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        csfRecycler.setLayoutManager(layoutManager);
        csfAdapter = new CsfDecondingAdapter(csfDataList);
        // Shows the count in parentheses, for example "(4)" for four CSF rows; the count is
        // refreshed each time CSF data changes.
        csfTotalNum.setText("(" + csfAdapter.getItemCount() + ")");
        csfRecycler.setAdapter(csfAdapter);
        csfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                csfAdapter.notifyDataSetChanged();
            }
        });
        // Taps inside a CSF row: the like view toggles the like according to the node's isLiked
        // flag, and the comment view opens the comment detail screen with that node.
        csfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taken from csfDataList by position, so this list and the adapter's data must
                // stay in step; sticky event 39 replaces both together.
                AgendaBean.TreeNodeBean treeNodeBean = csfDataList.get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tvLike:
                        likeArea = 1;
                        reletionShipId = treeNodeBean.getId();
                        if (treeNodeBean.isLiked())
                            delLikeRequest();
                        else
                            addLikeRequest();
                        break;
                    case R.id.tvComment:
                        bundle.putSerializable("meetingAgendaItemBean",csfAdapter.getItem(position));
                        SysUtils.startActivity(getActivity(),MeetingCommentDetailActivity.class,bundle);
                        break;
                }
            }
        });

        // Nested scrolling is off because the table lives in an outer NestedScrollView, and its
        // height is set by TaskTableAdapter as rows bind.
        rlvTaskTable = headerView.findViewById(R.id.rlvTableTask);
        rlvTaskTable.setHasFixedSize(true);
        rlvTaskTable.setNestedScrollingEnabled(false);
        rlvTaskTable.setLayoutManager(new LinearLayoutManager(mContext));
        // The table item's node list is handed straight to the adapter, and later deletes and
        // inserts change that same list before notifying the adapter.
        taskTableAdapter = new TaskTableAdapter(tableItemBean.getTreeNodeList());
        // Gives the adapter the RecyclerView whose height it resizes on each bind; without it
        // setRecyclerViewHeight returns early.
        taskTableAdapter.setRecycleView(rlvTaskTable);
        taskTableAdapter.bindToRecyclerView(rlvTaskTable);

        //operation
        rlvOperation.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts over the shared operationBeans list, which stays empty until the delayed
        // measuring pass fills it.
        operationAdapter = new OperationAdapter(operationBeans);
        operationAdapter.bindToRecyclerView(rlvOperation);
        // Operation row i stands beside task row i, so the clicked position is used to fetch the
        // task node from taskTableAdapter.
        operationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivEdit:
                        Bundle bundle = new Bundle();
                        AgendaBean.TreeNodeBean itemBean = taskTableAdapter.getItem(position);
                        bundle.putSerializable("meetingStrategyTableTreeNode", itemBean);
                        SysUtils.startActivity(getActivity(), DecodeTaskEditActivity.class, bundle);
                        break;
                    case R.id.ivDelete:
                        // The delete request is sent only from the confirm listener; the cancel
                        // listener does nothing.
                        DialogUtil.showChooseDialog(mContext, "", "是否删除该条数据?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AgendaBean.TreeNodeBean itemBean = taskTableAdapter.getItem(position);
                                deleteTreeNode(itemBean.getId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        break;
                }
            }
        });
        //操作列行高与任务表格行高保持一致
        postDelayed(300, new EventListener() {
            @Override
            public void run() {
                // Runs 300 ms later so the task rows have been laid out; each child's height is
                // copied into an OperationBean along with the row's creator id. For rows of 120,
                // 90 and 150 px the column total is 360 px, plus 48dp in pixels for the scroll
                // view height.
                int height = 0;
                // Counts only the children the layout manager currently holds, which are the rows
                // laid out at that moment.
                for (int i = 0; i < rlvTaskTable.getLayoutManager().getChildCount(); i++) {
                    int height1 = rlvTaskTable.getLayoutManager().getChildAt(i).getHeight();
                    height += height1;
                    operationBeans.add(new OperationBean(height1, taskTableAdapter.getItem(i).getCreatorId()));
                }
                if (horizontalScrollView != null) {
                    horizontalScrollView.getLayoutParams().height = height + ConvertUtils.dp2px(48);
                }
                operationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The module number travels inside a nested bundle under the "b" extra, and the result is
     * matched by REQUEST_CODE_ADJUST_ADD.
     */
    private void startInputActivity(int currentModule) {
        Bundle bN = new Bundle();
        bN.putInt("currentModule", currentModule);
        Intent intentN = new Intent(getActivity(), AdjustmentListInputActivity.class);
        intentN.putExtra("b", bN);
        startActivityForResult(intentN, REQUEST_CODE_ADJUST_ADD);
    }
    /**
     * Passes the module code and parent id as string extras to the strategy more screen.
     */
    private void StartStrategyMoreActivity(String module,String parentId){
        Bundle bundle=new Bundle();
        bundle.putString("module",module);
        bundle.putString("parentId",parentId);
        SysUtils.startActivity(getActivity(),StrategyMoreActivity.class,bundle);
    }
    /**
     * Builds the like request for the node in reletionShipId, with the current time in
     * milliseconds and the user id both sent as strings; the result comes back through addLike.
     */
    private void addLikeRequest() {
        Map params = new HashMap();
        params.put("likesModelId", EnumConstant.ModuleEnum.MEETING_TREE_NODE.getType());
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis() + "");
        params.put("relationShipId", reletionShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid() + "");
        commonPresenter.addLike(params);
    }


    /**
     * Sends the same parameters as addLikeRequest, but through delLike, whose callback undoes the
     * count.
     */
    private void delLikeRequest() {
        Map params = new HashMap();
        params.put("likesModelId", EnumConstant.ModuleEnum.MEETING_TREE_NODE.getType());
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis() + "");
        params.put("relationShipId", reletionShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid() + "");
        commonPresenter.delLike(params);
    }

    /**
     * Saves one field of an agenda item given by id; showDialog uses it to send the whole strategy
     * string list under "textJson". Success comes back through saveOrUpdateAgendumItemResult.
     */
    private void saveOrUpdateAgendumItem(long id, String key, Object content) {
        Map params = new HashMap();
        params.put("id", id);
        params.put(key, content);
        params.put("isTemplate", false);
        mPresenter.saveOrUpdateAgendumItem(params, false, true);
    }

    /**
     * Sends all new nodes in one request under "nodeList"; the saved nodes come back through
     * saveOrUpdateTreeNodeResult.
     */
    private void saveOrUpdateTreeNode(List<NodeBean> list) {
        Map params = new HashMap();
        params.put("nodeList", list);
        params.put("isTemplate", false);
        mPresenter.saveOrUpdateTreeNode(params);
    }
    /**
     * The id goes both into the request and as a separate argument, so deleteTreeNodeResult
     * receives it back and can find the row to remove.
     */
    private void deleteTreeNode(long id) {
        Map params = new HashMap();
        params.put("id", id);
        params.put("isTemplate", false);
        mPresenter.deleteTreeNode(params, id);
    }
    /**
     * The current user counts as host when their id equals either the host id from the arguments
     * or the agenda's own host id.
     */
    private boolean isHost(){
        if(LocalData.getInstance().getUser().getUserid()==meetintHostId){
            return true;
        }
        if(mAgendBean!=null && LocalData.getInstance().getUser().getUserid()==mAgendBean.getHostId()){
            return true;
        }
        return false;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and is ignored.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_ADJUST_ADD:
                    if (data.getSerializableExtra("adjustmentInputList") != null) {
                        ArrayList<AdjustmentListInputActivity.InputBean> datas = (ArrayList<AdjustmentListInputActivity.InputBean>) data.getSerializableExtra("adjustmentInputList");
                        // Each returned name becomes a NodeBean whose item id and parent id are
                        // both the CSF item's id, so the new nodes are added directly under that
                        // item; for three names one request carries three nodes.
                        if (!datas.isEmpty() && csfItemBean != null) {
                            List<NodeBean> nodeBeanList = new ArrayList<>();
                            for (int i = 0; i < datas.size(); i++) {
                                nodeBeanList.add(new NodeBean(csfItemBean.getId(), csfItemBean.getId(), datas.get(i).getCsfName()));
                            }
                            saveOrUpdateTreeNode(nodeBeanList);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void saveOrUpdateAgendumItemResult(AgendaBean.ItemListBean itemBean, boolean isComment) {
        // Event 38 is posted after each successful agenda item save, tree node save and delete in
        // this fragment.
        if (itemBean != null) {
            EventBus.getDefault().post(new CommonEvent(38));
        }
    }

    @Override
    public void saveOrUpdateTreeNodeResult(List<AgendaBean.TreeNodeBean> list) {
        if (list != null) {
            EventBus.getDefault().post(new CommonEvent(38));
            // Appends the saved nodes to the CSF list and recounts, for example "(4)" becoming
            // "(6)" after two additions.
            csfAdapter.addData(list);
            csfTotalNum.setText("(" + csfAdapter.getItemCount() + ")");
        }
    }

    @Override
    public void deleteTreeNodeResult(BaseBean baseBean, long id) {
        if (baseBean != null && baseBean.isSuccess()) {
            if(tableItemBean != null && tableItemBean.getTreeNodeList() != null){
                // Finds the deleted node by id in the table item's list; the loop breaks right
                // after the removal, which keeps the for-each iterator from failing on the changed
                // list.
                for (AgendaBean.TreeNodeBean node : tableItemBean.getTreeNodeList()) {
                    if (id == node.getId()) {
                        tableItemBean.getTreeNodeList().remove(node);
                        taskTableAdapter.notifyDataSetChanged();
                        // After the removal the table is measured again with the same 300 ms
                        // delay, rebuilding operationBeans from scratch so the button column loses
                        // the deleted row too.
                        postDelayed(300, new EventListener() {
                            @Override
                            public void run() {
                                operationBeans.clear();
                                int height = 0;
                                for (int i = 0; i < rlvTaskTable.getLayoutManager().getChildCount(); i++) {
                                    int height1 = rlvTaskTable.getLayoutManager().getChildAt(i).getHeight();
                                    height += height1;
                                    operationBeans.add(new OperationBean(height1, taskTableAdapter.getItem(i).getCreatorId()));
                                }
                                if (horizontalScrollView != null)
                                    horizontalScrollView.getLayoutParams().height = height + ConvertUtils.dp2px(48);
                                operationAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    }
                }
            }
            EventBus.getDefault().post(new CommonEvent(38));
        }
    }

    @Override
    public void addLike(boolean isSuccess) {
        // Only a successful CSF like changes state: the node whose id matches reletionShipId gains
        // one like and is marked liked, then the list is redrawn.
        if (isSuccess && likeArea == 1) {
            for (AgendaBean.TreeNodeBean treeNodeBean : csfDataList) {
                if (treeNodeBean.getId() == reletionShipId) {
                    treeNodeBean.setLikeCount(treeNodeBean.getLikeCount() + 1);
                    treeNodeBean.setLiked(true);
                    csfAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void delLike(boolean isSuccess) {
        // Mirrors addLike: the matching node loses one like and is marked not liked.
        if (isSuccess && likeArea == 1) {//删除点赞
            for (AgendaBean.TreeNodeBean treeNodeBean : csfDataList) {
                if (treeNodeBean.getId() == reletionShipId) {
                    treeNodeBean.setLikeCount(treeNodeBean.getLikeCount() - 1);
                    treeNodeBean.setLiked(false);
                    csfAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    @OnClick({R.id.img_strategy_desc, R.id.img_strategy_name,R.id.tvNewDecode})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_strategy_name:
                showDialog("战略", strategy_name);
                break;
            case R.id.img_strategy_desc:
                showDialog("战略描述", strategy_desc);
                break;
            // Opens the task editor in add mode; the table item id is sent only when that item
            // exists.
            case R.id.tvNewDecode://新增解码
                Bundle bundle=new Bundle();
                bundle.putBoolean("isAdd",true);
                if(tableItemBean!=null)
                    bundle.putLong("meetingAgendaItemBeanId",tableItemBean.getId());
                SysUtils.startActivity( getActivity(), DecodeTaskEditActivity.class, bundle);
                break;

        }
    }

    /**
     * Shared between the delayed measuring passes, which clear and refill it, and
     * OperationAdapter, which was built from it.
     */
    List<OperationBean> operationBeans = new ArrayList<>();

    /**
     * Draws one edit/delete row per task-table row at the height measured for that row.
     */
    public static class OperationAdapter extends BaseQuickAdapter<OperationBean, BaseViewHolder> {
        public OperationAdapter(List<OperationBean> data) {
            super(R.layout.adapter_item_csf_task_operation, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperationBean item) {
            // The height comes from the measured task row, so both columns line up row by row.
            helper.itemView.getLayoutParams().height = item.getHeight();
            helper.addOnClickListener(R.id.ivEdit).addOnClickListener(R.id.ivDelete);
            // Edit and delete show only when the row's creator id equals the current user's id;
            // other users see an empty row of the same height.
            helper.setVisible(R.id.ivEdit, item.creatorId == LocalData.getInstance().getUser().getUserid());
            helper.setVisible(R.id.ivDelete, item.creatorId == LocalData.getInstance().getUser().getUserid());
        }
    }

    /**
     * Holds one task row's measured height in pixels and the id of that row's creator.
     */
    public static class OperationBean {
        int height;
        long creatorId;

        public OperationBean(int height, long creatorId) {
            this.height = height;
            this.creatorId = creatorId;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }
    }

    /**
     * The dialog title also selects the field: "战略" edits the strategy name at index 1, and any
     * other title edits the description at index 2.
     */
    private void showDialog(String name, RTextView content) {
        // The prefill comes from currentStrategy or currentDescription. These fields are set
        // from the loaded textJson and by each confirm in this dialog.
        dialog = DialogUtil.showEditDialog(mContext, name, "text", name.equals("战略") ? currentStrategy : currentDescription, false, new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String edit) {
                // Blank or whitespace-only input shows a toast and leaves the dialog open.
                if (StringUtils.isTrimEmpty(edit)) {
                    ToastUtils.showShort("请输入" + name);
                } else {
                    if (name.equals("战略")) {
                        currentStrategy = edit.trim();
                        strategy_name.setText(currentStrategy);
                        strategyInfoList.set(1, currentStrategy);
                    } else {
                        currentDescription = edit.trim();
                        strategy_desc.setText(currentDescription);
                        strategyInfoList.set(2, currentDescription);
                    }
                    // The whole three-entry list is saved as textJson after each edit, so the
                    // value not edited is sent again too.
                    saveOrUpdateAgendumItem(strategyItemBean.getId(), "textJson", strategyInfoList);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sticky, so an event posted while this page was not subscribed is still delivered on
     * subscription, and it is handled on the main thread because it touches adapters and views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 39://更多csf列表变化刷新当前页面CSF列表
                if (commonEvent.getEventData() != null) {
                    // Event 39 replaces the CSF list outright, in both the CSF item and the
                    // adapter, so that csfDataList, csfItemBean and the adapter all share the new
                    // list.
                    csfDataList = (List<AgendaBean.TreeNodeBean>) commonEvent.getEventData();
                    csfItemBean.setTreeNodeList(csfDataList);
                    csfAdapter.setNewData(csfDataList);
                    csfTotalNum.setText("(" + csfAdapter.getItemCount() + ")");
                }
                break;
            case 40:
                if (commonEvent.getEventData() != null) {
                    // Event 40 carries task nodes; only the first one decides between updating an
                    // existing row and appending.
                    List<AgendaBean.TreeNodeBean> nodeBeanList = (List<AgendaBean.TreeNodeBean>) commonEvent.getEventData();
                    if (nodeBeanList.isEmpty()) return;
                    if (tableItemBean != null && tableItemBean.getTreeNodeList() != null) {
                        // The match relies on TreeNodeBean.equals; when it finds the first node,
                        // that row is replaced in place and the loop stops after the first hit.
                        if (tableItemBean.getTreeNodeList().contains(nodeBeanList.get(0))) {//判断是否包含
                            for (int i = 0; i < tableItemBean.getTreeNodeList().size(); i++) {
                                if (tableItemBean.getTreeNodeList().get(i).equals(nodeBeanList.get(0))) {
                                    tableItemBean.getTreeNodeList().set(i, nodeBeanList.get(0));
                                    taskTableAdapter.notifyDataSetChanged();
                                    postDelayed(300, new EventListener() {
                                        @Override
                                        public void run() {
                                            operationBeans.clear();
                                            int height = 0;
                                            for (int j = 0; j < rlvTaskTable.getLayoutManager().getChildCount(); j++) {
                                                int height1 = rlvTaskTable.getLayoutManager().getChildAt(j).getHeight();
                                                height += height1;
                                                operationBeans.add(new OperationBean(height1, taskTableAdapter.getItem(j).getCreatorId()));
                                            }
                                            if (horizontalScrollView != null)
                                                horizontalScrollView.getLayoutParams().height = height + ConvertUtils.dp2px(48);
                                            operationAdapter.notifyDataSetChanged();
                                        }
                                    });
                                    break;
                                }
                            }
                        } else {
                            // When the first node is new, the whole incoming list is appended to
                            // the table and the operation column is measured again.
                            tableItemBean.getTreeNodeList().addAll(nodeBeanList);
                            taskTableAdapter.notifyDataSetChanged();
                            postDelayed(300, new EventListener() {
                                @Override
                                public void run() {
                                    operationBeans.clear();
                                    int height = 0;
                                    for (int j = 0; j < rlvTaskTable.getLayoutManager().getChildCount(); j++) {
                                        int height1 = rlvTaskTable.getLayoutManager().getChildAt(j).getHeight();
                                        height += height1;
                                        operationBeans.add(new OperationBean(height1, taskTableAdapter.getItem(j).getCreatorId()));
                                    }
                                    if (horizontalScrollView != null)
                                        horizontalScrollView.getLayoutParams().height = height + ConvertUtils.dp2px(48);
                                    operationAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts event code 9 each time this fragment's view is destroyed.
        EventBus.getDefault().post(new CommonEvent(9));
    }

    /**
     * Draws one key-task row per top node: the top node's own text, then the text found at levels
     * 1 to 4 down its chain of first children, with the level-4 node's children in a nested list.
     */
    public static class TaskTableAdapter extends BaseQuickAdapter<AgendaBean.TreeNodeBean, BaseViewHolder> {
        private View mItemView;
        private RecyclerView mRecyclerView;

        public TaskTableAdapter(List<AgendaBean.TreeNodeBean> data) {
            super(R.layout.adapter_item_task_table, data);
        }

        public void setRecycleView(RecyclerView recycleView) {
            mRecyclerView = recycleView;
        }

        @Override
        public @NonNull
        BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // Keeps the last created row view; setRecyclerViewHeight reads its layout height as
            // the height of every row.
            mItemView = holder.itemView;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Resizes the table after every bind, so its height follows the current item count.
            setRecyclerViewHeight();
        }

        @Override
        protected void convert(BaseViewHolder helper, AgendaBean.TreeNodeBean item) {
            helper.setText(R.id.tvKeyTask, item.getContent())
                    .setText(R.id.tvKeyTaskTarget, getContent(1, item))
                    .setText(R.id.tvImportJob, getContent(2, item))
                    .setText(R.id.tvResponsible, getContent(3, item))
                    .setText(R.id.tvImportJobTarget, getContent(4, item));

            RecyclerView rlvChildren = helper.getView(R.id.rlvTableTaskSub);
            rlvChildren.setNestedScrollingEnabled(false);
            rlvChildren.setLayoutManager(new LinearLayoutManager(mContext));
            new TaskTableSubAdapter(getChildrenList(4, item)).bindToRecyclerView(rlvChildren);
        }

        /**
         * Walks down first children until it reaches a node at the wanted level; for a chain of
         * level 0, 1 and 2 nodes holding "X", "A" and "B", asking for level 2 returns "B". It
         * returns "" on a null node or when the chain ends before that level.
         */
        private String getContent(int level, AgendaBean.TreeNodeBean item) {
            if (item == null) {
                return "";
            }
            if (item.getLevelNumber() == level) {
                return item.getContent();
            } else {
                if (item.getChildren() == null || item.getChildren().isEmpty()) {
                    return "";
                } else {
                    return getContent(level, item.getChildren().get(0));
                }
            }
        }

        /**
         * Follows the same first-child chain as getContent and returns the children of the node at
         * the given level, or null when that level is not reached.
         */
        private List<AgendaBean.TreeNodeBean> getChildrenList(int level, AgendaBean.TreeNodeBean item) {
            if (item == null) {
                return null;
            }
            if (item.getLevelNumber() == level) {
                return item.getChildren();
            } else {
                if (item.getChildren() == null || item.getChildren().isEmpty()) {
                    return null;
                } else {
                    return getChildrenList(level, item.getChildren().get(0));
                }
            }
        }

        /**
         * Sets the table height to row count times one row's layout height, for example 5 rows ×
         * 200 px = 1000 px. The cast requires the table's parent to be a RelativeLayout.
         */
        private void setRecyclerViewHeight() {
            if (mRecyclerView == null) return;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            int size = getItemCount();
            int recyclerViewHeight = size * layoutParams.height;
            Log.w("length", "mview's height is " + layoutParams.height);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
            params.height = recyclerViewHeight;
            mRecyclerView.setLayoutParams(params);
        }
    }

    /**
     * Lists the level-4 children inside a task row, one text per child.
     */
    public static class TaskTableSubAdapter extends BaseQuickAdapter<AgendaBean.TreeNodeBean, BaseViewHolder> {
        public TaskTableSubAdapter(List<AgendaBean.TreeNodeBean> data) {
            super(R.layout.adapter_item_task_table_sub, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgendaBean.TreeNodeBean item) {
            helper.setText(R.id.tvContent, item.getContent());
            // Hides the divider on the last row only; with three children, positions 0 and 1 show
            // it and position 2 does not.
            helper.setVisible(R.id.viewDivider, helper.getLayoutPosition() != mData.size() - 1);
        }
    }

    /**
     * Holds the three strategy strings in textJson order: content, strategy name, description.
     */
    private List<String> strategyInfoList = new ArrayList<>(3);

    /**
     * The node shape sent under "nodeList" when saving tree nodes; the three-argument constructor
     * leaves id null, levelNumber 0 and isTemplate false.
     */
    public static class NodeBean {
        private long itemId;
        private String id;
        private long parentId;
        private String content;
        private int levelNumber;
        private boolean isTemplate;

        public NodeBean(long itemId, long parentId, String content) {
            this.itemId = itemId;
            this.parentId = parentId;
            this.content = content;
        }

        public NodeBean(String id, long itemId, long parentId, String content) {
            this.id = id;
            this.itemId = itemId;
            this.parentId = parentId;
            this.content = content;
        }
    }
}
