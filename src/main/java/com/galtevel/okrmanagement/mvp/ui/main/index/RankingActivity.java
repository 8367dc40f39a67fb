/*
 * Screen that sets its title text, supplies the ranking layout, and in initData places a
 * RankingFragment into content_layout with a "from" extra naming this activity; the layout must
 * therefore contain content_layout. No injection is set up.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class RankingActivity extends OkrBaseActivity {


    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("目标排行");
        return R.layout.activity_ranking;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = new Bundle();
        bundle.putString("from", "RankingActivity");
        addFragment(RankingFragment.getInstance(bundle), R.id.content_layout);
    }
}
