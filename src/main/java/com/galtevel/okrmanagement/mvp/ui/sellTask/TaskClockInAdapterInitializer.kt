/*
 * Function object that builds a TaskClockInAdapter over an empty list and binds it to the
 * activity's rlvClockIn RecyclerView. Tapping one of a row's three picture views opens a preview
 * of every image in that row's clock-in entry. Each image is turned into a network URL by
 * ImageUtil.generateNetImgUrl with GlobalConstants.FILE_SERVICE_ID, and the preview starts at the
 * tapped slot.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskClockInBean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil

/**
 * 代理，初始化clockInAdapter,
 */
internal class TaskClockInAdapterInitializer(
    private val activity: ServiceTaskDetailHwActivity
) :
    () -> TaskClockInAdapter {
    override fun invoke(): TaskClockInAdapter {
        return TaskClockInAdapter(arrayListOf<TaskClockInBean>()).apply {
            bindToRecyclerView(activity.mViewBinding.rlvClockIn)
            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    val imageUrls =
                        data[position].getImageList().map {
                            ImageUtil.generateNetImgUrl(
                                GlobalConstants.FILE_SERVICE_ID, it
                            )
                        }
                    val urlList = arrayListOf<String>()
                    urlList.addAll(imageUrls)
                    // Each picture slot maps to a start index: one to 0, two to 1, three to 2. For
                    // example, tapping the third picture of a three-image entry opens the preview
                    // on its last URL. Other child ids do nothing.
                    when (view.id) {
                        R.id.iv_clock_in_pic_one -> {
                            ImagePreViewUtils.GoPreView(
                                activity.mActivity as Activity?,
                                urlList,
                                0,
                                view
                            )
                        }
                        R.id.iv_clock_in_pic_two -> {
                            ImagePreViewUtils.GoPreView(
                                activity.mActivity as Activity?,
                                urlList,
                                1,
                                view
                            )
                        }
                        R.id.iv_clock_in_pic_three -> {
                            ImagePreViewUtils.GoPreView(
                                activity.mActivity as Activity?,
                                urlList,
                                2,
                                view
                            )
                        }
                    }
                }
        }
    }

}
