/*
 * Shows one meeting agenda node with its content and the replies attached to it. It lets the user
 * like the node, like or unlike single replies, and post new comments or replies. The node arrives
 * as a serialized bean in the intent bundle "b", and its id becomes the relation id for the list
 * and comment requests sent through the common presenter. Like and unlike callbacks reload the
 * reply list whatever their result, and a successful comment reloads it too, so rows are rebuilt
 * from the server response and never edited in place.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 回复详情
 */
public class MeetingCommentDetailActivity extends OkrBaseActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Like toggle for the node itself; its checked state is read after the tap to decide which
     * request to send.
     */
    @BindView(R.id.checkboxLike)
    CheckBox checkboxLike;
    @BindView(R.id.rlvCommentList)
    RecyclerView rlvCommentList;

    private EvaluateAdapter evaluateAdapter;
    /**
     * Id of the shown node, used as the relationship id for listing and posting comments; it stays
     * 0 when no node arrived.
     */
    private long mEvalauateId;
    /**
     * Node passed in by the caller; it is null when the intent lacks the bundle or the key, which
     * the click handlers check before use.
     */
    private AgendaBean.TreeNodeBean treeNodeBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the common presenter with this activity as its view; every request method below
        // calls that presenter.
        DaggerCommonComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The title is set once here and is not changed when the replies load.
        titleTv.setText("1条回复");
        leftTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.closed, 0, 0, 0);
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius);
        return R.layout.activity_meeting_comment_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both checks are needed because getBundleExtra returns null when the key is absent; the
        // cast assumes the sender stored an AgendaBean.TreeNodeBean under that key.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            treeNodeBean = (AgendaBean.TreeNodeBean) getIntent().getBundleExtra("b").getSerializable("meetingAgendaItemBean");
        }
        // The adapter must exist before the first request, since the getMessages callback writes
        // its rows into it.
        initRlv();
        if (treeNodeBean != null) {
            tvName.setText(treeNodeBean.getContent());
            mEvalauateId = treeNodeBean.getId();
        }
        // This runs even without a node, in which case the list is requested with relationship id
        // 0.
        getMessagesRequest();
    }

    /**
     * Starts the reply adapter with no rows and routes taps on row children: the like box toggles
     * a like on that reply by the reply's own id, and the reply count opens a comment dialog.
     */
    private void initRlv() {
        rlvCommentList.setLayoutManager(new LinearLayoutManager(mContext));
        evaluateAdapter = new EvaluateAdapter(null);
        evaluateAdapter.bindToRecyclerView(rlvCommentList);
        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkboxLike:
                        // The choice uses the reply's liked flag from the last loaded list, not
                        // the checkbox state; the reload after the request refreshes that flag.
                        if (evaluateAdapter.getItem(position).isLiked()) {
                            delLikeRequest(evaluateAdapter.getItem(position).getId(), EnumConstant.ModuleEnum.CSF.getType());
                        } else {
                            addLikeRequest(evaluateAdapter.getItem(position).getId(), EnumConstant.ModuleEnum.CSF.getType());
                        }
                        break;
                    case R.id.tvReplyNum:
                        DialogUtil.showBigEditDialog(mContext, "输入评论", "", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String content) {
                                // 回复内容后附加被回复人的名称与id
                                content = content + "*$@" + evaluateAdapter.getItem(position).getUserName() + "$$" + evaluateAdapter.getItem(position).getUserId();
                                // Example: typing ok as a reply to user name U with id 7 sends
                                // ok*$@U$$7; it is posted against the node id, not the reply id,
                                // with the node creator as receiver.
                                addEvaluateRequest(content, EnumConstant.ModuleEnum.CSF.getType(), mEvalauateId, false,treeNodeBean.getCreatorId());
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Shared handler for the four bound views; the like box and the comment button act only when a
     * node was passed in.
     */
    @OnClick({R.id.checkboxLike, R.id.tvComment, R.id.tvAttachments, R.id.ivShare})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkboxLike:
                if (treeNodeBean == null){
                    return;
                }
                // A CheckBox has already flipped its state when the click reaches this handler, so
                // unchecked means the user just removed the like.
                if (!checkboxLike.isChecked()) {
                    delLikeRequest(treeNodeBean.getId(), EnumConstant.ModuleEnum.CSF.getType());
                } else {
                    addLikeRequest(treeNodeBean.getId(), EnumConstant.ModuleEnum.CSF.getType());
                }
                break;
            case R.id.tvComment:
                if (treeNodeBean == null){
                    return;
                }
                DialogUtil.showBigEditDialog(mContext, "输入评论", "", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String content) {
                        // A top-level comment carries no reply marker, and the node creator is the
                        // receiver.
                        addEvaluateRequest(content, EnumConstant.ModuleEnum.CSF.getType(), mEvalauateId,false,treeNodeBean.getCreatorId());
                    }
                });
                break;
        }
    }

    /**
     * 获取评论列表
     */
    private void getMessagesRequest() {
        // userId is sent as a string here, while the add and like requests send it as a number.
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", EnumConstant.ModuleEnum.CSF.getType());
        map.put("relationshipId", mEvalauateId);
        map.put("userId", "" + LocalData.getInstance().getUser().getUserid());
        mPresenter.getMessages(map,false);
    }

    /**
     * 新增评论
     *
     * @param content 内容
     * @param modelId 模块类型id
     **/
    private void addEvaluateRequest(String content, int modelId, long relationShipId, boolean ifImportant,long receiver) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateContent", content);
        params.put("evaluateModelId", modelId);
        // The timestamp is the device clock in milliseconds at send time.
        params.put("evaluateTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        // The mapping is inverted: true sends 0 and false sends 1, so both callers, which pass
        // false, send 1.
        params.put("important", ifImportant ? 0 : 1);
        params.put("receiver",receiver);
        mPresenter.addEvaluate(params);
    }

    /**
     * 新增点赞
     */
    private void addLikeRequest(long relationShipId, int modelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", modelId);
        // Adding and removing a like send the same operation type; only the presenter method
        // differs.
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.addLike(params);
    }

    /**
     * 删除点赞
     */
    private void delLikeRequest(long relationShipId, int modelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", modelId);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.delLike(params);
    }

    @Override
    public void getMessages(EvaluateBean evaluateBean) {
        // A null result leaves the current rows as they are.
        if (evaluateBean != null) {//请求评论成功
            evaluateAdapter.setNewData(evaluateBean.getEvaluateList());
        }
    }

    @Override
    public void addEvaluate(boolean success) {
        if (success) {//添加评论成功
            //刷新评论列表
            getMessagesRequest();
        }
    }

    /**
     * Reloads whether or not the like succeeded, so each reply's liked flag matches the server
     * again.
     */
    @Override
    public void addLike(boolean success) {
        //刷新评论列表
        getMessagesRequest();
    }

    /**
     * Same reload as addLike, also regardless of the result.
     */
    @Override
    public void delLike(boolean success) {
        //刷新评论列表
        getMessagesRequest();
    }

    /**
     * Row adapter for like avatars: each row loads the user image by the liker's id turned into a
     * string.
     */
    private static class LikeHeadAdapter extends BaseQuickAdapter<EvaluateBean.LikeBean, BaseViewHolder> {

        public LikeHeadAdapter(List<EvaluateBean.LikeBean> data) {
            super(R.layout.adapter_item_project_comment_like_head, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, EvaluateBean.LikeBean item) {
            ImageUtil.loadUserImgById(holder.getView(R.id.ivHead), String.valueOf(item.getUserId()));
        }
    }
}
