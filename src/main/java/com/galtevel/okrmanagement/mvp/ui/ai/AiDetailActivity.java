/*
 * Shows one supervised item and everything attached to it. initData reads aiId and a scroll flag
 * from the "b" extras bundle, then fires three independent loads: the item through
 * AiPresenter.getAi, its progress entries through getAiExtend, and the comment, like and collect
 * state through CommonPresenter.getMessages. The matching view callbacks fill the screen and may
 * arrive in any order, so aiBean stays null until getAi answers and handlers that need it check
 * for null. User actions send requests whose callbacks reload part of the page or patch it
 * locally, and broadcast CommonEvent codes over EventBus.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog;
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.popwindow.ListViewCenterGridInputPopupWindow;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * ai风险详情
 */
public class AiDetailActivity extends OkrBaseActivity<AiPresenter> implements AiContract.View, CommonContract.View {
    /**
     * Avatar of the item's responsible user; onViewClick opens that user's homepage from it once
     * aiBean has loaded.
     */
    @BindView(R.id.ivUserHead)
    CircleImageView ivUserHead;
    @BindView(R.id.tvTracker)
    TextView tvTracker;
    @BindView(R.id.tvRaise)
    TextView tvRaise;
    @BindView(R.id.tvRaiseTime)
    TextView tvRaiseTime;
    @BindView(R.id.tvAiName)
    TextView tvAiName;
    @BindView(R.id.tvAiDesc)
    TextView tvAiDesc;
    @BindView(R.id.rlvProgress)
    RecyclerView rlvProgress;
    /**
     * Holds the progress value of entry 0 of the last progress list, and is read back as
     * "lastProgress" when a new progress entry is opened.
     */
    @BindView(R.id.numberProgressBar)
    NumberProgressBar numberProgressBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Shown by getAiExtend only when more than one progress entry exists; tapping it expands the
     * list for good.
     */
    @BindView(R.id.tvLookMore)
    TextView tvLookMore;
    @BindView(R.id.rlvCommentList)
    RecyclerView rlvCommentList;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvComment)
    RTextView tvComment;
    @BindView(R.id.ivComments)
    ImageView ivComments;
    /**
     * Comment count from getMessages, capped at the text "99+".
     */
    @BindView(R.id.tvCommentNum)
    RTextView tvCommentNum;
    @BindView(R.id.checkboxLike)
    CheckBox checkboxLike;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.checkboxCollect)
    CheckBox checkboxCollect;
    @BindView(R.id.commentFooter)
    ConstraintLayout commentFooter;
    @BindView(R.id.tvRaiseTag)
    TextView tvRaiseTag;
    @BindView(R.id.tvProgressTag)
    TextView tvProgressTag;
    @BindView(R.id.tvAddProgress)
    TextView tvAddProgress;
    /**
     * The label text is also the follow state: onViewClick compares it with the exact string that
     * changeAttentionPersonStatus writes, four spaces included.
     */
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvVisibleRange)
    TextView tvVisibleRange;
    @BindView(R.id.tvPromise)
    TextView tvPromise;
    @BindView(R.id.rlvAttachments)
    RecyclerView rlvAttachments;
    @BindView(R.id.tvAttachTag)
    TextView tvAttachTag;
    @BindView(R.id.tvRelationTask)
    TextView tvRelationTask;
    @BindView(R.id.tvResponsible)
    TextView tvResponsible;

    /**
     * Full progress list from the last getAiExtend call; the adapter may show only its first entry
     * while collapsed.
     */
    private List<AiProgressBean> progressBeanList = new ArrayList<>();
    /**
     * Draws the progress timeline; it shows either the first entry or all of progressBeanList,
     * depending on showDetailProgress.
     */
    private AiProgressAdapter progressAdapter;

    private EvaluateAdapter evaluateAdapter;
    /**
     * Null until getAi returns, and set back to null if the server returns none, so every reader
     * guards against null.
     */
    private AiBean aiBean;
    private CommonPresenter commonPresenter;
    /**
     * Last message bundle for this item; its like count is changed locally by addLike and delLike
     * rather than reloaded.
     */
    private EvaluateBean mAiRiskEvaluateBean;
    /**
     * Item id as a string from the extras; like and collect parse it with Long.valueOf.
     */
    private String aiId;
    private CommentDialog commentDialog;
    /**
     * One-shot flag from the extras, cleared by the first getMessages callback after it scrolls to
     * the comments.
     */
    private boolean scrollToComment;
    /**
     * Set by the status popup's confirm listener together with changeStatus and aiResult, and read
     * right after by updateAiStatusRequest.
     */
    private AiBean changeStatusAiBean;
    private String changeStatus;
    private ListViewCenterGridInputPopupWindow changeStatusPopupWindow;
    private String aiResult;
    private List<Itembean> modelList = new ArrayList<>();
    /**
     * Options of the status popup; each id is sent unchanged as "aiStatus".
     */
    private List<Itembean> currentStatusList = new ArrayList<>();
    /**
     * Becomes true on the first "look more" tap and is never reset, so later progress reloads show
     * the full list.
     */
    private boolean showDetailProgress;
    /**
     * Built lazily on the first tap of the overflow icon and reused afterwards.
     */
    private QuickPopup quickPopup;
    /**
     * Created on the first getAi that carries an attachment list; later loads only swap its data.
     */
    private AttachmentAdapter attachmentAdapter;

    /**
     * Builds the Dagger component from the app component and this view, then injects, which
     * supplies the mPresenter that every item request goes through.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the title bar and returns the content layout id. The text button on the right starts
     * as "编辑" and getAi later switches its label and visibility.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        titleTv.setText("督办详情");
        oneRightImg.setVisibility(View.GONE);
        oneRightImg.setImageResource(R.drawable.more);
        oneRightImg.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        oneRightImg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        oneRightImg.setPadding(ConvertUtils.dp2px(12), ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu's tvEdit opens the edit screen for this aiId, and tvEditStatus opens
                // the status picker. Both dismiss the popup.
                if (quickPopup == null) {
                    quickPopup = QuickPopupBuilder.with(mContext)
                            .contentView(R.layout.popup_ai_detail_menu)
                            .config(new QuickPopupConfig()
                                    .withShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popwindow_pop_top_in))
                                    .withDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popwindow_pop_top_out))
                                    .withClick(R.id.tvEdit, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("aiId", aiId);
                                            SysUtils.startActivity(mActivity, AddModifyAiActivity.class, bundle);
                                            quickPopup.dismiss();
                                        }
                                    })
                                    .withClick(R.id.tvEditStatus, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            quickPopup.dismiss();
                                            if (changeStatusPopupWindow != null) {
                                                // Preselects the current status, or "全部" when it is
                                                // blank. aiBean is passed in as the payload that
                                                // comes back as otherData in onConfirmClick.
                                                changeStatusPopupWindow.show(oneRightImg, StringUtils.isTrimEmpty(aiBean.getAiStatus()) ? "全部" : aiBean.getAiStatus(), aiBean);
                                            }
                                        }
                                    })
                                    .gravity(Gravity.BOTTOM))
                            .build();
                }
                quickPopup.showPopupWindow(oneRightImg);
            }
        });
        rightTv.setText("编辑");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label decides the action. getAi writes "重新激活" for closed items, so any other
                // text opens the editor. If one label changes, the other place must change with
                // it.
                if ("编辑".equals(rightTv.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("aiId", aiId);
                    SysUtils.startActivity(mActivity, AddModifyAiActivity.class, bundle);
                } else {
                    reopenAiRequest();
                }
            }
        });

        return R.layout.activity_ai_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // CommonPresenter is built by hand with this activity as its view, so the shared comment,
        // like and collect callbacks come back here next to the AiContract ones.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        // Without the "b" bundle, aiId stays null and the requests below are sent with a null id.
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null) {
            aiId = b.getString("aiId", "");
            scrollToComment = b.getBoolean("keyScrollToComment", false);
        }
        // These ids are the status values the server receives. Only "close" also sends the result
        // text entered in the popup.
        currentStatusList.add(new Itembean("open", "激活",false));
        currentStatusList.add(new Itembean("pending","进行中",false));
        currentStatusList.add(new Itembean("close","已完成",false));
        currentStatusList.add(new Itembean("reopen","重新激活",false));
        modelList.add(new Itembean("0", "无"));
        modelList.add(new Itembean("1", "复盘模块"));
        modelList.add(new Itembean("2", "收集中心"));
        modelList.add(new Itembean("3", "目标管理"));
        modelList.add(new Itembean("4", "关键结果"));
        modelList.add(new Itembean("5", "课题"));
        modelList.add(new Itembean("6", "活动"));
        modelList.add(new Itembean("7", "会议"));
        modelList.add(new Itembean("8", "清单和经验库"));

        // The status popup is created once and reused every time the menu entry is chosen.
        changeStatusPopupWindow = new ListViewCenterGridInputPopupWindow(mContext, "修改状态", 3, false);
        changeStatusPopupWindow.initData(currentStatusList);
        // otherData is the AiBean given to show() and otherData2 is the typed result. They are
        // stored in fields before updateAiStatusRequest reads them.
        changeStatusPopupWindow.setOnConfirmClickListenter(new ListViewCenterGridInputPopupWindow.OnConfirmClickListenter() {
            @Override
            public void onConfirmClick(Itembean data, Object otherData, String otherData2) {
                changeStatusAiBean = (AiBean) otherData;
                changeStatus = data.getId();
                aiResult = otherData2;
                updateAiStatusRequest();
            }
        });

        ivShare.setVisibility(View.GONE);
        initRlvProgress();
        initCommentRlv();
        // The three loads run in parallel. getAi may later start a second getMessages request, for
        // the responsible user, to work out the follow state.
        getAiRequest();
        getAiExtendRequest();
        getMessagesRequest(aiId, EnumConstant.ModuleEnum.AI_AND_RISK.getType(), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
        // The dialog is created after the listeners that use it, which is fine because they only
        // run on a tap.
        commentDialog = new CommentDialog();
    }

    /**
     * Sets up the progress timeline with an empty adapter. The edit action sends the entry and the
     * current status to AddProgressActivity. The delete action asks for confirmation, then deletes
     * by entry id, and delAiExtend reloads the list.
     */
    private void initRlvProgress() {
        rlvProgress.setLayoutManager(new LinearLayoutManager(mContext));
        progressAdapter = new AiProgressAdapter(null);
        progressAdapter.bindToRecyclerView(rlvProgress);
        progressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the displayed data, which is only entry 0 while the list is
                // collapsed.
                AiProgressBean item = progressAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.edit_tv:
                        Bundle bundle = new Bundle();
                        // The "" + prefix turns the entry's aiId into a string for the bundle.
                        bundle.putString("aiId", "" + item.getAiId());
                        bundle.putSerializable("progressBean", item);
                        if (aiBean != null) {
                            bundle.putString("currentStatus", aiBean.getAiStatus());
                        }
                        SysUtils.startActivity((Activity) mContext, AddProgressActivity.class, bundle);
                        break;
                    case R.id.delete_tv:
                        DialogUtil.showChooseDialog(mContext, "", "是否删除该进度？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delAiExtendRequest("" + item.getId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Sets up the comment list. Tapping a comment opens its detail screen. The empty view opens
     * the top-level comment dialog, and the reply and like children act on the tapped comment.
     */
    private void initCommentRlv() {
        rlvCommentList.setLayoutManager(new LinearLayoutManager(mContext));
        evaluateAdapter = new EvaluateAdapter(null);
        evaluateAdapter.bindToRecyclerView(rlvCommentList);
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position).getId());
                bundle.putSerializable("taskEvaluateContent", (Serializable) evaluateAdapter.getItem(position));
                SysUtils.startActivity(mActivity, ProjectCommentDetailActivity.class, bundle, true);
            }
        });
        // Inflated with a null parent, so the empty view's root layout params come from the
        // adapter rather than from the XML root.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.evaluate_empty_view, null);
        evaluateAdapter.setEmptyView(emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls so that the comment list's top edge lines up with the top of the scroll
                // view.
                scrollView.scrollTo(rlvCommentList.getLeft(), rlvCommentList.getTop());
                // The dialog is shared. Each opener replaces the send listener before show, so the
                // text goes to whoever opened the dialog last.
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String content) {
                        addEvaluateRequest(content);
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论");
            }
        });
        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvReplyNum:
                        commentDialog.setMSendBackListener(new SendBackListener() {
                            @Override
                            public void onSendBack(String content) {
                                // A reply is filed under the EVALUATE module against the comment's
                                // id, and the comment's author is the receiver.
                                addEvaluateRequest(content, EnumConstant.ModuleEnum.EVALUATE.getType(),
                                        String.valueOf(evaluateAdapter.getItem(position).getId()), false, evaluateAdapter.getItem(position).getUserId());
                            }
                        });
                        commentDialog.show(getSupportFragmentManager(), "评论");
                        break;
                    case R.id.checkboxLike:
                        // The current like state comes from the comment itself. The callback for
                        // the EVALUATE type reloads the messages instead of patching the row.
                        if (evaluateAdapter.getItem(position).isLiked()) {
                            delLikeRequest(evaluateAdapter.getItem(position).getId(), EnumConstant.ModuleEnum.EVALUATE.getType());
                        } else {
                            addLikeRequest(evaluateAdapter.getItem(position).getId(), EnumConstant.ModuleEnum.EVALUATE.getType());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loads the item. getAi receives the result and fills the screen.
     */
    private void getAiRequest() {
        Map<String, Object> params = new HashMap<>();

        params.put("aiId", aiId);
        mPresenter.getAi(params);
    }

    /**
     * Asks the server to reopen the item. reopenAiRes reloads the item and its progress on
     * success.
     */
    private void reopenAiRequest() {
        Map<String, Object> params = new HashMap<>();

        params.put("aiId", aiId);
        mPresenter.reopenAi(params);
    }

    /**
     * Loads the progress entries. getAiExtend receives them.
     */
    private void getAiExtendRequest() {
        Map<String, Object> params = new HashMap<>();

        params.put("aiId", aiId);
        mPresenter.getAiExtend(params);
    }

    /**
     * Deletes one progress entry by its own id, not by aiId.
     */
    private void delAiExtendRequest(String id) {
        Map<String, Object> params = new HashMap<>();

        params.put("id", id);
        mPresenter.delAiExtend(params);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * In every call here, modelId and messageType are the same module type. messageType only
     * travels through the presenter so that getMessages knows which branch to run. page and
     * pageSize come from the base class.
     */
    private void getMessagesRequest(String relationShipId, int modelId, int messageType) {
        Map<String, Object> params = new HashMap<>();

        params.put("modelId", modelId);
        params.put("relationshipId", relationShipId);
        params.put("userId", "" + LocalData.getInstance().getUser().getUserid());
        params.put("page", page);
        params.put("pageSize", pageSize);
        commonPresenter.getMessages(params, false, messageType);
    }

    //评论
    private void addEvaluateRequest(String content) {
        if (aiBean != null) {
            // Top-level comments are dropped until the item has loaded, because the receiver, the
            // item's responsible user, comes from aiBean.getAiResponsibles().
            addEvaluateRequest(content, EnumConstant.ModuleEnum.AI_AND_RISK.getType(), aiId, false, aiBean.getAiResponsibles());
        }
    }

    //点赞
    private void addLikeRequest(long relationShipId, int moduleType) {
        // Sends "1" as the operation type for both adding and removing a like; which one happens
        // depends on the presenter method called. moduleType is passed again so the callback knows
        // which like changed.
        Map<String, Object> params = new HashMap<>();

        params.put("likesModelId", moduleType);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        // The logged-in user is the one liking.
        params.put("userId", LocalData.getInstance().getUser().getUserid());//登录人id
        commonPresenter.addLike(params, moduleType);
    }

    //取消点赞
    private void delLikeRequest(long relationShipId, int moduleType) {
        Map<String, Object> params = new HashMap<>();

        params.put("likesModelId", moduleType);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());//登录人id
        commonPresenter.delLike(params, moduleType);
    }

    //收藏
    private void addStoreUpRequest(long relationShipId, int moduleId, int storeUpModel) {
        // moduleId goes into the request as "storeUpModelId", while storeUpModel only routes the
        // callback; every call here passes the same value for both.
        Map<String, Object> params = new HashMap<>();

        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", moduleId);
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());//登录人id
        commonPresenter.addStoreUp(params, storeUpModel);
    }

    //取消收藏
    private void delStoreUpRequest(long relationShipId, int moduleId, int storeUpModel) {
        Map<String, Object> params = new HashMap<>();

        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", moduleId);
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());//登录人id
        commonPresenter.delStoreUp(params, storeUpModel);
    }

    //增加评论
    private void addEvaluateRequest(String content, int moduleId, String relationshipId, boolean myself, long receiver) {
        // Shared by top-level comments and replies. Each call here passes myself as false, so
        // important is always sent as 1.
        Map<String, Object> params = new HashMap<>();

        params.put("evaluateContent", content);
        params.put("evaluateModelId", moduleId);
        params.put("evaluateTime", System.currentTimeMillis());//评论时间
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());//评论人id
        params.put("important", !myself ? 1 : 0);//是否重要，「0」非重要、「1」重要
        // The receiver is the responsible user for top-level comments and the comment author for
        // replies.
        params.put("receiver", receiver);

        commonPresenter.addEvaluate(params);
    }

    @OnClick({R.id.checkboxCollect, R.id.checkboxLike, R.id.ivComments, R.id.tvLookMore, R.id.tvComment, R.id.ivUserHead,
            R.id.tvAddProgress, R.id.tvFollow, R.id.tvSource, R.id.tvRelationTask})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvRelationTask://关联工作计划
                // A task id above zero means the item is linked to a task; otherwise the tap does
                // nothing.
                if(aiBean!=null&&aiBean.getTaskId()>0){
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", aiBean.getTaskId());
                    SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
                }
                break;
            case R.id.tvSource://风险来源
                // A relationId of 0 means the item has no source. A meeting-module source opens
                // CustomMeetingDetailActivity with a long id; any other module opens
                // MeetingDetailNewActivity with the id as a string.
                if (aiBean != null && aiBean.getRelationId()!=0) {
                    if(aiBean.getModuleId()== EnumConstant.ModuleEnum.MEETING.getType()){
                        Bundle bundle1 = new Bundle();
                        bundle1.putLong("meetingId", aiBean.getRelationId());
                        SysUtils.startActivity(mActivity, CustomMeetingDetailActivity.class, bundle1);
                    }else{
                        MeetingDetailNewActivity.Companion.startActivity(mActivity, String.valueOf(aiBean.getRelationId()),0);
                    }
                }
                break;
            case R.id.tvFollow://关注
                if (aiBean != null) {
                    // Follow and unfollow are store-up requests on the responsible user under the
                    // USER module, and the USER branch of the callbacks updates the label.
                    if ("关    注".equals(tvFollow.getText())) {
                        addStoreUpRequest(aiBean.getAiResponsibles(), EnumConstant.ModuleEnum.USER.getType(), EnumConstant.ModuleEnum.USER.getType());
                    } else {
                        delStoreUpRequest(aiBean.getAiResponsibles(), EnumConstant.ModuleEnum.USER.getType(), EnumConstant.ModuleEnum.USER.getType());
                    }
                }
                break;
            case R.id.tvAddProgress://添加进度
                Bundle bundle = new Bundle();
                bundle.putString("aiId", aiId);
                // Passes the bar's current value, which is entry 0's progress once progress has
                // loaded.
                bundle.putInt("lastProgress", numberProgressBar.getProgress());
                if (aiBean != null) {
                    bundle.putString("currentStatus", aiBean.getAiStatus());
                }
                SysUtils.startActivity(mActivity, AddProgressActivity.class, bundle);
                break;
            case R.id.ivUserHead:
                if (aiBean != null) {
                    PersonalHomepageActivity.startActivity(mActivity, aiBean.getAiResponsibles());
                }
                break;
            case R.id.ivComments:
                scrollView.scrollTo(rlvCommentList.getLeft(), rlvCommentList.getTop());
                break;
            case R.id.tvLookMore:
                // Expands once: the button is hidden and the full list is bound; nothing collapses
                // it again.
                if (!showDetailProgress) {
                    showDetailProgress = true;
                    tvLookMore.setVisibility(View.GONE);
                    progressAdapter.setNewData(progressBeanList);
                }
                break;
            case R.id.checkboxLike:
                try {
                    // The CheckBox has already flipped when the click runs, so unchecked means the
                    // user just removed the like. The callback then sets the box from the server's
                    // answer.
                    if (!checkboxLike.isChecked()) {
                        // If aiId is not numeric, Long.valueOf throws and the click does nothing.
                        delLikeRequest(Long.valueOf(aiId), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
                    } else {
                        addLikeRequest(Long.valueOf(aiId), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
                    }
                } catch (NumberFormatException e) {
                    // invalid id, ignore the click
                }
                break;
            case R.id.checkboxCollect:
                // Same new-state reading as the like box: unchecked means remove the item from the
                // collection.
                if (!checkboxCollect.isChecked()) {
                    delStoreUpRequest(Long.valueOf(aiId), EnumConstant.ModuleEnum.AI_AND_RISK.getType(), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
                } else {
                    addStoreUpRequest(Long.valueOf(aiId), EnumConstant.ModuleEnum.AI_AND_RISK.getType(), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
                }
                break;
            // The comment button, like the empty comment view, scrolls to the comments and opens a
            // top-level comment dialog.
            case R.id.tvComment:
                scrollView.scrollTo(rlvCommentList.getLeft(), rlvCommentList.getTop());
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String content) {
                        addEvaluateRequest(content);
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论");
                break;
            default:
                break;
        }
    }

    //更新详情
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent o) {
        // Sticky subscriber, so an event posted before this screen registered still arrives. Code
        // 1 reloads progress and passes code 141 on, code 142 reloads the item, and any other code
        // is ignored.
        switch (o.getEventCode()) {
            case 1:
                getAiExtendRequest();
                EventBus.getDefault().post(new CommonEvent(141));
                break;
            case 142:
                getAiRequest();
                break;
        }
    }

    /**
     * Reads the three fields that the status popup just set. aiResult is only sent when closing,
     * e.g. status "close" with result "done" sends both values, while "pending" sends only the id
     * and the status.
     */
    private void updateAiStatusRequest() {
        Map<String, Object> params = new HashMap<>();

        params.put("aiId", changeStatusAiBean.getId());
        params.put("aiStatus", changeStatus);
        if ("close".equals(changeStatus)) {
            params.put("aiResult", aiResult);
        }
        mPresenter.updateStatus(params);
    }

    /**
     * On success, reloads the item so the status labels and the right button follow the new state.
     * On failure nothing is shown.
     */
    @Override
    public void updateStatus(boolean success) {
        if (success) {
            ToastUtils.showShort("修改成功");
            getAiRequest();
            EventBus.getDefault().post(new CommonEvent(141));
        }
    }

    /**
     * Reopening can change both the item and its progress, so both are reloaded before code 141 is
     * broadcast.
     */
    @Override
    public void reopenAiRes(BaseBean bean) {
        if (bean.isSuccess()) {
            ToastUtils.showShort("激活成功");
            getAiRequest();
            getAiExtendRequest();
            EventBus.getDefault().post(new CommonEvent(141));
        } else {
            ToastUtils.showMsg(bean.getMessage(), "激活失败");
        }
    }

    /**
     * The field is assigned before the null check, so a null result also clears the previously
     * loaded item for later handlers.
     */
    @Override
    public void getAi(AiBean aiBean) {
        this.aiBean = aiBean;
        if (aiBean == null) {
            return;
        }
        ImageUtil.loadUserImgById(ivUserHead, String.valueOf(aiBean.getAiResponsibles()));
        tvResponsible.setText(aiBean.getAiResponsiblesName());
        // The promised date is formatted as year-month-day inside the "承诺 … 前解决" sentence.
        String promiseDate = TimeUtils.long2String(aiBean.getAiPromiseSolveDate(), TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        tvPromise.setText("承诺 " + promiseDate + " 前解决");
        // Passes the limit 10 and false to DataUtils.getAIName, which builds the title.
        tvAiName.setText(DataUtils.getAIName(aiBean, 10, false));
        tvAiDesc.setText(aiBean.getAiDescript());
        tvTracker.setText(aiBean.getAiTrackerName());
        tvRaise.setText(aiBean.getAiApplyUserName());
        tvRaiseTime.setText(TimeUtils.long2String(aiBean.getAiApplyTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        // Users without edit permission cannot add progress.
        tvAddProgress.setVisibility(AuthConstantUtils.editEnable(aiBean.getPermission()) ? View.VISIBLE : View.GONE);
        tvSource.setText(DataUtils.checkString(this.aiBean.getRelationName()));
        // A show-person list takes priority over a hide-person list, e.g. with both set the text
        // reads "仅" + names + "可见". With neither set it reads "全部可见".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(this.aiBean.getAiLabelShowPerson())) {
            stringBuilder.append("仅");
            stringBuilder.append(this.aiBean.getAiLabelShowPersonName());
            stringBuilder.append("可见");
        } else if (!TextUtils.isEmpty(this.aiBean.getAiLabelHidePerson())) {
            stringBuilder.append("除");
            stringBuilder.append(this.aiBean.getAiLabelHidePersonName());
            stringBuilder.append("外可见");
        } else {
            stringBuilder.append("全部可见");
        }
        tvVisibleRange.setText(stringBuilder.toString());
        // A null list and an empty list both hide the attachment tag and list; otherwise the
        // adapter is created once and only refilled afterwards.
        if (this.aiBean.getAttachmentList() != null) {
            rlvAttachments.setLayoutManager(new LinearLayoutManager(mContext));
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(this.aiBean.getAttachmentList());
                attachmentAdapter.bindToRecyclerView(rlvAttachments);
            } else {
                attachmentAdapter.setNewData(this.aiBean.getAttachmentList());
            }
            tvAttachTag.setVisibility(attachmentAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
            rlvAttachments.setVisibility(attachmentAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            tvAttachTag.setVisibility(View.GONE);
            rlvAttachments.setVisibility(View.GONE);
        }
        if (AuthConstantUtils.editEnable(this.aiBean.getPermission())) {
            rightTv.setVisibility(View.VISIBLE);
        } else {
            rightTv.setVisibility(View.GONE);
        }
        // Both "close" and "overClose" turn the right button into a reopen action, which the click
        // handler recognises by this exact text.
        if ("close".equals(this.aiBean.getAiStatus()) || "overClose".equals(this.aiBean.getAiStatus())) {
            rightTv.setText("重新激活");
        } else {
            rightTv.setText("编辑");
        }

        // The responsible user cannot follow themselves. For anyone else, a USER-type messages
        // request fetches whether they already follow that user.
        if (isResponsible(this.aiBean)) {
            tvFollow.setVisibility(View.GONE);
        } else {
            getMessagesRequest(String.valueOf(this.aiBean.getAiResponsibles()), EnumConstant.ModuleEnum.USER.getType(), EnumConstant.ModuleEnum.USER.getType());
        }
        tvRelationTask.setText(DataUtils.checkString(this.aiBean.getTaskName()));
    }

    /**
     * A null list leaves the screen as it was. Entry 0 drives the progress bar and the collapsed
     * view. For example, with 3 entries collapsed the adapter gets subList(0, 1) and "look more"
     * appears; once expanded, all 3 are bound.
     */
    @Override
    public void getAiExtend(List<AiProgressBean> dataList) {
        if (dataList != null) {
            progressBeanList = dataList;
            if (!progressBeanList.isEmpty()) {
                numberProgressBar.setProgress(progressBeanList.get(0).getProgress());
            }
            if (showDetailProgress) {
                progressAdapter.setNewData(progressBeanList);
            } else {
                if (!progressBeanList.isEmpty()) {
                    if (progressBeanList.size() > 1) {
                        tvLookMore.setVisibility(View.VISIBLE);
                    }
                    // subList is a view of progressBeanList, not a copy, so the adapter holds a
                    // window onto the current list.
                    progressAdapter.setNewData(progressBeanList.subList(0, 1));
                } else {
                    progressAdapter.setNewData(dataList);
                }
            }
        }
    }

    /**
     * After a successful delete the whole progress list is reloaded, which also moves the progress
     * bar to the new entry 0.
     */
    @Override
    public void delAiExtend(boolean success) {
        if (success) {
            ToastUtils.showShort("删除成功");
            getAiExtendRequest();
        }
    }

    /**
     * For the item itself, the box follows the result and the like count goes up by one locally.
     * Likes on comments reload the messages, and with them the comment rows.
     */
    @Override
    public void addLike(boolean success, int moduleType) {
        if (moduleType == EnumConstant.ModuleEnum.AI_AND_RISK.getType()) {
            checkboxLike.setChecked(success);
            if (mAiRiskEvaluateBean != null) {
                mAiRiskEvaluateBean.setLikes(mAiRiskEvaluateBean.getLikes() + 1);
            }
            setLikeNum(mAiRiskEvaluateBean);
        } else {
            getMessagesRequest(aiId, EnumConstant.ModuleEnum.AI_AND_RISK.getType(), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
        }
    }

    /**
     * Mirrors addLike. The box is always unchecked and the local count goes down by one, e.g. 100
     * becomes 99 and shows "99" instead of "99+".
     */
    @Override
    public void delLike(boolean success, int moduleType) {
        if (moduleType == EnumConstant.ModuleEnum.AI_AND_RISK.getType()) {
            checkboxLike.setChecked(false);
            if (mAiRiskEvaluateBean != null) {
                mAiRiskEvaluateBean.setLikes(mAiRiskEvaluateBean.getLikes() - 1);
            }
            setLikeNum(mAiRiskEvaluateBean);
        } else {
            getMessagesRequest(aiId, EnumConstant.ModuleEnum.AI_AND_RISK.getType(), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
        }
    }

    /**
     * Collecting the item updates the box and broadcasts code 123. A USER-type store-up means the
     * responsible user was followed, so the follow label switches.
     */
    @Override
    public void addStoreUp(boolean success, int moduleType) {
        if (moduleType == EnumConstant.ModuleEnum.AI_AND_RISK.getType()) {
            checkboxCollect.setChecked(success);
            EventBus.getDefault().post(new CommonEvent(123));
        } else if (moduleType == EnumConstant.ModuleEnum.USER.getType()) {
            changeAttentionPersonStatus(true);
        }
    }

    /**
     * Same routing as addStoreUp, but for removal: the box is unchecked and the follow label
     * returns to the follow state.
     */
    @Override
    public void delStoreUp(boolean success, int moduleType) {
        if (moduleType == EnumConstant.ModuleEnum.AI_AND_RISK.getType()) {
            checkboxCollect.setChecked(false);
            EventBus.getDefault().post(new CommonEvent(123));
        } else if (moduleType == EnumConstant.ModuleEnum.USER.getType()) {
            changeAttentionPersonStatus(false);
        }
    }

    /**
     * Reloads the messages whatever the result, so a new comment or reply appears in the list.
     */
    @Override
    public void addEvaluate(boolean success) {
        getMessagesRequest(aiId, EnumConstant.ModuleEnum.AI_AND_RISK.getType(), EnumConstant.ModuleEnum.AI_AND_RISK.getType());
    }

    /**
     * Routes by messageType. For the item, a like object present means liked, and a store-up
     * object present checks the collect box, although its absence never unchecks it. Page 1
     * replaces the comment list and other pages append. Counts above 99 show "99+", e.g. 150 gives
     * "99+".
     */
    @Override
    public void getMessages(EvaluateBean evaluateBean, int messageType) {
        if (evaluateBean != null) {
            if (messageType == EnumConstant.ModuleEnum.AI_AND_RISK.getType()) {
                mAiRiskEvaluateBean = evaluateBean;
                if (evaluateBean.getLike() != null) {
                    checkboxLike.setChecked(true);
                } else {
                    checkboxLike.setChecked(false);
                }
                if (evaluateBean.getStoreUp() != null) {
                    checkboxCollect.setChecked(true);
                }
                if (page == 1) {
                    evaluateAdapter.setNewData(evaluateBean.getEvaluateList());
                } else {
                    evaluateAdapter.addData(evaluateBean.getEvaluateList());
                }
                if (evaluateBean.getEvaluates() > 99) {
                    tvCommentNum.setText("99+");
                } else {
                    tvCommentNum.setText(String.valueOf(evaluateBean.getEvaluates()));
                }
                setLikeNum(mAiRiskEvaluateBean);
            } else if (messageType == EnumConstant.ModuleEnum.USER.getType()) {
                if (evaluateBean.getStoreUp() != null) {
                    changeAttentionPersonStatus(true);
                }
            }
        }
        // Runs after any messages callback, even a null one, so the first answer of either type
        // performs the one pending scroll.
        if (scrollToComment) {
            scrollToComment = false;
            scrollView.scrollTo(rlvCommentList.getLeft(), rlvCommentList.getTop());
        }
    }

    /**
     * A null bundle leaves the view untouched. Zero or fewer likes hide the number, and counts
     * above 99 show "99+".
     */
    private void setLikeNum(EvaluateBean mAiRiskEvaluateBean) {
        if (mAiRiskEvaluateBean != null) {
            tvLikeNum.setVisibility(mAiRiskEvaluateBean.getLikes() <= 0 ? View.GONE : View.VISIBLE);
            if (mAiRiskEvaluateBean.getLikes() > 99) {
                tvLikeNum.setText("99+");
            } else {
                tvLikeNum.setText(String.valueOf(mAiRiskEvaluateBean.getLikes()));
            }
        }
    }

    /**
     * The text written here is the state that onViewClick reads back, so the follow label must
     * stay exactly "关    注".
     */
    private void changeAttentionPersonStatus(boolean isFocus) {
        if (isFocus) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(getResources().getColor(R.color.color_808080));
            tvFollow.setBackgroundResource(R.drawable.shape_stroke_bg_white);
        } else {
            tvFollow.setText("关    注");
            tvFollow.setTextColor(getResources().getColor(R.color.white));
            tvFollow.setBackgroundResource(R.drawable.shape_blue_bg);
        }
    }

    /**
     * True only when the item has loaded and the logged-in user's id equals the responsible user's
     * id.
     */
    private boolean isResponsible(AiBean aiBean) {
        return aiBean != null && LocalData.getInstance().getUser().getUserid() == aiBean.getAiResponsibles();
    }

    /**
     * True only when the item has loaded and the logged-in user's id equals the tracker's id.
     */
    private boolean isTracker(AiBean aiBean) {
        return aiBean != null && LocalData.getInstance().getUser().getUserid() == aiBean.getAiTracker();
    }

    /**
     * Draws progress entries as a vertical timeline with connecting lines, a status dot, a date, a
     * time, the text and the entry's own attachments.
     */
    public class AiProgressAdapter extends BaseQuickAdapter<AiProgressBean, BaseViewHolder> {
        private boolean editEnable;

        public AiProgressAdapter(@Nullable List<AiProgressBean> data) {
            super(R.layout.adapter_ai_progress, data);
        }

        public void showEditEnable(boolean enable) {
            editEnable = enable;
        }

        @Override
        protected void convert(BaseViewHolder helper, AiProgressBean item) {
            // Lines depend on the position. A single entry gets no lines. With 3 entries, position
            // 0 has only a bottom line, position 1 has both and position 2 has only a top line.
            // Only position 0 or a lone entry gets a checked dot.
            if (mData.size() == 1) {
                helper.setVisible(R.id.topLine, false);
                helper.setVisible(R.id.bottomLine, false);
                helper.setChecked(R.id.checkBoxStatus, true);
            } else if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.topLine, false).setVisible(R.id.bottomLine, true).setChecked(R.id.checkBoxStatus, true);
            } else if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setVisible(R.id.topLine, true).setVisible(R.id.bottomLine, false).setChecked(R.id.checkBoxStatus, false);
            } else {
                helper.setVisible(R.id.topLine, true).setVisible(R.id.bottomLine, true).setChecked(R.id.checkBoxStatus, false);
            }

            StringBuilder stringBuilder = new StringBuilder();
            // The progress date is prefixed in brackets only when it falls on a different day from
            // when the entry was created, e.g. recorded today for last week.
            if (!TimeUtils.isSameDay(item.getAiExtendTime(), item.getCreateTime())) {
                stringBuilder.append("【");
                stringBuilder.append(TimeUtils.long2String(item.getAiExtendTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                stringBuilder.append("】");
            }
            // Blank content skips the percentage too, leaving only the date prefix or nothing.
            if (!StringUtils.isTrimEmpty(item.getAiExtendContent())) {
                stringBuilder.append(item.getAiExtendContent());
                stringBuilder.append("(进度");
                stringBuilder.append(item.getProgress());
                stringBuilder.append("%)");
            }
            helper.setText(R.id.tvDate, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD))
                    .setText(R.id.tvTime, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                    .setText(R.id.tvProgress, stringBuilder);
            // The first row is drawn darker than the rest.
            if (helper.getAdapterPosition() == 0) {
                helper.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.color_222222))
                        .setTextColor(R.id.tvDate, mContext.getResources().getColor(R.color.color_222222));
            } else {
                helper.setTextColor(R.id.tvProgress, mContext.getResources().getColor(R.color.color_808080))
                        .setTextColor(R.id.tvDate, mContext.getResources().getColor(R.color.color_808080));
            }

            // Every bind builds a new nested attachment adapter, so a recycled row never keeps the
            // previous entry's files.
            RecyclerView rlvAttachments = helper.getView(R.id.rlvAttachments);
            rlvAttachments.setLayoutManager(new LinearLayoutManager(mContext));
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(item.getAttachmentList());
            attachmentAdapter.bindToRecyclerView(rlvAttachments);
        }
    }

    /**
     * Lists files by name and readable size, and is used both for the item's attachments and for
     * those of each progress entry.
     */
    private static class AttachmentAdapter extends BaseQuickAdapter<AiProgressBean.AttachmentBean, BaseViewHolder> {

        public AttachmentAdapter(@Nullable List<AiProgressBean.AttachmentBean> data) {
            super(R.layout.adapter_item_ai_attachments, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiProgressBean.AttachmentBean item) {
            if (item != null) {
                // The size is turned into a readable unit by FileUtil.byte2FitMemorySize.
                helper.setText(R.id.tvAttachmentName, item.getFileName() + "(" + FileUtil.byte2FitMemorySize(item.getFileSize()) + ")");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation first: cancelling does nothing, and confirming downloads
                        // the file and then opens it.
                        DialogUtil.showChooseDialog(mContext, "",
                                "是否下载预览" + item.getFileName() + "文件？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String url = ImageUtil.generateNetFileUrl("", item.getFileId());
                                        // Saved in the app cache folder as the file id followed by
                                        // the file name, so files with the same name but different
                                        // ids do not overwrite each other. A failed download only
                                        // shows a toast.
                                        FileUploadUtil.downloadFile((Activity) mContext, url, FileUtil.APP_CACHE_AI, item.getFileId() + item.getFileName(), new FileUploadUtil.DownloadProgressListener() {
                                            @Override
                                            public void onSuccess(File file) {
                                                FileUtil.openFile(mContext, file);
                                            }

                                            @Override
                                            public void onError() {
                                                ToastUtils.showShort("文件下载失败");
                                            }
                                        });
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                    }
                });
            }
        }
    }
}
