/*
 * Shows one knowledge-base entry as a list of steps, with a header holding the title, intro line,
 * like and follow toggles and requirements, and a footer holding a paged list of comments; it also
 * lets the user post a comment and toggle like and follow. initData builds the header and footer,
 * wraps them around the steps adapter, and asks the presenter for the entry whose id sits in the
 * launch intent's "b" bundle. The detail callback stores moduleId and relationshipId, which every
 * later request sends, and then asks for comments and like/follow status. Each successful like,
 * follow or comment action reloads that status data from page 1, and the message callback updates
 * page, evaluates and the isLiked/isStored flags that the click handlers and load-more listener
 * read.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.KbDetailMessageBean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerKnowledgeBaseComponent;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's View: the presenter answers each request by calling the matching addX,
 * cancelX or getKnowledgeX method below.
 */
public class KnowledgeBaseDetailActivity extends OkrBaseActivity<KnowledgeBasePresenter> implements KnowledgeBaseContract.View {


    @BindView(R.id.kb_detail_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.comment_edit)
    EditText commentEdit;

    @BindView(R.id.comment_confirm_tv)
    TextView confirmTv;

    @BindView(R.id.kb_detail_message_smartLayout)
    SmartRefreshLayout contentSmartLayout;

    /**
     * Shows stepsBeanList, with header above the steps and footer below them.
     */
    private KbDetailAdapter adapter;

    /**
     * Hidden when the first page of comments comes back empty; shown when comments arrive or a
     * comment is posted successfully.
     */
    private LinearLayout commentTitleLayout;

    private View header;
    private View footer;

    private TextView title;//标题
    /**
     * Formatted in the detail callback and read only when the message callback builds the intro
     * line.
     */
    private String createTime;//发布
    private RTextView zan;//赞
    private TextView intro;//介绍
    private RTextView collect;//收藏
    private TextView content;//内容

    private LinearLayout baseConditionLayout;//基本条件布局

    private LinearLayout baseLayout;//基本条件布局

    private String creatorName;

    private RecyclerView contentRecyclerView;

    /**
     * Set from the detail response; requestMessage and requestMoreMessage send nothing while this
     * or relationshipId is empty.
     */
    private String moduleId;

    /**
     * Holds the entry's own id from the detail response.
     */
    private String relationshipId;

    /**
     * Mirrors whether the last status response had a storeUp object; the follow click reads it to
     * choose cancel or add.
     */
    private boolean isStored = false;

    private boolean isLiked = false;

    /**
     * Owned by KbDetailAdapter as its data; it is cleared and refilled in place so the adapter
     * sees each change.
     */
    private List<KnowledgeBaseDetailBean.StepsBean> stepsBeanList = new ArrayList<>();

    /**
     * Shared with KbContentAdapter in the same way: page 1 replaces its contents and later pages
     * append.
     */
    private List<KbDetailMessageBean.EvaluateListBean> evaluateList = new ArrayList<>();

    /**
     * page is 1-based; page n is taken to cover comments up to n * pageSize, so page 2 covers up
     * to 20.
     */
    private int page = 1, pageSize = 10;
    private int evaluates; //总的评论数

    private KbContentAdapter contentAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity, which sets the presenter that every request below goes through.
        DaggerKnowledgeBaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that the base activity inflates.
        return R.layout.activity_knowledge_base_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("正文");
        // Header and footer must exist before the adapter takes them at
        // addHeaderView/addFooterView, and before the listeners below reach zan and collect.
        initHeader();
        initFooter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new KbDetailAdapter(stepsBeanList);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        requestKnowledgeBaseDetail();

        confirmTv.setOnClickListener(v -> {
            addEvaluate();
        });

        // One click sends either a cancel or an add, chosen by the flag from the last status
        // response; the flag changes only when that status is reloaded.
        collect.setOnClickListener(v -> {
            if (isStored) { //如果收藏
                cancelStoreUp();
            } else {
                addStoreUp();
            }
        });

