/*
 * Binds a ConstraintLayout layout that holds a search field, a RecyclerView and an RTextView. The
 * inflate overloads produce the view tree and optionally attach it to a parent, then pass it to
 * bind. bind resolves the three children by id in order and either returns a fully populated
 * holder or throws, naming the first id it could not find. No partially bound instance can exist.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class BottomCustomerCompanyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The search field, held as an AppCompatEditText from the appcompat library.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rlvCompany;

  @NonNull
  public final RTextView tvCustom;

  private BottomCustomerCompanyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rlvCompany,
      @NonNull RTextView tvCustom) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlvCompany = rlvCompany;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCustomerCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCustomerCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent set to true, the addView call
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.bottom_customer_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCustomerCompanyNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order matters for error reporting: et_search, then rlv_company, then tv_custom. If et_search
    // and tv_custom were both absent, only et_search would be reported.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rlv_company;
      RecyclerView rlvCompany = rootView.findViewById(id);
      if (rlvCompany == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      RTextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new BottomCustomerCompanyNameBinding((ConstraintLayout) rootView, etSearch, rlvCompany,
          tvCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
