/*
 * Hosts a CollectFragment under a titled screen whose right-hand icon forwards taps to the
 * fragment's onToAdd. initData gives the fragment a bundle that hides its own title layout and,
 * when the launching intent carries a "b" bundle, forwards its keyShowTabName. On recreation the
 * fragment already in the container is reused instead of adding a second one, and destroying the
 * activity posts a CommonEvent on the default EventBus.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.CollectFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注
 * */
public class CollectActivity extends OkrBaseActivity {
    private CollectFragment collectFragment;
    /**
     * Nothing is injected for this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("关注");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that arrive before collectFragment is assigned are ignored.
                if (collectFragment != null){
                    collectFragment.onToAdd();
                }
            }
        });
        return R.layout.activity_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTitleLayout", false);
        // A missing intent or "b" bundle leaves keyShowTabName unset.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            bundle.putString("keyShowTabName", getIntent().getBundleExtra("b").getString("keyShowTabName"));
        }
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment itself, so it is only looked
        // up here; adding another would put a second instance into the container.
        if (savedInstanceState != null && manager.findFragmentById(R.id.container) instanceof CollectFragment) {
            collectFragment = (CollectFragment) manager.findFragmentById(R.id.container);
            return;
        }
        collectFragment = CollectFragment.getInstance(bundle);
        manager.beginTransaction()
                .add(R.id.container, collectFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        //页面销毁时发送事件 44
        EventBus.getDefault().post(new CommonEvent<>(44));
        // The event is posted before super.onDestroy runs.
        super.onDestroy();
    }
}
