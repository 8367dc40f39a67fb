/*
 * Shows one conversation's messages in a RecyclerView. Each row's layout and view holder come from
 * the message's numeric type, and the row is filled so the current user's messages sit on the
 * right and everyone else's on the left. onCreateViewHolder inflates a layout per type.
 * onBindViewHolder fills in text, images, voice clips, JSON-encoded cards and click handlers, and
 * calls setTime, which reads the message before each row to decide whether to show a timestamp.
 * Taps open other screens, play audio through one shared VoiceHelper, or go to an optional group
 * presenter. Several bindings cast the context to ChatDetailFormalActivity, so that activity must
 * host the adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.GsonBuilder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ChatGroupSuperiorBean;
import com.galtevel.okrmanagement.bean.ChatItemBean;
import com.galtevel.okrmanagement.bean.ChatMeetingBean;
import com.galtevel.okrmanagement.bean.ChatTaskBean;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ShareContrastBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.VideoPlayActivity;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.ContrastViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.GroupCoopHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.GroupReportMergeHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.GroupSuperiorHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.MeetingViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.PhotoViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.TaskViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.TextViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.TipViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.VideoViewHolder;
import com.galtevel.okrmanagement.mvp.ui.im.viewholder.VoiceViewHolder;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMinutesActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.gson.DoubleDefault0Adapter;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders one chat conversation, choosing a bubble layout from each message's type code. Position
 * p shows mData[p].
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //-1 提示   1 文字   2 图片  3 视频  4 语音  5会议  6代办事务  7指标修正 10 上报合并 ...
    public final static int TYPE_TIP = -1;
    /**
     * Each constant equals a value returned by ChatContentBean.getMessageType() and is also used
     * directly as the RecyclerView view type. A code not in this list gets the placeholder row
     * from onCreateViewHolder, and onBindViewHolder leaves it empty.
     */
    public final static int TYPE_TEXT = 1;
    public final static int TYPE_PHOTO = 2;
    public final static int TYPE_VIDEO = 3;
    public final static int TYPE_VOICE = 4;
    public final static int TYPE_MEETING = 5;
    public final static int TYPE_TASK = 6;
    public final static int TYPE_CONTRAST= 7;
    public final static int TYPE_GROUP_REPORT_MERGE= 10;
    //Coop group
    public final static int TYPE_GROUP_COOP= 12;
    //superior group
    public final static int TYPE_GROUP_SUPERIOR = 30;

    /**
     * Used as the host screen. Clicks cast it to Activity to start other screens, and the
     * group-chat, peer-id and photo-preview paths cast it to ChatDetailFormalActivity, so any
     * other context type fails on those paths with a ClassCastException.
     */
    private Context mContext;
    /**
     * Stored as passed in. getItemCount, getItemViewType, setTime and setPhotoClick all read this
     * same list, so a caller that changes it must notify the adapter before the next layout pass.
     */
    private List<ChatItemBean.ChatContentBean> mData;

    /**
     * A single player per adapter, shared by every voice row, so starting audio from any row goes
     * through this one instance.
     */
    private VoiceHelper voiceHelper;

    /**
     * True from the player's onStarting callback until its onEnding callback. While it is set,
     * playAudio ignores taps on any voice row in this adapter.
     */
    private boolean isPlayAudioNow;

    //合作群针对操作
    private CoopGroupActivityPresenter mGroupPresenter;

    /**
     * Creates the VoiceHelper once here, so recycled voice rows all reuse it instead of each
     * binding making its own.
     */
    public ChatAdapter(Context mContext, List<ChatItemBean.ChatContentBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

        voiceHelper = new VoiceHelper();
    }

    /**
     * Optional. If it is never set, the confirm and refuse buttons on superior-group cards do
     * nothing. The field is read when the button is tapped, not when the row is bound, so setting
     * it after rows are bound still takes effect.
     */
    public void setGroupPresenter(CoopGroupActivityPresenter mGroupPresenter) {
        this.mGroupPresenter = mGroupPresenter;
    }

    /**
     * Returns the raw message type, so the same int chooses the layout in onCreateViewHolder and
     * the branch in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getMessageType();
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself. Each known
     * type code maps to one layout and one holder class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null when no case matches, and that null is what triggers the fallback row below.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_text, parent, false);
                viewHolder = new TextViewHolder(view);
                break;
            case TYPE_PHOTO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_photo, parent, false);
                viewHolder = new PhotoViewHolder(view);
                break;
            case TYPE_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_video, parent, false);
                viewHolder = new VideoViewHolder(view);
                break;
            case TYPE_VOICE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_audio, parent, false);
                viewHolder = new VoiceViewHolder(view);
                break;
            case TYPE_TIP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_tip, parent, false);
                viewHolder = new TipViewHolder(view);
                break;
            case TYPE_MEETING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_meeting, parent, false);
                viewHolder = new MeetingViewHolder(view);
                break;
            case TYPE_TASK:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_task, parent, false);
                viewHolder = new TaskViewHolder(view);
                break;
            case TYPE_CONTRAST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_contrast, parent, false);
                viewHolder = new ContrastViewHolder(view);
                break;
            case TYPE_GROUP_REPORT_MERGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_group_report_merge, parent, false);
                viewHolder = new GroupReportMergeHolder(view);
                break;
            case TYPE_GROUP_COOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_group_coop, parent, false);
                viewHolder = new GroupCoopHolder(view);
                break;
            case TYPE_GROUP_SUPERIOR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_group_superior, parent, false);
                viewHolder = new GroupSuperiorHolder(view);
                break;
        }
        // Any unlisted type code (for example 8, 9 or 11) gets the generic adapter_chat_type_no
        // row in an anonymous ViewHolder. onBindViewHolder has no case for these codes, so the row
        // keeps whatever that layout shows by default.
        if (viewHolder == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_type_no, parent, false);
            viewHolder = new RecyclerView.ViewHolder(view){};
        }
        return viewHolder;
    }

    /**
     * Fills a recycled or new holder for one message. Every branch sets both the left and right
     * variants, or rebuilds its constraints, because a holder last used for the other side still
     * carries that side's visibility, text and listeners. Each click listener captures this row's
     * bean, so binding again replaces the previous listener.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Defensive early exit. The parameter is annotated @NonNull, so RecyclerView is not
        // expected to pass null here.
        if (holder == null) {
            return;
        }

        // mData index for this row; setTime compares it against the message before it.
        int realPosition = position;

        // The message whose fields fill this row. Click listeners below capture it, so they act on
        // the message that was bound, not on whatever sits at this position later.
        ChatItemBean.ChatContentBean chatContentBean = mData.get(realPosition);

        //照片
        String photoUrl;

        // Switches on the holder's own view type. onCreateViewHolder built the holder for that
        // type, so each cast below matches the holder class. The fallback row's type has no case
        // here.
        switch (holder.getItemViewType()) {
            case TYPE_PHOTO:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                // Called for every type except tips, so a timestamp can appear above any bubble
                // but never above a tip line.
                setTime(photoViewHolder.timeTv, realPosition);

                // The current user's own message goes on the right with the right layout only; any
                // other message goes on the left. Both layouts are set each time because recycled
                // holders keep their old visibility.
                if (chatContentBean.isSendUser()) {
                    photoViewHolder.leftLayout.setVisibility(View.GONE);
                    photoViewHolder.rightLayout.setVisibility(View.VISIBLE);
                    // 右边的
                    ImageUtil.loadUserImgByIdWithCache(photoViewHolder.rightUserImg, LocalData.getInstance().getUser().getUserid() + "", true);

                    // The message content is a file id. It is turned into a network image URL for
                    // FILE_SERVICE_ID before loading. setPhotoClick builds its preview list the
                    // same way.
                    photoUrl = ImageUtil.generateNetImgUrlNoTimestamp(GlobalConstants.FILE_SERVICE_ID, chatContentBean.getContent());
                    ImageUtil.loadImageWithGlide(photoViewHolder.rightContentImg, photoUrl);
                } else {
                    photoViewHolder.leftLayout.setVisibility(View.VISIBLE);
                    photoViewHolder.rightLayout.setVisibility(View.GONE);
                    // 左边的
                    photoUrl = ImageUtil.generateNetImgUrlNoTimestamp(GlobalConstants.FILE_SERVICE_ID, chatContentBean.getContent());
                    ImageUtil.loadImageWithGlide(photoViewHolder.leftContentImg, photoUrl);

                    // In a group chat, the sender's avatar and name come from the message's user
                    // object. In a one-to-one chat, the avatar uses the peer id from the hosting
                    // activity and the name is hidden.
                    if (((ChatDetailFormalActivity) mContext).isGroupChat()) {
                        ImageUtil.loadUserImgByIdWithCache(photoViewHolder.leftUserImg, chatContentBean.getUser().getId(), true);

                        photoViewHolder.leftUserNameTv.setVisibility(View.VISIBLE);
                        // A blank or whitespace-only name becomes an empty label instead of
                        // showing spaces.
                        photoViewHolder.leftUserNameTv.setText(StringUtils.isTrimEmpty(chatContentBean.getUser().getUserName()) ? "" : chatContentBean.getUser().getUserName());
                    } else {
                        // One-to-one path: every incoming bubble shows the same peer's avatar,
                        // whatever user object the message carries.
                        ImageUtil.loadUserImgByIdWithCache(photoViewHolder.leftUserImg, ((ChatDetailFormalActivity) mContext).getChatUserId(), true);

                        photoViewHolder.leftUserNameTv.setVisibility(View.GONE);
                    }
                }

                // Both image listeners are attached even though only one side is visible, so
                // tapping either side opens the preview at this photo.
                photoViewHolder.leftContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setPhotoClick(chatContentBean);
                    }
                });
                photoViewHolder.rightContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setPhotoClick(chatContentBean);
                    }
                });
                break;
            case TYPE_TEXT:
                TextViewHolder textViewHolder = (TextViewHolder) holder;

                setTime(textViewHolder.timeTv, realPosition);

                if (chatContentBean.isSendUser()) {
                    // 右边是自己
                    textViewHolder.leftLayout.setVisibility(View.GONE);
                    textViewHolder.rightLayout.setVisibility(View.VISIBLE);
                    // Whitespace-only content shows as an empty bubble. Any other content is shown
                    // as is, including leading and trailing spaces.
                    textViewHolder.rightContentTv.setText(StringUtils.isTrimEmpty(chatContentBean.getContent()) ? "" : chatContentBean.getContent());

                    ImageUtil.loadUserImgByIdWithCache(textViewHolder.rightUserImg, LocalData.getInstance().getUser().getUserid() + "", true);
                } else {
                    // 左边是他人
                    textViewHolder.leftLayout.setVisibility(View.VISIBLE);
                    textViewHolder.rightLayout.setVisibility(View.GONE);
                    textViewHolder.leftContentTv.setText(StringUtils.isTrimEmpty(chatContentBean.getContent()) ? "" : chatContentBean.getContent());

                    if (((ChatDetailFormalActivity) mContext).isGroupChat()) {
                        ImageUtil.loadUserImgByIdWithCache(textViewHolder.leftUserImg, chatContentBean.getUser().getId(), true);

                        textViewHolder.leftUserNameTv.setVisibility(View.VISIBLE);
                        textViewHolder.leftUserNameTv.setText(StringUtils.isTrimEmpty(chatContentBean.getUser().getUserName()) ? "" : chatContentBean.getUser().getUserName());
                    } else {
                        ImageUtil.loadUserImgByIdWithCache(textViewHolder.leftUserImg, ((ChatDetailFormalActivity) mContext).getChatUserId(), true);

                        textViewHolder.leftUserNameTv.setVisibility(View.GONE);
                    }
                }

                break;
            case TYPE_TIP:
                TipViewHolder tipViewHolder = (TipViewHolder) holder;

                // Tips have no sides, avatar or timestamp; only the centred text is set.
                tipViewHolder.tipTv.setText(StringUtils.isTrimEmpty(chatContentBean.getContent()) ? "" : chatContentBean.getContent());

                break;
            case TYPE_VOICE:
                VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;

                // The timestamp is decided before the content is parsed, so even a voice message
                // with malformed content can still show its time label.
                setTime(voiceViewHolder.timeTv, realPosition);

                // Voice content is expected as "fileId@seconds". For example, "abc@7" splits into
                // {"abc", "7"}, which gives a 7-second clip. Blank content leaves the array null,
                // and content with more than one '@' gives more than two parts. Both cases fail
                // the length-2 checks below.
                String[] voiceArray = null;
                if (!StringUtils.isTrimEmpty(chatContentBean.getContent())) {
                    voiceArray = chatContentBean.getContent().split("@");
                }

                if (chatContentBean.isSendUser()) {
                    voiceViewHolder.leftLayout.setVisibility(View.GONE);
                    voiceViewHolder.rightLayout.setVisibility(View.VISIBLE);
                    ImageUtil.loadUserImgByIdWithCache(voiceViewHolder.rightUserImg, LocalData.getInstance().getUser().getUserid() + "", true);
                    // Width and duration label are set only when there are exactly two parts. The
                    // second part is parsed as whole seconds.
                    if (voiceArray != null && voiceArray.length == 2) {
                        // Example: 7 seconds gives 7/10 of the 200dp maximum, which is 140dp, and
                        // the label reads 7''.
                        setSoundLayoutWidthByTime(voiceViewHolder.rightSoundLayout, Integer.parseInt(voiceArray[1]));
                        voiceViewHolder.rightSoundTimeTv.setText(voiceArray[1] + "''");
                    } else {
                        // Malformed content clears the label and returns the bubble to
                        // WRAP_CONTENT. Without this reset, a recycled holder would keep the
                        // previous clip's width and duration.
                        voiceViewHolder.rightSoundTimeTv.setText("");
                        voiceViewHolder.rightSoundLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                } else {
                    voiceViewHolder.leftLayout.setVisibility(View.VISIBLE);
                    voiceViewHolder.rightLayout.setVisibility(View.GONE);
                    if (voiceArray != null && voiceArray.length == 2) {
                        setSoundLayoutWidthByTime(voiceViewHolder.leftSoundLayout, Integer.parseInt(voiceArray[1]));
                        voiceViewHolder.leftSoundTimeTv.setText(voiceArray[1] + "''");
                    } else {
                        voiceViewHolder.leftSoundTimeTv.setText("");
                        voiceViewHolder.leftSoundLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                    // Same sender choice as the photo and text rows: the message's user in group
                    // chats, the activity's peer id otherwise.
                    if (((ChatDetailFormalActivity) mContext).isGroupChat()) {
                        ImageUtil.loadUserImgByIdWithCache(voiceViewHolder.leftUserImg, chatContentBean.getUser().getId(), true);

                        voiceViewHolder.leftUserNameTv.setVisibility(View.VISIBLE);
                        voiceViewHolder.leftUserNameTv.setText(StringUtils.isTrimEmpty(chatContentBean.getUser().getUserName()) ? "" : chatContentBean.getUser().getUserName());
                    } else {
                        ImageUtil.loadUserImgByIdWithCache(voiceViewHolder.leftUserImg, ((ChatDetailFormalActivity) mContext).getChatUserId(), true);

                        voiceViewHolder.leftUserNameTv.setVisibility(View.GONE);
                    }
                }

                // An effectively final copy so the click listeners below can capture the parsed
                // array.
                String[] finalVoiceArray = voiceArray;

                // A tap plays the file id in part 0 and animates the matching side's icon. With
                // malformed content the tap does nothing, because the array check fails.
                voiceViewHolder.leftSoundLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalVoiceArray != null && finalVoiceArray.length == 2) {
                            playAudio(voiceViewHolder.leftSoundImg, finalVoiceArray[0]);
                        }
                    }
                });
                voiceViewHolder.rightSoundLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalVoiceArray != null && finalVoiceArray.length == 2) {
                            playAudio(voiceViewHolder.rightSoundImg, finalVoiceArray[0]);
                        }
                    }
                });
                break;
            case TYPE_VIDEO:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

                setTime(videoViewHolder.timeTv, realPosition);

                if (chatContentBean.isSendUser()) {
                    videoViewHolder.leftLayout.setVisibility(View.GONE);
                    videoViewHolder.rightLayout.setVisibility(View.VISIBLE);

                    ImageUtil.loadUserImgByIdWithCache(videoViewHolder.rightUserImg, LocalData.getInstance().getUser().getUserid() + "", true);
                    // 展示视频的第一帧
                    photoUrl = ImageUtil.generateNetImgUrlNoTimestamp(GlobalConstants.FILE_SERVICE_ID, chatContentBean.getContent());
                    // For video, the content file id is loaded as an image into the bubble. The
                    // result is a still preview rather than a playable view.
                    ImageUtil.loadImageWithGlide(videoViewHolder.rightContentImg, photoUrl);
                } else {
                    videoViewHolder.leftLayout.setVisibility(View.VISIBLE);
                    videoViewHolder.rightLayout.setVisibility(View.GONE);

                    // 展示视频的第一帧
                    photoUrl = ImageUtil.generateNetImgUrlNoTimestamp(GlobalConstants.FILE_SERVICE_ID, chatContentBean.getContent());
                    // The incoming side uses the same file-id-to-image path as the outgoing side
                    // above.
                    ImageUtil.loadImageWithGlide(videoViewHolder.leftContentImg, photoUrl);

                    if (((ChatDetailFormalActivity) mContext).isGroupChat()) {
                        ImageUtil.loadUserImgByIdWithCache(videoViewHolder.leftUserImg, chatContentBean.getUser().getId(), true);

                        videoViewHolder.leftUserNameTv.setVisibility(View.VISIBLE);
                        videoViewHolder.leftUserNameTv.setText(StringUtils.isTrimEmpty(chatContentBean.getUser().getUserName()) ? "" : chatContentBean.getUser().getUserName());
                    } else {
                        ImageUtil.loadUserImgByIdWithCache(videoViewHolder.leftUserImg, ((ChatDetailFormalActivity) mContext).getChatUserId(), true);

                        videoViewHolder.leftUserNameTv.setVisibility(View.GONE);
                    }
                }

                // A tap on either side passes the raw content string to the player screen as
                // "fileId". No URL is built here.
                videoViewHolder.leftContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideo(chatContentBean.getContent());
                    }
                });

                videoViewHolder.rightContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideo(chatContentBean.getContent());
                    }
                });
                break;

            case TYPE_MEETING:
                MeetingViewHolder meetingViewHolder = (MeetingViewHolder) holder;
                // Meeting cards have no left or right variant. Sender label and avatar change, but
                // the layout itself does not flip.
                setTime(meetingViewHolder.timeTv, realPosition);

                //发送人
                if ("-1".equals(chatContentBean.getSendUser())) {
                    // A sender id of "-1" marks assistant messages, which get a fixed label here
                    // and a fixed drawable below instead of a user lookup.
                    meetingViewHolder.tvMeetingSendUser.setText("会议助手");
                } else if (chatContentBean.getUser() != null) {
                    meetingViewHolder.tvMeetingSendUser.setText(chatContentBean.getUser().getUserName());
                } else {
                    // When there is no user object, the raw sender id string is shown as the name.
                    meetingViewHolder.tvMeetingSendUser.setText(chatContentBean.getSendUser());
                }
                // The content is a JSON meeting payload. A null result is handled everywhere below
                // as "no meeting data": the action button is hidden and the content text is empty.
                final ChatMeetingBean chatMeetingBean = GsonUtils.fromJson(chatContentBean.getContent(), ChatMeetingBean.class);
                //发送人头像
                if (chatContentBean.isSendUser()) {
                    // For your own meeting messages the avatar comes from the logged-in user id,
                    // turned into a string by concatenating it with "".
                    ImageUtil.loadUserImgByIdWithCache(meetingViewHolder.ivUserHead, LocalData.getInstance().getUser().getUserid() + "", true);

                } else {
                    //IM消息 ,-1 特殊处理
                    if ("-1".equals(chatContentBean.getSendUser())) {
                        // The "-1" sender gets a bundled drawable, because no user id can be
                        // looked up for it.
                        meetingViewHolder.ivUserHead.setImageResource(R.drawable.meeting_assistant);
                    } else {
                        ImageUtil.loadUserImgByIdWithCache(meetingViewHolder.ivUserHead, chatContentBean.getSendUser(), true);
                    }
                }

                //去处理
                if (chatMeetingBean == null || chatMeetingBean.getType() == 0) {
                    // Type 0, or no payload at all, hides the action link. Any other type shows
                    // it.
                    meetingViewHolder.tvHandle.setVisibility(View.GONE);
                }else {
                    meetingViewHolder.tvHandle.setVisibility(View.VISIBLE);
                }
                // Type 1 reads "去处理" and type 2 reads "去查看". For other non-zero types the link is
                // shown, but its text is not set in this method.
                if (chatMeetingBean != null && chatMeetingBean.getType() == 1) {
                    meetingViewHolder.tvHandle.setText("去处理");
                } else if (chatMeetingBean != null && chatMeetingBean.getType() == 2) {
                    meetingViewHolder.tvHandle.setText("去查看");
                }
                //内容
                meetingViewHolder.tvMeetingContent.setText(chatMeetingBean != null ? chatMeetingBean.getMessage() : "");

                // The link opens a screen chosen by the payload type and passes the meeting id
                // under "meetingId". Type 1 opens the meeting detail, type 2 opens the minutes
                // editor, and any other type builds the bundle but starts nothing.
                meetingViewHolder.tvHandle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        if (chatMeetingBean != null) {
                            bundle.putLong("meetingId", chatMeetingBean.getMeetingId());
                            if (chatMeetingBean.getType() == 1) {
                                //会议详情
                                meetingViewHolder.tvHandle.setText("去处理");
                                SysUtils.startActivity((Activity) mContext, CustomMeetingDetailActivity.class, bundle);

                            } else if (chatMeetingBean.getType() == 2) {
                                //会议纪要编辑
                                meetingViewHolder.tvHandle.setText("去查看");
                                SysUtils.startActivity((Activity) mContext, MeetingMinutesActivity.class, bundle);
                            }
                        }
                    }
                });

                break;
            case TYPE_TASK:
                TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
                setTime(taskViewHolder.timeTv, realPosition);
                // The card's constraints are rebuilt on every bind. The set copies the holder's
                // current constraints, so it starts from whatever the last binding left behind.
                ConstraintSet set = new ConstraintSet();
                set.clone(taskViewHolder.layout);
                // Removes every constraint on the card block, so anchors from a previous left-side
                // or right-side binding do not survive into this one.
                set.clear(taskViewHolder.layoutBlock.getId());
                // The block takes 70% of the parent's width and wraps its height. Both must be
                // reapplied here because clear() removed them.
                set.constrainPercentWidth(taskViewHolder.layoutBlock.getId(), 0.7f);
                set.constrainHeight(taskViewHolder.layoutBlock.getId(), ConstraintSet.WRAP_CONTENT);

                //头像
                if (chatContentBean.isSendUser()) {
                    // Avatar visibility is set through the ConstraintSet rather than on the views,
                    // so it takes effect together with the new anchors when applyTo runs.
                    set.setVisibility(taskViewHolder.ivUserLeftHead.getId(), View.GONE);
                    set.setVisibility(taskViewHolder.ivUserRightHead.getId(), View.VISIBLE);

                    ImageUtil.loadUserImgByIdWithCache(taskViewHolder.ivUserRightHead, LocalData.getInstance().getUser().getUserid() + "", true);

                    // Own message: the block's top lines up with the right avatar's top, and its
                    // right edge sits 16dp left of that avatar.
                    set.connect(taskViewHolder.layoutBlock.getId(), ConstraintSet.TOP, taskViewHolder.ivUserRightHead.getId(), ConstraintSet.TOP);
                    set.connect(taskViewHolder.layoutBlock.getId(), ConstraintSet.RIGHT, taskViewHolder.ivUserRightHead.getId(), ConstraintSet.LEFT, ConvertUtils.dp2px(16));
                } else {
                    set.setVisibility(taskViewHolder.ivUserLeftHead.getId(), View.VISIBLE);
                    set.setVisibility(taskViewHolder.ivUserRightHead.getId(), View.GONE);

                    // Unlike the text and photo rows, the incoming avatar here uses the message's
                    // sender id directly, in both group and one-to-one chats.
                    ImageUtil.loadUserImgByIdWithCache(taskViewHolder.ivUserLeftHead, chatContentBean.getSendUser(), true);

                    set.connect(taskViewHolder.layoutBlock.getId(), ConstraintSet.TOP, taskViewHolder.ivUserLeftHead.getId(), ConstraintSet.TOP);
                    // Incoming message: mirror of the outgoing case, with the block's left edge
                    // 16dp right of the left avatar.
                    set.connect(taskViewHolder.layoutBlock.getId(), ConstraintSet.LEFT, taskViewHolder.ivUserLeftHead.getId(), ConstraintSet.RIGHT, ConvertUtils.dp2px(16));
                }

                // Nothing above changes the layout until this call copies the set onto the
                // holder's ConstraintLayout.
                set.applyTo(taskViewHolder.layout);


                // The content is a JSON task payload. If parsing yields null, the labels and the
                // click listener are left as the recycled holder had them.
                ChatTaskBean taskBean = GsonUtils.fromJson(chatContentBean.getContent(), ChatTaskBean.class);
                if (null != taskBean) {
                    // Each empty text field shows as an empty string instead of null.
                    taskViewHolder.tvCreator.setText(StringUtils.isEmpty(taskBean.getCreatorName()) ? "" : taskBean.getCreatorName());
                    taskViewHolder.tvLeaveMessage.setText(StringUtils.isEmpty(taskBean.getTaskLeaveMessage()) ? "" : taskBean.getTaskLeaveMessage());
                    taskViewHolder.tvTaskName.setText(StringUtils.isEmpty(taskBean.getTaskName()) ? "" : taskBean.getTaskName());

                    taskViewHolder.tvDutyOfficer.setText(StringUtils.isEmpty(taskBean.getDutyOfficerName()) ? "" : taskBean.getDutyOfficerName());
                    // The deadline is formatted with TimeUtils' year-month-day pattern and
                    // followed by "截止".
                    taskViewHolder.tvDeadLine.setText(TimeUtils.long2String(taskBean.getDeadlineTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "截止");

                    // A tap opens the task detail screen with "taskId". The inner null check
                    // cannot fail here, because the listener is only attached when the bean is
                    // non-null.
                    taskViewHolder.layoutBlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            if (taskBean != null) {
                                bundle.putLong("taskId", taskBean.getTaskId());
                            }
                            SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
                        }
                    });
                }
                break;

            case TYPE_GROUP_REPORT_MERGE:
                GroupReportMergeHolder groupReportMergeHolder = (GroupReportMergeHolder) holder;
                setTime(groupReportMergeHolder.timeTv, realPosition);
                // Same constraint rebuild as the task card: 70% width, wrap height, and anchors to
                // whichever avatar is visible. This card sets no content of its own beyond avatar
                // and timestamp.
                ConstraintSet mergeSet = new ConstraintSet();
                mergeSet.clone(groupReportMergeHolder.layout);
                mergeSet.clear(groupReportMergeHolder.layoutBlock.getId());
                mergeSet.constrainPercentWidth(groupReportMergeHolder.layoutBlock.getId(), 0.7f);
                mergeSet.constrainHeight(groupReportMergeHolder.layoutBlock.getId(), ConstraintSet.WRAP_CONTENT);

                //头像
                if (chatContentBean.isSendUser()) {
                    mergeSet.setVisibility(groupReportMergeHolder.ivUserLeftHead.getId(), View.GONE);
                    mergeSet.setVisibility(groupReportMergeHolder.ivUserRightHead.getId(), View.VISIBLE);

                    ImageUtil.loadUserImgByIdWithCache(groupReportMergeHolder.ivUserRightHead, LocalData.getInstance().getUser().getUserid() + "", true);

                    mergeSet.connect(groupReportMergeHolder.layoutBlock.getId(), ConstraintSet.TOP, groupReportMergeHolder.ivUserRightHead.getId(), ConstraintSet.TOP);
                    mergeSet.connect(groupReportMergeHolder.layoutBlock.getId(), ConstraintSet.RIGHT, groupReportMergeHolder.ivUserRightHead.getId(), ConstraintSet.LEFT, ConvertUtils.dp2px(16));
                } else {
                    mergeSet.setVisibility(groupReportMergeHolder.ivUserLeftHead.getId(), View.VISIBLE);
                    mergeSet.setVisibility(groupReportMergeHolder.ivUserRightHead.getId(), View.GONE);

                    ImageUtil.loadUserImgByIdWithCache(groupReportMergeHolder.ivUserLeftHead, chatContentBean.getSendUser(), true);

                    mergeSet.connect(groupReportMergeHolder.layoutBlock.getId(), ConstraintSet.TOP, groupReportMergeHolder.ivUserLeftHead.getId(), ConstraintSet.TOP);
                    mergeSet.connect(groupReportMergeHolder.layoutBlock.getId(), ConstraintSet.LEFT, groupReportMergeHolder.ivUserLeftHead.getId(), ConstraintSet.RIGHT, ConvertUtils.dp2px(16));
                }

                // Applies the rebuilt set; until then the visibility and anchor changes above have
                // no effect.
                mergeSet.applyTo(groupReportMergeHolder.layout);
                break;

            case TYPE_GROUP_COOP:
                GroupCoopHolder groupCoopHolder = (GroupCoopHolder) holder;
                setTime(groupCoopHolder.timeTv, realPosition);
                // Same layout routine as the task and report-merge cards. No content or click
                // handlers are bound for cooperation-group messages here.
                ConstraintSet coopSet = new ConstraintSet();
                coopSet.clone(groupCoopHolder.layout);
                coopSet.clear(groupCoopHolder.layoutBlock.getId());
                coopSet.constrainPercentWidth(groupCoopHolder.layoutBlock.getId(), 0.7f);
                coopSet.constrainHeight(groupCoopHolder.layoutBlock.getId(), ConstraintSet.WRAP_CONTENT);

                //头像
                if (chatContentBean.isSendUser()) {
                    coopSet.setVisibility(groupCoopHolder.ivUserLeftHead.getId(), View.GONE);
                    coopSet.setVisibility(groupCoopHolder.ivUserRightHead.getId(), View.VISIBLE);

                    ImageUtil.loadUserImgByIdWithCache(groupCoopHolder.ivUserRightHead, LocalData.getInstance().getUser().getUserid() + "", true);

                    coopSet.connect(groupCoopHolder.layoutBlock.getId(), ConstraintSet.TOP, groupCoopHolder.ivUserRightHead.getId(), ConstraintSet.TOP);
                    coopSet.connect(groupCoopHolder.layoutBlock.getId(), ConstraintSet.RIGHT, groupCoopHolder.ivUserRightHead.getId(), ConstraintSet.LEFT, ConvertUtils.dp2px(16));
                } else {
                    coopSet.setVisibility(groupCoopHolder.ivUserLeftHead.getId(), View.VISIBLE);
                    coopSet.setVisibility(groupCoopHolder.ivUserRightHead.getId(), View.GONE);

                    ImageUtil.loadUserImgByIdWithCache(groupCoopHolder.ivUserLeftHead, chatContentBean.getSendUser(), true);

                    coopSet.connect(groupCoopHolder.layoutBlock.getId(), ConstraintSet.TOP, groupCoopHolder.ivUserLeftHead.getId(), ConstraintSet.TOP);
                    coopSet.connect(groupCoopHolder.layoutBlock.getId(), ConstraintSet.LEFT, groupCoopHolder.ivUserLeftHead.getId(), ConstraintSet.RIGHT, ConvertUtils.dp2px(16));
                }

                // The cooperation card's new anchors take effect here.
                coopSet.applyTo(groupCoopHolder.layout);

                break;

            case TYPE_GROUP_SUPERIOR:
                GroupSuperiorHolder groupSuperiorHolder = (GroupSuperiorHolder) holder;
                setTime(groupSuperiorHolder.timeTv, realPosition);
                // Same 70%-width, avatar-anchored layout as the other card types, rebuilt on each
                // bind before the JSON content is read.
                ConstraintSet superiorSet = new ConstraintSet();
                superiorSet.clone(groupSuperiorHolder.layout);
                superiorSet.clear(groupSuperiorHolder.layoutBlock.getId());
                superiorSet.constrainPercentWidth(groupSuperiorHolder.layoutBlock.getId(), 0.7f);
                superiorSet.constrainHeight(groupSuperiorHolder.layoutBlock.getId(), ConstraintSet.WRAP_CONTENT);

                //头像
                if (chatContentBean.isSendUser()) {
                    superiorSet.setVisibility(groupSuperiorHolder.ivUserLeftHead.getId(), View.GONE);
                    superiorSet.setVisibility(groupSuperiorHolder.ivUserRightHead.getId(), View.VISIBLE);

                    ImageUtil.loadUserImgByIdWithCache(groupSuperiorHolder.ivUserRightHead, LocalData.getInstance().getUser().getUserid() + "", true);

                    superiorSet.connect(groupSuperiorHolder.layoutBlock.getId(), ConstraintSet.TOP, groupSuperiorHolder.ivUserRightHead.getId(), ConstraintSet.TOP);
                    superiorSet.connect(groupSuperiorHolder.layoutBlock.getId(), ConstraintSet.RIGHT, groupSuperiorHolder.ivUserRightHead.getId(), ConstraintSet.LEFT, ConvertUtils.dp2px(16));
                } else {
                    superiorSet.setVisibility(groupSuperiorHolder.ivUserLeftHead.getId(), View.VISIBLE);
                    superiorSet.setVisibility(groupSuperiorHolder.ivUserRightHead.getId(), View.GONE);

                    ImageUtil.loadUserImgByIdWithCache(groupSuperiorHolder.ivUserLeftHead, chatContentBean.getSendUser(), true);

                    superiorSet.connect(groupSuperiorHolder.layoutBlock.getId(), ConstraintSet.TOP, groupSuperiorHolder.ivUserLeftHead.getId(), ConstraintSet.TOP);
                    superiorSet.connect(groupSuperiorHolder.layoutBlock.getId(), ConstraintSet.LEFT, groupSuperiorHolder.ivUserLeftHead.getId(), ConstraintSet.RIGHT, ConvertUtils.dp2px(16));
                }

                superiorSet.applyTo(groupSuperiorHolder.layout);

                // The content is a JSON relationship-request payload shared by both parties.
                // groupType and msgType below decide which panels and states appear.
                ChatGroupSuperiorBean chatGroupSuperiorBean = GsonUtils.fromJson(chatContentBean.getContent(), ChatGroupSuperiorBean.class);

                // With no payload, the method returns after layout only. Content text, status and
                // the confirm/refuse handlers are not set for this bind.
                if (chatGroupSuperiorBean == null) return;

                // Hidden first, so that only the msgType 2 and 3 branches below make the status
                // label visible.
                groupSuperiorHolder.tvHandleStatus.setVisibility(View.GONE);
                // 内容
                if (chatContentBean.isSendUser()) {
                    // The sender sees the outgoing text. hideOrShowButton gets true here and false
                    // on the receiving side, and the groupType branches below may pass true again.
                    groupSuperiorHolder.tvContent.setText(DataUtils.checkString(chatGroupSuperiorBean.getSendMsg()));
                    groupSuperiorHolder.hideOrShowButton(true);
                } else {
                    // The receiver sees the incoming text plus a description line. tvDesc is set
                    // only on this side.
                    groupSuperiorHolder.tvContent.setText(DataUtils.checkString(chatGroupSuperiorBean.getReceiveMsg()));
                    groupSuperiorHolder.tvDesc.setText(DataUtils.checkString(chatGroupSuperiorBean.getReceiveDescMsg()));
                    groupSuperiorHolder.hideOrShowButton(false);
                }

                //发起方和加入方界面代处理均相同，处理方一致
                if (chatGroupSuperiorBean.getGroupType() == 0) {
                    // groupType 0 never shows the merge panel. For msgType 1 to 3,
                    // hideOrShowButton(true) replaces the receiver's false from above.
                    groupSuperiorHolder.groupMerge.setVisibility(View.GONE);
                    // msgType 1 only calls hideOrShowButton(true). msgType 2 also shows the status
                    // label with setHandleStatusText(false), and msgType 3 shows it with true. Any
                    // other msgType leaves the content-based button state unchanged.
                    if (chatGroupSuperiorBean.getMsgType() == 1) {
                        groupSuperiorHolder.hideOrShowButton(true);
                    } else if (chatGroupSuperiorBean.getMsgType() == 2) {
                        groupSuperiorHolder.hideOrShowButton(true);
                        groupSuperiorHolder.tvHandleStatus.setVisibility(View.VISIBLE);
                        groupSuperiorHolder.setHandleStatusText(false);
                    } else if (chatGroupSuperiorBean.getMsgType() == 3) {
                        groupSuperiorHolder.hideOrShowButton(true);
                        groupSuperiorHolder.tvHandleStatus.setVisibility(View.VISIBLE);
                        groupSuperiorHolder.setHandleStatusText(true);
                    }
                }
                //上下级关系中 发起方的待处理
                else if (chatGroupSuperiorBean.getGroupType() == 2) {
                    // groupType 2 follows exactly the same msgType rules as groupType 0.
                    groupSuperiorHolder.groupMerge.setVisibility(View.GONE);
                    if (chatGroupSuperiorBean.getMsgType() == 1) {
                        groupSuperiorHolder.hideOrShowButton(true);
                    } else if (chatGroupSuperiorBean.getMsgType() == 2) {
                        groupSuperiorHolder.hideOrShowButton(true);
                        groupSuperiorHolder.tvHandleStatus.setVisibility(View.VISIBLE);
                        groupSuperiorHolder.setHandleStatusText(false);
                    } else if (chatGroupSuperiorBean.getMsgType() == 3) {
                        groupSuperiorHolder.hideOrShowButton(true);
                        groupSuperiorHolder.tvHandleStatus.setVisibility(View.VISIBLE);
                        groupSuperiorHolder.setHandleStatusText(true);
                    }
                }
                //上下级关系中 发起方的待处，月历合并
                else if (chatGroupSuperiorBean.getGroupType() == 3) {
                    // For groupType 3, msgType 1 keeps the merge panel hidden. Every other msgType
                    // shows the panel, and only 2 and 3 also set the status label.
                    if (chatGroupSuperiorBean.getMsgType() == 1) {
                        groupSuperiorHolder.groupMerge.setVisibility(View.GONE);
                        groupSuperiorHolder.hideOrShowButton(true);
                    } else {
                        if (chatGroupSuperiorBean.getMsgType() == 2) {
                            groupSuperiorHolder.hideOrShowButton(true);
                            groupSuperiorHolder.tvHandleStatus.setVisibility(View.VISIBLE);
                            groupSuperiorHolder.setHandleStatusText(false);
                        } else if (chatGroupSuperiorBean.getMsgType() == 3) {
                            groupSuperiorHolder.hideOrShowButton(true);
                            groupSuperiorHolder.tvHandleStatus.setVisibility(View.VISIBLE);
                            groupSuperiorHolder.setHandleStatusText(true);
                        }

                        // The merge panel shows both parties: the sender as host and the receiver
                        // as invitee, each with avatar, label, name and the same product summary.
                        groupSuperiorHolder.groupMerge.setVisibility(View.VISIBLE);
                        // The host's avatar is keyed by the numeric sender id turned into a
                        // string, and that id is looked up together with the sender's display
                        // name.
                        ImageUtil.loadUserHead(groupSuperiorHolder.ivUserHeadHost, String.valueOf(chatGroupSuperiorBean.getSendUserId()), groupSuperiorHolder.tvLabelNameHost, chatGroupSuperiorBean.getSendUserName());
                        ImageUtil.loadUserHead(groupSuperiorHolder.ivUserHeadInvite, String.valueOf(chatGroupSuperiorBean.getReceiveUserId()), groupSuperiorHolder.tvLabelNameInvite, chatGroupSuperiorBean.getReceiveUserName());

                        groupSuperiorHolder.tvUserNameHost.setText(chatGroupSuperiorBean.getSendUserName());
                        groupSuperiorHolder.tvUserNameInvite.setText(chatGroupSuperiorBean.getReceiveUserName());

                        //维度处理
                        StringBuilder builderProduct = new StringBuilder();
                        // Joins product names with commas and no spaces. For example, names "A",
                        // "B", "C" give "A,B,C". A separator is added only once the builder is
                        // non-empty, so a list with one name gives just that name, and a null list
                        // gives an empty string.
                        if (chatGroupSuperiorBean.getProductList() != null) {
                            for (int i = 0, len = chatGroupSuperiorBean.getProductList().size(); i < len; i++) {
                                if (!TextUtils.isEmpty(builderProduct)) {
                                    builderProduct.append(",");
                                }
                                builderProduct.append(chatGroupSuperiorBean.getProductList().get(i).getName());
                            }
                        }

                        // The same joined string goes to both sides of the merge panel.
                        groupSuperiorHolder.tvProductNameHost.setText(builderProduct);
                        groupSuperiorHolder.tvProductNameInvite.setText(builderProduct);
                    }
                }

                // Confirm sends the decision code 1 to the presenter. Refuse below sends 2. Both
                // also pass the message id, the message time, the payload's id and its groupType.
                groupSuperiorHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mGroupPresenter != null) {
                            mGroupPresenter.setRequestHistory(chatContentBean.getId(), chatContentBean.getMessageTime(), chatGroupSuperiorBean.getId(), 1, chatGroupSuperiorBean.getGroupType());
                        }
                    }
                });

                groupSuperiorHolder.tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mGroupPresenter != null) {
                            // Same request as confirm, but with decision code 2. Nothing happens
                            // unless setGroupPresenter was called.
                            mGroupPresenter.setRequestHistory(chatContentBean.getId(), chatContentBean.getMessageTime(), chatGroupSuperiorBean.getId(), 2, chatGroupSuperiorBean.getGroupType());
                        }
                    }
                });

                break;

            case TYPE_CONTRAST:
                ContrastViewHolder contrastViewHolder = (ContrastViewHolder) holder;
                setTime(contrastViewHolder.timeTv, realPosition);

                // A one-off Gson with DoubleDefault0Adapter registered for both boxed Double and
                // primitive double, so numeric fields of either kind go through that adapter. If
                // the result is null, the row is left untouched.
                final ShareContrastBean contrastBean = new GsonBuilder().registerTypeAdapter(Double.class, new DoubleDefault0Adapter()).registerTypeAdapter(double.class, new DoubleDefault0Adapter()).create().fromJson(chatContentBean.getContent(), ShareContrastBean.class);
                if (contrastBean != null) {
                    if (chatContentBean.isSendUser()) {
                        // 右边是自己
                        contrastViewHolder.leftLayout.setVisibility(View.GONE);
                        contrastViewHolder.rightLayout.setVisibility(View.VISIBLE);

                        // 右上人名、时间
                        contrastViewHolder.rightPersonTimeTv.setText("日计划" +
                                (StringUtils.isEmpty(contrastBean.getUserName()) ? "" : "·" + contrastBean.getUserName()) +
                                (contrastBean.getPlanDate() == null ? "" : "·" + TimeUtils.long2String(contrastBean.getPlanDate(), TimeUtils.DATE_FORMAT_DATE_MM_DD))
                        );

                        // 右下表格
                        LinearLayoutManager rightManager = new LinearLayoutManager(mContext);
                        // Each bind creates a fresh vertical layout manager and adapter for the
                        // nested table, so a recycled holder never shows the previous plan's rows.
                        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
                        contrastViewHolder.rightRecyclerView.setLayoutManager(rightManager);
                        List<ContrastDetailBean.ContrastHourBean> data = null;
                        // Lists with more than two entries are cut to their first two, and an
                        // empty ContrastHourBean is appended as a third row. For example, 5
                        // entries show as 3 rows. Lists of two or fewer are shown whole.
                        if (contrastBean.getItemList() != null && contrastBean.getItemList().size() > 2) {
                            data = contrastBean.getItemList().subList(0, 2);
                            data.add(new ContrastDetailBean.ContrastHourBean());
                        } else {
                            data = contrastBean.getItemList();
                        }
                        // A null item list becomes an empty list, so the nested adapter always
                        // gets a non-null list.
                        contrastViewHolder.rightRecyclerView.setAdapter(new ChatContrastAdapter(
                                data == null ? new ArrayList<>() : data
                        ));

                        // 合同
                        contrastViewHolder.rightContractTv.setText(StringUtils.isTrimEmpty(contrastBean.getContractName()) ? "" : contrastBean.getContractName());

                        // 右上头像
                        ImageUtil.loadUserImgByIdWithCache(contrastViewHolder.rightUserImg, LocalData.getInstance().getUser().getUserid() + "", true);
                    } else {
                        // 左边是他人
                        contrastViewHolder.leftLayout.setVisibility(View.VISIBLE);
                        contrastViewHolder.rightLayout.setVisibility(View.GONE);

                        // 左上合同
                        contrastViewHolder.leftContractTv.setText(StringUtils.isTrimEmpty(contrastBean.getContractName()) ? "" : contrastBean.getContractName());

                        // 左上人名、时间
                        contrastViewHolder.leftPersonTimeTv.setText("日计划" +
                                (StringUtils.isEmpty(contrastBean.getUserName()) ? "" : "·" + contrastBean.getUserName()) +
                                (contrastBean.getPlanDate() == null ? "" : "·" + TimeUtils.long2String(contrastBean.getPlanDate(), TimeUtils.DATE_FORMAT_DATE_MM_DD)));

                        // 左下表格
                        LinearLayoutManager leftManager = new LinearLayoutManager(mContext);
                        // The incoming side repeats the outgoing table logic: fresh manager, first
                        // two rows plus a blank one when there are more than two, and an empty
                        // list for null.
                        leftManager.setOrientation(LinearLayoutManager.VERTICAL);
                        contrastViewHolder.leftRecyclerView.setLayoutManager(leftManager);
                        List<ContrastDetailBean.ContrastHourBean> data = null;
                        if (contrastBean.getItemList() != null && contrastBean.getItemList().size() > 2) {
                            data = contrastBean.getItemList().subList(0, 2);
                            data.add(new ContrastDetailBean.ContrastHourBean());
                        } else {
                            data = contrastBean.getItemList();
                        }
                        contrastViewHolder.leftRecyclerView.setAdapter(new ChatContrastAdapter(
                                data == null ? new ArrayList<>() : data
                        ));

                        // 左上头像
                        if (((ChatDetailFormalActivity) mContext).isGroupChat()) {
                            // Group chats show the sender's avatar and name from the message's
                            // user object. One-to-one chats use the activity's peer id and hide
                            // the name.
                            ImageUtil.loadUserImgByIdWithCache(contrastViewHolder.leftUserImg, chatContentBean.getUser().getId(), true);

                            contrastViewHolder.leftUserNameTv.setVisibility(View.VISIBLE);
                            contrastViewHolder.leftUserNameTv.setText(StringUtils.isTrimEmpty(chatContentBean.getUser().getUserName()) ? "" : chatContentBean.getUser().getUserName());
                        } else {
                            ImageUtil.loadUserImgByIdWithCache(contrastViewHolder.leftUserImg, ((ChatDetailFormalActivity) mContext).getChatUserId(), true);

                            contrastViewHolder.leftUserNameTv.setVisibility(View.GONE);
                        }
                    }

                    // Tapping either card opens the summary screen with the plan's id under
                    // "contrastId".
                    contrastViewHolder.leftContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("contrastId", contrastBean.getContrastId());
                            SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
                        }
                    });
                    // The nested table would otherwise take touches meant for the card. On
                    // ACTION_UP the card's click is fired, so tapping the table also opens the
                    // summary. Returning false lets the table keep handling the touch itself.
                    contrastViewHolder.leftRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                contrastViewHolder.leftContentLayout.performClick();
                            }
                            return false;
                        }
                    });
                    contrastViewHolder.rightContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("contrastId", contrastBean.getContrastId());
                            SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
                        }
                    });
                    // Right-side counterpart of the table touch forwarding above.
                    contrastViewHolder.rightRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                contrastViewHolder.rightContentLayout.performClick();
                            }
                            return false;
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Every message in mData is one row, with no headers or footers, so adapter position and
        // list index are the same.
        return mData.size();
    }

    /**
     * The row's timestamp depends on the message before it. A change to that earlier message only
     * shows here once this row is bound again.
     */
    private void setTime(TextView view, int position) { // 与上一条大于5分钟显示，第一条必显示，无时间不显示
        ChatItemBean.ChatContentBean now = mData.get(position);
        // The first row always shows its label. If that message has no time, the label is visible
        // but empty.
        if (position == 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(now.getMessageTime() != null ? TimeUtils.dealChatDate(now.getMessageTime()) : "");
        } else {
            // Later rows compare against the previous message. The label shows only when both
            // times are present.
            ChatItemBean.ChatContentBean last = mData.get(position - 1);
            if (now.getMessageTime() != null && last.getMessageTime() != null) {
                // Shown only when TimeUtils.getTwoTimeDifferMin(last, now) returns more than 5.
                // For example, 6 shows the label, and exactly 5 hides it.
                if (TimeUtils.getTwoTimeDifferMin(last.getMessageTime(), now.getMessageTime()) > 5) {
                    view.setVisibility(View.VISIBLE);
                    view.setText(now.getMessageTime() != null ? TimeUtils.dealChatDate(now.getMessageTime()) : "");
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                // If either message has no time, the label is hidden, even though the current
                // message might have a time of its own.
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the full-screen preview with every photo in the conversation, starting at the tapped
     * one.
     */
    private void setPhotoClick(ChatItemBean.ChatContentBean chatContentBean) {
        ArrayList<String> imageList = new ArrayList<>();
        int selectPosition = 0;
        // Collects URLs in list order, one for each photo message, built the same way as in the
        // photo bubble binding. For example, photos at positions 3, 7 and 12 become preview
        // entries 0, 1 and 2.
        for (int i = 0; i < mData.size(); i++) {
            if (TYPE_PHOTO == mData.get(i).getMessageType()) {
                imageList.add(ImageUtil.generateNetImgUrlNoTimestamp(GlobalConstants.FILE_SERVICE_ID, mData.get(i).getContent()));
            }
        }
        for (int j = 0; j < imageList.size(); j++) {
            // Finds the entry whose file id, as returned by getFileIdByNetImgUrl, equals the
            // tapped message's content. In the example above, tapping the photo at position 7
            // selects entry 1. If the same file appears twice, the first match wins, and if
            // nothing matches the preview starts at entry 0.
            if (ImageUtil.getFileIdByNetImgUrl(imageList.get(j)).equals(chatContentBean.getContent())) {
                selectPosition = j;
                break;
            }
        }
        // Passes the host activity's RecyclerView along with the URL list and the start index.
        ImagePreViewUtils.GoPreView((ChatDetailFormalActivity)mContext, imageList, selectPosition, ((ChatDetailFormalActivity) mContext).getRecyclerView());
    }

    /**
     * Starts the video player screen with the given string under "fileId". Building a URL is left
     * to the player screen.
     */
    private void playVideo(String picPath) {
        Bundle bundle = new Bundle();
        bundle.putString("fileId", picPath);
        SysUtils.startActivity((Activity) mContext, VideoPlayActivity.class, bundle);
    }

    /**
     * Downloads the clip, then plays it through the shared VoiceHelper while animating the tapped
     * icon. The icon's background must be an AnimationDrawable, because it is cast directly.
     */
    private void playAudio(ImageView imageView, String content) {
        // Another clip is already playing, so the tap is ignored. Playback never overlaps through
        // this adapter.
        if (isPlayAudioNow) {
            return;
        }

        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // Each tap downloads into the audio cache folder under a new name made from the current
        // time in milliseconds, so repeated taps write separate files rather than reusing one.
        FileUploadUtil.downloadFile(
                (Activity) mContext,
                ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, content),
                FileUtil.APP_CACHE_AUDIO,
                "sound" + System.currentTimeMillis() + ".mp3",
                new FileUploadUtil.DownloadProgressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // Playback starts only after the download succeeds. The status callbacks
                        // control the shared flag and the icon animation.
                        voiceHelper.play(file.getAbsolutePath(), new VoiceHelper.StatusListener() {
                            @Override
                            public void onStarting() {
                                // The flag is set only once playback actually starts, together
                                // with the icon animation.
                                isPlayAudioNow = true;
                                animationDrawable.start();
                            }

                            @Override
                            public void onPlaying() {

                            }

                            @Override
                            public void onEnding() {
                                isPlayAudioNow = false;
                                // 释放资源
                                animationDrawable.selectDrawable(0);
                                // Jumping back to frame 0 before stopping leaves the icon in its
                                // resting frame rather than on whichever frame was showing when
                                // the clip ended.
                                animationDrawable.stop();
                            }
                        });
                    }
                });
    }

    /**
     * 假设10s属于一个正常的聊天发语音时常，语音占据200dp(动画效果200dp为最长，50dp刚刚够一个动画图标加若干时间
     * 当时间小于10s 50~200dp
     * 当时间大于10s 都是200dp
     *
     * @param relativeLayout
     */
    private void setSoundLayoutWidthByTime(RelativeLayout relativeLayout, int time) {
        // All three bounds (the 200dp maximum, the 50dp minimum and the 200dp clamp) are converted
        // to pixels first, so the result is a pixel width.
        int defaultLongerDp = ConvertUtils.dp2px(200);
        // The width scales linearly, with 10 seconds mapping to the maximum. At 2px per dp, 4
        // seconds gives 0.4 × 400 = 160px, 1 second gives 40px and is raised to the 100px minimum,
        // and 15 seconds gives 600px and is capped at 400px. A time of 0 or less also ends at the
        // minimum.
        int desDp = (int) (time / 10.0 * defaultLongerDp);
        if (desDp < ConvertUtils.dp2px(50)) {
            desDp = ConvertUtils.dp2px(50);
        } else if (desDp > ConvertUtils.dp2px(200)) {
            desDp = ConvertUtils.dp2px(200);
        }
        // The new width is written into the existing layout params object. The next layout pass of
        // the bound row uses it.
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = desDp;
    }
}
