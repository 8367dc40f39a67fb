/*
 * Shows the signed-in user's profile header and a menu on this tab, and sends each tap either to
 * another screen or to a share flow. initData fills in the name, avatar and position from
 * LocalData. It also obtains the RxErrorHandler that requestPermission later hands to
 * PermissionUtil, so sharing depends on initData having run first. Both share entries go through
 * UMengShare. On API 23 and later it first asks for storage, location and phone-state permissions.
 * doShare then opens a ShareAction with a web card from getShareUMWeb, and shareListener reports
 * the outcome as a toast.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.common.ISelfView;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.ActionPlanManageActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.OpinionFeedbackActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.SettingActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityAndTopicListActivity;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyFragment extends BaseFragment implements ISelfView {

    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.tvPosition)
    TextView tvPosition;

    /**
     * Set in initData and passed to PermissionUtil in requestPermission; it stays null until
     * initData has run.
     */
    RxErrorHandler mErrorHandler;

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static MyFragment getInstance(Bundle bundle) {
        MyFragment myFragment = new MyFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();
        // Falls back to an empty string when the stored name is null, empty or only whitespace, so
        // a name of "  " shows nothing.
        nameTv.setText(StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName()) ? "" : LocalData.getInstance().getUser().getUserName());
        // The avatar is looked up by the numeric user id converted to a string.
        ImageUtil.loadUserImgById(userImg, String.valueOf(LocalData.getInstance().getUser().getUserid()));
        // A null or empty position shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(LocalData.getInstance().getUser().getPosition())) {
            tvPosition.setText("暂无职位");
        } else {
            tvPosition.setText(LocalData.getInstance().getUser().getPosition());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar each time the fragment resumes, so a picture changed on another
        // screen shows up on return.
        ImageUtil.loadUserImgById(userImg, String.valueOf(LocalData.getInstance().getUser().getUserid()));
    }

    /**
     * One handler serves all thirteen listed ids, and each id has its own case.
     */
    @OnClick({R.id.share_layout, R.id.top_layout, R.id.tvProject, R.id.tvStructure, R.id.tvMyDept, R.id.tvInviteMember, R.id.tvExternalContact, R.id.tvTask, R.id.tvActionPlan, R.id.tvFeedback, R.id.tvSetting, R.id.tvMyAudit, R.id.tvMyGroup})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.top_layout:
                // Passes the tapped view along with the user id to the homepage screen.
                PersonalHomepageActivity.startActivity(getActivity(), view, LocalData.getInstance().getUser().getUserid());
                break;
            case R.id.tvActionPlan:
                SysUtils.startActivity(getActivity(), ActionPlanManageActivity.class);
                break;
            case R.id.tvExternalContact:
                SysUtils.startActivity(getActivity(), CustomerManageActivity.class);
                break;
            case R.id.tvFeedback:
                SysUtils.startActivity(getActivity(), OpinionFeedbackActivity.class);
                break;
            case R.id.tvInviteMember:
                // The share URL is the data of the BaseBean passed to onShareSuccess, cast to
                // String. The failure path only shows a toast and shares nothing.
                Utils.shareApp(this, new Utils.ShareAppListener() {
                    @Override
                    public void onShareSuccess(BaseBean baseBean) {
                        UMengShare((String) baseBean.getData(), "OKR邀请您的加入,新用户注册后,扫码下载即可使用");
                    }

                    @Override
                    public void onShareFailed() {
                        ToastUtils.showShort("获取链接地址错误");
                    }
                });
                break;
            case R.id.tvMyAudit:
                SysUtils.startActivity(getActivity(), SalePbcListActivity.class);
                break;
            case R.id.tvMyDept:
                // Opens the contacts screen scoped to the user's own department through title,
                // deptName and deptId extras. The structure case below reuses the same screen with
                // only a title.
                Bundle deptBundle = new Bundle();
                deptBundle.putString("title", "我的部门");
                deptBundle.putString("deptName", LocalData.getInstance().getUser().getDepName());
                deptBundle.putString("deptId", LocalData.getInstance().getUser().getDepid());
                SysUtils.startActivity(getActivity(), CommonContactsActivity.class, deptBundle);
                break;
            case R.id.tvMyGroup:
                SysUtils.startActivity(getActivity(), MyChatTeamActivity.class);
                break;
            case R.id.tvProject:
                // Started through the Kotlin companion object with mContext, unlike the other
                // cases, which pass getActivity().
                TaskListActivity.Companion.startActivity(mContext);
                break;
            case R.id.tvSetting:
                SysUtils.startActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.tvStructure:
                Bundle structureBundle = new Bundle();
                structureBundle.putString("title", "组织架构");
                SysUtils.startActivity(getActivity(), CommonContactsActivity.class, structureBundle);
                break;
            case R.id.tvTask:
                SysUtils.startActivity(getActivity(), ActivityAndTopicListActivity.class);
                break;
            case R.id.share_layout:
                // The link is read from the "OKR" preferences file under "version_url", with an
                // empty default. A blank or whitespace-only value shows a failure toast and leaves
                // the switch before any permission request.
                String url = SPUtils.getInstance("OKR").getString("version_url", "");
                if (StringUtils.isTrimEmpty(url)) {
                    ToastUtils.showShort("分享失败");
                    break;
                }
                UMengShare(url, "OKR邀请您的加入,点击下载App");
                break;
        }
    }

    /**
     * Runtime permission requests exist only from API 23, so older devices share at once. On newer
     * devices a false callback drops the share without any message.
     */
    private void UMengShare(String url, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(haveAuth -> {
                if (haveAuth) {
                    doShare(url, description);
                }
            });
        } else {
            doShare(url, description);
        }
    }

    private void doShare(String url, String description) {
        // The share panel lists only SHARE_MEDIA.WEIXIN, carries the card from getShareUMWeb, and
        // reports its outcome to shareListener.
        new ShareAction(getActivity()).withMedia(getShareUMWeb(url, description)).setDisplayList(SHARE_MEDIA.WEIXIN).setCallback(shareListener).open();
    }

    private void requestPermission(PermissionUtil.PermissionRequestListener listener) {
        // These three permissions are requested together, and checkHavePermission has a message
        // for each of them.
        String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE};
        // A full grant reports true directly. Both failure callbacks re-check the reported list
        // with PackageManager, so an entry that turns out to be granted does not block the share.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                listener.permissionRequestCallback(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                checkHavePermission(permissions, listener);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                checkHavePermission(permissions, listener);
            }
        }, new RxPermissions(this), mErrorHandler, permissions);
    }

    /**
     * 检测现有权限列表
     *
     * @param permissions 申请权限列表
     */
    private void checkHavePermission(List<String> permissions, PermissionUtil.PermissionRequestListener listener) {
        // Collects one explanatory text per missing permission. READ and WRITE external storage
        // share the storage text, and ids not covered by the switch add nothing. For example, if
        // only ACCESS_FINE_LOCATION is denied, the builder holds just the location text, the
        // dialog opens and the listener is not called. If the list is empty or every entry is
        // granted, the string stays empty and the listener receives true.
        StringBuilder pStringBuilder = new StringBuilder();
        PackageManager pkgManager = mContext.getPackageManager();
        boolean writePermission = true;
        for (int i = 0; i < permissions.size(); i++) {
            // Checks against a fixed package name. The flag is overwritten on each pass, so only
            // the current entry decides whether its text is added.
            writePermission = (pkgManager.checkPermission(permissions.get(i), "com.galtevel.okrmanagement") == PackageManager.PERMISSION_GRANTED);
            if (!writePermission) {
                switch (permissions.get(i)) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        pStringBuilder.append(getResources().getString(R.string.StorageMsg));
                        break;
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        pStringBuilder.append(getResources().getString(R.string.LocationMsg));
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        pStringBuilder.append(getResources().getString(R.string.PhoneMsg));
                        break;
                    default:
                        break;
                }
            }
        }
        String NotePermissions = pStringBuilder.toString();
        if (!TextUtils.isEmpty(NotePermissions)) {
            showMissingPermissionDialog(NotePermissions);
        } else {
            // The listener may be null here; in that case nothing is reported.
            if (listener != null) {
                listener.permissionRequestCallback(true);
            }
        }
    }

    /**
     * 显示提示信息
     *
     * @param missingPermissions 提示信息
     */
    private void showMissingPermissionDialog(String missingPermissions) {
        // The message is the start text, then the concatenated missing-permission texts, then the
        // closing text.
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getResources().getString(R.string.startMsg)).append(missingPermissions).append(getResources().getString(R.string.lastMsg));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(sBuffer.toString());
        // This is the dialog's only button. With setCancelable(false), leaving the dialog requires
        // this button, which calls doSomeThingAfterCheckPermission before dismissing.
        builder.setNegativeButton(R.string.sure, (dialog, which) -> {
            doSomeThingAfterCheckPermission();
            dialog.dismiss();
        });
        builder.setCancelable(false);
        builder.show();
    }

    public void doSomeThingAfterCheckPermission() {

    }

    /**
     * Only result and error show toasts; start and cancel are ignored, so a cancelled share gives
     * no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The thumbnail is attached only while the fragment has an activity. A detached fragment still
     * gets a card with title and description but no image.
     */
    private UMWeb getShareUMWeb(String url, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle("OKR");
        web.setDescription(description);
        if (getActivity() != null) {
            web.setThumb(new UMImage(getActivity(), R.mipmap.logo_corner));
        }
        return web;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