        zan.setOnClickListener(v -> {
            if (isLiked) {
                cancelLike();
            } else {
                addLike();
            }
        });

        // Pull-to-refresh is off; this layout is used only to load more comments.
        contentSmartLayout.setEnableRefresh(false);
        contentSmartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 25 comments on page 2, 25 > 20, so page becomes 3 and is fetched;
                // on page 3, 25 > 30 fails and nothing is requested.
                if (evaluates > page * pageSize) {
                    page = page + 1;
                    requestMoreMessage();
                }
            }
        });
    }

    /**
     * Posts the trimmed comment; input that is empty or only whitespace sends nothing.
     * evaluateTime is the device clock in milliseconds.
     */
    private void addEvaluate() {
        String s = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("evaluateContent", commentEdit.getText().toString().trim());
        map.put("evaluateModelId", moduleId);
        map.put("evaluateTime", System.currentTimeMillis());
        map.put("relationShipId", relationshipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.addEvaluate(map);
    }

    private void initFooter() {
        // Inflated with no parent because the adapter attaches it later as a footer view.
        footer = LayoutInflater.from(this).inflate(R.layout.kb_detail_recycler_footer, null, false);
        commentTitleLayout = footer.findViewById(R.id.comment_title_layout);
        // The comment list is a nested RecyclerView with its own vertical layout manager, so it
        // scrolls inside the footer.
        contentRecyclerView = footer.findViewById(R.id.kb_detail_message_recycler);
        LinearLayoutManager footerLinearLayoutManager = new LinearLayoutManager(this);
        footerLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRecyclerView.setLayoutManager(footerLinearLayoutManager);
        contentAdapter = new KbContentAdapter(evaluateList);
        contentRecyclerView.setAdapter(contentAdapter);
    }

    private void initHeader() {
        // Finds the header's views here; the click listeners in initData and both callbacks use
        // these fields.
        header = LayoutInflater.from(this).inflate(R.layout.kb_detail_recycler_header, null, false);
        title = header.findViewById(R.id.kb_detail_title);
        intro = header.findViewById(R.id.kb_detail_intro);
        zan = header.findViewById(R.id.kb_detail_collect_zan);
        collect = header.findViewById(R.id.kb_detail_collect_collect);
        content = header.findViewById(R.id.kb_detail_content);
        baseConditionLayout = header.findViewById(R.id.base_condition_layout);
        baseLayout = header.findViewById(R.id.base_layout);
    }

    /**
     * Asks the presenter to record a like for this entry by the current user.
     */
    private void addLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("likesModelId", moduleId);
        map.put("likesTime", System.currentTimeMillis());
        map.put("likesOperationType", 1);
        map.put("relationShipId", relationshipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.addLike(map);
    }

    /**
     * Builds exactly the keys and values addLike builds; only the presenter method called differs.
     */
    private void cancelLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("likesModelId", moduleId);
        map.put("likesTime", System.currentTimeMillis());
        map.put("likesOperationType", 1);
        map.put("relationShipId", relationshipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.cancelLike(map);
    }

    /**
     * Asks the presenter to follow this entry; cancelStoreUp sends the same keys to the cancel
     * call.
     */
    private void addStoreUp() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeUpModelId", moduleId);
        map.put("relationShipId", relationshipId);
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.addStoreUp(map);
    }

    private void cancelStoreUp() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeUpModelId", moduleId);
        map.put("relationShipId", relationshipId);
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.cancelStoreUp(map);
    }

    /**
     * If the intent has no "b" bundle, the NullPointerException from getString is caught here, so
     * neither the spinner nor the request starts.
     */
    private void requestKnowledgeBaseDetail() {
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("b");
            String id = bundle.getString("id");
            // The spinner is hidden by getKnowledgeDetailMessage, or by getKnowledgeDetailList
            // when it gets null.
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            mPresenter.getKnowledgeDetail(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //主文件id和关联文件id
    private void requestMessage() {
        // Reset before the request so that the callback treats the result as page 1 and replaces
        // the comment list rather than appending.
        page = 1;
        if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(relationshipId)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("modelId", moduleId);
            map.put("relationshipId", relationshipId);
            map.put("userId", LocalData.getInstance().getUser().getUserid());
            mPresenter.getKbDetailMessage(map);
        }
    }

    //主文件id和关联文件id
    private void requestMoreMessage() {
        // Sends the page the load-more listener has already advanced, together with pageSize.
        if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(relationshipId)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("pageSize", pageSize);
            map.put("modelId", moduleId);
            map.put("relationshipId", relationshipId);
            map.put("userId", LocalData.getInstance().getUser().getUserid());
            mPresenter.getKbDetailMessage(map);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The input is cleared whatever the outcome; on success the comment title is shown and
     * comments and status reload from page 1.
     */
    @Override
    public void addEvaluate(BaseBean bean) {
        commentEdit.setText("");
        if (bean != null && bean.isSuccess()) {
            if (commentTitleLayout.getVisibility() != View.VISIBLE) {
                commentTitleLayout.setVisibility(View.VISIBLE);
            }
            requestMessage();
        }
    }

    @Override
    public void cancelLike(BaseBean bean) {
        // Reloads status so the like icon, count and isLiked come from the server rather than
        // being flipped locally.
        if (bean.isSuccess()) {
            requestMessage();
        }
    }

    @Override
    public void cancelStoreUp(BaseBean bean) {
        if (bean.isSuccess()) {
            requestMessage();
            // Posts a CommonEvent with code 16 to the default EventBus for any subscriber, once
            // follow has changed.
            EventBus.getDefault().post(new CommonEvent<>(16));
        }
    }

    @Override
    public void addLike(BaseBean bean) {
        if (bean.isSuccess()) {
            requestMessage();
        }
    }

    @Override
    public void addStoreUp(BaseBean bean) {
        if (bean.isSuccess()) {
            requestMessage();
            EventBus.getDefault().post(new CommonEvent<>(16));
        }
    }

    @Override
    public void getKnowledgeDetailMessage(KbDetailMessageBean data) {
        // Ends the spinner started by requestKnowledgeBaseDetail; a null response returns here
        // with nothing else updated.
        hideLoading();
        if (data == null) {
            return;
        }

        // Example: 12 comments on page 1 gives 12 > 10, so load more stays enabled; after page 2,
        // 12 > 20 fails and no more data is marked.
        evaluates = data.getEvaluates();
        if (evaluates > page * pageSize) {
            contentSmartLayout.setNoMoreData(false);
        } else {
            contentSmartLayout.setNoMoreData(true);
        }

        // An empty page ends the load-more animation; if it is page 1, the old list is also
        // cleared and the comment title hidden.
        if (data.getEvaluateList() == null || data.getEvaluateList().size() == 0) {
            contentSmartLayout.finishLoadMore();
            if (page == 1) {
                evaluateList.clear();
                commentTitleLayout.setVisibility(View.GONE);
            }
            contentAdapter.notifyDataSetChanged();
        } else {
            // Page 1 only comes from requestMessage, because the listener always moves page to 2
            // or more, so no load-more animation is running here.
            if (page == 1) {
                evaluateList.clear();
                evaluateList.addAll(data.getEvaluateList());
                commentTitleLayout.setVisibility(View.VISIBLE);
                contentAdapter.notifyDataSetChanged();
            } else {
                contentSmartLayout.finishLoadMore();
                evaluateList.addAll(data.getEvaluateList());
                contentAdapter.notifyDataSetChanged();
            }
        }

        // A non-null storeUp means the user follows the entry: the flag and icon are set to match,
        // and the else branch does the reverse.
        if (data.getStoreUp() != null) {
            isStored = true;
            Drawable drawable = getResources().getDrawable(R.drawable.souchang_xhuanzhong);//图标

            collect.setCompoundDrawablePadding(8);//文本与图标的间距

            collect.setIconNormal(drawable);//图标正常情况下的drawable对象

            collect.setIconDirection(1);//图标位置

            collect.setIconSize(20, 20);//图标宽高
        } else {
            isStored = false;
            Log.i(TAG, "getKnowledgeDetailMessage: ---->null");
            Drawable drawable = getResources().getDrawable(R.drawable.souchang_weixhuanzhong);//图标

            collect.setCompoundDrawablePadding(8);//文本与图标的间距

            collect.setIconNormal(drawable);//图标正常情况下的drawable对象

            collect.setIconDirection(1);//图标位置

            collect.setIconSize(20, 20);//图标宽高
        }

        // A non-null like means the user has liked the entry; it sets isLiked and the like icon
        // the same way.
        if (data.getLike() != null) {
            isLiked = true;
            Drawable drawable = getResources().getDrawable(R.drawable.dianzan);//图标

            zan.setCompoundDrawablePadding(8);//文本与图标的间距

            zan.setIconNormal(drawable);//图标正常情况下的drawable对象

            zan.setIconDirection(1);//图标位置

            zan.setIconSize(20, 20);//图标宽高
        } else {
            isLiked = false;
            Drawable drawable = getResources().getDrawable(R.drawable.weidianzan);//图标

            zan.setCompoundDrawablePadding(8);//文本与图标的间距

            zan.setIconDirection(1);//图标位置

            zan.setIconNormal(drawable);//图标正常情况下的drawable对象

            zan.setIconSize(20, 20);//图标宽高
        }
        // The intro line is the creator name, " |浏览:" and the view count, then " | " and the
        // creation time only when one was formatted.
        StringBuilder builder = new StringBuilder();
        builder.append(creatorName).append(" |").append("浏览:").append(data.getViews());
        if (!TextUtils.isEmpty(createTime)) {
            builder.append(" | ").append(createTime);
        }
        intro.setText(builder.toString());
        // Both counts come from this response, so each toggle shows the server's totals after its
        // reload.
        zan.setText(data.getLikes() + " 点赞");
        // Liked or followed labels use the highlight color; the others use gray.
        zan.setTextColor(isLiked ? getResources().getColor(R.color.knowledge_base_item_zan) : getResources().getColor(R.color.text_gray_888888));
        collect.setText(data.getStoreUps() + " 关注");
        collect.setTextColor(isStored ? getResources().getColor(R.color.knowledge_base_item_zan) : getResources().getColor(R.color.text_gray_888888));
    }

    @Override
    public void getKnowledgeDetailList(KnowledgeBaseDetailBean data) {
        // With no detail there are no ids, so no comment request follows.
        if (data == null) {
            hideLoading();
            return;
        }
        title.setText(data.getName());

        createTime = TimeUtils.getFormatTimeYYMMDDHHMMSS(data.getCreateDate());
        moduleId = data.getModuleId();
        relationshipId = data.getId();
        // Called only after moduleId and relationshipId are set, since requestMessage sends
        // nothing while either is empty.
        requestMessage();
        creatorName = data.getCreatorName();
        content.setText(data.getDescription());

        List<KnowledgeBaseDetailBean.RequirementsBean> requirements = data.getRequirements();
        // Each requirement becomes one TextView; the container is emptied first so that a second
        // load does not duplicate rows.
        if (requirements != null && requirements.size() > 0) {
            baseLayout.setVisibility(View.VISIBLE);
            //渲染
            baseConditionLayout.removeAllViews();
            for (KnowledgeBaseDetailBean.RequirementsBean bean : requirements) {
                TextView textView = new TextView(KnowledgeBaseDetailActivity.this);
                textView.setTextSize(14);
                // Adds 10 dp of extra spacing between lines.
                textView.setLineSpacing(ConvertUtils.dp2px(10), 1);
                textView.setText(bean.getRequirement());
                baseConditionLayout.addView(textView);
            }
        } else {
            baseLayout.setVisibility(View.GONE);
        }

        // Orders steps as each level-0 step followed by the level-1 steps whose pId equals its id.
        // Example: A(0,id a), B(1,pId b), C(1,pId a), D(0,id b) becomes A, C, D, B. Level-1 steps
        // with no matching parent, and steps of any other level, are dropped.
        stepsBeanList.clear();
        List<KnowledgeBaseDetailBean.StepsBean> stepsBeans = data.getSteps();
        if (stepsBeans != null && stepsBeans.size() > 0) {
            for (KnowledgeBaseDetailBean.StepsBean bean : stepsBeans) {
                if (bean.getLevel() == 0) {
                    //level为0的数据先添加，后追加level为1的数据
                    stepsBeanList.add(bean);
                    for (KnowledgeBaseDetailBean.StepsBean bean1 : stepsBeans) {
                        if (bean1.getLevel() == 1 && !TextUtils.isEmpty(bean1.getPId()) && bean1.getPId().equals(bean.getId())) {
                            //找到了
                            stepsBeanList.add(bean1);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Renders level-0 steps as title rows and every other level as a numbered content row with
     * optional images.
     */
    private class KbDetailAdapter extends BaseQuickAdapter<KnowledgeBaseDetailBean.StepsBean, BaseViewHolder> {

        private KbDetailAdapter(@Nullable List<KnowledgeBaseDetailBean.StepsBean> data) {
            super(R.layout.kb_detail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KnowledgeBaseDetailBean.StepsBean item) {
            int level = item.getLevel();
            if (level == 0) {
                helper.setGone(R.id.kb_detail_item_title_layout, true);
                helper.setGone(R.id.kb_detail_item_content_layout, false);
                helper.setText(R.id.kb_detail_item_title_tv, item.getName());
            } else {
                helper.setGone(R.id.kb_detail_item_title_layout, false);
                helper.setGone(R.id.kb_detail_item_content_layout, true);
                // The displayed number is order + 1, so order 0 shows as "1".
                helper.setText(R.id.kb_detail_number_tv, String.valueOf(item.getOrder() + 1));
                helper.setText(R.id.kb_detail_des_tv, item.getDescription());
                LinearLayout imgLayout = helper.getView(R.id.kb_detail_img_layout);
                // Rows are recycled, so the image row is emptied before this item's images (if
                // any) are added.
                imgLayout.removeAllViews();
                if (!TextUtils.isEmpty(item.getResourcePath())) {
                    // resourcePath holds comma-separated paths; each is appended to a fixed host
                    // and loaded into its own full-width ImageView with 10 px margins, so
                    // "a.png,b.png" adds two images.
                    String[] split = item.getResourcePath().split(",");
                    for (String s : split) {
                        ImageView imageView = new ImageView(KnowledgeBaseDetailActivity.this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 10, 10, 10);
                        imageView.setLayoutParams(params);
                        ImageUtil.loadImage(imageView, "https://files.example:16443" + s);
                        imgLayout.addView(imageView);
                    }
                }
            }
        }

    }

    /**
     * Renders one comment row per evaluateList entry.
     */
    private class KbContentAdapter extends BaseQuickAdapter<KbDetailMessageBean.EvaluateListBean, BaseViewHolder> {

        private KbContentAdapter(@androidx.annotation.Nullable List<KbDetailMessageBean.EvaluateListBean> data) {
            super(R.layout.kb_message_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KbDetailMessageBean.EvaluateListBean item) {
            // The badge view shows only the first character of the user name.
            helper.setText(R.id.kb_detail_number_tv, item.getUserName().substring(0, 1));
            helper.setText(R.id.kb_detail_name_tv, item.getUserName());
            // Uses the same time formatter as the entry's creation time.
            helper.setText(R.id.kb_message_time, TimeUtils.getFormatTimeYYMMDDHHMMSS(item.getEvaluateTime()));
            helper.setText(R.id.kb_message_content, item.getEvaluateContent());
        }
    }
}
