/*
 * Shows a stack of swipeable idea cards and lets the user turn the top card into an image to save
 * or share. Cards are requested from the presenter in batches of 10, and getBannerListResult
 * appends each batch to mDataList, the list that the adapter and the card touch callback also use.
 * A swipe moves mCurrentHomeIdeaBannerBean and mCurrentItemView to the new top card and asks for
 * more cards when few remain. A share choice in the popup is stored in mClickType, then storage
 * permission is requested. permissionRequestCallback renders the current card view to a file and
 * saves it, uploads it and opens contact selection, or hands it to the social share library. A
 * contact picked afterwards arrives as an EventBus event, which opens a chat session carrying the
 * uploaded image id.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.Manifest
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.HomeIdeaBannerBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.ActivityHomeIdeaListBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.model.chat.ChatService
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity
import com.galtevel.okrmanagement.mvp.ui.main.CardItemTouchHelperCallback
import com.galtevel.okrmanagement.mvp.ui.main.CardLayoutManager
import com.galtevel.okrmanagement.mvp.ui.main.OnSwipeListener
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.PermissionUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class HomeIdeaListActivity : OkrBaseBindingActivity<IndexPresenter, ActivityHomeIdeaListBinding>(),
        IndexContract.View, PermissionUtil.PermissionRequestListener {
    /**
     * Created in initData only after the list is set up, so a tap on the toolbar share icon before
     * then does nothing because of the safe call.
     */
    private var mIdeaSharePopup: IdeaSharePopup? = null
    private var mIdeaListAdapter: IdeaListAdapter? = null
    private var mDataList: MutableList<HomeIdeaBannerBean> = mutableListOf()
    /**
     * Share option picked in the popup: 0 saves the image, 1 uploads it for a contact, 2 shares to
     * WEIXIN and 3 to WEIXIN_CIRCLE. It is read later in the permission and upload callbacks.
     */
    private var mClickType: Int = 0

    // 媒体扫描器
    var mMediaScanner: MediaScannerConnection? = null

    // 当前选中的卡片
    private var mCurrentHomeIdeaBannerBean: HomeIdeaBannerBean? = null
    /**
     * The card view that gets rendered to an image. While it is null, permissionRequestCallback
     * does nothing, so no share can run with a stale view.
     */
    private var mCurrentItemView: View? = null


    /**
     * Builds the Dagger component that injects mPresenter, which getBannerList needs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndexComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_idea_list
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityHomeIdeaListBinding {
        return ActivityHomeIdeaListBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Turns the toolbar's right image into a 16dp share button that opens the share popup.
        oneRightImg.setImageResource(R.drawable.share_black_comment)
        val layoutParams = oneRightImg.layoutParams
        layoutParams.height = ConvertUtils.dp2px(16f)
        layoutParams.width = ConvertUtils.dp2px(16f)
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setOnClickListener {
            mIdeaSharePopup?.showPopupWindow()
        }

        // 初始化列表
        initRlv()
        // 获取广告列表
        getBannerList()

        // 分享框
        mIdeaSharePopup = IdeaSharePopup(mContext)
        mIdeaSharePopup?.mOnShareClickListener = object : OnShareClickListener {
            override fun onShareClick(type: Int) {
                mClickType = type
                requestPermission()
            }
        }
    }

    private fun initRlv() {
        mViewBinding.rlvIdeaList.itemAnimator = DefaultItemAnimator()
        // The adapter gets the same mDataList instance that CardItemTouchHelperCallback receives,
        // so swipes and appended batches act on one list.
        mIdeaListAdapter = IdeaListAdapter(mDataList)
        mIdeaListAdapter?.bindToRecyclerView(mViewBinding.rlvIdeaList)

        val onSwipeListener = object : OnSwipeListener<HomeIdeaBannerBean> {
            // Fades the card as it is dragged. For example, a ratio of 0.5 gives alpha 0.9, and a
            // full ratio of 1 gives 0.8.
            override fun onSwiping(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
                (viewHolder as BaseViewHolder).itemView.alpha = 1 - Math.abs(ratio) * 0.2f
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, t: HomeIdeaBannerBean, direction: Int) {
                // The share target is the card now on top after the swipe; before any swipe it is
                // the first card of the first loaded batch.
                mCurrentHomeIdeaBannerBean = mDataList.firstOrNull()
                // Cleared at once so a share tapped before the posted lookup runs finds no view,
                // instead of capturing the card that was just swiped away.
                mCurrentItemView = null
                // Deferred to the next layout pass so that adapter position 0 already holds the
                // new top card.
                mViewBinding.rlvIdeaList.post {
                    mCurrentItemView = mViewBinding.rlvIdeaList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.cardView)
                }
                (viewHolder as BaseViewHolder).itemView.alpha = 1f
                // Refill threshold. When the list holds three or fewer cards, another batch of 10
                // is requested and appended behind the remaining ones.
                if (mDataList.size <= 3) {
                    getBannerList()
                }
            }

            override fun onSwipedClear() {
            }

        }
        val itemTouchHelper = ItemTouchHelper(CardItemTouchHelperCallback(mIdeaListAdapter!!, mDataList, onSwipeListener))
        // The layout manager receives the touch helper, and the helper is attached only after the
        // layout manager has been set on the list.
        val cardLayoutManager = CardLayoutManager(mViewBinding.rlvIdeaList, itemTouchHelper)
        mViewBinding.rlvIdeaList.layoutManager = cardLayoutManager
        itemTouchHelper.attachToRecyclerView(mViewBinding.rlvIdeaList)
    }

    //获取广告列表
    private fun getBannerList() {
        val map = mutableMapOf<String, Any>()
        // Number of cards asked for per request. The answer arrives in getBannerListResult.
        map["num"] = 10
        mPresenter?.getBannerList(map)
    }

    /**
     * A null result leaves the list unchanged. An empty result is appended as nothing and does not
     * pick a current card.
     */
    override fun getBannerListResult(beanList: MutableList<HomeIdeaBannerBean>?) {
        super.getBannerListResult(beanList)
        beanList?.let {
            mDataList.addAll(it)
            mIdeaListAdapter?.notifyDataSetChanged()
            // Only the first non-empty batch picks the share target. Later batches just queue
            // behind the existing cards.
            if (mCurrentHomeIdeaBannerBean == null && it.isNotEmpty()) {
                // The 100 ms delay lets the list lay out after notifyDataSetChanged, so layout
                // child 0 exists when its cardView is looked up.
                postDelayed(100) {
                    mCurrentHomeIdeaBannerBean = it[0]
                    val child = mViewBinding.rlvIdeaList.layoutManager!!.getChildAt(0)!!
                    mCurrentItemView = child.findViewById(R.id.cardView)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribe(commonEvent: CommonEvent<*>) {
        // Handles only events whose code is 181. The payload is cast without a check to a map of
        // strings.
        if (commonEvent.eventCode == 181) {
            val transferMap: Map<String, String> = commonEvent.eventData as Map<String, String>
            val userId = transferMap[SelectContactsActivity.KEY_USER_IDS]

            // A missing or blank user id is ignored, so no chat session is created.
            if (!StringUtils.isTrimEmpty(userId)) {
                addChatSessionRequest(userId!!)
            }
        }
    }

    /**
     * Opens a chat session from the logged-in user to receiver. On success it starts the chat
     * detail screen with mShareImageId, so an upload must have finished before this point. Any
     * failure shows a share-failed toast.
     */
    private fun addChatSessionRequest(receiver: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["userId"] = LocalData.getInstance().user.userid.toString()
        paramsMap["reviceUser"] = receiver

        // The app-wide RxErrorHandler is passed to CommonSubscriber for network errors.
        val mErrorHandler: RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(ChatService::class.java)
                .addChatSession(paramsMap)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(object : CommonSubscriber<BaseBean<*>>(mErrorHandler) {
                    override fun onNext(baseBean: BaseBean<*>) {
                        super.onNext(baseBean)
                        if (baseBean.isSuccess) {
                            val bundleQrcode = Bundle()
                            bundleQrcode.putInt("shareMsgType", 2)
                            bundleQrcode.putString("userId", receiver)
                            // Carries the id set by uploadFile. It is an empty string if no upload
                            // has succeeded yet.
                            bundleQrcode.putSerializable("shareObj", mShareImageId)
                            SysUtils.startActivity(mActivity, ChatDetailFormalActivity::class.java, bundleQrcode)
                        } else {
                            ToastUtils.showMsg("分享失败")
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        ToastUtils.showMsg("分享失败")
                    }
                })
    }

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE. Success continues at once in
     * permissionRequestCallback(true), and either kind of refusal is passed to checkHavePermission
     * with this activity as the listener.
     */
    private fun requestPermission() {
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                permissionRequestCallback(true)
            }

            override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                checkHavePermission(permissions, this@HomeIdeaListActivity)
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                checkHavePermission(permissions, this@HomeIdeaListActivity)

            }

        }, RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Nothing happens unless permission was granted and both a current card and its view are
     * known.
     */
    override fun permissionRequestCallback(isAllSuccess: Boolean) {
        if (isAllSuccess) {
            mCurrentHomeIdeaBannerBean?.let { bannerBean ->
                mCurrentItemView?.let {
                    // The logo is shown only while the card is captured, so it appears in the
                    // saved image but not on screen.
                    mCurrentItemView!!.findViewById<RTextView>(R.id.tvShareLogo).visibility = View.VISIBLE
                    // The 50 ms delay lets the logo's visibility change draw before the view is
                    // turned into a bitmap.
                    postDelayed(50) {
                        // The card title becomes the file name. An empty path ends the flow
                        // without a toast or a share.
                        val filePath = ImageUtil.viewSaveToImage(mCurrentItemView, FileUtil.APP_CACHE_IDEA, bannerBean.title)
                        mCurrentItemView!!.findViewById<RTextView>(R.id.tvShareLogo).visibility = View.GONE
                        if (StringUtils.isTrimEmpty(filePath)) {
                            return@postDelayed
                        }
                        // Routes the saved file by the option stored when the popup was clicked.
                        when (mClickType) {
                            0 -> {
                                ToastUtils.showMsg("图片${bannerBean.title}.png已保存至${FileUtil.APP_CACHE_IDEA}")
                                refreshAlbum(filePath)
                            }
                            // 分享给联系人
                            1 -> {
                                // The card's unit, passed through DataUtils.checkString, is the
                                // text sent along with the image.
                                uploadFile(filePath, DataUtils.checkString(bannerBean.unit))
                            }
                            2 -> {
                                doShare(File(filePath), DataUtils.checkString(bannerBean.unit), SHARE_MEDIA.WEIXIN)
                            }
                            3 -> {
                                doShare(File(filePath), DataUtils.checkString(bannerBean.unit), SHARE_MEDIA.WEIXIN_CIRCLE)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Server id of the last uploaded card image, written in uploadFile and read when the chat
     * session opens.
     */
    private var mShareImageId = ""

    /**
     * Latest path waiting for a scan. If refreshAlbum is called again before the scanner connects,
     * only the newest path is scanned on connection.
     */
    private var mScanPath: String? = null

    internal fun refreshAlbum(path: String) {
        // The scanner connection is created once and reused; a connected scanner scans at once,
        // otherwise the scan of the latest path starts in onMediaScannerConnected.
        mScanPath = path
        if (mMediaScanner == null) {
            mMediaScanner = MediaScannerConnection(mContext, object : MediaScannerConnection.MediaScannerConnectionClient {
                override fun onMediaScannerConnected() {
                    mMediaScanner?.let {
                        if (it.isConnected) {
                            it.scanFile(mScanPath, "image/jpeg")
                        } else {
                            Log.i(TAG, " refreshAlbum() 无法更新图库，未连接，广播通知更新图库，异常情况下")
                        }
                    }
                }

                override fun onScanCompleted(path: String?, uri: Uri?) {
                }
            })
        }

        // 连接服务
        if (mMediaScanner?.isConnected == true) {
            mMediaScanner?.scanFile(path, "image/jpeg")
        } else {
            // connect is asynchronous, and the scan then starts from onMediaScannerConnected using
            // mScanPath.
            mMediaScanner?.connect()
        }
    }

    /**
     * Uploads the card image under GlobalConstants.FILE_SERVICE_ID. A null response is ignored,
     * and a failed response shows a toast and stops. On success it stores the returned id and then
     * branches on mClickType.
     */
    internal fun uploadFile(filePath: String, unit: String) {
        //上传
        val stringStringMap = mutableMapOf<String, String>()
        stringStringMap["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        Log.e(TAG, filePath)
        Log.e(TAG, unit)
        FileUploadUtil.uploadFile(mActivity, filePath, stringStringMap, object : FileUploadUtil.FileUploadDeleteListener {
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                if (baseBean != null) {
                    if (!baseBean.isSuccess) {
                        ToastUtils.showMsg(mShareImageId, "文件上传失败")
                        return
                    }
                    // 获取图片ID
                    mShareImageId = baseBean.data.toString()
                    when (mClickType) {
                        // 分享给联系人
                        1 -> {
                            // Opens contact selection. onSubscribe reads
                            // SelectContactsActivity.KEY_USER_IDS from events with code 181 to
                            // continue the share.
                            SelectContactsActivity.startActivity(mActivity, true, "", false, false)
                        }
                        2 -> {
                            doShare(File(filePath), unit, SHARE_MEDIA.WEIXIN)
                        }
                        3 -> {
                            doShare(File(filePath), unit, SHARE_MEDIA.WEIXIN_CIRCLE)
                        }
                    }
                }
            }
        })
    }

    /**
     * Shared by every doShare call. Only a successful result or an error shows a toast, while
     * start and cancel are just logged.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils.showShort("分享成功")
            Log.e(TAG, "onResult")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Log.e(TAG, "onCancel")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showMsg(t.message, "分享失败")
            Log.e(TAG, "onError:" + t.message)
        }

        override fun onStart(platform: SHARE_MEDIA) {
            Log.e(TAG, "onStart")
        }
    }

    /**
     * Uses the same file for both the image and its thumbnail, adds title as the text, and shares
     * to the given platform with shareListener reporting the outcome.
     */
    internal fun doShare(img: File, title: String, type: SHARE_MEDIA) {
        val image = UMImage(mContext, img)
        image.setThumb(UMImage(mContext, img))
        ShareAction(mActivity).withMedia(image)//分享内容，这样分享图片就好，分享链接需要换成UMWeb
                .withText(title)
                .setPlatform(type).setCallback(shareListener).share()
    }

    /**
     * Releases the media scanner connection before the activity is torn down.
     */
    override fun onDestroy() {
        mMediaScanner?.disconnect()
        super.onDestroy()
    }

    /**
     * Left empty, so presenter calls to show or hide loading have no visible effect here.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
