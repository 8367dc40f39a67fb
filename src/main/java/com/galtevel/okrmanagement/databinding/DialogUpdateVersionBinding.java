/*
 * Turns the dialog_update_version layout into a view tree and holds eleven of its child views in
 * final public fields, so callers reach each one without their own lookups. Both inflate overloads
 * end in bind, and bind can also be called on a tree built elsewhere. bind either fills every
 * field or throws, so each field of a returned binding is non-null and stays tied to that one
 * tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * Top of the tree, reachable only through getRoot; it is the same object bind received, not a
   * copy or a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apkSize;

  @NonNull
  public final TextView cancelUpdate;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView newVersionContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sureUpdate;

  @NonNull
  public final TextView tvAdviceWifi;

  @NonNull
  public final TextView tvFindNewVersion;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView versionCode;

  private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apkSize,
      @NonNull TextView cancelUpdate, @NonNull LinearLayout llOperation,
      @NonNull TextView newVersionContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView sureUpdate, @NonNull TextView tvAdviceWifi,
      @NonNull TextView tvFindNewVersion, @NonNull TextView tvTitleTag,
      @NonNull TextView tvUpdateContent, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.apkSize = apkSize;
    this.cancelUpdate = cancelUpdate;
    this.llOperation = llOperation;
    this.newVersionContent = newVersionContent;
    this.scrollView = scrollView;
    this.sureUpdate = sureUpdate;
    this.tvAdviceWifi = tvAdviceWifi;
    this.tvFindNewVersion = tvFindNewVersion;
    this.tvTitleTag = tvTitleTag;
    this.tvUpdateContent = tvUpdateContent;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must place getRoot() into a container or window itself.
   */
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can build
    // layout parameters for the root. Attaching is then done here, so attachToParent true with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Each break leaves this block with id holding the id that was not found. The return inside
    // runs only when all eleven lookups succeed, so reaching the lines after the block always
    // means failure.
    missingId: {
      id = R.id.apk_size;
      TextView apkSize = rootView.findViewById(id);
      if (apkSize == null) {
        break missingId;
      }

      id = R.id.cancel_update;
      TextView cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.new_version_content;
      TextView newVersionContent = rootView.findViewById(id);
      if (newVersionContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sure_update;
      TextView sureUpdate = rootView.findViewById(id);
      if (sureUpdate == null) {
        break missingId;
      }

      id = R.id.tvAdviceWifi;
      TextView tvAdviceWifi = rootView.findViewById(id);
      if (tvAdviceWifi == null) {
        break missingId;
      }

      id = R.id.tvFindNewVersion;
      TextView tvFindNewVersion = rootView.findViewById(id);
      if (tvFindNewVersion == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = rootView.findViewById(id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, apkSize, cancelUpdate,
          llOperation, newVersionContent, scrollView, sureUpdate, tvAdviceWifi, tvFindNewVersion,
          tvTitleTag, tvUpdateContent, versionCode);
    }
    // getResourceName yields a full name of the form package:id/entry, so a missing apk_size view
    // is reported with a name ending in id/apk_size; ids later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
