/*
 * Shows the full detail of one notice: a title, sender, time, body text, a company line with the
 * date, and at most one attachment. Callers open it through the companion starter, which puts the
 * serialized notice into a bundle under "data". initData reads that notice back and fills the
 * bound views. When the notice carries both a file id and a file name, initAttachRlv builds a
 * one-item attachment grid whose click handler previews images or offers to download and open
 * other files.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.netease.nim.uikit.common.util.file.FileUtil as NimFileUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BRAttachBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.databinding.ActivityNoticeDetailBinding
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRAttachAdapter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerGridItemDecoration
import java.io.File

class NoticeDetailActivity : OkrBaseBindingActivity<IPresenter,ActivityNoticeDetailBinding>() {

    companion object {
        /**
         * Only the notice is passed along; how SysUtils places the bundle into the intent decides
         * which extra key initData has to read.
         */
        fun startActivity(activity: Activity, noticeData: NoticeData) {
            val bundle = Bundle()
            bundle.putSerializable("data", noticeData)
            SysUtils.startActivity(activity, NoticeDetailActivity::class.java, bundle)
        }
    }

    /**
     * Built only when the notice has an attachment, so it stays null otherwise.
     */
    var mBRAttachAdapter: BRAttachAdapter? = null
    var mNoticeData: NoticeData? = null
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "公告"
        // The bundle is read from the intent extra keyed "b", and the notice inside it from the
        // key "data" that the starter writes.
        val bundle = intent?.getBundleExtra("b")
        // The cast is to a non-null type, so a missing bundle or entry ends here with an exception
        // rather than reaching the null check below.
        mNoticeData = bundle?.getSerializable("data") as NoticeData
        if (mNoticeData != null){
            // The arguments 16 and true go to DataUtils.getNoticeName, which builds the displayed
            // title from the notice.
            mViewBinding.tvNoticeTitle.text = DataUtils.getNoticeName(
                mNoticeData!!, 16,true
            )
            mViewBinding.tvNoticeSender.text = DataUtils.checkString(mNoticeData!!.userName)
            mViewBinding.tvNoticeSendDate.text = TimeUtils.long2String(mNoticeData!!.receiveTime,
                TimeUtils.DATA_FORMAT_TO_MINUTE)
            mViewBinding.tvNoticeContent.text = mNoticeData!!.showContent

            // Both the id and the name must be non-blank: the name gives the extension that picks
            // preview or download, and the id builds the remote URL.
            if (mNoticeData!!.fileId.isNotBlank() && mNoticeData!!.fileName.isNotBlank()) {
                initAttachRlv(BRAttachBean(mNoticeData!!.fileId, mNoticeData!!.fileName))
            } else {
                // With no attachment, the attachment label is hidden, and the list is never set
                // up.
                mViewBinding.tvAttachTag.visibility = View.GONE
            }

            // The company line is followed by the receive date only, while the sender line above
            // shows the time to the minute.
            mViewBinding.tvCompanyName.text = "示例公司\n" + TimeUtils.long2String(mNoticeData!!.receiveTime,
                TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        }
    }
    private fun initAttachRlv(brAttachBean: BRAttachBean) {
        mViewBinding.rlvAttach.apply {
            // Three columns per row, although this screen only ever adds a single item.
            layoutManager =  GridLayoutManager(mContext, 3)
            addItemDecoration(DividerGridItemDecoration(mContext))
        }
        mBRAttachAdapter = BRAttachAdapter(mutableListOf(brAttachBean)).apply {
            bindToRecyclerView(mViewBinding.rlvAttach)
            // Editing is turned off, so the attachment is view-only here.
            editEnable = false
            //设置监听
            setOnItemClickListener { adapter,view,i ->
                val brAttachBean:BRAttachBean = mBRAttachAdapter!!.getItem(i) as BRAttachBean
                // The extension is lowercased, so "PNG" and "png" both lead to the image preview.
                when (NimFileUtil.getExtensionName(brAttachBean.name).toLowerCase()) {
                    "png", "jpg", "jpeg" -> {
                        // A blank file id means the image is local, so its filePath is shown;
                        // otherwise the URL is built from the file id.
                        if (StringUtils.isTrimEmpty(brAttachBean.fileId)) {
                            ImagePreViewUtils.GoPreView(
                                mActivity,
                                arrayListOf(brAttachBean.filePath),
                                i,
                                mViewBinding.rlvAttach
                            )
                        } else {
                            ImagePreViewUtils.GoPreView(
                                mActivity,
                                arrayListOf(
                                    ImageUtil.generateNetImgUrl(
                                        "",
                                        brAttachBean.fileId
                                    )
                                ),
                                i,
                                mViewBinding.rlvAttach
                            )
                        }
                    }
                    else -> {
                        // A non-image with no file id has no source to fetch from, so the click
                        // does nothing.
                        if (!StringUtils.isTrimEmpty(brAttachBean.fileId)) {
                            DialogUtil.showChooseDialog(mContext,"","是否下载预览${brAttachBean.name}文件？",
                                View.OnClickListener {
                                    // The file is saved in the brief-report cache folder under
                                    // file id plus name, e.g. id "42" and "plan.pdf" give
                                    // "42plan.pdf", so two files with the same name do not
                                    // overwrite each other.
                                    FileUploadUtil.downloadFile(
                                        mContext as Activity,
                                        ImageUtil.generateNetFileUrl(
                                            "",
                                            brAttachBean.fileId
                                        )  ,
                                        FileUtil.APP_CACHE_BRIEF_REPORT,
                                        "${brAttachBean.fileId}${brAttachBean.name}",object : FileUploadUtil.DownloadProgressListener{
                                            // The downloaded file is handed to FileUtil.openFile
                                            // to open it.
                                            override fun onSuccess(file: File) {
                                                FileUtil.openFile(mContext, file)
                                            }

                                            override fun onError() {
                                                ToastUtils.showShort("文件下载失败")
                                            }
                                        })
                                },
                                View.OnClickListener {
                                }
                            )
                        }
                    }
                }
            }
        }
        // The adapter holds the one item passed in above, so the label is made visible.
        mViewBinding.tvAttachTag.visibility = if (mBRAttachAdapter?. data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityNoticeDetailBinding {
        // The true flag attaches the inflated layout straight to the given parent.
        return ActivityNoticeDetailBinding.inflate(layoutInflater,parent,true)
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notice_detail
    }

    /**
     * Left empty: this screen takes nothing from the dependency component and uses the plain
     * IPresenter type.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }
}
