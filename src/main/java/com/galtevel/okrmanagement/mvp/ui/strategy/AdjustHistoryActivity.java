/*
 * Shows a horizontal timeline of finalization timestamps for one strategy above a pager of three
 * tabbed fragments. initData reads strategyId from the "b" bundle extra and creates the fragments
 * with that same bundle. It wires the tabs to the pager and asks the presenter for the timeline,
 * which comes back through getFinalizeHistoryLine. The selected timeline entry and the entry after
 * it are kept in currentSelectItem and nextSelectItem, which AdjustHistoryFragment reads through
 * the two getters. Each change of selection is announced by posting a CommonEvent with code 10 on
 * the default EventBus.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史定稿变更
 */
public class AdjustHistoryActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Backed by progressBeanList itself, so changing that list and then calling
     * notifyDataSetChanged is how the timeline gets redrawn.
     */
    private AdjustProgressAdapter adjustProgressAdapter;

    /**
     * Listed in the same order as the fragments are added in initData: finalized content,
     * not-finalized content, operation records.
     */
    private String[] tabTitleArray = new String[]{"定稿内容", "未定稿内容", "操作记录"};
    private ViewPagerAdapter vpAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    private AdjustFinalContentFragment finalContentFragment;
    private AdjustFinalNotContentFragment notFinalContentFragment;
    private AdjustHistoryFragment adjustHistoryFragment;

    /**
     * One entry per timestamp from the server. The adapter holds this same list object, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<AdjustProgressBean> progressBeanList = new ArrayList<>();
    /**
     * 当前选择的时间轴
     */
    private AdjustProgressBean currentSelectItem;

    /**
     * 当前选择时间轴的后一个时间轴
     */
    private AdjustProgressBean nextSelectItem;

    /**
     * Stays null when the "b" extra is absent, and becomes an empty string when the bundle lacks
     * the key.
     */
    private String strategyId;


    /**
     * Builds the component with this activity as the view and injects mPresenter, which
     * getFinalizeHistoryLineRequest depends on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("历史调整记录");
        return R.layout.activity_adjustment_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The same bundle, possibly null, becomes the arguments of all three fragments, so each
        // reads strategyId on its own.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            strategyId = bundle.getString("strategyId", "");
        }


        //定稿内容
        finalContentFragment = AdjustFinalContentFragment.getInstance(bundle);
        //未定稿内容
        notFinalContentFragment = AdjustFinalNotContentFragment.getInstance(bundle);
        //操作记录
        adjustHistoryFragment = AdjustHistoryFragment.getInstance(bundle);
        fragments.add(finalContentFragment);
        fragments.add(notFinalContentFragment);
        fragments.add(adjustHistoryFragment);

        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);

        // setupWithViewPager creates one tab per pager page, so the text-status styling has to
        // come after it.
        tabLayout.setupWithViewPager(vpContent);
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the timeline nodes scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adjustProgressAdapter = new AdjustProgressAdapter(R.layout.adapter_adjust_history_progress, progressBeanList);
        recyclerView.setAdapter(adjustProgressAdapter);

        // Fire-and-forget request; the timestamps arrive later in getFinalizeHistoryLine.
        getFinalizeHistoryLineRequest();

    }


    private void getFinalizeHistoryLineRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("strategyId", strategyId);
        mPresenter.getFinalizeHistoryLine(map);
    }

    /**
     * A null or empty reply leaves the previous timeline and selection untouched and posts
     * nothing. Otherwise the list is rebuilt, the first entry is selected and checked, and the
     * second becomes the next entry. For example, [t0, t1, t2] gives current t0 and next t1, while
     * [t0] gives next null.
     */
    @Override
    public void getFinalizeHistoryLine(List<Long> times) {
        if (times != null && times.size() > 0) {
            progressBeanList.clear();
            for (Long time : times) {
                progressBeanList.add(new AdjustProgressBean(time));
            }
            if (progressBeanList.size() > 1) {
                nextSelectItem = progressBeanList.get(1);
            } else {
                nextSelectItem = null;
            }

            currentSelectItem=progressBeanList.get(0);

            currentSelectItem.setCheck(true);

            adjustProgressAdapter.notifyDataSetChanged();

            // Posted only after both selection fields are set, so subscribers that call the
            // getters see the new selection.
            EventBus.getDefault().post(new CommonEvent<>(10));

        }
    }

    /**
     * 时间轴进度适配器
     */
    public class AdjustProgressAdapter extends BaseQuickAdapter<AdjustProgressBean, BaseViewHolder> {


        public AdjustProgressAdapter(int layoutResId, List<AdjustProgressBean> data) {
            super(layoutResId, data);
        }

        /**
         * Each node is 100dp wide and shows its date, or a blank when the date is null. The icon
         * follows the check flag. Connector lines depend on position: a single item shows none,
         * the first shows only the right line, the last only the left, and middle items both. With
         * three items, position 0 shows right, 1 both and 2 left.
         */
        @Override
        protected void convert(BaseViewHolder helper, AdjustProgressBean item) {
            LinearLayout wholeLayout = helper.getView(R.id.whole_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wholeLayout.getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(100);
            helper.setText(R.id.name_tv, item.getDate() == null ? "" : TimeUtils.long2String(item.getDate(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));

            helper.setImageResource(R.id.image, item.isCheck() ? R.drawable.yuan_wancheng : R.drawable.yuan_dangqian);

            if (mData.size() == 1) {
                helper.setVisible(R.id.left_line, false);
                helper.setVisible(R.id.right_line, false);
            } else {
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.left_line, false);
                    helper.setVisible(R.id.right_line, true);
                } else if (helper.getAdapterPosition() == mData.size() - 1) {
                    helper.setVisible(R.id.left_line, true);
                    helper.setVisible(R.id.right_line, false);
                } else {
                    helper.setVisible(R.id.left_line, true);
                    helper.setVisible(R.id.right_line, true);
                }
            }

            // Keeps exactly one checked entry by clearing every flag first. The position is read
            // when the click happens, not when the row is bound. Clicking the last node sets next
            // to null; any other node sets next to the following entry.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    if (helper.getAdapterPosition() == mData.size() - 1) {
                        nextSelectItem = null;
                    } else {
                        nextSelectItem = mData.get(helper.getAdapterPosition() + 1);
                    }
                    currentSelectItem = item;

                    currentSelectItem.setCheck(true);

                    // Posted before the redraw, with the new selection already in place, so the
                    // fragments reload against it.
                    EventBus.getDefault().post(new CommonEvent<>(10));

                    notifyDataSetChanged();
                }
            });

        }
    }


    /**
     * One timeline node: a timestamp that may be null and a check flag. The initial selection and
     * the click handler leave only one node checked.
     */
    public static class AdjustProgressBean {


        private Long date;
        /**
         * 是否选中
         */
        private boolean isCheck;

        public AdjustProgressBean() {
        }

        public AdjustProgressBean(Long date) {
            this.date = date;
        }

        public Long getDate() {
            return date;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    /**
     * Null until a non-empty timeline has loaded.
     */
    public AdjustProgressBean getCurrentSelectItem() {
        return currentSelectItem;
    }

    /**
     * Null when the selected entry is the last or the only one, in which case
     * AdjustHistoryFragment sends no startTime.
     */
    public AdjustProgressBean getNextSelectItem() {
        return nextSelectItem;
    }
}
