/*
 * Runs a password reset screen where the user enters a phone number, a verification code and a new
 * password twice. Tapping the countdown view checks the phone number and starts the countdown. The
 * countdown's start callback then sends the code request through the presenter with the
 * PWDFINDBACK use type. Tapping confirm checks each field in turn and submits the reset.
 * registerCode and findPwd are the AccountContract.View callbacks that turn results into toasts
 * and navigation.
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
import com.galtevel.okrmanagement.customview.CountTimeTextView;
import com.galtevel.okrmanagement.di.component.DaggerAccountComponent;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;
import com.galtevel.okrmanagement.utils.PhoneUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields are assigned by FindPassWordActivity_ViewBinding, and the inherited mPresenter
 * is written through FindPassWordActivity_MembersInjector.
 */
public class FindPassWordActivity extends OkrBaseActivity<AccountPresenter> implements AccountContract.View, View.OnClickListener {
    /**
     * This countdown view is also the send-code button, and the binding routes its clicks to
     * onClick.
     */
    @BindView(R.id.count_time_tv)
    CountTimeTextView timeTextView;

    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.check_number_edit)
    EditText checkNumberEdit;
    @BindView(R.id.title_edit)
    EditText newPwd;

    @BindView(R.id.confirm_edit)
    EditText confirmEdit;

    /**
     * Shows or hides newPwd's text; its handler is set in initData.
     */
    @BindView(R.id.switch_pwd_cb)
    CheckBox switchPwdCb;
    @BindView(R.id.switch_confirm_pwd_cb)
    CheckBox switchConfirmPwdCb;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component from the app component with this activity as the view, then
        // injects this activity so mPresenter is usable by sendVerifyCode and doFindPwd.
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Both the confirm button and the countdown view reach this method through the annotation; the
     * view id picks the branch, and any other id does nothing.
     */
    @OnClick({R.id.confirm_btn,R.id.count_time_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.confirm_btn:
                // The checks run in this order and stop at the first failure with one message:
                // empty phone, invalid phone, empty code, password rule, then mismatched
                // confirmation. For example, a valid phone with an empty code shows one toast, and
                // the passwords are never examined.
                if(TextUtils.isEmpty(phoneEdit.getText().toString())){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if(PhoneUtils.isNotValidChinesePhone(phoneEdit.getText().toString())){
                    ToastUtils.showShort("请输入合法的手机号");
                    return;
                }
                if (TextUtils.isEmpty(checkNumberEdit.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // Unlike the other checks, this failure is shown with setError on the password
                // field instead of a toast.
                if(!Utils.isWrongPwd(newPwd.getText().toString())){
                    newPwd.setError("至少8位(字母,数字,特殊字符至少两种)");
                    return;
                }
                // The comparison is exact, so a trailing space in only one field counts as a
                // mismatch.
                if(!newPwd.getText().toString().equals(confirmEdit.getText().toString())){
                    ToastUtils.showShort("确认密码错误");
                    return;
                }
                doFindPwd();
                break;
            case R.id.count_time_tv:
                // Sending a code needs only the phone checks; the code field and both password
                // fields are ignored here.
                if(TextUtils.isEmpty(phoneEdit.getText().toString())){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if(PhoneUtils.isNotValidChinesePhone(phoneEdit.getText().toString())){
                    ToastUtils.showShort("请输入合法的手机号");
                    return;
                }
                // The request is not sent here. sendVerifyCode is called only from the onTimeStart
                // callback registered in initData.
                timeTextView.startTime();
                break;
            default:
                break;
        }


    }

    /**
     * Asks for a verification code for the typed phone number with use type PWDFINDBACK. The only
     * caller is the countdown's start callback.
     */
    private void sendVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneEdit.getText().toString());
        params.put("useType", "PWDFINDBACK");
        mPresenter.registerCode(params);
    }

    /**
     * Reads the fields at call time and sends the phone number as account, both password entries
     * and the typed code. onClick calls this only after every check has passed.
     */
    private void doFindPwd(){
        Map<String, String> params = new HashMap<>();
        params.put("account", phoneEdit.getText().toString());
        params.put("password", newPwd.getText().toString());
        params.put("secondPassword", confirmEdit.getText().toString());
        params.put("verCode", checkNumberEdit.getText().toString());
        mPresenter.findPwd(params);
    }

    /**
     * Only a true result shows a toast; false is ignored.
     */
    @Override
    public void registerCode(boolean registerBean) {
        if(registerBean){
            ToastUtils.showShort("验证码发送成功");
        }

    }

    /**
     * On success, shows a toast and opens the login screen through SysUtils. On failure, shows the
     * returned message only when it is non-empty, so a failure with no message shows nothing.
     */
    @Override
    public void findPwd(BaseBean model) {
        if(model.isSuccess()){
            ToastUtils.showShort("密码重置成功,请返回登录");
            SysUtils.startToLoginActivity(this);
        }else{
            if(!TextUtils.isEmpty(model.getMessage())){
                ToastUtils.showShort(model.getMessage());
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Takes the title from the pageTitle entry of the "b" bundle extra, so a caller can
        // relabel the screen. With no bundle, or no key, the default title is used.
        String pageTitle = (getIntent()!=null&&getIntent().getBundleExtra("b")!=null)?
                getIntent().getBundleExtra("b").getString("pageTitle", "找回密码"):"找回密码";
        titleTv.setText(pageTitle);
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // While counting, the callbacks make the view unclickable so a second request cannot
        // start. When the countdown ends they make it clickable again and reset its label. The
        // null checks cover the field having been cleared by the binding's unbind.
        timeTextView.setTimeViewListener(new CountTimeTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {
                if (timeTextView != null) {
                    timeTextView.setClickable(false);
                    sendVerifyCode();
                }
            }

            @Override
            public void onTimeEnd() {
                if (timeTextView != null) {
                    timeTextView.setClickable(true);
                    timeTextView.setText("获取验证码");
                }
            }
        });

        // Each checkbox switches one password field between visible and hidden text, then moves
        // the caret to the end so further typing appends.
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

        // Does the same toggle for the confirmation field, independent of the first checkbox.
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
    protected void onDestroy() {
        //取消倒计时
        if (timeTextView != null) {
            // Stops the countdown so its callbacks do not run against a finished activity. The
            // null check covers a binding that has already cleared the field.
            timeTextView.cancel();
        }
        super.onDestroy();
    }

}
