/*
 * Shows a screen that guides the user through the permissions that keep location tracking alive in
 * the background. initData fills in the numbered steps. A battery-optimization step appears only
 * on API 23 and up, and its button shows whether the app is already exempt. A brand-specific
 * keep-alive guide comes from the first brand check that matches. onClick opens a help page, the
 * auto-start settings or the system's battery-exemption request, and onActivityResult re-reads the
 * exemption state afterwards. The button's text doubles as state, because onClick tests it.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.AutoRunUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.SystemHelper;

public class LocusAuthoritySettingActivity extends OkrBaseActivity {
    /**
     * These fields are filled by the companion binding class and set back to null by its unbind.
     */
    @BindView(R.id.battery_setting_layout)
    LinearLayout batterySettingLayout;
    @BindView(R.id.battery_setting_desc_tv)
    TextView batterySettingDescTv;
    @BindView(R.id.background_run_desc_tv)
    TextView backgroundRunDescTv;
    @BindView(R.id.battery_setting_tv)
    TextView batterySettingTv;
    @BindView(R.id.background_run_setting_tv)
    TextView backgroundRunSettingTv;
    @BindView(R.id.tvPhoneName)
    TextView tvPhoneName;
    @BindView(R.id.tvSettingWhiteList)
    TextView tvSettingWhiteList;

    /**
     * Sets the title text and returns the layout resource id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("轨迹权限设置");
        return R.layout.activity_authority_locus_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The battery-optimization exemption request exists from API 23 on. Below that the whole
        // battery row is hidden and the background-run step drops from number 5 to 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            batterySettingLayout.setVisibility(View.VISIBLE);
            backgroundRunDescTv.setText("5.允许品行者后台运行");
            // Not exempt: the button gets the quick-setup label in white on the theme background,
            // which makes it actionable in onClick. Already exempt: it gets a grey "enabled" label
            // on white, which onClick ignores.
            if (!SystemHelper.isIgnoringBatteryOptimizations(this)) {
                batterySettingTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                batterySettingTv.setText("快速设置");
                batterySettingTv.setBackgroundResource(R.drawable.rect_rounded_left_right_arc_color_theme);
            } else {
                batterySettingTv.setTextColor(ContextCompat.getColor(this, R.color.text_color_888888));
                batterySettingTv.setText("已开启");
                batterySettingTv.setBackgroundResource(R.drawable.drawable_white_bg);
            }
        } else {
            batterySettingLayout.setVisibility(View.GONE);
            backgroundRunDescTv.setText("4.允许品行者后台运行");
        }

        // The first matching brand wins, checked in the order Huawei, Xiaomi, VIVO, OPPO; any
        // other device gets generic advice. Every label here starts with "6.".
        if (SystemHelper.isHuawei()) { // 手机品牌为华为
            tvPhoneName.setText("6.华为手机后台保活方法");
            tvSettingWhiteList.setText("1).打开任务切换界面----将当前app向下拖动即可出现锁定图标.\n" +
                    "2).打开手机系统设置----点击“电池”选项----再点击“耗电排行”----点击要开启的app----点击应用启动管理----关闭自动管理----打开允许后台活动.");
        } else if (SystemHelper.isXiaomi()) { // 手机品牌为小米
            tvPhoneName.setText("6.小米手机后台保活方法");
            tvSettingWhiteList.setText("1).打开任务切换界面----长按app视图会出现锁图标，点击锁图标即可，或者将当前app向下拖动即可.\n" +
                    "2).低版本：打开手机系统设置----点击“电池”选项----再点击“应用智能省电”----点击要开启的app----选中无限制；\n" +
                    "3).高版本：打开手机系统设置----点击“电池”选项----点击右上角设置图标----再点击“应用智能省电”----点击要开启的app----选中无限制.");
        } else if (SystemHelper.isVIVO()) { // 手机品牌为VIVO
            tvPhoneName.setText("6.VIVO手机后台保活方法");
            tvSettingWhiteList.setText("1).打开任务切换界面----点击app右上角的锁图标使其变为锁定状态，或者将当前app向下拖动即可.\n" +
                    "2).打开手机系统设置----点击“电池”选项----再点击“后台高耗电”----开启高耗电的app的开关.");
        } else if (SystemHelper.isOPPO()) {  // 手机品牌为OPPO
            tvPhoneName.setText("6.OPPO手机后台保活方法");
            tvSettingWhiteList.setText("1).打开任务切换界面----点击app右上角图标后会出现“锁定”按钮，点击锁定即可，或者将当前app向下拖动即可.\n" +
                    "2).低版本：打开手机系统设置----点击“电池”选项----再点击“耗电保护”----点击要开启的app----关闭“后台冻结”开关和“检测到异常时自动优化”开关；\n" +
                    "3).高版本：打开手机系统设置----点击“电池”选项----关闭“智能耗电保护”开关----再点击“自定义耗电保护”----点击要开启的app----选中允许后台运行.");
        } else {
            tvPhoneName.setText("6.其他手机后台保活方法");
            tvSettingWhiteList.setText("请自行百度自己机型的设置方法，主要包括应用进程锁定、应用允许后台运行，举例： 华为手机进程锁定，华为手机应用允许后台运行.");
        }
        // With the battery step hidden, the steps run 1 to 5. For example, "6.OPPO…" becomes
        // "5.OPPO…". The pattern is anchored with ^, so only a leading "6." changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tvPhoneName.setText(tvPhoneName.getText().toString().replaceFirst("^6\\.", "5."));
        }
    }

    /**
     * Left empty: this screen takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * All three ids share this handler and are told apart by view id.
     */
    @OnClick({R.id.alive_help_tv, R.id.battery_setting_tv, R.id.background_run_setting_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alive_help_tv: // 前往机型保活教程说明
                SysUtils.startActivity(this, LocusSettingHelpActivity.class);
                break;
            case R.id.background_run_setting_tv: // 前往自启动设置
                AutoRunUtil.startToAutoStartSetting(this);
                break;
            case R.id.battery_setting_tv: // 前往设置耗电白名单
                // Acts only while the label is exactly the quick-setup string set in initData and
                // onActivityResult, so those strings must stay identical; once the label reads
                // "enabled", taps do nothing.
                if ("快速设置".equals(batterySettingTv.getText().toString())) {
                    // The API level and the live exemption state are checked again before the
                    // system request is sent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!SystemHelper.isIgnoringBatteryOptimizations(this)) {
                            try {
                                // The package: URI points the system request at this app. Any
                                // failure to start it is only printed, and the screen stays as it
                                // was. The result comes back with request code 666.
                                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 666);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            default:
        }
    }

    /**
     * 设置引导
     */
    private boolean gotoSetting() {
        // Checks eight brands in a fixed order and calls the first matching SystemHelper routine,
        // returning true; it returns false when none match.
        if (SystemHelper.isHuawei()) {
            SystemHelper.goHuaweiSetting(this);
            return true;
        } else if (SystemHelper.isXiaomi()) {
            SystemHelper.goXiaomiSetting(this);
            return true;
        } else if (SystemHelper.isOPPO()) {
            SystemHelper.goOPPOSetting(this);
            return true;
        } else if (SystemHelper.isVIVO()) {
            SystemHelper.goVIVOSetting(this);
            return true;
        } else if (SystemHelper.isMeizu()) {
            SystemHelper.goMeizuSetting(this);
            return true;
        } else if (SystemHelper.isSamsung()) {
            SystemHelper.goSamsungSetting(this);
            return true;
        } else if (SystemHelper.isLeTV()) {
            SystemHelper.goLetvSetting(this);
            return true;
        } else if (SystemHelper.isSmartisan()) {
            SystemHelper.goSmartisanSetting(this);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code, so the battery button is re-read whenever a started activity
        // returns. It applies the same two states as initData, and nothing changes below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 刷新忽略电池优化的状态
            if (!SystemHelper.isIgnoringBatteryOptimizations(this)) {
                batterySettingTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                batterySettingTv.setText("快速设置");
                batterySettingTv.setBackgroundResource(R.drawable.rect_rounded_left_right_arc_color_theme);
            } else {
                batterySettingTv.setTextColor(ContextCompat.getColor(this, R.color.text_color_888888));
                batterySettingTv.setText("已开启");
                batterySettingTv.setBackgroundResource(R.drawable.drawable_white_bg);
            }
        }
    }
}
