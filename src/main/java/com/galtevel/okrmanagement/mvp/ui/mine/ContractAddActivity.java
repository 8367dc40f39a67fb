/*
 * Edits a contract form, either empty for a new contract or pre-filled from a serialized detail
 * bean and then refreshed by a server fetch by id, and saves it as a flat parameter map through
 * the presenter. initData reads the launch bundle first, then builds the product, attachment and
 * salesman lists before filling defaults, because the default-filling step writes into those
 * adapters. Picks come back by two routes: onActivityResult for project, department, customer,
 * products and files, and EventBus events for projects and contacts. Saving uploads any local
 * attachment files first, copies the returned file ids onto the matching rows by file name, and
 * only then builds the request in addContract, which also asks the file service to delete removed
 * server files. The presenter answers through the View callbacks, such as
 * saveOrUpdateContractResult, hasIncomeRes and the two fetch results.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.ContractAttachBean;
import com.galtevel.okrmanagement.bean.ContractClassfiBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.ProductDetailBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.UploadAnnexesBean;
import com.galtevel.okrmanagement.common.IntentDataHoldUtils;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.dynamicview.IDynamicView;
import com.galtevel.okrmanagement.customview.dynamicview.IItemViewClickListener;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileSizeUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.vincent.filepicker.DividerListItemDecoration;
import com.vincent.filepicker.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同新增
 */
public class ContractAddActivity extends OkrBaseActivity<ContractPresenter> implements View.OnClickListener, IItemViewClickListener, ContractContract.View {
    @BindView(R.id.otherContainer)
    LinearLayout llOtherContainer;
    /**
     * Set to true by the draft button and the back-press dialog, and to false by submit;
     * addContract reads it to add checkStatus 0, so every save path sets it before calling
     * addContract.
     */
    private boolean isSaveDraft;
    /**
     * Request codes for startActivityForResult; the responsible-person code is also passed to the
     * contact picker and compared as a string in onSubscribe, which is how a responsible pick is
     * told apart from a salesman pick.
     */
    private final static int SELECT_PROJECT_REQUEST_CODE = 291; // 选择项目
    private final static int SELECT_DEPT_REQUEST_CODE = 292; //选择部门
    private final static int SELECT_RESPONSIBLE_REQUEST_CODE = 293; //责任人
    /**
     * Signing time in epoch milliseconds; it starts as now, is replaced from the detail bean when
     * editing, and is updated by the time picker when the picker was opened from tvSignTime.
     */
    private long signTime = System.currentTimeMillis();
    /**
     * Popup items filled once by initPopupData from the JSON constants; the status list is shown
     * with popup type 1 and the classification list with type 2, and the popup listener uses that
     * type to decide which id and label it sets.
     */
    private List<CommonSelectPopup.ItemBean> statusItemDatas = new ArrayList<>();
    private List<CommonSelectPopup.ItemBean> classfiItemDatas = new ArrayList<>();
    private CommonSelectPopup commonSelectPopup;
    private ContractDetailBean contractDetailBean;
    private GoodsAdapter goodsAdapter;
    /**
     * Attachment rows: rows that came from the server carry a file id, while rows picked on the
     * device carry only a local path until uploadFiles writes an id onto them.
     */
    private ContractBaseInfoFragment.FileAdapter fileAdapter;
    private List<ContractAttachBean> mAttachBeanList;
    /**
     * Comma-separated ids of server attachments the user removed; the delete handler builds it,
     * and deleteAttachFile sends it when the contract is saved.
     */
    private StringBuilder needDeleteFileId = new StringBuilder();
    /**
     * Ids of the chosen status, classification, project, customer, department and responsible
     * person are kept apart from the labels on screen; addContract sends these ids, while
     * verifyData checks most fields by their labels and the project by its id.
     */
    private String mStatusId;
    private String mClassificationId;
    private long mOwnerId;
    private long mProjectId;
    private String mCustomerId;
    private String mDeptId;
    private String mResponsibleId;
    /**
     * Filled from keyContractId in initData; Bundle.getLong returns 0 for a missing key, so once
     * bundle b is present this holds at least "0" and initData goes on to fetch by that id.
     */
    private String mContractId = "";
    /**
     * Created on the first showTimePickerView call and reused after that; each call still resets
     * the column type and the date before building a new picker.
     */
    private TimePickerView.Builder builder;
    /**
     * Created lazily and shared by every picker, so one callback handles the signing date, product
     * sales dates and dynamic-view dates.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;//时间选择回调
    /**
     * Row whose delete was tapped, kept because the income check answers later in hasIncomeRes; -1
     * means no delete is pending.
     */
    private int goodsClickPosition = -1;// 点击删除产品位置
    //记录产品
    private List<ContractDetailBean.ContractProduct> contractProductList;

