/*
 * Android service that keeps one chat WebSocket connection alive, posts each received and each
 * successfully sent frame to EventBus, and may show a notification for incoming messages.
 * onStartCommand creates the client on the first start, starts a 20-second heartbeat on a
 * main-thread Handler, promotes the service to the foreground and holds a partial wake lock. Each
 * heartbeat rebuilds the client when the field is null; otherwise it hands a reconnect check to
 * the app's shared executor, which blocks until the socket comes back. On every open the client
 * checks the server host name, sends an init frame and then flushes any message queued in
 * needSendMsg. Bound components reach the instance through the binder, and the client field is
 * read and replaced from the main thread, executor threads and the socket's own thread.
 */
package com.galtevel.okrmanagement.mvp.ui.im.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.ChatItemBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.broadcast.NotificationClickReceiver;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.galtevel.okrmanagement.app.GlobalConfiguration;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 聊天
 */
public class ChatWebSocketClientService extends Service {
    /**
     * Null until initSocketClient runs and again after closeConnect. The heartbeat treats null as
     * the signal to build a new connection, while sendMsg and reconnectWs do nothing.
     */
    public ChatWebSocketClient client;
    private ChatWebSocketClientService.ChatWebSocketClientBinder mBinder = new ChatWebSocketClientService.ChatWebSocketClientBinder();

    // 消息类型
    public static final String MSG_TYPE_SEND = "send";
    /**
     * These are the tags stored as the chat message type of each posted event. They let
     * subscribers tell frames this service sent from frames the server pushed.
     */
    public static final String MSG_TYPE_RECEIVE = "receive";

    /**
     * Holds the message queued by reconnectWsAndSendMsg. The open callback sends it and clears it,
     * so only one pending message is kept, and a newer call overwrites one that was not yet sent.
     */
    public String needSendMsg;

    private NotificationManager notificationManager;
    /**
     * Counter for per-conversation notification ids. It is pre-incremented, so the first
     * conversation gets 10001 and the next gets 10002, well apart from the foreground id 1.
     */
    private volatile int notificationId = 10000;
    /**
     * Set by sendNotification(String) and read by the three-argument overload it calls next. The
     * two must keep that order on one thread.
     */
    private volatile int currentUserNotificationId;
    /**
     * Bumped before each chat notification so every PendingIntent has its own request code. With
     * FLAG_UPDATE_CURRENT, a shared code would make older notifications open with the newest
     * extras.
     */
    private volatile int sendNotificationRequestCode = 10000;
    /**
     * Maps a sender id (private chat) or a group id to its notification id. Repeated messages from
     * one conversation then replace a single notification instead of stacking.
     */
    public Map<String, Integer> notificationMap = new HashMap<>();
    private PowerManager.WakeLock wakeLock;
    /**
     * Set in onDestroy and checked by the reconnect tasks, so a blocking connect that returns
     * after the service stopped does not restart the heartbeat.
     */
    private volatile boolean destroyed;

