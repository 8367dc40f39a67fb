/*
 * Shows one group chat's details: its name, a five-column grid of members, a pin switch and a
 * leave or dissolve action. Each user action builds a parameter map holding groupId and passes it
 * to the injected ChatPresenter. Results come back through the ChatContract.View callbacks, which
 * update the views and, on success, post CommonEvent codes on the EventBus. The member grid and
 * the invite check both read dataList, which getGroup rebuilds from each server reply. For the
 * group creator, that list ends with two placeholder entries that open the invite and removal
 * screens. initView must set groupId before initData sends the first requests.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ChatGroupDetailBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.ParticipantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.ParticipantAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatTeamDetailActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View {
    @BindView(R.id.chat_team_name_tv)
    TextView chatTeamNameTv;
    @BindView(R.id.member_count_tv)
    TextView memberCountTv;
    @BindView(R.id.person_recycler_view)
    RecyclerView personRecyclerView;
    @BindView(R.id.topping_img)
    ImageView toppingImg;
    @BindView(R.id.exit_tv)
    TextView exitTv;

    /**
     * Grid adapter over dataList. It is created in initData and refreshed with
     * notifyDataSetChanged after getGroup rebuilds the list.
     */
    private ParticipantAdapter adapter;

    /**
     * Members shown in the grid, in server order. For the group creator these are followed by two
     * placeholder entries named "邀请" and "移除", which get a name but no id. The adapter holds this
     * same list, so it is cleared and refilled in place rather than replaced.
     */
    private List<ParticipantBean> dataList = new ArrayList<>();

    /**
     * The group being shown. It stays null when the intent carries no bundle "b", and initData
     * then skips both load requests.
     */
    private String groupId;

    /**
     * Cached pin state. It is set only by the getSingleSession reply or by a successful topping
     * reply.
     */
    private boolean topping;

    /**
     * Pin state asked for by the latest topping request.
     */
    private boolean requestedTopping;

    /**
     * Created on the first click on the group name and shown again on later clicks.
     */
    private Dialog chatGroupNameEditDialog;

    /**
     * Name typed in the edit dialog. updateGroupNameRequest sends it, and it reaches the title
     * only when updateGroupName reports success.
     */
    private String currentGroupName;

    /**
     * Request code that onActivityResult matches to recognise the person chooser's result.
     */
    public static final int SELECT_CHAT_TEAM_PERSON_REQUEST_CODE = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Read before the layout id is returned, so groupId is known by the time initData runs.
        // The empty-string default covers a bundle without a groupId.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (null != bundle) {
            groupId = bundle.getString("groupId", "");
        }
        return R.layout.activity_chat_team_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        personRecyclerView.setLayoutManager(manager);
        adapter = new ParticipantAdapter(dataList);
        // Five columns with 15 dp spacing, matching the five-column layout manager above.
        personRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, ConvertUtils.dp2px(15), false));
        personRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two placeholder entries react to clicks. A click on a real member
                // matches no case and does nothing.
                switch (dataList.get(position).getName()) {
                    case "邀请":
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("singleSelect", false);
                        // Passes the ids of the current members, placeholders excluded, to the
                        // chooser under notSelectIdList.
                        bundle.putSerializable("notSelectIdList", (Serializable) generateUserIdArray());
                        SysUtils.startActivityForResult(ChatTeamDetailActivity.this, ChoosePersonActivity.class, SELECT_CHAT_TEAM_PERSON_REQUEST_CODE, bundle);
                        break;
                    case "移除":
                        Bundle b = new Bundle();
                        b.putString("groupId", groupId);
                        // Removal happens on a separate screen. This screen reloads its members
                        // when refreshPage receives a CommonEvent with code 31.
                        SysUtils.startActivity(ChatTeamDetailActivity.this,RemoveChatTeamMemberActivity.class,b);
                        break;
                }
            }
        });
        // Loads members and pin state only when a non-blank groupId was passed;
        // StringUtils.isTrimEmpty treats null as empty.
        if (!StringUtils.isTrimEmpty(groupId)) {
            getGroupRequest();
            getSingleSessionRequest();
        }
    }

    @OnClick({R.id.chat_team_name_tv, R.id.topping_img, R.id.exit_tv})
    public void onClick(View view) {
        //点击事件
        switch (view.getId()) {
            case R.id.chat_team_name_tv:
                if (null == chatGroupNameEditDialog) {
                    // While the entered text is blank, a toast is shown and the dialog stays open.
                    // Otherwise the name is cached and sent, and the dialog closes before the
                    // reply arrives.
                    chatGroupNameEditDialog = DialogUtil.showEditDialog(mContext, "群名称", "text", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String str) {
                            if (StringUtils.isTrimEmpty(str)) {
                                ToastUtils.showShort("请输入群组名称");
                                return;
                            }
                            currentGroupName = str;
                            updateGroupNameRequest();
                            chatGroupNameEditDialog.dismiss();
                        }
                    });
                } else {
                    chatGroupNameEditDialog.show();
                }
                break;
            case R.id.topping_img:
                // This asks for the opposite of the cached state. The cached flag is updated only
                // in topping(true).
                toppingRequest(!topping);
                break;
            case R.id.exit_tv:
                // The confirm prompt reuses exitTv's current label, which getGroup sets to the
                // dissolve or the leave text. The cancel listener does nothing.
                DialogUtil.showChooseDialog(this, "", "是否" + exitTv.getText().toString() + "？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        outGroupRequest();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                break;
        }
    }

    /**
     * Collects the ids of real members and skips the two placeholders by name. With three members
     * plus the creator's two placeholders, it returns three ids.
     */
    private List<String> generateUserIdArray() {
        List<String> userIds = new ArrayList<>();
        for (ParticipantBean participantBean : dataList) {
            if ("邀请".equals(participantBean.getName()) || "移除".equals(participantBean.getName())) {

            } else {
                userIds.add(participantBean.getId());
            }
        }
        return userIds;
    }

    private void getGroupRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        mPresenter.getGroup(params, false);
    }

    /**
     * Asks for this group's conversation record (objType 2) so that getSingleSession can read its
     * pin flag.
     */
    private void getSingleSessionRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("objectId", groupId);
        params.put("objType", 2);
        mPresenter.getSingleSession(params);
    }

    /**
     * users is a JSON array string of user ids, as built in generateNeedAddUsers.
     */
    private void addGroupUserRequest(String users) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("users", users);
        mPresenter.addGroupUser(params);
    }

    private void updateGroupNameRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("groupName", currentGroupName);
        mPresenter.updateGroupName(params);
    }

    private void outGroupRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        mPresenter.outGroup(params);
    }

    /**
     * Records the requested state before sending so that topping can apply it on success. For
     * example, with topping false a click sends topping=1 and sets requestedTopping to true.
     */
    private void toppingRequest(boolean t) {
        requestedTopping = t;
        Map<String, Object> params = new HashMap<>();
        params.put("objectId", groupId);
        params.put("objType", 2);
        params.put("topping", t ? 1 : 0);
        mPresenter.topping(params);
    }

    @Override
    public void getGroup(ChatGroupDetailBean chatGroupDetailBean) {
        // Clearing first makes each reload replace the previous members instead of appending to
        // them.
        dataList.clear();
        if (null != chatGroupDetailBean) {
            titleTv.setText(StringUtils.isTrimEmpty(chatGroupDetailBean.getGroupName()) ? "" : chatGroupDetailBean.getGroupName());
            chatTeamNameTv.setText(StringUtils.isTrimEmpty(chatGroupDetailBean.getGroupName()) ? "" : chatGroupDetailBean.getGroupName());
            for (UserBean userBean : chatGroupDetailBean.getUsers()) {
                ParticipantBean participantBean = new ParticipantBean();
                participantBean.setId(userBean.getUserid() + "");
                participantBean.setName(userBean.getUserName());
                participantBean.setAvatar(userBean.getUserAvatar());
                dataList.add(participantBean);
            }
            // Compares the creator id with the local user's id as strings. The result decides
            // whether the two placeholders are added and which exit label is shown.
            if (chatGroupDetailBean.getCreateUser().equals(LocalData.getInstance().getUser().getUserid()+"")) {
                ParticipantBean participantBean = new ParticipantBean();
                participantBean.setName("邀请");
                dataList.add(participantBean);
                ParticipantBean participantBean1 = new ParticipantBean();
                participantBean1.setName("移除");
                dataList.add(participantBean1);
                exitTv.setText("解散群组");
                // The count leaves out the two placeholders: with four members the list holds six
                // entries and the label shows 4.
                memberCountTv.setText("群组成员" + "(" + (dataList.size() - 2) + "人)");
            } else {
                exitTv.setText("退出群聊");
                memberCountTv.setText("群组成员" + "(" + dataList.size() + "人)");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSingleSession(ConversationBean conversationBean) {
        if (null != conversationBean) {
            // Only a topping value of 1 counts as pinned; any other value shows the off image.
            if (conversationBean.getTopping() == 1) {
                topping = true;
                toppingImg.setImageResource(R.drawable.turnon);
            } else {
                topping = false;
                toppingImg.setImageResource(R.drawable.turnoff);
            }
        }
    }

    @Override
    public void addGroupUser(boolean t) {
        // On success the member list is reloaded from the server rather than patched locally, and
        // CommonEvent 30 is posted.
        if (t) {
            getGroupRequest();
            EventBus.getDefault().post(new CommonEvent(30));
        }
    }

    @Override
    public void updateGroupName(boolean t) {
        if (t) {
            // Sets the title and the name label from the cached text, since no group data is
            // reloaded here.
            titleTv.setText(currentGroupName);
            chatTeamNameTv.setText(currentGroupName);
            EventBus.getDefault().post(new CommonEvent(30));
        }
    }

    @Override
    public void outGroup(boolean t) {
        if (t) {
            // Posts CommonEvent 29 and then 32 before closing the screen. On failure nothing
            // happens.
            EventBus.getDefault().post(new CommonEvent(29));
            EventBus.getDefault().post(new CommonEvent(32));
            SysUtils.finish(this);
        }
    }

    @Override
    public void topping(boolean t) {
        if (t) {
            // The cached state takes the value the request asked for.
            topping = requestedTopping;
            if (topping) {
                toppingImg.setImageResource(R.drawable.turnon);
            } else {
                toppingImg.setImageResource(R.drawable.turnoff);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the person chooser is handled; the chosen users arrive as
        // a serializable list of UserBean under "userBeanList".
        if (resultCode == RESULT_OK && requestCode == SELECT_CHAT_TEAM_PERSON_REQUEST_CODE) {
            if (data != null) {
                List<UserBean> userBeanList = (ArrayList) data.getSerializableExtra("userBeanList");
                if (null != userBeanList && userBeanList.size() > 0) {
                    List<ParticipantBean> selectList = new ArrayList<>();
                    for (UserBean userBean : userBeanList) {
                        ParticipantBean participantBean = new ParticipantBean();
                        participantBean.setId(userBean.getUserid() + "");
                        participantBean.setName(userBean.getUserName());
                        participantBean.setAvatar(userBean.getUserAvatar());
                        selectList.add(participantBean);
                    }
                    generateNeedAddUsers(selectList);
                }
            }
        }
    }

    /**
     * Sends only users who are not already in dataList. Choosing ids 1, 2 and 3 while 2 is a
     * member sends ["1","3"] as JSON. When every chosen user is already a member, no request is
     * made.
     */
    private void generateNeedAddUsers(List<ParticipantBean> selectList) {
        List<ParticipantBean> needAddUsers = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            if (!judgeHaveUser(selectList.get(i))) {
                needAddUsers.add(selectList.get(i));
            }
        }
        List<String> userIds = new ArrayList<>();
        for (ParticipantBean participantBean : needAddUsers) {
            // Checks names again so that no placeholder entry reaches the id list.
            if ("邀请".equals(participantBean.getName()) || "移除".equals(participantBean.getName())) {

            } else {
                userIds.add(participantBean.getId());
            }
        }
        if (userIds.size() > 0) {
            addGroupUserRequest(GsonUtils.toJson(userIds));
        }
    }

    /**
     * Linear search by id over dataList. The placeholders are created without an id, so a chosen
     * user is matched only against real members.
     */
    private boolean judgeHaveUser(ParticipantBean participantBean) {
        for (int i = 0; i < dataList.size(); i++) {
            if (participantBean.getId().equals(dataList.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads the group on event code 31. Because the subscription is sticky, the latest such
     * event posted before registration is also delivered when this subscriber registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 31) {
            getGroupRequest();
        }
    }
}
