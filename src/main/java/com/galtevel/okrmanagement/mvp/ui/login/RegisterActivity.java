/*
 * Runs the phone sign-up screen. It checks the form, asks the presenter for a verification code,
 * suggests company names while the user types, and submits the registration. Requests go out from
 * sendVerifyCode, queryDomainByLikeNameRequest and requestAccount, and the results come back
 * through the AccountContract.View callbacks registerCode, queryDomainByLikeName and doRegister.
 * The company text watcher, the suggestion item click and the register button share locationList,
 * selectCompanyId and isClickChange. As a result, a picked suggestion's id goes with the request,
 * while free typing clears it. The code request is sent from the countdown's start callback, not
 * straight from the click.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CompanyBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.customview.ContainsEmojiAutoCompleteEditText;
import com.galtevel.okrmanagement.customview.CountTimeTextView;
import com.galtevel.okrmanagement.di.component.DaggerAccountComponent;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.AutoCompleteAdapter;
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity;
import com.galtevel.okrmanagement.utils.PhoneUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends OkrBaseActivity<AccountPresenter> implements View.OnClickListener, AccountContract.View {

    @BindView(R.id.phone_number_edit)
    EditText phoneNumberEdit;
    @BindView(R.id.password_edit)
    EditText pwdEdit;
    @BindView(R.id.password_ag_edit)
    EditText confirmPwdEdit;
    @BindView(R.id.check_number_edit)
    EditText checkNumberEdit;
    @BindView(R.id.select_company_layout)
    LinearLayout selectCompanyLayout;
    @BindView(R.id.company_edit)
    ContainsEmojiAutoCompleteEditText companyEdit;
    @BindView(R.id.select_company_img)
    ImageView selectCompanyImg;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.tv_count_time)
    CountTimeTextView timeTextView;
    @BindView(R.id.btn_register)
    Button registerBtn;
    @BindView(R.id.switch_pwd_cb)
    CheckBox switchPwdCb;
    @BindView(R.id.switch_confirm_pwd_cb)
    CheckBox switchConfirmPwdCb;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.privacy_statement_tv)
    TextView privacyStatementTv;


    /**
     * Current company suggestions as Itembean id and name pairs. This same list object is handed
     * to companyAdapter in initData, refilled by queryDomainByLikeName and cleared after a pick.
     */
    private List<Itembean> locationList = new ArrayList<>();
    private AutoCompleteAdapter companyAdapter;
    /**
     * Id of the company picked from the suggestions. A null or blank value means none; the
     * register button then tries an exact name match, and requestAccount leaves companyId out.
     */
    private String selectCompanyId;
    private String selectCompanyName;

    /**
     * Set just before the item click writes the chosen name into companyEdit, so the text watcher
     * skips one search and resets the flag. setText runs the watcher synchronously, which is why a
     * single flag is enough.
     */
    private boolean isClickChange = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component from the app-wide component, with this activity as the
        // contract view, then injects the presenter that the request helpers reach through
        // mPresenter.
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the title on the inherited titleTv and returns the layout id for this screen.
        titleTv.setText("手机注册");
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the background of the suggestion dropdown fully transparent.
        companyEdit.getDropDownBackground().setAlpha(0);
        // The countdown drives the code request: startTime in onClick triggers onTimeStart, which
        // locks the view and sends the code, and onTimeEnd unlocks it and restores the label. The
        // null checks cover callbacks that arrive after unbind has cleared timeTextView.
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
        switchPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can switch the font, so the default typeface is set
                // again to keep both modes looking the same. The cursor is then moved back to the
                // end of the text.
                pwdEdit.setTypeface(Typeface.DEFAULT);
                pwdEdit.setSelection(pwdEdit.length());
            }
        });
        switchConfirmPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Same show/hide toggle as the password field, applied to the confirmation field.
                confirmPwdEdit.setTypeface(Typeface.DEFAULT);
                confirmPwdEdit.setSelection(confirmPwdEdit.length());
            }
        });

        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit by the user clears an earlier pick, so an edited name is never sent
                // with a stale company id. Non-empty text starts a new search, and empty text
                // drops the dropdown.
                if (!isClickChange) {
                    selectCompanyId = null;
                    if (s.toString().length() > 0) {
                        queryDomainByLikeNameRequest();
                    } else {
                        companyAdapter.notifyDataSetInvalidated();
                    }
                } else {
                    isClickChange = false;
                }
            }
        });

        companyAdapter = new AutoCompleteAdapter(this, locationList, 3);
        companyEdit.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new AutoCompleteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Itembean item) {
                // The flag is set first because setText below fires the text watcher at once,
                // which would otherwise clear selectCompanyId and search again.
                isClickChange = true;
                selectCompanyId = item.getId();
                selectCompanyName = item.getName();
                companyEdit.setText(selectCompanyName);
                //将光标追踪到内容的最后
                companyEdit.setSelection(selectCompanyName.length());
                // Clearing the suggestions after a pick empties the dropdown. The id is already
                // stored, so the register button's name match is not needed.
                locationList.clear();
                companyAdapter.notifyDataSetInvalidated();
            }
        });
    }


    /**
     * Sends the whole current company text as likeName; the matches arrive in
     * queryDomainByLikeName.
     */
    private void queryDomainByLikeNameRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("likeName", companyEdit.getText().toString());
        mPresenter.queryDomainByLikeName(params);
    }

    /**
     * Disables the register button until doRegister answers, so the form is not sent twice.
     * companyId is added only when the selection is non-blank, while the typed company text is
     * always sent.
     */
    private void requestAccount() {
        registerBtn.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("account", phoneNumberEdit.getText().toString());
        params.put("password", pwdEdit.getText().toString());
        params.put("company", companyEdit.getText().toString());
        if (!StringUtils.isTrimEmpty(selectCompanyId)) {
            params.put("companyId", selectCompanyId);
        }
        params.put("regUserName", userNameEdit.getText().toString());
        params.put("secondPassword", confirmPwdEdit.getText().toString());
        params.put("verCode", checkNumberEdit.getText().toString());
        mPresenter.doRegister(params);
    }


    @OnClick({R.id.tv_count_time, R.id.btn_register, R.id.privacy_statement_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_statement_tv:
                // Opens the privacy statement in WebViewActivity, passing its address and title
                // through the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("link", "https://app.example:16443/okrs/partials/privacyStatement.html");
                bundle.putString("title", "隐私政策");
                SysUtils.startActivity((Activity) mContext, WebViewActivity.class, bundle);
                break;
            case R.id.tv_count_time:
                // The phone number must be present and pass PhoneUtils.isNotValidChinesePhone
                // before the countdown starts, because starting it is what sends the code.
                if (TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (PhoneUtils.isNotValidChinesePhone(phoneNumberEdit.getText().toString())) {
                    ToastUtils.showShort("请输入合法的手机号");
                    return;
                }
                timeTextView.startTime();
                break;
            case R.id.btn_register:
                // Before any check, a typed company name that exactly equals a current suggestion
                // (case-sensitive String.equals) takes that suggestion's id, and the first match
                // wins. This runs even when a later check fails, so the id stays set.
                if (StringUtils.isTrimEmpty(selectCompanyId)) {
                    for (Itembean itembean : locationList) {
                        if (companyEdit.getText().toString().equals(itembean.getName())) {
                            selectCompanyId = itembean.getId();
                            break;
                        }
                    }
                }

                // The checks run in screen order and stop at the first failure with a single
                // toast: agreement box, phone, company, name, password, password rule,
                // confirmation, match, then code.
                if (!checkbox.isChecked()) {
                    ToastUtils.showShort("请阅读并同意隐私声明政策");
                    return;
                }

                if (TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(companyEdit.getText().toString())) {
                    ToastUtils.showShort("请输入企业名称");
                    return;
                }

                if (TextUtils.isEmpty(userNameEdit.getText().toString())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                // When Utils.isWrongPwd returns false, the rule text is shown as an inline error
                // on the password field instead of a toast.
                if (!Utils.isWrongPwd(pwdEdit.getText().toString())) {
                    pwdEdit.setError("至少8位(字母,数字,特殊字符至少两种)");
                    return;
                }
                if (TextUtils.isEmpty(confirmPwdEdit.getText().toString())) {
                    ToastUtils.showShort("请输入确认密码");
                    return;
                }
                if (!pwdEdit.getText().toString().equals(confirmPwdEdit.getText().toString())) {
                    ToastUtils.showShort("密码不一致,请确认后输入");
                    return;
                }

                if (TextUtils.isEmpty(checkNumberEdit.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                requestAccount();
                break;
        }
    }

    /**
     * Asks the presenter for a verification code for the typed phone number, using a fixed useType
     * value.
     */
    private void sendVerifyCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumberEdit.getText().toString());
        params.put("useType", "INSTALLERREG");
        mPresenter.registerCode(params);
    }

    @Override
    protected void onDestroy() {
        // Stops the running countdown so its callbacks do not fire after the screen is gone.
        if (timeTextView != null) {
            timeTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void queryDomainByLikeName(List<CompanyBean> locationArrays) {
        // Rebuilds the suggestions from each CompanyBean's id and domain name. A null or empty
        // result leaves the list empty and invalidates the adapter, so no old entries stay
        // visible.
        this.locationList.clear();
        if (locationArrays != null && locationArrays.size() > 0) {
            for (CompanyBean companyBean : locationArrays) {
                this.locationList.add(new Itembean(companyBean.getId(), companyBean.getDomainName()));
            }

            companyAdapter.notifyDataSetChanged();
        } else {
            companyAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public void registerCode(boolean success) {
        // Only a successful send is reported here; the countdown has already started whatever the
        // outcome.
        if (success) {
            ToastUtils.showShort("验证码发送成功");
        }
    }

    @Override
    public void doRegister(BaseBean data) {
        // Re-enables the button first, so it comes back even for a null response. On success the
        // screen closes; otherwise the server message is shown, or a generic failure text when
        // that message is empty.
        registerBtn.setClickable(true);
        if (data == null) return;
        if (data.isSuccess()) {
            ToastUtils.showShort("账号注册成功,请返回登录");
            finish();
        } else {
            if (!TextUtils.isEmpty(data.getMessage())) {
                ToastUtils.showShort(data.getMessage());
            } else {
                ToastUtils.showShort("账号注册失败");
            }
        }
    }
}
