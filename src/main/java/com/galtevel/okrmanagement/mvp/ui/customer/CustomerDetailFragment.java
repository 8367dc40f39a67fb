/*
 * Loads one customer by id through the presenter and fills the read-only detail layout: header
 * fields, dates, remark, shared viewers, finance block, address list and contact list.
 * queryCustomerDetailRequest is the single way to reload. It runs at startup, after a successful
 * share and whenever a code-22 CommonEvent arrives. The menu actions send the stored id to the
 * presenter, which reports back through the BaseBean overloads of the same names; these show a
 * toast, post event 22, reload or close the activity. viewPersonIds keeps the latest shared-user
 * ids from the server for the host's share picker.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.bean.CustomerBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.databinding.FragmentCustomerDetailBinding;
import com.galtevel.okrmanagement.di.component.DaggerCustomerComponent;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContactPersonAdapter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.ClipboardUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户基本信息 (argument "id"): company, finance, addresses and contacts. It also carries out the
 * detail screen's menu: hand over or release, share and delete.
 */
public class CustomerDetailFragment extends LazyLoadFragment<CustomerPresenter> implements CustomerContract.View {

    /**
     * binding is inflated in initView and used by every later callback, so none of them may run
     * before it.
     */
    private FragmentCustomerDetailBinding binding;
    private ContactPersonAdapter contactPersonAdapter;
    private CustomerAddressAdapter addressAdapter;
    /**
     * Empty until initView reads the "id" argument. While it stays blank, no detail request is
     * sent.
     */
    private String id = "";
    private String viewPersonIds = "";

