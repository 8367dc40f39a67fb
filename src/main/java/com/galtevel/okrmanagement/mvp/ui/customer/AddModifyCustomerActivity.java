/*
 * Runs one form that either creates a customer or edits an existing one, depending on whether an
 * "id" arrives in the launch bundle. initData asks the presenter for the type, status and progress
 * options and, in edit mode, for the customer detail; the presenter answers through the callback
 * methods, which fill the form. The customer name and parent company are chosen from one reusable
 * bottom-sheet list, searched through a delayed handler message, and isParentCompany decides which
 * of the two a pick fills. Contacts, addresses and the avatar come back through onActivityResult,
 * and the responsible person through an EventBus event. Saving runs verification, then hasCompany,
 * then sends the company JSON and the contacts list.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.bean.CustomerBean;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerCustomerComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContactPersonAdapter;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.FixedHeightBottomSheetDialog;
import com.galtevel.okrmanagement.popwindow.ListViewBottomPopupWindow;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.ClipboardUtil;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SoftHideKeyBoardUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.ruffian.library.RTextView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.vincent.filepicker.DividerListItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the click listener for the picture popup's buttons, and as the
 * upload listener, so all three kinds of results end up in this class.
 */
public class AddModifyCustomerActivity extends OkrBaseActivity<CustomerPresenter> implements CustomerContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {

