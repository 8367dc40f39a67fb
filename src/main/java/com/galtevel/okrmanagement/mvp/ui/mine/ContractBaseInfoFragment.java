/*
 * Shows one contract's details, its product lines, salespeople, attachments and approval history,
 * and lets the user download attachments and act on an approval. On first visibility it reads the
 * contract and its id from the arguments, requests a fresh copy of the contract, builds the lists,
 * fills the views and requests attachments and the approval list. The presenter answers through
 * the ContractContract.View callbacks, each of which refreshes its own part of the screen.
 * EventBus events trigger a reload or submit an approval decision, and a finished download opens
 * the file.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContractAttachBean;
import com.galtevel.okrmanagement.bean.ContractCheckBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.chat.file.FileIcons;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddCheckActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileSizeUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.vincent.filepicker.DividerListItemDecoration;
import com.vincent.filepicker.Util;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * contractDetailBean is shared state: filled from the arguments, replaced by the server copy, and
 * read by every view and click handler.
 */
public class ContractBaseInfoFragment extends LazyLoadFragment<ContractPresenter> implements ContractContract.View, FileUploadUtil.DownloadProgressListener {

    @BindView(R.id.tvContractName)
    TextView tvContractName;
    @BindView(R.id.tvContractType)
    TextView tvContractType;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.tvSalesRevenueTime)
    TextView tvSalesRevenueTime;
    @BindView(R.id.tvSalesRevenue)
    TextView tvSalesRevenue;
    @BindView(R.id.tvContractStatus)
    TextView tvContractStatus;
    @BindView(R.id.tvSignTime)
    TextView tvSignTime;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvSalesTotalMoney)
    TextView tvSalesTotalMoney;
    @BindView(R.id.tvProject)
    TextView tvProject;
    @BindView(R.id.tvContractNumber)
    TextView tvContractNumber;
    @BindView(R.id.tvItsAnnual)
    TextView tvItsAnnual;
    @BindView(R.id.tvContractDesc)
    TextView tvContractDesc;
    @BindView(R.id.tvDept)
    TextView tvDept;
    @BindView(R.id.tvResponsible)
    TextView tvResponsible;
    @BindView(R.id.rlvApproveList)
    RecyclerView rlvApproveList;
    @BindView(R.id.rlvGoods)
    RecyclerView rlvGoods;
    @BindView(R.id.rlvAttachments)
    RecyclerView rlvAttachments;
    @BindView(R.id.otherContainer)
    LinearLayout otherContainer;
    @BindView(R.id.tvApproveTag)
    TextView tvApproveTag;
    @BindView(R.id.tvAddCheck)
    TextView tvAddCheck;
    @BindView(R.id.rlvOwner)
    RecyclerView rlvOwner;

    /**
     * Created in initRlvApprove; setViewData writes the creator into it, so it must exist before
     * setViewData runs with a contract.
     */
    private ContractCheckAdapter mContractCheckAdapter;
    private PhotosAdapter photosAdapter;
    /**
     * Shared by the photo grid and the image preview, so a position in the grid indexes the same
     * URL in the preview.
     */
    private ArrayList<String> photosUrlList = new ArrayList<>();;

    private DetailGoodsAdapter goodsAdapter;
    private SalesManAdapter salesManAdapter;
    private FileAdapter fileAdapter;
    /**
     * Null until the arguments are read; getObjectByIdResult replaces it with the server copy when
     * one arrives.
     */
    private ContractDetailBean contractDetailBean;
    /**
     * Stays -1 when there are no arguments, and that value is then sent as the id in the detail
     * and approval requests.
     */
    private long mContractId = -1;

    /**
     * The bundle is expected to carry a serializable "contractDetailBean" and a long
     * "keyContractId"; onFragmentFirstVisible reads both.
     */
    public static ContractBaseInfoFragment getInstance(Bundle bundle) {
        ContractBaseInfoFragment contractBaseInfoFragment = new ContractBaseInfoFragment();
        contractBaseInfoFragment.setArguments(bundle);
        return contractBaseInfoFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerContractComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not taken from the container.
        return inflater.inflate(R.layout.fragment_contract_base_info, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setViewData does nothing while contractDetailBean is null.
        setViewData();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The requests are sent before the adapters exist, but their results come back through the
        // View callbacks, which use the adapters.
        if (getArguments() != null) {
            contractDetailBean = (ContractDetailBean) getArguments().getSerializable("contractDetailBean");
            mContractId = getArguments().getLong("keyContractId");
        }
        getObjectById();
        // The list setup must come before setViewData, which calls salesManAdapter and
        // mContractCheckAdapter without a null check.
        initRecyclerView();
        initRlvAttach();
        initRlvApprove();
        setViewData();
        getContractAttach();
        requestCheckList();
    }

    @OnClick({R.id.tvCustomer,R.id.tvProject,R.id.tvAddCheck})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddCheck:
                SysUtils.startActivityFromBottom(getActivity(), PbcAddCheckActivity.class);
                break;
            case R.id.tvCustomer:
                // Does nothing until a contract is loaded.
                if (contractDetailBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", contractDetailBean.getCustomerId());
                    SysUtils.startActivity((Activity) mContext, CustomerDetailActivity.class, bundle);
                }
                break;
            case R.id.tvProject:
                // A project id of 0 or less means no linked project, so the tap is ignored.
                if (contractDetailBean != null && contractDetailBean.getProjectId() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", contractDetailBean.getProjectId());
                    SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
                }
                break;
        }
    }

    private void getContractAttach(){
        // Skipped until a contract is known; the request uses the contract's own id, not
        // mContractId, and the answer lands in getFilesByContractTextIdResult.
        if (contractDetailBean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractDetailBean.getId());
        mPresenter.getFilesByContractTextId(map);
    }

    /**
     * Asks for the approval records of this contract (type 0); the answer lands in
     * getCheckListResult.
     */
    private void requestCheckList() {
        Map<String, Object> params = new HashMap<>();
        params.put("relationId", mContractId);
        params.put("type", 0);
        mPresenter.getCheckList(params);
    }
    /**
     * Submits an approval decision for this contract; checkContractHandleResult reloads the
     * approval list when it succeeds.
     */
    private void checkContractHandle(boolean isPass,String message){
        Map<String, Object> params = new HashMap<>();
        params.put("relationId", mContractId);
        params.put("type", 0);
        params.put("isPass", isPass);
        params.put("message", message);
        mPresenter.checkContractHandle(params);
    }

    /**
     * Requests the full contract with type 1; the answer lands in getObjectByIdResult.
     */
    private void getObjectById(){
        Map<String, Object> params = new HashMap<>();
        params.put("id", mContractId);
        params.put("type", 1);
        mPresenter.getObjectById(params);
    }


    /**
     * Copies the contract's fields into the views and adapters; with no contract it leaves the
     * screen unchanged.
     */
    private void setViewData() {
        if(contractDetailBean!=null){
            salesManAdapter.setNewData(contractDetailBean.getSalesmanList());
            tvContractName.setText(contractDetailBean.getName());
            tvContractType.setText(contractDetailBean.getClassificationName());
            tvCustomer.setText(contractDetailBean.getCustomerName());
            tvSignTime.setText(TimeUtils.long2String(contractDetailBean.getSigningTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            tvContractStatus.setText(contractDetailBean.getStatusName());
            if (goodsAdapter != null) {
                goodsAdapter.setNewData(contractDetailBean.getPosContractProductMList());
            }
            // A product amount of 0 leaves the total that initRecyclerView computed from the
            // product lines; a nonzero amount overrides it.
            if (tvTotalMoney != null && contractDetailBean.getProductAmount() != 0) {
                tvTotalMoney.setText(DataUtils.moneyFormat(contractDetailBean.getProductAmount()));
            }
            tvProject.setText(contractDetailBean.getProjectName());
            tvContractNumber.setText(contractDetailBean.getRef());
            tvItsAnnual.setText(TimeUtils.long2String(contractDetailBean.getBelongYear(), TimeUtils.DATA_FORMAT_YYYY_MM));
            tvSalesRevenueTime.setText(TimeUtils.long2String(contractDetailBean.getSaleTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            tvSalesRevenue.setText(DataUtils.moneyFormat(contractDetailBean.getSaleAmount()));
            tvContractDesc.setText(contractDetailBean.getOutline());
            tvDept.setText(DataUtils.checkString(contractDetailBean.getDepartmentName()));
            mContractCheckAdapter.setCreateUserId(contractDetailBean.getCreator());
            mContractCheckAdapter.setCreateUserName(contractDetailBean.getCreatorName());
            tvResponsible.setText(DataUtils.checkString(contractDetailBean.getResponsibleName()));
        }
    }


    /**
     * Creates new adapters on every call, so a reloaded contract replaces the old lists instead of
     * adding to them.
     */
    private void initRecyclerView() {
        rlvOwner.setLayoutManager(new LinearLayoutManager(mContext));
        salesManAdapter = new SalesManAdapter(null);
        salesManAdapter.bindToRecyclerView(rlvOwner);

        // Keeps the product list from taking focus.
        rlvGoods.setFocusable(false);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is added only once, because this method runs again when the server copy of
        // the contract arrives.
        if (rlvGoods.getItemDecorationCount() == 0) {
            rlvGoods.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_gray_1dp));
        }
        goodsAdapter = new DetailGoodsAdapter(null);
        goodsAdapter.bindToRecyclerView(rlvGoods);
        if(contractDetailBean!=null){
            goodsAdapter.setNewData(contractDetailBean.getPosContractProductMList());
        }
        // Totals are summed from the product lines: lines of 100 x 3 and 50 x 2 give 400 for the
        // contract total.
        tvTotalMoney.setText(DataUtils.moneyFormat(goodsAdapter.getTotalPrice()));
        tvSalesTotalMoney.setText(DataUtils.moneyFormat(goodsAdapter.getSalesTotalPrice()));
    }

    /**
     * Sets up a four-column photo grid in the attachments list, using the shared URL list.
     */
    private void initPhotosAdapter(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvAttachments.setLayoutManager(gridLayoutManager);
        // Splits the screen width minus 75dp into four cells: a 1080px screen at density 3 gives
        // (1080 - 225) / 4 = 213px per cell after integer division.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(75)) / 4;

        photosAdapter = new PhotosAdapter(photosUrlList, width, true);
        photosAdapter.bindToRecyclerView(rlvAttachments);
        rlvAttachments.setAdapter(photosAdapter);
        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int position, String url) {
                ImagePreViewUtils.GoPreView(getActivity(), photosUrlList, position, rlvAttachments);
            }
        });
    }

    private void initRlvAttach() {
        // Shares rlvAttachments with the photo grid; whichever adapter is bound last is the one
        // shown.
        rlvAttachments.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter(null);
        fileAdapter.bindToRecyclerView(rlvAttachments);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a file first asks for confirmation; the "cancel" listener does nothing.
                ContractAttachBean bean = fileAdapter.getItem(position);
                String msg = "确认下载" + bean.getFileName() + "？";
                DialogUtil.showChooseDialog(mContext, "", msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cache name is the file id followed by the file name, so files with
                        // the same name but different ids do not overwrite each other; onSuccess
                        // opens the file when the download finishes.
                        FileUploadUtil.downloadFile(getActivity(), ImageUtil.generateNetFileUrl("", bean.getFileId()),
                                FileUtil.APP_CACHE_MEETING, bean.getFileId() + bean.getFileName(), ContractBaseInfoFragment.this);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });
    }

    private void initRlvApprove() {
        // Must run before setViewData, which writes creator details into this adapter.
        rlvApproveList.setLayoutManager(new LinearLayoutManager(mContext));
        mContractCheckAdapter = new ContractCheckAdapter(null);
        mContractCheckAdapter.bindToRecyclerView(rlvApproveList);
    }

    /**
     * Hands the current contract and the attachment list shown now to the edit screen; the cast
     * assumes the adapter's list is Serializable.
     */
    public void startEditActivity(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("contractDetailBean",contractDetailBean);
        bundle.putSerializable("keyContractFileList", (Serializable) fileAdapter.getData());
        SysUtils.startActivity(getActivity(), ContractAddActivity.class,bundle);
    }

    @Override
    public void getFilesByContractTextIdResult(List<ContractAttachBean> data) {
        // Replaces the attachment list with the server's list.
        fileAdapter.setNewData(data);
    }

    @Override
    public void getObjectByIdResult(ContractDetailBean data) {
        // A null result keeps whatever contract came from the arguments.
        if(data!=null){
            contractDetailBean = data;
            // The adapters are rebuilt and the attachments re-requested so the product lines,
            // totals and files match the new copy of the contract.
            initRecyclerView();
            initRlvAttach();
            getContractAttach();
            setViewData();
            ((ContractDetailActivity) getActivity()).setEditEnable(AuthConstantUtils.editEnable(data.getPermission()));
        }
    }

    @Override
    public void getCheckListResult(BaseBean<ContractCheckBean> result) {
        if (result != null && result.getData() != null) {
            ContractCheckBean checkBean = result.getData();
            // The add-approval button shows only when the contract needs approval and the current
            // user is allowed to give it.
            tvAddCheck.setVisibility(checkBean.isNeedCheck() && checkBean.isCanCheck() ? View.VISIBLE : View.GONE);
            mContractCheckAdapter.setNewData(checkBean.getList());
            // The approval heading is hidden when there are no records, so an empty section is not
            // labelled.
            if (mContractCheckAdapter.getData().isEmpty())
                tvApproveTag.setVisibility(View.GONE);
            else
                tvApproveTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkContractHandleResult(BaseBean result) {
        // On success the approval list is reloaded to show the new record; otherwise the server
        // message, or an empty string when there is no result, is shown with a second fixed text.
        if(result!=null && result.isSuccess()){
            requestCheckList();
        }else{
            ToastUtils.showMsg(result == null ? "" : result.getMessage(), "审核失败");
        }
    }

    @Override
    public void onSuccess(File file) {
        // Called once a download started from the attachment list has finished; opens the file on
        // the device.
        FileUtil.openFile(mContext, file);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//eventBus
    public void refreshPage(CommonEvent event) {
        // Runs on the main thread. Code 25 reloads the contract and the approval list; code 205
        // carries a HashMap with "status" and "message" and submits a decision.
        switch (event.getEventCode()) {
            case 25:
                getObjectById();
                requestCheckList();
                break;
            case 205:
                HashMap<String,Object> checkParam = (HashMap<String, Object>) event.getEventData();
                // Both sides are compared as strings, so a status of Integer 3 or "3" gives isPass
                // true, while 2 or a missing status ("null") gives false.
                checkContractHandle(String.valueOf(3).equals(String.valueOf(checkParam.get("status"))),(String)checkParam.get("message"));
                break;
        }
    }


    @Override
    public void showMessage(String message) {

    }

    /**
     * Lists contract attachments with name, update time, size and a type icon; editEnable controls
     * whether the delete icon appears.
     */
    public static class FileAdapter extends BaseQuickAdapter<ContractAttachBean, BaseViewHolder> {
        private boolean editEnable;

        public FileAdapter(List<ContractAttachBean> data) {
            super(R.layout.adapter_item_meeting_materail_file, data);
        }

        public void setEditEnable(boolean editEnable) {
            this.editEnable = editEnable;
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractAttachBean item) {
            helper.setText(R.id.tvFileName, item.getFileName());
            helper.setText(R.id.tvCreateDate, TimeUtils.long2String(item.getLastUpdateTime(),TimeUtils.DEFAULT_FORMAT));
            helper.setText(R.id.tvFileSize, FileSizeUtil.FormetFileSize(item.getFileSize()));
            helper.setImageResource(R.id.ivFileImg, FileIcons.bigIcon(item.getFileName()));
            // The delete icon is hidden unless editEnable is true, which is false by default.
            helper.addOnClickListener(R.id.checkbox).setGone(R.id.ivDelete, editEnable)
                    .addOnClickListener(R.id.ivDelete);
            // The checkbox always gets a click listener but is always hidden.
            helper.setGone(R.id.checkbox,false);
        }

        /**
         * 获取没有上传过的附件信息列表
         */
        public List<ContractAttachBean> getNeedUploadAttachBeanList() {
            List<ContractAttachBean> list = new ArrayList<>();
            for (ContractAttachBean bean : mData) {
                if (StringUtils.isTrimEmpty(bean.getFileId())) {
                    list.add(bean);
                }
            }
            return list;
        }

        /**
         * 获取没有上传过的附件文件列表
         */
        public List<File> getNeedUploadFile() {
            List<File> list = new ArrayList<>();
            for (ContractAttachBean bean : mData) {
                if (StringUtils.isTrimEmpty(bean.getFileId()) && !StringUtils.isTrimEmpty(bean.getFilePath())) {
                    File file = new File(bean.getFilePath());
                    if (file.exists()) {
                        list.add(file);
                    } else {
                        ToastUtils.showMsg("文件" + Util.extractFileNameWithoutSuffix(bean.getFileName()) + "不存在或已损坏");
                    }
                }
            }
            return list;
        }

    }

    /**
     * Shows read-only product lines of the contract and sums their totals for the header.
     */
    private static class DetailGoodsAdapter extends BaseQuickAdapter<ContractDetailBean.ContractProduct, BaseViewHolder> {

        public DetailGoodsAdapter(List<ContractDetailBean.ContractProduct> data) {
            super(R.layout.adapter_item_contract_detail_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractDetailBean.ContractProduct item) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.itemView;
            // Swiping to reveal the row's menu is turned off for every row.
            swipeMenuLayout.setSwipeEnable(false);//默认不可左滑
            if (item.getProductSKU() != null && item.getProductSKU().getParentProductM() != null) {
                helper.setText(R.id.tvGoodsName,item.getProductSKU().getParentProductM().getName());
            } else {
                // Clears the texts so a recycled row does not keep the previous product's values.
                helper.setText(R.id.tvGoodsName, "");
                helper.setText(R.id.tvGoodsType, "");
                helper.setText(R.id.tvGoodsAttribute, "");
            }
            helper.addOnClickListener(R.id.tvPlus).addOnClickListener(R.id.tvSub)
                    .addOnClickListener(R.id.contentLayout).addOnClickListener(R.id.tvDelete);
            //设置图片
            ImageView ivGoods = helper.getView(R.id.ivGoods);
            // Uses the first store image with its file id and update time; with no SKU or no
            // images the placeholder is loaded.
            if (item.getProductSKU()!=null && item.getProductSKU().getListStoreImage() != null && !item.getProductSKU().getListStoreImage().isEmpty()) {
                ImageUtil.loadImage(ivGoods,
                        ImageUtil.generateNetImgUrlWithTime("",
                                item.getProductSKU().getListStoreImage().get(0).getFileId(),
                                item.getProductSKU().getListStoreImage().get(0).getUpdateTime()),
                        R.drawable.zanwutupian);
            }else {
                ImageUtil.loadImage(ivGoods, ImageUtil.generateNetImgUrl("", ""), R.drawable.zanwutupian);
            }
            //设置文本
            if (item.getProductSKU()!=null) {
                helper.setText(R.id.tvGoodsAttribute, "型号：" + DataUtils.checkString(item.getProductSKU().getSkuName()));
                if (item.getProductSKU().getParentProductM() != null) {
                    helper.setText(R.id.tvGoodsType, "类目：" + DataUtils.checkString(item.getProductSKU().getParentProductM().getCategoryName()));
                }
                if (item.getProductSKU().getParentProductM() != null) {
                    // The unit comes from the parent product when there is one; otherwise a fixed
                    // unit is shown.
                    helper.setText(R.id.tvGoodsPrice,"单价："+DataUtils.checkString(item.getProductSKU().getPrice() +"元/"+ item.getProductSKU().getParentProductM().getSpuUnit()));
                } else {
                    helper.setText(R.id.tvGoodsPrice, "单价：" + DataUtils.checkString(item.getProductSKU().getPrice() + "元/台"));
                }
            }
            //设置小计
            StringBuilder priceDesc = new StringBuilder();
            // The subtotal is amount times quantity: 120.5 and 2 give 241.0, printed in Java's
            // default double format.
            double temp = item.getProductAmount() * item.getProductNumber();
            helper.setText(R.id.tvPriceDesc,"合同收入小计￥"+temp+"元"+"\n"+
                    Html.fromHtml(priceDesc.toString()));
        }

        //计算总价
        public double getTotalPrice() {
            // Sum of amount times quantity over all lines; an empty list gives 0.
            double result = 0;
            for (ContractDetailBean.ContractProduct goods : mData) {
                result += goods.getProductAmount() * goods.getProductNumber();
            }
            return result;
        }

        public double getSalesTotalPrice() {
            // Like getTotalPrice but uses each line's income instead of its amount.
            double result = 0;
            for (ContractDetailBean.ContractProduct goods : mData) {
                result += goods.getIncome() * goods.getProductNumber();
            }
            return result;
        }

    }
}
