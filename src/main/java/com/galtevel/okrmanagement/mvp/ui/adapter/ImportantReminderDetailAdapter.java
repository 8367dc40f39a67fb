/*
 * Binds each evaluation record of a reminder detail into a row: an avatar initial, the name, the
 * process text, optional evaluation content, a formatted time, and a nested vertical list of voice
 * clips parsed from a comma-separated attachment string. Tapping a clip's sound view downloads the
 * file and then plays it through the adapter's single VoiceHelper. That helper's start and end
 * callbacks flip the clip bean's play flag and the SoundView's playing state together. The
 * adapter's context must be an Activity, because the download call casts it.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.record.SoundView;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.popwindow.SoundRecordPopupWindow;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImportantReminderDetailAdapter extends BaseQuickAdapter<EvaluateItemBean, BaseViewHolder> {
    /**
     * One player is created with the adapter and shared by every row, so every clip in the list
     * plays through this same VoiceHelper instance.
     */
    private VoiceHelper voiceHelper;

    public ImportantReminderDetailAdapter(List<EvaluateItemBean> data) {
        super(R.layout.adapter_important_reminder_detail_item, data);
        voiceHelper = new VoiceHelper();
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateItemBean item) {
        // setGone shows the view when its flag is true, so the divider is shown unless the adapter
        // position equals the data size.
        helper.setGone(R.id.divide_line, helper.getAdapterPosition() != mData.size());
        if(!TextUtils.isEmpty(item.getUserName()) && item.getUserName().length() > 0){
            // The avatar shows only the first character of the name, e.g. "Abc" gives "A". A null
            // or empty name clears it, so a recycled row keeps no old initial.
            helper.setText(R.id.first_name_tv, item.getUserName().substring(0, 1));
        }else {
            helper.setText(R.id.first_name_tv, "");
        }
        // The content view is hidden when the evaluation content is null or only whitespace. Its
        // text is still set either way, so a recycled row shows no earlier content.
        helper.setText(R.id.name_tv, TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName())
                .setText(R.id.desc_tv, TextUtils.isEmpty(item.getProcessContent()) ? "" : item.getProcessContent())
                .setGone(R.id.content_tv, !StringUtils.isTrimEmpty(item.getEvaluateContent()))
                .setText(R.id.content_tv, !TextUtils.isEmpty(item.getEvaluateContent()) ? item.getEvaluateContent() : "");
        // A time of 0 means none was recorded, and the time view is then cleared.
        if(item.getEvaluateTime() != 0L){
            // The stored value is read as epoch milliseconds.
            helper.setText(R.id.time_tv, TimeUtils.showTime(new Date(item.getEvaluateTime()), "yyyy-MM-dd HH:mm:ss"));
        }else {
            helper.setText(R.id.time_tv, "");
        }
        if(!StringUtils.isTrimEmpty(item.getEvaluateAnnexUrl())){
            // Entries are separated by commas and each has the form path@number. For example,
            // "a.mp3@12,b.mp3@7" yields two beans: ("a.mp3", 12) and ("b.mp3", 7).
            String[] split = item.getEvaluateAnnexUrl().split(",");
            List<SoundAdapter.SoundBean> list = new ArrayList<>();
            for(int i = 0; i < split.length; i++){
                String[] strs = split[i].split("@");
                // Entries without a part after '@' are skipped. A non-numeric part makes
                // Long.parseLong throw NumberFormatException, which aborts the bind.
                if(strs.length > 1){
                    list.add(new SoundAdapter.SoundBean(strs[0], Long.parseLong(strs[1])));
                }
            }
            RecyclerView sound_recyclerView = (RecyclerView) helper.getView(R.id.sound_recycler_view);
            if(list.size() > 0){
                sound_recyclerView.setVisibility(View.VISIBLE);
            }else {
                sound_recyclerView.setVisibility(View.GONE);
                // With no parsable entry the list is hidden and binding stops here, so no nested
                // adapter or click listener is attached.
                return;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            sound_recyclerView.setLayoutManager(layoutManager);

            // A new nested adapter is built on every bind and replaces whatever adapter the
            // recycled row held.
            final SoundAdapter soundAdapter = new SoundAdapter(list,1);
            sound_recyclerView.setAdapter(soundAdapter);

            soundAdapter.setOnClickListener(new SoundAdapter.OnClickListener() {
                @Override
                public void onClick(View v, int position, SoundAdapter.SoundBean soundBean) {
                    if(soundBean == null){
                        return;
                    }
                    String filePath = soundBean.getPath();
                    if(v.getId() == R.id.sound_view){
                        // Every tap downloads the clip again under a new timestamped file name in
                        // the recording directory, then plays the downloaded copy. Only the
                        // success callback is handled.
                        FileUploadUtil.downloadFile((Activity) mContext, ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, filePath),
                                SoundRecordPopupWindow.fileDir, "sound" + System.currentTimeMillis()+".mp3", new FileUploadUtil.DownloadProgressListener() {
                                    @Override
                                    public void onSuccess(File outfile) {
                                        // The callbacks keep the bean flag and the tapped view in
                                        // step: started on onStarting, stopped on onEnding. The
                                        // tapped view must be a SoundView for these casts.
                                        voiceHelper.play(outfile.getAbsolutePath(), new VoiceHelper.StatusListener() {
                                            @Override
                                            public void onPlaying() {

                                            }

                                            @Override
                                            public void onEnding() {
                                                soundBean.setPlay(false);
                                                ((SoundView) v).stopMediaPlay();
                                            }

                                            @Override
                                            public void onStarting() {
                                                soundBean.setPlay(true);
                                                ((SoundView) v).startMediaPlay();
                                            }
                                        });
                                    }
                        });
                    }
                }
            });
        }else {
            // A blank attachment string hides the clip list, so a recycled row does not keep the
            // clips of an earlier record.
            helper.getView(R.id.sound_recycler_view).setVisibility(View.GONE);
        }
    }
}
