/*
 * Shows and edits one payment-collection plan of a contract together with its first collection
 * record, then submits both to the presenter as a single map. initData reads the launch extras
 * from the "b" bundle, then builds the status popup and the collector list. After that,
 * initDefaultData fills the form from a passed MoneyBackBean, or starts a new plan for the
 * logged-in user. The three date fields keep their millisecond values in fields that the shared
 * time picker rewrites. Collector and approval choices arrive as CommonEvent objects in
 * onSubscribe, the department choice arrives through onActivityResult, and server replies come
 * back through the ContractContract.View callbacks.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.ContractCheckBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.MoneyBackBean;
import com.galtevel.okrmanagement.bean.MoneyBackRecordsBean;
import com.galtevel.okrmanagement.common.IntentDataHoldUtils;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddCheckActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回款详情
 */
public class ReturnedMoneyDetailActivity extends OkrBaseActivity<ContractPresenter> implements ContractContract.View{

    @BindView(R.id.rlvOwnerList)
    RecyclerView rlvOwnerList;
    @BindView(R.id.tvPlanDate)
    TextView tvPlanDate;
    @BindView(R.id.tvReturnDate)
    TextView tvReturnDate;
    @BindView(R.id.tvApproveTag)
    TextView tvApproveTag;
    @BindView(R.id.rlvApproveList)
    RecyclerView rlvApproveList;
    @BindView(R.id.tvDept)
    TextView tvDept;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvReturnMoneyTag)
    TextView tvReturnMoneyTag;
    @BindView(R.id.tvMoney)
    EditText tvMoney;
    @BindView(R.id.tvReturnCondition)
    EditText tvReturnCondition;
    @BindView(R.id.tvReturnDateTag)
    TextView tvReturnDateTag;
    @BindView(R.id.etReturnMoney)
    EditText etReturnMoney;
    @BindView(R.id.etInvoiceNumber)
    EditText etInvoiceNumber;
    @BindView(R.id.etTrackingNumber)
    EditText etTrackingNumber;
    @BindView(R.id.tvInvoiceDate)
    TextView tvInvoiceDate;
    @BindView(R.id.tvInvoiceDateTag)
    TextView tvInvoiceDateTag;
    @BindView(R.id.tvAddCheck)
    TextView tvAddCheck;
    @BindView(R.id.etInvoiceAmount)
    EditText etInvoiceAmount;
    /**
     * Contract id from the extras; it is only sent when no existing plan was passed, since an edit
     * takes the contract id from moneyBackBean instead.
     */
    private long mContractId;
    /**
     * Collector id written into the collection record: the logged-in user's id for a new plan, or
     * the collector of the first history record when editing.
     */
    private long mCollectorId;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    /**
     * Period number shown in tvTimes as "<n>期". It defaults to 1, comes from "contractTimes" in
     * the extras, and is overridden by moneyBackBean.getPeriod() when a plan is passed.
     */
    private int times = 1;
    private List<ContractDetailBean.Salesman> salesmanList;
    private SalesManAdapter mSalesManAdapter;
    /**
     * Each value is -1 until a date is chosen, and -1 makes the picker open at the current time.
     * initDefaultData replaces -1 with now for the plan and return dates when their text is blank.
     * The invoice date gets the same default only when an existing plan is passed, so for a new
     * plan it stays -1 unless the user picks one.
     */
    private long selectPlanTime = -1 , selectReturnTime = -1 , selectInvoiceDate = -1;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    private boolean isAddMoneyBack = false;
    private MoneyBackBean moneyBackBean;
    private ContractCheckAdapter mContractCheckAdapter;
    private CommonSelectPopup commonSelectPopup;
    /**
     * Status id written by the popup listener; initPopup only offers "0", "1" and "2", and the
     * field starts at "2".
     */
    private String mStatus = "2";
    /**
     * Id of the first collection history record, or 0 when there is none; it is used as relationId
     * for both the approval list request and the approval decision.
     */
    private long mMoneyBackId = 0;
    /**
     * When false, the submit button is hidden; the collector list itself is still made editable in
     * initSalesManRlv.
     */
    private boolean editEnable = true;
    private static final int SELECT_DEPT_REQUEST_CODE = 0x124;
    /**
     * Department id kept as a string. From the extras it is String.valueOf(long), so a missing
     * "deptId" becomes "0". It is later replaced by the record's department, by a collector's
     * percent change, or by the department picker.
     */
    private String mDeptId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the contract component with this activity as the view and injects the
        // presenter used by every request below.
        DaggerContractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the title text and returns the layout id for the base activity to inflate.
        titleTv.setText("回款详情");
        return R.layout.activity_returned_money_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getBundleExtra is called again for each key. If there is no "b" bundle, every field
        // keeps its declared default and tvDept keeps its layout text.
        if (getIntent().getBundleExtra("b") != null) {
            times = getIntent().getBundleExtra("b").getInt("contractTimes" , 1);
            mContractId = getIntent().getBundleExtra("b").getLong("keyContractId" , 0);
            isAddMoneyBack = getIntent().getBundleExtra("b").getBoolean("moneyBackType" , false);
            moneyBackBean = (MoneyBackBean) getIntent().getBundleExtra("b").getSerializable("moneyBackDetailBean");
            editEnable = getIntent().getBundleExtra("b").getBoolean("editEnable" , true);
            mDeptId = String.valueOf(getIntent().getBundleExtra("b").getLong("deptId" , 0));
            tvDept.setText(getIntent().getBundleExtra("b").getString("deptName",""));
            salesmanList = (List<ContractDetailBean.Salesman>) getIntent().getBundleExtra("b").getSerializable("salesManList");
        }
        tvTimes.setText(times + "期");
        tvSubmit.setVisibility(editEnable ? View.VISIBLE : View.GONE);
        // Order matters: initSalesManRlv must create mSalesManAdapter before initDefaultData,
        // which calls setNewData on it when a history record exists.
        initPopup();
        initSalesManRlv();
        initDefaultData();
    }

    /**
     * Builds the three status choices with ids "0", "1" and "2"; selecting one only stores its id
     * in mStatus.
     */
    private void initPopup() {
        List<CommonSelectPopup.ItemBean> list = new ArrayList<>();
        list.add(new CommonSelectPopup.ItemBean("0" ,"已回款"));
        list.add(new CommonSelectPopup.ItemBean("1" ,"部分回款"));
        list.add(new CommonSelectPopup.ItemBean("2" ,"未回款"));
        commonSelectPopup = new CommonSelectPopup(mContext);
        commonSelectPopup.setDataList(list);
        commonSelectPopup.setOnItemClickListener(new CommonSelectPopup.OnItemClickListener() {
            @Override
            public void onItemClick(CommonSelectPopup.ItemBean itemBean, int position) {
                mStatus = itemBean.id;
            }
        });
    }

    /**
     * Fills the form in two phases. First it copies values from an existing plan and its first
     * history record. Then it defaults any plan date, return date or actual amount that is still
     * blank, so validation finds them filled.
     */
    private void initDefaultData() {
        if (moneyBackBean !=null) {
            selectPlanTime = moneyBackBean.getPlannedCollectionDate();
            tvPlanDate.setText(TimeUtils.long2String(selectPlanTime ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            tvMoney.setText(String.valueOf(moneyBackBean.getAmount()));
            tvReturnCondition.setText(DataUtils.checkString(moneyBackBean.getMoneyBackTerms()));
            // Only the first history record is loaded, and it is the same record that
            // saveOrUpdateMoneyBack later edits in place.
            if (moneyBackBean.getPosMoneyBackHistoryMList() !=null && !moneyBackBean.getPosMoneyBackHistoryMList().isEmpty()) {
                MoneyBackRecordsBean backRecordsBean = moneyBackBean.getPosMoneyBackHistoryMList().get(0);
                selectReturnTime = backRecordsBean.getCollectionDate();
                tvReturnDate.setText(TimeUtils.long2String(selectReturnTime ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                etReturnMoney.setText(String.valueOf(backRecordsBean.getAmount()));
                etInvoiceAmount.setText(String.valueOf(backRecordsBean.getInvoicedAmount()));
                etInvoiceNumber.setText(DataUtils.checkString(backRecordsBean.getInvoicedNo()));
                mCollectorId = backRecordsBean.getCollectorId();
                mMoneyBackId = backRecordsBean.getId();
                etTrackingNumber.setText(DataUtils.checkString(backRecordsBean.getExpressNo()));
                selectInvoiceDate = backRecordsBean.getBillingDate();
                tvInvoiceDate.setText(TimeUtils.long2String(selectInvoiceDate ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                // Replaces the collector list taken from the extras with the users stored on the
                // record.
                mSalesManAdapter.setNewData(backRecordsBean.getMonBackUsers());
                tvDept.setText(DataUtils.checkString(backRecordsBean.getDepartmentName()));
                // The record's department overrides the department name and id passed in the
                // extras.
                mDeptId = backRecordsBean.getDepartmentId();
            }
            tvApproveTag.setVisibility(View.VISIBLE);
            rlvApproveList.setVisibility(View.VISIBLE);
            initRlvApprove();
            requestCheckList();
            times = moneyBackBean.getPeriod();
            tvTimes.setText(times + "期");
            // Puts the R.drawable.xin icon at the start of the invoice date label, only for an
            // existing plan.
            tvInvoiceDateTag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.xin ,0 ,0 ,0);
            // If the record gave no usable invoice date text, the invoice date defaults to now for
            // an existing plan.
            if (StringUtils.isTrimEmpty(tvInvoiceDate.getText().toString())) {
                selectInvoiceDate = System.currentTimeMillis();
                tvInvoiceDate.setText(TimeUtils.long2String(selectInvoiceDate ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
            mContractCheckAdapter.setCreateUserName(moneyBackBean.getCreatorName());
            mContractCheckAdapter.setCreateUserId(moneyBackBean.getCreator());
        } else {
            // New plan: the logged-in user becomes the collector.
            mCollectorId = LocalData.getInstance().getUser().getUserid();
        }
        if (StringUtils.isTrimEmpty(tvPlanDate.getText().toString())) {
            selectPlanTime = System.currentTimeMillis();
            tvPlanDate.setText(TimeUtils.long2String(selectPlanTime ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }
        if (StringUtils.isTrimEmpty(tvReturnDate.getText().toString())) {
            selectReturnTime = System.currentTimeMillis();
            tvReturnDate.setText(TimeUtils.long2String(selectReturnTime ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }
        // A blank actual amount is shown as "0", so the actual-amount check in verifyData passes
        // unless the user clears the field.
        if (StringUtils.isTrimEmpty(etReturnMoney.getText().toString())) {
            etReturnMoney.setText(String.valueOf(0));
        }
    }

    /**
     * The approval adapter starts with null data and is filled by getCheckListResult.
     */
    private void initRlvApprove() {
        rlvApproveList.setLayoutManager(new LinearLayoutManager(mContext));
        mContractCheckAdapter = new ContractCheckAdapter(null);
        mContractCheckAdapter.bindToRecyclerView(rlvApproveList);
    }

    /**
     * The collector list starts from the salesman list in the extras, which may be null, and is
     * always made editable. Its footer opens contact selection, whose picks are expected back as
     * event 181 in onSubscribe.
     */
    private void initSalesManRlv() {
        rlvOwnerList.setLayoutManager(new LinearLayoutManager(mContext));
        mSalesManAdapter = new SalesManAdapter(salesmanList);
        mSalesManAdapter.setEditEnable(true);
        mSalesManAdapter.bindToRecyclerView(rlvOwnerList);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_contract_salesman , null);
        ((TextView)footerView.findViewById(R.id.tvUserName)).setText("添加回款人");
        footerView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SelectContactsActivity.Companion.startActivity(mActivity ,false ,"" ,true ,false);
            }
        });
        mSalesManAdapter.addFooterView(footerView);
        // When a collector's share changes, that collector's department becomes the form's
        // department, overwriting any earlier picker choice.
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

    /**
     * Routes clicks on the bound views. Each date field opens the picker with its own stored time,
     * and submit runs validation before building the request.
     */
    @OnClick(value = {R.id.tvPlanDate ,R.id.tvReturnDate ,R.id.tvReturnPerson ,R.id.tvSubmit ,R.id.tvInvoiceDate ,R.id.tvDept ,R.id.tvAddCheck})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPlanDate:
                showTimePickerView(selectPlanTime ,view);
                break;
            case R.id.tvReturnDate:
                showTimePickerView(selectReturnTime ,view);
                break;
            case R.id.tvReturnPerson:
                SelectContactsActivity.Companion.startActivity(this ,true , "" ,false ,false);
                break;
            case R.id.tvSubmit:
                if (verifyData())
                    saveOrUpdateMoneyBack();
                break;
            case R.id.tvInvoiceDate:
                showTimePickerView(selectInvoiceDate ,view);
                break;
            case R.id.tvDept:
                Bundle bundle = new Bundle();
                bundle.putString("title" ,"选择部门");
                bundle.putBoolean("selectDeptEnable" ,true);
                // The department picker is started for a result. The chosen department is read
                // back in onActivityResult from IntentDataHoldUtils, not from the returned intent.
                SysUtils.startActivityForResult(mActivity , CommonContactsActivity.class , SELECT_DEPT_REQUEST_CODE , bundle);
                break;
            case R.id.tvAddCheck:
                SysUtils.startActivityFromBottom(mActivity , PbcAddCheckActivity.class);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first blank field, showing that field's message.
     * Collectors are then required, and judgePercent must pass; its message says the shares must
     * sum to 100%, e.g. 60 and 40 passes, while 60 and 30 fails.
     */
    private boolean verifyData() {
        if (StringUtils.isTrimEmpty(tvPlanDate.getText().toString())) {
            ToastUtils.showMsg("请输入计划回款日期");
            return false;
        }
        if (StringUtils.isTrimEmpty(tvMoney.getText().toString())) {
            ToastUtils.showMsg("请输入计划回款金额");
            return false;
        }
        if (StringUtils.isTrimEmpty(tvReturnCondition.getText().toString())) {
            ToastUtils.showMsg("请输入回款条件");
            return false;
        }
        if (StringUtils.isTrimEmpty(tvReturnDate.getText().toString())) {
            ToastUtils.showMsg("请输入回款日期");
            return false;
        }
        if (StringUtils.isTrimEmpty(etReturnMoney.getText().toString())) {
            ToastUtils.showMsg("请输入实际回款");
            return false;
        }
        if (mSalesManAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请选择回款人");
            return false;
        }
        if (!mSalesManAdapter.judgePercent()) {
            ToastUtils.showShort("回款人所占比例总和必须等于100%");
            return false;
        }
        return true;
    }

    /**
     * Builds one map for both create and update: plan fields always, and a single-item
     * posMoneyBackHistoryMList only when submitBackInfoEnable finds any collection data. An
     * existing plan uses its own id and contractId, and a new plan sends a null id with
     * mContractId.
     */
    private void saveOrUpdateMoneyBack() {
        Map map = new HashMap();
        if (moneyBackBean != null) {
            if (StringUtils.isTrimEmpty(etReturnMoney.getText().toString())) {
                ToastUtils.showMsg("请输入回款金额");
                return;
            }
            map.put("id" , moneyBackBean.getId());
            map.put("contractId" , moneyBackBean.getContractId());
            map.put("plannedCollectionDate" , selectPlanTime);
            // If the planned amount does not parse, the "amount" key is left out of the map rather
            // than sending a default.
            try {
                map.put("amount" , Double.parseDouble(tvMoney.getText().toString()));
            } catch (NumberFormatException e) {
            }
            map.put("moneyBackTerms" , tvReturnCondition.getText().toString());
                if (submitBackInfoEnable()) {
                    if (moneyBackBean.getPosMoneyBackHistoryMList() !=null && !moneyBackBean.getPosMoneyBackHistoryMList().isEmpty()) {
                        MoneyBackRecordsBean recordsBean = moneyBackBean.getPosMoneyBackHistoryMList().get(0);
                        recordsBean.setCollectionDate(selectReturnTime);
                        recordsBean.setCollectorId(mCollectorId);
                        // If the actual amount fails to parse, the submit stops with a message.
                        // An empty invoice amount throws, so the record keeps its previous or
                        // default invoiced amount.
                        try {
                            recordsBean.setAmount(Double.parseDouble(etReturnMoney.getText().toString()));
                        } catch (NumberFormatException e) {
                            ToastUtils.showMsg("请输入回款金额");
                            return;
                        }
                        try {
                            recordsBean.setInvoicedAmount(Double.parseDouble(etInvoiceAmount.getText().toString()));
                        } catch (NumberFormatException e) {
                        }
                        recordsBean.setInvoicedNo(etInvoiceNumber.getText().toString());
                        recordsBean.setExpressNo(etTrackingNumber.getText().toString());
                        recordsBean.setBillingDate(selectInvoiceDate);
                        recordsBean.setDepartmentId(mDeptId);
                        recordsBean.setMonBackUsers(mSalesManAdapter.getData());
                    } else {
                        // No record exists yet, so a new one is linked to the plan through
                        // setMoneyBackId and stored back on moneyBackBean.
                        MoneyBackRecordsBean recordsBean = new MoneyBackRecordsBean();
                        recordsBean.setCollectionDate(selectReturnTime);
                        recordsBean.setCollectorId(mCollectorId);
                        try {
                            recordsBean.setAmount(Double.parseDouble(etReturnMoney.getText().toString()));
                        } catch (NumberFormatException e) {
                            ToastUtils.showMsg("请输入回款金额");
                            return;
                        }
                        try {
                            recordsBean.setInvoicedAmount(Double.parseDouble(etInvoiceAmount.getText().toString()));
                        } catch (NumberFormatException e) {
                        }
                        recordsBean.setInvoicedNo(etInvoiceNumber.getText().toString());
                        recordsBean.setExpressNo(etTrackingNumber.getText().toString());
                        recordsBean.setMoneyBackId(moneyBackBean.getId());
                        recordsBean.setBillingDate(selectInvoiceDate);
                        recordsBean.setDepartmentId(mDeptId);
                        recordsBean.setMonBackUsers(mSalesManAdapter.getData());
                        List<MoneyBackRecordsBean> list = new ArrayList<>();
                        list.add(recordsBean);
                        moneyBackBean.setPosMoneyBackHistoryMList(list);
                    }
                    map.put("posMoneyBackHistoryMList" ,moneyBackBean.getPosMoneyBackHistoryMList());
                }
        } else {
            // New plan: the id is null, and the record's moneyBackId is also null below because
            // the plan has no id yet.
            map.put("id" , null);
            map.put("contractId" , mContractId);
            map.put("plannedCollectionDate" , selectPlanTime);
            try {
                map.put("amount" , Double.parseDouble(tvMoney.getText().toString()));
            } catch (NumberFormatException e) {
            }
            map.put("moneyBackTerms" , tvReturnCondition.getText().toString());
            if (submitBackInfoEnable()) {
                MoneyBackRecordsBean recordsBean = new MoneyBackRecordsBean();
                recordsBean.setCollectionDate(selectReturnTime);
                recordsBean.setCollectorId(mCollectorId);
                // One try covers both parses here. A bad actual amount also skips the invoice
                // amount, while a bad invoice amount still keeps the actual amount. Neither
                // failure stops the submit, unlike the edit branch.
                try {
                    recordsBean.setAmount(Double.parseDouble(etReturnMoney.getText().toString()));
                    recordsBean.setInvoicedAmount(Double.parseDouble(etInvoiceAmount.getText().toString()));
                } catch (NumberFormatException e) {
                }
                recordsBean.setInvoicedNo(etInvoiceNumber.getText().toString());
                recordsBean.setExpressNo(etTrackingNumber.getText().toString());
                recordsBean.setBillingDate(selectInvoiceDate);
                recordsBean.setMoneyBackId(null);
                recordsBean.setMonBackUsers(mSalesManAdapter.getData());
                recordsBean.setDepartmentId(mDeptId);
                List<MoneyBackRecordsBean> list = new ArrayList<>();
                list.add(recordsBean);
                map.put("posMoneyBackHistoryMList", list);
            }
        }
        // The reply arrives in saveOrUpdateBackDataResult.
        mPresenter.saveOrUpdateBackData(map);
    }

    /**
     * Sends one history entry for the current plan. The amount is sent as the raw string, and
     * moneyBackBean must be non-null because its id is read.
     */
    private void saveOrUpdateMoneyBackHistory(long selectReturnTime, String amount) {
        Map map = new HashMap();
        map.put("moneyBackId" ,moneyBackBean.getId());
        map.put("collectionDate" , selectReturnTime);
        map.put("amount" , amount);
        mPresenter.saveOrUpdateMoneyBackHistory(map);
    }

    /**
     * Type 1 with the first history record's id requests the approval list; with no record the
     * relationId is 0.
     */
    private void requestCheckList() {
        Map map = new HashMap();
        map.put("relationId" ,mMoneyBackId);
        map.put("type" ,1);
        mPresenter.getCheckList(map);
    }

    /**
     * Sends an approve or reject decision for the same relationId and type that requestCheckList
     * uses.
     */
    private void checkContractHandle(boolean isPass ,String message) {
        Map map = new HashMap();
        map.put("relationId" ,mMoneyBackId);
        map.put("type" ,1);
        map.put("isPass" ,isPass);
        map.put("message" ,message);
        mPresenter.checkContractHandle(map);
    }

    /**
     * Returns true as soon as any collection field has data, e.g. a chosen return date
     * (selectReturnTime > 0) or a non-blank invoice number. It is false only when the return time
     * is still -1 or 0 and all four text fields are blank. Because initDefaultData fills the
     * return date and sets the amount to "0", it is normally true unless those were cleared.
     */
    private boolean submitBackInfoEnable() {
        if (selectReturnTime > 0) {
            return true;
        }
        if (!StringUtils.isTrimEmpty(etReturnMoney.getText().toString())) {
            return true;
        }
        if (!StringUtils.isTrimEmpty(etInvoiceAmount.getText().toString())) {
            return true;
        }
        if (!StringUtils.isTrimEmpty(etInvoiceNumber.getText().toString())) {
            return true;
        }
        if (!StringUtils.isTrimEmpty(etTrackingNumber.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * The listener and builder are created once and reused. The listener picks the target field
     * from the id of the view passed to show(v), and any id other than the plan or invoice date
     * updates the return date.
     */
    private void showTimePickerView(long defaultTime,View v){
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date ,View v) {
                    if (v.getId() == R.id.tvPlanDate) {
                        selectPlanTime = date.getTime();
                        tvPlanDate.setText(TimeUtils.long2String(selectPlanTime ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else if (v.getId() == R.id.tvInvoiceDate) {
                        selectInvoiceDate = date.getTime();
                        tvInvoiceDate.setText(TimeUtils.long2String(selectInvoiceDate ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        selectReturnTime = date.getTime();
                        tvReturnDate.setText(TimeUtils.long2String(selectReturnTime ,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    }
                }
            };
        }
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext,onTimeSelectListener)
                    .gravity(Gravity.CENTER)//弹出的位置
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2.0f))//分割线宽度
                            .setTitleColor(Color.BLACK)//标题文字颜色
                            .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})//显示 年月日时分秒 的选中情况
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)// 设置偏移量
                    .setLabel("", "", "", "", "", "");
        }

        // These calls run on every open and override the six-field type and offsets from the
        // initial chain, so only year, month and day are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar defaultDate = Calendar.getInstance();//系统当前时间
        // -1 means no stored date, so the picker opens at the current time; otherwise it opens at
        // the stored millisecond value.
        if (defaultTime == -1) {
            builder.setDate(defaultDate);
        } else {
            defaultDate.setTimeInMillis(defaultTime);
            builder.setDate(defaultDate);
        }

        TimePickerView pickVisitTime = builder.build();
        pickVisitTime.show(v);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * On success it posts CommonEvent 27 for other screens and closes. On failure it shows the
     * server message, falling back to the fixed failure text.
     */
    @Override
    public void saveOrUpdateBackDataResult(BaseBean baseBean) {
        if (baseBean !=null && baseBean.isSuccess()) {
            ToastUtils.showShort("提交成功");
            EventBus.getDefault().post(new CommonEvent(27));
            finish();
        } else {
            ToastUtils.showMsg(baseBean !=null ?baseBean.getMessage() : "" ,"提交失败");
        }
    }

    /**
     * The add-approval button shows only when approval is both needed and allowed for this user.
     * The list is replaced, not appended.
     */
    @Override
    public void getCheckListResult(BaseBean<ContractCheckBean> baseBean) {
        if (baseBean !=null && baseBean.getData() !=null) {
            ContractCheckBean contractCheckBean = baseBean.getData();
            tvAddCheck.setVisibility(contractCheckBean.isNeedCheck() && contractCheckBean.isCanCheck() ? View.VISIBLE : View.GONE);
            mContractCheckAdapter.setNewData(contractCheckBean.getList());
        }
    }

    /**
     * After a successful decision the approval list is reloaded and event 27 is posted. A failure
     * shows the server message or the fallback text.
     */
    @Override
    public void checkContractHandleResult(BaseBean baseBean) {
        if (baseBean !=null && baseBean.isSuccess()) {
            requestCheckList();
            EventBus.getDefault().post(new CommonEvent(27));
        } else {
            ToastUtils.showMsg(baseBean ==null ? "" : baseBean.getMessage() , "审核失败");
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onSubscribe(CommonEvent event) {
        switch (event.getEventCode()) {
            case 181:
                // contacts selected
                Map<String,Object> contactMap = (Map<String, Object>) event.getEventData();
                String userIds = (String) contactMap.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                String userNames = (String) contactMap.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                String deptIds = (String) contactMap.get(SelectContactsActivity.Companion.getKEY_DEPT_IDS());
                String deptNames = (String) contactMap.get(SelectContactsActivity.Companion.getKEY_DEPT_NAMES());
                // The four comma lists are paired by index, and only up to the shortest list. For
                // example, userIds "5,7" with deptIds "2" adds one collector. An id that does not
                // parse leaves that collector's id unset, and picks are appended without removing
                // duplicates.
                String[] userIdArr = userIds.split(",");
                String[] userNameArr = userNames.split(",");
                String[] deptIdArr = deptIds.split(",");
                String[] deptNameArr = deptNames.split(",");
                int length = Math.min(userIdArr.length, userNameArr.length);
                length = Math.min(length ,deptIdArr.length);
                length = Math.min(length ,deptNameArr.length);
                for (int i = 0; i < length; i ++) {
                    ContractDetailBean.Salesman salesman = new ContractDetailBean.Salesman();
                    try {
                        salesman.setSalesmanId(Long.parseLong(userIdArr[i]));
                    } catch (NumberFormatException e) {
                    }
                    salesman.setDeptId(deptIdArr[i]);
                    salesman.setDeptName(deptNameArr[i]);
                    salesman.setSalesmanName(userNameArr[i]);
                    mSalesManAdapter.addData(salesman);
                }
                mSalesManAdapter.notifyDataSetChanged();
                break;
            case 205:
                // approval result; status 3 means passed
                HashMap<String,String> map = (HashMap<String, String>) event.getEventData();
                // The status is compared as a string, so both the number 3 and the string "3"
                // count as a pass.
                checkContractHandle(String.valueOf(3).equals(String.valueOf(map.get("status"))) , map.get("message"));
                // Stops delivery to lower-priority subscribers so only this screen acts on the
                // decision.
                EventBus.getDefault().cancelEventDelivery(event);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so whatever the holder has under "deptBeanList" is used;
        // only the first department is taken, and a null or empty list leaves the department
        // unchanged.
        if (requestCode == SELECT_DEPT_REQUEST_CODE) {
            List<ContactsBean.Dept> list = (List<ContactsBean.Dept>) IntentDataHoldUtils.getInstance().getData("deptBeanList");
            if (list !=null && !list.isEmpty()) {
                ContactsBean.Dept dept = list.get(0);
                mDeptId = dept.getId();
                tvDept.setText(DataUtils.checkString(dept.getDeptName()));
            }
        }
    }
}