    /**
     * Creates the partial wake lock lazily and acquires it only when it is not already held, so
     * repeated start commands keep a single hold. The hold keeps the CPU running for the socket
     * and the heartbeat while the screen is off.
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Okr:ChatService");
        }
        if (null != wakeLock && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /**
     * Drops the reference after releasing it, so a later acquireWakeLock builds a fresh lock. The
     * method is public, so a bound component can call it while the service keeps running.
     */
    public void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands reuse the existing client instead of opening a second socket.
        if (null == client) {
            initSocketClient();
        }
        // Removing any pending heartbeat first keeps a single heartbeat chain, however many times
        // the service is started.
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        silentForegroundNotification();
        acquireWakeLock();
        // START_STICKY asks the system to recreate the service after it is killed. The system then
        // calls this method again with a null intent, which is never read here.
        return START_STICKY;
    }

    //----------------------------- 开启前台静默通知 -----------------------------
    private int foregroundNotificationId = 0x01;

    /**
     * Builds the ongoing notification and passes it to startForeground so the service can keep
     * running in the background. On API 26 and later, a channel with IMPORTANCE_NONE is registered
     * first so the notification stays silent; older versions use the plain builder. Tapping it
     * sends a broadcast to NotificationClickReceiver rather than opening an activity.
     */
    private void silentForegroundNotification() {
        String ticker = getString(R.string.app_name);
        String title = getString(R.string.app_name);
        String text = getString(R.string.app_name) + "正在运行...";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 安卓8.0必须要设置渠道
            String channelId = "Chat";
            String channelName = "聊天服务";
            // Registering a channel whose id already exists does not create a duplicate, so
            // running this on every start command is harmless.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
            channel.enableLights(false);//设置提示灯
            channel.enableVibration(false);//设置震动
            channel.setShowBadge(false);//不显示角标
            NotificationManager manager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle(title);//设置通知栏标题
            builder.setContentText(text); //设置通知栏显示内容
            builder.setDefaults(Notification.DEFAULT_ALL);//设置通知提醒方式
            builder.setAutoCancel(true); //设置点击后取消Notification
            builder.setShowWhen(true);//设置通知时间
            builder.setSmallIcon(R.mipmap.logo); //设置小图标
            Intent intent = new Intent(this, NotificationClickReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT means every start reuses and updates the
            // same broadcast PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            Notification notification = builder.build();
            notificationManager.notify(foregroundNotificationId, notification);
            startForeground(foregroundNotificationId, notification);
        } else {
            Intent intent = new Intent(this, NotificationClickReceiver.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.logo)
                    .setTicker(ticker)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo))
                    .setContentTitle(title)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                    .setAutoCancel(true)//设置点击后取消Notification
                    .setContentIntent(pi)
                    .build();
            notificationManager.notify(foregroundNotificationId, notification);
            startForeground(foregroundNotificationId, notification);
        }
    }

    @Override
    public void onDestroy() {
        Log.e("ChatWebSocketClient", "websocket连接断开");
        stopForeground(true);
        // The flag is set and the heartbeat removed before the socket closes. A reconnect task
        // still running on the executor then sees the flag and does not post a new heartbeat.
        destroyed = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        // Blocks until the close handshake ends and always leaves the client field null.
        closeConnect();
        releaseWakeLock();
        super.onDestroy();
    }

    /**
     * Replaces the client field with a subclass whose callbacks relay traffic, then starts
     * connecting off the main thread. Any old client is not closed here, and every caller invokes
     * this only after finding the field null.
     */
    private void initSocketClient() {
        URI uri = URI.create(GlobalConfiguration.redirect("wss://chat-server.example:16443/imSocket"));
        client = new ChatWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                // Each frame is posted to EventBus as received before any notification is
                // considered.
                Log.e("ChatWebSocketClient", client + "|" + "收到的消息：" + message);
                sendChatMsgToActivity(MSG_TYPE_RECEIVE, message);
                checkLockAndShowNotification(message);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("ChatWebSocketClient", "websocket连接成功");
                // Verify closes the socket when the host name does not match. The isOpen check
                // then keeps the init frame and any queued message off that connection.
                verify();
                if (!isOpen()) {
                    return;
                }
                // 登录后去初始化
                sendInitMsg();

                // 发送消息
                if (!StringUtils.isTrimEmpty(needSendMsg)) {
                    sendMsg(needSendMsg);
                    // Clearing the field after sending means a later reopen does not send the same
                    // message again.
                    needSendMsg = null;
                }
            }
        };
        connect();
    }

    /**
     * Builds a type-1 envelope wrapping message type 0, empty content, and the current user's id
     * with a constructor argument of 1, then serializes it with GsonUtils. Type 0 is also one of
     * the types sendNotification skips, so a frame of this shape never produces a notification.
     */
    private void sendInitMsg() {
        // 发送
        ChatItemBean.ChatContentBean chatObject = new ChatItemBean.ChatContentBean();
        chatObject.setContent("");
        chatObject.setMessageType(0);
        ChatItemBean.ChatUserBean chatUserBean = new ChatItemBean.ChatUserBean(LocalData.getInstance().getUser().getUserid() + "", 1);
        chatObject.setUser(chatUserBean);
        ChatItemBean chatItemBean = new ChatItemBean();
        chatItemBean.setData(chatObject);
        chatItemBean.setType(1);
        String json = GsonUtils.toJson(chatItemBean);

        sendMsg(json);
    }

    /**
     * 连接websocket
     */
    private synchronized void connect() {
        if (client == null) {
            return;
        }

        ExecutorService executorService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                    verify();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 校验服务器证书的主机名
     */
    private void verify(){
        try {
            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
            SSLSession s = ((SSLSocket) client.getSocket()).getSession();
            if (!hv.verify("chat-server.example", s)) {
                throw new SSLHandshakeException("Expected " + "websocket.org"
                        + ", found " + s.getPeerPrincipal());
            }
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            // 主机名不匹配时断开连接
            ChatWebSocketClient current = client;
            if (current != null) {
                current.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        if (null != client) {
            Log.e("ChatWebSocketClient", "发送的消息：" + msg);
            try {
                client.send(msg);
                sendChatMsgToActivity(MSG_TYPE_SEND, msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the raw JSON in a CommonEvent with event code 28 and the send or receive tag. The
     * event may be posted from the socket thread, an executor thread or the main thread, and
     * EventBus hands it to each subscriber according to that subscriber's thread mode.
     */
    private void sendChatMsgToActivity(String msgType, String msg) {
        CommonEvent eventObj = new CommonEvent<>();
        eventObj.setEventCode(28);
        eventObj.setEventString(msg);
        eventObj.setChatMsgType(msgType);
        EventBus.getDefault().post(eventObj);
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.closeBlocking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }


    //-------------------------------------websocket心跳检测------------------------------------------------
    private static final long HEART_BEAT_RATE = 20 * 1000;//每隔20秒进行一次对长连接的心跳检测
    /**
     * Built when the service is constructed on the main thread, so heartbeat runs happen there.
     * The reconnect tasks post to it from executor threads.
     */
    private Handler mHandler = new Handler();
    /**
     * Each run either rebuilds a null client or hands a reconnect check to the executor, then
     * schedules itself 20 seconds later. When the task actually reconnects, it removes that
     * pending run and posts a new one after the blocking call, so only one chain remains. An
     * exception from initSocketClient skips the postDelayed and ends the chain until the next
     * start command.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (client != null) {
                    reconnectWs();
                } else {
                    //如果client已为空，重新初始化连接
                    initSocketClient();
                }
                //每隔一定的时间，对长连接进行一次心跳检测
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * When the keyguard is up and the screen is off, acquires a screen wake lock with
     * ACQUIRE_CAUSES_WAKEUP to turn the display on, then releases it at once. In both branches the
     * message goes to sendNotification, which decides whether to show it.
     */
    private void checkLockAndShowNotification(String message) {
        //管理锁屏的一个服务
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (km.isKeyguardLocked()) {//锁屏了
            //获取电源管理器对象
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (!pm.isScreenOn()) {
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                wl.acquire();//点亮屏幕
                wl.release();//任务结束后释放
            }
            sendNotification(message);
        } else {
            sendNotification(message);
        }
    }

    /**
     * Bound components get this service instance through the binder and call sendMsg or
     * reconnectWsAndSendMsg on it directly.
     */
    public class ChatWebSocketClientBinder extends Binder {
        public ChatWebSocketClientService getService() {
            return ChatWebSocketClientService.this;
        }
    }

    /**
     * Parses the frame as ChatContentBean and decides whether and how to notify. A frame with a
     * receiving user and a blank group id counts as a private chat keyed by sender id; any other
     * frame is keyed by group id. For example, the first private message from sender u7 maps u7 to
     * 10001, and later messages from u7 reuse 10001 and replace that notification.
     */
    private void sendNotification(String message) {
        ChatItemBean.ChatContentBean chatContentBean = GsonUtils.fromJson(message, ChatItemBean.ChatContentBean.class);
        Bundle bundle = null;
        String title = null;
        String text = null;

        // A group chat screen suppresses only group frames (no receiver, non-blank group id) for
        // its own group. A private chat screen suppresses only private frames whose sender is the
        // user it shows.
        if (ActivityUtils.getTopActivity() instanceof ChatDetailFormalActivity) {
            ChatDetailFormalActivity chatDetailFormalActivity = (ChatDetailFormalActivity) ActivityUtils.getTopActivity();
            if(chatDetailFormalActivity.isGroupChat()){
                if(chatContentBean.getReviceUser() == null && !StringUtils.isTrimEmpty(chatContentBean.getGroupId())){
                    if(chatDetailFormalActivity.getGroupId().equals(chatContentBean.getGroupId())){
                        // activity打开
                        return;
                    }
                }
            }else{
                if(chatContentBean.getReviceUser() != null && StringUtils.isTrimEmpty(chatContentBean.getGroupId())){
                    if(chatDetailFormalActivity.getChatUserId().equals(chatContentBean.getUser().getId())){
                        // activity打开
                        return;
                    }
                }
            }
        }
        // Types 0 and -2 never notify, and type 0 is the type sendInitMsg uses.
        if (chatContentBean.getMessageType() == 0 || chatContentBean.getMessageType() == -2) {
            return;
        }
        bundle = new Bundle();
        if (chatContentBean.getReviceUser() != null && StringUtils.isTrimEmpty(chatContentBean.getGroupId())) {
            // Checking containsKey before put keeps a conversation's first id, and notificationId
            // grows only when a new key appears.
            if (!notificationMap.containsKey(chatContentBean.getUser().getId()))
                notificationMap.put(chatContentBean.getUser().getId(), ++notificationId);
            currentUserNotificationId = notificationMap.get(chatContentBean.getUser().getId());
            bundle.putString("userId", chatContentBean.getUser().getId());
            title = "个人消息";
        } else {
            if (!notificationMap.containsKey(chatContentBean.getGroupId())){
                notificationMap.put(chatContentBean.getGroupId(), ++notificationId);
            }
            currentUserNotificationId = notificationMap.get(chatContentBean.getGroupId());
            bundle.putString("groupId", chatContentBean.getGroupId());
            title = "群消息";
        }
        // Types -1 and 1 show the text content, types 2, 3, 4, 6 and 7 show a bracketed
        // placeholder, and any other type shows empty text.
        if(chatContentBean.getMessageType() == -1 || chatContentBean.getMessageType() == 1 ){
            text = chatContentBean.getContent();
        }else if(chatContentBean.getMessageType() == 2){
            text = "[图片]";
        }else if(chatContentBean.getMessageType() == 3){
            text = "[视频]";
        }else if(chatContentBean.getMessageType() == 4){
            text = "[语音]";
        }else if(chatContentBean.getMessageType() == 6){
            text = "[项目]";
        }else if(chatContentBean.getMessageType() == 7){
            text = "[日计划]";
        }else{
            text = "";
        }
            // The bundle, holding userId or groupId, is attached under the extra key "b" for the
            // activity this notification opens.
            Intent intent = new Intent();
            intent.setClass(this, ChatDetailFormalActivity.class);
            intent.putExtra("b", bundle);
            sendNotification(title, text, intent);
    }

    private boolean judgeHaveConversation(int type, String objectId) {
        List<ConversationBean> conversationBeans = LocalData.getInstance().getConversationList();
        for (ConversationBean conversationBean : conversationBeans) {
            if (type == conversationBean.getObjType() && objectId.equals(conversationBean.getObjectId())) {
                break;
            }
        }
        return true;
    }

    /**
     * Posts the chat notification under currentUserNotificationId, so a new message in a
     * conversation replaces that conversation's previous notification. The request code is
     * incremented first to keep each tap intent distinct. On API 26 and later, a low-importance
     * channel is registered before posting; older versions add FLAG_ACTIVITY_CLEAR_TOP to the
     * intent instead.
     */
    private void sendNotification(String title, String text, Intent intent) {
        sendNotificationRequestCode++;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 安卓8.0必须要设置渠道
            String channelId = "WebSocket";
            String channelName = "推送服务";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);//设置提示灯
            channel.enableVibration(false);//设置震动
            channel.setShowBadge(false);//不显示角标
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            // 显示通知栏
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle(title);//设置通知栏标题
            builder.setContentText(text); //设置通知栏显示内容
            builder.setDefaults(Notification.DEFAULT_ALL);//设置通知提醒方式
            builder.setAutoCancel(true); //设置点击后取消Notification
            builder.setShowWhen(true);//设置通知时间
            builder.setWhen(System.currentTimeMillis());
            builder.setDefaults(Notification.DEFAULT_ALL);//灯光、震动、声音
            builder.setSmallIcon(R.mipmap.logo); //设置小图标
            PendingIntent pendingIntent = PendingIntent.getActivity(this, sendNotificationRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);//点击后的意图
            NotificationManagerCompat compat = NotificationManagerCompat.from(this);
            compat.notify(currentUserNotificationId, builder.build());//显示在通知栏上
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pi = PendingIntent.getActivity(this, sendNotificationRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.logo)
                    .setTicker(title)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo))
                    .setContentTitle(title)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                    .setDefaults(Notification.DEFAULT_ALL)//灯光、震动、声音
                    .setAutoCancel(true)//设置点击后取消Notification
                    .setContentIntent(pi)//设置要通知的Intent
                    .build();
            notificationManager.notify(currentUserNotificationId, notification);
        }
    }

    //---------------------------------------断线重连-------------------------------------------------

    /**
     * 开启重连
     */
    public synchronized void reconnectWs() {
        if (null == client) {
            return;
        }

        ExecutorService executorService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Synchronized covers only the submission. The task runs later and reads the
                    // field again, so the null check is repeated here.
                    if (client != null && !client.isOpen()) {
                        Log.e("ChatWebSocketClient", "连接断开，开启重连");
                        if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                            try {
                                Log.e("ChatWebSocketClient", "正在重连...");
                                mHandler.removeCallbacks(heartBeatRunnable);
                                client.connectBlocking();
                                if (!destroyed) {
                                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                                }
                            } catch (IllegalStateException e) {
                                if (!destroyed) {
                                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                                }
                            }
                        } else if (client.getReadyState().equals(ReadyState.CLOSING)
                                || client.getReadyState().equals(ReadyState.CLOSED)) {
                            Log.e("ChatWebSocketClient", "正在重连...");
                            mHandler.removeCallbacks(heartBeatRunnable);
                            try {
                                client.reconnectBlocking();
                            } catch(Exception e){
                                e.printStackTrace();
                            }
                            if (!destroyed) {
                                mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Queues msg in needSendMsg and makes sure a connection attempt is under way; the onOpen
     * callback sends the message, not this method. If the socket is already open, the task does
     * nothing, and the message stays queued until the next open.
     */
    public synchronized void reconnectWsAndSendMsg(String msg) {
        if (null == client) {
            initSocketClient();
        }
        needSendMsg = msg;
        ExecutorService executorService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (client != null && !client.isOpen()) {
                        Log.e("ChatWebSocketClient", "连接断开，开启重连");
                        if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                            try {
                                Log.e("ChatWebSocketClient", "正在重连...");
                                mHandler.removeCallbacks(heartBeatRunnable);
                                client.connectBlocking();
                                mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                            } catch (IllegalStateException e) {
                                if (!destroyed) {
                                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                                }
                            }
                        } else if (client.getReadyState().equals(ReadyState.CLOSING)
                                || client.getReadyState().equals(ReadyState.CLOSED)) {
                            Log.e("ChatWebSocketClient", "正在重连...");
                            mHandler.removeCallbacks(heartBeatRunnable);
                            try {
                                client.reconnectBlocking();
                            } catch(Exception e){
                                e.printStackTrace();
                            }
                            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