    /**
     * These five fields hold the invoicing details. setDialogSelectValue fills them from a picked
     * FinanceBean, modifyCustomerRequest writes them back into mFinanceBean, and tv_copy_finance
     * copies them to the clipboard.
     */
    @BindView(R.id.et_receipt_email)
    EditText etReceiptEmail;
    /**
     * An EditText, despite its prefix. It is disabled when the company comes from the search list
     * and enabled only for a typed-in custom name. verification requires it unless nameIsCustom is
     * set.
     */
    @BindView(R.id.tv_taxpayer_identify)
    EditText tvTaxpayerIdentify;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    /**
     * Editable address list. Its footer adds an address and each row reopens the map picker for
     * that row.
     */
    @BindView(R.id.rlvAddress)
    RecyclerView rlvAddress;
    CustomerAddressAdapter customerAddressAdapter;
    @BindView(R.id.tv_customer_number)
    TextView tvCustomerNumber;
    /**
     * Tip card, made visible only in merge mode. It is hidden by iv_hide_tips or five seconds
     * after the detail loads.
     */
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * Its text is built in queryCustomerDetail and reused as the message of the missing-tax-number
     * dialog in verification.
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.llCreateTime)
    LinearLayout llCreateTime;
    /**
     * Request codes for the camera and album pickers. TAKE_PHOTO ignores the returned intent and
     * compresses the path stored in pathList before the camera was opened.
     */
    public static final int TAKE_PHOTO = 5001;
    public static final int CHOOSE_PHOTO = 5002;

    @BindView(R.id.create_info_layout)
    LinearLayout createInfoLayout;
    @BindView(R.id.area_tv)
    RTextView areaTv;
    @BindView(R.id.customer_recycler_view)
    RecyclerView customerRecyclerView;
    private ContactPersonAdapter contactPersonAdapter;
    @BindView(R.id.current_process_tv)
    RTextView currentProcessTv;
    @BindView(R.id.create_time_tv)
    RTextView createTimeTv;
    @BindView(R.id.create_person_tv)
    RTextView createPersonTv;
    @BindView(R.id.customer_status_tv)
    RTextView customerStatusTv;
    @BindView(R.id.customer_type_tv)
    RTextView customerTypeTv;
    /**
     * Declared as a TextView, so the name is not typed here. Tapping it opens the company search,
     * and it is filled from the pick.
     */
    @BindView(R.id.customer_name_et)
    TextView customerNameEt;
    @BindView(R.id.customer_status_layout)
    LinearLayout customerStatusLayout;
    @BindView(R.id.etInput)
    TextInputEditText etInput;

    /**
     * Request codes handled in onActivityResult. Both contact codes return the bean under
     * "data_item", and the modify code also returns "position".
     */
    public static final int ADD_PERSON_REQUEST_CODE = 10;
    public static final int MODIFY_PERSON_REQUEST_CODE = 11;
    public static final int ADD_ADDRESS_REQUEST_CODE = 12;
    @BindView(R.id.add_customer_iv)
    TextView addCustomerIv;
    @BindView(R.id.customer_img)
    ImageView customerImg;

    /**
     * Blank or null means create mode. It is also sent as "id" in requestHasCompany and selects
     * the success toast in modifyCustomer.
     */
    private String id;

    /**
     * Ids of the chosen type, status and progress options. getType fills them with the first
     * option only while they are empty, and queryCustomerDetail overwrites them with the stored
     * values.
     */
    private String customerTypeId;
    private String customerStatusId;
    private String currentProcessId;
    private String imageId;
    /**
     * The responsible person's id: the current user when creating, the loaded responseId when
     * editing, or the user ids delivered with event code 181 after picking contacts.
     */
    private String mResponseId;

    /**
     * Loaded detail. In edit mode its company object is reused as submitItemBean, so fields that
     * this form does not show are sent back unchanged.
     */
    private CustomerBean customerBean;
    /**
     * Kept as a field so that modifyCustomer can post the submitted bean in merge mode.
     */
    private CustomerListBean.CustomerItemBean submitItemBean;
    /**
     * Backing list shared with contactPersonAdapter. Every add, set, remove or clear here is
     * followed by notifyDataSetChanged so the list redraws.
     */
    private List<ContactPersonBean> customerItemBeanList = new ArrayList<>();

    private ListViewBottomPopupWindow customerTypePopupWindow;
    /**
     * These list instances are handed to the popups in initPopwindow, and getType appends to them
     * later.
     */
    private List<Itembean> customerTypeList = new ArrayList<>();
    private ListViewBottomPopupWindow customerStatusPopupWindow;
    private List<Itembean> customerStatusList = new ArrayList<>();
    private ListViewBottomPopupWindow currentProcessPopupWindow;
    private List<Itembean> currentProcessList = new ArrayList<>();
    private SelectPicPopupWindow selectPicPopupWindow;

    /**
     * Source image paths to compress. Before the camera opens it holds only the target file; after
     * an album pick it holds the selected paths.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * uploadFileSize is the number of compressed files sent for upload. currentUploadFileSize
     * counts onFileUpload callbacks, and the loading view closes when the two match.
     */
    private int uploadFileSize;
    private int currentUploadFileSize;
    /**
     * Created eagerly so that setSearchName works before the dialog exists. The customer-name
     * search and the parent-company search share this adapter.
     */
    private CustomerCompanyAdapter companyAdapter = new CustomerCompanyAdapter(null);
    /**
     * Mode flag set by the two click cases. The handler, the custom-name confirm, the list item
     * click and setDialogSelectValue all read it to decide which field a result goes to.
     */
    private boolean isParentCompany = false;
    private boolean parentIsCustom = false;
    /**
     * When true, verification skips the tax-number requirement. It is set by the custom-name entry
     * and cleared by a list pick.
     */
    private boolean nameIsCustom = false;
    private boolean mergeCustomer = false;
    private BottomSheetDialog mBottomCompanyDialog;
    /**
     * Debounces the search field. Every text change posts what 111 with the current text, delayed
     * 500 ms. When a message fires, it searches only if the field still equals that text. For
     * example, typing "a" then "ab" within 500 ms sends two messages; at the first one the field
     * holds "ab", which does not equal "a", so it is skipped, and only the second one triggers a
     * request.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 111) {
                if (mBottomCompanyDialog != null && mBottomCompanyDialog.isShowing()) {
                    EditText etSearch = mBottomCompanyDialog.findViewById(R.id.et_search);
                    if (etSearch.getText().toString().equals(msg.obj.toString())) {
                        // The same field serves both searches: parent-company mode lists existing
                        // customers, and otherwise it queries business records.
                        if (isParentCompany) {
                            requestParentCompany(etSearch.getText().toString());
                        } else {
                            requestQueryFinance(etSearch.getText().toString());
                        }
                    }
                }
                // Returning true marks what 111 as handled; other values fall through as
                // unhandled.
                return true;
            }
            return false; //返回false代表消息还会传递给其他handler处理
        }
    });
    /**
     * The chosen customer company record. Its code goes into hasCompany, and the save button does
     * nothing until it is non-null. It is set by a list pick, a custom name or the loaded finance
     * data.
     */
    private FinanceBean mFinanceBean;
    /**
     * The chosen parent company. On save its name and code fill the parent fields of the submitted
     * bean.
     */
    private FinanceBean mParentCompany;
    @BindView(R.id.tv_parent_company)
    TextView tvParentCompany;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger customer component from the app component, with this activity as the
        // view, and injects the activity.
        DaggerCustomerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        // Extras are read from a nested bundle under "b". If it is missing, id stays null, which
        // isTrimEmpty treats as create mode.
        Bundle extras = getIntent().getBundleExtra("b");
        if (extras != null) {
            id = extras.getString("id", "");//客户id
            mergeCustomer = extras.getBoolean("mergeCustomer", false);
        }
        // Turns the title bar's right button into the save action, which is handled by the
        // right_tv case in onClick.
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("保存");
        return R.layout.activity_add_modify_customer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Create mode shows the current user as the responsible person. Edit mode waits for
        // queryCustomerDetail to fill it. Both hide the create-time row.
        if (StringUtils.isTrimEmpty(id)) {
            titleTv.setText("新建客户");
            createInfoLayout.setVisibility(View.VISIBLE);
            llCreateTime.setVisibility(View.GONE);
            mResponseId = String.valueOf(LocalData.getInstance().getUser().getUserid());
            createPersonTv.setText(LocalData.getInstance().getUser().getUserName());
        } else {
            titleTv.setText("编辑客户信息");
            createInfoLayout.setVisibility(View.VISIBLE);
            llCreateTime.setVisibility(View.GONE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecyclerView.setLayoutManager(linearLayoutManager);

        contactPersonAdapter = new ContactPersonAdapter(customerItemBeanList, 2);
        customerRecyclerView.setAdapter(contactPersonAdapter);
        // Delete only changes the local list. Modify and row taps open the contact editor with the
        // item and its index, so that the result can replace the contact at that same position.
        contactPersonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.delete_tv:
                    customerItemBeanList.remove(position);
                    contactPersonAdapter.notifyDataSetChanged();
                    break;
                case R.id.modify_tv:
                case R.id.whole_layout:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data_item", customerItemBeanList.get(position));
                    bundle.putString("operation", "modify");
                    bundle.putInt("position", position);
                    SysUtils.startActivityForResult(this, AddModifyDetailContactPersonActivity.class, MODIFY_PERSON_REQUEST_CODE, bundle);
                    break;
                default:
            }
        });

        // The popups are built before getType is requested, so that its results fill lists the
        // popups already hold.
        initPopwindow();
        mPresenter.getType(new HashMap<>());
        // getType and the detail request run independently. getType only sets defaults while the
        // ids are empty, so a detail that arrives first keeps its values, and a detail that
        // arrives later overwrites the defaults.
        if (!StringUtils.isTrimEmpty(id)) {
            queryCustomerDetailRequest();
        }
        initRlvAddress();
        SoftHideKeyBoardUtil.assistActivity(this);
        // Merge mode hides the left title button and shows the tip card, which is then filled and
        // hidden on a timer by queryCustomerDetail.
        if (mergeCustomer){
            leftTv.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化popwindow
     */
    private void initPopwindow() {
        // Passing this as the listener routes the popup's cancel, camera and album buttons into
        // onClick.
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);

        customerTypePopupWindow = new ListViewBottomPopupWindow(this, customerTypeList, "客户类型");
        // Each picker stores the chosen item's id for saving and shows its name.
        customerTypePopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean lastItembean, boolean enable) {
                customerTypeId = itembean.getId();
                customerTypeTv.setText(itembean.getName());
            }
        });

        customerStatusPopupWindow = new ListViewBottomPopupWindow(this, customerStatusList, "客户状态");
        customerStatusPopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean lastItembean, boolean enable) {
                customerStatusId = itembean.getId();
                customerStatusTv.setText(itembean.getName());
            }
        });

        currentProcessPopupWindow = new ListViewBottomPopupWindow(this, currentProcessList, "客户进度");
        currentProcessPopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean lastItembean, boolean enable) {
                currentProcessId = itembean.getId();
                currentProcessTv.setText(itembean.getName());
            }
        });

    }

    private void initRlvAddress() {
        rlvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are separated by a 1dp gray divider drawable.
        rlvAddress.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_gray_1dp));
        customerAddressAdapter = new CustomerAddressAdapter(null);
        customerAddressAdapter.setEditEnable(true);
        customerAddressAdapter.bindToRecyclerView(rlvAddress);
        // The footer is inflated without a parent and attached as the adapter footer, so it stays
        // below every address.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_new, null);
        TextView tvNewDesc = footerView.findViewById(R.id.tvNewDesc);
        tvNewDesc.setText("新增客户地址");
        // No position is passed here, so onActivityResult reads -1 and inserts the new address at
        // the top.
        footerView.setOnClickListener(v -> {
            SysUtils.startActivityForResult(mActivity, CustomerSelectAddressMapActivity.class, ADD_ADDRESS_REQUEST_CODE);
        });
        customerAddressAdapter.addFooterView(footerView);
        customerAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ivDelete:
                    customerAddressAdapter.remove(position);
                    break;
            }
        });
        // Passes the row's index and bean so that the map picker can edit it and the result
        // replaces that row.
        customerAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putSerializable("addressBean", customerAddressAdapter.getItem(position));
            SysUtils.startActivityForResult(mActivity, CustomerSelectAddressMapActivity.class, ADD_ADDRESS_REQUEST_CODE, bundle);
        });
    }

    @Override
    @OnClick({R.id.add_customer_iv, R.id.current_process_tv, R.id.customer_status_tv, R.id.customer_type_tv, R.id.create_person_tv, R.id.customer_img, R.id.llCustomerImg, R.id.customer_name_et, R.id.right_tv, R.id.tv_parent_company, R.id.iv_hide_tips, R.id.tv_copy_finance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_name_et:
//                弹窗搜索
                isParentCompany = false;
                requestQueryFinance(customerNameEt.getText().toString());
                break;
            case R.id.tv_parent_company:
                isParentCompany = true;
                // An empty name lists existing customers, five per page, for choosing a parent;
                // listCusCompany opens the dialog.
                requestParentCompany("");
                break;
            case R.id.add_customer_iv:
                Bundle bundle = new Bundle();
                bundle.putString("operation", "add");
                SysUtils.startActivityForResult(this, AddModifyDetailContactPersonActivity.class, ADD_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.current_process_tv:
                if (currentProcessPopupWindow != null) {
                    currentProcessPopupWindow.show(v, Gravity.BOTTOM);
                }
                break;
            case R.id.customer_status_tv:
                if (customerStatusPopupWindow != null) {
                    customerStatusPopupWindow.show(v, Gravity.BOTTOM);
                }
                break;
            case R.id.customer_type_tv:
                if (customerTypePopupWindow != null) {
                    customerTypePopupWindow.show(v, Gravity.BOTTOM);
                }
                break;
            case R.id.create_person_tv:
                //负责人选择
                SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, false);
                break;
            case R.id.customer_img:
            case R.id.llCustomerImg:
                if (selectPicPopupWindow != null) {
                    selectPicPopupWindow.showAtLocation(titleView, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            // These three ids belong to the picture popup's buttons.
            case R.id.cancel:
                selectPicPopupWindow.dismiss();
                break;
            case R.id.bt_pop_camera://拍照
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, granted -> {
                    if (granted) {
                        selectPicPopupWindow.dismiss();
                        File file = CompressUtil.getFile();
                        // The camera writes into this file, so pathList is reset to just its path
                        // before launching. The TAKE_PHOTO result then compresses it.
                        pathList.clear();
                        pathList.add(file.getAbsolutePath());
                        ImageUtil.toTakePhoto(file, mActivity, TAKE_PHOTO);
                    }
                });
                break;
            case R.id.bt_pop_album://相册多选
                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted -> {
                    if (granted) {
                        selectPicPopupWindow.dismiss();
                        // Opens the album picker, limited to one image and without the camera
                        // entry.
                        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                        //是否显示摄像头
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                        // 最大图片选择数量
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                        startActivityForResult(intent, CHOOSE_PHOTO);
                    }
                });
                break;
            case R.id.right_tv:
                // Runs the field checks and requires a chosen company. Then the duplicate check
                // runs, and hasCompanyCb decides whether to save.
                if (verification() && mFinanceBean != null) {
                    requestHasCompany(customerNameEt.getText().toString());
                }
                break;
            case R.id.iv_hide_tips:
                cardView.setVisibility(View.GONE);
                break;
            case R.id.tv_copy_finance:
                // Builds a labeled, newline-separated text of the five invoice fields for pasting.
                String companyName = tvCompanyName.getText().toString();
                String financeCode = tvTaxpayerIdentify.getText().toString();
                String address = etAddressPhone.getText().toString();
                String account = etBankAccount.getText().toString();
                String email = etReceiptEmail.getText().toString();
                ClipboardUtil.copyText(mContext, "名称：" + companyName + "\n纳税人识别号：" + financeCode + "\n地址、电话：" + address + "\n开户行及账号：" + account + "\n发票接收邮箱：" + email);
                com.galtevel.okrmanagement.utils.ToastUtils.showShort("复制成功");
                break;
            default:
                break;

        }


    }

    /**
     * @desc 查询工商信息企业列表
     */
    private void requestQueryFinance(String companyName) {
        // The search name is stored first, so the dialog can show it as a hint when it is created.
        if (companyAdapter != null) {
            companyAdapter.setSearchName(companyName);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("name", companyName);
        mPresenter.queryFinance(map);
    }

    /**
     * Called only after the save check has confirmed that mFinanceBean is non-null. Sends the
     * name, the company code and the current id (empty when creating).
     */
    private void requestHasCompany(String companyName) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", companyName);
        map.put("financeCode", mFinanceBean.getCode());
        map.put("id", id);
        mPresenter.hasCompany(map);
    }

    private void requestParentCompany(String name) {
        if (companyAdapter != null) {
            companyAdapter.setSearchName(name);
        }
        Map<String, Object> param = new HashMap<>();
        // Uses the page value, a page size of 5 and search type 2; the result arrives in
        // listCusCompany.
        param.put("page", page);
        param.put("pageSize", 5);
        param.put("name", name);
        param.put("searchType", 2);
        mPresenter.listCusCompany(param, false);
    }

    /**
     * @desc 选择工商信息企业列表
     */
    private void showCompanySelectDialog(List<FinanceBean> data) {
        // The dialog and its listeners are created only on the first call. Later calls just
        // replace the list data. Its height is 75% of the app screen height, for example 1500 px
        // on a 2000 px screen.
        if (mBottomCompanyDialog == null) {
            mBottomCompanyDialog = new FixedHeightBottomSheetDialog(mContext, R.style.BottomSheetDialog, (int) (ScreenUtils.getAppScreenHeight() * 0.75));
            mBottomCompanyDialog.setContentView(R.layout.bottom_customer_company_name);
            RecyclerView rlvCompany = mBottomCompanyDialog.findViewById(R.id.rlv_company);
            companyAdapter.bindToRecyclerView(rlvCompany);
            EditText etSearch = mBottomCompanyDialog.findViewById(R.id.et_search);
            // The hint is set only when the dialog is first created, from the name of the first
            // search.
            if (companyAdapter != null && !StringUtils.isTrimEmpty(companyAdapter.getSearchName())) {
                etSearch.setHint(companyAdapter.getSearchName());
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reuses a pooled Message. mHandler matches on its what and obj.
                    Message msg = Message.obtain();
                    //设置属性
                    msg.what = 111;
                    msg.obj = editable.toString();
                    //发送消息，并且设定500毫秒后执行
                    mHandler.sendMessageDelayed(msg, 500);
                }
            };
            // The watcher is attached only while the search field has focus, so text set while it
            // is unfocused posts no search.
            etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etSearch.addTextChangedListener(textWatcher);
                    } else {
                        etSearch.removeTextChangedListener(textWatcher);
                    }
                }
            });

            // Custom entry closes the list and opens an edit dialog. The confirmed text becomes a
            // FinanceBean that carries only a company name.
            mBottomCompanyDialog.findViewById(R.id.tv_custom).setOnClickListener(v -> {
                mBottomCompanyDialog.dismiss();
                ((EditText) mBottomCompanyDialog.findViewById(R.id.et_search)).setText("");
                String hint = "请输入客户名称";
                if (isParentCompany) {
                    hint = "请输入上级公司名称";
                }
                DialogUtil.showEditDialog(mContext, hint, "text", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String text) {
                        FinanceBean bean = new FinanceBean();
                        if (isParentCompany) {
                            parentIsCustom = true;
                        } else {
                            nameIsCustom = true;
                            // A typed-in name has no record behind it, so the tax number is opened
                            // for manual entry. This matches the nameIsCustom exemption in
                            // verification.
                            tvTaxpayerIdentify.setEnabled(true);
                            tvTaxpayerIdentify.setHint("请输入");
                        }
                        bean.setCompanyName(text);
                        setDialogSelectValue(bean);
                    }

                });

            });
            companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FinanceBean bean = companyAdapter.getItem(position);
                    // In create mode, a record whose company type is "1" is rejected with an error
                    // and the dialog stays open.
                    if (StringUtils.isTrimEmpty(id) && "1".equals(bean.getCompanyType())) {
                        DialogUtil.showErrorMsg("该客户已存在，无法创建");
                        return;
                    }
                    if (isParentCompany) {
                        parentIsCustom = false;
                    } else {
                        nameIsCustom = false;
                        // A picked record supplies its own tax number, so the field is locked and
                        // its hint cleared.
                        tvTaxpayerIdentify.setEnabled(false);
                        tvTaxpayerIdentify.setHint("");
                    }
                    setDialogSelectValue(bean);
                    // Dismisses the dialog, then clears the search text so the next opening starts
                    // empty.
                    mBottomCompanyDialog.dismiss();
                    ((EditText) mBottomCompanyDialog.findViewById(R.id.et_search)).setText("");
                }
            });
        }
        // Replaces the rows on every call. The dialog is shown only if it is not already open, so
        // debounced searches refresh it in place.
        companyAdapter.setNewData(data);
        if (!mBottomCompanyDialog.isShowing()) {
            mBottomCompanyDialog.show();
        }
    }

    /**
     * Routes by isParentCompany. A parent pick sets only the parent name and bean. A customer pick
     * copies the name into both name views and fills the invoice fields, and null values become
     * empty strings.
     */
    private void setDialogSelectValue(FinanceBean bean) {
        if (isParentCompany) {
            tvParentCompany.setText(StringUtils.null2Length0(bean.getCompanyName()));
            mParentCompany = bean;
        } else {
            mFinanceBean = bean;
            customerNameEt.setText(StringUtils.null2Length0(bean.getCompanyName()));
            tvCompanyName.setText(StringUtils.null2Length0(bean.getCompanyName()));
            tvTaxpayerIdentify.setText(StringUtils.null2Length0(bean.getTaxNum()));
            etReceiptEmail.setText(StringUtils.null2Length0(bean.getEmail()));
            etBankAccount.setText(StringUtils.null2Length0(bean.getAccount()));
            etAddressPhone.setText(StringUtils.null2Length0(bean.getAddress()));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Failures show a toast, except a
     * missing tax number, which shows the tip dialog. Confirming that dialog reopens the company
     * search through performClick.
     */
    private boolean verification() {
        if (StringUtils.isTrimEmpty(customerNameEt.getText().toString())) {
            ToastUtils.showShort("请输入客户名称");
            return false;
        }
        if (!nameIsCustom && StringUtils.isTrimEmpty(tvTaxpayerIdentify.getText().toString())) {
            DialogUtil.showMessageDialog(mContext, "", tvTips.getText().toString(), new DialogUtil.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    customerNameEt.performClick();
                }
            });
            return false;
        }
        if (StringUtils.isTrimEmpty(customerTypeId)) {
            ToastUtils.showShort("请选择客户类型");
            return false;
        }
        if (StringUtils.isTrimEmpty(currentProcessId)) {
            ToastUtils.showShort("请选择客户进度");
            return false;
        }
        if (customerAddressAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请添加客户地址");
            return false;
        }
        if (contactPersonAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请添加客户联系人");
            return false;
        }

        // The email is checked only when it is not blank, so an empty email passes.
        if (!StringUtils.isTrimEmpty(etReceiptEmail.getText().toString()) && !Utils.isEmail(etReceiptEmail.getText().toString())) {
            ToastUtils.showShort("请输入正确的邮箱地址");
            return false;
        }
        return true;
    }

    /**
     * 新增客户请求
     */
    private void createCusCompanyRequest() {
        // Sends only the name, type, progress and image id. The outcome arrives in
        // createCusCompany.
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("name", customerNameEt.getText().toString());
        map.put("type", customerTypeId);
        map.put("progress", currentProcessId);
        map.put("imageId", imageId);
        mPresenter.createCusCompany(map);
    }

    /**
     * 新增或编辑客户请求
     */
    private void modifyCustomerRequest() {
        showLoading("");
        // Create mode starts from a new bean. Edit mode reuses the loaded company, and stops with
        // a toast if the detail has not arrived, hiding the loading view it just showed.
        submitItemBean = new CustomerListBean.CustomerItemBean();
        if (!StringUtils.isTrimEmpty(id)) {
            if (customerBean == null || customerBean.getCompany() == null) {
                hideLoading();
                ToastUtils.showShort("客户信息加载失败，请重试");
                return;
            }
            submitItemBean = customerBean.getCompany();
        }
        submitItemBean.setName(customerNameEt.getText().toString());
        submitItemBean.setType(customerTypeId);
        submitItemBean.setState(customerStatusId);
        submitItemBean.setProgress(currentProcessId);
        // The progress name is taken from the displayed label rather than looked up by id.
        submitItemBean.setProgressName(DataUtils.checkString(currentProcessTv.getText().toString()));
        submitItemBean.setAddressNew(customerAddressAdapter.getData());
        submitItemBean.setImageId(imageId);
        submitItemBean.setResponseId(mResponseId);
        submitItemBean.setContent(DataUtils.checkString(etInput.getText().toString()));
        // Parent fields are overwritten only when a parent was picked in this session. Otherwise
        // the loaded company keeps its own.
        if (mParentCompany != null) {
            submitItemBean.setParentName(mParentCompany.getCompanyName());
            submitItemBean.setParent(mParentCompany.getCode());
        }
        // A finance bean is created if none exists, then always overwritten from the five invoice
        // fields. The tax number text also becomes the finance code.
        if (mFinanceBean == null){
            mFinanceBean = new FinanceBean();
        }
        if (mFinanceBean != null) {
            mFinanceBean.setCompanyName(tvCompanyName.getText().toString());
            mFinanceBean.setTaxNum(tvTaxpayerIdentify.getText().toString());
            mFinanceBean.setEmail(etReceiptEmail.getText().toString());
            mFinanceBean.setAddress(etAddressPhone.getText().toString());
            mFinanceBean.setAccount(etBankAccount.getText().toString());
            submitItemBean.setFinance(mFinanceBean);
            submitItemBean.setFinanceCode(tvTaxpayerIdentify.getText().toString());
        }
        // The customer number is set only when one is displayed, so in create mode the field stays
        // as the new bean left it.
        if (!StringUtils.isTrimEmpty(tvCustomerNumber.getText().toString())) {
            submitItemBean.setCustomerNum(tvCustomerNumber.getText().toString());
        }
        Map<String, Object> params = new HashMap<>();
        // The company and the contacts are sent as two separate JSON strings under "company" and
        // "list".
        String json = GsonUtils.toJson(submitItemBean);
        params.put("company", json);
        params.put("list", GsonUtils.toJson(customerItemBeanList));
        mPresenter.modifyCustomer(params);
    }

    /**
     * 客户详情
     */
    private void queryCustomerDetailRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.queryCustomerDetail(map);
    }

    /**
     * 图片上传
     */
    private void uploadFileRequest(String path) {
        Map<String, String> param = new HashMap<>();
        param.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        // Uploads under the file service id. Passing this as the listener sends each result to
        // onFileUpload.
        FileUploadUtil.uploadFile(this, path, param, this);
    }

    @Override
    public void queryFinanceCb(List<FinanceBean> data) {
        //查询工商信息企业列表
        showCompanySelectDialog(data);
    }

    @Override
    public void hasCompanyCb(BaseBean<List<Long>> data) {
        // Runs the interface's default handling before deciding.
        CustomerContract.View.super.hasCompanyCb(data);
        // A successful answer means a matching customer exists: confirming the dialog saves
        // anyway, and cancelling does nothing. Any other answer, including null, saves directly.
        if (data != null && data.isSuccess()) {
            DialogUtil.showChooseDialog(mContext, "", "该客户已存在，但客户信息异常，是否合并保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCustomerRequest();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            modifyCustomerRequest();
        }
    }

    @Override
    public void listCusCompany(CustomerListBean data) {
        // Maps each existing customer to a FinanceBean whose code is the customer id, so parent
        // picks store that id. A null answer or a null list opens no dialog.
        if (data != null && data.getList() != null) {
            List<FinanceBean> financeBeans = new ArrayList<>();
            for (CustomerListBean.CustomerItemBean itemBean : data.getList()) {
                FinanceBean financeBean = new FinanceBean();
                financeBean.setCode(itemBean.getId());
                financeBean.setCompanyName(itemBean.getName());
                financeBeans.add(financeBean);
            }
            showCompanySelectDialog(financeBeans);
        }
    }

    @Override
    public void createCusCompany(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("新增成功");
            onBackPressed();
        }
    }

    @Override
    public void modifyCustomer(boolean isSuccess) {
        if (isSuccess) {
            // The toast wording depends on whether id is blank. Events 23 and 22 are posted on
            // every save. Merge mode also posts 3281 carrying the submitted bean. Then the screen
            // closes.
            ToastUtils.showShort(StringUtils.isTrimEmpty(id) ? "新增成功" : "修改成功");
            EventBus.getDefault().post(new CommonEvent(23));
            EventBus.getDefault().post(new CommonEvent(22));
            if (mergeCustomer) {
                EventBus.getDefault().post(new CommonEvent(3281,
                        submitItemBean));
            }
            onBackPressed();
        }
    }

    @Override
    public void getType(CustomerFilterBean bean) {
        if (bean != null) {
            if (bean.getType() != null) {
                // Numeric ids are stored as strings, so they compare with the ids read from the
                // detail and sent back on save.
                for (int i = 0; i < bean.getType().size(); i++) {
                    customerTypeList.add(new Itembean(String.valueOf(bean.getType().get(i).getId()), bean.getType().get(i).getName()));
                }
            }
            if (bean.getState() != null) {
                for (int i = 0; i < bean.getState().size(); i++) {
                    customerStatusList.add(new Itembean(String.valueOf(bean.getState().get(i).getId()), bean.getState().get(i).getName()));
                }
            }
            if (bean.getProgress() != null) {
                for (int i = 0; i < bean.getProgress().size(); i++) {
                    currentProcessList.add(new Itembean(String.valueOf(bean.getProgress().get(i).getId()), bean.getProgress().get(i).getName()));
                }
            }
            //未选择时取第一项作为默认选中项
            if (TextUtils.isEmpty(customerStatusId) && !customerStatusList.isEmpty()) {
                customerStatusId = customerStatusList.get(0).getId();
                customerStatusTv.setText(customerStatusList.get(0).getName());
            }
            if (TextUtils.isEmpty(customerTypeId) && !customerTypeList.isEmpty()) {
                customerTypeId = customerTypeList.get(0).getId();
                customerTypeTv.setText(customerTypeList.get(0).getName());
            }
            if (TextUtils.isEmpty(currentProcessId) && !currentProcessList.isEmpty()) {
                currentProcessId = currentProcessList.get(0).getId();
                currentProcessTv.setText(currentProcessList.get(0).getName());
            }
        }
    }

    @Override
    public void queryCustomerDetail(CustomerBean bean) {
        // The bean is kept for modifyCustomerRequest. A null bean leaves the form untouched, and a
        // null company skips the field fill but still resets the contacts.
        customerBean = bean;
        if (customerBean != null) {
            if (customerBean.getCompany() != null) {
                imageId = customerBean.getCompany().getImageId();
                customerTypeId = customerBean.getCompany().getType();
                customerStatusId = customerBean.getCompany().getState();
                currentProcessId = customerBean.getCompany().getProgress();
                // The default avatar is shown while loading and when there is no image.
                ImageUtil.loadImage(customerImg, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, customerBean.getCompany().getImageId()), R.drawable.customer_avatar);
                customerNameEt.setText(StringUtils.isTrimEmpty(customerBean.getCompany().getName()) ? "" : customerBean.getCompany().getName());
                areaTv.setText(StringUtils.isTrimEmpty(customerBean.getCompany().getAddress()) ? "" : customerBean.getCompany().getAddress());
                createPersonTv.setText(DataUtils.checkString(customerBean.getCompany().getResponseName()));
                // A null create time shows as empty; otherwise it is formatted as year-month-day.
                createTimeTv.setText(customerBean.getCompany().getCreateTime() != null ? TimeUtils.long2String(customerBean.getCompany().getCreateTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) : "");
                customerTypeTv.setText(DataUtils.checkString(customerBean.getCompany().getTypeName()));
                customerStatusTv.setText(DataUtils.checkString(customerBean.getCompany().getStateName()));
                currentProcessTv.setText(DataUtils.checkString(customerBean.getCompany().getProgressName()));
                etInput.setText(DataUtils.checkString(customerBean.getCompany().getContent()));
                customerAddressAdapter.setNewData(customerBean.getCompany().getAddressNew());
                mResponseId = customerBean.getCompany().getResponseId();
                tvParentCompany.setText(StringUtils.null2Length0(customerBean.getCompany().getParentName()));
                // setDialogSelectValue routes by isParentCompany, which is false unless the parent
                // field was tapped. So this sets mFinanceBean and the invoice fields, which allows
                // the save check to pass.
                if (customerBean.getCompany().getFinance() != null) {
                    setDialogSelectValue(customerBean.getCompany().getFinance());
                }
                // The same text later serves as the message of verification's missing-tax-number
                // dialog.
                tvTips.setText("" + "系统检测到此客户" + "【" + customerBean.getCompany().getName() + "】" + "基本信息存在异常，且当前责任人是您，请重新输入正确的客户名称。");
                if (mergeCustomer){
                    // In merge mode the tip hides after 5000 ms, unless the activity is finishing,
                    // and the name search opens at once.
                    postDelayed(5 * 1000, new EventListener() {
                        @Override
                        public void run() {
                            if (!mActivity.isFinishing()) {
                                cardView.setVisibility(View.GONE);
                            }
                        }
                    });
                    customerNameEt.performClick();
                }
                tvCustomerNumber.setText(DataUtils.checkString(customerBean.getCompany().getCustomerNum()));
            }
            // Contacts are replaced, not appended, so a repeated detail load does not duplicate
            // them.
            customerItemBeanList.clear();
            if (customerBean.getList() != null && customerBean.getList().size() > 0) {
                customerItemBeanList.addAll(customerBean.getList());
            }
            contactPersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFileUpload(BaseBean bb) {
        // Every callback counts, failures included, so the loading view closes once all dispatched
        // uploads have answered. Each success sets imageId, so the last successful upload becomes
        // the avatar.
        currentUploadFileSize++;
        if (currentUploadFileSize == uploadFileSize) {
            uploadFileSize = 0;
            currentUploadFileSize = 0;
            hideLoading();
        }
        if (bb != null && bb.isSuccess()) {
            imageId = (String) bb.getData();
            ImageUtil.loadImage(customerImg, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) bb.getData()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 181:
                // The event carries a map of joined user ids and names under keys defined by the
                // contact picker. They become the responsible person shown and saved.
                Map<String, String> bean = (Map<String, String>) commonEvent.getEventData();
                String userIds = bean.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                String userNames = bean.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                createPersonTv.setText(DataUtils.checkString(userNames));
                mResponseId = userIds;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_PERSON_REQUEST_CODE:
                    if (data != null) {
                        ContactPersonBean contactPersonBean = (ContactPersonBean) data.getSerializableExtra("data_item");
                        if (contactPersonBean != null) {
                            customerItemBeanList.add(contactPersonBean);
                            contactPersonAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case MODIFY_PERSON_REQUEST_CODE:
                    if (data != null) {
                        ContactPersonBean contactPersonBean = (ContactPersonBean) data.getSerializableExtra("data_item");
                        // -1 marks a missing position, and such a result is dropped instead of
                        // replacing a contact.
                        int position = data.getIntExtra("position", -1);
                        if (contactPersonBean != null && position != -1) {
                            customerItemBeanList.set(position, contactPersonBean);
                            contactPersonAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case ADD_ADDRESS_REQUEST_CODE:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        // Builds the address from the map picker's extras. Coordinates are set
                        // only when a point is returned.
                        CustomerListBean.AddressBean addressBean = new CustomerListBean.AddressBean();
                        addressBean.setAddress(extras.getString("address"));
                        LatLng latlon = extras.getParcelable("latLonPoint");
                        addressBean.setName(extras.getString("name"));
                        if (latlon != null) {
                            addressBean.setLatitude(latlon.getLatitude());
                            addressBean.setLongitude(latlon.getLongitude());
                        }
                        int position = extras.getInt("position", -1);
                        // An index within the list replaces that row; anything else inserts at the
                        // top. For example, with three addresses, position 1 replaces the second
                        // row, and the footer's -1 inserts a new first row.
                        if (position >= 0 && position < customerAddressAdapter.getData().size()) {
                            customerAddressAdapter.setData(position, addressBean);
                        } else {
                            customerAddressAdapter.addData(0, addressBean);
                        }
                        customerAddressAdapter.notifyDataSetChanged();
                    }
                    break;
                case TAKE_PHOTO:
                    // The returned intent is not read; the file path stored in pathList before
                    // launch is compressed.
                    showLoading("图片压缩上传中，请稍候...");
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> filePaths) {
                            if (filePaths != null && filePaths.size() > 0) {
                                // The counters are set before any upload starts, so onFileUpload
                                // can tell when the last one has answered.
                                uploadFileSize = filePaths.size();
                                currentUploadFileSize = 0;
                                for (int i = 0; i < filePaths.size(); i++) {
                                    uploadFileRequest(filePaths.get(i));
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            hideLoading();
                            ToastUtils.showShort("文件压缩失败");
                        }
                    });
                    break;
                case CHOOSE_PHOTO:
                    if (null != data) {
                        pathList.clear();
                        // The selection replaces pathList, so an earlier camera path is not
                        // uploaded again.
                        pathList.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                        showLoading("图片压缩上传中，请稍候...");
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> filePaths) {
                                if (filePaths != null && filePaths.size() > 0) {
                                    uploadFileSize = filePaths.size();
                                    currentUploadFileSize = 0;
                                    for (int i = 0; i < filePaths.size(); i++) {
                                        uploadFileRequest(filePaths.get(i));
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideLoading();
                                ToastUtils.showShort("文件压缩失败");
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
