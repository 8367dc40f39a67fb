/*
 * Caches the confirm button and image views of one splash page, looked up once from the inflated
 * item layout so each bind reuses them.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtevel.okrmanagement.R

class SplashViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    var tvConfirm : TextView;

    var ivSplash : ImageView;

    init {
        tvConfirm = itemView.findViewById(R.id.tvConfirm);
        ivSplash = itemView.findViewById(R.id.ivSplash);
    }
}
