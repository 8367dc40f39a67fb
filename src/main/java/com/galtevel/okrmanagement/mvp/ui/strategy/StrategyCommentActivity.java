/*
 * Shows a paged list of strategy items, each with its comments. The current user can type one
 * comment per item and like or unlike an item, then submit all of their own comments in one
 * request. initData reads the strategy id, wires the list and pull-to-refresh, and asks the
 * injected presenter for the first page. The presenter answers through getCsfAndComment, which
 * merges each page into commentBeanList. The outer and nested adapters share the beans in that
 * list, so text typed into a comment box is written straight into the objects that
 * generateCommentStr later gathers, while likes go through a separately built CommonPresenter.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for two presenters: the injected StrategyWorkDecodePresenter for loading and
 * saving comments, and a CommonPresenter for likes, which is why it implements both view
 * contracts.
 */
public class StrategyCommentActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read once from the launching intent and sent with every page request; it stays null when the
     * intent has no "b" bundle and is "" when the bundle lacks the key.
     */
    private String strategyId;
    private StrategyCommentAdapter adapter;
    private CommonPresenter commonPresenter;

    /**
     * The outer adapter is given this exact list instance, so it must be changed in place with
     * clear and addAll, not replaced, or the adapter would keep showing the old list.
     */
    private List<StrategyCommentBean> commentBeanList=new ArrayList<>();


    /**
     * Builds the Dagger component with this activity as the view, so the injected presenter
     * reports its results back to the callbacks below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // The members injector supplies only the strategy presenter, so the like presenter is
        // built by hand from the app-wide repository manager, with this activity as its view; it
        // must exist before any like tap reaches addLikeRequest or delLikeRequest.
        CommonModel commonModel=new CommonModel(((BaseApplication)getApplication()).getAppComponent().repositoryManager());
        commonPresenter=new CommonPresenter(commonModel,this);

        titleTv.setText("点评");
        return R.layout.activity_strategy_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The extras are nested inside a bundle stored under the key "b".
        Bundle bundleExtra = getIntent().getBundleExtra("b");
        if(bundleExtra!=null){
            strategyId = bundleExtra.getString("strategyId","");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter holds commentBeanList itself, so calling notifyDataSetChanged after changing
        // the list is enough to redraw.
        adapter = new StrategyCommentAdapter(R.layout.adapter_stragegy_comment, commentBeanList);
        recyclerView.setAdapter(adapter);

        // Refresh restarts at page 1 and load-more advances page before requesting;
        // getCsfAndComment reads that page value to decide between replacing and appending, and
        // steps it back when a later page fails.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page=page+1;
                getCsfAndCommentRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getCsfAndCommentRequest();
            }
        });

        // Loads the first screen immediately through the same request path that refresh and
        // load-more use.
        getCsfAndCommentRequest();
    }

    /**
     * Messages from the presenters are ignored here, so user feedback comes from the toasts in the
     * result callbacks.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Bound to the confirm button by the view binding. When the user has no non-blank comment of
     * their own, nothing is sent and a short toast is shown instead.
     */
    @OnClick({R.id.confirm_btn})
    public void onViewClicked(View view) {
      switch (view.getId()){
          case R.id.confirm_btn:
              String comStr = generateCommentStr();
              if(StringUtils.isTrimEmpty(comStr)){
                  ToastUtils.showShort("请至少点评一项");
                  return;
              }

              // The whole JSON array goes out as one request; entries appended by convert carry no
              // id, while entries loaded from the list keep the id they arrived with.
              saveOrUpdateCsfFocusCommentRequest(comStr);

              break;
      }
    }


    /**
     * Collects the current user's comment entries with non-blank content into a JSON array.
     * It returns "" when there are none. Each parent's comment list must be non-null or the inner
     * loop throws.
     */
    private String generateCommentStr(){

        //判断有无点评提交数据
        List<SubmitCommentBean> list=new ArrayList<>();

        for (int i = 0; i < commentBeanList.size(); i++) {
            for (int j = 0; j <commentBeanList.get(i).getListPosCsfFocusCommentM().size() ; j++) {
                StrategyCommentActivity.ListPosCsfFocusCommentM listPosCsfFocusCommentM = commentBeanList.get(i).getListPosCsfFocusCommentM().get(j);
                // Only the current user's entries are collected; comments by others are read-only
                // in the UI and skipped here.
                if(judgeUser(listPosCsfFocusCommentM.getCreator())&&!StringUtils.isTrimEmpty(listPosCsfFocusCommentM.getContent())){
                     SubmitCommentBean submit=new SubmitCommentBean();
                     submit.setId(listPosCsfFocusCommentM.getId());
                     submit.setContent(listPosCsfFocusCommentM.getContent());
                     // csfId is taken from the parent item because a placeholder comment created
                     // in convert has no csfId of its own.
                     submit.setCsfId(commentBeanList.get(i).getPosCsfM().getId());
                     submit.setCreator(listPosCsfFocusCommentM.getCreator());
                     list.add(submit);
                }
            }
        }
        if(list.size()>0){
            return GsonUtils.toJson(list);
        }

        return "";
    }


    /**
     * Sends strategyId with the current page and pageSize; the reply arrives in getCsfAndComment.
     */
    private void  getCsfAndCommentRequest(){
        Map<String, Object> params = new HashMap<>();
        params.put("strategyId",strategyId);
        params.put("page",page);
        params.put("pageSize",pageSize);

        mPresenter.getCsfAndComment(params);
    }

    /**
     * The list is sent as a JSON string under csfFocusCommentList, not as a nested object.
     */
    private void  saveOrUpdateCsfFocusCommentRequest(String comStr){
        Map<String, Object> params = new HashMap<>();
        params.put("csfFocusCommentList",comStr);

        mPresenter.saveOrUpdateCsfFocusComment(params);
    }

    /**
     * The like is keyed by the item's csf id as relationShipId and the logged-in user; likesTime
     * is the device clock in epoch milliseconds. The reply arrives in addLike.
     */
    private void addLikeRequest(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId","100");
        params.put("likesOperationType","1");
        params.put("likesTime",System.currentTimeMillis());
        params.put("relationShipId",id);
        params.put("userId",LocalData.getInstance().getUser().getUserid());

        commonPresenter.addLike(params);
    }

    /**
     * Sends the same parameters as addLikeRequest; only the presenter call differs, and the reply
     * arrives in delLike.
     */
    private void delLikeRequest(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId","100");
        params.put("likesOperationType","1");
        params.put("likesTime",System.currentTimeMillis());
        params.put("relationShipId",id);
        params.put("userId",LocalData.getInstance().getUser().getUserid());

        commonPresenter.delLike(params);
    }

    /**
     * Holds the row whose like button was tapped last. addLike and delLike apply their result to
     * this row, so only one pending like is tracked at a time; further taps are ignored until
     * the reply arrives.
     */
    private StrategyCommentBean currentLikeCommentBean;

    /**
     * Merges one page of results. totalPage is the ceiling of total over pageSize: with total 25
     * and pageSize 10, 25 % 10 is 5, so totalPage is 25 / 10 + 1 = 3; with total 20 it is exactly
     * 2.
     */
    @Override
    public void getCsfAndComment(StrategyCommentListBean data) {

        if(data!=null&&data.getList()!=null){

            //计算总页数
            if(data.getTotal()%pageSize==0){
                totalPage=data.getTotal()/pageSize;
            }else{
                totalPage=data.getTotal()/pageSize+1;
            }

            // Page 1 replaces the list. Later pages append and close the footer, marking no more
            // data once page reaches or passes totalPage, for example page 3 of 3, or page 2 when
            // total is 0 and totalPage is 0.
            if(page==1){
                smartRefreshLayout.finishRefresh();
                commentBeanList.clear();
            }else{
                if(page==totalPage||page>totalPage){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    smartRefreshLayout.finishLoadMore();
                }
            }
            commentBeanList.addAll(data.getList());
        }else{
            // On a null reply both indicators are stopped because either may be running. A failed
            // later page steps page back so the next load-more asks for the same page again.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if(page==1){
                commentBeanList.clear();
            }else{
                page--;
            }
        }

        // Redraws on failure as well, so a cleared page-1 list appears empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * Success closes the screen through SysUtils. On failure the typed text stays in the beans, so
     * the user can press confirm again.
     */
    @Override
    public void saveOrUpdateCsfFocusComment(boolean success) {
        if(success){
            ToastUtils.showShort("保存成功");
            SysUtils.finish(this);
        }else{
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Applies the like locally instead of reloading: a non-null posLikesM is what convert draws as
     * liked, and the count rises by one. currentLikeCommentBean is cleared on both outcomes so the
     * next tap is accepted.
     */
    @Override
    public void addLike(boolean success) {
        if(success){
            currentLikeCommentBean.setPosLikesM(new EvaluateBean.LikeBean());
            currentLikeCommentBean.setLikesCount(currentLikeCommentBean.getLikesCount()+1);
            adapter.notifyDataSetChanged();
        }
        currentLikeCommentBean=null;
    }

    /**
     * Mirrors addLike: a null posLikesM draws the unliked icon, and the count drops by one.
     */
    @Override
    public void delLike(boolean success) {
        if(success){
            currentLikeCommentBean.setPosLikesM(null);
            currentLikeCommentBean.setLikesCount(currentLikeCommentBean.getLikesCount()-1);
            adapter.notifyDataSetChanged();
        }
        currentLikeCommentBean=null;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The like reply is only delivered on success; the request's end also frees the row.
        currentLikeCommentBean=null;
    }

    /**
     * Binds one strategy item per row: its title, its like button and a nested list that shares
     * the item's own comment list.
     */
    public class StrategyCommentAdapter extends BaseQuickAdapter<StrategyCommentBean,BaseViewHolder>{

        public StrategyCommentAdapter(int layoutResId, @Nullable List<StrategyCommentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StrategyCommentBean item) {

            // A fresh layout manager and nested adapter are created on every bind, because the row
            // view can be reused for a different item.
            RecyclerView commentItemRecyclerView=(RecyclerView)helper.getView(R.id.comment_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(StrategyCommentActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            commentItemRecyclerView.setLayoutManager(layoutManager);

            // Gives the current user an editable row: if none of the item's comments is theirs, an
            // empty entry with only the creator set is appended to the item's own list. It
            // therefore stays in commentBeanList, and this check keeps it from being added twice
            // on later binds. The list must be non-null.
            if(!judgeHaveSelfUser(item.getListPosCsfFocusCommentM())){
                ListPosCsfFocusCommentM listPosCsfFocusCommentM=new ListPosCsfFocusCommentM();
                listPosCsfFocusCommentM.setCreator(LocalData.getInstance().getUser().getUserid()+"");
                item.getListPosCsfFocusCommentM().add(listPosCsfFocusCommentM);
            }

         StrategyCommentItemAdapter adapter = new StrategyCommentItemAdapter(R.layout.adapter_stragegy_comment_item, item.getListPosCsfFocusCommentM());
         commentItemRecyclerView.setAdapter(adapter);

         //设置标题
            helper.setText(R.id.title_tv,StringUtils.isTrimEmpty(item.getPosCsfM().getCsf())?"":item.getPosCsfM().getCsf());

            //设置点赞
            RTextView likeTv = helper.getView(R.id.like_tv);
            // The count and icon depend only on likesCount and on whether posLikesM is null, and
            // addLike and delLike update both locally.
            likeTv.setText(item.getLikesCount()+"");
            if(item.getPosLikesM()==null){
                likeTv.setTextColor(ContextCompat.getColor(StrategyCommentActivity.this,R.color.text_color_888888));
                likeTv.setIconNormal(ContextCompat.getDrawable(StrategyCommentActivity.this,R.drawable.weidianzan));
            }else{
                likeTv.setTextColor(ContextCompat.getColor(StrategyCommentActivity.this,R.color.color_theme));
                likeTv.setIconNormal(ContextCompat.getDrawable(StrategyCommentActivity.this,R.drawable.dianzan));
            }
            likeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Allows one like request at a time: taps are ignored while
                    // currentLikeCommentBean is set, and it is cleared by the reply or by
                    // hideLoading.
                    if(currentLikeCommentBean!=null){
                        return;
                    }
                    currentLikeCommentBean=item;

                    // The direction follows the current state: an unliked row sends an add, and a
                    // liked row sends a delete.
                    if(item.getPosLikesM()==null){
                        addLikeRequest(item.getPosCsfM().getId());
                    }else{
                        delLikeRequest(item.getPosCsfM().getId());
                    }
                }
            });

        }
    }

    /**
     * Binds one comment as an EditText. The current user's entry is editable and written back to
     * its bean; entries by others show as name and text and are disabled.
     */
    public class StrategyCommentItemAdapter extends BaseQuickAdapter<ListPosCsfFocusCommentM,BaseViewHolder>{

        public StrategyCommentItemAdapter(int layoutResId, @Nullable List<ListPosCsfFocusCommentM> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListPosCsfFocusCommentM item) {

            EditText commentEt = helper.getView(R.id.comment_et);
            // Ownership is decided by comparing creator with the logged-in user id as a string, so
            // a null creator counts as someone else.
            boolean selfUser = judgeUser(item.getCreator());
            if(selfUser){
                commentEt.setText(StringUtils.isTrimEmpty(item.getContent())?"":item.getContent());
                helper.setGone(R.id.edit_img,true);
                commentEt.setEnabled(true);
                setEditInputToDataSource(commentEt,item,"commentEt");
            }else{
                // A null creatorName prints as the word null, because string concatenation turns
                // null into that text.
                commentEt.setText(item.getCreatorName()+":"+(StringUtils.isTrimEmpty(item.getContent())?"":item.getContent()));
                helper.setGone(R.id.edit_img,false);
                commentEt.setEnabled(false);
            }
          }

        /**
         * The bean is stored as the view's tag, and the watcher reads the tag rather than the
         * captured bean, so when a recycled EditText is rebound, edits go to the bean now shown.
         * The name argument selects the field to update; only "commentEt" is handled, and other
         * names change nothing.
         */
        private void setEditInputToDataSource(EditText editText, ListPosCsfFocusCommentM bean, String name){
            editText.setTag(bean);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ListPosCsfFocusCommentM tag =(ListPosCsfFocusCommentM) editText.getTag();
                    switch (name) {
                        case "commentEt":
                            tag.setContent(s.toString());
                            break;

                    }
                }
            });

            // Setting the text after the watcher is attached fires afterTextChanged, which writes
            // the same text back. A null content thus becomes "" in the bean, which
            // generateCommentStr still treats as blank.
            switch (name) {
                case "commentEt":
                    if(!TextUtils.isEmpty(bean.getContent())){
                        editText.setText(bean.getContent());
                    }else{
                        editText.setText("");
                    }
                    break;

            }
        }
    }

    /**
     * 判断是否有自己的点评内容
     */
    private boolean judgeHaveSelfUser(List<ListPosCsfFocusCommentM> contents){
        // Returns true at the first entry whose creator matches the logged-in user; an empty list
        // gives false.
        for (int i = 0; i < contents.size(); i++) {
            if((LocalData.getInstance().getUser().getUserid()+"").equals(contents.get(i).getCreator())){
                return true;
            }
        }
        return false;
    }
    /**
     * Appending "" turns the user id into a string so it can be compared with the String creator
     * field; equals against a null creator gives false.
     */
    private boolean judgeUser(String originUserId){
        if((LocalData.getInstance().getUser().getUserid()+"").equals(originUserId)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Holds one page of the reply; only list and total are read in this class.
     */
    public static class StrategyCommentListBean {

        private List<StrategyCommentBean> list;
        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;

        public List<StrategyCommentBean> getList() {
            return list;
        }

        public void setList(List<StrategyCommentBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }

    /**
     * Holds one strategy item with its comments and like state. A non-null posLikesM means the
     * current user has liked it, as convert and the like callbacks use it. Its comment list is
     * shared with the nested adapter and may gain one placeholder entry.
     */
    public static class StrategyCommentBean {

        private PosCsfM posCsfM;

        private List<ListPosCsfFocusCommentM> listPosCsfFocusCommentM;

        private EvaluateBean.LikeBean posLikesM;
        private int likesCount;
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public PosCsfM getPosCsfM() {
            return posCsfM;
        }

        public void setPosCsfM(PosCsfM posCsfM) {
            this.posCsfM = posCsfM;
        }

        public List<ListPosCsfFocusCommentM> getListPosCsfFocusCommentM() {
            return listPosCsfFocusCommentM;
        }

        public void setListPosCsfFocusCommentM(List<ListPosCsfFocusCommentM> listPosCsfFocusCommentM) {
            this.listPosCsfFocusCommentM = listPosCsfFocusCommentM;
        }

        public EvaluateBean.LikeBean getPosLikesM() {
            return posLikesM;
        }

        public void setPosLikesM(EvaluateBean.LikeBean posLikesM) {
            this.posLikesM = posLikesM;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }
    }

    /**
     * Holds the strategy item itself: its id is both the like target and the csfId of submitted
     * comments, and csf is shown as the row title.
     */
    public static class PosCsfM {

        private String id;

        private String csf;
        private String strategyId;
        private String parentId;
        private String creator;
        private String domainid;
        private Long createTime;
        private Long lastUpdateTime;

        private String creatorName;

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCsf() {
            return csf;
        }

        public void setCsf(String csf) {
            this.csf = csf;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDomainid() {
            return domainid;
        }

        public void setDomainid(String domainid) {
            this.domainid = domainid;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(Long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    /**
     * Holds one comment on an item. The user's typing changes content in place, and creator
     * decides whether the entry is editable and whether it is submitted.
     */
    public static class ListPosCsfFocusCommentM {

        private String id;

        private String csfId;
        private String focusId;
        private String creator;
        private String content;
        private Long createTime;
        private Long lastUpdateTime;

        private String creatorName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getCsfId() {
            return csfId;
        }

        public void setCsfId(String csfId) {
            this.csfId = csfId;
        }

        public String getFocusId() {
            return focusId;
        }

        public void setFocusId(String focusId) {
            this.focusId = focusId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(Long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    /**
     * Holds one entry of the payload that generateCommentStr serializes; focusId is never set in
     * this class, so it stays null.
     */
    public static class SubmitCommentBean{
        private String id;

        private String csfId;
        private String focusId;
        private String creator;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCsfId() {
            return csfId;
        }

        public void setCsfId(String csfId) {
            this.csfId = csfId;
        }

        public String getFocusId() {
            return focusId;
        }

        public void setFocusId(String focusId) {
            this.focusId = focusId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
