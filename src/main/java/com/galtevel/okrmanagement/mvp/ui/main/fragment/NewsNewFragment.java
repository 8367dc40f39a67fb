package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.NewsUnReadBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.databinding.AdapterHeaderMessageBinding;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatOperationListActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectUpMessageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskAssistantActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息: the assistants (meetings, interactions, project progress, project relations) with their
 * unread counts, then my conversations in the order the server gives.
 */
public class NewsNewFragment extends OkrBaseFragment<ChatPresenter> implements ChatContract.View {

    /**
     * Unread chat messages over all conversations; MainActivity adds it to the tab badge.
     */
    public static int CHAT_MSG_UNREAD_COUNT = 0;

    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.search_edit)
    EditText searchEt;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AdapterHeaderMessageBinding headerBinding;
    private ConversationAdapter conversationAdapter;

    public static NewsNewFragment getInstance(Bundle bundle) {
        NewsNewFragment fragment = new NewsNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_news_new, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        conversationAdapter = new ConversationAdapter(new ArrayList<>());
        conversationAdapter.bindToRecyclerView(recyclerView);
        initHeader();
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> openConversation(conversationAdapter.getItem(position)));

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getConversationRequest();
            getUnreadRequest();
        });
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideSoftInput(v);
                getConversationRequest();
                return true;
            }
            return false;
        });
        getConversationRequest();
        getUnreadRequest();
    }

    private void initHeader() {
        headerBinding = AdapterHeaderMessageBinding.inflate(LayoutInflater.from(mContext), recyclerView, false);
        headerBinding.layoutMeetingMessage.setOnClickListener(v -> SysUtils.startActivity(getActivity(), MeetingAssistantActivity.class));
        headerBinding.layoutMutualHelpMessage.setOnClickListener(v -> SysUtils.startActivity(getActivity(), MutualHelpMsgActivity.class));
        headerBinding.layoutTaskAssistant.setOnClickListener(v -> SysUtils.startActivity(getActivity(), TaskAssistantActivity.class));
        headerBinding.layoutTaskUpMessage.setOnClickListener(v -> SysUtils.startActivity(getActivity(), ProjectUpMessageActivity.class));
        headerBinding.tvMeetingRed.setVisibility(View.GONE);
        conversationAdapter.addHeaderView(headerBinding.getRoot());
    }

    @OnClick({R.id.add_img, R.id.tv_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                SysUtils.startActivity(getActivity(), ChatOperationListActivity.class);
                break;
            case R.id.tv_clear:
                DialogUtil.showChooseDialog(mContext, "", "是否清空未读消息？", v -> clearMessageRequest(), v -> {
                });
                break;
            default:
                break;
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void openConversation(ConversationBean conversation) {
        if (conversation == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // objType 2 is a group chat, any other a chat with one person.
        if (conversation.getObjType() == 2) {
            bundle.putString("groupId", conversation.getObjectId());
        } else {
            bundle.putString("userId", conversation.getObjectId());
        }
        bundle.putString("pageTitle", conversation.getName());
        SysUtils.startActivity(getActivity(), ChatDetailFormalActivity.class, bundle);
    }

    private void getConversationRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("name", searchEt.getText().toString().trim());
        mPresenter.getConversation(params);
    }

    private void clearMessageRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.clearMessage(params);
    }

    /**
     * The assistants' unread counts come from the same request as the main tab badge.
     */
    private void getUnreadRequest() {
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommonService.class)
                .getUnread(new HashMap<>())
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<NewsUnReadBean>>(ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseBean<NewsUnReadBean> data) {
                        super.onNext(data);
                        if (data.isSuccess() && data.getData() != null && headerBinding != null) {
                            showCount(headerBinding.tvTaskRed, data.getData().getAssistantUnRead());
                            showCount(headerBinding.tvMutualHelpRed, data.getData().getEvaluateUnRead());
                            showCount(headerBinding.tvTaskUpRed, data.getData().getTaskRelationUnRead());
                        }
                    }
                });
    }

    private void showCount(RTextView redView, int count) {
        redView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        redView.setText(count > 99 ? "..." : String.valueOf(count));
    }

    /**
     * The list is kept for the chat service, and the chat unread total goes to the main tab badge.
     */
    @Override
    public void getConversation(List<ConversationBean> data) {
        smartRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        conversationAdapter.setNewData(data);
        LocalData.getInstance().setConversationList(data);
        int unread = 0;
        for (ConversationBean conversation : data) {
            unread += conversation.getUnRead();
        }
        CHAT_MSG_UNREAD_COUNT = unread;
        EventBus.getDefault().post(new CommonEvent<>(1276));
    }

    @Override
    public void clearMessageRes(BaseBean bean) {
        if (bean.isSuccess()) {
            getConversationRequest();
            getUnreadRequest();
        } else {
            ToastUtils.showMsg(bean.getMessage());
        }
    }

    /**
     * 28 a chat message came or went over the socket, 29 a conversation was read or left: the
     * conversations are read again. 1276 an assistant list was read: its count is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 28:
            case 29:
                getConversationRequest();
                break;
            case 1276:
                getUnreadRequest();
                break;
            default:
                break;
        }
    }

    private static class ConversationAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {

        ConversationAdapter(List<ConversationBean> data) {
            super(R.layout.adapter_conversation_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConversationBean item) {
            String name = item.getName() == null ? "" : item.getName();
            helper.setText(R.id.first_name_tv, TextUtils.isEmpty(name) ? "" : name.substring(0, 1))
                    .setText(R.id.title_tv, name)
                    .setText(R.id.content_tv, item.getContent() == null ? "" : item.getContent())
                    .setText(R.id.time_tv, item.getMessageTime() > 0 ? TimeUtils.descriptiveData(item.getMessageTime()) : "")
                    .setText(R.id.unread_tv, item.getUnRead() > 99 ? "..." : String.valueOf(item.getUnRead()))
                    .setGone(R.id.unread_tv, item.getUnRead() > 0);
        }
    }
}
