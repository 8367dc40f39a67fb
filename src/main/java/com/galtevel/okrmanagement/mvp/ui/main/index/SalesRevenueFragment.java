/*
 * Builds a screen of four NeedDoFragment children, one in the top container and three added to the
 * bottom container, and fades the title bar's background in as the app bar scrolls. initView
 * creates the children and initData prepares the title bar. initData pads the bar below the status
 * bar, makes it transparent and attaches the offset listener that drives the fade. No Dagger
 * component is set up here.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.utils.StatusBarUtil;

public class SalesRevenueFragment extends OkrBaseFragment {
    private static final String TAG = "IndexNewFragment";

    @BindView(R.id.title_tool_bar)
    FrameLayout titleToolBar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    /**
     * These are set only when the children are created fresh; if the child manager restores them
     * instead, the fields stay null.
     */
    private NeedDoFragment needDoFragmentOne, needDoFragmentTwo, needDoFragmentThree, needDoFragmentFour;

    public static SalesRevenueFragment getInstance(Bundle bundle) {
        SalesRevenueFragment fragment = new SalesRevenueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_new, null);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Children survive recreation inside the child fragment manager, so they are added only
        // while the top container is empty; otherwise a second set would stack on the restored
        // one.
        if (fragmentManager.findFragmentById(R.id.top_fragment_container) == null) {
        needDoFragmentOne = NeedDoFragment.getInstance(null);
        needDoFragmentTwo = NeedDoFragment.getInstance(null);
        needDoFragmentThree = NeedDoFragment.getInstance(null);
        needDoFragmentFour = NeedDoFragment.getInstance(null);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.top_fragment_container, needDoFragmentOne);
        fragmentTransaction.add(R.id.bottom_fragment_container, needDoFragmentTwo);
        fragmentTransaction.add(R.id.bottom_fragment_container, needDoFragmentThree);
        fragmentTransaction.add(R.id.bottom_fragment_container, needDoFragmentFour);
        // Commits even after state has been saved, at the cost of losing this transaction if the
        // screen is later restored from that saved state.
        fragmentTransaction.commitAllowingStateLoss();
        }

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From API 23 the title bar is padded down by the status bar height so its content sits
        // below the status bar; earlier versions get no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Toolbar.LayoutParams params = (Toolbar.LayoutParams) titleToolBar.getLayoutParams();
            titleToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        } else {
            titleToolBar.setPadding(0, 0, 0, 0);
        }
        // Starts fully transparent, matching a scroll offset of zero.
        setTitleToolBarBackgroundAlpha(0);
        appbarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Left empty, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * Clamps to 0–255, the range Drawable.setAlpha accepts, so 300 becomes 255 and -5 becomes 0.
     * The title bar must have a background drawable.
     */
    private void setTitleToolBarBackgroundAlpha(int alpha) {
        alpha = alpha < 0 ? 0 : alpha;
        alpha = alpha > 255 ? 255 : alpha;
        titleToolBar.getBackground().setAlpha(alpha);
    }

    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // fade the toolbar background in over the first 200dp of scrolling
            int alpha = (int) (Math.abs((double) verticalOffset / ConvertUtils.dp2px(200)) * 255);
            // If dp2px(200) is 400px, an offset of -100 gives 0.25 × 255 = 63, and an offset of
            // -600 gives 382, which the setter clamps to 255.
            setTitleToolBarBackgroundAlpha(alpha);
            if (verticalOffset != 0) {
                Math.abs(verticalOffset);
            }
        }
    }
}
