/*
 * Wraps an inflated include_kpi_cell layout whose root is a ConstraintLayout, giving typed,
 * non-null access to three CardViews and nine TextViews inside it. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up every child and builds the instance through the private constructor.
 * The fields are final and set once, so the binding keeps the same view references for as long as
 * it lives.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class IncludeKpiCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLeast;

  @NonNull
  public final CardView cardMost;

  @NonNull
  public final CardView cardNormal;

  @NonNull
  public final TextView tvLeastMoney;

  @NonNull
  public final TextView tvLeastTag;

  @NonNull
  public final TextView tvLeastUnit;

  @NonNull
  public final TextView tvMostMoney;

  @NonNull
  public final TextView tvMostTag;

  @NonNull
  public final TextView tvMostUnit;

  @NonNull
  public final TextView tvNormalMoney;

  @NonNull
  public final TextView tvNormalTag;

  @NonNull
  public final TextView tvNormalUnit;

  private IncludeKpiCellBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLeast,
      @NonNull CardView cardMost, @NonNull CardView cardNormal, @NonNull TextView tvLeastMoney,
      @NonNull TextView tvLeastTag, @NonNull TextView tvLeastUnit, @NonNull TextView tvMostMoney,
      @NonNull TextView tvMostTag, @NonNull TextView tvMostUnit, @NonNull TextView tvNormalMoney,
      @NonNull TextView tvNormalTag, @NonNull TextView tvNormalUnit) {
    this.rootView = rootView;
    this.cardLeast = cardLeast;
    this.cardMost = cardMost;
    this.cardNormal = cardNormal;
    this.tvLeastMoney = tvLeastMoney;
    this.tvLeastTag = tvLeastTag;
    this.tvLeastUnit = tvLeastUnit;
    this.tvMostMoney = tvMostMoney;
    this.tvMostTag = tvMostTag;
    this.tvMostUnit = tvMostUnit;
    this.tvNormalMoney = tvNormalMoney;
    this.tvNormalTag = tvNormalTag;
    this.tvNormalUnit = tvNormalUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKpiCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the inflater has no
    // ViewGroup to build layout params from; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKpiCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for the parent's type, but
    // false is passed so that attaching is left to the addView below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_kpi_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKpiCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names the first missing view in this fixed order. For example, if card_least and card_most
    // are found but card_normal is not, the break happens at that check and the message reports
    // card_normal.
    missingId: {
      id = R.id.card_least;
      CardView cardLeast = rootView.findViewById(id);
      if (cardLeast == null) {
        break missingId;
      }

      id = R.id.card_most;
      CardView cardMost = rootView.findViewById(id);
      if (cardMost == null) {
        break missingId;
      }

      id = R.id.card_normal;
      CardView cardNormal = rootView.findViewById(id);
      if (cardNormal == null) {
        break missingId;
      }

      id = R.id.tv_least_money;
      TextView tvLeastMoney = rootView.findViewById(id);
      if (tvLeastMoney == null) {
        break missingId;
      }

      id = R.id.tv_least_tag;
      TextView tvLeastTag = rootView.findViewById(id);
      if (tvLeastTag == null) {
        break missingId;
      }

      id = R.id.tv_least_unit;
      TextView tvLeastUnit = rootView.findViewById(id);
      if (tvLeastUnit == null) {
        break missingId;
      }

      id = R.id.tv_most_money;
      TextView tvMostMoney = rootView.findViewById(id);
      if (tvMostMoney == null) {
        break missingId;
      }

      id = R.id.tv_most_tag;
      TextView tvMostTag = rootView.findViewById(id);
      if (tvMostTag == null) {
        break missingId;
      }

      id = R.id.tv_most_unit;
      TextView tvMostUnit = rootView.findViewById(id);
      if (tvMostUnit == null) {
        break missingId;
      }

      id = R.id.tv_normal_money;
      TextView tvNormalMoney = rootView.findViewById(id);
      if (tvNormalMoney == null) {
        break missingId;
      }

      id = R.id.tv_normal_tag;
      TextView tvNormalTag = rootView.findViewById(id);
      if (tvNormalTag == null) {
        break missingId;
      }

      id = R.id.tv_normal_unit;
      TextView tvNormalUnit = rootView.findViewById(id);
      if (tvNormalUnit == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; a different root type fails here
      // with ClassCastException instead of the missing-ID error.
      return new IncludeKpiCellBinding((ConstraintLayout) rootView, cardLeast, cardMost, cardNormal,
          tvLeastMoney, tvLeastTag, tvLeastUnit, tvMostMoney, tvMostTag, tvMostUnit, tvNormalMoney,
          tvNormalTag, tvNormalUnit);
    }
    // Reached only through a break; turns the numeric id left by the failed lookup into its
    // resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
