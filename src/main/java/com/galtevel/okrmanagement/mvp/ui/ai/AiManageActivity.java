/*
 * Hosts the Ai list screen: it sets up the title bar, embeds an AiFragment built from the "b"
 * bundle of the launching intent, and wires a filter popup whose three selected values reload that
 * fragment. Header icons open the filter or a search screen and the add button opens the create
 * screen with the same bundle. For meeting-related launches the filter and search icons are
 * hidden. On destroy it posts an event, and it forwards activity results to the embedded fragment.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;

public class AiManageActivity extends OkrBaseActivity {
    private AiFilterPopup mAiFilterPopup;

    private AiFragment aiFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate. The title bar views are set up here
        // before that layout is applied.
        titleTv.setText("督办管理");
        oneRightImg.setImageResource(R.drawable.query_color_theme);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) oneRightImg.getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(20);
        layoutParams.height = ConvertUtils.dp2px(20);
        twoRightImg.setImageResource(R.drawable.search_blue);
        return R.layout.activity_ai_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bundle may be null when the launcher passed none. The null checks below then skip
        // the meeting cases, and the fragment is built from null.
        Bundle bundle = getIntent().getBundleExtra("b");
        aiFragment = AiFragment.getInstance(bundle);
        addFragment(aiFragment, R.id.content_layout);
        mAiFilterPopup = new AiFilterPopup(mContext);
        // A relationModuleId of 0, the default, matches neither meeting type, so both icons stay
        // visible.
        if (bundle != null && bundle.getInt("relationModuleId", 0) == EnumConstant.ModuleEnum.MEETING.getType()) {
            oneRightImg.setVisibility(View.GONE);
            twoRightImg.setVisibility(View.GONE);
        }
        // The E_MEETING case also hides the filter and search icons and replaces the title set in
        // initView.
        if (bundle != null && bundle.getInt("relationModuleId", 0) == EnumConstant.ModuleEnum.E_MEETING.getType()) {
            oneRightImg.setVisibility(View.GONE);
            twoRightImg.setVisibility(View.GONE);
            titleTv.setText("会议督办");
        }
        mAiFilterPopup.setMIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... vals) {
                // Reads the first three selected values, so the popup must supply at least three
                // or this throws ArrayIndexOutOfBoundsException.
                aiFragment.reqeustData(vals[0], vals[1], vals[2]);
            }
        });

    }

    @OnClick({R.id.one_right_img, R.id.two_right_img, R.id.ivAdd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_right_img://筛选
                mAiFilterPopup.showPopupWindow();
                break;
            case R.id.two_right_img://搜索
                SearchActivity.startActivity(this, "请输入主题", EnumConstant.ModuleEnum.AI_AND_RISK.getType());
                break;
            case R.id.ivAdd:
                // Re-reads the launch bundle so the create screen gets the same context as the
                // list, for example the related module.
                SysUtils.startActivity(this, AddModifyAiActivity.class, getIntent().getBundleExtra("b"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The event is posted before the base teardown runs, so subscribers receive code 44 while
        // this activity still exists.
        EventBus.getDefault().post(new CommonEvent<>(44));
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The embedded fragment gets results that arrive at the activity, guarded in case initData
        // has not run yet.
        if (aiFragment != null) {
            aiFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
