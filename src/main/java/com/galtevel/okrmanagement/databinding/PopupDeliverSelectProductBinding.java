/*
 * Gives typed access to the popup_deliver_select_product layout, a LinearLayout containing a
 * RecyclerView, a top_line TextView and a confirm TextView. The inflate overloads create the root
 * and optionally attach it, then defer to bind. bind checks the three ids in order and builds the
 * instance only when all of them resolve.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupDeliverSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvProduct;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvConfirm;

  private PopupDeliverSelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvProduct, @NonNull TextView topLine, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rlvProduct = rlvProduct;
    this.topLine = topLine;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeliverSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeliverSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_deliver_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeliverSelectProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rlv_product;
      RecyclerView rlvProduct = rootView.findViewById(id);
      if (rlvProduct == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // This layout uses the id tv_confirm, unlike the tvConfirm id looked up for the deliver
      // goods filter popup; the two are distinct resources.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root fails this cast with a ClassCastException.
      return new PopupDeliverSelectProductBinding((LinearLayout) rootView, rlvProduct, topLine,
          tvConfirm);
    }
    // For example, if top_line is absent, id holds R.id.top_line and the message names it, while
    // the list already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
