/*
 * Hosts TaskFragment in content_layout and passes the intent's "b" bundle on as the fragment's
 * arguments. When the bundle says it came from MeetingDetailActivity, a right-hand add icon opens
 * AddModifyKeyResultActivity with that same bundle. No injection is set up for the activity
 * itself.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

public class TaskManageActivity extends OkrBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The title is set here, before the layout id is returned.
        titleTv.setText("任务管理");
        return R.layout.activity_task_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        // Without a bundle there is no add icon, and the fragment gets null arguments, so none of
        // its filters apply.
        if (bundle != null && "MeetingDetailActivity".equals(bundle.getString("from"))) {
            oneRightImg.setVisibility(View.VISIBLE);
            oneRightImg.setImageResource(R.drawable.tianjia_xian);
            oneRightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click forwards the bundle unchanged, so the add screen sees the same
                    // objective and module values as the fragment.
                    SysUtils.startActivity(TaskManageActivity.this, AddModifyKeyResultActivity.class, bundle);
                }
            });
        }
        addFragment(TaskFragment.getInstance(bundle), R.id.content_layout);
    }

    /**
     * Intentionally empty: the hosted fragment does its own Dagger setup.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
