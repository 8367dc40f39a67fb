/*
 * Binds the adapter_knowledge_select layout: a RelativeLayout root containing a CheckBox and four
 * TextViews. The inflate overloads create the view tree and delegate to bind, which finds each
 * child once by id; an instance exists only when all five are present, otherwise bind throws with
 * the name of the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Represents adapter_knowledge_select binding.
 */
public final class AdapterKnowledgeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView createPersonTv;

  @NonNull
  public final TextView createTimeTv;

  /**
   * Looked up through the id desc_tv; each snake case id maps to its camel case field name the
   * same way.
   */
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView knowledgeContentTv;

  private AdapterKnowledgeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView createPersonTv,
      @NonNull TextView createTimeTv, @NonNull TextView descTv,
      @NonNull TextView knowledgeContentTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.createPersonTv = createPersonTv;
    this.createTimeTv = createTimeTv;
    this.descTv = descTv;
    this.knowledgeContentTv = knowledgeContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKnowledgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the next overload from touching the
    // parent at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKnowledgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_knowledge_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKnowledgeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order; findViewById searches the root and its descendants, so a view
      // with the same id anywhere in the tree satisfies the check, and the first match found is
      // used.
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }
      TextView createPersonTv = rootView.findViewById(R.id.create_person_tv);
      if (createPersonTv == null) {
        id = R.id.create_person_tv;
        break missingId;
      }
      TextView createTimeTv = rootView.findViewById(R.id.create_time_tv);
      if (createTimeTv == null) {
        id = R.id.create_time_tv;
        break missingId;
      }
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        id = R.id.desc_tv;
        break missingId;
      }
      TextView knowledgeContentTv = rootView.findViewById(R.id.knowledge_content_tv);
      if (knowledgeContentTv == null) {
        id = R.id.knowledge_content_tv;
        break missingId;
      }
      return new AdapterKnowledgeSelectBinding((RelativeLayout) rootView, checkbox, createPersonTv,
          createTimeTv, descTv, knowledgeContentTv);
    }
    // For a missing create_time_tv, id holds R.id.create_time_tv and getResourceName yields the
    // full package:id/create_time_tv name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