    /**
     * Builds the Dagger contract component from the app component with this activity as the view,
     * then injects this activity, which is how mPresenter is set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets the default title and returns the layout to inflate; inidDefaultData switches the title
     * to the edit wording when a contract is being edited.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("新增合同");
        return R.layout.activity_contract_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Optional bundle b carries an existing contract to edit, its attachment list and its id;
        // without it the screen starts as a new contract.
        if (getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            if (bundle.getSerializable("contractDetailBean") != null) {
                contractDetailBean = (ContractDetailBean) bundle.getSerializable("contractDetailBean");
            }
            if (bundle.getSerializable("keyContractFileList") != null) {//合同附件
                // Read before initPhotosAdapter runs, because the attachment adapter is
                // constructed with this list.
                mAttachBeanList = (ArrayList<ContractAttachBean>) bundle.getSerializable("keyContractFileList");
            }
            mContractId = String.valueOf(bundle.getLong("keyContractId"));
        }
        mOwnerId = LocalData.getInstance().getUser().getUserid();
        // Order matters: the product, attachment and salesman adapters must exist before
        // inidDefaultData writes products and salesmen into them.
        initGoodsAdapter();
        initPhotosAdapter();
        initSalesManRlv();
        inidDefaultData();
        initPopupData();
        // When an id is known, the full contract and its attachments are fetched; the answers
        // arrive in getObjectByIdResult and getFilesByContractTextIdResult and replace what the
        // bundle filled in.
        if (!StringUtils.isEmpty(mContractId)) {
            getObjectById();
            getContractAttach();
        }

        // One popup serves both status and classification; the type passed to showData comes back
        // here, with 1 meaning status and any other value meaning classification.
        commonSelectPopup = new CommonSelectPopup(mContext);
        commonSelectPopup.setOnItemClickListener(new CommonSelectPopup.OnItemClickListener() {
            @Override
            public void onItemClick(CommonSelectPopup.ItemBean itemBean, int type) {
                if (type == 1) {
                    mStatusId = itemBean.id;
                    tvContractStatus.setText(itemBean.name);
                } else {
                    mClassificationId = itemBean.id;
                    tvClassify.setText(itemBean.name);
                }
            }
        });
        //添加附件按钮
        tvAddAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the file picker with BRFileDetector; the chosen paths come back in
                // onActivityResult under FilePickerManager.REQUEST_CODE and become local
                // attachment rows.
                FilePickerManager.INSTANCE
                        .from(mActivity)
                        .customDetector(new BRFileDetector())
                        .forResult(FilePickerManager.REQUEST_CODE);
            }
        });
    }

    /**
     * Asks the presenter for the contract by id, with a type value of 1; the answer comes back
     * through getObjectByIdResult.
     */
    private void getObjectById() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mContractId);
        map.put("type", 1);
        mPresenter.getObjectById(map);
    }

    /**
     * Asks for the attachment list of this contract; getFilesByContractTextIdResult puts the
     * answer into fileAdapter.
     */
    private void getContractAttach() {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", mContractId);
        mPresenter.getFilesByContractTextId(map);
    }

    /**
     * 产品列表
     */
    @BindView(R.id.rlvGoods)
    RecyclerView rlvGoods;
    @BindView(R.id.tvAddGoods)
    TextView tvAddGoods;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvTotalMoneyUnit)
    TextView tvTotalMoneyUnit;

    /**
     * Sets up the product list; row buttons change the quantity, request a delete or pick a sales
     * date, and every quantity or price change recomputes the total from
     * goodsAdapter.getTotalPrice.
     */
    private void initGoodsAdapter() {
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rlvGoods.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_gray_1dp));
        goodsAdapter = new GoodsAdapter(null, false);
        goodsAdapter.bindToRecyclerView(rlvGoods);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContractDetailBean.ContractProduct productDetailBean = goodsAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvSub://减少数量
                        // The quantity never drops below 1 here: at 1 the minus tap changes
                        // nothing and the total is not recomputed.
                        if (productDetailBean.getProductNumber() > 1) {
                            productDetailBean.setProductNumber(productDetailBean.getProductNumber() - 1);
                            goodsAdapter.notifyDataSetChanged();
                            changeTotalPrice(goodsAdapter.getTotalPrice());
                        }
                        break;
                    case R.id.tvPlus://增加数量
                        productDetailBean.setProductNumber(productDetailBean.getProductNumber() + 1);
                        goodsAdapter.notifyDataSetChanged();
                        changeTotalPrice(goodsAdapter.getTotalPrice());
                        break;
                    case R.id.tvDelete://删除
                        // Removal waits for the server: the position is stored, hasIncome asks
                        // whether the product already has income, and hasIncomeRes removes the row
                        // or asks for confirmation first.
                        goodsClickPosition = position;
                        //判断是否有收入
                        hasIncome(productDetailBean.getId());
                        break;
                    case R.id.tvSalesDate://销售日期
                        // The row position rides on the view tag, so the shared time callback can
                        // find which product's income time to set.
                        view.setTag(position);
                        showTimePickerView(productDetailBean.getIncomeTime(), view);
                        break;
                }
            }
        });

        // The adapter reports edits to a price inside a row, and the total label follows them.
        goodsAdapter.setOnChangePriceListener(new GoodsAdapter.OnChangePriceListener() {
            @Override
            public void onChangePrice() {
                changeTotalPrice(goodsAdapter.getTotalPrice());
            }
        });
    }

    /**
     * Shows the total with two decimals through BusinessUtil.numberFormat and sets the yuan unit
     * label next to it.
     */
    private void changeTotalPrice(double totalPrice) {
        tvTotalMoney.setText(BusinessUtil.numberFormat(totalPrice, 2));
        tvTotalMoneyUnit.setText("元");
    }

    @BindView(R.id.tvContractStatus)
    TextView tvContractStatus;
    @BindView(R.id.tvClassify)
    TextView tvClassify;

    /**
     * Parses both JSON constants with the same envelope type; a missing envelope, data or list
     * leaves that popup list empty, and the lists are only appended to, since initData calls this
     * once.
     */
    private void initPopupData() {

        if (!TextUtils.isEmpty(PageConstant.CONTRACT_STATUS_JSON)) {
            BaseBean<ContractListBean<ContractClassfiBean>> data = GsonUtils.fromJson(PageConstant.CONTRACT_STATUS_JSON, new TypeToken<BaseBean<ContractListBean<ContractClassfiBean>>>() {
            }.getType());
            if (data != null && data.getData() != null) {
                if (data.getData().getList() != null) {
                    List<ContractClassfiBean> classifs = data.getData().getList();
                    for (int i = 0; i < classifs.size(); i++) {
                        statusItemDatas.add(new CommonSelectPopup.ItemBean(classifs.get(i).getId(), classifs.get(i).getName()));
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(PageConstant.CONTRACT_CLASSFI_JSON)) {
            BaseBean<ContractListBean<ContractClassfiBean>> data = GsonUtils.fromJson(PageConstant.CONTRACT_CLASSFI_JSON, new TypeToken<BaseBean<ContractListBean<ContractClassfiBean>>>() {
            }.getType());
            if (data != null && data.getData() != null) {
                if (data.getData().getList() != null) {
                    List<ContractClassfiBean> classfiBeanList = data.getData().getList();
                    for (int i = 0; i < classfiBeanList.size(); i++) {
                        classfiItemDatas.add(new CommonSelectPopup.ItemBean(classfiBeanList.get(i).getId(), classfiBeanList.get(i).getName()));
                    }
                }
            }
        }
    }

    private SalesManAdapter mSalesManAdapter;
    @BindView(R.id.rlvOwnerList)
    RecyclerView rlvOwnerList;
    @BindView(R.id.tvDept)
    TextView tvDept;

    /**
     * Starts the salesman list with the current user at 100 percent and uses that user's
     * department as the contract department; editing data from inidDefaultData later replaces this
     * default row.
     */
    private void initSalesManRlv() {
        //业务员
        rlvOwnerList.setLayoutManager(new LinearLayoutManager(mContext));
        mSalesManAdapter = new SalesManAdapter(null);
        mSalesManAdapter.setEditEnable(true);
        mSalesManAdapter.bindToRecyclerView(rlvOwnerList);
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_contract_salesman, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request code is passed here, so onSubscribe treats the returned contacts as
                // salesmen and appends them to this list.
                SelectContactsActivity.Companion.startActivity(mActivity, false, "", true, false);
            }
        });
        // The footer row stays below the salesmen and opens the contact picker when tapped.
        mSalesManAdapter.addFooterView(view);
        ContractDetailBean.Salesman salesman = new ContractDetailBean.Salesman();
        salesman.setSalesmanId(LocalData.getInstance().getUser().getUserid());
        salesman.setSalesmanName(LocalData.getInstance().getUser().getUserName());
        salesman.setDomainId(LocalData.getInstance().getUser().getDomainid());
        salesman.setPercentage(100d);
        salesman.setDeptName(DataUtils.checkString(LocalData.getInstance().getUser().getDepName()));
        salesman.setDeptId(LocalData.getInstance().getUser().getDepid());
        tvDept.setText(DataUtils.checkString(LocalData.getInstance().getUser().getDepName()));
        mDeptId = LocalData.getInstance().getUser().getDepid();
        mSalesManAdapter.addData(salesman);
        // When a percentage changes, the contract department follows the department of the
        // salesman the adapter passes back, and a null salesman leaves it unchanged.
        mSalesManAdapter.setOnPercentChageListener(new SalesManAdapter.OnPercentChangeListener() {
            @Override
            public void onPercentChange(ContractDetailBean.Salesman salesman) {

                if (salesman != null) {
                    tvDept.setText(DataUtils.checkString(salesman.getDeptName()));
                    mDeptId = salesman.getDeptId();
                }
            }
        });
    }

    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvSignTime)
    TextView tvSignTime;
    @BindView(R.id.etContractNumber)
    EditText etContractNumber;
    @BindView(R.id.etContractName)
    EditText etContractName;

    /**
     * Fills the form from contractDetailBean when editing, otherwise only sets today's signing
     * date; it runs from initData and again from getObjectByIdResult, and it replaces the product
     * and salesman lists rather than adding to them, so running twice does not duplicate rows.
     */
    private void inidDefaultData() {
        if (contractDetailBean != null) {
            titleTv.setText("修改合同");
            etContractNumber.setText(DataUtils.checkString(contractDetailBean.getRef()));
            etContractName.setText(contractDetailBean.getName());
            tvContractStatus.setText(contractDetailBean.getStatusName());
            mStatusId = contractDetailBean.getStatusId();

            tvCustomer.setText(contractDetailBean.getCustomerName());
            mCustomerId = contractDetailBean.getCustomerId();

            tvProjectName.setText(contractDetailBean.getProjectName());
            mProjectId = contractDetailBean.getProjectId();
            // A project id of zero or less means no project, so the label is cleared; verifyData
            // rejects that case on submit.
            if (mProjectId <= 0) {
                tvProjectName.setText("");
            }

            signTime = contractDetailBean.getSigningTime();

            tvSignTime.setText(TimeUtils.long2String(signTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            tvClassify.setText(contractDetailBean.getClassificationName());
            mClassificationId = contractDetailBean.getClassificationId();
            etContractRemarks.setText(contractDetailBean.getOutline());

            if (contractDetailBean.getPosContractProductMList() != null) {
                // Replaces the product rows and shows their total at once, so the total label
                // matches the loaded products.
                goodsAdapter.setNewData(contractDetailBean.getPosContractProductMList());
                changeTotalPrice(goodsAdapter.getTotalPrice());
            }
            if (contractDetailBean.getSalesmanList() != null) {
                // Replaces the default current-user salesman row that initSalesManRlv added.
                mSalesManAdapter.setNewData(contractDetailBean.getSalesmanList());
            }
            mResponsibleId = contractDetailBean.getResponsibleId();
            tvResponsible.setText(DataUtils.checkString(contractDetailBean.getResponsibleName()));

        } else {
            signTime = System.currentTimeMillis();
            tvSignTime.setText(TimeUtils.long2String(signTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }

    }

    /**
     * Used only by submit, not by drafts; checks run in order and stop at the first failure with a
     * toast, so a form with no number and no customer reports only the missing number.
     */
    private boolean verifyData() {
        if (TextUtils.isEmpty(etContractNumber.getText())) {
            ToastUtils.showShort("请输入合同编号");
            return false;
        }
        if (TextUtils.isEmpty(tvContractStatus.getText())) {
            ToastUtils.showShort("请选择合同状态");
            return false;
        }
        if (TextUtils.isEmpty(tvClassify.getText())) {
            ToastUtils.showShort("请选择合同类型");
            return false;
        }
        if (TextUtils.isEmpty(tvCustomer.getText())) {
            ToastUtils.showShort("请选择客户");
            return false;
        }
        if (mProjectId <= 0) {
            ToastUtils.showShort("请选择关联项目");
            return false;
        }
        if (mSalesManAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请选择业务员");
            return false;
        }
        // judgePercent is the adapter's check that the salesman shares add up as required; the
        // toast names the required total of 100 percent.
        if (!mSalesManAdapter.judgePercent()) {
            ToastUtils.showShort("业务员总占比需要100%");
            return false;
        }
        if (goodsAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请添加产品");
            return false;
        }
        return true;
    }

    @BindView(R.id.etContractRemarks)
    EditText etContractRemarks;
    @BindView(R.id.rlvAttachments)
    RecyclerView rlvAttachments;
    @BindView(R.id.tvAddAttach)
    TextView tvAddAttach;
    @BindView(R.id.tvResponsible)
    TextView tvResponsible;

    /**
     * Builds the save request; queued deletions of removed server files are sent first, before the
     * save result is known.
     */
    private void addContract() {
        deleteAttachFile();
        Map<String, Object> map = new HashMap<>();
        // The contract id is included only when editing; a new contract is sent without it.
        if (contractDetailBean != null) {
            map.put("id", contractDetailBean.getId());
        }
        if (isSaveDraft) {
            map.put("checkStatus", 0);
        }
        map.put("ownerId", "");
        map.put("ref", etContractNumber.getText().toString());
        map.put("name", etContractName.getText().toString());
        map.put("customerId", mCustomerId);
        map.put("projectName", tvProjectName.getText().toString());
        map.put("projectId", mProjectId);
        map.put("signingTime", signTime);
        map.put("statusId", mStatusId);
        map.put("classificationId", mClassificationId);
        map.put("salesmanList", mSalesManAdapter.getData());
        map.put("departmentId", mDeptId);
        map.put("outline", etContractRemarks.getText().toString());
        // annexUrl takes the comma-joined file ids of all attachment rows, so uploads must already
        // have written ids onto new rows before this runs.
        map.put("annexUrl", generateRequestFileIds());
        map.put("productAmount", goodsAdapter.getTotalPrice());
        //产品信息
        map.put("posContractProductMList", convertToSubmitBean(goodsAdapter.getData()));
        // The responsible person is sent only when one was chosen or loaded.
        if (!StringUtils.isEmpty(mResponsibleId)) {
            map.put("responsibleId", mResponsibleId);
        }
        mPresenter.saveOrUpdateContract(map);
    }

    /**
     * 提交数据
     */
    private static class ProductSubmitBean {
        private String id;
        private long productId;
        private double productAmount;
        private double productNumber;
        private double income;
        private long spuId;
        private long incomeTime;


        public ProductSubmitBean(String id, long productId, double productAmount, double productNumber, double income, long spuId, long incomeTime) {
            this.id = id;
            this.productId = productId;
            this.productAmount = productAmount;
            this.productNumber = productNumber;
            this.income = income;
            this.spuId = spuId;
            this.incomeTime = incomeTime;
        }
    }

    /**
     * Uploads the local files, then gives each waiting attachment row the id of the first returned
     * record with the same file name, refreshes the list and saves; a failed or empty reply, or no
     * waiting rows, stops here without saving.
     */
    private void uploadFiles(List<File> files) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        mapParam.put("formId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFiles(mActivity, files, mapParam, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean data) {
                if (data != null && data.isSuccess()) {
                    List<UploadAnnexesBean> uploadAnnexesBeans = (List<UploadAnnexesBean>) data.getData();
                    if (uploadAnnexesBeans == null || uploadAnnexesBeans.isEmpty()) {
                        return;
                    }
                    List<ContractAttachBean> needUploadAttachBeanList = fileAdapter.getNeedUploadAttachBeanList();
                    if (needUploadAttachBeanList.isEmpty()) {
                        return;
                    }
                    for (ContractAttachBean contractAttachBean : needUploadAttachBeanList) {
                        for (UploadAnnexesBean uploadAnnexesBean : uploadAnnexesBeans) {
                            // Matching is by file name, so the returned records must carry the
                            // same names the rows got from the picked paths.
                            if (DataUtils.checkString(contractAttachBean.getFileName()).equals(uploadAnnexesBean.getFileName())) {
                                //根据文件名设置fileid
                                contractAttachBean.setFileId(uploadAnnexesBean.getFileId());
                                break;
                            }
                        }
                    }
                    fileAdapter.notifyDataSetChanged();
                    addContract();

                }
            }
        });
    }

    /**
     * Asks the server whether the product row with this id has income; hasIncomeRes gets the
     * answer and acts on goodsClickPosition.
     */
    private void hasIncome(String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", productId);
        mPresenter.hasIncome(map);
    }

    /**
     * Does nothing when no removed server file is queued; otherwise the comma-separated ids are
     * sent to the file service for deletion.
     */
    private void deleteAttachFile() {
        if (StringUtils.isTrimEmpty(needDeleteFileId.toString())) {
            return;
        }
        FileUploadUtil.deleteFiles(needDeleteFileId.toString(), GlobalConstants.FILE_SERVICE_ID);
    }

    @OnClick({R.id.tvAddGoods, R.id.tvContractStatus, R.id.tvClassify, R.id.tvSaveDraft, R.id.tvSubmit,
            R.id.tvCustomer, R.id.tvProjectName, R.id.tvSignTime, R.id.tvDept, R.id.tvResponsible})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Product picks come back in onActivityResult under
            // CONTRACT_GOODS_SELECT_REQUEST_CODE, where they are merged with existing rows.
            case R.id.tvAddGoods:
                //添加产品
                SysUtils.startActivityForResult(mActivity, SearchGoodsActivity.class, PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE);
                break;
            case R.id.tvProjectName:
                //选择项目
                SysUtils.startActivityForResult(this, SelectProjectActivity.class, SELECT_PROJECT_REQUEST_CODE, new Bundle());
                break;
            case R.id.tvContractStatus:
                //选择合同状态
                commonSelectPopup.showData(statusItemDatas, 1);
                break;
            case R.id.tvClassify:
                //选择合同分类
                commonSelectPopup.showData(classfiItemDatas, 2);
                break;
            case R.id.tvSaveDraft:
                // Drafts skip verifyData, so an incomplete form can still be saved as a draft.
                isSaveDraft = true;
                // Local files are uploaded first so their ids exist for annexUrl; with none
                // waiting, the save goes out directly.
                List<File> needUploadFile = fileAdapter.getNeedUploadFile();
                if (needUploadFile.isEmpty()) {
                    addContract();
                } else {
                    uploadFiles(needUploadFile);
                }
                break;
            case R.id.tvSubmit:
                isSaveDraft = false;
                // A submit goes through the same upload-then-save path, but only after every check
                // in verifyData passes.
                if (verifyData()) {
                    List<File> needUploadFile1 = fileAdapter.getNeedUploadFile();
                    if (needUploadFile1.isEmpty()) {
                        addContract();
                    } else {
                        uploadFiles(needUploadFile1);
                    }
                }
                break;
            case R.id.tvCustomer://客户
                SysUtils.startActivityForResult(this, CustomerSelectActivity.class, PageConstant.CONTRACT_CUSTOMER_REQUEST_CODE);
                break;
            case R.id.tvDept://选择部门
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择部门");
                bundle.putBoolean("selectDeptEnable", true);
                // The picked department comes back through IntentDataHoldUtils, not through the
                // result intent.
                SysUtils.startActivityForResult(mActivity, CommonContactsActivity.class, SELECT_DEPT_REQUEST_CODE, bundle);
                break;
            case R.id.tvSignTime://签约时间
                showTimePickerView(signTime, v);
                break;
            case R.id.tvResponsible://选择商务负责人
                // SELECT_RESPONSIBLE_REQUEST_CODE travels with the picker and returns in the
                // contacts event, which routes the result to the responsible-person field.
                SelectContactsActivity.Companion.startActivity(mActivity, true, "", true, false, SELECT_RESPONSIBLE_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * The field this.contractDetailBean, not the parameter, decides between edit and create;
     * success posts event 25 with the saved bean for an edit or 26 for a new contract and closes
     * the screen, while a null result shows a failure toast and keeps the form open.
     */
    @Override
    public void saveOrUpdateContractResult(ContractDetailBean contractDetailBean) {
        if (contractDetailBean != null) {
            if (this.contractDetailBean != null) {//修改
                ToastUtils.showShort("修改成功");
                EventBus.getDefault().post(new CommonEvent<ContractDetailBean>(25, contractDetailBean));
            } else {//新增
                EventBus.getDefault().post(new CommonEvent(26));
                ToastUtils.showShort("新增成功");
            }
            finish();
        } else {
            if (this.contractDetailBean != null) {
                ToastUtils.showShort("修改失败");
            } else {
                ToastUtils.showShort("新增失败");
            }
        }
    }

    /**
     * The user is asked to confirm only when the server reports income for the product; with no
     * income, or when the check itself fails, the row is removed at once and the total recomputed.
     */
    @Override
    public void hasIncomeRes(BaseBean result) {
        if (result.isSuccess()) {
            // String.valueOf lets a Boolean true and the string "true" match alike.
            if ("true".equals(String.valueOf(result.getData())) && goodsClickPosition >= 0) {
                DialogUtil.showChooseDialog(mContext, "", "删除该产品会将该产品对应的销售收入一起删除，是否继续删除？", "继续删除", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal and total update happen only on confirm; cancel leaves the row
                        // in place.
                        goodsAdapter.remove(goodsClickPosition);
                        changeTotalPrice(goodsAdapter.getTotalPrice());
                        goodsClickPosition = -1;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                goodsAdapter.remove(goodsClickPosition);
                changeTotalPrice(goodsAdapter.getTotalPrice());
                goodsClickPosition = -1;
            }
        } else {
            goodsAdapter.remove(goodsClickPosition);
            changeTotalPrice(goodsAdapter.getTotalPrice());
            goodsClickPosition = -1;
        }
    }

    /**
     * Server attachments replace the rows that came in the launch bundle; these rows carry file
     * ids, so deleting one queues it for server deletion.
     */
    @Override
    public void getFilesByContractTextIdResult(List<ContractAttachBean> contractAttachBeanList) {
        fileAdapter.setNewData(contractAttachBeanList);
    }

    /**
     * A fetched contract replaces the bundled one and refills every field through inidDefaultData;
     * a null answer keeps the current form.
     */
    @Override
    public void getObjectByIdResult(ContractDetailBean contractDetailBean) {
        if (contractDetailBean != null) {
            this.contractDetailBean = contractDetailBean;
            inidDefaultData();
        }
    }

    /**
     * Back asks whether to save a draft; saving does not close the screen here, since it closes
     * only when saveOrUpdateContractResult reports success, while declining leaves through the
     * normal back handling.
     */
    @Override
    public void onBackPressed() {
        DialogUtil.showChooseDialog(mContext, "", "是否保存草稿？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSaveDraft = true;
                        List<File> needUploadFile1 = fileAdapter.getNeedUploadFile();
                        if (needUploadFile1.isEmpty()) {
                            addContract();
                        } else {
                            uploadFiles(needUploadFile1);
                        }
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContractAddActivity.super.onBackPressed();
                    }
                });
    }

    /**
     * The view passed to show decides where the date goes: tvSignTime sets the signing time,
     * tvSalesDate sets the income time of the product at the view's tag position, and any other
     * view writes into the dynamic view saved by onItemClick.
     */
    private void showTimePickerView(long seletTime, View view) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    if (v.getId() == R.id.tvSignTime) {
                        signTime = date.getTime();
                        tvSignTime.setText(TimeUtils.long2String(signTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else if (v.getId() == R.id.tvSalesDate) {
                        int tag = (int) v.getTag();
                        goodsAdapter.getItem(tag).setIncomeTime(date.getTime());
                        goodsAdapter.notifyItemChanged(tag);
                    } else {
                        if (mClickDynamicView != null) {
                            mClickDynamicView.setFileSelectDate(date.getTime());
                            mClickDynamicView.setFileContent(mClickDynamicView.getFileContent());
                            mClickDynamicView = null;
                        }
                    }
                }
            };
        }

        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true}) // 默认全部显示
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Every call switches the shared builder to year, month and day only, overriding the
        // six-column setup made when it was created.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // A time of -1 opens the picker on now; any other value opens it on that epoch time, for
        // example the current signTime.
        if (seletTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(seletTime);
            builder.setDate(calendar);
        }
        builder.build().show(view);
    }

    /**
     * Attachment list built with the bundled rows; deleting a row that has a file id queues that
     * id for server deletion, while rows picked on the device are simply removed.
     */
    private void initPhotosAdapter() {
        rlvAttachments.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new ContractBaseInfoFragment.FileAdapter(mAttachBeanList);
        fileAdapter.bindToRecyclerView(rlvAttachments);
        fileAdapter.setEditEnable(true);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    //判断是不是网络图片
                    if (!StringUtils.isTrimEmpty(
                            (fileAdapter.getItem(position)).getFileId()
                    )) {
                        //删除网络图片，生成删除图片id
                        if (!StringUtils.isTrimEmpty(needDeleteFileId.toString())) {
                            // A comma goes in only when the string already holds an id, so
                            // removing files a and then b yields a,b.
                            needDeleteFileId.append(",");
                        }
                        needDeleteFileId.append(
                                (fileAdapter.getItem(position)).getFileId()
                        );
                    }
                    // The row leaves the list either way; a server file is only deleted later,
                    // when the contract is saved.
                    fileAdapter.remove(position);
                }
            }
        });
    }

    /**
     * Returns the text after the first &fileId= marker in the url, or an empty string for a blank
     * url.
     */
    private String getFileIdByNetImgUrl(String url) {
        if (StringUtils.isTrimEmpty(url)) {
            return "";
        }
        return url.substring(url.indexOf("&fileId=") + "&fileId=".length());
    }

    /**
     * Joins the file id of every attachment row with commas; a comma is added only once the text
     * is non-blank, so for rows with ids "" and x the result is x.
     */
    private String generateRequestFileIds() {
        StringBuilder ids = new StringBuilder();
        for (ContractAttachBean url : fileAdapter.getData()) {
            if (!StringUtils.isTrimEmpty(ids.toString())) {
                ids.append(",");
            }
            ids.append(url.getFileId());
        }
        return ids.toString();
    }


    /**
     * Runs on the main thread; 244 carries a picked project and 181 carries picked contacts, and
     * other event codes are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 244://选择新增项目
                TaskDetailBean projectBean = (TaskDetailBean) commonEvent.getEventData();
                if (projectBean != null && projectBean.getTaskM() != null) {
                    tvProjectName.setText(DataUtils.checkString(projectBean.getTaskM().getTaskComplexName()));
                    mProjectId = projectBean.getTaskM().getId();
                    //设置客户
                    if (projectBean.getCustomer() != null) {
                        // The project's customer fills the customer field only when none is chosen
                        // yet, so a customer the user picked is kept.
                        if (StringUtils.isTrimEmpty(mCustomerId)) {
                            mCustomerId = String.valueOf(projectBean.getCustomer().getId());
                            tvCustomer.setText(TextUtils.isEmpty(projectBean.getCustomer().getName()) ? "" : projectBean.getCustomer().getName());
                        }
                    }
                }
                break;
            case 181://已选中联系人
                Map<String, Object> data = (Map<String, Object>) commonEvent.getEventData();
                String requestCode = (String) data.get(SelectContactsActivity.Companion.getKEY_REQUEST_CODE());
                // The picker returns the request code it was given; a match means the
                // responsible-person picker, anything else means the salesman footer.
                if (String.valueOf(SELECT_RESPONSIBLE_REQUEST_CODE).equals(requestCode)) {
                    String userIds = (String) data.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                    String userNames = (String) data.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                    tvResponsible.setText(DataUtils.checkString(userNames));
                    // The ids are stored exactly as returned, so several picked people stay
                    // comma-joined in one string.
                    mResponsibleId=userIds;

                } else {
                    String userIds = (String) data.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                    String userNames = (String) data.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                    String deptIds = (String) data.get(SelectContactsActivity.Companion.getKEY_DEPT_IDS());
                    String deptNames = (String) data.get(SelectContactsActivity.Companion.getKEY_DEPT_NAMES());
                    // The four comma lists are parallel; only indices present in all four are
                    // used, so 3 ids, 3 names, 2 department ids and 3 department names give 2
                    // salesmen.
                    String[] salesIds = userIds.split(",");
                    String[] salesNames = userNames.split(",");
                    String[] deptIdArr = deptIds.split(",");
                    String[] deptNameArr = deptNames.split(",");
                    //业务员
                    int minSize = Math.min(Math.min(salesIds.length, salesNames.length), Math.min(deptIdArr.length, deptNameArr.length));
                    for (int i = 0; i < minSize; i++) {
                        ContractDetailBean.Salesman salesMan = new ContractDetailBean.Salesman();
                        // A non-numeric id leaves this salesman's id unset while the name and
                        // department are still filled in.
                        try {
                            salesMan.setSalesmanId(Long.parseLong(salesIds[i]));
                        } catch (NumberFormatException nfe) {
                        }
                        salesMan.setDeptId(deptIdArr[i]);
                        salesMan.setDeptName(deptNameArr[i]);
                        salesMan.setSalesmanName(salesNames[i]);
                        // New salesmen are appended without a percentage, so judgePercent in
                        // verifyData still has to pass before a submit.
                        mSalesManAdapter.addData(salesMan);
                    }
                    mSalesManAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * Dynamic view whose date is being picked; onItemClick sets it and the time callback writes
     * the date and clears it.
     */
    private IDynamicView mClickDynamicView;
    /**
     * Row targeted by a product adjustment result; it is bounds-checked before use and reset to -1
     * afterwards.
     */
    private int adjustPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PROJECT_REQUEST_CODE://选择项目
                    if (data != null) {
                        // Same handling as event 244: set the project, and fill the customer from
                        // it only when the customer is still empty.
                        TaskDetailBean taskDetailBean = (TaskDetailBean) data.getSerializableExtra("projectBean");
                        if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                            tvProjectName.setText(DataUtils.checkString(taskDetailBean.getTaskM().getTaskComplexName()));
                            mProjectId = taskDetailBean.getTaskM().getId();
                            //设置客户
                            if (taskDetailBean.getCustomer() != null) {
                                if (StringUtils.isTrimEmpty(mCustomerId)) {
                                    mCustomerId = String.valueOf(taskDetailBean.getCustomer().getId());
                                    tvCustomer.setText(TextUtils.isEmpty(taskDetailBean.getCustomer().getName()) ? "" : taskDetailBean.getCustomer().getName());
                                }
                            }
                        }
                    }
                    break;
                case SELECT_DEPT_REQUEST_CODE://选择部门
                    // The department picker leaves its choice in IntentDataHoldUtils under
                    // deptBeanList; only the first department is used, and an empty or missing
                    // list changes nothing.
                    List<ContactsBean.Dept> deptBeanList = (List<ContactsBean.Dept>) IntentDataHoldUtils.getInstance().getData("deptBeanList");
                    if (deptBeanList != null && !deptBeanList.isEmpty()) {
                        ContactsBean.Dept deptBean = deptBeanList.get(0);
                        mDeptId = deptBean.getId();
                        tvDept.setText(DataUtils.checkString(deptBean.getDeptName()));
                    }
                    break;
                case PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE://产品选择回调
                    if (data != null && data.getBundleExtra("b") != null) {
                        // Picks that match an existing row's product add to that row's quantity
                        // and leave the pick list; for example, rows A×2 plus picks A×1 and B×3
                        // end as A×3 and a new B×3 row.
                        contractProductList = convertToContractProduct((List<ProductDetailBean>) data.getBundleExtra("b").getSerializable("contractProductReturn"));
                        if (contractProductList != null) {
                            for (int i = 0; i < contractProductList.size(); i++) {
                                for (ContractDetailBean.ContractProduct contractProduct : goodsAdapter.getData()) {
                                    if (contractProductList.get(i).getProduct().equals(contractProduct.getProduct())) {
                                        contractProduct.setProductNumber(contractProduct.getProductNumber() + contractProductList.get(i).getProductNumber());
                                        contractProductList.remove(i);
                                        // 已合并，重新检查当前位置的下一个产品
                                        i--;
                                        break;
                                    }

                                }
                            }
                        }
                        // Only unmatched picks become new rows, after which the list and the total
                        // are refreshed.
                        goodsAdapter.addData(contractProductList);
                        goodsAdapter.notifyDataSetChanged();
                        changeTotalPrice(goodsAdapter.getTotalPrice());
                    }
                    break;
                case PageConstant.CONTRACT_CUSTOMER_REQUEST_CODE://客户
                    if (data != null) {
                        CustomerListBean.CustomerItemBean itemBean = (CustomerListBean.CustomerItemBean) data.getSerializableExtra("selectItem");
                        if (itemBean != null) {
                            mCustomerId = itemBean.getId();
                            tvCustomer.setText(!TextUtils.isEmpty(itemBean.getName()) ? itemBean.getName() : "");
                        }
                    }
                    break;
                case PageConstant.CONTRACT_GOODS_ADJUST_REQUEST_CODE://调整产品金额
                    if (data != null && data.getBundleExtra("b") != null) {
                        // The adjusted product replaces the row in place, and the total is
                        // recomputed.
                        ContractDetailBean.ContractProduct contractProduct = (ContractDetailBean.ContractProduct) data.getBundleExtra("b").getSerializable("contractProductReturn");
                        if (adjustPosition >= 0 && adjustPosition < goodsAdapter.getItemCount()) {
                            goodsAdapter.getData().set(adjustPosition, contractProduct);
                            goodsAdapter.notifyItemChanged(adjustPosition);
                            changeTotalPrice(goodsAdapter.getTotalPrice());
                            adjustPosition = -1;
                        }
                    }
                    break;
                case FilePickerManager.REQUEST_CODE://选择附件
                    // Each picked path becomes a local row with its name, size, now as the update
                    // time and the path; it has no file id until uploadFiles sets one.
                    List<String> list = FilePickerManager.INSTANCE.obtainData();
                    List<ContractAttachBean> mFileList = new ArrayList<>();
                    for (String s : list) {
                        ContractAttachBean contractAttachBean = new ContractAttachBean();
                        contractAttachBean.setFileName(Util.extractFileNameWithSuffix(s));
                        contractAttachBean.setFileSize((long) FileSizeUtil.getFileOrFilesSize(s, 1));
                        contractAttachBean.setLastUpdateTime(System.currentTimeMillis());
                        contractAttachBean.setFilePath(s);
                        mFileList.add(contractAttachBean);
                    }
                    fileAdapter.addData(mFileList);
                    fileAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * 转化成产品
     */

    private List<ContractDetailBean.ContractProduct> convertToContractProduct(List<ProductDetailBean> productDetailBeans) {
        // Maps picked SKUs to contract rows: price is the unit amount, inputNum the quantity, and
        // the parent product is what the merge in onActivityResult compares; income is the unit
        // price without tax, price / (taxRate + 100) * 100, so price 226 at rate 13 gives 200, and
        // it is left unset when there is no parent product.
        List<ContractDetailBean.ContractProduct> contractProducts = new ArrayList<>();
        if (productDetailBeans != null) {
            int size = productDetailBeans.size();

            for (int i = 0; i < size; i++) {
                ProductDetailBean productDetailBean = productDetailBeans.get(i);
                ContractDetailBean.ContractProduct contractProduct = new ContractDetailBean.ContractProduct();
                if (contractDetailBean != null) {
                    contractProduct.setContractId(String.valueOf(contractDetailBean.getId()));
                }
                contractProduct.setProductSKU(productDetailBean);
                contractProduct.setProductAmount(productDetailBean.getPrice());
                contractProduct.setProductNumber(productDetailBean.getInputNum());
                contractProduct.setProductId(productDetailBean.getId());
                contractProduct.setProduct(productDetailBean.getParentProductM());
                //计算不含税收入
                if (productDetailBean.getParentProductM() != null) {
                    contractProduct.setIncome((productDetailBean.getPrice() / (productDetailBean.getParentProductM().getTaxRate() + 100d)) * 100d);
                }
                // New rows take now as their income time, which the sales-date picker can change.
                contractProduct.setIncomeTime(System.currentTimeMillis());
                contractProducts.add(contractProduct);

            }

        }

        return contractProducts;
    }

    /**
     * 提交时处理的产品数据
     */
    private List<ProductSubmitBean> convertToSubmitBean(List<ContractDetailBean.ContractProduct> contractProducts) {
        // Income is the unit amount without tax times quantity: amount 226, rate 13 and quantity 2
        // give 226 / 113 * 100 * 2 = 400; rows without a SKU or parent product use a fixed divisor
        // of 113, and a missing SKU sends spuId 0.
        List<ProductSubmitBean> temp = new ArrayList<>();
        if (contractProducts != null) {
            for (ContractDetailBean.ContractProduct contractProduct : contractProducts) {
                double income;
                if (contractProduct.getProductSKU() == null || contractProduct.getProductSKU().getParentProductM() == null) {
                    income = ((contractProduct.getProductAmount() / 113d) * 100d) * contractProduct.getProductNumber();
                } else {
                    income = ((contractProduct.getProductAmount() / (contractProduct.getProductSKU().getParentProductM().getTaxRate() + 100d)) * 100d) * contractProduct.getProductNumber();
                }
                ProductSubmitBean productSubmitBean = new ProductSubmitBean(
                        contractProduct.getId(),
                        contractProduct.getProductId(),
                        contractProduct.getProductAmount(),
                        contractProduct.getProductNumber(),
                        // 计算不含税收入
                        income,
                        contractProduct.getProductSKU() != null ? contractProduct.getProductSKU().getSpuId() : 0,
                        contractProduct.getIncomeTime());
                temp.add(productSubmitBean);
            }
        }
        return temp;
    }


    @Override
    public void onItemClick(IDynamicView dynamicView, View view) {
        // Remembers the tapped dynamic view for the time callback; only SELECT_DATE views open the
        // picker, on their own content view with their stored date.
        if (dynamicView != null) {
            mClickDynamicView = dynamicView;
            switch (dynamicView.getViewType()) {
                case SELECT_DATE://选择时间，
                    showTimePickerView(dynamicView.getFileSelectDate(), dynamicView.getFileContentView());
                    break;

            }
        }
    }
}
