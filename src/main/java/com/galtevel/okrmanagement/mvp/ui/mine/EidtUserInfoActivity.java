/*
 * Lets the signed-in user view and edit their profile (real name, login name, phone, email) and
 * their avatar. Dagger injects a presenter, which fetches the profile and answers through
 * getUserInfo; there the values are cached and shown. Saving through updateUserInfo sends only the
 * fields that changed. Picking an avatar from the album or the camera fills picList. On save that
 * picture is compressed and uploaded, then pushed to the IM library's cloud storage, and the text
 * fields are saved right after. The canEdit flag is shared by the click, focus and result handlers
 * and decides which buttons show and whether the fields accept input.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.common.util.log.LogUtil;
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
import com.galtevel.okrmanagement.utils.SysUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

/**
 * @描述：用户资料编辑界面
 */
public class EidtUserInfoActivity extends OkrBaseActivity<UserInfoPresenter> implements View.OnClickListener,
        FileUploadUtil.FileUploadDeleteListener,UserInfoContract.View{

    /**
     * Request code for the album picker, matched again in onActivityResult.
     */
    public static final int CHOOSE_IMAGE_REQUEST_CODE = 1;// 选取照片
    /**
     * Request code for the camera capture, matched in onActivityResult, including the cancelled
     * case.
     */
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
    AbortableFuture<String> uploadAvatarFuture; // 上传中途可以取消
    /**
     * True while the form is in edit mode. initData flips it to true, a successful save sets it
     * false and a failed save sets it true again.
     */
    private boolean canEdit = false;
    /**
     * These four fields hold the last profile values from the server after checkNull. saveUserInfo
     * compares the fields against them, and the focus listeners copy them back into fields left
     * empty.
     */
    private String realName;
    private String loginName;
    private String phoneNumber;
    private String emailNumber;
    private SelectPicPopupWindow window;
    /**
     * Holds at most one path, because the album picker allows one pick and the camera case clears
     * the list before adding. A non-empty list makes save go through the image upload first.
     */
    private ArrayList<String> picList = new ArrayList<>();//用户图像文件list
    /**
     * Set only once compression succeeds. onFileUpload uses it to start the avatar push.
     */
    private String userImageUrl;//压缩后的用户图像本地路径
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initData, saveUserInfo and the presenter callbacks
        // depend on.
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("编辑资料");
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup gets this activity as its click listener, so its album, camera and cancel
        // buttons are handled in onClick.
        window = new SelectPicPopupWindow(this,this);
        // The answer comes back through getUserInfo, which replaces the text set below with the
        // server values.
        mPresenter.getUserInfo();
        LoginBean user = LocalData.getInstance().getUser();
        // A current timestamp is added as a query parameter so each visit requests a distinct
        // image URL. The token is passed as the _csrf parameter.
        String imgPath = "https://okr-server.example:16443/user/getImage?_csrf="+GlobalConstants.token+ "&" +"t="+System.currentTimeMillis();
        ImageUtil.loadImage(userImg, imgPath,  R.drawable.user_img_default);
        // Shows the locally stored name until the server profile arrives.
        realNameEdit.setText(user.getUserName());

        // When the phone field gains focus in edit mode, it is cleared for new input. Real name or
        // email fields left empty are refilled from the cached values, so an abandoned field falls
        // back to its server value and saveUserInfo then leaves it out.
        userPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (canEdit && hasFocus){
                    userPhoneEdit.setText("");
                    if(TextUtils.isEmpty(realNameEdit.getText().toString())) {
                        realNameEdit.setText(realName);
                    }
                    if(TextUtils.isEmpty(userEmailEdit.getText().toString())) {
                        userEmailEdit.setText(emailNumber);
                    }
                }
            }
        });
        realNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (canEdit && hasFocus){
                    realNameEdit.setText("");
                }
                // These refills run on any focus change, gained or lost, whether or not the form
                // is editable.
                if(TextUtils.isEmpty(userPhoneEdit.getText().toString())) {
                    userPhoneEdit.setText(phoneNumber);
                }
                if(TextUtils.isEmpty(userEmailEdit.getText().toString())) {
                    userEmailEdit.setText(emailNumber);
                }
            }
        });
        userEmailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (canEdit && hasFocus){
                    userEmailEdit.setText("");
                }
                // The email listener refills the real name and the login name instead of the
                // phone.
                if(TextUtils.isEmpty(realNameEdit.getText().toString())) {
                    realNameEdit.setText(realName);
                }
                if(TextUtils.isEmpty(loginNameEdit.getText().toString())) {
                    loginNameEdit.setText(loginName);
                }
            }
        });
        // The screen starts in edit mode: canEdit goes from false to true, the save button shows,
        // the fields are enabled and whatever cached values exist at this point are copied in.
        canEdit = !canEdit;
        setEditEnable();
        if (canEdit){
            realNameEdit.setText(realName);
            loginNameEdit.setText(loginName);
            userEmailEdit.setText(emailNumber);
            userPhoneEdit.setText(phoneNumber);
        }
    }
    /**
     * loginName is always sent; tel, userName and mail are sent only when the field text differs
     * from the cached value. Example: cached phone "123" with field "123" leaves tel out, while
     * field "456" sends tel=456.
     */
    private void saveUserInfo(){
        HashMap params = new HashMap<>();
        params.put("loginName",loginNameEdit.getText().toString());
        if (!userPhoneEdit.getText().toString().equals(phoneNumber)){
            params.put("tel",userPhoneEdit.getText().toString());
        }
        if (!realNameEdit.getText().toString().equals(realName)){
            params.put("userName",realNameEdit.getText().toString());
        }
        if (!userEmailEdit.getText().toString().equals(emailNumber)){
            params.put("mail",userEmailEdit.getText().toString());
        }
        mPresenter.updateUserInfo(params);
    }
    @OnClick({R.id.user_img,R.id.btn_user_save,R.id.btn_exit_login})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exit_login:
                // Logs out through the application object and returns to the login screen.
                OkrBaseApplication.getApplication().exitLoginRemainLoginName();
                SysUtils.startToLoginActivity(this);
                break;
            // Toggles edit mode as initData does. Entering edit mode resets every field to the
            // cached values; leaving it keeps the typed text but disables the fields.
            case R.id.right_tv:
                canEdit = !canEdit;
                setEditEnable();
                if (canEdit){
                    realNameEdit.setText(realName);
                    loginNameEdit.setText(loginName);
                    userEmailEdit.setText(emailNumber);
                    userPhoneEdit.setText(phoneNumber);
                }

                break;
            case R.id.btn_user_save:
                // With no picked image, the text is saved at once. Otherwise the image is
                // compressed and uploaded first, and onFileUpload then saves the text.
                if (picList.isEmpty()){
                    saveUserInfo();
                }else {
                    saveUserImg();
                }

                break;
            case R.id.user_img:
                // Tapping the avatar opens the picker only in edit mode.
                if (null != window && canEdit) {
                    window.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.cancel:
                window.dismiss();
                break;
            case R.id.bt_pop_album: {//相册
                // 从相册中选取图片,只能单选
                Intent intentPhoto = new Intent(this, MultiImageSelectorActivity.class);
                // whether show camera
                intentPhoto.putExtra("show_camera", false);

                // max select numbers
                intentPhoto.putExtra("max_select_count", 1);

                // select mode（single or multiple）
                intentPhoto.putExtra("select_count_mode", 1);
                // The picked path comes back in onActivityResult under the "select_result" extra.
                startActivityForResult(intentPhoto, CHOOSE_IMAGE_REQUEST_CODE);
                window.dismiss();
                break;
            }
            case R.id.bt_pop_camera: {//照相
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The target path goes into picList before launch because the camera writes to
                // that file and returns no path. onActivityResult clears it if the capture is
                // cancelled.
                File image = CompressUtil.getFile();
                Uri uri = Uri.fromFile(image);
                picList.clear();
                picList.add(image.getAbsolutePath());
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intentCamera, TAKE_PHOTO);
                window.dismiss();
                break;
            }
            default:
                break;
        }


    }

    /**
     * Edit mode shows save, hides logout, labels the title button for cancelling and enables the
     * four text fields; view mode does the reverse.
     */
    private void setEditEnable(){
        if (canEdit){
            exitLoginBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.VISIBLE);
        }else {
            exitLoginBtn.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
        }
        rightTv.setText(canEdit? "取消":"编辑");
        saveBtn.setVisibility(canEdit? View.VISIBLE:View.GONE);
        realNameEdit.setEnabled(canEdit);
        loginNameEdit.setEnabled(canEdit);
        userPhoneEdit.setEnabled(canEdit);
        userEmailEdit.setEnabled(canEdit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST_CODE://相册获取
                    picList.clear();
                    // An album pick replaces any earlier path, including one left by the camera.
                    picList.addAll(data.getStringArrayListExtra("select_result"));
                    loadUserImg();
                    break;
                case TAKE_PHOTO://拍照获取
                    // The camera path is already in picList, so it only needs to be shown.
                    loadUserImg();
                    break;
            }
        } else if (requestCode == TAKE_PHOTO) {
            // A cancelled capture drops its target path, so the next save goes straight to the
            // text fields.
            picList.clear();
        }
    }

    /**
     * 加载用户图像
     */
    private void loadUserImg(){
        // Decodes the first path into a bitmap and shows it as the avatar. The stream is closed in
        // finally and close errors are ignored. A missing file is only logged, and the avatar
        // stays unchanged.
        try {
            if (picList.isEmpty()) {
                return;
            }
            FileInputStream in = new FileInputStream(picList.get(0));
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            userImg.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户图像
     */
    private void saveUserImg(){
        // The loading indicator stays up through compression. Only the failure branch hides it
        // here.
        showLoading("图片压缩上传中，请稍候...");
        CompressUtil.compressImage(picList, new CompressUtil.CompressResultListener() {
            @Override
            public void onSuccess(List<String> path) {
                if (picList != null && picList.size() > 0) {
                    // One path goes in, so the first compressed path is the avatar. The upload
                    // result arrives in onFileUpload.
                    userImageUrl = path.get(0);
                    FileUploadUtil.uploadUserImg(userImageUrl, EidtUserInfoActivity.this);
                }
            }

            @Override
            public void onFailed() {
                // On failure nothing is uploaded or saved.
                hideLoading();
            }
        });
    }


    @Override
    public void onFileUpload(BaseBean bean) {
        // Only the toast depends on success. The avatar push and the text save both run even when
        // the upload reports failure.
        if (bean.isSuccess()) {
            ToastUtils.showShort("上传成功");
        }
        if (!TextUtils.isEmpty(userImageUrl)){
            updateAvatar(userImageUrl);
        }
        saveUserInfo();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void updateUserInfo(BaseBean baseBean) {
        // Success leaves the screen. Failure keeps edit mode on and shows the server message if
        // there is one.
        if (baseBean.isSuccess()){
            canEdit = false;
            ToastUtils.showShort("保存成功");
            finish();
        }else {
            canEdit = true;
            if (!TextUtils.isEmpty(baseBean.getMessage())){
                ToastUtils.showShort(baseBean.getMessage());
            }
        }
    }

    @Override
    public void getUserInfo(JSONObject json) {
        // Expects the profile under "data". A missing or null object leaves the cache and the
        // fields unchanged.
        if (json != null)  {
            JSONObject jsonObject = json.optJSONObject("data");
            if (jsonObject != null)  {
                loginName = checkNull(jsonObject.optString("loginName"));
                phoneNumber = checkNull(jsonObject.optString("tel"));
                realName = checkNull(jsonObject.optString("userName"));
                emailNumber = checkNull(jsonObject.optString("mail"));
                realNameEdit.setText(realName);
                loginNameEdit.setText(loginName);
                userEmailEdit.setText(emailNumber);
                userPhoneEdit.setText(phoneNumber);
                setEditEnable();
            }
        }
    }

    /**
     * optString returns the text "null" for a JSON null value, so both that and an empty value
     * become "".
     */
    private String checkNull(String value){
        if (TextUtils.isEmpty(value) || value.equals("null")){
            value = "";
        }
        return value;
    }
    /**
     * 上传头像,云信注册的云存储
     * @param avatarUrl 头像本地文件路径
     */
    private void updateAvatar(String avatarUrl) {
        // Empty paths are skipped, so nothing is uploaded before compression has set a path.
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        File file = new File(avatarUrl);

        LogUtil.i(TAG, "start upload avatar, local file path=" + file.getAbsolutePath());

        // Uploads the file to the IM library's storage as image/jpeg. The future is kept in the
        // field while the request runs.
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        // Only code 200 with a non-empty URL counts as success; other results are dropped without
        // feedback.
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String url, Throwable exception) {
                // 上传成功
                if (code == 200 && !TextUtils.isEmpty(url)) {
                    // 将url同步更新到servers
                    LogUtil.i(TAG, "upload avatar success, url =" + url);

                    // Writes the returned URL to the IM profile's avatar field and ignores the
                    // outcome.
                    UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {

                        }
                    });
                }
            }
        });

    }
}
