/*
 * Runs the second step of a password reset. The phone number and the verification code arrive in
 * the "b" bundle extra, and the user only enters and confirms a new password. Tapping the reset
 * button checks the password rule and the match, then sends the account, both passwords and the
 * stored code through the presenter. findPwd turns the result into a toast and, on success, opens
 * the login screen. Two checkboxes show or hide each password field.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.di.component.DaggerAccountComponent;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class FindPassWordSecondActivity extends OkrBaseActivity<AccountPresenter> implements AccountContract.View, View.OnClickListener {

    @BindView(R.id.title_edit)
    EditText newPwd;
    @BindView(R.id.confirm_edit)
    EditText confirmEdit;
    @BindView(R.id.switch_pwd_cb)
    CheckBox switchPwdCb;
    @BindView(R.id.switch_confirm_pwd_cb)
    CheckBox switchConfirmPwdCb;

    /**
     * Set once in initData from the intent and sent unchanged by doFindPwd. Each is null if its
     * key is absent from the bundle.
     */
    private String code, phoneNumber;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The title is fixed here, unlike the first step, which reads it from the extras.
        titleTv.setText("找回密码");
        return R.layout.activity_find_pwd_next;
    }

    /**
     * The binding wires only the reset button to this handler.
     */
    @OnClick(R.id.btn_find_pwd)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find_pwd:
                // The phone and code are not checked on this screen. Only the password rule, shown
                // as a field error, and an exact match with the confirmation are enforced,
                // stopping at the first failure.
                if(!Utils.isWrongPwd(newPwd.getText().toString())){
                    newPwd.setError("至少8位(字母,数字,特殊字符至少两种)");
                    return;
                }
                if(!newPwd.getText().toString().equals(confirmEdit.getText().toString())){
                    ToastUtils.showShort("确认密码错误");
                    return;
                }
                doFindPwd();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the first step, account and verCode come from the stored extras, not from input
     * fields.
     */
    private void doFindPwd(){
        Map<String, String> params = new HashMap<>();
        params.put("account", phoneNumber);
        params.put("password", newPwd.getText().toString());
        params.put("secondPassword", confirmEdit.getText().toString());
        params.put("verCode", code);
        mPresenter.findPwd(params);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the intent has no "b" bundle, reading from it throws. The exception is caught and
        // logged, both fields stay null, and the checkbox setup below still runs.
        try {
            Bundle bundle = getIntent().getBundleExtra("b");
            code = bundle.getString("verifyCode");
            phoneNumber =  bundle.getString("phoneNumber");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each checkbox toggles its field between visible and hidden password text and moves the
        // caret to the end so typing continues there.
        switchPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //切换成"明文显示"
                    newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //切换成"暗文显示"
                    newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                newPwd.setTypeface(Typeface.DEFAULT); //切换后，需要重新设置字体，否则会被改变成不一样的字体
                newPwd.setSelection(newPwd.length());
            }
        });

        switchConfirmPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //切换成"明文显示"
                    confirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //切换成"暗文显示"
                    confirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                confirmEdit.setTypeface(Typeface.DEFAULT); //切换后，需要重新设置字体，否则会被改变成不一样的字体
                confirmEdit.setSelection(confirmEdit.length());
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void findPwd(BaseBean model) {
        // A failure with an empty message shows nothing; success opens the login screen through
        // SysUtils.
        if(model.isSuccess()){
            ToastUtils.showShort("密码重置成功,请返回登录");
            SysUtils.startToLoginActivity(this);
        }else{
            if(!TextUtils.isEmpty(model.getMessage())){
                ToastUtils.showShort(model.getMessage());
            }
        }
    }
}
