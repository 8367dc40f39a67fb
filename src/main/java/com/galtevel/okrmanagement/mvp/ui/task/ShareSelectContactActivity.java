/*
 * Lets the user pick who receives a new task or a shared item: a person or group from a saved
 * history list, a group picked in MyChatTeamActivity, contacts picked in SelectContactsActivity,
 * or the user themselves. When the launching bundle carries a "paramsMap", the pick creates a task
 * through TaskPresenter. Otherwise a share dialog collects a message and the item is sent into a
 * chat. Tapping a history entry first asks ChatPresenter to confirm the user or group still
 * exists, and the flow continues in the queryUserByid or getGroup callback. The picked ids live in
 * fields, so later async callbacks can read them.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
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
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view contracts so one screen receives callbacks from the injected ChatPresenter
 * and from the TaskPresenter it builds itself.
 */
public class ShareSelectContactActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View, TaskContract.View{
    /**
     * Backing list of the history adapter, persisted as JSON in LocalData; initData replaces it
     * before the adapter is created, so later edits must mutate this same instance and call
     * notifyDataSetChanged.
     */
    private List<TaskContactBean> taskContactBeanList = new ArrayList<>();
    @BindView(R.id.search_et)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvChatList)
    RecyclerView rlvChatList;
    @BindView(R.id.tvAssignOneself)
    TextView tvAssignOneself;
    @BindView(R.id.tvCreateChat)
    TextView tvCreateChat;


    private TaskPresenter taskPresenter;
    /**
     * Raw map taken from the launching bundle; non-null selects task-creation mode, null selects
     * share mode, and requestAddTask writes "responsibleId" into it.
     */
    private Map newTaskParams;
    /**
     * Set by a history tap, the group picker result or the contact event, then read back by the
     * async server callbacks and dialogs.
     */
    private String selectUserId,selectUserName,selectGroupId,selectGroupName;
    private TaskContactAdapter taskContactAdapter;
    /**
     * When true, addTaskResult shares the created task into selectGroupId instead of just
     * finishing.
     */
    private boolean isShareTeam;
    /**
     * Text typed in the share dialog, copied into ChatTaskBean as the leave message.
     */
    private String leaveMsg;
    /**
     * Read from the bundle with default 0 and passed on as "shareMsgType"; the value 6 makes the
     * share dialog go down the task path.
     */
    private int shareChatType;
    private Serializable shareObjectBean;
    /**
     * Built in shareChatFormal but used later by addChatSession, so it carries the share target
     * across the session request.
     */
    private Bundle mShareBundle;//转发数据Bundle



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the chat component and injects this activity, which fills mPresenter and the
        // error handler.
        DaggerChatComponent.builder().appComponent(appComponent)
                .view(this).build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择联系人");
        rightTv.setText("跳过");
        rightTv.setVisibility(View.VISIBLE);

        // The skip action creates the task with an empty responsible id; share mode hides this
        // button.
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShareTeam = false;
                requestAddTask("");
            }
        });
        return R.layout.activity_task_select_contact;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Built by hand from the app's repository manager, with this activity as its view, because
        // only ChatPresenter is injected.
        taskPresenter = new TaskPresenter(new TaskModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()),this);

        // All launch arguments sit in a nested bundle under the key "b"; without it, both the task
        // params and the share object stay null.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null){
            Bundle bundle = getIntent().getBundleExtra("b");
            newTaskParams = ((Map)bundle.getSerializable("paramsMap"));
            shareObjectBean = bundle.getSerializable("keyShareObjectBean");
            shareChatType = bundle.getInt("keyShareChatType",0);
        }

        // A share object means share mode, so the skip and assign-to-self actions are hidden.
        if (shareObjectBean != null){
            rightTv.setVisibility(View.GONE);
            tvAssignOneself.setVisibility(View.GONE);
            tvCreateChat.setText("分享给他人");
        }

        if (!TextUtils.isEmpty(LocalData.getInstance().getTaskContactHistory())){
            taskContactBeanList = GsonUtils.fromJson(LocalData.getInstance().getTaskContactHistory(), new TypeToken<List<TaskContactBean>>(){}.getType());
        }

        // Drops the signed-in user's own entry from the history, so the list only shows other
        // recipients.
        Iterator<TaskContactBean> iterator = taskContactBeanList.iterator();
        while (iterator.hasNext()){
            TaskContactBean n = iterator.next();
            if (n.getId().equals(String.valueOf(LocalData.getInstance().getUser().getUserid()))){
                iterator.remove();
            }
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter triggers, so one key press sends one request, and
                // returning true consumes the key.
                if(KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN){
                    page = 1;
                    getConversationRequest();
                    return true;
                }
                return false;
            }
        });

        // Refresh and load-more are both disabled, so the paging listener below does not fire from
        // gestures.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getConversationRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getConversationRequest();
            }
        });

        rlvChatList.setLayoutManager(new LinearLayoutManager(mContext));
        taskContactAdapter = new TaskContactAdapter(taskContactBeanList);
        taskContactAdapter.bindToRecyclerView(rlvChatList);
        // A tap does not act at once: it stores the entry and asks the server to confirm it, and
        // the action resumes in queryUserByid (type 1) or getGroup (type 2).
        taskContactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (taskContactAdapter.getItem(position).getType()){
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
                    default:
                        break;
                }
            }
        });
    }

    private void getGroupRequest(String groupId){
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        mPresenter.getGroup(params, false);
    }

    private void queryUserByidRequest(String userid){
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("isModify", false);
        mPresenter.queryUserByid(params, false);
    }

    /**
     * Clicks from the three bound views all arrive here.
     */
    @OnClick({R.id.tvAssignOneself, R.id.tvCreateChat, R.id.tvSelectGroup})
    void onClick(View view){
        switch (view.getId()){
            case R.id.tvSelectGroup:
                Bundle bundle = new Bundle();
                bundle.putBoolean("needReturnGroupId", true);
                // TASK_SHARE_GROUP_SELECT must match the request code checked in onActivityResult.
                SysUtils.startActivityForResult(mActivity, MyChatTeamActivity.class, PageConstant.TASK_SHARE_GROUP_SELECT, bundle);
                break;
            case R.id.tvCreateChat:
                // Chosen contacts come back as an EventBus event with code 181, handled in
                // onSubscribe.
                SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, shareObjectBean != null);
                break;
            case R.id.tvAssignOneself:
                String userId = String.valueOf(LocalData.getInstance().getUser().getUserid());
                String userName = LocalData.getInstance().getUser().getUserName();
                createTaskOrSharePerson(userId, userName);
                break;
            default:
                break;
        }
    }

    /**
     * A blank or whitespace-only search box is sent as an empty name.
     */
    private void getConversationRequest(){
        Map<String, Object> params = new HashMap<>();
        params.put("name", StringUtils.isTrimEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString());
        mPresenter.getConversation(params);
    }

    /**
     * With null params the responsible id is not set and addTask receives null.
     */
    private void requestAddTask(String userId){
        if (newTaskParams != null){
            newTaskParams.put("responsibleId", userId);
        }
        taskPresenter.addTask(newTaskParams);
    }

    private void addChatSessionRequest(String reviceUser){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        params.put("reviceUser", reviceUser);
        mPresenter.addChatSession(params);
    }

    @Override
    public void getConversation(List<ConversationBean> list) {

    }

    /**
     * A null bean means the group no longer exists, so a dialog offers to remove it from the
     * history. Otherwise a changed group name is written back to the history entry before sharing
     * or creating the task.
     */
    @Override
    public void getGroup(ChatGroupDetailBean bean) {
        if (bean != null){
            if (!selectGroupName.equals(bean.getGroupName())){
                updateHistory(bean.getId(), bean.getGroupName());
            }
            createTaskOrShareGroup();
        }else{
            DialogUtil.showChooseDialog(mContext,
                    "",
                    "当前群已不存在，请重新选择",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeHistory(selectGroupId);
                        }
                    }, null, false);
        }
    }

    /**
     * Same check as getGroup, but for users; the saved entry is renamed if the server name
     * differs, while the flow continues with the name stored on tap.
     */
    @Override
    public void queryUserByid(UserBean user) {
        if (user != null){
            if (!selectUserName.equals(user.getUserName())){
                updateHistory(String.valueOf(user.getUserid()), user.getUserName());
            }
            createTaskOrSharePerson(selectUserId, selectUserName);
        }else{
            DialogUtil.showChooseDialog(mContext,
                    "",
                    "当前用户已不存在，请重新选择",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeHistory(selectUserId);
                        }
                    }, null, false);
        }
    }

    /**
     * Removes only the first entry with this id and breaks at once, so the for-each never advances
     * over the changed list; the list is re-saved right away.
     */
    private void removeHistory(String id){
        for (TaskContactBean n : taskContactBeanList){
            if (id.equals(n.getId())){
                taskContactBeanList.remove(n);
                taskContactAdapter.notifyDataSetChanged();
                LocalData.getInstance().setTaskContactHistory(GsonUtils.toJson(taskContactBeanList));
                break;
            }
        }
    }

    /**
     * Renames the first matching entry in place and persists the list; an empty id is ignored.
     */
    private void updateHistory(String id, String name){
        if(TextUtils.isEmpty(id)){
            return;
        }
        for (TaskContactBean n : taskContactBeanList){
            if (id.equals(n.getId())){
                n.setName(name);
                taskContactAdapter.notifyDataSetChanged();
                LocalData.getInstance().setTaskContactHistory(GsonUtils.toJson(taskContactBeanList));
                break;
            }
        }
    }

    /**
     * A null result means creation failed. On success, other screens are notified with event 105,
     * then the task is either shared to the picked group or the screen closes.
     */
    @Override
    public void addTaskResult(TaskDetailBean data) {
        if (data != null){
            //添加任务成功后发送事件
            EventBus.getDefault().post(new CommonEvent<>(105));

            if (isShareTeam){
                shareTask(data, selectGroupId, "");
                isShareTeam = false;
            }else{
                finish();
            }
        }else{
            ToastUtils.showShort("项目创建失败");
        }
    }

    /**
     * Copies task id, name, creator, responsible person and end time when taskM is present;
     * otherwise the bean carries only the leave message.
     */
    private void shareTask(TaskDetailBean taskDetailBean, String groupId, String userId){
        ChatTaskBean chatTaskBean = new ChatTaskBean();
        if (taskDetailBean != null && taskDetailBean.getTaskM() != null){
            chatTaskBean.setTaskId(taskDetailBean.getTaskM().getId());
            chatTaskBean.setTaskName(taskDetailBean.getTaskM().getTaskComplexName());
            chatTaskBean.setCreatorId(taskDetailBean.getTaskM().getCreatorId());
            chatTaskBean.setCreatorName(taskDetailBean.getCreatorName());
            chatTaskBean.setDutyOfficerId(String.valueOf(taskDetailBean.getTaskM().getResponsibleId()));
            chatTaskBean.setDutyOfficerName(taskDetailBean.getResponsibleName());
            chatTaskBean.setDeadlineTime(taskDetailBean.getTaskM().getEndTime());
        }
        chatTaskBean.setTaskLeaveMessage(leaveMsg);
        shareChatFormal(groupId, userId, chatTaskBean);
    }

    /**
     * A group target opens the chat screen at once. A user target first requests a chat session,
     * and addChatSession opens the chat with the saved bundle.
     */
    private void shareChatFormal(String groupId, String userId, Serializable serializable){
        mShareBundle = new Bundle();
        if (!TextUtils.isEmpty(groupId)){
            mShareBundle.putString("groupId",groupId);
        }
        if(!TextUtils.isEmpty(userId)){
            mShareBundle.putString("userId", String.valueOf(userId));
        }
        mShareBundle.putInt("shareMsgType",shareChatType);
        if(serializable!=null){
            mShareBundle.putSerializable("shareObj",serializable);
        }
        if (TextUtils.isEmpty(userId)) {
            //跳转至聊天页
            SysUtils.startActivity(this, ChatDetailFormalActivity.class, mShareBundle);
            finish();
        }else{
            addChatSessionRequest(userId);
        }
    }

    /**
     * Runs on the main thread; for event 181 the chosen ids and names are saved to history as a
     * user entry, then the person flow starts 200 ms later on the list view's handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CommonEvent event){
        if (event.getEventCode() == 181){
            Map<String, String> map =  (Map<String, String>)event.getEventData();
            String userIds =  map.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
            String userNames = map.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
            addContactHistory(userIds, userNames, 1);
            rlvChatList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    createTaskOrSharePerson(userIds, userNames);
                }
            }, 200);
        }
    }

    /**
     * On confirm, a shareChatType of 6 requires the share object to be a TaskDetailBean, otherwise
     * a failure toast is shown; other types forward the object unchanged.
     */
    private void showShareDialog(String groupId, String userId, String name){
        DialogUtil.showShareDialog(mContext, new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                leaveMsg = content;
                if (shareChatType == 6){
                    if (shareObjectBean != null && shareObjectBean instanceof TaskDetailBean){
                        shareTask((TaskDetailBean)shareObjectBean,groupId, userId);
                    }else{
                        ToastUtils.showShort("分享失败");
                    }
                }else{
                    shareChatFormal(groupId,userId,shareObjectBean);
                }
            }
        }, shareChatType == 6, userId, name);
    }

    /**
     * Opens the chat with the bundle saved by shareChatFormal whatever the success flag is, then
     * closes this screen.
     */
    @Override
    public void addChatSession(boolean success) {
        SysUtils.startActivity(this, ChatDetailFormalActivity.class, mShareBundle);
        finish();
    }

    /**
     * Empty messages are dropped instead of showing a blank toast.
     */
    @Override
    public void showMessage(String message) {
        if(!TextUtils.isEmpty(message)){
            ToastUtils.showShort(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only an OK result for the group picker request that carries the nested "b"
        // bundle.
        if(Activity.RESULT_OK == resultCode && PageConstant.TASK_SHARE_GROUP_SELECT == requestCode && data != null && data.getBundleExtra("b") != null){
            selectGroupId = data.getBundleExtra("b").getString("groupId");
            selectGroupName = data.getBundleExtra("b").getString("groupName");
            addContactHistory(selectGroupId, selectGroupName, 2);
            createTaskOrShareGroup();
        }
    }

    /**
     * Share mode opens the share dialog for the person; task mode creates the task with this
     * person as responsible, and addTaskResult then closes the screen.
     */
    private void createTaskOrSharePerson(String userId, String userName){
        if (newTaskParams == null){
            showShareDialog("",userId, userName);
        }else{
            isShareTeam = false;
            requestAddTask(userId);
        }
    }

    /**
     * In task mode the message dialog comes first; after confirm, the task is created and
     * isShareTeam is set so addTaskResult shares it into selectGroupId.
     */
    private void createTaskOrShareGroup(){
        if (newTaskParams == null){
            showShareDialog(selectGroupId,"",selectGroupName);
        }else{
            DialogUtil.showShareDialog(mContext, new DialogUtil.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String content) {
                    leaveMsg = content;
                    requestAddTask("");
                    isShareTeam = true;
                }
            }, shareChatType == 6, "", selectGroupName);
        }
    }

    /**
     * Newest entries go to the front. Duplicates are detected by id through
     * TaskContactBean.equals, so picking id "7" twice keeps one entry, while a new id "9" is
     * inserted at index 0 and saved.
     */
    private void addContactHistory(String id, String name, int type){
        TaskContactBean taskContactBean = new TaskContactBean(id, name, type);
        if (taskContactBeanList != null && !taskContactBeanList.contains(taskContactBean)){
            taskContactBeanList.add(0, taskContactBean);
            LocalData.getInstance().setTaskContactHistory(GsonUtils.toJson(taskContactBeanList));
            taskContactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * History entry stored as JSON; the constructor never sets image.
     */
    public static class TaskContactBean{

        /*
         *  id 要传值的id（用户id或者群id）
         *  name 要显示的名称（用户名或者群名）
         *  type 1代表用户 2代表群
         * */
        private String id;
        private String name;
        private String image;
        private int type;
        public TaskContactBean(String id, String name, int type){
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

        /**
         * Two entries match when their ids are equal, whatever their names or types; non-entries
         * fall back to identity comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj != null && (obj instanceof TaskContactBean)){
                TaskContactBean taskContactBean = (TaskContactBean)obj;
                return id.equals(taskContactBean.id);
            }
            return super.equals(obj);
        }
    }
}
