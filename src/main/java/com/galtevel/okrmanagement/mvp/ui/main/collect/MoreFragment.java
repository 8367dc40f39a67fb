/*
 * Shows a static "more" page. The fragment inflates fragment_collect_more, and at construction it
 * fills a four-entry tag list whose first entry is marked selected; no dependencies are injected.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.TagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class MoreFragment extends LazyLoadFragment {

    private List<TagItem> tagList = new ArrayList<>();
    private int selectedTagIndex = 0;
    /**
     * Factory that attaches the given Bundle as the fragment's arguments; args may be null.
     */
    public static MoreFragment getInstance(Bundle args){
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MoreFragment(){
        // The third TagItem argument is the selected flag, and only the first tag starts as true.
        tagList.add(new TagItem("1", "已发布(40)",true));
        tagList.add(new TagItem("2", "草稿箱(2)",false));
        tagList.add(new TagItem("3", "关注(2)",false));
        tagList.add(new TagItem("0","收藏(5)",false));

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect_more, null);
    }
}
