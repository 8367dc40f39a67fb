/*
 * Lets the user attach images to feedback and then posts the text with the uploaded file ids.
 * Tapping the add tile opens an album/camera popup, the picked files are compressed and uploaded
 * one by one, and each upload answer adds a URL to the grid. photosUrlList is the state these
 * steps share: upload callbacks insert at its front, delete callbacks remove from it, and the
 * preview and the submit request both read it. Every step finishes in a callback
 * (onActivityResult, the compression listener, onFileUpload, onFileDelete, the presenter's
 * submitFeedback), and each callback starts the next step rather than returning a value.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.di.component.DaggerUserInfoComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Feedback screen with a text box of up to 500 characters and a grid of attached images. Submit
 * sends the typed text and the attached images' file ids. Attachments are uploaded and deleted
 * separately through FileUploadUtil, which reports back to this class as its listener.
 */
public class OpinionFeedbackActivity extends OkrBaseActivity<UserInfoPresenter> implements
  UserInfoContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {
  @BindView(R.id.feedback_et)
  LimitNumTipEditText feedbackEt;
  @BindView(R.id.submit_btn)
  Button submitBtn;
  @BindView(R.id.file_recycler_view)
  RecyclerView fileRecyclerView;

  private SelectPicPopupWindow selectPicPopupWindow;
  /**
   * uploadFileSize is the size of the current upload batch and currentUploadFileSize counts the
   * answers received so far. currentDeleteFilePosition is read in onFileDelete, after the server
   * has answered.
   */
  private int currentUploadFileSize, uploadFileSize, currentDeleteFilePosition;
  /**
   * Local paths waiting for compression. The camera case fills it before the camera opens; the
   * album case fills it after the picker returns.
   */
  private ArrayList<String> pathList = new ArrayList<>();
  private PhotosAdapter photosAdapter;
  /**
   * Grid contents: uploaded image URLs, newest first, followed by the "PLUS_IMG" add tile while
   * fewer than MAX_FILE_SIZE images are attached.
   */
  private ArrayList<String> photosUrlList = new ArrayList<>();

  public static final int TAKE_PHOTO = 5001;
  public static final int CHOOSE_PHOTO = 5002;
  /**
   * Caps a feedback at 8 images. The album picker is limited to the slots left, and the add tile
   * is dropped once 8 images are attached.
   */
  private static final int MAX_FILE_SIZE = 8;
  private boolean isSubmitSuccess;
  private Dialog selectFileDialog;
  private String alreadyFileIds;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    titleTv.setText("意见反馈");
    return R.layout.activity_opinion_feedback;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this activity as the view and injects mPresenter, which
    // submitFeedbackRequest calls.
    DaggerUserInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    feedbackEt.setHintText("请输入意见反馈");
    feedbackEt.setMaxLimitNum(500);
    // Also creates selectPicPopupWindow, which the popup cases in onClick dismiss.
    initPhotosAdapter();
  }

  @OnClick(R.id.submit_btn)
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.submit_btn:
        // Empty or whitespace-only text is refused with a toast and nothing is sent. Attachments
        // are optional.
        if (StringUtils.isTrimEmpty(feedbackEt.getText().toString())) {
          ToastUtils.showShort("请输入意见反馈");
          return;
        }
        submitFeedbackRequest();
        break;
      case R.id.bt_pop_album:
        requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
          @Override
          public void permissionRequestCallback(boolean permissionGranted) {
            // The popup closes only when the permission is granted; on refusal it stays open.
            if (permissionGranted) {
              selectPicPopupWindow.dismiss();
              // Example: with 3 images attached, the picker allows 8 - 3 = 5 more. Camera capture
              // is left to the popup's separate camera button.
              Intent intent = new Intent(OpinionFeedbackActivity.this, MultiImageSelectorActivity.class);
              intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
              // 最大可选择图片数量
              intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_FILE_SIZE - getFileSize());
              // 选择模式
              intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                MultiImageSelectorActivity.MODE_MULTI);
              startActivityForResult(intent, CHOOSE_PHOTO);
            }
          }
        });
        break;
      case R.id.bt_pop_camera:
        requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
          @Override
          public void permissionRequestCallback(boolean permissionGranted) {
            if (permissionGranted) {
              selectPicPopupWindow.dismiss();
              File file = CompressUtil.getFile();
              // The camera writes to this file, so its path is stored now. The TAKE_PHOTO result
              // reads the path from pathList, not from the returned intent.
              pathList.clear();
              pathList.add(file.getAbsolutePath());
              ImageUtil.toTakePhoto(file, OpinionFeedbackActivity.this.mActivity, TAKE_PHOTO);
            }
          }
        });
        break;
      case R.id.cancel:
        selectPicPopupWindow.dismiss();
        break;
      case R.id.photo_tv:
        selectFileDialog.dismiss();
        Intent intent1 = new Intent(OpinionFeedbackActivity.this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("MaxNumber", 9);
        intent1.putExtra("isNeedFolderList", true);
        startActivityForResult(intent1, 256);

        break;
      case R.id.video_tv:
        selectFileDialog.dismiss();

        Intent intent2 = new Intent(OpinionFeedbackActivity.this, VideoPickActivity.class);
        intent2.putExtra("IsNeedCamera", true);
        intent2.putExtra("MaxNumber", 9);
        intent2.putExtra("isNeedFolderList", true);
        startActivityForResult(intent2, 512);

        break;
      case R.id.file_tv:
        selectFileDialog.dismiss();

        Intent intent3 = new Intent(OpinionFeedbackActivity.this, NormalFilePickActivity.class);
        intent3.putExtra("MaxNumber", 9);
        intent3.putExtra("isNeedFolderList", true);
        intent3.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "dOcX", "ppt", ".pptx", "pdf", "zip", "apk"});
        startActivityForResult(intent3, 1024);

        break;
    }
  }

  /**
   * Sets up a 4-column grid that does not scroll by itself, with tiles sized from the screen
   * width, plus the tap and long-press handlers for its tiles.
   */
  private void initPhotosAdapter() {
    // The list starts with only the add tile, so an empty grid still offers a way to attach an
    // image.
    photosUrlList.add("PLUS_IMG");
    GridLayoutManager photosLayoutManager = new GridLayoutManager(this, 4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    photosLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    fileRecyclerView.setLayoutManager(photosLayoutManager);
    // Example: on a screen 1080 px wide at density 3, 60 dp is 180 px, so each tile is (1080 -
    // 180) / 4 = 225 px.
    int itemSize = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60)) / 4;
    photosAdapter = new PhotosAdapter(photosUrlList, itemSize);
    fileRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
    fileRecyclerView.setAdapter(photosAdapter);

    photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
      @Override
      public void onImageClick(int position, String imageUrl) {
        if ("PLUS_IMG".equals(imageUrl)) {
          selectPicPopupWindow
            .showAtLocation(getCurrentFocus(),
              Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
          //图片点击，预览图片
          ArrayList<String> previewImgList = new ArrayList<>();
          for (int i = 0; i < photosUrlList.size(); i++) {
            if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
              previewImgList.add(photosUrlList.get(i));
            }
          }
          ImagePreViewUtils.GoPreView(OpinionFeedbackActivity.this, previewImgList, position, fileRecyclerView);
        }
      }
    });
    photosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
      @Override
      public void onImageLongClick(int position, String imageUrl) {
        if (!"PLUS_IMG".equals(imageUrl)) {
          DialogUtil.showChooseDialog(OpinionFeedbackActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The index is stored here because onFileDelete runs only after the server answers
              // and removes the entry at this index.
              currentDeleteFilePosition = position;
              deleteFilesRequest(true, getFileIdByNetImgUrl(imageUrl));
            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
          });
        }
      }
    });
    // This activity is passed as the popup's click listener, which is why onClick handles the
    // album, camera and cancel ids.
    selectPicPopupWindow = new SelectPicPopupWindow(this, this);
  }

  /**
   * 删除文件
   */
  private void deleteFilesRequest(boolean needTip, String fileId) {
    if (!needTip) {
      FileUploadUtil.deleteFiles(fileId, GlobalConstants.FILE_SERVICE_ID);
      return;
    }
    if (StringUtils.isTrimEmpty("objectiveId")) {
      FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, this);
    } else {

      if (!StringUtils.isTrimEmpty(alreadyFileIds) && alreadyFileIds.contains(fileId)) {
        photosUrlList.remove(currentDeleteFilePosition);
        if (!photosUrlList.contains("PLUS_IMG")) {
          photosUrlList.add("PLUS_IMG");
        }
        photosAdapter.notifyDataSetChanged();
      } else {
        // Passing this activity as the listener routes the server's answer to onFileDelete, which
        // updates the grid.
        FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, this);
      }
    }
  }

  /**
   * 上传文件接口
   *
   * @param filePath 文件路径
   */
  private void uploadFileRequest(String filePath) {
    // Each file goes up as its own request tagged with the file service id. The answer comes back
    // in onFileUpload because this activity is passed as the listener.
    Map<String, String> map = new HashMap<>();
    map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
    FileUploadUtil.uploadFile(this, filePath, map, this);
  }

  /**
   * Returns the text after the "&fileId=" marker, which is 8 characters long. Example:
   * "...&fileId=ab12" gives "ab12". Blank input gives "".
   */
  private String getFileIdByNetImgUrl(String filePath) {
    if (StringUtils.isTrimEmpty(filePath)) {
      return "";
    }
    return filePath.substring(filePath.indexOf("&fileId=") + 8);
  }

  /**
   * Joins the file ids of every grid image with commas, skipping the add tile, then drops the
   * trailing comma. Example: ids a and b build "a,b,", which is returned as "a,b". With no images
   * the builder stays empty and "" is returned.
   */
  private String generateRequestFileIds() {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < photosUrlList.size(); i++) {
      if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
        stringBuilder.append(getFileIdByNetImgUrl(photosUrlList.get(i)) + ",");
      }
    }
    if (StringUtils.isTrimEmpty(stringBuilder.toString())) {
      return "";
    }
    return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
  }

  private String generateNeedDeleteFileIds() {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < photosUrlList.size(); i++) {
      if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
        String fileId = getFileIdByNetImgUrl(photosUrlList.get(i));
        if (StringUtils.isTrimEmpty(alreadyFileIds)) {
          stringBuilder.append(fileId + ",");
        } else {
          if (!alreadyFileIds.contains(fileId)) {
            stringBuilder.append(getFileIdByNetImgUrl(photosUrlList.get(i)) + ",");
          }
        }
      }
    }
    if (StringUtils.isTrimEmpty(stringBuilder.toString())) {
      return "";
    }
    return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
  }

  //文件数量，不计入+号图标
  private int getFileSize() {
    // Example: [url1, url2, PLUS_IMG] gives 2; a full grid of 8 URLs, which has no add tile, gives
    // 8.
    return photosUrlList.contains("PLUS_IMG") ? photosUrlList.size() - 1 : photosUrlList.size();
  }

  /**
   * 提交意见反馈
   */
  private void submitFeedbackRequest() {
    Map<String, Object> paramsMap = new HashMap<>();
    // The text is sent as typed, untrimmed. The trim check in onClick only decides whether
    // anything is sent.
    paramsMap.put("feedback", feedbackEt.getText().toString());
    // annexUrl carries the comma-joined file ids, not URLs. The result comes back in
    // submitFeedback.
    paramsMap.put("annexUrl", generateRequestFileIds());
    mPresenter.submitFeedback(paramsMap);
  }

  @Override
  public void onFileUpload(BaseBean file) {
    // The loading dialog closes when the last upload of the batch has answered.
    currentUploadFileSize++;
    // The counter rises before the success check, so a failed answer still counts toward closing
    // the dialog. Example: a batch of 3 closes the dialog on the third answer and resets both
    // counters for the next batch.
    if (currentUploadFileSize == uploadFileSize) {
      uploadFileSize = 0;
      currentUploadFileSize = 0;
      hideLoading();
    }
    if (file != null && file.isSuccess()) {
      // New uploads go to the front, so the add tile stays last; it goes once the grid is full.
      // The URL ends with the file id, which getFileIdByNetImgUrl reads back for the request.
      photosUrlList.add(0, ImageUtil.generateNetImgUrlNoTimestamp(GlobalConstants.FILE_SERVICE_ID, (String) file.getData()));
      // Example: the eighth image brings the list to 9 entries with the add tile, so the tile is
      // removed.
      if (photosUrlList.size() > MAX_FILE_SIZE) {
        photosUrlList.remove("PLUS_IMG");
      }
      photosAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onFileDelete(boolean isSuccess) {
    // The server confirmed the delete: the image chosen on long press leaves the grid, so its id
    // is no longer sent, and the add tile comes back if the grid was full.
    if (isSuccess) {
      photosUrlList.remove(currentDeleteFilePosition);
      if (!photosUrlList.contains("PLUS_IMG")) {
        photosUrlList.add("PLUS_IMG");
      }
      photosAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 提交意见反馈回调
   */
  @Override
  public void submitFeedback(boolean isSuccess) {
    // On failure nothing happens here, so the text and attachments stay on screen for another try.
    if (isSuccess) {
      ToastUtils.showShort("反馈成功");
      SysUtils.finish(OpinionFeedbackActivity.this);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled picker or camera returns here, so nothing is compressed or uploaded.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 512:
        if (data != null) {
          data.getParcelableArrayListExtra("ResultPickVideo");
        }
        break;
      case 256:
        if (data != null) {
          ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
          pathList.clear();
          for (ImageFile file : list) {
            pathList.add(file.getPath());
          }
          showLoading("图片压缩上传中，请稍候...");
          CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
            @Override
            public void onSuccess(List<String> filePaths) {
              if (filePaths != null && filePaths.size() > 0) {
                for (int i = 0; i < filePaths.size(); i++) {
                  uploadFileRequest(filePaths.get(i));
                }
              }
            }

            @Override
            public void onFailed() {
              hideLoading();
            }
          });
        }
        break;
      case 1024:
        if (data != null) {
          ArrayList<NormalFile> list = data.getParcelableArrayListExtra("ResultPickFILE");
          for (NormalFile file : list) {
            uploadFileRequest(file.getPath());
          }
        }
        break;
      case TAKE_PHOTO:
        // There is no data check here: the camera wrote to the file set up before launch, and that
        // path is already in pathList.
        showLoading("图片压缩上传中，请稍候...");
        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
          @Override
          public void onSuccess(List<String> filePaths) {
            if (filePaths != null && filePaths.size() > 0) {
              // The counters are set only after compression, from the number of compressed files,
              // so the dialog shown above waits for that many upload answers.
              uploadFileSize = filePaths.size();
              currentUploadFileSize = 0;
              for (int i = 0; i < filePaths.size(); i++) {
                uploadFileRequest(filePaths.get(i));
              }
            }
          }

          @Override
          public void onFailed() {
            // When compression fails no upload starts, so the dialog is hidden here; onFileUpload
            // never runs to hide it.
            hideLoading();
            ToastUtils.showShort("文件压缩失败");
          }
        });
        break;
      case CHOOSE_PHOTO:
        if (data != null) {
          // This selection replaces the previous batch's paths before compression.
          pathList.clear();
          pathList.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
          showLoading("图片压缩上传中，请稍候...");
          CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
            @Override
            public void onSuccess(List<String> filePaths) {
              if (filePaths != null && filePaths.size() > 0) {
                uploadFileSize = filePaths.size();
                currentUploadFileSize = 0;
                for (int i = 0; i < filePaths.size(); i++) {
                  uploadFileRequest(filePaths.get(i));
                }
              }
            }

            @Override
            public void onFailed() {
              hideLoading();
              ToastUtils.showShort("文件压缩失败");
            }
          });
        }
        break;
    }
  }
}
