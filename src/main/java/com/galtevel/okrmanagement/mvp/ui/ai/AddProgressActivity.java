/*
 * Collects one progress entry for the item identified by aiId and submits it through AiPresenter:
 * a finish date, a description, a percentage from the seek bar, a status tag and file attachments.
 * Picked files are checked and shown in the attachment list at once. Their uploads run in the
 * background and append the returned ids to mAttachIdList. Submitting first saves the entry; the
 * presenter's saveProgress callback then sends the status update, and only the updateStatus
 * callback closes the screen. Uploaded files are deleted again on destroy unless a save has
 * succeeded.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.UploadAnnexesBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.NumberSeekBar;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector;
import com.galtevel.okrmanagement.utils.FileSizeUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.vincent.filepicker.Util;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 添加进度
 */
public class AddProgressActivity extends OkrBaseActivity<AiPresenter> implements AiContract.View {

    private static final String TAG = "AddProgressActivity";


    @BindView(R.id.finish_time_tv)
    RTextView finishTimeTv;
    @BindView(R.id.desc_et)
    LimitNumTipEditText descEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.numberSeekBar)
    NumberSeekBar numberSeekBar;

    //附件控件
    @BindView(R.id.rlvAttachments)
    RecyclerView rlvAttachments;
    //附件适配器
    private AttachmentAdapter attachmentAdapter;
    /**
     * 状态
     */
    @BindView(R.id.status_recycler_view)
    RecyclerView statusRecyclerView;
    /**
     * Draws the four status tags from statusList; its selection callback writes the chosen id into
     * currentStatus.
     */
    private CustomTagAdapter statusAdapter;
    private List<TagItem> statusList = new ArrayList<>();
    /**
     * Built on the first call to showTimePickerView and reused after that; initData assigns
     * onTimeSelectListener before any click can reach the picker.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * 选择的结束时间
     */
    private long finishTime = -1;
    private NormalFile mAttach;
    /**
     * 已上传附件的id
     */
    private List<String> mAttachIdList = new ArrayList<>();

    /**
     * Identifier of the item the progress belongs to; it is sent with the save, with the status
     * update and as the upload relationId.
     */
    private String aiId;
    private AiProgressBean progressBean;
    /**
     * Stays true until the presenter reports a successful save. While it is true, onDestroy
     * deletes every uploaded attachment; once it is false, a repeated submit only resends the
     * status.
     */
    private boolean deleteAttachEnable = true;
    /**
     * 状态值
     */
    private String currentStatus;
    /**
     * Starting seek bar value: the bundle's lastProgress, replaced by the edited entry's progress
     * when a progressBean is passed.
     */
    private int lastProgress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter and the error handler through AddProgressActivity_MembersInjector.
        DaggerAiComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // All arguments arrive inside one bundle under the key "b"; without it every field keeps
        // its default and the screen starts a new entry.
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null) {
            aiId = b.getString("aiId", "");
            currentStatus = b.getString("currentStatus", "");
            // A non-null progressBean switches the screen to edit mode: its values prefill the
            // form and its id is sent on save.
            progressBean = (AiProgressBean) b.getSerializable("progressBean");
            lastProgress = b.getInt("lastProgress", 0);
            if (progressBean != null) {
                lastProgress = progressBean.getProgress();
            }
        }
        titleTv.setText("添加进度");
        return R.layout.activity_add_progress;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults the finish date to today, so a new entry can be submitted without opening the
        // picker; the picker callback replaces it with the chosen day.
        finishTime = System.currentTimeMillis();
        finishTimeTv.setText(TimeUtils.long2String(finishTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                finishTime = date.getTime();
                finishTimeTv.setText(TimeUtils.long2String(finishTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
        };
        // In edit mode the stored time overrides today and is shown with DEFAULT_FORMAT instead of
        // the date-only format used elsewhere; a blank stored description leaves the field empty.
        if (progressBean != null) {
            finishTime = progressBean.getAiExtendTime();
            finishTimeTv.setText(TimeUtils.long2String(progressBean.getAiExtendTime(), TimeUtils.DEFAULT_FORMAT));
            descEt.setText(StringUtils.isTrimEmpty(progressBean.getAiExtendContent()) ? "" : progressBean.getAiExtendContent());
        }
        rlvAttachments.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows are added only in onActivityResult after a pick.
        attachmentAdapter = new AttachmentAdapter(null);
        View inflateView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add_attachment, null);
        // The footer row opens the file picker and caps this pick at five minus the ids already
        // uploaded, e.g. 2 uploaded allows 3 more. The results return through onActivityResult
        // with FilePickerManager.REQUEST_CODE.
        inflateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilePickerManager.INSTANCE.from(mActivity)
                        .customDetector(new BRFileDetector())
                        .maxSelectable(5 - mAttachIdList.size())
                        .forResult(FilePickerManager.REQUEST_CODE);

            }
        });
        attachmentAdapter.bindToRecyclerView(rlvAttachments);
        attachmentAdapter.addFooterView(inflateView);
        attachmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    // Ids and rows share positions only when both lists have the same length, so
                    // only then is the server file deleted. Otherwise, for example while an upload
                    // has not yet returned its id, just the row is removed.
                    if (mAttachIdList.size() == attachmentAdapter.getData().size()) {
                        deleteFiles(mAttachIdList.get(position));
                        mAttachIdList.remove(position);
                    }
                    attachmentAdapter.getData().remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                }
            }
        });
        numberSeekBar.setProgress(lastProgress, false);
        numberSeekBar.setShowSecondProgress(false);
        initStatus();
    }


    private void initStatus() {

        // The first tag, open, is the preselected default for a new entry.
        statusList.add(new TagItem("open", "激活", true));//激活
        statusList.add(new TagItem("pending", "进行中", false));//进行中
        statusList.add(new TagItem("close", "已完成", false));//已完成
        statusList.add(new TagItem("reopen", "重新激活", false));//重新激活
        // With no incoming status the id is taken from the first tag. Otherwise the flags are
        // recomputed so only the tag whose id equals currentStatus is selected; an unknown value
        // leaves no tag selected, while currentStatus keeps that value.
        if (StringUtils.isTrimEmpty(currentStatus)) {
            currentStatus = statusList.get(0).getId();
        } else {
            for (TagItem statusItem : statusList) {
                statusItem.setSelected(statusItem.getId().equals(currentStatus));
            }
        }
        statusAdapter = new CustomTagAdapter(statusList, 1, 4, statusRecyclerView);
        statusAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tag, int position) {
                currentStatus = tag.getId();
            }
        });
        statusRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), false));
        statusRecyclerView.setAdapter(statusAdapter);

    }


    /**
     * Sends only aiId and the selected status id; it is called after a successful save and, once
     * saved, on every further submit.
     */
    private void updateAiStatusRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("aiId", aiId);
        params.put("aiStatus", currentStatus);
        mPresenter.updateStatus(params);
    }

    @OnClick({R.id.finish_time_tv, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_time_tv://截止时间
                showTimePickerView(finishTime, view);
                break;
            case R.id.submit_btn://保存按钮
                // Validation happens here so saveProgress can rely on a date and a non-blank
                // description; each failure shows a toast and stops.
                if (finishTime == -1) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }
                if (StringUtils.isTrimEmpty(descEt.getText())) {
                    ToastUtils.showShort("请输入描述信息");
                    return;
                }
                saveProgress();
                break;
        }
    }

    private void saveProgress() {
        if (!deleteAttachEnable) {
            // The entry is already saved; only the status update is sent again.
            updateAiStatusRequest();
            return;
        }
        // Builds the save request from the form state at submit time; progress is the seek bar's
        // current value, not lastProgress.
        Map<String, Object> params = new HashMap<>();
        // A new entry sends an empty id; an edited one sends the existing entry's id.
        params.put("id", progressBean == null ? "" : progressBean.getId());
        params.put("aiId", aiId);
        params.put("aiExtendTime", finishTime);
        params.put("aiExtendContent", descEt.getText());
        params.put("progress", numberSeekBar.getProgress());
        // Joins the uploaded ids with commas, e.g. ids a, b, c become "a,b,c"; with no uploads the
        // attachment key is left out.
        if (!mAttachIdList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String string : mAttachIdList) {
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(string);
                } else {
                    sb.append(",");
                    sb.append(string);
                }
            }
            params.put("attachment", sb.toString());
        }
        // The result comes back through saveProgress(boolean).
        mPresenter.saveProgress(params);
    }

    /**
     * @param path 文件路径
     */
    private void uploadFileRequest(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        // Single-file upload: on any non-null reply the data is cast to a String id and appended.
        // A reply whose data is not a String is ignored without notice.
        FileUploadUtil.uploadFile(AddProgressActivity.this, path, params, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean data) {
                if (data != null) {
                    try {
                        mAttachIdList.add((String) data.getData());
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * 上传文件集合
     *
     * @param fileList 文件集合
     */
    private void uploadFiles(List<File> fileList) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        params.put("formId", GlobalConstants.FILE_SERVICE_ID);
        params.put("modelId", String.valueOf(EnumConstant.ModuleEnum.AI_AND_RISK.getType()));
        // Links the files to this item's aiId under the AI-and-risk module.
        params.put("relationId", String.valueOf(aiId));
        FileUploadUtil.uploadFiles(mActivity, fileList, params, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean data) {
                // Runs when the upload replies. Ids are appended only for successful replies and
                // non-null entries, in reply order, so mAttachIdList can lag behind the rows
                // already shown.
                if (data != null && data.isSuccess()) {
                    List<UploadAnnexesBean> uploadAnnexesBeanList = (List<UploadAnnexesBean>) data.getData();
                    if (uploadAnnexesBeanList == null || uploadAnnexesBeanList.isEmpty()) {
                        return;
                    }
                    for (UploadAnnexesBean uploadAnnexesBean : uploadAnnexesBeanList) {
                        if (uploadAnnexesBean != null) {
                            mAttachIdList.add(uploadAnnexesBean.getFileId());
                        }
                    }
                }
            }
        });
    }


    /**
     * Presenter callback for the save request. A failed save changes nothing: uploads stay
     * deletable and the form is ready for another submit.
     */
    @Override
    public void saveProgress(boolean success) {
        if (success) {
            // From here the uploads belong to the saved entry, so onDestroy no longer deletes
            // them.
            deleteAttachEnable = false;
            ToastUtils.showShort(progressBean == null ? "添加成功" : "编辑成功");
            // Notifies CommonEvent subscribers before the status request is made.
            EventBus.getDefault().post(new CommonEvent(1));
            // The chosen status goes out next; its reply closes the screen.
            updateAiStatusRequest();
        }
    }

    /**
     * Presenter callback for the status request. Only success posts the two events and closes the
     * screen; a failure keeps the screen open with the entry already saved.
     */
    @Override
    public void updateStatus(boolean success) {
        if (success) {
            EventBus.getDefault().post(new CommonEvent(141));
            EventBus.getDefault().post(new CommonEvent(142));
            finish();
        }
    }

    /**
     * Opens a date picker preset to selectTime, or to now when selectTime is -1.
     */
    private void showTimePickerView(long selectTime, View view) {
        // The builder is configured once with all six time columns. Each call then narrows it to
        // year, month and day, and the offsets shift the year column left and the day column
        // right.
        if (builder == null) {
            builder = new TimePickerView.Builder(AddProgressActivity.this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        if (selectTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(selectTime);
            builder.setDate(calendar);
        }
        // The end date is reset to now on each opening, so a future date cannot be chosen.
        builder.setEndDate(System.currentTimeMillis());
        // A new picker is built on every call, so the date and end date set above take effect.
        builder.build().show(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only the file picker request code is handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case FilePickerManager.REQUEST_CODE:
                // A path is skipped when it is blank, already listed (same path), missing on disk
                // or over the size limit; only the last two cases show a toast.
                List<String> paths = FilePickerManager.INSTANCE.obtainData();
                List<File> docBrFileList = new ArrayList<>();
                List<NormalFile> normalFileArrayList = new ArrayList<>();
                for (int i = 0, len = paths.size(); i < len; i++) {
                    String path = paths.get(i);
                    if (StringUtils.isTrimEmpty(path)) {
                        continue;
                    }
                    File file = new File(path);
                    NormalFile normalFile = new NormalFile();
                    normalFile.setPath(path);
                    normalFile.setName(Util.extractFileNameWithSuffix(path));
                    // 获取文件大小
                    normalFile.setSize((long) FileSizeUtil.getFileOrFilesSize(path, 1));
                    // The checks short-circuit in order, so a duplicate never triggers the
                    // existence or size toast, and a missing file never triggers the size toast.
                    if (!containsSameFile(attachmentAdapter.getData(), normalFile) && fileExists(normalFile) && judgeFileSize(normalFile)) {
                        docBrFileList.add(file);
                        normalFileArrayList.add(normalFile);
                    }
                }
                // Accepted files upload as one batch, while their rows are added to the list at
                // once, before any id comes back.
                if (!docBrFileList.isEmpty()) {
                    uploadFiles(docBrFileList);
                }
                attachmentAdapter.addData(normalFileArrayList);
                break;
        }
    }

    /**
     * 是否包含相同的附件文件
     */
    private boolean containsSameFile(List<NormalFile> normalFiles, NormalFile normalFile) {
        // Compares exact path strings only; the same file reached by a different path counts as
        // new.
        for (NormalFile file : normalFiles) {
            if (file.getPath().equals(normalFile.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验文件是否存在
     *
     * @param normalFile 附件
     */
    private boolean fileExists(NormalFile normalFile) {
        File file = new File(normalFile.getPath());

        if (!file.exists()) {
            ToastUtils.showShort("文件 " + normalFile.getName() + " 不存在或已损坏");
            return false;
        }
        return true;
    }

    /**
     * 评估文件的大小，超过5M 不能上传
     *
     * @param normalFile 附件
     */
    private boolean judgeFileSize(NormalFile normalFile) {
        // The limit is 5 * 1024 * 1024 = 5,242,880 in the unit returned by
        // FileSizeUtil.getFileOrFilesSize(path, 1); a size equal to the limit still passes.
        if (normalFile.getSize() > 5 * 1024 * 1024) {
            ToastUtils.showShort("文件 " + normalFile.getName() + " 大小超过5MB");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the server files of an entry that was never saved: every uploaded id is deleted
        // while deleteAttachEnable is still true, and nothing is deleted after a successful save.
        if (deleteAttachEnable && !mAttachIdList.isEmpty()) {
            for (String attachId : mAttachIdList) {
                deleteFiles(attachId);
            }
        }
    }

    /**
     * 删除上传文件
     */
    private void deleteFiles(String attachmentId) {
        // The delete result is ignored, so a failed delete is neither retried nor reported.
        FileUploadUtil.deleteFiles(this, attachmentId, GlobalConstants.FILE_SERVICE_ID, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileDelete(boolean success) {
            }
        });
    }

    /**
     * Each row shows the file name followed by its size in parentheses, formatted by
     * FileUtil.byte2FitMemorySize. Each row also registers its delete icon for the activity's
     * item-child click handler.
     */
    public static class AttachmentAdapter extends BaseQuickAdapter<NormalFile, BaseViewHolder> {

        public AttachmentAdapter(@Nullable List<NormalFile> data) {
            super(R.layout.adapter_item_ai_attachments, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NormalFile item) {
            // A null item gets no label but still registers the delete click.
            if (item != null) {
                helper.setText(R.id.tvAttachmentName, Util.extractFileNameWithSuffix(item.getPath()) + "(" + FileUtil.byte2FitMemorySize(item.getSize()) + ")");
            }
            helper.addOnClickListener(R.id.ivDelete);
            helper.setGone(R.id.ivDelete, true);
        }
    }


}
