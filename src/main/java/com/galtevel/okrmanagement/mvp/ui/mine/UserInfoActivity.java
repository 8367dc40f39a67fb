/*
 * Shows the signed-in user's profile and lets the user edit it and change the avatar. On start the
 * presenter is asked for user info, and getUserInfo fills the four text fields and caches the
 * server values in loginName, phoneNumber, realName and emailNumber. Tapping the title bar's right
 * text flips canEdit, and setEditEnable applies that flag to the fields and buttons. A camera or
 * album pick puts one path in picList. Save then either sends the changed fields at once, or first
 * compresses and uploads the picture, and onFileUpload sends the fields afterwards. On success,
 * updateUserInfo makes the edited text the new cached baseline.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.di.component.DaggerUserInfoComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;
import com.galtevel.okrmanagement.mvp.ui.main.chat.UserUpdateHelper;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

public class UserInfoActivity extends OkrBaseActivity<UserInfoPresenter> implements View.OnClickListener, FileUploadUtil.FileUploadDeleteListener, UserInfoContract.View {
    /**
     * Flipped by the right title text. It gates the avatar popup and the field-clearing focus
     * behaviour, and setEditEnable shows its state on screen.
     */
    private boolean canEdit = false;

    /**
     * Request codes that onActivityResult uses to tell an album result from a camera result.
     */
    public static final int CHOOSE_IMAGE_REQUEST_CODE = 1;
    public static final int TAKE_PHOTO = 6001;

    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.user_info_real_name)
    EditText realNameEdit;
    @BindView(R.id.user_info_name)
    EditText loginNameEdit;
    @BindView(R.id.user_info_pwd)
    EditText userPwdEdit;
    @BindView(R.id.user_info_phone)
    EditText userPhoneEdit;
    @BindView(R.id.user_info_email)
    EditText userEmailEdit;
    @BindView(R.id.btn_user_save)
    Button saveBtn;
    @BindView(R.id.btn_exit_login)
    Button exitLoginBtn;
    private SelectPicPopupWindow window;
    /**
     * Holds at most one path, the picked or captured picture; when non-empty, save uploads the
     * picture before the text fields.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Path of the compressed picture handed to the upload.
     */
    private String userImageUrl;

    /**
     * Server values from getUserInfo; saveUserInfo compares against them and the focus listeners
     * refill emptied fields from them. They stay null until getUserInfo has filled them.
     */
    private String loginName;
    private String phoneNumber;
    private String realName;
    private String emailNumber;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("个人信息");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("编辑");
        // Clicks on the right text are handled by the right_tv case of onClick.
        rightTv.setOnClickListener(this);
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup gets this activity as its click listener, so its camera, album and cancel
        // buttons arrive in onClick.
        window = new SelectPicPopupWindow(this, this);
        // The reply arrives asynchronously in getUserInfo.
        mPresenter.getUserInfo();
        LoginBean loginBean = LocalData.getInstance().getUser();
        String token = GlobalConstants.token;
        long current = System.currentTimeMillis();
        ImageUtil.loadUserImgById(userImg, String.valueOf(LocalData.getInstance().getUser().getUserid()));
        // Shown at once from the locally stored login data and overwritten when getUserInfo
        // arrives.
        realNameEdit.setText(loginBean.getUserName());
        // In edit mode, gaining focus clears the phone field for fresh input, and an empty real
        // name or email is refilled from the cache. In this listener the refill also only happens
        // in edit mode on focus gain.
        userPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (canEdit && hasFocus) {
                    userPhoneEdit.setText("");
                    if (TextUtils.isEmpty(realNameEdit.getText().toString())) {
                        realNameEdit.setText(realName);
                    }
                    if (TextUtils.isEmpty(userEmailEdit.getText().toString())) {
                        userEmailEdit.setText(emailNumber);
                    }
                }
            }
        });
        // Clearing happens only in edit mode on focus gain, but the phone and email refill runs on
        // every focus change, gained or lost, in either mode.
        realNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (canEdit && hasFocus) {
                    realNameEdit.setText("");
                }
                if (TextUtils.isEmpty(userPhoneEdit.getText().toString())) {
                    userPhoneEdit.setText(phoneNumber);
                }
                if (TextUtils.isEmpty(userEmailEdit.getText().toString())) {
                    userEmailEdit.setText(emailNumber);
                }
            }
        });
        // As with the real name listener, refilling real name and login name runs on any focus
        // change.
        userEmailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (canEdit && hasFocus) {
                    userEmailEdit.setText("");
                }
                if (TextUtils.isEmpty(realNameEdit.getText().toString())) {
                    realNameEdit.setText(realName);
                }
                if (TextUtils.isEmpty(loginNameEdit.getText().toString())) {
                    loginNameEdit.setText(loginName);
                }
            }
        });
    }

    private void saveUserInfo() {
        // The login name is always sent; the other three fields are sent only when they differ
        // from the cache. Example: cached phone "123" still shown and real name edited gives a map
        // with loginName and userName only. While a cached value is null, equals fails, so that
        // field is always sent.
        HashMap map = new HashMap<>();
        map.put("loginName", loginNameEdit.getText().toString());
        if (!userPhoneEdit.getText().toString().equals(phoneNumber)) {
            map.put("tel", userPhoneEdit.getText().toString());
        }
        if (!realNameEdit.getText().toString().equals(realName)) {
            map.put("userName", realNameEdit.getText().toString());
        }
        if (!userEmailEdit.getText().toString().equals(emailNumber)) {
            map.put("mail", userEmailEdit.getText().toString());
        }
        // The server reply comes back through updateUserInfo.
        mPresenter.updateUserInfo(map);
    }

    @Override
    @OnClick({R.id.user_img, R.id.btn_user_save, R.id.btn_exit_login})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.user_img:
                if (window != null && canEdit) {
                    window.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.right_tv:
                // Entering edit mode resets all four fields to the cached values, dropping any
                // text typed earlier. Leaving edit mode keeps the text as shown.
                canEdit = !canEdit;
                setEditEnable();
                if (canEdit) {
                    realNameEdit.setText(realName);
                    loginNameEdit.setText(loginName);
                    userEmailEdit.setText(emailNumber);
                    userPhoneEdit.setText(phoneNumber);
                }
                break;
            case R.id.cancel:
                window.dismiss();
                break;
            //拍摄图片并且设置到imageview
            case R.id.bt_pop_camera:
                // The path is recorded before capture so that loadUserImg can read it when the
                // result comes back. A cancelled capture clears it again in onActivityResult.
                File imageFile = CompressUtil.getFile();
                picList.clear();
                picList.add(imageFile.getAbsolutePath());
                ImageUtil.toTakePhoto(imageFile, mActivity, TAKE_PHOTO);
                window.dismiss();
                break;
            //从相册选择图片并且设置到imageview
            case R.id.bt_pop_album:
                // Opens the picker for a single picture; on success its path replaces picList.
                intent = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                // 最大可选择图片数量
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                // 选择模式
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                startActivityForResult(intent, CHOOSE_IMAGE_REQUEST_CODE);
                window.dismiss();
                break;
            case R.id.btn_user_save:
                // An empty list means no new avatar. Otherwise the chain compress, upload,
                // onFileUpload ends in saveUserInfo.
                if (picList.isEmpty()) {
                    saveUserInfo();
                } else {
                    saveUserImg();
                }
                break;
            case R.id.btn_exit_login:
                // Logs out while keeping the login name, then opens the login screen.
                OkrBaseApplication.getApplication().exitLoginRemainLoginName();
                SysUtils.startToLoginActivity(UserInfoActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * The save and exit buttons are shown one at a time. The text fields are enabled only in edit
     * mode.
     */
    private void setEditEnable() {
        if (canEdit) {
            exitLoginBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.VISIBLE);
        } else {
            exitLoginBtn.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
        }
        // The label switches between the edit and cancel texts set in initView.
        rightTv.setText(canEdit ? "取消" : "编辑");
        saveBtn.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        realNameEdit.setEnabled(canEdit);
        loginNameEdit.setEnabled(canEdit);
        userPhoneEdit.setEnabled(canEdit);
        userEmailEdit.setEnabled(canEdit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK loads a preview. Any other result leaves picList and the preview as they
        // were, except that a cancelled photo drops its path and shows the saved avatar again.
        if (Activity.RESULT_OK == resultCode)
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST_CODE:
                    picList.clear();
                    // The picker's result list replaces any earlier path, including one left from
                    // the camera.
                    picList.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                    loadUserImg();
                    break;
                case TAKE_PHOTO:
                    // The camera path was already placed in picList by the bt_pop_camera case.
                    loadUserImg();
                    break;
                default:
                    break;
            }
        else if (requestCode == TAKE_PHOTO) {
            picList.clear();
            ImageUtil.loadUserImgById(userImg, String.valueOf(LocalData.getInstance().getUser().getUserid()));
        }
    }

    private void loadUserImg() {
        try {
            if (picList.isEmpty())
                return;
            // Decodes the first path into a bitmap for the preview. An IOException, for example a
            // missing file, is printed and leaves the preview as it was.
            FileInputStream fis = new FileInputStream(picList.get(0));
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            userImg.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveUserImg() {
        // The loading indicator is hidden here only on compression failure.
        showLoading("图片压缩上传中，请稍候...");
        CompressUtil.compressImage(picList, new CompressUtil.CompressResultListener() {
            @Override
            public void onSuccess(List<String> strings) {
                if (picList == null || picList.size() <= 0) {
                } else {
                    // Only the first compressed path is used. The upload listener is this
                    // activity, so the result arrives in onFileUpload.
                    userImageUrl = strings.get(0);
                    FileUploadUtil.uploadUserImg(UserInfoActivity.this, userImageUrl, UserInfoActivity.this);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    @Override
    public void onFileUpload(BaseBean baseBean) {
        // The toast appears only on success, but saveUserInfo runs either way, so the text fields
        // are saved even if the picture upload fails.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("上传成功");
        }
        if (!TextUtils.isEmpty(userImageUrl)) {
        }
        saveUserInfo();
    }

    @Override
    public void updateUserInfo(BaseBean baseBean) {
        // Success leaves edit mode and makes the shown text the new baseline. Failure stays in
        // edit mode so the user can retry, and shows the server message if there is one. Either
        // way setEditEnable refreshes the screen.
        if (baseBean.isSuccess()) {
            canEdit = false;
            loginName = loginNameEdit.getText().toString();
            phoneNumber = userPhoneEdit.getText().toString();
            realName = realNameEdit.getText().toString();
            emailNumber = userEmailEdit.getText().toString();
            ToastUtils.showShort("保存成功");
        } else {
            canEdit = true;
            if (!TextUtils.isEmpty(baseBean.getMessage())) {
                ToastUtils.showShort(baseBean.getMessage());
            }
        }
        setEditEnable();
    }

    @Override
    public void getUserInfo(JSONObject data) {
        if (data != null) {
            // If the reply or its nested "data" object is missing, the cache and the fields are
            // left unchanged.
            JSONObject json = data.optJSONObject("data");
            if (json != null) {
                loginName = checkNull(json.optString("loginName"));
                phoneNumber = checkNull(json.optString("tel"));
                realName = checkNull(json.optString("userName"));
                emailNumber = checkNull(json.optString("mail"));

                realNameEdit.setText(realName);
                loginNameEdit.setText(loginName);
                userEmailEdit.setText(emailNumber);
                userPhoneEdit.setText(phoneNumber);
                // Applies the current canEdit, which is false on first load, so the fields start
                // disabled and the exit button is shown.
                setEditEnable();
            }
        }
    }

    private String checkNull(String str) {
        if (TextUtils.isEmpty(str) || str.equals("null")) {
            return "";
        }
        return str;
    }

    /**
     * Handle to the current avatar upload to NIM storage.
     */
    AbortableFuture<String> uploadAvatarFuture;

    /**
     * Uploads the file at the given path to NIM NOS storage as a JPEG. With a successful code and
     * a non-empty returned URL, it sets the user's AVATAR field through UserUpdateHelper, whose
     * callback ignores the outcome.
     */
    private void updateAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = new File(url);
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, final String url, Throwable exception) {
                // A failed upload or an empty URL ends the chain silently.
                if (code != ResponseCode.RES_SUCCESS || TextUtils.isEmpty(url))
                    return;
                UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                    }
                });
            }
        });
    }

    @Override
    public void showMessage(String message) {
    }
}
