/*
 * Shows the knowledge base screen. initView sets the title and the right-side icon and returns the
 * layout, and initData places a KnowledgeBaseFragment in content_layout. Tapping that icon opens
 * KnowledgeBaseAddActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.KnowledgeBaseFragment;
import com.galtevel.okrmanagement.utils.SysUtils;

/**
 * 知识库界面
 */
public class KnowledgeBaseActivity extends OkrBaseActivity {
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("知识库");
        // The right-side image shows the add icon, which is the only click target handled by
        // onClick below.
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_knowledge_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // The fragment receives the int 0 under the key "visibility". KnowledgeBaseFragment
        // decides how that key is used.
        bundle.putInt("visibility", 0);
        KnowledgeBaseFragment baseFragment = KnowledgeBaseFragment.getInstance(bundle);
        // The fragment is placed in the content_layout container of the layout returned by
        // initView.
        addFragment(baseFragment, R.id.content_layout);
    }


    @OnClick({R.id.one_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_right_img: {
                // The switch has only this one case, so any other view id does nothing.
                SysUtils.startActivity(this, KnowledgeBaseAddActivity.class);
            }
            break;
        }
    }

    /**
     * The body is empty, so this screen takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
