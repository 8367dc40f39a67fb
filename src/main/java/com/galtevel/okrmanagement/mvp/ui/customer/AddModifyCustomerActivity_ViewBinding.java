/*
 * ButterKnife binding for AddModifyCustomerActivity's customer form. The constructor looks up each
 * required view in the source and assigns the form's text, edit, image, card and list views to the
 * activity's fields. It sends clicks on twelve views to the single onClick method, which must tell
 * them apart by view id. Four of those clickable views (llCustomerImg, right_tv, iv_hide_tips,
 * tv_copy_finance) have no field and are reached only through the click view fields kept here.
 * unbind clears every field and listener once; calling it again throws.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;
import com.google.android.material.textfield.TextInputEditText;
import com.ruffian.library.RTextView;

@SuppressWarnings("ALL")
public class AddModifyCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddModifyCustomerActivity target;

  /**
   * Each ...ClickView field holds a view whose listener was set in the constructor. This lets
   * unbind detach the listener even for views without an activity field.
   */
  private View currentProcessTvClickView;

  private View createPersonTvClickView;

  private View customerStatusTvClickView;

  private View customerTypeTvClickView;

  private View customerNameEtClickView;

  private View addCustomerIvClickView;

  private View customerImgClickView;

  private View tvParentCompanyClickView;

  private View llCustomerImgClickView;

  private View rightTvClickView;

  private View ivHideTipsClickView;

  private View tvCopyFinanceClickView;

  @UiThread
  public AddModifyCustomerActivity_ViewBinding(AddModifyCustomerActivity target) {
    // Binding against the decor view searches the whole window, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModifyCustomerActivity_ViewBinding(final AddModifyCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.etReceiptEmail = Utils.findRequiredViewAsType(source, R.id.et_receipt_email, "field 'etReceiptEmail'", EditText.class);
    // tvTaxpayerIdentify is bound as an EditText despite its tv prefix, so the activity field must
    // be declared as EditText or a supertype.
    target.tvTaxpayerIdentify = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_identify, "field 'tvTaxpayerIdentify'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlvAddress, "field 'rlvAddress'", RecyclerView.class);
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number, "field 'tvCustomerNumber'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.llCreateTime, "field 'llCreateTime'", LinearLayout.class);
    target.createInfoLayout = Utils.findRequiredViewAsType(source, R.id.create_info_layout, "field 'createInfoLayout'", LinearLayout.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", RTextView.class);
    target.customerRecyclerView = Utils.findRequiredViewAsType(source, R.id.customer_recycler_view, "field 'customerRecyclerView'", RecyclerView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once.
    // castView then checks its type before it is stored and given a listener.
    view = Utils.findRequiredView(source, R.id.current_process_tv, "field 'currentProcessTv' and method 'onClick'");
    target.currentProcessTv = Utils.castView(view, R.id.current_process_tv, "field 'currentProcessTv'", RTextView.class);
    currentProcessTvClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.create_person_tv, "field 'createPersonTv' and method 'onClick'");
    target.createPersonTv = Utils.castView(view, R.id.create_person_tv, "field 'createPersonTv'", RTextView.class);
    createPersonTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_status_tv, "field 'customerStatusTv' and method 'onClick'");
    target.customerStatusTv = Utils.castView(view, R.id.customer_status_tv, "field 'customerStatusTv'", RTextView.class);
    customerStatusTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_type_tv, "field 'customerTypeTv' and method 'onClick'");
    target.customerTypeTv = Utils.castView(view, R.id.customer_type_tv, "field 'customerTypeTv'", RTextView.class);
    customerTypeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // customer_name_et is cast to TextView, so the field accepts an EditText or a plain TextView
    // and gets a click listener either way.
    view = Utils.findRequiredView(source, R.id.customer_name_et, "field 'customerNameEt' and method 'onClick'");
    target.customerNameEt = Utils.castView(view, R.id.customer_name_et, "field 'customerNameEt'", TextView.class);
    customerNameEtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerStatusLayout = Utils.findRequiredViewAsType(source, R.id.customer_status_layout, "field 'customerStatusLayout'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.add_customer_iv, "field 'addCustomerIv' and method 'onClick'");
    target.addCustomerIv = Utils.castView(view, R.id.add_customer_iv, "field 'addCustomerIv'", TextView.class);
    addCustomerIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_img, "field 'customerImg' and method 'onClick'");
    target.customerImg = Utils.castView(view, R.id.customer_img, "field 'customerImg'", ImageView.class);
    customerImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent_company, "field 'tvParentCompany' and method 'onClick'");
    target.tvParentCompany = Utils.castView(view, R.id.tv_parent_company, "field 'tvParentCompany'", TextView.class);
    tvParentCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click targets only. The activity never holds them, and the
    // ClickView fields keep the sole references.
    view = Utils.findRequiredView(source, R.id.llCustomerImg, "method 'onClick'");
    llCustomerImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide_tips, "method 'onClick'");
    ivHideTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_finance, "method 'onClick'");
    tvCopyFinanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddModifyCustomerActivity target = this.target;
    // Guard against a second unbind: target is cleared just below, so a repeated call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any use of them after unbind fails.
    target.etReceiptEmail = null;
    target.tvTaxpayerIdentify = null;
    target.tvCompanyName = null;
    target.etAddressPhone = null;
    target.etBankAccount = null;
    target.rlvAddress = null;
    target.tvCustomerNumber = null;
    target.cardView = null;
    target.tvTips = null;
    target.llCreateTime = null;
    target.createInfoLayout = null;
    target.areaTv = null;
    target.customerRecyclerView = null;
    target.currentProcessTv = null;
    target.createTimeTv = null;
    target.createPersonTv = null;
    target.customerStatusTv = null;
    target.customerTypeTv = null;
    target.customerNameEt = null;
    target.customerStatusLayout = null;
    target.etInput = null;
    target.addCustomerIv = null;
    target.customerImg = null;
    target.tvParentCompany = null;

    // Removing the listeners stops further clicks from reaching onClick on the unbound activity
    // and releases the anonymous listeners, which reference the target.
    currentProcessTvClickView.setOnClickListener(null);
    currentProcessTvClickView = null;

    createPersonTvClickView.setOnClickListener(null);
    createPersonTvClickView = null;

    customerStatusTvClickView.setOnClickListener(null);
    customerStatusTvClickView = null;

    customerTypeTvClickView.setOnClickListener(null);
    customerTypeTvClickView = null;

    customerNameEtClickView.setOnClickListener(null);
    customerNameEtClickView = null;

    addCustomerIvClickView.setOnClickListener(null);
    addCustomerIvClickView = null;

    customerImgClickView.setOnClickListener(null);
    customerImgClickView = null;

    tvParentCompanyClickView.setOnClickListener(null);
    tvParentCompanyClickView = null;

    llCustomerImgClickView.setOnClickListener(null);
    llCustomerImgClickView = null;

    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;

    ivHideTipsClickView.setOnClickListener(null);
    ivHideTipsClickView = null;

    tvCopyFinanceClickView.setOnClickListener(null);
    tvCopyFinanceClickView = null;
  }
}
