/*
 * Screen for viewing and editing the signed-in user's profile and avatar, backed by
 * UserInfoPresenter. initData requests the profile and switches the screen into edit mode. The
 * presenter's answer arrives in getUserInfo, which stores the four loaded values as a baseline and
 * fills the fields. An avatar chosen with the popup's camera or album button lands in picList and
 * is previewed from onActivityResult. Saving with a picture compresses and uploads it first, after
 * which onFileUpload sends the changed text fields. Without a picture the fields are sent at once,
 * and updateUserInfo closes the screen on success.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.Manifest;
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
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

public class EditUserInfoActivity extends OkrBaseActivity<UserInfoPresenter> implements View.OnClickListener, FileUploadUtil.FileUploadDeleteListener,UserInfoContract.View {
    @BindView(R.id.user_img) CircleImageView userImg;
    @BindView(R.id.user_info_real_name) EditText realNameEdit;
    @BindView(R.id.user_info_name) EditText loginNameEdit;
    @BindView(R.id.user_info_email) EditText userEmailEdit;
    @BindView(R.id.user_info_phone) EditText userPhoneEdit;
    @BindView(R.id.user_info_pwd) EditText userPwdEdit;
    @BindView(R.id.btn_exit_login) Button exitLoginBtn;
    @BindView(R.id.btn_user_save) Button saveBtn;


    /**
     * Starts false, and initData flips it once, so the screen opens in edit mode. The right title
     * text, the save button and the avatar popup all depend on this flag.
     */
    private boolean canEdit = false;
    /**
     * Paths of the avatar picture waiting to be uploaded; only index 0 is ever read. An empty list
     * means there is no new avatar, so save skips the upload step.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private SelectPicPopupWindow window;
    /**
     * Request code for the album picker. TAKE_PHOTO is the camera's code, and onActivityResult
     * matches both.
     */
    public static final int CHOOSE_IMAGE_REQUEST_CODE = 1;
    public static final int TAKE_PHOTO = 6001;
    /**
     * Despite its name, this holds the local path of the compressed image that is handed to the
     * upload.
     */
    private String userImageUrl;

    /**
     * The four values last loaded by getUserInfo. saveUserInfo compares against them so it sends
     * only changed fields, and the focus listeners and the edit toggle refill fields from them.
     */
    private String realName;
    private String loginName;
    private String phoneNumber;
    private String emailNumber;

    /**
     * Holds the upload started by updateAvatar; its callback chains on to the avatar field update.
     */
    AbortableFuture<String> uploadAvatarFuture;
    @Override
    public void setupActivityComponent(AppComponent okrComponent) {
        // Builds the user-info component around the app component, registers this activity as its
        // view and injects it.
        DaggerUserInfoComponent.builder().appComponent(okrComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("编辑资料");
        return R.layout.activity_user_info;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        window = new SelectPicPopupWindow(this,this);
        // The profile arrives through getUserInfo. Until it does, realName, loginName, phoneNumber
        // and emailNumber are unset.
        mPresenter.getUserInfo();
        LoginBean loginBean = LocalData.getInstance().getUser();
        String token = GlobalConstants.token;
        String nowTime = String.valueOf(System.currentTimeMillis());
        // Shows the current avatar by user id; a newly picked picture later replaces it through
        // loadUserImg.
        ImageUtil.loadUserImgById(userImg,String.valueOf(LocalData.getInstance().getUser().getUserid()));
        realNameEdit.setText(loginBean.getUserName());
        // While editing, focusing the phone field clears it for fresh input. It also refills an
        // emptied name or email from the loaded values, so a field left blank reverts to its
        // loaded value.
        userPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!canEdit)return;
                if(hasFocus){
                    userPhoneEdit.setText("");
                    if(TextUtils.isEmpty(realNameEdit.getText().toString())){
                        realNameEdit.setText(realName);
                    }
                    if(TextUtils.isEmpty(userEmailEdit.getText().toString())){
                        userEmailEdit.setText(emailNumber);
                    }
                }
            }
        });

        realNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the clearing depends on edit mode; the phone and email refill below runs on
                // every focus change.
                if (canEdit && hasFocus) {
                    realNameEdit.setText("");
                }
                if (TextUtils.isEmpty(userPhoneEdit.getText().toString())) {
                    userPhoneEdit.setText(phoneNumber);
                }
                if(TextUtils.isEmpty(userEmailEdit.getText().toString())){
                    userEmailEdit.setText(emailNumber);
                }

            }
        });

        userEmailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Email is cleared on focus only while editing. Name and login name are refilled
                // from the loaded values on every focus change.
                if(canEdit && hasFocus){
                    userEmailEdit.setText("");
                }
                if(TextUtils.isEmpty(realNameEdit.getText().toString())){
                    realNameEdit.setText(realName);
                }
                if (TextUtils.isEmpty(loginNameEdit.getText().toString())) {
                    loginNameEdit.setText(loginName);
                }
            }
        });

        // canEdit is false at this point, so this always enters edit mode and copies the baseline
        // values into the fields. Those values are still unset unless getUserInfo has already run.
        canEdit =!canEdit;
        setEditEnable();
        if(canEdit){
            realNameEdit.setText(realName);
            loginNameEdit.setText(loginName);
            userEmailEdit.setText(emailNumber);
            userPhoneEdit.setText(phoneNumber);
        }
    }

    //保存修改的用户信息
    private void saveUserInfo() {
        // Collects only fields that differ from the loaded baseline, keyed by the server's names.
        // A form with no changes still sends an empty map. Before getUserInfo answers, the
        // baseline is null, so every field counts as changed.
        HashMap<String,String> paramsMap = new HashMap<>();
        if(!loginNameEdit.getText().toString().equals(loginName)){
            paramsMap.put("loginName",loginNameEdit.getText().toString());
        }
        // An emptied phone field is never sent, so the number cannot be cleared this way; a
        // changed non-empty number is sent.
        if(!TextUtils.isEmpty(userPhoneEdit.getText().toString()) && !userPhoneEdit.getText().toString().equals(phoneNumber)){
            paramsMap.put("tel",userPhoneEdit.getText().toString());
        }
        if(!realNameEdit.getText().toString().equals(realName)){
            paramsMap.put("userName",realNameEdit.getText().toString());
        }
        // A changed email must pass Utils.isEmail. If it fails, a toast is shown and nothing is
        // sent, not even the other changed fields.
        if(!userEmailEdit.getText().toString().equals(emailNumber)){
            if(!Utils.isEmail(userEmailEdit.getText().toString())){
                ToastUtils.showShort("请输入正确的邮箱地址");
                return;
            }
            paramsMap.put("mail",userEmailEdit.getText().toString());
        }
        mPresenter.updateUserInfo(paramsMap);
    }

    @OnClick({R.id.user_img,R.id.btn_user_save,R.id.btn_exit_login})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.user_img:
                // The avatar popup opens only in edit mode.
                if(null != window && canEdit){
                    window.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            // Toggles edit mode. Entering it discards typed text by reloading the baseline values;
            // leaving it keeps the text but disables the fields.
            case R.id.right_tv:
                canEdit = !canEdit;
                setEditEnable();
                if(canEdit){
                    realNameEdit.setText(realName);
                    loginNameEdit.setText(loginName);
                    userEmailEdit.setText(emailNumber);
                    userPhoneEdit.setText(phoneNumber);
                }
                break;
            case R.id.btn_exit_login:
                OkrBaseApplication.getApplication().exitLoginRemainLoginName();
                SysUtils.startToLoginActivity(this);
                break;
            // Popup button. Once camera permission is granted, the target file's path goes into
            // picList before the camera launches. This is needed because the TAKE_PHOTO branch of
            // onActivityResult reads the path from picList, not from the returned intent.
            case R.id.bt_pop_camera:
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean permissionGranted) {
                        if (permissionGranted) {
                            File takePhotoImageFile = CompressUtil.getFile();
                            picList.clear();
                            picList.add(takePhotoImageFile.getAbsolutePath());
                            ImageUtil.toTakePhoto(takePhotoImageFile, mActivity,TAKE_PHOTO);
                            window.dismiss();
                        }
                    }
                });
                break;
            case R.id.cancel:
                window.dismiss();
                break;
            // Popup button. After storage permission is granted, it opens the picker for one image
            // without its camera option; the chosen paths come back under
            // CHOOSE_IMAGE_REQUEST_CODE.
            case R.id.bt_pop_album:

                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean permissionGranted) {
                        if (permissionGranted) {
                            Intent intent = new Intent(mContext,
                                    MultiImageSelectorActivity.class);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                            startActivityForResult(intent, CHOOSE_IMAGE_REQUEST_CODE);
                            window.dismiss();
                        }
                    }
                });
                break;
            //更新用户信息
            case R.id.btn_user_save:
                // With a new picture, the upload runs first and onFileUpload calls saveUserInfo
                // afterwards; otherwise the fields are saved directly.
                if (picList.isEmpty()) {
                    saveUserInfo();
                } else {
                    saveUserImg();
                }
                break;
        }
    }

    /**
     * Applies canEdit to the UI. In edit mode, save replaces logout and the right title text
     * offers cancel; the login name stays read-only in both modes.
     */
    private void setEditEnable(){
        if(canEdit){
            exitLoginBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.VISIBLE);
        }else {
            exitLoginBtn.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
        }
        rightTv.setText(canEdit ? "取消" : "编辑");
        saveBtn.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        realNameEdit.setEnabled(canEdit);
        loginNameEdit.setEnabled(false);
        userPhoneEdit.setEnabled(canEdit);
        userEmailEdit.setEnabled(canEdit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, the album branch replaces picList with the picked paths, while the camera
        // branch already has its path from the click handler.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_IMAGE_REQUEST_CODE) {
                picList.clear();
                picList.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                loadUserImg();
            } else if (requestCode == TAKE_PHOTO) {
                loadUserImg();
            }
        } else if (requestCode == TAKE_PHOTO) {
            picList.clear();
        }
    }
    /**
     * Previews picList's first path in the avatar view. A missing file only prints a stack trace,
     * and if BitmapFactory cannot decode the data, the null bitmap it returns is passed on as is.
     */
    private void loadUserImg() {
        try {
            if (picList.isEmpty()) return;
            FileInputStream inputStream = new FileInputStream(picList.get(0));
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                userImg.setImageBitmap(bitmap);
            } finally {
                // Close failures are ignored because the bitmap has already been read.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    //上传用户图片
    private void saveUserImg() {
        // Loading is hidden here only when compression fails, and that failure ends the save
        // without sending the text fields.
        showLoading("图片压缩上传中，请稍候...");
        CompressUtil.compressImage(picList, new CompressUtil.CompressResultListener() {
            @Override
            public void onSuccess(List<String> pathList) {
                // The guard checks picList, not the returned pathList. The first compressed path
                // is uploaded with this activity as the listener, which leads to onFileUpload.
                if (picList == null || picList.size() <= 0) return;
                userImageUrl = pathList.get(0);
                FileUploadUtil.uploadUserImg(EditUserInfoActivity.this,userImageUrl,EditUserInfoActivity.this);
            }
            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }
    @Override
    public void onFileUpload(BaseBean bean) {
        // saveUserInfo runs whether or not the upload succeeded; only the toast depends on the
        // result.
        if(bean.isSuccess()){
            ToastUtils.showShort("上传成功");
        }

        saveUserInfo();

    }

    @Override
    public void updateUserInfo(BaseBean bean) {
        // Success leaves edit mode and closes the screen. Failure keeps canEdit true and shows the
        // server's message when there is one.
        if(bean.isSuccess()){
            canEdit = false;
            ToastUtils.showShort("保存成功");
            finish();
        }else{
            canEdit = true;
            if(!TextUtils.isEmpty(bean.getMessage())){
                ToastUtils.showShort(bean.getMessage());
            }
        }
    }

    @Override
    public void getUserInfo(JSONObject userJsonObject) {
        // A null response, or one without a data object, leaves both the fields and the baseline
        // untouched.
        if (userJsonObject != null) {
            JSONObject dataJson = userJsonObject.optJSONObject("data");
            if (dataJson != null) {
                // Each value goes through checkNull, so missing keys and JSON nulls become empty
                // strings; setEditEnable then reapplies the current mode.
                loginName = checkNull(dataJson.optString("loginName"));
                phoneNumber = checkNull(dataJson.optString("tel"));
                realName = checkNull(dataJson.optString("userName"));
                emailNumber = checkNull(dataJson.optString("mail"));
                realNameEdit.setText(realName);
                loginNameEdit.setText(loginName);
                userEmailEdit.setText(emailNumber);
                userPhoneEdit.setText(phoneNumber);
                setEditEnable();
            }
        }
    }


    /**
     * org.json's optString returns the text null for a JSON null, so that literal is treated as
     * empty; for example, a mail value of null becomes "".
     */
    private String checkNull(String s) {
        return TextUtils.isEmpty(s) || s.equals("null") ? "" : s;
    }

    // 设置用户头像
    private void updateAvatar(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            return;
        }
        File file = new File(filepath);

        // Uploads the file to the NIM object storage as image/jpeg and keeps the future in
        // uploadAvatarFuture.
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String url, Throwable exception) {
                // Only a 200 result with a non-empty URL goes on to set the account's AVATAR
                // field. Only a 200 from that update then calls ImageUtil.changeCheckSum for the
                // current user id.
                if (code == 200) {
                    if (!TextUtils.isEmpty(url)) {
                        UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {
                                if (code == 200) {
                                    ImageUtil.changeCheckSum(String.valueOf(LocalData.getInstance().getUser().getUserid()));
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
