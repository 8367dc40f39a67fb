/*
 * Screen for creating an important reminder: the user types content, picks a responsible person
 * through ChoosePersonActivity, may pick a date for the finish-time field, and records up to five
 * voice clips. Each clip is uploaded to the file service as soon as recording stops, and only the
 * returned server path plus duration is kept in soundBeanList, the same list the SoundAdapter
 * renders. Submitting validates the input and hands a parameter map to the presenter, whose result
 * arrives in saveImportantReminder. If the screen is destroyed without a successful save, the
 * clips still in the list are deleted from the server, and the local recording directory is wiped
 * when storage permission is held.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.customview.record.SoundView;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.di.component.DaggerImportantReminderComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.SoundAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.popwindow.SoundRecordPopupWindow;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.ruffian.library.RTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 新建要事提醒
 */
public class AddImportantReminderActivity extends OkrBaseActivity<ImportantReminderPresenter>
        implements ImportantReminderContract.View, FileUploadUtil.FileUploadDeleteListener {
    /**
     * Request code matched in onActivityResult to recognise the person picker's result.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE=10;
    @BindView(R.id.record_img)
    ImageView recordImg;
    @BindView(R.id.content_et)
    LimitNumTipEditText contentEt;
    @BindView(R.id.sound_recycler_view)
    RecyclerView soundRecyclerView;
    @BindView(R.id.select_responsible_person_tv)
    RTextView selectResponsiblePersonTv;
    @BindView(R.id.select_finish_time_tv)
    RTextView selectFinishTimeTv;
    @BindView(R.id.add_btn)
    Button addBtn;
    private VoiceHelper voiceHelper;
    private SoundAdapter soundAdapter;
    /**
     * Shared by reference with soundAdapter, so every add, remove or clear must be followed by
     * notifyDataSetChanged for the list on screen to match.
     */
    private List<SoundAdapter.SoundBean> soundBeanList = new ArrayList<>();
    /**
     * Null until a person is picked; submit is blocked while it is blank.
     */
    private String responsiblePersonId;
    /**
     * -1 means no date picked yet; the picker then opens on the current date.
     */
    private long selectFinishDate = -1;
    /**
     * Both of these are sent with the save only when both are non-blank.
     */
    private String handleObjectId;
    private String handleObjectModel;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private SoundRecordPopupWindow soundRecordPopupWindow;
    /**
     * Built lazily on the first picker open and reused, so later opens only reset the type,
     * offsets and date.
     */
    private TimePickerView.Builder builder;
    /**
     * Index of the clip whose server delete is in flight. The clip is removed from the list only
     * after the server confirms.
     */
    private int currentDeleteFilePosition;
    /**
     * Set true only by a successful save; onDestroy reads it to decide whether uploaded clips must
     * be removed from the server.
     */
    private boolean isSubmitSuccess;
    /**
     * Caps the number of clips in the list, not a byte size.
     */
    private static final int MAX_FILE_SIZE=5;

    /**
     * Builds the Dagger component from the app component with this activity as the view and
     * injects the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImportantReminderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // titleTv comes from the base activity; the returned id is the layout it inflates.
        titleTv.setText("新建要事提醒");
        return R.layout.activity_add_important_reminder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both values default to "" when the "b" bundle lacks them, and stay null when there is no
        // bundle at all.
        if(getIntent().getBundleExtra("b")!=null){
            Bundle b = getIntent().getBundleExtra("b");
            handleObjectId=b.getString("handleObjectId","");
            handleObjectModel=b.getString("handleObjectModel","");
        }
        voiceHelper = new VoiceHelper();
        onTimeSelectListener=new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The raw millisecond value is kept so reopening the picker starts on the chosen
                // day.
                selectFinishDate=date.getTime();
                selectFinishTimeTv.setText(TimeUtils.long2String(selectFinishDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
        };
        contentEt.setMaxLimitNum(200);
        contentEt.setHintText("请输入要事提醒内容");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        soundRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds soundBeanList itself rather than a copy.
        soundAdapter = new SoundAdapter(soundBeanList,2);
        soundRecyclerView.setAdapter(soundAdapter);
        soundAdapter.setOnClickListener(new SoundAdapter.OnClickListener() {
            @Override
            public void onClick(View view, final int position, final SoundAdapter.SoundBean voiceBean) {
                if(voiceBean!=null){
                    String path=voiceBean.getPath();
                    // The delete icon asks the server to delete the clip; the row is removed by
                    // object, not by index, once the server reports success.
                    if(view.getId()==R.id.delete_img){
                        currentDeleteFilePosition=position;
                        FileUploadUtil.deleteFiles(AddImportantReminderActivity.this, path, GlobalConstants.FILE_SERVICE_ID, new FileUploadUtil.FileUploadDeleteListener() {
                            @Override
                            public void onFileDelete(boolean isSuccess) {
                                if(isSuccess){
                                    soundBeanList.remove(voiceBean);
                                    soundAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }else if(view.getId()==R.id.sound_view){
                        // Clips exist only as server paths, so playback first downloads the file
                        // into the recorder's directory under a timestamped name, which keeps
                        // repeated plays from colliding.
                        FileUploadUtil.downloadFile(AddImportantReminderActivity.this, ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID,path), SoundRecordPopupWindow.fileDir, "sound"+System.currentTimeMillis()+".mp3", new FileUploadUtil.DownloadProgressListener() {
                            @Override
                            public void onSuccess(File downloadFile) {
                                voiceHelper.play(downloadFile.getAbsolutePath(), new VoiceHelper.StatusListener() {
                                    @Override
                                    public void onStarting() {
                                        // The bean's play flag and the SoundView animation are
                                        // switched together at start and end so a redraw shows the
                                        // right state.
                                        voiceBean.setPlay(true);
                                        ((SoundView)view).startMediaPlay();
                                    }
                                    @Override
                                    public void onPlaying() {
                                    }

                                    @Override
                                    public void onEnding() {
                                        voiceBean.setPlay(false);
                                        ((SoundView)view).stopMediaPlay();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        soundRecordPopupWindow =new SoundRecordPopupWindow(this);
        soundRecordPopupWindow.setOnSoundStopRecordListener(new SoundRecordPopupWindow.OnSoundStopRecordListener() {
            @Override
            public void soundStopRecord(String sourceStr, final long soundDuration) {
                soundRecordPopupWindow.dismiss();
                uploadFileRequest(sourceStr,soundDuration);
            }
        });
    }

    @OnClick({R.id.record_img, R.id.select_responsible_person_tv, R.id.select_finish_time_tv, R.id.add_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_img:
                // The limit is checked before recording starts, so a sixth clip cannot be recorded
                // at all.
                if(soundBeanList.size()>= MAX_FILE_SIZE){
                    ToastUtils.showShort("最多能上传"+MAX_FILE_SIZE+"段音频");
                    return;
                }
                if(soundRecordPopupWindow!=null){
                    soundRecordPopupWindow.show(v, Gravity.BOTTOM);
                }
                break;
            case R.id.select_responsible_person_tv:
                Bundle bundle=new Bundle();
                // Passes the current choice, possibly null, so the picker can preselect it.
                bundle.putString("selectIds",responsiblePersonId);
                SysUtils.startActivityForResult(AddImportantReminderActivity.this,ChoosePersonActivity.class,SELECT_RESPONSIBLE_PERSON_REQUEST_CODE,bundle);
                break;
            case R.id.select_finish_time_tv:
                showTimePickerView(selectFinishDate, v);
                break;
            case R.id.add_btn:
                // Content is checked before the person, so only the first missing field is
                // reported.
                if(StringUtils.isTrimEmpty(contentEt.getText())){
                    ToastUtils.showShort("请输入要事提醒内容");
                    return;
                }
                if(StringUtils.isTrimEmpty(responsiblePersonId)){
                    ToastUtils.showShort("请先选择负责人");
                    return;
                }
                // Reset before each attempt so only a save that succeeds keeps the uploaded clips
                // on the server.
                isSubmitSuccess=false;
                saveImportantReminderRequest();
                break;
        }
    }

    private void saveImportantReminderRequest() {
        Map<String,String> params=new HashMap<>();
        // Sends content, person, the optional handle-object pair and the joined clip list; the
        // finish date chosen in the picker is not part of this map.
        params.put("reminderContent",contentEt.getText());
        params.put("personLiable",responsiblePersonId);
        if(!StringUtils.isTrimEmpty(handleObjectId)&&!StringUtils.isTrimEmpty(handleObjectModel)){
            params.put("handleObjectId",handleObjectId);
            params.put("handleObjectModel",handleObjectModel);
        }
        // An empty list yields "" here, so the key is always present.
        params.put("importantAnnexUrl",generateRequestFileIds());
        mPresenter.saveImportantReminder(params);
    }

    /**
     * The server's response data is cast to String and used as the clip's path; the duration from
     * the recorder is stored alongside it.
     */
    private void uploadFileRequest(String filePath,final long soundDuration) {
        Map<String,String> params=new HashMap<>();
        params.put("serviceId",GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, filePath, params, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    soundBeanList.add(new SoundAdapter.SoundBean((String)baseBean.getData(),soundDuration));
                    soundAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void deleteFilesRequest(String filePath){
        // Passes this activity as listener, so a success clears the whole list through
        // onFileDelete.
        FileUploadUtil.deleteFiles(AddImportantReminderActivity.this, filePath, GlobalConstants.FILE_SERVICE_ID, this);
    }

    @Override
    public void saveImportantReminder(boolean isSuccess) {
        if(isSuccess){
            isSubmitSuccess=true;
            ToastUtils.showShort("新增成功");
            // Posts a CommonEvent with code 18 on the default EventBus before finishing the
            // screen.
            EventBus.getDefault().post(new CommonEvent(18));
            SysUtils.finish(AddImportantReminderActivity.this);
        }
    }

    @Override
    public void onFileDelete(boolean isSuccess) {
        if(isSuccess){
            // Only the bulk delete of every uploaded clip reports here, so the whole list is
            // cleared.
            soundBeanList.clear();
            soundAdapter.notifyDataSetChanged();
        }
    }

    // Comma-separated list of "path@duration" entries
    private String generateRequestFileIds(){
        // For clips ("a", 3000) and ("b", 1500) the loop gives "a@3000,b@1500"; a comma is added
        // after every entry except the last, and an empty list gives "".
        StringBuilder stringBuilder=new StringBuilder();
        for(int i=0;i<soundBeanList.size();i++){
            String temp = soundBeanList.get(i).getPath() + "@" + soundBeanList.get(i).getSoundDuration();
            if(i<soundBeanList.size()-1){
                stringBuilder.append(temp+",");
            }else{
                stringBuilder.append(temp);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same joining as generateRequestFileIds but with paths only, e.g. "a,b", which is the form
     * the delete call takes.
     */
    private String generateDeleteFileIds(){
        StringBuilder stringBuilder=new StringBuilder();
        for(int i=0;i<soundBeanList.size();i++){
            if(i<soundBeanList.size()-1){
                stringBuilder.append(soundBeanList.get(i).getPath()+",");
            }else{
                stringBuilder.append(soundBeanList.get(i).getPath());
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // A result without data, or for another request code, is ignored.
            if(requestCode == SELECT_RESPONSIBLE_PERSON_REQUEST_CODE && data!= null){
                UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                if(userBean != null){
                    // The id is turned into a string by concatenation; a missing user name leaves
                    // the field blank rather than showing "null".
                    responsiblePersonId =userBean.getUserid()+"";
                    selectResponsiblePersonTv.setText(!TextUtils.isEmpty(userBean.getUserName()) ? userBean.getUserName() : "");
                }
            }
        }
    }

    private void showTimePickerView(long selectDate,View v) {
        // The soft keyboard is closed first so it does not cover the picker.
        Utils.closeSoftKeyboard(this);
        if (builder == null) {
            builder = new TimePickerView.Builder(AddImportantReminderActivity.this,onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2.0f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // The builder starts with six columns, but each open keeps only the first three, matching
        // the day-only format used when a date is chosen.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar= Calendar.getInstance();
        // With no date chosen the calendar is left at now; otherwise it is moved to the stored
        // millisecond value.
        if(selectDate == -1){
            builder.setDate(calendar);
        }else{
            calendar.setTimeInMillis(selectDate);
            builder.setDate(calendar);
        }
        TimePickerView timePickerView = builder.build();
        timePickerView.show(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uploaded clips become orphans on the server unless a save succeeded, so they are deleted
        // in one request; an empty list sends nothing.
        if(!isSubmitSuccess){
            String deleteFileIds = generateDeleteFileIds();
            if(!StringUtils.isTrimEmpty(deleteFileIds)){
                deleteFilesRequest(deleteFileIds);
            }
        }
        // The local download and recording directory is deleted only when write permission is
        // held.
        if (checkHavePermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            DeleteFileUtil.delete(SoundRecordPopupWindow.fileDir);
        }
    }
}
