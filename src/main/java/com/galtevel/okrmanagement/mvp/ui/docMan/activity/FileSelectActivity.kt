/*
 * Lets the user choose where a document is stored. initData reads the type, exceptId and
 * showRootDir extras, builds the folder list adapter and asks the presenter for folders through
 * requestFolders. The presenter answers in getDocFoldersRes, which fills the list. Tapping a row
 * posts a CommonEvent with code 268 carrying that DocFolder on the default EventBus and closes the
 * screen, so the caller receives the choice as an event rather than as an activity result.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.databinding.ActivityFileSelectBinding
import com.galtevel.okrmanagement.di.component.DaggerFileSelectComponent
import com.galtevel.okrmanagement.di.module.FileSelectModule
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract
import com.galtevel.okrmanagement.mvp.presenter.FileSelectPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocFolderAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 选择文档位置
 */
class FileSelectActivity : OkrBaseBindingActivity<FileSelectPresenter, ActivityFileSelectBinding>(),
  FileSelectContract.View {
  var folderAdapter: MyDocFolderAdapter? = null
  /**
   * Overwritten in initData, which replaces it with an empty string when the intent has no "type"
   * extra.
   */
  var type = "3"
  var exceptId = ""
  //true：显示根目录，false：隐藏根目录
  var showRootDir = true
  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerFileSelectComponent
      .builder()
      .appComponent(appComponent)
      .fileSelectModule(
        FileSelectModule(this))
      .build()
      .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_file_select
  }

  override fun initData(savedInstanceState: Bundle?) {
    titleTv.text = "选择存放位置"
    type = intent.getStringExtra("type") ?: ""
    exceptId = intent.getStringExtra("exceptId") ?: ""
    showRootDir = intent.getBooleanExtra("showRootDir", true)
    folderAdapter?.setOnItemClickListener { _, _, _ ->
      finish()
    }
    folderAdapter = MyDocFolderAdapter(ArrayList())
    folderAdapter?.bindToRecyclerView(mViewBinding.rvFileFolder)
    folderAdapter?.setEmptyView(R.layout.empty_view)
    // The position indexes the adapter's current data, so with showRootDir on, row 0 is the
    // synthetic root folder and the event carries id "-1".
    folderAdapter?.setOnItemClickListener { _, _, position ->
      EventBus.getDefault()
        .post(CommonEvent<DocFolder>(268, folderAdapter?.data?.get(position)))
      finish()
    }
    requestFolders()
  }

  fun requestFolders() {
    val param = HashMap<String, String>()
    param["type"] = type
    param["exceptId"] = exceptId
    mPresenter?.requestDocShare(param)
  }

  /**
   * Builds a fresh list on every reply. With showRootDir on, a root entry with id "-1" and
   * updateTime -1 goes first, so three returned folders give four rows.
   */
  override fun getDocFoldersRes(res: BaseBean<List<DocFolder>>) {
    val list = ArrayList<DocFolder>()
    if (showRootDir){
      list.add(
        DocFolder(
          id = "-1",
          name = "根目录",
          updateTime = -1L
        ))
    }
    list.addAll(res.data)
    folderAdapter?.setNewData(list)
    folderAdapter?.notifyDataSetChanged()
  }

  override fun createViewBinding(container: ViewGroup?):ActivityFileSelectBinding{
    // Passes true so the binding's root is attached to container.
    return ActivityFileSelectBinding.inflate(layoutInflater,container, true)
  }

  override fun showLoading() {
  }

  override fun hideLoading() {
  }

  override fun showMessage(message: String) {
    ArmsUtils.snackbarText(message)
  }

  override fun launchActivity(intent: Intent) {
    ArmsUtils.startActivity(intent)
  }

  override fun killMyself() {
    finish()
  }

}