    /**
     * The given bundle becomes the arguments; initView reads only its "id" string.
     */
    public static CustomerDetailFragment getInstance(Bundle bundle) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment machinery.
        binding = FragmentCustomerDetailBinding.inflate(LayoutInflater.from(getActivity()));
        if (getArguments() != null) {
            // A missing argument leaves id as "", which queryCustomerDetailRequest treats as
            // nothing to load.
            id = getArguments().getString("id", "");
        }
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.customerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters start with no data; queryCustomerDetail fills them with setNewData.
        contactPersonAdapter = new ContactPersonAdapter(null, 1);
        contactPersonAdapter.bindToRecyclerView(binding.customerRecyclerView);
        contactPersonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the call icon act, and only when the contact has a non-blank phone
            // number.
            if (view.getId() == R.id.call_img) {
                ContactPersonBean person = contactPersonAdapter.getItem(position);
                if (person != null && !StringUtils.isTrimEmpty(person.getPhone())) {
                    BusinessUtil.dialPhone(getActivity(), person.getPhone());
                }
            }
        });
        binding.rlvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new CustomerAddressAdapter(null);
        addressAdapter.bindToRecyclerView(binding.rlvAddress);

        // Tapping add-more reveals the optional section; nothing in this class hides it again.
        binding.addMoreTv.setOnClickListener(v -> {
            binding.addMoreTv.setVisibility(View.GONE);
            binding.notMustLayout.setVisibility(View.VISIBLE);
        });
        binding.tvCopyFinance.setOnClickListener(v -> {
            // Copies the finance block as labelled lines read from the views. It therefore copies
            // whatever queryCustomerDetail last displayed, or empty text if no detail has loaded.
            ClipboardUtil.copyText(mContext, "名称：" + binding.tvCompanyName.getText()
                    + "\n纳税人识别号：" + binding.tvTaxpayerIdentify.getText()
                    + "\n地址、电话：" + binding.etAddressPhone.getText()
                    + "\n开户行及账号：" + binding.etBankAccount.getText()
                    + "\n发票接收邮箱：" + binding.etReceiptEmail.getText());
            ToastUtils.showShort("复制成功");
        });
        queryCustomerDetailRequest();
    }

    private void queryCustomerDetailRequest() {
        // A blank or whitespace-only id skips the request entirely, leaving the page unfilled.
        if (StringUtils.isTrimEmpty(id)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.queryCustomerDetail(map);
    }

    @Override
    public void queryCustomerDetail(CustomerBean bean) {
        // A null answer, or one without a company, leaves the views as they were.
        if (bean == null || bean.getCompany() == null) {
            return;
        }
        CustomerListBean.CustomerItemBean company = bean.getCompany();
        ImageUtil.loadImage(binding.customerImg, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, company.getImageId()), R.drawable.customer_avatar);
        binding.customerNameTv.setText(DataUtils.checkString(company.getName()));
        binding.tvCustomerNumber.setText(DataUtils.checkString(company.getCustomerNum()));
        binding.customerTypeTv.setText(DataUtils.checkString(company.getTypeName()));
        binding.customerStatusTv.setText(DataUtils.checkString(company.getStateName()));
        binding.currentProcessTv.setText(DataUtils.checkString(company.getProgressName()));
        binding.areaTv.setText(DataUtils.checkString(company.getAddress()));
        binding.tvParentCompany.setText(DataUtils.checkString(company.getParentName()));
        binding.selectInsidePersonTv.setText(DataUtils.checkString(company.getResponseName()));
        binding.createPersonTv.setText(DataUtils.checkString(company.getCreateName()));
        // createTime and modifyTime are formatted as year-month-day dates; a null time shows an
        // empty string.
        binding.createTimeTv.setText(company.getCreateTime() != null ? TimeUtils.long2String(company.getCreateTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) : "");
        binding.tvUpdateTime.setText(company.getModifyTime() != null ? TimeUtils.long2String(company.getModifyTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) : "");
        binding.tvRemark.setText(DataUtils.checkString(company.getContent()));
        viewPersonIds = DataUtils.checkString(company.getViewPersonIds());
        binding.tvShareViewPerson.setText(DataUtils.checkString(company.getViewPersonNames()));
        // With no finance object, the finance views keep whatever text they already had.
        FinanceBean finance = company.getFinance();
        if (finance != null) {
            binding.tvCompanyName.setText(DataUtils.checkString(finance.getCompanyName()));
            binding.tvTaxpayerIdentify.setText(DataUtils.checkString(finance.getTaxNum()));
            binding.etReceiptEmail.setText(DataUtils.checkString(finance.getEmail()));
            binding.etBankAccount.setText(DataUtils.checkString(finance.getAccount()));
            binding.etAddressPhone.setText(DataUtils.checkString(finance.getAddress()));
        }
        // setNewData replaces the adapters' contents on each load. The contact section is shown
        // only when the contact list is non-null and non-empty.
        addressAdapter.setNewData(company.getAddressNew());
        contactPersonAdapter.setNewData(bean.getList());
        binding.contactPersonLayout.setVisibility(bean.getList() != null && !bean.getList().isEmpty() ? View.VISIBLE : View.GONE);
        // Only a CustomerDetailActivity host is told the permission, so the fragment can sit in
        // another activity without that call.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).hideRightImg(company.getPermission());
        }
    }

    /**
     * The users the customer is shared with, comma separated; the share picker starts from them.
     */
    public String getViewPersonIds() {
        return viewPersonIds;
    }

    /**
     * type 1 hands the customer over to userIds; type 2 releases it with no one responsible.
     */
    public void setResponse(String userIds, int type) {
        // Uses the id read from the arguments. The result arrives in the BaseBean overload of
        // setResponse.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("responseId", userIds);
        map.put("type", type);
        mPresenter.setResponse(map);
    }

    /**
     * userIds is passed as given. On success the BaseBean overload reloads the detail, so
     * viewPersonIds and the viewer names update.
     */
    public void shareCustomer(String userIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userIds", userIds);
        mPresenter.shareCustomer(map);
    }

    /**
     * Deletion is a server request; the screen closes only when the reply reports success.
     */
    public void logicDeleteCus() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.logicDeleteCus(map);
    }

    @Override
    public void setResponse(BaseBean result) {
        // Success posts event 22 so code-22 subscribers reload the customer. Failure shows the
        // server message and changes nothing.
        if (result.isSuccess()) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(22));
        } else {
            ToastUtils.showMsg(result.getMessage());
        }
    }

    @Override
    public void shareCustomer(BaseBean result) {
        // The share path reloads directly instead of posting event 22.
        if (result.isSuccess()) {
            ToastUtils.showShort("共享成功");
            queryCustomerDetailRequest();
        } else {
            ToastUtils.showMsg(result.getMessage());
        }
    }

    @Override
    public void logicDeleteCus(BaseBean result) {
        if (result.isSuccess()) {
            ToastUtils.showShort("删除成功");
            // Event 22 is posted before the activity finishes, so other code-22 subscribers can
            // refresh while this screen closes.
            EventBus.getDefault().post(new CommonEvent<>(22));
            SysUtils.finish(getActivity());
        } else {
            ToastUtils.showMsg(result.getMessage());
        }
    }

    /**
     * 22: the customer was edited, handed over or released, so it is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        // Other event codes are ignored. ThreadMode.MAIN delivers the event on the main thread
        // whichever thread posted it.
        if (commonEvent.getEventCode() == 22) {
            queryCustomerDetailRequest();
        }
    }
}
