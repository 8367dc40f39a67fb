/*
 * Shows a vertical list of target cards, each holding five wave progress views whose heights come
 * from the screen width. initData fills the shared list with two empty MyTarget items, sets up a
 * linear layout manager and the inner adapter, and registers an empty-state layout. The adapter's
 * convert then sizes the five progress views of each card as it is bound. setData and
 * setupFragmentComponent do nothing, so no presenter or injection takes part.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.customview.WaveProgress;

import java.util.ArrayList;
import java.util.List;

public class MyTargetFragment extends OkrBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter; the items added to it before the adapter is built are
     * what the list first shows.
     */
    private List<MyTarget> myTargetList = new ArrayList<>();
    private MyTargetAdapter myTargetAdapter;

    /**
     * Factory that attaches the given bundle as arguments; nothing in this class reads them.
     */
    public static MyTargetFragment getInstance(Bundle bundle) {
        MyTargetFragment fragment = new MyTargetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout params are not resolved
        // against any container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_target, null);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Two placeholder items give two cards; MyTarget has no fields, so every card is bound the
        // same way.
        myTargetList.add(new MyTarget());
        myTargetList.add(new MyTarget());

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        myTargetAdapter = new MyTargetAdapter(myTargetList);
        // bindToRecyclerView has to come before setEmptyView with a layout id, since the adapter
        // needs the RecyclerView to inflate that layout; the empty view shows only while the list
        // has no items.
        myTargetAdapter.bindToRecyclerView(recyclerView);
        myTargetAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(myTargetAdapter);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    public class MyTargetAdapter extends BaseQuickAdapter<MyTarget, BaseViewHolder> {
        private int itemHeight;

        public MyTargetAdapter(List<MyTarget> data) {
            super(R.layout.adapter_my_target, data);
            // Splits the screen width minus 100dp among five views with integer division, e.g. a
            // 1080px width at density 3 gives (1080 - 300) / 5 = 156px. It is computed once per
            // adapter, so a later change in screen width does not update it.
            itemHeight = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(100f))/5;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTarget item) {

            WaveProgress waveProgressBarOne = helper.getView(R.id.wave_progress_bar_one);
            WaveProgress waveProgressBarTwo = helper.getView(R.id.wave_progress_bar_two);
            WaveProgress waveProgressBarThree = helper.getView(R.id.wave_progress_bar_three);
            WaveProgress waveProgressBarFour = helper.getView(R.id.wave_progress_bar_four);
            WaveProgress waveProgressBarFive = helper.getView(R.id.wave_progress_bar_five);

            setItemHeight(waveProgressBarOne);
            setItemHeight(waveProgressBarTwo);
            setItemHeight(waveProgressBarThree);
            setItemHeight(waveProgressBarFour);
            setItemHeight(waveProgressBarFive);
        }

        /**
         * Writes the height into the view's existing params; the cast requires each progress
         * view's parent to be a LinearLayout, otherwise it throws ClassCastException.
         */
        private void setItemHeight(WaveProgress waveProgress) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) waveProgress.getLayoutParams();
            layoutParams.height = itemHeight;
        }
    }

    public static class MyTarget {

    }
}
