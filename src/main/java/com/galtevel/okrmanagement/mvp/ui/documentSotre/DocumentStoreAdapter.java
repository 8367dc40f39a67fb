/*
 * Binds String rows to a list item with a check box, remembering each row's checked state by
 * layout position so recycled views show the right state. A tap on the check box is also reported
 * to the adapter's child-click listener. A tap on the row opens StoreFolderActivity when
 * hasChecked returns false.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;

public class DocumentStoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Positions never stored read as false, so every row starts unchecked.
     */
    private final SparseBooleanArray mCheckedPositions = new SparseBooleanArray();

    public DocumentStoreAdapter(List<String> data) {
        super(R.layout.adapter_item_document_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.checkBox);
        final BaseViewHolder holder = helper;
        CompoundButton checkBox = helper.getView(R.id.checkBox);
        // The previous listener is detached first so that restoring the saved state below does not
        // write back into mCheckedPositions.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mCheckedPositions.get(helper.getLayoutPosition()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keyed by the holder's layout position at the moment of the change, not the
                // position at bind time.
                mCheckedPositions.put(holder.getLayoutPosition(), isChecked);
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasChecked()) {
                    // mContext must be an Activity or this cast throws ClassCastException; the
                    // folder screen gets a fixed title string.
                    StoreFolderActivity.startActivity((Activity) mContext,"救死扶伤");
                }
            }
        });
    }
    public boolean hasChecked(){
        // Returns false in every case, so each row tap opens the folder screen.
        return false;
    }
}
