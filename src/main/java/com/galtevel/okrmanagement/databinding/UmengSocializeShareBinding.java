/*
 * View binding for the R.layout.umeng_socialize_share layout: it takes the inflated
 * RelativeLayout, looks up eleven child views by id and exposes them as final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. Binding stops at
 * the first id that cannot be found and throws a NullPointerException naming it, so a returned
 * binding never holds a null view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class UmengSocializeShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to root, so both fields refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: it is the layout's top view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final ImageView umengDel;

  @NonNull
  public final RelativeLayout umengImageEdge;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final ImageView umengShareIcon;

  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  @NonNull
  public final ContainsEmojiEditText umengSocializeShareEdittext;

  @NonNull
  public final RelativeLayout umengSocializeShareTitlebar;

  @NonNull
  public final TextView umengSocializeShareWordNum;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final TextView umengWebTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores its arguments.
   */
  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
      @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
      @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull ContainsEmojiEditText umengSocializeShareEdittext,
      @NonNull RelativeLayout umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
      @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.root = root;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * resolved against any parent.
   */
  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned view is the layout root and not the
    // parent; attaching is done by hand afterwards. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it, with id still holding the id
    // that was not found.
    missingId: {
      // Throws ClassCastException if the given view is not a RelativeLayout, which can happen when
      // bind is called directly.
      RelativeLayout root = (RelativeLayout) rootView;

      // id is set before each lookup so that a break reports exactly this id.
      id = R.id.umeng_back;
      RelativeLayout umengBack = rootView.findViewById(id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView umengDel = rootView.findViewById(id);
      if (umengDel == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout umengImageEdge = rootView.findViewById(id);
      if (umengImageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = rootView.findViewById(id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView umengShareIcon = rootView.findViewById(id);
      if (umengShareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout umengSocializeShareBottomArea = rootView.findViewById(id);
      if (umengSocializeShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      ContainsEmojiEditText umengSocializeShareEdittext = rootView.findViewById(id);
      if (umengSocializeShareEdittext == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout umengSocializeShareTitlebar = rootView.findViewById(id);
      if (umengSocializeShareTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      TextView umengSocializeShareWordNum = rootView.findViewById(id);
      if (umengSocializeShareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = rootView.findViewById(id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.umeng_web_title;
      TextView umengWebTitle = rootView.findViewById(id);
      if (umengWebTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengSocializeShareBottomArea,
          umengSocializeShareEdittext, umengSocializeShareTitlebar, umengSocializeShareWordNum,
          umengTitle, umengWebTitle);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
