/*
 * Binds the chat activity's view fields from a root view and routes clicks on the send button, the
 * more button and the title bar's right image to the activity's shared onClick. The one-argument
 * constructor uses the window's decor view as that root. Every lookup is required, so a missing id
 * or a view of the wrong type fails during binding. unbind clears all fields and listeners and may
 * run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatParentLayout;

public class ChatDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as released.
     */
    private ChatDetailActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view7f090aaf;
    private View view7f090714;
    private View view7f090773;

    @UiThread
    public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
        this.target = target;

        target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatParentLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
        View view;
        // The send button is both a field and a click source, so it is found first and then cast
        // to Button.
        view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
        target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
        view7f090aaf = view;
        // A debounced listener ignores rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.more_img, "field 'moreImg' and method 'onClick'");
        target.moreImg = Utils.castView(view, R.id.more_img, "field 'moreImg'", ImageView.class);
        view7f090714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.operationVp = Utils.findRequiredViewAsType(source, R.id.operation_vp, "field 'operationVp'", ViewPager.class);
        target.iteratorRg = Utils.findRequiredViewAsType(source, R.id.iterator_rg, "field 'iteratorRg'", RadioGroup.class);
        // The title's right image has no field here and is looked up only for its click, so the
        // root view must contain it.
        view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
        view7f090773 = view;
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
        ChatDetailActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatLayout = null;
        target.recyclerView = null;
        target.operateLayout = null;
        target.sendBtn = null;
        target.contentEt = null;
        target.moreImg = null;
        target.operationVp = null;
        target.iteratorRg = null;

        // Listeners are removed so these views no longer hold the activity through the anonymous
        // listeners.
        view7f090aaf.setOnClickListener(null);
        view7f090aaf = null;
        view7f090714.setOnClickListener(null);
        view7f090714 = null;
        view7f090773.setOnClickListener(null);
        view7f090773 = null;
    }
}
