/*
 * A single-field input screen: the "完成" title button returns the typed text to the caller as a
 * RESULT_OK result under the extra "taskImportantEvaluate" and then closes. If the field is empty,
 * it shows a toast and the screen stays open. Nothing is injected, since no component is set up.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.ToastUtils;

public class ProjectInputActivity extends OkrBaseActivity {
    @BindView(R.id.etInput)
    EditText etInput;

    /**
     * Left empty because this screen has no presenter or other injected members.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("要事");
        leftTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.closed, 0, 0, 0);
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius);
        rightTv.setText("完成");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty checks only the length, so text made only of spaces is accepted and
                // returned.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ToastUtils.showMsg("请输入要事内容");
                    return;
                }

                Intent i = new Intent();
                i.putExtra("taskImportantEvaluate", etInput.getText().toString());
                // If the user closes the screen any other way, this result is never set.
                setResult(Activity.RESULT_OK, i);
                finish();

            }
        });
        return R.layout.activity_project_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
