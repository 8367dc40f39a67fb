/*
 * Shows one KPI card on the index page as a two-ring progress chart with a title and a summary
 * line. The card is contract, money back or sales income, chosen by the kpiType argument. initData
 * reads the parent KPIManageFragment, sets the title and fires the matching presenter request,
 * which takes its time type and start and end time from that parent. The kpiContract, kpiRebate
 * and kpiSales view methods turn a result bean into ring percentages, texts and the bottom line.
 * An operation menu and a popup let the user open panel management, or hide this card by clearing
 * its flag in the locally stored panel list and posting event code 43. EventBus event 71 repeats
 * the request, and event 45 closes the menu unless a press on the toggle area came first.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.IndexContractBean;
import com.galtevel.okrmanagement.bean.IndexRebateBean;
import com.galtevel.okrmanagement.bean.IndexSaleBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.TwoOvalProgressView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.popwindow.IndexKPIPanelOperationPopupWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs a KPIManageFragment as its parent fragment: initData and kpiContract both cast
 * getParentFragment() to that type.
 */
public class KPIPanelFragment extends OkrBaseFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.operation_layout)
    LinearLayout operationLayout;
    @BindView(R.id.click_operation_layout)
    FrameLayout clickOperationLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bottom_tv)
    TextView bottomTv;
    @BindView(R.id.oval_view)
    TwoOvalProgressView ovalView;

    private int timeType;
    /**
     * Compared against the KPIManageFragment constants; a value matching none of them leaves the
     * title unset and sends no request.
     */
    private int kpiType;//0合同；1回款；2销售收入
    /**
     * Set in initData; while it is null, every request method returns without sending anything.
     */
    private KPIManageFragment parentFragment;

    /**
     * The bundle should carry the int keys timeType and kpiType; initView reads both, and a
     * missing key reads as 0.
     */
    public static KPIPanelFragment getInstance(Bundle bundle) {
        KPIPanelFragment fragment = new KPIPanelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the index component with this fragment as its view and injects the presenter into
        // this fragment.
        DaggerIndexComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before initData runs, so kpiType is already set when the card
        // type is chosen; with no arguments both values stay 0.
        if (getArguments() != null) {
            timeType = getArguments().getInt("timeType");
            kpiType = getArguments().getInt("kpiType");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kpi_panel, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be assigned before the request below, because each request method returns early
        // while parentFragment is null.
        parentFragment = (KPIManageFragment) getParentFragment();
        switch (kpiType) {
            case KPIManageFragment.CONTRACT: {
                titleTv.setText("合同");
                kpiContractRequest();
                break;
            }
            case KPIManageFragment.MONEY_BACK: {
                titleTv.setText("回款");
                kpiRebateRequest();
                break;
            }
            case KPIManageFragment.SALE: {
                titleTv.setText("销售收入");
                kpiSalesRequest();
                break;
            }
        }
        // Tapping the chart opens the sales ranking screen for this card's kpiType, with 0 as the
        // last argument.
        ovalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("dataType", kpiType);
                SalesPerformanceRankingActivity.Companion.startActivity(mContext, kpiType, 0);
            }
        });

        // Popup positions: TYPE_ADD opens panel management, TYPE_DELETE hides this card's panel. Any position
        // dismisses the popup, and other positions do nothing else.
        operationPopupWindow = new IndexKPIPanelOperationPopupWindow(mContext);
        operationPopupWindow.setItemClickListener(new IndexKPIPanelOperationPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                switch (position) {
                    case IndexKPIPanelOperationPopupWindow.TYPE_ADD: {
                        SysUtils.startActivity((Activity) mContext, KPIPanelManageActivity.class);
                        break;
                    }
                    case IndexKPIPanelOperationPopupWindow.TYPE_DELETE: {
                        switch (kpiType) {
                            case KPIManageFragment.CONTRACT: {
                                setKPIPanel("contract", false);
                                break;
                            }
                            case KPIManageFragment.MONEY_BACK: {
                                setKPIPanel("moneyBack", false);
                                break;
                            }
                            case KPIManageFragment.SALE: {
                                setKPIPanel("sale", false);
                                break;
                            }
                        }
                        // Posted only after the panel list has been written back.
                        EventBus.getDefault().post(new CommonEvent<>(43));
                        break;
                    }
                }
                operationPopupWindow.dismiss();
            }
        });
        // Returns false so the touch is not consumed and the click listener bound to this layout
        // still runs; the flag set on ACTION_DOWN tells refreshPage not to close the menu on the
        // next event 45.
        clickOperationLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isOperationClick = true;
                }
                return false;
            }
        });
    }

    private IndexKPIPanelOperationPopupWindow operationPopupWindow;
    /**
     * Set true by a down press on the toggle area and reset to false by each event 45.
     */
    private volatile boolean isOperationClick = false;

    /**
     * Wired through KPIPanelFragment_ViewBinding, so each of these views reaches this method
     * through a debouncing listener.
     */
    @OnClick({R.id.whole_layout, R.id.click_operation_layout, R.id.add_panel_tv, R.id.delete_panel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_operation_layout: {
                // Toggles the menu between GONE and VISIBLE; a layout that is INVISIBLE counts as
                // shown and becomes GONE.
                if (operationLayout.getVisibility() == View.GONE) {
                    operationLayout.setVisibility(View.VISIBLE);
                } else {
                    operationLayout.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.add_panel_tv: {
                SysUtils.startActivity((Activity) mContext, KPIPanelManageActivity.class);
                operationLayout.setVisibility(View.GONE);
                break;
            }
            case R.id.delete_panel_tv: {
                if (operationLayout == null) {
                    return;
                }
                // Same steps as the popup's delete entry: clear this card's panel flag by its id,
                // then post code 43, which is posted even when kpiType matches no case.
                switch (kpiType) {
                    case KPIManageFragment.CONTRACT: {
                        setKPIPanel("contract", false);
                        break;
                    }
                    case KPIManageFragment.MONEY_BACK: {
                        setKPIPanel("moneyBack", false);
                        break;
                    }
                    case KPIManageFragment.SALE: {
                        setKPIPanel("sale", false);
                        break;
                    }
                }
                EventBus.getDefault().post(new CommonEvent<>(43));
                break;
            }
        }
    }

    /**
     * Sets the need flag of the first stored panel whose id equals dataId, then writes the whole
     * list back through LocalData. With no match the list is stored unchanged. Calling equals on
     * dataId means a null panel id does not throw.
     */
    private void setKPIPanel(String dataId, boolean isNeed) {
        List<KPIPanelManageActivity.ManagePanelBean> list = LocalData.getInstance().getUserManagePanelList();
        for (KPIPanelManageActivity.ManagePanelBean bean : list) {
            if (dataId.equals(bean.getPanelId())) {
                bean.setNeed(isNeed);
                break;
            }
        }
        LocalData.getInstance().setUserManagePanelList(list);
    }

    /**
     * Sends dayType, startTime and endTime as the parent holds them at call time, so a refresh
     * after the parent changes its range uses the new range. Does nothing while the parent or
     * presenter is missing.
     */
    public void kpiContractRequest() {
        if (parentFragment == null || mPresenter == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("dayType", parentFragment.getTimeType());
        params.put("startTime", parentFragment.getStartTime());
        params.put("endTime", parentFragment.getEndTime());
        mPresenter.kpiContract(params);
    }

    /**
     * Same parameters and early return as kpiContractRequest, sent to the money back query.
     */
    public void kpiRebateRequest() {
        if (parentFragment == null || mPresenter == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("dayType", parentFragment.getTimeType());
        params.put("startTime", parentFragment.getStartTime());
        params.put("endTime", parentFragment.getEndTime());
        mPresenter.kpiRebate(params);
    }

    /**
     * Same parameters and early return as kpiContractRequest, sent to the sales income query.
     */
    public void kpiSalesRequest() {
        if (parentFragment == null || mPresenter == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("dayType", parentFragment.getTimeType());
        params.put("startTime", parentFragment.getStartTime());
        params.put("endTime", parentFragment.getEndTime());
        mPresenter.kpiSales(params);
    }

    /**
     * Four-entry color arrays for the outer and inner rings; every entry within each array is the
     * same color.
     */
    private int[] outColors = new int[]{Color.parseColor("#70a1ff"), Color.parseColor("#70a1ff"), Color.parseColor("#70a1ff"), Color.parseColor("#70a1ff")};
    private int[] inColors = new int[]{Color.parseColor("#e2e2dd"), Color.parseColor("#e2e2dd"), Color.parseColor("#e2e2dd"), Color.parseColor("#e2e2dd")};

    /**
     * Both rings use the plan as the 100% mark: the outer ring shows the confirmed amount and the
     * inner ring the unconfirmed one. A plan of zero or below shows a dash instead of a percentage
     * and 0 progress, so the plan is never used as a divisor. Each ratio is capped at 100: for
     * example, confirmed 150 on a plan of 100 gives 150, which is shown as 100.
     */
    @Override
    public void kpiContract(IndexContractBean indexContractBean) {
        if (indexContractBean == null) return;
        double progress1, progress2;
        TwoOvalProgressView.TextBean firstOvalTextBean = new TwoOvalProgressView.TextBean();
        if (indexContractBean.getPlan() <= 0) {
            firstOvalTextBean.setTopText("已确认-");
            progress1 = 0;
        } else {
            progress1 = (indexContractBean.getSureAmount() / indexContractBean.getPlan()) * 100;
            if (progress1 > 100) {
                progress1 = 100;
            }
            firstOvalTextBean.setTopText("已确认" + BusinessUtil.numberFormat(progress1, 2) + "%");
        }
        // The middle text is amount/plan, both formatted to 2 places, and it is set even when the
        // plan is not positive.
        firstOvalTextBean.setMediumText(BusinessUtil.getSettlePrice(indexContractBean.getSureAmount(), 2) + "/"
                + BusinessUtil.getSettlePrice(indexContractBean.getPlan(), 2));
        // The bottom text puts a fixed "+" prefix before the change from the previous day.
        firstOvalTextBean.setBottomText("较昨日+" + BusinessUtil.getSettlePrice(indexContractBean.getSureAdd(), 2));

        TwoOvalProgressView.TextBean secondOvalTextBean = new TwoOvalProgressView.TextBean();
        if (indexContractBean.getPlan() <= 0) {
            secondOvalTextBean.setTopText("待确认-");
            progress2 = 0;
        } else {
            progress2 = (indexContractBean.getNoSureAmount() / indexContractBean.getPlan()) * 100;
            if (progress2 > 100) {
                progress2 = 100;
            }
            secondOvalTextBean.setTopText("待确认" + BusinessUtil.numberFormat(progress2, 2) + "%");
        }
        secondOvalTextBean.setMediumText(BusinessUtil.getSettlePrice(indexContractBean.getNoSureAmount(), 2) + "/"
                + BusinessUtil.getSettlePrice(indexContractBean.getPlan(), 2));
        secondOvalTextBean.setBottomText("较昨日+" + BusinessUtil.getSettlePrice(indexContractBean.getNoSureAdd(), 2));

        // Margins and ring width are given in dp and converted to pixels; outColors and progress1
        // go to the first ring, inColors and progress2 to the second.
        ovalView.drawWithData(new TwoOvalProgressView.Builder()
                .setOvalTopMargin(ConvertUtils.dp2px(60))
                .setOvalBottomMargin(ConvertUtils.dp2px(20))
                .setOvalWidth(ConvertUtils.dp2px(10))
                .setCenterText("合同")
                .setOneOvalColors(outColors)
                .setOneOvalTextBean(firstOvalTextBean)
                .setOneProgress(progress1)
                .setTwoOvalColors(inColors)
                .setTwoOvalTextBean(secondOvalTextBean)
                .setTwoProgress(progress2));

        // Reads the time type from the parent again; 0, 1 and 2 select the month, quarter and year
        // labels, and any other value keeps the month label.
        int timeType = ((KPIManageFragment) getParentFragment()).getTimeType();
        String time = "本月";
        switch (timeType) {
            case 0: {
                time = "本月";
                break;
            }
            case 1: {
                time = "本季";
                break;
            }
            case 2: {
                time = "本年";
                break;
            }
        }
        // The shortfall is plan minus confirmed amount: a plan of 100 with 60 confirmed shows a
        // remaining 40. A result of zero or less shows the target-reached text instead.
        if (indexContractBean.getPlan() - indexContractBean.getSureAmount() > 0) {
            bottomTv.setText(time + "还差" + BusinessUtil.getSettlePrice((indexContractBean.getPlan() - indexContractBean.getSureAmount()), 2) + "达成销售目标");
        } else {
            bottomTv.setText(time + "已达成销售目标");
        }
    }

    /**
     * Uses the same two-ring rules as kpiContract, with planned, confirmed and unconfirmed money
     * back; the bottom line reports overdue money back instead of a shortfall.
     */
    @Override
    public void kpiRebate(IndexRebateBean indexRebateBean) {
        if (indexRebateBean == null) return;
        double progress1, progress2;
        TwoOvalProgressView.TextBean firstOvalTextBean = new TwoOvalProgressView.TextBean();
        if (indexRebateBean.getPlanRebate() <= 0) {
            firstOvalTextBean.setTopText("已确认-");
            progress1 = 0;
        } else {
            progress1 = (indexRebateBean.getSureRebate() / indexRebateBean.getPlanRebate()) * 100;
            if (progress1 > 100) {
                progress1 = 100;
            }
            firstOvalTextBean.setTopText("已确认" + BusinessUtil.numberFormat(progress1, 2) + "%");
        }
        firstOvalTextBean.setMediumText(BusinessUtil.getSettlePrice(indexRebateBean.getSureRebate(), 2) + "/"
                + BusinessUtil.getSettlePrice(indexRebateBean.getPlanRebate(), 2));
        firstOvalTextBean.setBottomText("较昨日+" + BusinessUtil.getSettlePrice(indexRebateBean.getSureAdd(), 2));

        TwoOvalProgressView.TextBean secondOvalTextBean = new TwoOvalProgressView.TextBean();
        if (indexRebateBean.getPlanRebate() <= 0) {
            secondOvalTextBean.setTopText("待确认-");
            progress2 = 0;
        } else {
            progress2 = indexRebateBean.getNoSureRebate() / indexRebateBean.getPlanRebate() * 100;
            if (progress2 > 100) {
                progress2 = 100;
            }
            secondOvalTextBean.setTopText("待确认" + BusinessUtil.numberFormat(progress2, 2) + "%");
        }
        secondOvalTextBean.setMediumText(BusinessUtil.getSettlePrice(indexRebateBean.getNoSureRebate(), 2) + "/"
                + BusinessUtil.getSettlePrice(indexRebateBean.getPlanRebate(), 2));
        secondOvalTextBean.setBottomText("较昨日+" + BusinessUtil.getSettlePrice(indexRebateBean.getNoSureAdd(), 2));

        ovalView.drawWithData(new TwoOvalProgressView.Builder()
                .setOvalTopMargin(ConvertUtils.dp2px(60))
                .setOvalBottomMargin(ConvertUtils.dp2px(20))
                .setOvalWidth(ConvertUtils.dp2px(10))
                .setCenterText("回款")
                .setOneOvalColors(outColors)
                .setOneOvalTextBean(firstOvalTextBean)
                .setOneProgress(progress1)
                .setTwoOvalColors(inColors)
                .setTwoOvalTextBean(secondOvalTextBean)
                .setTwoProgress(progress2));
        // A positive overdue amount is shown formatted to 2 places; zero or a negative value shows
        // the no-overdue text.
        if (indexRebateBean.getOverDateRebate() > 0) {
            bottomTv.setText("逾期回款" + BusinessUtil.getSettlePrice(indexRebateBean.getOverDateRebate(), 2) + "");
        } else {
            bottomTv.setText("无逾期回款");
        }
    }

    /**
     * Uses the same ring rules with planned, confirmed and unconfirmed sales income; the bottom
     * line always shows the unconfirmed sales figure, whatever the plan.
     */
    @Override
    public void kpiSales(IndexSaleBean indexSaleBean) {
        if (indexSaleBean == null) return;
        double progress1, progress2;
        TwoOvalProgressView.TextBean firstOvalTextBean = new TwoOvalProgressView.TextBean();
        if (indexSaleBean.getPlanSale() <= 0) {
            firstOvalTextBean.setTopText("已确认-");
            progress1 = 0;
        } else {
            progress1 = (indexSaleBean.getSureSale() / indexSaleBean.getPlanSale()) * 100;
            if (progress1 > 100) {
                progress1 = 100;
            }
            firstOvalTextBean.setTopText("已确认" + BusinessUtil.numberFormat(progress1, 2) + "%");
        }
        firstOvalTextBean.setMediumText(BusinessUtil.getSettlePrice(indexSaleBean.getSureSale(), 2) + "/"
                + BusinessUtil.getSettlePrice(indexSaleBean.getPlanSale(), 2));
        firstOvalTextBean.setBottomText("较昨日+" + BusinessUtil.getSettlePrice(indexSaleBean.getSureAdd(), 2));

        TwoOvalProgressView.TextBean secondOvalTextBean = new TwoOvalProgressView.TextBean();
        if (indexSaleBean.getPlanSale() <= 0) {
            secondOvalTextBean.setTopText("待确认-");
            progress2 = 0;
        } else {
            progress2 = (indexSaleBean.getNoSureSale() / indexSaleBean.getPlanSale()) * 100;
            if (progress2 > 100) {
                progress2 = 100;
            }
            secondOvalTextBean.setTopText("待确认" + BusinessUtil.numberFormat(progress2, 2) + "%");
        }
        secondOvalTextBean.setMediumText(BusinessUtil.getSettlePrice(indexSaleBean.getNoSureSale(), 2) + "/"
                + BusinessUtil.getSettlePrice(indexSaleBean.getPlanSale(), 2));
        secondOvalTextBean.setBottomText("较昨日+" + BusinessUtil.getSettlePrice(indexSaleBean.getNoSureAdd(), 2));

        ovalView.drawWithData(new TwoOvalProgressView.Builder()
                .setOvalTopMargin(ConvertUtils.dp2px(60))
                .setOvalBottomMargin(ConvertUtils.dp2px(20))
                .setOvalWidth(ConvertUtils.dp2px(10))
                .setCenterText("销售收入")
                .setOneOvalColors(outColors)
                .setOneOvalTextBean(firstOvalTextBean)
                .setOneProgress(progress1)
                .setTwoOvalColors(inColors)
                .setTwoOvalTextBean(secondOvalTextBean)
                .setTwoProgress(progress2));
        bottomTv.setText("待确认销售收入" + BusinessUtil.getSettlePrice(indexSaleBean.getNoSureSale(), 2));
    }

    /**
     * Runs on the main thread, so it may touch views. Because it is sticky, it also receives the
     * last sticky CommonEvent posted before registration. Codes other than 71 and 45 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent<Object> event) {
        switch (event.getEventCode()) {
            // Code 71 repeats this card's request using the parent's current time settings.
            case 71: {
                switch (kpiType) {
                    case KPIManageFragment.CONTRACT: {
                        kpiContractRequest();
                        break;
                    }
                    case KPIManageFragment.MONEY_BACK: {
                        kpiRebateRequest();
                        break;
                    }
                    case KPIManageFragment.SALE: {
                        kpiSalesRequest();
                        break;
                    }
                }
                break;
            }
            // Closes a visible menu only when no press on the toggle area came since the last code
            // 45. The flag is reset even when the layout is null, so each press skips at most one
            // event.
            case 45: {
                if (operationLayout != null) {
                    if (operationLayout.getVisibility() == View.VISIBLE && !isOperationClick) {
                        operationLayout.setVisibility(View.GONE);
                    }
                }
                isOperationClick = false;
                break;
            }
        }
    }
}
