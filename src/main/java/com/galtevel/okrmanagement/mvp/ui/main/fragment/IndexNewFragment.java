/*
 * Builds a second home screen whose header fades in as the app bar is offset. On a fresh start,
 * initView puts a top info panel and a target panel in the top container and three KPI panels in
 * the bottom container. When saved state exists it adds nothing, and the restored children are
 * used as they are. initData pads the header for the status bar and starts it transparent. It then
 * registers a listener that derives the header's opacity and icon colours from the app bar offset.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.MyTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;
import com.galtevel.okrmanagement.utils.StatusBarUtil;

public class IndexNewFragment extends OkrBaseFragment {
    private final static String TAG = IndexNewFragment.class.getSimpleName();

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.title_tool_bar)
    FrameLayout titleToolBar;
    @BindView(R.id.scan_img)
    ImageView scanImg;
    @BindView(R.id.calender_img)
    ImageView calenderImg;

    private TopInfoFragment topInfoFragment;
    private MyTargetFragment myTargetFragment;
    /**
     * Three instances of one panel class, each created with null arguments and added in this order
     * to the bottom container.
     */
    private KPIPanelFragment moneyBackFragment;
    private KPIPanelFragment salesRevenueFragment;
    private KPIPanelFragment contractFragment;


    public static IndexNewFragment getInstance(Bundle bundle) {
        IndexNewFragment fragment = new IndexNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStatetate) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_new, null);
        // Restoration is detected from the saved bundle rather than by looking at the child
        // manager; when it is present, all panel fields stay null.
        if (savedInstanceStatetate != null) {
            return rootView;
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        topInfoFragment = TopInfoFragment.getInstance(null);
        myTargetFragment = MyTargetFragment.getInstance(null);
        moneyBackFragment = KPIPanelFragment.getInstance(null);
        salesRevenueFragment = KPIPanelFragment.getInstance(null);
        contractFragment = KPIPanelFragment.getInstance(null);

        ft.add(R.id.top_fragment_container, topInfoFragment);
        ft.add(R.id.top_fragment_container, myTargetFragment);
        ft.add(R.id.bottom_fragment_container, moneyBackFragment);
        ft.add(R.id.bottom_fragment_container, salesRevenueFragment);
        ft.add(R.id.bottom_fragment_container, contractFragment);

        // Allowing state loss means the commit does not throw after the host's state has been
        // saved.
        ft.commitAllowingStateLoss();


        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        } else {
            titleToolBar.setPadding(0, 0, 0, 0);
        }

        // The header starts fully transparent while the app bar is at rest.
        setTitleToolBarBackgroundAlpha(0);
        appbarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Clamps to 0–255 for Drawable.setAlpha; requires the header to have a background drawable.
     */
    private void setTitleToolBarBackgroundAlpha(int alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        titleToolBar.getBackground().setAlpha(alpha);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            int H = ConvertUtils.dp2px(160);
            int alpha = (int) (Math.abs((double) offset / H) * 255);
            setTitleToolBarBackgroundAlpha(alpha);
            if (Math.abs(offset) > H) {
                scanImg.setImageResource(R.drawable.scancode_blue);
                calenderImg.setImageResource(R.drawable.calendar_blue);
            } else {
                scanImg.setImageResource(R.drawable.scancode_black);
                calenderImg.setImageResource(R.drawable.calendar_black);
            }
            switch (offset) {
                case 0:
                    break;
                default:
                    break;
            }
        }
    }
}
