/*
 * Hosts the important-work list full screen: it sets the title, supplies the layout and adds an
 * ImportantWorkFragment with from set to ImportantWorkActivity, which switches that fragment to
 * its paged, refreshable mode.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class ImportantWorkActivity extends OkrBaseActivity {
    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("年度重点工作");
        return R.layout.activity_ranking;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("from","ImportantWorkActivity");
        addFragment(ImportantWorkFragment.getInstance(bundle),R.id.content_layout);
    }
}
