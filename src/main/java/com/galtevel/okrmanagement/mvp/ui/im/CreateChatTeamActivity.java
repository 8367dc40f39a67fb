/*
 * Screen for creating a chat group. The user types a name, picks members through a trailing invite
 * tile in a five-column grid, and may tick the topping box. Tapping create first asks the
 * presenter to create the group. The createGroup callback then stores the returned id and asks the
 * presenter to add the chosen members. The addGroupUser callback opens the group's chat detail and
 * closes this screen. dataList is shared by the grid adapter, the validation and both request
 * builders, and after initData it ends with one placeholder entry that is not a member.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ParticipantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.ParticipantAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateChatTeamActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.member_count_tv)
    TextView memberCountTv;
    @BindView(R.id.person_recycler_view)
    RecyclerView personRecyclerView;
    @BindView(R.id.topping_cb)
    CheckBox toppingCb;

    /**
     * Holds the picked members followed by the invite placeholder, which has only a name set. The
     * adapter renders this same list instance, so it is only ever changed in place, never
     * reassigned.
     */
    private List<ParticipantBean> dataList = new ArrayList<>();
    private ParticipantAdapter adapter;
    /**
     * Set by a successful create. Once it is non-blank, create taps skip creation and only send
     * the member list again.
     */
    private String groupId;
    /**
     * Request code for the member picker, matched again in onActivityResult.
     */
    public static final int SELECT_CHAT_TEAM_PERSON_REQUEST_CODE = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("创建群组");
        return R.layout.activity_create_chat_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        personRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ParticipantAdapter(dataList);
        // The decoration is told the same column count of 5 as the layout manager, with 15 dp gaps
        // between cells.
        personRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, ConvertUtils.dp2px(15), false));
        personRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder tile reacts. It opens the picker in multi-select mode and
                // passes the ids already chosen as notSelectIdList, so they cannot be picked
                // twice; the cast works because generateUserIdArray builds an ArrayList.
                if ("邀请".equals(dataList.get(position).getName())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("singleSelect", false);
                    bundle.putSerializable("notSelectIdList", (Serializable) generateUserIdArray());
                    SysUtils.startActivityForResult(CreateChatTeamActivity.this, ChoosePersonActivity.class, SELECT_CHAT_TEAM_PERSON_REQUEST_CODE, bundle);
                }
            }
        });
        // Seeds the list with just the placeholder, so the member count reads 0 until someone is
        // picked.
        setDataList(new ArrayList<>());
    }

    @OnClick({R.id.create_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.create_btn:
                if (verification()) {
                    // A group already created on an earlier tap only needs its members added.
                    if (!StringUtils.isTrimEmpty(groupId)) {
                        addGroupUserRequest();
                    } else {
                        createGroupRequest();
                    }
                }
                break;
        }
    }

    /**
     * Shows a toast for the first failing rule and returns false. The rules are a blank or
     * whitespace-only name, then no member besides the placeholder.
     */
    private boolean verification() {

        if (StringUtils.isTrimEmpty(nameEt.getText().toString())) {
            ToastUtils.showShort("请输入群组名称");
            return false;
        }

        if (generateUserIdArray().size() <= 0) {
            ToastUtils.showShort("请至少选择一个组员");
            return false;
        }

        return true;
    }

    /**
     * Returns a fresh list of ids on each call, skipping any entry whose name equals the
     * placeholder's.
     */
    private List<String> generateUserIdArray() {
        List<String> users = new ArrayList<>();
        for (ParticipantBean bean : dataList) {
            if (!"邀请".equals(bean.getName())) {
                users.add(bean.getId());
            }
        }
        return users;
    }

    /**
     * Sends the name, plus topping set to 1 only when the box is ticked; when unticked the key is
     * left out rather than sent as 0. Members are not part of this request and are added from the
     * createGroup callback.
     */
    private void createGroupRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", nameEt.getText().toString());
        if (toppingCb.isChecked()) {
            map.put("topping", 1);
        }
        mPresenter.createGroup(map);
    }

    private void addGroupUserRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        // The id list is turned into a single string by GsonUtils.toJson rather than sent as a
        // list value.
        map.put("users", GsonUtils.toJson(generateUserIdArray()));
        mPresenter.addGroupUser(map);
    }

    @Override
    public void createGroup(BaseBean baseBean) {

        // On success the response data is cast to String and kept as the group id. A blank id ends
        // the flow with no toast and no member request.
        if (baseBean.isSuccess()) {
            groupId = (String) baseBean.getData();
            if (!StringUtils.isTrimEmpty(groupId)) {
                addGroupUserRequest();
            }
        } else {
            ToastUtils.showShort("群组创建失败");
        }
    }

    @Override
    public void addGroupUser(boolean is) {

        // Success with a known group id opens the chat detail and finishes this screen. On failure
        // groupId is kept, so the next create tap retries only the member addition.
        if (is) {
            if (!StringUtils.isTrimEmpty(groupId)) {
                ToastUtils.showShort("创建成功");
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                SysUtils.startActivity(CreateChatTeamActivity.this, ChatDetailFormalActivity.class, bundle);
                SysUtils.finish(CreateChatTeamActivity.this);
            }
        } else {
            ToastUtils.showShort("人员加入失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only an OK result for the picker's request code that carries an intent. A null
        // or empty userBeanList leaves the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {  //如果是选择好返回的
            if (requestCode == SELECT_CHAT_TEAM_PERSON_REQUEST_CODE && data != null) {  //如果是选择群组成员返回的
                ArrayList<UserBean> userBeanList = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");

                if (userBeanList != null && userBeanList.size() > 0) {
                    List<ParticipantBean> participantBeanList = new ArrayList<>();
                    for (UserBean bean : userBeanList) {
                        ParticipantBean participantBean = new ParticipantBean();
                        // Concatenating with an empty string gives the id's text form, for example
                        // 42 becomes "42", which matches the string ids that setDataList and
                        // judgeHaveUser compare.
                        participantBean.setId("" + bean.getUserid());
                        participantBean.setName(bean.getUserName());
                        participantBean.setAvatar(bean.getUserAvatar());
                        participantBeanList.add(participantBean);
                    }
                    setDataList(participantBeanList);
                }
            }
        }
    }

    /**
     * Merges picked members into dataList. For example, [A, B, invite] merged with [B, C, self]
     * drops the placeholder, skips B as already present and self as the logged-in user, adds C,
     * then appends a new placeholder, giving [A, B, C, invite] and a count of 3. Repeats inside
     * the incoming batch are also dropped, because each entry is checked against the list as it
     * grows.
     */
    private void setDataList(List<ParticipantBean> participantBeanList) {
        // Nothing is removed for an empty batch, so the seeding call on an empty list is safe.
        // Removing the placeholder before the loop also keeps it out of judgeHaveUser's id
        // comparisons.
        if (participantBeanList.size() > 0) {
            dataList.remove(dataList.size() - 1);
        }

        for (int i = 0; i < participantBeanList.size(); i++) {

            if (!(LocalData.getInstance().getUser().getUserid() + "").equals(participantBeanList.get(i).getId())
                    && !judgeHaveUser(participantBeanList.get(i))) {
                dataList.add(participantBeanList.get(i));
            }
        }

        ParticipantBean inviteParticipantBean = new ParticipantBean();
        inviteParticipantBean.setName("邀请");
        dataList.add(inviteParticipantBean);
        // Subtracting one leaves the placeholder out of the shown count.
        memberCountTv.setText("群组成员(" + (dataList.size() - 1) + "人)");
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan comparing ids. Callers must remove the placeholder first, because its id is
     * never set.
     */
    private boolean judgeHaveUser(ParticipantBean participantBean) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(participantBean.getId())) {
                return true;
            }
        }
        return false;
    }
}
