/*
 * Lists the members of one chat group so the user can tick some and remove them from it. The group
 * id comes from the launching intent's bundle; initData then asks the injected presenter for the
 * members, and the presenter answers through getGroupUsers, which refills the shared list without
 * the current user. On confirm, the ticked members' user ids are JSON-encoded and sent with the
 * group id through deleteGroupUser. When the presenter reports success, an event with code 31 is
 * posted and the screen closes.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ChatGroupUserBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RemoveChatTeamMemberActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChatTeamMemberAdapter adapter;
    /**
     * The adapter is handed this same list; getGroupUsers changes it in place and then notifies
     * the adapter.
     */
    private List<ChatGroupUserBean> dataList = new ArrayList<>();

    /**
     * Stays null when the intent has no bundle and is empty when the bundle lacks the key; in both
     * cases no member request is made.
     */
    private String groupId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets mPresenter and the error handler through the chat component, registering this
        // activity as the view the presenter calls back.
        DaggerChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            groupId = bundle.getString("groupId", "");
        }
        titleTv.setText("群成员");
        return R.layout.activity_remove_chat_team_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatTeamMemberAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // A missing or whitespace-only id skips the request, so the list stays empty.
        if (!StringUtils.isTrimEmpty(groupId)) {
            getGroupUsersRequest();
        }
    }

    @OnClick({R.id.confirm_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn) {
            // Selection is read at click time and held final so the dialog callback deletes
            // exactly these members.
            final List<ChatGroupUserBean> userBeanList = adapter.getSelectUsers();
            // With nothing ticked, a prompt is shown and the confirmation dialog never opens.
            if (userBeanList.size() <= 0) {
                ToastUtils.showShort("请选择成员");
                return ;
            }
            // Deletion happens only from the first listener; the second listener does nothing, so
            // declining sends no request.
            DialogUtil.showChooseDialog(this, "",
                    "确认删除选中成员？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: ticked users with ids u1 and u2 are sent as the single JSON
                            // text ["u1","u2"] in the userIds field.
                            deleteGroupUserRequest(GsonUtils.toJson(generateUserIdArray(userBeanList)));
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
        }
    }

    /**
     * Keeps selection order; duplicate or null ids are passed through unchanged.
     */
    private List<String> generateUserIdArray(List<ChatGroupUserBean> userBeans) {
        List<String> result = new ArrayList<>();
        for (ChatGroupUserBean userBean : userBeans) {
            result.add(userBean.getUserId());
        }
        return result;
    }

    private void getGroupUsersRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        mPresenter.getGroupUsers(map);
    }

    private void deleteGroupUserRequest(String userIds) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        // The user ids travel as one JSON string value rather than as separate map entries.
        map.put("userIds", userIds);
        mPresenter.deleteGroupUser(map);
    }

    @Override
    public void getGroupUsers(List<ChatGroupUserBean> list) {
        // Clearing first means a null or empty reply leaves an empty list rather than rows from an
        // earlier load.
        this.dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
            // the current user is not offered for removal
            for (int i=0;i<dataList.size();i++) {
                // The numeric id is turned into a string by concatenation so it can be compared
                // with the string user ids; only the first match is removed, and the break stops
                // the loop right after remove shifts later indices down.
                if (("" + LocalData.getInstance().getUser().getUserid()).equals(dataList.get(i).getUserId())) {
                    dataList.remove(i);
                    break;
                }
            }
        }
        // Runs in both the empty and the refilled case so the rows always match the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteGroupUser(boolean flag) {
        // A false result leaves the screen open with its current ticks intact.
        if (flag) {
            // Posts an event with code 31 to any subscribers before closing this screen.
            EventBus.getDefault().post(new CommonEvent<>(31));
            SysUtils.finish(this);
        }
    }

    public class ChatTeamMemberAdapter extends BaseQuickAdapter<ChatGroupUserBean, BaseViewHolder> {
        /**
         * With false, each tap flips only the tapped row; with true, a tap clears every row and
         * ticks only the tapped one.
         */
        private boolean singleSelect = false;

        public ChatTeamMemberAdapter(List<ChatGroupUserBean> data) {
            super(R.layout.adapter_chat_team_member, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ChatGroupUserBean item) {
            // Hides the divider under the last row only; with three members, positions 0 and 1
            // show it and position 2 hides it.
            if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setVisible(R.id.divide_line, false);
            } else {
                helper.setVisible(R.id.divide_line, true);
            }
            // Tick state lives on the bean, not the view, so recycled rows redraw the right
            // checkbox.
            helper.setChecked(R.id.checkbox, item.isCheck());
            ImageUtil.loadUserImgByIdWithCache((ImageView) helper.getView(R.id.user_img), item.getUserId());
            helper.setText(R.id.user_name_tv, StringUtils.isTrimEmpty(item.getNickname()) ? "" : item.getNickname());
            // A new listener per bind captures the current item; redrawing every row afterwards
            // keeps all checkboxes in step with the beans.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleSelect) {
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setCheck(false);
                        }
                        item.setCheck(true);
                    } else {
                        item.setCheck(!item.isCheck());
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Returns ticked members in list order, or an empty list when none are ticked.
         */
        public List<ChatGroupUserBean> getSelectUsers() {
            List<ChatGroupUserBean> chooseUsers = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    chooseUsers.add(mData.get(i));
                }
            }
            return chooseUsers;
        }
    }

}
