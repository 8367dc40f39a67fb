/*
 * Fills a screen with four NeedDoFragment children, one in the top container and three in the
 * bottom container, and fades the title bar background in as the app bar collapses. initView
 * inflates the layout and adds the children. initData then pads the title bar, starts its
 * background fully transparent and registers an offset listener. On each app bar offset change,
 * the listener turns the offset into an alpha that setTitleToolBarBackgroundAlpha clamps and
 * applies. initData needs titleToolBar and appbarLayout to be bound already, so it must run after
 * the views exist.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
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

public class ContractFragment extends OkrBaseFragment {

    /**
     * These four fields are set only in the branch of initView that creates the children, so they
     * stay null when the child fragment manager already held fragments.
     */
    private NeedDoFragment needDoFragmentOne;
    private NeedDoFragment needDoFragmentTwo;
    private NeedDoFragment needDoFragmentThree;
    private NeedDoFragment needDoFragmentFour;

    //视图
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.title_tool_bar)
    FrameLayout titleToolBar;

    /**
     * 创建实例
     *
     * @param args Bundle
     * @return ContractFragment
     */
    public static ContractFragment getInstance(Bundle args) {
        ContractFragment contractFragment = new ContractFragment();
        contractFragment.setArguments(args);
        return contractFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root layout params are not taken from the
        // container.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_new, null);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The four child fragments are created and added in one transaction only when the child
        // fragment manager does not already hold them.
        if (childFragmentManager.getFragments().isEmpty()) {
        // Each child is built with null arguments, so all four start with the same input.
        needDoFragmentOne = NeedDoFragment.getInstance(null);
        needDoFragmentTwo = NeedDoFragment.getInstance(null);
        needDoFragmentThree = NeedDoFragment.getInstance(null);
        needDoFragmentFour = NeedDoFragment.getInstance(null);
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.top_fragment_container, needDoFragmentOne);
        // Three children are added to the same bottom container, in the order two, three, four.
        fragmentTransaction.add(R.id.bottom_fragment_container, needDoFragmentTwo);
        fragmentTransaction.add(R.id.bottom_fragment_container, needDoFragmentThree);
        fragmentTransaction.add(R.id.bottom_fragment_container, needDoFragmentFour);
        // commitAllowingStateLoss does not throw if the host state has already been saved. A
        // transaction committed that late can be lost on restore, and the empty-manager check
        // would then add the children again.
        fragmentTransaction.commitAllowingStateLoss();
        }
        return contentView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On API 23 and above, the top padding equals the status bar height so the title bar
        // content sits below the status bar. Older versions get no padding.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) titleToolBar.getLayoutParams();
            titleToolBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext),0,0);
        }else {
            titleToolBar.setPadding(0,0,0,0);
        }
        // Alpha 0 matches the value the listener computes at offset 0, so the expanded state looks
        // the same before and after the first callback.
        setTitleToolBarBackgroundAlpha(0);
        appbarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
    }


    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The offset is divided by the pixel size of 200dp as a double; integer division would
            // give 0 for any offset smaller than that size. For example, at 2x density 200dp is
            // 400px, and offset -100 gives 0.25 * 255 = 63.75, cast to 63. Offsets past -400 give
            // more than 255, which the setter clamps.
            int alpha = (int) (Math.abs(verticalOffset / (double)ConvertUtils.dp2px(200)) * 255);
            setTitleToolBarBackgroundAlpha(alpha);
            if (verticalOffset == 0) {
            }else if (Math.abs(verticalOffset) < 1) {
            }
        }
    }

    /**
     * 透明度
     * @param alpha
     */
    private void setTitleToolBarBackgroundAlpha(int alpha) {

        // The alpha is clamped to 0..255, the range Drawable.setAlpha accepts.
        if (alpha < 0) {
            alpha = 0;
        }else if (alpha > 255) {
            alpha = 255;
        }
        // titleToolBar must have a background drawable, or getBackground returns null and this
        // call throws.
        titleToolBar.getBackground().setAlpha(alpha);
    }

    /**
     * Data pushed through setData is ignored.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * No injection happens for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
