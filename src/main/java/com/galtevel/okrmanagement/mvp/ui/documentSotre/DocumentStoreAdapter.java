package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;

/**
 * Each String item is one row. The row content is never read from item, so null items are
 * accepted.
 */
public class DocumentStoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DocumentStoreAdapter(List<String> data) {
        super(R.layout.adapter_item_document_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Sends checkBox taps to the adapter's OnItemChildClickListener instead of the row click
        // below.
        helper.addOnClickListener(R.id.checkBox);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap opens the folder screen only while hasChecked() is false.
                if (!hasChecked()) {
                    // mContext is cast to Activity, so the list must be shown in an Activity
                    // context or this throws.
                    StoreFolderActivity.startActivity((Activity) mContext,"救死扶伤");
                }
            }
        });
    }
    public boolean hasChecked(){
        return false;
    }
}
