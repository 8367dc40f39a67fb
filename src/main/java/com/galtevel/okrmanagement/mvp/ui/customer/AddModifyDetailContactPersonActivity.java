/*
 * Shows one contact person in add, edit or read-only mode, chosen by the "operation" extra that
 * initView reads before initData fills the form from the passed ContactPersonBean. Name and first
 * phone can be filled from the phone's address book through PhoneContractWindow once READ_CONTACTS
 * is granted. The birthday is picked with a reused TimePickerView builder and kept in the birthday
 * field as epoch milliseconds. Saving checks the form, writes the fields back into the bean
 * (creating one when none was passed), returns it with its list position as a RESULT_OK result and
 * finishes.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.PhoneContractUtils;
import com.galtevel.okrmanagement.utils.PhoneUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <P>类描述:添加修改查看联系人界面 </P>
 */
public class AddModifyDetailContactPersonActivity extends OkrBaseActivity {

    @BindView(R.id.first_name_tv)
    TextView firstNameTv;
    @BindView(R.id.divide_line)
    View divideLine;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.place_et)
    EditText placeEt;
    @BindView(R.id.phone_one_et)
    EditText phoneOneEt;
    @BindView(R.id.phone_two_et)
    EditText phoneTwoEt;
    @BindView(R.id.phone_three_et)
    EditText phoneThreeEt;
    @BindView(R.id.place_img)
    ImageView placeImg;
    @BindView(R.id.phone_one_img)
    ImageView phoneOneImg;
    @BindView(R.id.phone_two_img)
    ImageView phoneTwoImg;
    @BindView(R.id.phone_three_img)
    ImageView phoneThreeImg;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Defaults to "add", so a launch without the bundle or key acts as a new contact; a value
     * other than add, modify or detail leaves the views as inflated.
     */
    private String operation = "add";
    /**
     * Index of the item in the caller's list, sent back unchanged in the result; -1 when the
     * bundle lacks the key, and 0 when no bundle was passed.
     */
    private int position;
    private ContactPersonBean dataItem;

    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    /**
     * Chosen birthday as epoch milliseconds; 0 until the stored item or the picker sets it.
     */
    private long birthday;
    private PhoneContractWindow phoneContractWindow;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // All extras arrive in one bundle under "b". This method only captures state and returns
        // the layout id; work on the views waits for initData.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            operation = bundle.getString("operation", "add");
            dataItem = (ContactPersonBean) bundle.getSerializable("data_item");
            position = bundle.getInt("position", -1);
        }
        return R.layout.activity_add_modify_detail_contact_person;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Add and modify enable the inputs and show the save action on rightTv, while detail locks
        // them and hides it. The initial-letter badge and the divider appear only for an existing
        // contact.
        switch (operation) {
            case "add":
                enableEdit(true);
                firstNameTv.setVisibility(View.GONE);
                divideLine.setVisibility(View.GONE);
                titleTv.setText("\u65b0\u589e\u8054\u7cfb\u4eba");
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText("\u4fdd\u5b58");
                break;
            case "modify":
                enableEdit(true);
                firstNameTv.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.VISIBLE);
                titleTv.setText("\u7f16\u8f91\u8054\u7cfb\u4eba\u4fe1\u606f");
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText("\u4fdd\u5b58");
                break;
            case "detail":
                enableEdit(false);
                firstNameTv.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.VISIBLE);
                titleTv.setText("\u8054\u7cfb\u4eba\u8be6\u60c5");
                rightTv.setVisibility(View.GONE);
                break;
            default:
        }

        // An existing bean prefills the form, with blank or whitespace-only values shown as empty
        // text; the badge takes the name's first character, e.g. "Zhang" gives "Z".
        if (dataItem != null) {
            if (!TextUtils.isEmpty(dataItem.getName()) && dataItem.getName().length() > 0) {
                firstNameTv.setText(dataItem.getName().substring(0, 1));
            } else {
                firstNameTv.setText("");
            }
            nameEt.setText(StringUtils.isTrimEmpty(dataItem.getName()) ? "" : dataItem.getName());
            placeEt.setText(StringUtils.isTrimEmpty(dataItem.getPosition()) ? "" : dataItem.getPosition());
            phoneOneEt.setText(StringUtils.isTrimEmpty(dataItem.getPhone()) ? "" : dataItem.getPhone());
            phoneTwoEt.setText(StringUtils.isTrimEmpty(dataItem.getPhoneF()) ? "" : dataItem.getPhoneF());
            phoneThreeEt.setText(StringUtils.isTrimEmpty(dataItem.getPhoneS()) ? "" : dataItem.getPhoneS());
            birthday = dataItem.getBirthday();

            tvBirthday.setText(TimeUtils.long2String(birthday, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }
        // Picking an address-book entry replaces the name and the first phone. Spaces are stripped
        // so "138 0000 0000" becomes "13800000000" before validation. A null entry is ignored.
        phoneContractWindow = new PhoneContractWindow(this, new ItemClickListener() {
            @Override
            public void onItemClick(PhoneContractUtils.PhoneDto dto) {
                if (DataUtils.objectIsNull(dto)) return;
                nameEt.setText(dto.getName());
                phoneOneEt.setText(DataUtils.checkString(dto.getTelPhone()).replace(" ", ""));
            }
        });
        // Built here once and handed to the picker builder on its first show, so it must exist
        // before any birthday tap reaches showTimePickerView.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthday = date.getTime();
                tvBirthday.setText(TimeUtils.long2String(birthday,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
        };
    }

    /**
     * 设置控件是否可用
     */
    private void enableEdit(boolean edit) {
        // The call button beside the first phone is visible only in read-only mode, where tapping
        // it dials; the other two call buttons keep their layout visibility.
        nameEt.setEnabled(edit);
        placeEt.setEnabled(edit);
        phoneOneEt.setEnabled(edit);
        phoneTwoEt.setEnabled(edit);
        phoneThreeEt.setEnabled(edit);
        phoneOneImg.setVisibility(!edit ? View.VISIBLE : View.GONE);
        tvBirthday.setEnabled(edit);
    }

    @OnClick({R.id.right_tv, R.id.phone_one_img, R.id.phone_two_img, R.id.phone_three_img, R.id.tv_birthday,R.id.ivAddressBook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddressBook:
                // The address book is read only after READ_CONTACTS is granted, and a denied
                // request does nothing. The list is loaded inside the callback and then shown in
                // the popup.
                requestAllNeedPermissions(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean result) {
                        if (result) {
                            List<PhoneContractUtils.PhoneDto> list = PhoneContractUtils.getInstance().getPhone(mContext);
                            phoneContractWindow.showPopup(list);
                        }
                    }
                });
                break;
            case R.id.right_tv:
                // Nothing is saved unless verification passes; it shows its own toast on failure.
                if (verification()) {
                    // In add mode no bean was passed, so a new one is made. In modify mode the
                    // passed bean is updated in place, so any field not shown on this form keeps
                    // its value.
                    if (dataItem == null) dataItem = new ContactPersonBean();
                    dataItem.setName(nameEt.getText().toString());
                    dataItem.setPosition(placeEt.getText().toString());
                    dataItem.setPhone(phoneOneEt.getText().toString());
                    dataItem.setPhoneF(phoneTwoEt.getText().toString());
                    dataItem.setPhoneS(phoneThreeEt.getText().toString());
                    // A birthday of 0 means none was chosen or stored, so the item's
                    // existing birthday is left untouched.
                    if (birthday != 0){
                        dataItem.setBirthday(birthday);
                    }
                    // The result carries the bean under "data_item" and the original position so
                    // the caller can replace the edited entry or append the new one.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    setResult(RESULT_OK, intent);
                    bundle.putSerializable("data_item", dataItem);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    SysUtils.finish(AddModifyDetailContactPersonActivity.this);
                }
                break;
            case R.id.phone_one_img:
                // Each call button dials only when its number field is not blank.
                if (!StringUtils.isTrimEmpty(phoneOneEt.getText().toString())) {
                    BusinessUtil.dialPhone(this, phoneOneEt.getText().toString());
                }
                break;
            case R.id.phone_two_img:
                if (!StringUtils.isTrimEmpty(phoneTwoEt.getText().toString())) {
                    BusinessUtil.dialPhone(this, phoneTwoEt.getText().toString());
                }
                break;
            case R.id.phone_three_img:
                if (!StringUtils.isTrimEmpty(phoneThreeEt.getText().toString())) {
                    BusinessUtil.dialPhone(this, phoneThreeEt.getText().toString());
                }
                break;
            case R.id.tv_birthday:
                // The picker opens on the birthday currently held, not on the text shown.
                showTimePickerView(birthday, view);
                break;
        }
    }

    private void showTimePickerView(long time, View view) {
        // The soft keyboard is closed first so it does not stay open over the picker.
        Utils.closeSoftKeyboard(this);
        String[] labels = new String[]{"", "", "", "", "", ""};
        // Built only on the first show and reused; later shows change only the column type,
        // offsets and date.
        if (builder == null) {
            builder = new TimePickerView.Builder(this,
                    onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2.0F))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        }
        // Each show narrows the picker to year, month and day, overriding the six-column type set
        // at construction, and moves the offsets to suit three columns.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 opens on the current date; any other value, 0 included, is read as epoch
        // milliseconds.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        builder.build().show(view);
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: name present, first
     * phone present, then first phone accepted by PhoneUtils' Chinese-number check. Position and
     * the other two phones are not checked.
     */
    private boolean verification() {
        if (StringUtils.isTrimEmpty(nameEt.getText().toString())) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5ba2\u6237\u540d\u79f0");
            return false;
        } else if (StringUtils.isTrimEmpty(phoneOneEt.getText().toString())) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u7535\u8bdd");
            return false;
        } else if (PhoneUtils.isNotValidChinesePhone(phoneOneEt.getText().toString())) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7535\u8bdd");
            return false;
        }

        return true;
    }

}
