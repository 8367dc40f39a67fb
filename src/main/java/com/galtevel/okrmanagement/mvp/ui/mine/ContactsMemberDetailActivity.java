/*
 * Shows one member's name, department and phone number, and lets the user start a chat with them
 * or call them. initData takes the member id from the intent's "b" bundle and asks the
 * ChatPresenter for that user. The presenter answers through queryUserByid, which stores the
 * UserBean and fills the text views. The chat button asks the presenter to create a session, and
 * the addChatSession callback then opens ChatDetailFormalActivity. The call button needs a loaded
 * user who has a phone number, and the CALL_PHONE permission.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.HashMap;
import java.util.Map;

public class ContactsMemberDetailActivity extends OkrBaseActivity<ChatPresenter> implements
        ChatContract.View {
    @BindView(R.id.tvNameContent)
    TextView tvName;
    @BindView(R.id.tvDepartmentContent)
    TextView tvDepartment;
    @BindView(R.id.tvPhoneContent)
    TextView tvPhone;
    @BindView(R.id.tvChat)
    TextView tvChat;

    private String userId;
    /**
     * Null until queryUserByid delivers a user; the call button and the chat target id both read
     * it.
     */
    private UserBean userBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("人员详情");
        return R.layout.activity_department_member_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle or no userId, nothing is requested and the views keep their layout
        // defaults.
        if (getIntent() == null || getIntent().getBundleExtra("b") == null) {
            return;
        }
        userId = getIntent().getBundleExtra("b").getString("userId");
        if (StringUtils.isTrimEmpty(userId)) {
            return;
        }
        // Hides the chat button when the shown member is the logged-in user.
        if (userId.equals(LocalData.getInstance().getUser().getUserid())) {
            tvChat.setVisibility(View.GONE);
        } else {
            tvChat.setVisibility(View.VISIBLE);
        }
        queryUserByidRequest();
    }

    @OnClick({R.id.tvChat, R.id.tvCallPhone})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvChat:
                addChatSessionRequest();
                break;
            case R.id.tvCallPhone:
                // Taps before the user has loaded, or for a user without a phone number, do
                // nothing.
                if (userBean == null || TextUtils.isEmpty(userBean.getTel())) {
                    return;
                }
                requestAllNeedPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        new PermissionUtil.PermissionRequestListener() {
                            @Override
                            public void permissionRequestCallback(boolean granted) {
                                if (granted) {
                                    // userBean is read when the permission result arrives, not
                                    // when the button was tapped.
                                    callPhone(userBean.getTel());
                                }
                            }
                        });
                break;

            default:
                break;
        }
    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // For the number 12345 the URI becomes tel:12345; ACTION_CALL places the call directly
        // instead of opening the dialer.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void queryUserByidRequest() {
        // This request uses the key "userid", while the chat request uses "userId"; keys are sent
        // exactly as written.
        Map map = new HashMap<String, String>();
        map.put("userid", userId);
        mPresenter.queryUserByid(map, false);
    }

    private void addChatSessionRequest() {
        Map map = new HashMap<String, String>();
        // Sender is the logged-in user and receiver is the member on screen.
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        map.put("reviceUser", userId);
        mPresenter.addChatSession(map);
    }

    @Override
    public void queryUserByid(UserBean user) {
        // Stored even when null, so a null answer clears a user loaded earlier.
        this.userBean = user;
        if (user != null) {
            tvName.setText(user.getLoginName());
            tvDepartment.setText(userBean.getDeptName());
            tvPhone.setText(userBean.getTel());
        }
    }

    @Override
    public void addChatSession(boolean success) {
        Bundle bundle = new Bundle();
        // Uses the loaded user's id if there is one, else the intent's id; the success flag is not
        // read.
        bundle.putString("userId", (userBean != null ? userBean.getUserid() : userId) + "");
        SysUtils.startActivity(ContactsMemberDetailActivity.this, ChatDetailFormalActivity.class, bundle);
    }
}
