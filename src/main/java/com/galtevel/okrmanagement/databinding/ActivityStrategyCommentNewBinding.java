/*
 * Binds the views of the activity_strategy_comment_new layout to typed fields so callers can use
 * them without their own lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind finds five required child views by id and constructs the binding only when all of
 * them are found. Otherwise it throws NullPointerException naming the first id it could not find.
 * Every field is final and set once in the private constructor, so a binding keeps the views it
 * was built with.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrategyCommentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText evaluateEt;

  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStrategyCommentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText evaluateEt, @NonNull LinearLayout evaluateLayout,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.evaluateEt = evaluateEt;
    this.evaluateLayout = evaluateLayout;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params and the tree is added by hand below before bind runs. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strategy_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyCommentNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that was not
      // found. For example, if evaluate_et exists but evaluate_layout does not, id holds
      // R.id.evaluate_layout and the error names that resource.
      id = R.id.evaluate_et;
      // The result is assigned to a typed local, so a view of another class under this id fails
      // with ClassCastException rather than reaching the missing-id error.
      ContainsEmojiEditText evaluateEt = rootView.findViewById(id);
      if (evaluateEt == null) {
        break missingId;
      }

      id = R.id.evaluate_layout;
      LinearLayout evaluateLayout = rootView.findViewById(id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails this cast with
      // ClassCastException.
      return new ActivityStrategyCommentNewBinding((LinearLayout) rootView, evaluateEt,
          evaluateLayout, nameTv, recyclerView, smartRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
