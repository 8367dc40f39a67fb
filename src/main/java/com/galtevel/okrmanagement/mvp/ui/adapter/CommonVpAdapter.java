/*
 * Serves a fixed list of prebuilt views as ViewPager pages. instantiateItem attaches the view at a
 * position and returns it as the page key, destroyItem detaches that same view, and
 * isViewFromObject matches pages by identity.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CommonVpAdapter extends PagerAdapter {

    private List<View> viewPages;

    public CommonVpAdapter(List<View> viewPages) {
        this.viewPages = viewPages;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return viewPages == null ? 0 :viewPages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewPages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewPages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {
        return view == object;
    }
}
