/*
 * Connects the contact activity's annotated view fields and its click handler to views in the
 * inflated layout. The constructor looks up each view by id and fails if a required one is missing
 * or of the wrong type. Clicks on six views are routed to target.onClick through debouncing
 * listeners. unbind undoes this once by nulling the fields and detaching the listeners; a second
 * call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddModifyDetailContactPersonActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private AddModifyDetailContactPersonActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners, including right_tv and
   * ivAddressBook, which have no field on the activity.
   */
  private View phoneOneImgClickView;
  private View phoneTwoImgClickView;
  private View phoneThreeImgClickView;
  private View tvBirthdayClickView;
  private View rightTvClickView;
  private View ivAddressBookClickView;

  @UiThread
  public AddModifyDetailContactPersonActivity_ViewBinding(
          AddModifyDetailContactPersonActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModifyDetailContactPersonActivity_ViewBinding(
          final AddModifyDetailContactPersonActivity target, View source) {
    this.target = target;

    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.placeEt = Utils.findRequiredViewAsType(source, R.id.place_et, "field 'placeEt'", EditText.class);
    target.phoneOneEt = Utils.findRequiredViewAsType(source, R.id.phone_one_et, "field 'phoneOneEt'", EditText.class);
    target.phoneTwoEt = Utils.findRequiredViewAsType(source, R.id.phone_two_et, "field 'phoneTwoEt'", EditText.class);
    target.phoneThreeEt = Utils.findRequiredViewAsType(source, R.id.phone_three_et, "field 'phoneThreeEt'", EditText.class);
    target.placeImg = Utils.findRequiredViewAsType(source, R.id.place_img, "field 'placeImg'", ImageView.class);
    View view;
    // Views that are both a field and a click source are fetched once, cast for the field, then
    // given a listener. The message names both members so a lookup failure shows what depended on
    // the view.
    view = Utils.findRequiredView(source, R.id.phone_one_img, "field 'phoneOneImg' and method 'onClick'");

    target.phoneOneImg = Utils.castView(view, R.id.phone_one_img, "field 'phoneOneImg'", ImageView.class);
    phoneOneImgClickView = view;
    // DebouncingOnClickListener ignores further clicks arriving just after one is handled, so a
    // quick double tap on save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_two_img, "field 'phoneTwoImg' and method 'onClick'");

    target.phoneTwoImg = Utils.castView(view, R.id.phone_two_img, "field 'phoneTwoImg'", ImageView.class);
    phoneTwoImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_three_img, "field 'phoneThreeImg' and method 'onClick'");

    target.phoneThreeImg = Utils.castView(view, R.id.phone_three_img, "field 'phoneThreeImg'", ImageView.class);
    phoneThreeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");

    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_tv and ivAddressBook only need the click route, so no activity field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddressBook, "method 'onClick'");
    ivAddressBookClickView = view;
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
    AddModifyDetailContactPersonActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTv = null;
    target.divideLine = null;
    target.nameEt = null;
    target.placeEt = null;
    target.phoneOneEt = null;
    target.phoneTwoEt = null;
    target.phoneThreeEt = null;
    target.placeImg = null;
    target.phoneOneImg = null;
    target.phoneTwoImg = null;
    target.phoneThreeImg = null;
    target.tvBirthday = null;

    // Clearing listeners drops the anonymous classes that hold the activity, so the views can no
    // longer call onClick on it after unbinding.
    phoneOneImgClickView.setOnClickListener(null);
    phoneOneImgClickView = null;
    phoneTwoImgClickView.setOnClickListener(null);
    phoneTwoImgClickView = null;
    phoneThreeImgClickView.setOnClickListener(null);
    phoneThreeImgClickView = null;
    tvBirthdayClickView.setOnClickListener(null);
    tvBirthdayClickView = null;
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    ivAddressBookClickView.setOnClickListener(null);
    ivAddressBookClickView = null;
  }
}
