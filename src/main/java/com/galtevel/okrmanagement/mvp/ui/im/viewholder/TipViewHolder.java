/*
 * Holds the outer RelativeLayout and the single text view of a tip row. Both are looked up once in
 * the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class TipViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout wholeLayout;

    public TextView tipTv;

    public TipViewHolder(View itemView) {
        super(itemView);
        wholeLayout =itemView.findViewById(R.id.whole_layout);
        tipTv = itemView.findViewById(R.id.tip_tv);
    }
}
