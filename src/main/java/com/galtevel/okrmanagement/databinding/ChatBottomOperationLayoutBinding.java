/*
 * Binds the views of chat_bottom_operation_layout after they have been inflated straight into a
 * caller's container, and exposes its RadioGroup and ViewPager. There is no detached inflate. The
 * parent itself becomes the binding's root, and getRoot returns a plain View because no cast is
 * made.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtevel.okrmanagement.R;

public final class ChatBottomOperationLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RadioGroup iteratorRg;

    @NonNull
    public final ViewPager operationVp;

    private ChatBottomOperationLayoutBinding(@NonNull View rootView, @NonNull RadioGroup iteratorRg,
            @NonNull ViewPager operationVp) {
        this.rootView = rootView;
        this.iteratorRg = iteratorRg;
        this.operationVp = operationVp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is checked for null explicitly even though it is annotated non-null. The two-argument
     * inflate attaches the inflated views to parent, and bind then searches all of parent, not
     * only the views just added.
     */
    @NonNull
    public static ChatBottomOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.chat_bottom_operation_layout, parent);
        return bind(parent);
    }

    /**
     * Throws a NullPointerException naming iterator_rg or operation_vp, whichever is missing first
     * in this order. It accepts any View type as root.
     */
    @NonNull
    public static ChatBottomOperationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iterator_rg;
            RadioGroup iteratorRg = rootView.findViewById(id);
            if (iteratorRg == null) {
                break missingId;
            }

            id = R.id.operation_vp;
            ViewPager operationVp = rootView.findViewById(id);
            if (operationVp == null) {
                break missingId;
            }

            return new ChatBottomOperationLayoutBinding(rootView, iteratorRg, operationVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
