/*
 * Looks up the views of the newer chat detail screen, assigns them to the activity's fields, and
 * sends clicks on the send button, the more image and the one-right image to the activity's
 * onClick. Lookups use ButterKnife's required variants, so a missing ID or a view of the wrong
 * class stops binding with an IllegalStateException whose message includes the quoted field
 * description. unbind clears every assigned field and listener and may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatParentLayout;

public class ChatDetailNewActivity_ViewBinding implements Unbinder {
  private ChatDetailNewActivity target;

  /**
   * Holds the send button as a plain View only so its listener can be removed later; the typed
   * reference sits in target.sendBtn.
   */
  private View sendBtnView;

  private View moreImgView;

  private View oneRightImgView;

  public ChatDetailNewActivity_ViewBinding(ChatDetailNewActivity target) {
    // Uses the decor view as the search root, so every ID listed below must exist somewhere in the
    // inflated window.
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailNewActivity_ViewBinding(final ChatDetailNewActivity target, View source) {
    this.target = target;

    View view;
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatParentLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
    // The description string names both the field and the method, and it shows up in the exception
    // if send_btn is missing.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    // Each click handler calls the same target.onClick, so the activity tells the sources apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceImg = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voiceImg'", ImageView.class);
    target.voiceTv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'voiceTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_img, "field 'moreImg' and method 'onClick'");
    target.moreImg = Utils.castView(view, R.id.more_img, "field 'moreImg'", ImageView.class);
    moreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.operationVp = Utils.findRequiredViewAsType(source, R.id.operation_vp, "field 'operationVp'", ViewPager.class);
    target.iteratorRg = Utils.findRequiredViewAsType(source, R.id.iterator_rg, "field 'iteratorRg'", RadioGroup.class);
    // one_right_img is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    oneRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call throws rather than doing the work
    // twice.
    this.target = null;

    target.chatLayout = null;
    target.recyclerView = null;
    target.operateLayout = null;
    target.sendBtn = null;
    target.voiceImg = null;
    target.voiceTv = null;
    target.contentEt = null;
    target.moreImg = null;
    target.operationVp = null;
    target.iteratorRg = null;

    // Both the listener and the stored view are dropped, so the binding keeps no reference to the
    // activity or its views.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    moreImgView.setOnClickListener(null);
    moreImgView = null;
    oneRightImgView.setOnClickListener(null);
    oneRightImgView = null;
  }
}
