/*
 * Shows one evaluation with its author, content, time and like state, and lists its replies and
 * the users who liked it in two RecyclerViews. initData reads the evaluation id and item from the
 * "b" bundle extra, binds both adapters in initRlv, fills the header and requests page 1 of
 * replies through the presenter. getMessages receives each page and either replaces or appends the
 * reply list, depending on the page field that the refresh listener also changes. Posting a reply
 * or toggling a like sends a request whose callback (addEvaluate, addLike, delLike) requests
 * messages again, so the screen is refreshed from the server rather than edited in place.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog;
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 项目回复详情
 */
public class ProjectCommentDetailActivity extends OkrBaseActivity<CommonPresenter> implements CommonContract.View {


    @BindView(R.id.ivUserHead)
    ImageView ivUserHead;
    @BindView(R.id.tvSurname)
    TextView tvSurname;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.tvCompletedContent)
    TextView tvCompletedContent;
    @BindView(R.id.tvCompletedTime)
    TextView tvCompletedTime;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvLikeHead)
    RecyclerView rlvLikeHead;
    @BindView(R.id.checkboxLike)
    CheckBox checkboxLike;
    @BindView(R.id.tvLikeNumFooter)
    TextView tvLikeNumFooter;
    @BindView(R.id.rlvCommentList)
    RecyclerView rlvCommentList;
    @BindView(R.id.checkboxLikeNum)
    CheckBox checkboxLikeNum;
    @BindView(R.id.checkboxAttendees)
    CheckBox checkboxAttendees;

    private EvaluateAdapter evaluateAdapter;
    LikeHeadAdapter likeHeadAdapter;
    private CommentDialog commentDialog;

    /**
     * Read from the "taskEvaluateContent" extra; evaluateItemBean fills the header and supplies
     * the author id used as the reply receiver and the id used by the header like toggle.
     */
    private EvaluateItemBean evaluateItemBean, evaluateItemBeanTemp;
    /**
     * Id of the evaluation whose replies are shown; sent as relationshipId when loading messages
     * and as relationShipId when posting replies, and 0 when the bundle lacks the key.
     */
    private long mEvalauateId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this );
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Placeholder title, replaced in initData with the reply count from the passed item when
        // one is present.
        titleTv.setText("1条回复");
        leftTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.closed, 0, 0, 0);
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius);
        return R.layout.activity_project_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without the "b" bundle the id stays 0 and the header stays empty, but initRlv and the
        // message request still run.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle b = getIntent().getBundleExtra("b");
            mEvalauateId = b.getLong("taskEvaluateId", 0);
            evaluateItemBean = (EvaluateItemBean) b.getSerializable("taskEvaluateContent");
            evaluateItemBeanTemp = (EvaluateItemBean) b.getSerializable("taskEvaluateContent");
        }

        // Must run before setParentLikeInfo, which calls setNewData on the likeHeadAdapter created
        // here.
        initRlv();

        if (evaluateItemBean != null) {
            titleTv.setText(evaluateItemBean.getChildrenEvaluateCount() + "条回复");
            ImageUtil.loadUserHead(ivUserHead, String.valueOf(evaluateItemBean.getUserId()), tvSurname, evaluateItemBean.getUserName());
            tvUsername.setText(evaluateItemBean.getUserName());
            tvCompletedContent.setText(evaluateItemBean.getEvaluateContent());
            // A value of 0 marks an important evaluation and puts the important icon at the left
            // of the content; addEvaluateRequest uses the same encoding (true becomes 0).
            if (evaluateItemBean.getImportant() == 0) {
                tvCompletedContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_important, 0, 0, 0);
            } else {
                tvCompletedContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            tvCompletedTime.setText(TimeUtils.long2String(evaluateItemBean.getEvaluateTime(), TimeUtils.DEFAULT_FORMAT));
            setParentLikeInfo();
        }

        getMessagesRequest();

        // The dialog is created only here, and the click handlers that show it depend on initData
        // having run first.
        commentDialog = new CommentDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // Repeats the initData setup for a new intent. The adapters are already bound, so only the
        // header is refreshed and the first page is reloaded, replacing the list.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle b = getIntent().getBundleExtra("b");
            mEvalauateId = b.getLong("taskEvaluateId", 0);
            evaluateItemBean = (EvaluateItemBean) b.getSerializable("taskEvaluateContent");
            evaluateItemBeanTemp = (EvaluateItemBean) b.getSerializable("taskEvaluateContent");
        }
        if (evaluateItemBean != null) {
            titleTv.setText(evaluateItemBean.getChildrenEvaluateCount() + "条回复");
            ImageUtil.loadUserHead(ivUserHead, String.valueOf(evaluateItemBean.getUserId()), tvSurname, evaluateItemBean.getUserName());
            tvUsername.setText(evaluateItemBean.getUserName());
            tvCompletedContent.setText(evaluateItemBean.getEvaluateContent());
            if (evaluateItemBean.getImportant() == 0) {
                tvCompletedContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_important, 0, 0, 0);
            } else {
                tvCompletedContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            tvCompletedTime.setText(TimeUtils.long2String(evaluateItemBean.getEvaluateTime(), TimeUtils.DEFAULT_FORMAT));
            setParentLikeInfo();
        }
        // Resetting the page makes getMessages replace the list instead of appending the new
        // evaluation's replies to the old ones.
        page = 1;
        getMessagesRequest();
    }

    /**
     * 设置父级别的点赞信息
     */
    private void setParentLikeInfo() {
        // Fills the like views from the passed item so they show before the server answers;
        // getMessages later overwrites the same views from the EvaluateBean totals.
        likeHeadAdapter.setNewData(evaluateItemBean.getLike());
        // tvLikeNum counts the entries of the like list, while the footer and checkboxLikeNum use
        // the getLikes() total, so the two numbers can differ.
        if (evaluateItemBean.getLike() == null || evaluateItemBean.getLike().isEmpty()) {
            tvLikeNum.setText("暂无人点赞");
            tvLikeNum.setVisibility(View.GONE);
        } else {
            tvLikeNum.setText(evaluateItemBean.getLike().size() + "人赞过");
            tvLikeNum.setVisibility(View.VISIBLE);
        }

        tvLikeNumFooter.setVisibility(evaluateItemBean.getLikes() == 0 ? View.GONE : View.VISIBLE);
        // Caps the footer text: 150 likes shows "99+", 99 shows "99"; checkboxLikeNum below still
        // shows the exact count.
        if (evaluateItemBean.getLikes() > 99) {
            tvLikeNumFooter.setText("99+");
        } else {
            tvLikeNumFooter.setText(String.valueOf(evaluateItemBean.getLikes()));
        }

        checkboxLike.setChecked(evaluateItemBean.isLiked());

        checkboxLikeNum.setChecked(evaluateItemBean.isLiked());
        checkboxLikeNum.setText(String.valueOf(evaluateItemBean.getLikes()));
    }

    private void initRlv() {

        // Both callbacks share the page field: refresh sets it to 1 and load more increments it
        // before requesting; getMessages reads the same field to choose between replacing and
        // appending and between finishing refresh or load more.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getMessagesRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMessagesRequest();
            }
        });

        rlvLikeHead.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rlvLikeHead.addItemDecoration(new DividerListItemDecoration(mContext, RecyclerView.HORIZONTAL, R.drawable.rlv_divider_white_1dp));
        likeHeadAdapter = new LikeHeadAdapter(null);
        likeHeadAdapter.bindToRecyclerView(rlvLikeHead);

        rlvCommentList.setLayoutManager(new LinearLayoutManager(mContext));
        evaluateAdapter = new EvaluateAdapter(null);
        evaluateAdapter.bindToRecyclerView(rlvCommentList);
        // For a reply row, the like branch decides from the reply's stored liked flag rather than
        // the checkbox state, and tvReplyNum opens the dialog to answer that reply.
        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkboxLike:
                        EvaluateItemBean evaluateItemBean1 = evaluateAdapter.getItem(position);
                        if (evaluateItemBean1.isLiked()) {
                            delLikeRequest(evaluateAdapter.getItem(position).getId(), EnumConstant.ModuleEnum.EVALUATE.getType());
                        } else {
                            addLikeRequest(evaluateAdapter.getItem(position).getId(), EnumConstant.ModuleEnum.EVALUATE.getType());
                        }
                        break;
                    case R.id.tvReplyNum:
                        // The listener is replaced on each open, so a send goes to the row clicked
                        // last; the receiver is the author of the shown evaluation and parentId is
                        // the clicked reply's id.
                        commentDialog.setMSendBackListener(new SendBackListener() {
                            @Override
                            public void onSendBack(String stringBack) {
                                addEvaluateRequest(stringBack, EnumConstant.ModuleEnum.EVALUATE.getType(), mEvalauateId, false, evaluateItemBean.getUserId(), evaluateAdapter.getItem(position).getId());
                            }
                        });
                        commentDialog.show(getSupportFragmentManager(), "评论");
                        break;
                }
            }
        });

    }

    /**
     * For the header like, the checkbox has already toggled when the click arrives: checked means
     * add a like, unchecked means remove it.
     */
    @OnClick({R.id.tvComment, R.id.checkboxLike, R.id.ivUserHead, R.id.tvSurname, R.id.left_tv, R.id.left_iv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvComment:
                if (evaluateItemBean == null) {
                    return;
                }
                // A top-level reply: no parentId is sent, and the receiver is the author of the
                // shown evaluation.
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String stringBack) {
                        addEvaluateRequest(stringBack, EnumConstant.ModuleEnum.EVALUATE.getType(), mEvalauateId, false, evaluateItemBean.getUserId());
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论");
                break;
            case R.id.checkboxLike:
                if (evaluateItemBean == null) {
                    return;
                }
                if (checkboxLike.isChecked()) {
                    addLikeRequest(evaluateItemBean.getId(), EnumConstant.ModuleEnum.EVALUATE.getType());
                } else {
                    delLikeRequest(evaluateItemBean.getId(), EnumConstant.ModuleEnum.EVALUATE.getType());
                }
                break;
            case R.id.ivUserHead:
            case R.id.tvSurname:
                if (evaluateItemBean == null) {
                    return;
                }
                PersonalHomepageActivity.startActivity(ProjectCommentDetailActivity.this, view, evaluateItemBean.getUserId());
                break;
        }
    }

    /**
     * Asks for one page of replies to mEvalauateId under the EVALUATE module, using the shared
     * page field; the user id is sent as a string here but as the raw value in the add and like
     * requests.
     */
    private void getMessagesRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("modelId", EnumConstant.ModuleEnum.EVALUATE.getType());
        params.put("relationshipId", mEvalauateId);
        params.put("userId", LocalData.getInstance().getUser().getUserid() + "");
        mPresenter.getMessages(params, false);
    }

    /**
     * Posts a top-level reply stamped with the device clock in milliseconds; important is turned
     * into the 0/1 encoding, so false is sent as 1.
     */
    private void addEvaluateRequest(String stringBack, int modelId, long relationshipId, boolean important, long receiver) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateContent", stringBack);
        params.put("evaluateModelId", modelId);
        params.put("evaluateTime", System.currentTimeMillis());
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        params.put("important", important == true ? 0 : 1);
        params.put("receiver", receiver);
        mPresenter.addEvaluate(params);
    }


    /**
     * Same fields as the other overload, plus parentId, which attaches the new reply to an
     * existing reply in the list.
     */
    private void addEvaluateRequest(String stringBack, int modelId, long relationshipId, boolean important, long receiver, long parentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateContent", stringBack);
        params.put("evaluateModelId", modelId);
        params.put("evaluateTime", System.currentTimeMillis());
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        params.put("important", important == true ? 0 : 1);
        params.put("receiver", receiver);
        params.put("parentId", parentId);
        mPresenter.addEvaluate(params);
    }


    //点赞
    private void addLikeRequest(long relationshipId, int modelId) {
        // Likes and unlikes send the same parameters; only the presenter method, addLike or
        // delLike, differs.
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", modelId);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.addLike(params);
    }

    //取消点赞
    private void delLikeRequest(long relationshipId, int modelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", modelId);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.delLike(params);
    }

    @Override
    public void getMessages(EvaluateBean evaluateBean) {
        // page still holds the page that was requested, so page 1 ends the refresh animation and
        // later pages end load more, and both finish with success even when evaluateBean is null.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (evaluateBean != null) {
            //评论列表
            if (page == 1) {
                // Page 1 replaces the list, as after a pull to refresh or a new intent; later
                // pages are appended.
                evaluateAdapter.setNewData(evaluateBean.getEvaluateList());
            } else {
                evaluateAdapter.addData(evaluateBean.getEvaluateList());
            }

            //点赞列表
            likeHeadAdapter.setNewData(evaluateBean.getLikeList());
            // The header counts here come from the server's getLikes() total and overwrite what
            // setParentLikeInfo set from the passed item.
            if (evaluateBean.getLikes() == 0) {
                tvLikeNum.setText("暂无人点赞");
                tvLikeNum.setVisibility(View.GONE);
            } else {
                tvLikeNum.setText(evaluateBean.getLikes() + "人赞过");
                tvLikeNum.setVisibility(View.VISIBLE);
            }

            tvLikeNumFooter.setVisibility(evaluateBean.getLikes() == 0 ? View.GONE : View.VISIBLE);
            if (evaluateBean.getLikes() > 99) {
                tvLikeNumFooter.setText("99+");
            } else {
                tvLikeNumFooter.setText(String.valueOf(evaluateBean.getLikes()));
            }
            // Both checkboxes show as liked whenever getLike() is non-null, whatever it contains.
            checkboxLike.setChecked(evaluateBean.getLike() == null ? false : true);

            checkboxLikeNum.setChecked(evaluateBean.getLike() == null ? false : true);
            checkboxLikeNum.setText(String.valueOf(evaluateBean.getLikes()));
        }


    }

    @Override
    public void addEvaluate(boolean result) {
        // Only on success: messages are loaded again with the current page value, and a
        // CommonEvent with code 110 is posted on the default EventBus for other subscribers.
        if (result) {
            getMessagesRequest();
            EventBus.getDefault().post(new CommonEvent<>(110));
        }
    }

    @Override
    public void addLike(boolean result) {
        // Runs whatever the result, so like counts and checkbox states are reloaded from the
        // server.
        getMessagesRequest();
    }

    @Override
    public void delLike(boolean result) {
        getMessagesRequest();
    }

    /**
     * Horizontal row of liker avatars, each image loaded by the liker's user id; being static it
     * holds no reference to the activity.
     */
    private static class LikeHeadAdapter extends BaseQuickAdapter<EvaluateBean.LikeBean, BaseViewHolder> {

        public LikeHeadAdapter(@Nullable List<EvaluateBean.LikeBean> data) {
            super(R.layout.adapter_item_project_comment_like_head, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvaluateBean.LikeBean item) {
            ImageView ivHead = helper.getView(R.id.ivHead);
            ImageUtil.loadUserImgById(ivHead, String.valueOf(item.getUserId()));
        }
    }
}
