/*
 * Binds a small layout on a ConstraintLayout root, made of a name text and a panel text, to typed
 * fields. Either inflate method builds the tree and calls bind. bind requires name_tv and
 * panel_view and throws on the first one it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterIndexCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * panel_view is bound as a TextView, so the view with that ID must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView panelView;

  private AdapterIndexCostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView panelView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.panelView = panelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndexCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndexCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout root; a
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_index_cost, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndexCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.panel_view;
      TextView panelView = rootView.findViewById(id);
      if (panelView == null) {
        break missingId;
      }

      return new AdapterIndexCostBinding((ConstraintLayout) rootView, nameTv, panelView);
    }
    // With name_tv present and panel_view missing, id is R.id.panel_view here, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
