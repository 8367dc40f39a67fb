/*
 * Hosts an expanded MainResultFragment under a fixed title, passing on the bundle from the
 * launching intent.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

/**
 * @Description: 查看更多关键结果数及风险界面
 */
public class MainResultMoreActivity extends OkrBaseActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("关键结果数及风险情况");
        return R.layout.activity_main_result_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bundle under key "b" carries beginTime and isMore; if it is absent, the fragment
        // falls back to this week and to the embedded mode.
        Bundle bundle = getIntent().getBundleExtra("b");
        MainResultFragment fragment = MainResultFragment.getInstance(bundle);
        addFragment(fragment, R.id.main_result_more_content);
    }
}
