/*
 * Lets the user pick who a task goes to, either while creating a new task or while sharing an
 * existing one. The launch bundle "b" sets the mode: a "paramsMap" of new-task fields leads to a
 * TaskPresenter.addTask call with a responsibleId, while a "taskDetailBean" switches to sharing
 * and opens the chat screen with that task attached. Recently chosen users and groups are kept as
 * a JSON list in LocalData and shown in the list. Tapping one first asks ChatPresenter to confirm
 * the user or group still exists, then continues the same way as a fresh pick from the contacts or
 * group screens.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ChatGroupDetailBean;
import com.galtevel.okrmanagement.bean.ChatTaskBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.task.TaskModel;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for two presenters: the injected ChatPresenter answers the getGroup and
 * queryUserByid lookups, and a TaskPresenter built by hand in initData answers addTaskResult.
 */
public class TaskSelectContactActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View, TaskContract.View {

    @BindView(R.id.search_et)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvChatList)
    RecyclerView rlvChatList;
    /**
     * The adapter is given this same list instance, so initData may replace it only before the
     * adapter is built; addContactHistory, updateHistory and removeHistory each write the whole
     * list back to LocalData as JSON after changing it.
     */
    private List<TaskContactBean> taskContactBeanList = new ArrayList<>(); // 指派任务-联系人
    /**
     * The last tapped or returned user and group. The presenter callbacks and share dialogs read
     * these after the request returns, so they must be set before a lookup is sent.
     */
    private String selectGroupId;
    private String selectUserId;
    private String selectUserName;
    private String selectGroupName;
    private TaskContactAdapter taskContactAdapter;
    private TaskPresenter taskPresenter;
    /**
     * Tells addTaskResult to share the newly created task to selectGroupId. It is cleared on skip,
     * on assigning a person, and after sharing.
     */
    private boolean isShareTeam;
    /**
     * Text entered in the share dialog, copied into the shared ChatTaskBean.
     */
    private String leaveMsg;
    /**
     * Fields of the task to create, received from the launching screen; requestAddTask adds
     * responsibleId to them before sending.
     */
    private Map newTaskParams;
    /**
     * When non-null the screen only shares this task and never creates one.
     */
    private TaskDetailBean mTaskDetailBean;//任务详情；共享任务记录
    @BindView(R.id.tvAssignOneself)
    TextView tvAssignOneself;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the chat component with this activity as its view; inject fills mPresenter and
        // mErrorHandler through the members injector.
        DaggerChatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to use. The skip button creates the task with
        // an empty responsibleId and without sharing.
        titleTv.setText("选择联系人");
        rightTv.setText("跳过");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShareTeam = false;
                requestAddTask("");
            }
        });
        return R.layout.activity_task_select_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // TaskPresenter is not injected, so it is created here from the application's repository
        // manager, with this activity as its view.
        taskPresenter = new TaskPresenter(new TaskModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle b = getIntent().getBundleExtra("b");
            // Either extra may be absent. With neither, both fields stay null and the screen runs
            // in create mode.
            newTaskParams = (Map) b.getSerializable("paramsMap");
            mTaskDetailBean = (TaskDetailBean) b.getSerializable("taskDetailBean");
        }
        // Sharing an existing task offers neither skip nor assign-to-self, so both controls are
        // hidden.
        if (mTaskDetailBean != null) {
            rightTv.setVisibility(View.GONE);
            tvAssignOneself.setVisibility(View.GONE);
        }
        // Stored history is parsed only when present; otherwise the empty list from the field
        // initializer is kept. This must run before the adapter is created below, because the
        // adapter holds whichever list instance exists at that moment.
        if (!TextUtils.isEmpty(LocalData.getInstance().getTaskContactHistory())) {
            taskContactBeanList = GsonUtils.fromJson(LocalData.getInstance().getTaskContactHistory(), new TypeToken<List<TaskContactBean>>() {
            }.getType());
        }
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key down resets the page to 1 and sends a conversation search for the
                // current text. Other keys and the key-up event return false, so the EditText
                // still handles them.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    getConversationRequest();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // With refresh and load more both switched off, pull gestures do not reach the listener
        // below.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getConversationRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getConversationRequest();
            }
        });
        rlvChatList.setLayoutManager(new LinearLayoutManager(mContext));
        taskContactAdapter = new TaskContactAdapter(taskContactBeanList);
        taskContactAdapter.bindToRecyclerView(rlvChatList);
        taskContactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 rows are users and type 2 rows are groups. Each saves the id and name,
                // then checks that the target still exists before going on. Any other type does
                // nothing.
                switch (taskContactAdapter.getItem(position).getType()) {
                    case 1:
                        selectUserId = taskContactAdapter.getItem(position).getId();
                        selectUserName = taskContactAdapter.getItem(position).getName();
                        queryUserByidRequest(selectUserId);
                        break;
                    case 2:
                        selectGroupId = taskContactAdapter.getItem(position).getId();
                        selectGroupName = taskContactAdapter.getItem(position).getName();
                        getGroupRequest(selectGroupId);
                        break;
                }
            }
        });
    }

    /**
     * The reply arrives in getGroup, which treats a null result as a group that no longer exists.
     */
    private void getGroupRequest(String selectGroupId) {
        Map params = new HashMap();
        params.put("groupId", selectGroupId);
        mPresenter.getGroup(params, false);
    }

    /**
     * Looks up the user by id with isModify false; queryUserByid handles the reply.
     */
    private void queryUserByidRequest(String selectUserId) {
        Map params = new HashMap();
        params.put("userid", selectUserId);
        params.put("isModify", false);
        mPresenter.queryUserByid(params, false);
    }

    /**
     * Assign-to-self uses the logged-in user from LocalData. The other two buttons open a picker
     * whose result comes back through onActivityResult.
     */
    @OnClick({R.id.tvAssignOneself, R.id.tvCreateChat, R.id.tvSelectGroup})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAssignOneself: // 指派自己
                createTaskOrSharePerson(String.valueOf(LocalData.getInstance().getUser().getUserid()), LocalData.getInstance().getUser().getUserName());
                break;
            case R.id.tvSelectGroup: // 选择群聊
                Bundle b = new Bundle();
                // needReturnGroupId and selectEnable are flags passed to the opened screens. Their
                // results must carry groupId and groupName, or userBean, inside the "b" bundle
                // extra.
                b.putBoolean("needReturnGroupId", true);
                // Request codes TASK_SHARE_GROUP_SELECT and 4098 must match the cases in onActivityResult.
                SysUtils.startActivityForResult(mActivity, MyChatTeamActivity.class, PageConstant.TASK_SHARE_GROUP_SELECT, b);
                break;
            case R.id.tvCreateChat: // 发起私聊
                Bundle bundle = new Bundle();
                bundle.putBoolean("selectEnable", true);
                SysUtils.startActivityForResult(mActivity, CommonContactsActivity.class, 4098,bundle);
                break;
        }
    }

    /**
     * A search that is empty or only whitespace is sent as an empty name; any other text is sent
     * untrimmed, for example "  " becomes "" while " Li " stays " Li ".
     */
    private void getConversationRequest() {
        Map params = new HashMap();
        params.put("name", StringUtils.isTrimEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString());
        mPresenter.getConversation(params);
    }

    /**
     * responsibleId is an empty string for skip and for group sharing. The reply goes to
     * addTaskResult.
     */
    private void requestAddTask(String responsibleId) {
        if (newTaskParams != null) {
            newTaskParams.put("responsibleId", responsibleId);
        }
        taskPresenter.addTask(newTaskParams);
    }

    @Override
    public void getConversation(List<ConversationBean> conversationBeans) {

    }

    @Override
    public void getGroup(ChatGroupDetailBean chatGroupDetailBean) {
        // If the group exists but its name differs from the one stored in history, the history
        // entry is renamed before continuing. A null result shows a "group no longer exists"
        // dialog, and confirming it removes the group from history.
        if (chatGroupDetailBean != null) {
            if (!selectGroupName.equals(chatGroupDetailBean.getGroupName())) {//发起群聊时已存在此群，但群名称修改。
                updateHistory(chatGroupDetailBean.getId(), chatGroupDetailBean.getGroupName());
            }
            createTaskOrShareGroup();
        } else {
            DialogUtil.showChooseDialog(mContext, "", "当前群已不存在，请重新选择", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeHistory(selectGroupId);
                }
            }, null, false);
        }
    }


    @Override
    public void queryUserByid(UserBean userBean) {
        // Handles a user row the same way getGroup handles a group row: a renamed user updates its
        // history entry, and a missing user can be removed from history.
        if (userBean != null) {
            if (!selectUserName.equals(userBean.getUserName())) {//发起单聊时已存在，用户名称修改。
                updateHistory(String.valueOf(userBean.getUserid()), userBean.getUserName());
            }
            createTaskOrSharePerson(selectUserId, selectUserName);
        } else {
            DialogUtil.showChooseDialog(mContext, "", "当前用户已不存在，请重新选择", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeHistory(selectUserId);
                }
            }, null, false);
        }
    }

    /**
     * Removes the first entry whose id matches, then redraws and saves. The break right after
     * remove stops the for-each from advancing over a list it has just changed, which would
     * otherwise throw ConcurrentModificationException.
     */
    private void removeHistory(String userid) {
        for (TaskContactBean bean : taskContactBeanList) {
            if (userid.equals(bean.getId())) {
                taskContactBeanList.remove(bean);
                taskContactAdapter.notifyDataSetChanged();
                LocalData.getInstance().setTaskContactHistory(GsonUtils.toJson(taskContactBeanList));
                break;
            }
        }
    }

    /**
     * An empty or null id changes nothing. Otherwise the first entry with that id is renamed,
     * redrawn and saved. If no entry matches, the history stays as it is.
     */
    private void updateHistory(String id, String name) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        for (TaskContactBean bean : taskContactBeanList) {
            if (id.equals(bean.getId())) {
                bean.setName(name);
                taskContactAdapter.notifyDataSetChanged();
                LocalData.getInstance().setTaskContactHistory(GsonUtils.toJson(taskContactBeanList));
                break;
            }
        }
    }

    @Override
    public void addTaskResult(TaskDetailBean bean) {
        if (bean != null) {
            EventBus.getDefault().post(new CommonEvent<>(105));
            if (isShareTeam) {// 共享群
                shareTask(bean, selectGroupId, "");
                isShareTeam = false;
                finish();
            } else {
                finish();
            }
        } else {
            ToastUtils.showShort("任务创建失败");
        }
    }

    /**
     * Packs the task fields and leaveMsg into a ChatTaskBean and opens the chat screen with
     * shareMsgType 6. Each caller passes an empty string for one of groupId and userId, and empty
     * ids are left out of the bundle. If the bean or its task is null, the chat still opens,
     * carrying only the message.
     */
    private void shareTask(TaskDetailBean bean, String groupId, String userId) {
        ChatTaskBean chatTaskBean = new ChatTaskBean();
        if (bean != null && bean.getTaskM() != null) {
            chatTaskBean.setTaskId(bean.getTaskM().getId());
            chatTaskBean.setTaskName(bean.getTaskM().getTaskComplexName());
            chatTaskBean.setCreatorId(bean.getTaskM().getCreatorId());
            chatTaskBean.setCreatorName(bean.getCreatorName());
            chatTaskBean.setDutyOfficerId(bean.getTaskM().getResponsibleId());
            chatTaskBean.setDutyOfficerName(bean.getResponsibleName());
            chatTaskBean.setDeadlineTime(bean.getTaskM().getEndTime());
        }
        chatTaskBean.setTaskLeaveMessage(leaveMsg);
        Bundle b = new Bundle();
        if (!TextUtils.isEmpty(groupId)) {
            b.putString("groupId", groupId);
        }
        if (!TextUtils.isEmpty(userId)) {
            b.putString("userId", String.valueOf(userId));
        }
        b.putInt("shareMsgType", 6);
        b.putSerializable("shareObj", chatTaskBean);
        SysUtils.startActivity(this, ChatDetailFormalActivity.class, b);
    }

    /**
     * Used when sharing an existing task. Confirming stores the message, shares mTaskDetailBean to
     * the given target and closes this screen.
     */
    private void showShareDialog(String groupId, String userId) {
        DialogUtil.showShareDialog(mContext, new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String msg) {
                leaveMsg = msg;
                shareTask(mTaskDetailBean, groupId, userId);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageConstant.TASK_SHARE_GROUP_SELECT:// 选择群聊
                    if (data != null && data.getBundleExtra("b") != null) {
                        selectGroupId = data.getBundleExtra("b").getString("groupId");
                        selectGroupName = data.getBundleExtra("b").getString("groupName");
                        addContactHistory(selectGroupId, selectGroupName, 2);
                        createTaskOrShareGroup();
                    }
                    break;
                case 4098:// 发起私聊
                    if (data != null && data.getBundleExtra("b") != null) {
                        UserBean userBean = (UserBean) data.getBundleExtra("b").getSerializable("userBean");
                        if (userBean != null) {
                            addContactHistory(String.valueOf(userBean.getUserid()), userBean.getUserName(), 1);
                            createTaskOrSharePerson(String.valueOf(userBean.getUserid()), userBean.getUserName());
                        }
                    }
                    break;
            }
        }
    }

    private void createTaskOrSharePerson(String userid, String userName) {
        // In share mode this opens the message dialog for this user. In create mode the user
        // becomes responsible and the task is created without sharing.
        if (mTaskDetailBean != null) {//共享个人
            showShareDialog("", userid);
        } else {//创建任务
            isShareTeam = false;
            requestAddTask(userid);
        }
    }

    /**
     * 共享任务到群，或创建任务后共享到群
     */
    private void createTaskOrShareGroup() {
        if (mTaskDetailBean != null) {//共享群
            showShareDialog(selectGroupId, "");
        } else {//创建任务后共享群
            // Create mode: once the message is entered, the task is sent with no responsible user,
            // and isShareTeam makes addTaskResult share the new task to selectGroupId.
            DialogUtil.showShareDialog(mContext, new DialogUtil.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String msg) {
                    leaveMsg = msg;
                    requestAddTask("");
                    isShareTeam = true;
                }
            });
        }
    }

    /**
     * Prepends an entry only if its id is not already in history, because TaskContactBean equality
     * compares ids alone. For example, with history [id "7"], adding "7" again changes nothing,
     * and the old entry keeps its place and name.
     */
    private void addContactHistory(String id, String name, int type) {
        TaskContactBean bean = new TaskContactBean(id, name, type);
        if (taskContactBeanList != null && !taskContactBeanList.contains(bean)) {
            taskContactBeanList.add(0, bean);
            LocalData.getInstance().setTaskContactHistory(GsonUtils.toJson(taskContactBeanList));
            taskContactAdapter.notifyDataSetChanged();
        }
    }


    /**
     * One row of the recent contacts list, saved to LocalData through GsonUtils. type 1 is a user
     * and type 2 is a group, matching the switch in the item click handler.
     */
    public static class TaskContactBean {
        private String id;
        private String image;
        private String name;
        private int type;//1-联系人，2-群

        public TaskContactBean(String id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            // Two beans are equal when their ids match, whatever their name or type, and two null
            // ids also count as equal. Any other object falls back to identity comparison.
            if (obj != null && obj instanceof TaskContactBean) {
                TaskContactBean bean = (TaskContactBean) obj;
                return TextUtils.equals(this.id, bean.id);
            }
            return super.equals(obj);
        }
    }
}
