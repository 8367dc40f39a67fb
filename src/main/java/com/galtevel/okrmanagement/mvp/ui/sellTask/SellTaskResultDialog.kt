/*
 * Shows a success dialog that lists up to two related project names. Its confirm button stays
 * disabled during a three-second countdown. The countdown runs as an Rx interval, and its
 * disposable is kept in mDisposable. The dismiss listener releases that disposable and also runs
 * chain()?.process(). Confirming closes the dialog and opens TaskListActivity with showMyCreate
 * set; the other button clears a LocalData tip flag and closes the dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.galtevel.okrmanagement.bean.AttentionBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.DialogSellTaskSuccessBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @FileName:
 * com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskResultDialog.kt
 */
class SellTaskResultDialog(val mContext: Context, val data: List<AttentionBean>) :
  BaseDialog(mContext) {
  private lateinit var mBinding: DialogSellTaskSuccessBinding
  private var mDisposable: Disposable? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DialogSellTaskSuccessBinding.inflate(LayoutInflater.from(context))
    setContentView(mBinding.root)
    // Only the first two entries are shown, and any entries after them are ignored; when an entry
    // is absent, its view's visibility is left as it is.
    data.firstOrNull()?.let {
      mBinding.rtvProjectOne.text = it.relationName
      mBinding.rtvProjectOne.visibility = View.VISIBLE
    }
    data.getOrNull(1)?.let {
      mBinding.rtvProjectTwo.text = it.relationName
      mBinding.rtvProjectTwo.visibility = View.VISIBLE
    }
    mBinding.tvNoTips.setOnClickListener {
      LocalData.getInstance().showTaskAddTipsEnable = false
      dismiss()
    }
    mBinding.tvConfirm.setOnClickListener {
      dismiss()
      // the first flag keeps its default value
      TaskListActivity.startActivity(mContext, showMyCreate = true)
    }
    mBinding.tvConfirm.isEnabled = false
    // intervalRange(1, 4, 0, 1s) emits 1, 2, 3 and 4 at 0, 1, 2 and 3 seconds, so l runs 3, 2, 1,
    // 0. The label shows 3s, 2s and 1s, then drops the suffix, and completion after the fourth
    // value re-enables the button.
    mDisposable = Flowable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        val l = 4 - it
        if (l > 0) {
          mBinding.tvConfirm.text = ("现在查看($l" + "s)")
        } else {
          mBinding.tvConfirm.text = "现在查看"
        }
      }
      .doOnComplete {
        mBinding.tvConfirm.isEnabled = true
      }.subscribe()
    // Disposing here keeps the countdown from writing to the binding after the dialog is gone.
    setOnDismissListener {
      chain()?.process()
      mDisposable?.dispose()
    }
  }
}
