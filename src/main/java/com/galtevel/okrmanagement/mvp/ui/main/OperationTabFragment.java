/*
 * Builds the workbench screen as a five-column grid of section headers and app tiles, and routes
 * each tile tap to a screen, a share flow or a WeChat applet jump. The first group, "常用应用", comes
 * from a stored comma-separated id list and ends with a fixed "设置" tile whose id is -1. The later
 * groups are fixed, but some tiles appear only when a BusinessUtil permission check passes. All
 * tiles live in operationSections, which initRlv fills once and hands to the adapter. A sticky
 * event with code 161 later rebuilds only the common group in place, using the id -1 tile as its
 * end marker.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.ISelfView;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.OperationTabEnum;
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryActivity;
import com.galtevel.okrmanagement.mvp.ui.activity.WebReportActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectCenterActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.documentSotre.DocumentStoreActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectOperationTabCommonActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderListActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverGoodsListActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.InvoicingListActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.PlanManageActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayListActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationListActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ImportantAffairsActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastManageActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocusSettingActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.UserLocusListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckManageActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.SystemHelper;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.ruffian.library.RTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperationTabFragment extends OkrBaseFragment implements ISelfView {
    @BindView(R.id.rlvOperation)
    RecyclerView rlvOperation;
    @BindView(R.id.whole_layout)
    RelativeLayout wholeLayout;
    /**
     * Created in initRlv. refreshTabDatas calls notifyDataSetChanged on it, so that method depends
     * on initRlv having run first.
     */
    private OperationAdapter operationAdapter;
    /**
     * Obtained in initData and used only when requestPermission hands it to PermissionUtil.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Layout order: index 0 is the "常用应用" header, then the common tiles, then "设置" (id -1), then
     * the fixed headers and tiles. refreshTabDatas depends on this order to find the common range.
     */
    List<OperationSection> operationSections = new ArrayList<>();

    /**
     * Factory that attaches the given extras as the fragment arguments. A null Bundle is passed
     * through as is.
     */
    public static OperationTabFragment getInstance(Bundle extras) {
        OperationTabFragment fragment = new OperationTabFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_operation_tab, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before requestPermission runs, because that method hands this handler to
        // PermissionUtil.
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();
        initRlv();
    }

    /**
     * Fills operationSections from scratch. Calling it a second time would append a second copy of
     * every group, because nothing clears the list first.
     */
    private void initRlv() {
        operationSections.add(new OperationSection(true, "常用应用"));
        if (!TextUtils.isEmpty(LocalData.getInstance().getOperationTabCommon())) {
            // String.split drops trailing empty pieces, so "4,5," gives two ids. An empty middle
            // piece, as in "4,,5", reaches Integer.parseInt("") and throws NumberFormatException.
            // Repeated ids such as "4,4" add the same tile twice, because nothing removes
            // duplicates.
            String[] split = LocalData.getInstance().getOperationTabCommon().split(",");
            for (String tabId : split) {
                // Ids with no matching enum return null and are dropped. The stored order is kept:
                // "12,4" lists the tile for 12 before the tile for 4.
                OperationTabEnum tabEnum = OperationTabEnum.getTabEnum(Integer.parseInt(tabId));
                if (tabEnum == null || isCommonTabHidden(tabEnum)) {
                    continue;
                }
                operationSections.add(new OperationSection(new OperationTab(tabEnum.getId(), tabEnum.getTabName(), tabEnum.getDrawableRes())));
            }
        }
        // Every fixed tile below uses id 0, so this is the only tile with id -1. getAddAtPosition
        // finds the end of the common group by that id.
        operationSections.add(new OperationSection(new OperationTab(-1, "设置", R.drawable.setup)));
        operationSections.add(new OperationSection(true, "目标计划"));
        operationSections.add(new OperationSection(new OperationTab(0, "PBC", R.drawable.pbc__gzt)));
        operationSections.add(new OperationSection(new OperationTab(0, "计划", R.drawable.sanmeisan)));
        operationSections.add(new OperationSection(new OperationTab(0, "简报", R.drawable.bulletin)));
        operationSections.add(new OperationSection(true, "人力资源"));
        operationSections.add(new OperationSection(new OperationTab(0, "打卡", R.drawable.qiandao)));
        // Tiles behind a failed permission check are left out of the list, not shown as disabled.
        // So positions after them shift and must not be hard-coded.
        if (BusinessUtil.judgeHaveAuth("app_track")) {
            operationSections.add(new OperationSection(new OperationTab(0, "考勤轨迹", R.drawable.track)));
        }
        operationSections.add(new OperationSection(new OperationTab(0, "轨迹设置", R.drawable.track_setting)));
        operationSections.add(new OperationSection(new OperationTab(0, "邀请人员", R.drawable.invite_members_gzt)));
        operationSections.add(new OperationSection(true, "办公管理"));
        operationSections.add(new OperationSection(new OperationTab(0, "项目", R.drawable.xiangmu_gzt)));
        operationSections.add(new OperationSection(new OperationTab(0, "会议", R.drawable.meeting_gzt)));
        operationSections.add(new OperationSection(new OperationTab(0, "督办", R.drawable.legacy_gzt)));
        operationSections.add(new OperationSection(new OperationTab(0, "要事", R.drawable.important_reminder)));
        operationSections.add(new OperationSection(new OperationTab(0, "文档", R.drawable.icon_documentation)));
        operationSections.add(new OperationSection(true, "市场营销"));
        // isCommonTabHidden repeats the contract, deliver, invoice and station checks made here. A
        // common tile is then hidden whenever its fixed entry is hidden.
        if (BusinessUtil.appContractInfoAuth()) {
            operationSections.add(new OperationSection(new OperationTab(0, "合同", R.drawable.hetong_gzt)));
        }
        if (BusinessUtil.judgeHaveAuth("app_contract_deliver")) {
            operationSections.add(new OperationSection(new OperationTab(0, "发货", R.drawable.goodes)));
        }
        if (BusinessUtil.appContractInvoice()) {
            operationSections.add(new OperationSection(new OperationTab(0, "开票", R.drawable.invoice_manage)));
        }
        operationSections.add(new OperationSection(new OperationTab(0, "客户", R.drawable.kehu_gzt)));
        if (BusinessUtil.taskStationAuth()) {
            operationSections.add(new OperationSection(new OperationTab(0, "站点管理", R.drawable.replay)));
        }
        operationSections.add(new OperationSection(true, "其他应用"));
        if (BusinessUtil.judgeHaveAuth("app_okrBid")) {
            operationSections.add(new OperationSection(new OperationTab(0, "能爪手", R.drawable.claw_hand)));
        }
        if (BusinessUtil.judgeHaveAuth("app_okrInventory")) {
            operationSections.add(new OperationSection(new OperationTab(0, "库存查询", R.drawable.inventory_inquiry)));
        }
        operationSections.add(new OperationSection(new OperationTab(0, "报表", R.drawable.report)));
        operationSections.add(new OperationSection(new OperationTab(0, "图书室", R.drawable.library)));
        // Five tiles per row; section headers are also rows of this same grid.
        rlvOperation.setLayoutManager(new GridLayoutManager(mContext, 5));
        operationAdapter = new OperationAdapter(operationSections);
        operationAdapter.bindToRecyclerView(rlvOperation);
        // Routing uses the tile's display text, not its id. Changing a tile name here or in
        // OperationTabEnum without changing its case means a tap does nothing, because the switch
        // has no default branch.
        operationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry no OperationTab, so taps on section titles stop here.
                if (operationAdapter.getItem(position).t == null) {
                    return;
                }
                switch (operationAdapter.getItem(position).t.tabName) {
                    case "待办":
                        // "待办" and "项目" open the same list with the same flag.
                        TaskListActivity.Companion.startActivity(mContext, true);
                        break;
                    case "项目":
                        TaskListActivity.Companion.startActivity(mContext, true);
                        break;
                    case "日计划":
                        SysUtils.startActivity(getActivity(), ThreeContrastManageActivity.class);
                        break;
                    case "目标":
                        Bundle bundle = new Bundle();
                        // The "from" extra marks where the target screen was opened from; no other
                        // caller in this class passes it.
                        bundle.putString("from", "needDoFragment");
                        SysUtils.startActivity(getActivity(), TargetManageActivity.class, bundle);
                        break;
                    case "计划":
                        SysUtils.startActivity(getActivity(), DocPlanActivity.class);
                        break;
                    case "督办":
                        SysUtils.startActivity(getActivity(), AiManageActivity.class);
                        break;
                    case "打卡":
                        SysUtils.startActivity(getActivity(), WorkCheckManageActivity.class);
                        break;
                    case "考勤轨迹":
                        SysUtils.startActivity(getActivity(), UserLocusListActivity.class);
                        break;
                    case "轨迹设置":
                        SysUtils.startActivity(getActivity(), LocusSettingActivity.class);
                        break;
                    case "会议":
                        SysUtils.startActivity(getActivity(), MeetingListNewActivity.class);
                        break;
                    case "复盘":
                        SysUtils.startActivity(getActivity(), ReplayListActivity.class);
                        break;
                    case "邀请人员":
                        // Utils.shareApp first gets a link. On success the bean's data is cast to
                        // String and used as the shared page URL; on failure only a toast is
                        // shown.
                        Utils.shareApp(OperationTabFragment.this, new Utils.ShareAppListener() {
                            @Override
                            public void onShareSuccess(BaseBean baseBean) {
                                UMengShare((String) baseBean.getData(), "品行者邀请您的加入,新用户注册后,扫码下载即可使用");
                            }

                            @Override
                            public void onShareFailed() {
                                ToastUtils.showShort("获取链接地址错误");
                            }
                        });
                        break;
                    case "要事":
                        SysUtils.startActivity(getActivity(), ImportantAffairsActivity.class);
                        break;
                    case "销售计划":
                        SysUtils.startActivity(getActivity(), PlanManageActivity.class);
                        break;
                    case "客户":
                        SysUtils.startActivity(getActivity(), CustomerManageActivity.class);
                        break;
                    case "我的部门":
                        Bundle mineBundle = new Bundle();
                        mineBundle.putString("title", "我的部门");
                        mineBundle.putString("deptName", LocalData.getInstance().getUser().getDepName());
                        mineBundle.putString("deptId", LocalData.getInstance().getUser().getDepid());
                        SysUtils.startActivity(getActivity(), CommonContactsActivity.class, mineBundle);
                        break;
                    case "组织架构":
                        Bundle constructBundle = new Bundle();
                        constructBundle.putString("title", "组织架构");
                        SysUtils.startActivity(getActivity(), CommonContactsActivity.class, constructBundle);
                        break;
                    case "PBC":
                        SysUtils.startActivity(getActivity(), SalePbcListActivity.class);
                        break;
                    case "文档":
                        SysUtils.startActivity(getActivity(), DocManEnterActivity.class);
                        break;
                    case "文档库":
                        SysUtils.startActivity(getActivity(), DocumentStoreActivity.class);
                        break;
                    case "要事提醒":
                        SysUtils.startActivity(getActivity(), ImportantReminderListActivity.class);
                        break;
                    case "能爪手":
                        SysUtils.startActivity(getActivity(), TendersListActivity.class);
                        break;
                    case "合同":
                        SysUtils.startActivity(getActivity(), ContractActivity.class);
                        break;
                    case "发货":
                        DeliverGoodsListActivity.Companion.startActivity(mContext);
                        break;
                    case "库存查询": {
                        Bundle stockBundle = new Bundle();
                        // Each of the 库存查询, 简报 and 报表 cases passes an empty Bundle, so the target
                        // screen gets no extras from here.
                        SysUtils.startActivity(getActivity(), StockQueryActivity.class, stockBundle);
                        break;
                    }
                    case "站点管理": {
                        // The flag false is passed to the station list; the 待办 and 项目 cases pass
                        // true to their list instead.
                        StationListActivity.Companion.startActivity(mContext, false);
                        break;
                    }
                    case "开票":
                        InvoicingListActivity.Companion.startActivity(mContext, 0);
                        break;
                    case "知识库":
                        SysUtils.startActivity(getActivity(), KnowledgeBaseActivity.class);
                        break;
                    case "收集中心":
                        SysUtils.startActivity(getActivity(),CollectCenterActivity.class);
                        break;
                    case "图书室":
                        // Passes only the context to SystemHelper.jumpToWeChatApplet; no in-app
                        // activity is started for this tile.
                        SystemHelper.jumpToWeChatApplet(mContext);
                        break;
                    case "简报": {
                        Bundle briefBundle = new Bundle();
                        SysUtils.startActivity(getActivity(), BriefReportActivity.class, briefBundle);
                        break;
                    }
                    case "设置":
                        // This class has no onActivityResult, so changes to the common group reach
                        // this grid only through refreshPage.
                        SysUtils.startActivityForResult(getActivity(), SelectOperationTabCommonActivity.class);
                        break;
                    case "报表":
                        Bundle webReportBundle = new Bundle();
                        SysUtils.startActivity(getActivity(), WebReportActivity.class, webReportBundle);
                        break;
                }
            }
        });
    }

    /**
     * Used as the callback for the share panel opened in doShare. Success and error each show a
     * toast, while cancel and start do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {

        }
    };

    /**
     * 消息事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        // Only code 161 is handled, and other codes are ignored. Because the subscription is
        // sticky, EventBus also delivers the last posted event when the subscriber registers.
        switch (event.getEventCode()) {
            case 161:
                //刷新常用应用
                refreshTabDatas();
                break;
        }
    }

    /**
     * Replaces only the common tabs between the first header and the "设置" tab. The fixed groups
     * are left untouched. When the stored selection is empty, only the "设置" tab remains in the
     * common area.
     */
    private void refreshTabDatas() {
        // Example: [header, A, B, 设置, …] gives position 3, so the loop removes index 1 twice and
        // leaves [header, 设置, …]. If no id -1 tile is found, position is 0 and nothing is removed.
        int position = getAddAtPosition();
        for (int i = 1; i < position; i++) {
            operationSections.remove(1);
        }
        if (!TextUtils.isEmpty(LocalData.getInstance().getOperationTabCommon())) {
            String[] split = LocalData.getInstance().getOperationTabCommon().split(",");
            // Starting at 1 places the new tabs right after the header. Skipped ids do not
            // advance the insert position.
            int insertAt = 1;
            for (int k = 1; k <= split.length; k++) {
                // The same exclusion and permission checks as initRlv apply.
                OperationTabEnum tabEnum = OperationTabEnum.getTabEnum(Integer.parseInt(split[k - 1]));
                if (tabEnum == null || isCommonTabHidden(tabEnum)) {
                    continue;
                }
                // Each accepted tile goes just after the previous one, which keeps the stored
                // order. With the ids "7,9" and 7 hidden, the tile for 9 lands at index 1.
                operationSections.add(insertAt++, new OperationSection(new OperationTab(tabEnum.getId(), tabEnum.getTabName(), tabEnum.getDrawableRes())));
            }
        }
        // The whole list is redrawn because both the removals and the insertions shifted
        // positions.
        operationAdapter.notifyDataSetChanged();
    }

    /**
     * The first checks match by id, the rest by tab name. Each name check hides a common tab when
     * the same permission check in initRlv also hides that tab's fixed-group entry.
     */
    private boolean isCommonTabHidden(OperationTabEnum tabEnum) {
        //常用应用不展示日计划、目标、销售计划
        return tabEnum.getId() == OperationTabEnum.TAB_DAILY_PLAN.getId()
                || tabEnum.getId() == OperationTabEnum.TAB_TARGET.getId()
                || tabEnum.getId() == OperationTabEnum.TAB_SELL_PLAN.getId()
                || (tabEnum.getTabName().equals(OperationTabEnum.TAB_DELIVER.getTabName())
                        && !BusinessUtil.judgeHaveAuth("app_contract_deliver"))
                || (tabEnum.getTabName().equals(OperationTabEnum.TAB_STATION.getTabName())
                        && !BusinessUtil.taskStationAuth())
                || (tabEnum.getTabName().equals(OperationTabEnum.TAB_CONTRACT.getTabName())
                        && !BusinessUtil.appContractInfoAuth())
                || (tabEnum.getTabName().equals(OperationTabEnum.TAB_INVOICE.getTabName())
                        && !BusinessUtil.appContractInvoice());
    }


    /**
     * The id tells the tile kinds apart: -1 is the "设置" tile, 0 is a fixed-group tile, and any
     * other value is an OperationTabEnum id from the stored common list.
     */
    public static class OperationTab {

        public String tabName;
        public int drawableId;
        public String tabDesc;
        public int id;
        public boolean isChecked;

        public OperationTab(int id, String tabName, int drawableId) {
            this.id = id;
            this.tabName = tabName;
            this.drawableId = drawableId;
        }

        public OperationTab(int id, String tabName, String tabDesc, int drawableId) {
            this.id = id;
            this.tabName = tabName;
            this.drawableId = drawableId;
            this.tabDesc = tabDesc;
        }

    }

    /**
     * A header entry carries only its title text and leaves t null, while a tile entry carries an
     * OperationTab. The click handler and getAddAtPosition both rely on that null.
     */
    public static class OperationSection extends SectionEntity<OperationTab> {

        public OperationSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public OperationSection(OperationTab operationTab) {
            super(operationTab);
        }
    }


    /**
     * The first layout is used for tiles and the second for section headers. Their root views must
     * be an RTextView and a TextView, because convert and convertHead cast itemView to those
     * types.
     */
    private static class OperationAdapter extends BaseSectionQuickAdapter<OperationSection, BaseViewHolder> {


        public OperationAdapter(List<OperationSection> data) {
            super(R.layout.adapter_item_operation_tab, R.layout.adapter_item_operation_header, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperationSection item) {
            OperationTab operationTab = item.t;
            // The tile layout's root view is itself the label, so there is no child lookup by id.
            RTextView tabView = (RTextView) helper.itemView;
            tabView.setText(operationTab.tabName);
            // The icon is 42dp square, converted to pixels for the current screen density.
            tabView.setIconSize(ConvertUtils.dp2px(42), ConvertUtils.dp2px(42));
            // 图标在文字上方
            tabView.setIconDirection(2);
            // Loads the icon resource stored on the tile; a resource id that does not exist makes
            // ContextCompat.getDrawable throw.
            tabView.setIconNormal(ContextCompat.getDrawable(mContext, operationTab.drawableId));
        }


        @Override
        protected void convertHead(BaseViewHolder helper, OperationSection item) {
            // Headers show only their title string.
            TextView title = (TextView) helper.itemView;
            title.setText(item.header);
        }
    }

    /**
     * Receives the link returned by Utils.shareApp and passes it, unchanged, as the URL of the
     * shared page.
     */
    private void UMengShare(String code, String title) {
        String codeUrl = code;
        doShare(codeUrl, title);
    }

    /**
     * The share panel offers WeChat only and reports through shareListener. It needs getActivity()
     * to be attached when the share callback fires.
     */
    private void doShare(String resource, String title) {
        new ShareAction(getActivity())
                .withMedia(getShareUMWeb(resource, title))
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Asks for storage, fine location and phone-state access. Full success reports true. Both
     * failure paths, including "never ask again", hand the denied list to checkHavePermission with
     * the same listener.
     */
    private void requestPermission(PermissionUtil.PermissionRequestListener listener) {

        String[] permissions = {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE
        };
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                listener.permissionRequestCallback(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                checkHavePermission(permissions, listener);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                checkHavePermission(permissions, listener);

            }
        }, new RxPermissions(this), mErrorHandler, permissions);

    }

    /**
     * Scans from the start and returns the index of the first tile with id -1, skipping null
     * entries and headers. It returns 0 when no such tile exists. That 0 makes refreshTabDatas
     * remove nothing, yet it still inserts after the first header.
     */
    private int getAddAtPosition() {
        int position = 0;
        for (OperationSection operationSection : operationSections) {
            if (operationSection == null) {
                continue;
            }
            if (operationSection.isHeader) {
                continue;
            }
            if (null == operationSection.t) {
                continue;
            }
            if (operationSection.t.id == -1) {
                return operationSections.indexOf(operationSection);
            }
        }
        return position;
    }

    /**
     * The title is always "OKR" and the description is the invite text. The logo thumbnail is
     * added only while the fragment is attached to an activity, because UMImage needs one.
     */
    private UMWeb getShareUMWeb(String rescourceUrl, String smallContent) {
        UMWeb web = new UMWeb(rescourceUrl);
        web.setTitle("OKR");
        web.setDescription(smallContent);
        if(getActivity() != null){
            web.setThumb(new UMImage(getActivity(), R.mipmap.logo_corner));
        }
        return web;
    }
}
