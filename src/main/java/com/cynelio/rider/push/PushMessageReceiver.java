/*
 * Receives JPush callbacks and turns them into app actions. An arriving notification carries a
 * JSON extras string whose "type" field picks a branch. Depending on the branch, it plays a
 * bundled voice file through play, posts EventBus or LiveEventBus events, or shows a dialog on the
 * activity held in AppContext.pushActivity whose confirm button opens an order or leave detail.
 * Custom messages only forward the special-delivery flag, and opening any notification relaunches
 * the home or start-up screen. Registration and connection callbacks store or log state through
 * PropertiesUtil and LogUploadUtil, and play shares the static isPlaying flag with its audio
 * listener so a clip is skipped while another is sounding.
 */
package com.cynelio.rider.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.connection.NetUtil;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.ui.activity.StartUpActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.service.ServiceUtils;
import com.cynelio.rider.util.AppUtils;
import com.cynelio.rider.util.AudioUtil;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.PropertiesUtil;
import com.cynelio.rider.util.StringUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Raised by the AudioUtil listener in play when playback starts, and lowered again on its
     * terminal, finished or paused callbacks. It is volatile so the check at the top of play sees
     * writes made from the listener's thread.
     */
    private static volatile boolean isPlaying = false;


    /**
     * Copies the named asset into the app's private files directory on first use, then plays it
     * from that path through AudioUtil. It is synchronized on the class, so two arrivals cannot
     * copy the same file at once. It returns at once while isPlaying is true, so for example a
     * new-order clip that arrives while cancel_order.mp3 is sounding is dropped, not queued.
     */
    public static synchronized void play(Context context, String fileName) throws Exception {
        if(isPlaying) {
            return;
        }
        // getFileStreamPath gives a File under the app's files directory; once that copy exists,
        // later calls skip the asset read and go straight to playback.
        File f = context.getFileStreamPath(fileName);
        if (!f.exists()) {
            try (InputStream in = context.getResources().getAssets().open(fileName)) {
                byte[] buffer = new byte[in.available()];
                in.read(buffer);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(buffer);
                    out.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any copy failure the partial file is deleted, so the next call retries the
                // copy instead of finding an existing but broken file; playback is still attempted
                // with the path.
                f.delete();
            }

        }
        Log.d(TAG, "播放语音: " + f.getAbsolutePath());
        // The listener is the only writer of isPlaying: onPlaying sets it, the terminal, finished
        // and paused callbacks clear it, and progress ticks are ignored.
        AudioUtil audioUtil = new AudioUtil(context,f.getAbsolutePath(),false, new AudioUtil.Listener() {
            @Override
            public void onPlaying() {
                isPlaying = true;
            }

            @Override
            public void onTernimal() {
                isPlaying = false;
            }

            @Override
            public void onFinished() {
                isPlaying = false;
            }

            @Override
            public void onPaused() {
                isPlaying = false;
            }

            @Override
            public void onPlayProgress(int playTime) {
            }
        });
        audioUtil.play();
    }

    /**
     * 骑手被调度跟进或者转单
     */
    public static final String DISPATCH_REMARK = "DISPATCH_REMARK";

    /**
     * 骑手请假审核
     */
    public static final String LEAVE_AUDIT = "LEAVE_AUDIT";

    /**
     * 即将下班通知
     */
    public static final String ABOUT_OFF_WORK_NOTICE = "ABOUT_OFF_WORK_NOTICE";

    /**
     * 专送骑手
     */
    public static final String SPECIAL_DELIVERY_RIDER = "SPECIAL_DELIVERY_RIDER";

    /**
     * 半休等待开始提醒
     */
    public static final String ATTENDANCE_BREAK_WAIT_START = "ATTENDANCE_BREAK_WAIT_START";
    /**
     * 半休等待结束提醒
     */
    public static final String ATTENDANCE_BREAK_WAIT_END = "ATTENDANCE_BREAK_WAIT_END";
    /**
     * 半休开始
     */
    public static final String ATTENDANCE_BREAK_START = "ATTENDANCE_BREAK_START";
    /**
     * 再接单提醒
     */
    public static final String ATTENDANCE_AGAIN_START = "ATTENDANCE_AGAIN_START";
    /**
     * 换班结束
     */
    public static final String ATTENDANCE_CHANGE_END = "ATTENDANCE_CHANGE_END";

    /**
     * 消息推送
     * @param context         上下文
     * @param customMessage 推送模型
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "推送消息: ," + customMessage.toString());
        LogUploadUtil.logWrite("极光推送内容------content:" + customMessage);
        try {
            // customMessage.extra must be a JSON object string with a "type" key. getString throws
            // when that key is absent, and the catch below swallows it along with any parse error,
            // so a malformed message only prints a stack trace.
            JSONObject jsonObject = new JSONObject(customMessage.extra);
            String extraType = jsonObject.getString("type");
            // Only SPECIAL_DELIVERY_RIDER is acted on here: it posts true on the LiveEventBus
            // channel of the same name, and every other custom-message type is ignored.
            if(extraType.equals(SPECIAL_DELIVERY_RIDER)){
                LiveEventBus.get(SPECIAL_DELIVERY_RIDER).post(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Wraps the notice type with the payload's title and content into an AttendanceNotice event
     * for EventBus subscribers. If either key is missing, the JSONException is caught here and no
     * event is posted. It is used for break-wait-start, break-wait-end and change-end.
     */
    private void handleAttendanceNotice(String attendanceNotice,JSONObject jsonObject) {
        try {
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            EventBus.getDefault().post(new EventSystem.AttendanceNotice(attendanceNotice,title,content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 极光推送接口通知
     * @param context  上下文
     * @param message 推送信息
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Ignores the message content. Tapping any notification brings RiderHomeActivity forward
        // when AppUtils reports it exists, and otherwise starts again through StartUpActivity.
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        Intent intent;
        if(AppUtils.isActivityExists(context,RiderHomeActivity.class)){
            intent = new Intent(context,RiderHomeActivity.class);
        }else{
            intent = new Intent(context,StartUpActivity.class);
        }
        // Starting an activity from a context outside an activity needs NEW_TASK. CLEAR_TOP
        // removes activities above an existing instance so that instance returns to the top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 处理Action的按钮
     *
     * @param context
     * @param intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        String tag = TAG;
        Log.e(tag, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The pressed button's extra string arrives under this SDK key in the intent extras.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // A click without that extra returns early. The three known values and the fallback only
        // log which button was pressed; no other action follows.
        if (nActionExtra == null) {
            Log.d(tag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        // 具体自定义的action
        if (nActionExtra.equals("my_extra1")) {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * 收到通知回调(通知到来)
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        final String TAG = PushMessageReceiver.TAG;
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        try {
            // notificationExtras is parsed as a JSON object. A parse failure, a missing required
            // key in a branch, or an exception thrown by play lands in the outer catch, which
            // prints the trace and drops the rest of that branch.
            final JSONObject jsonObject = new JSONObject(message.notificationExtras);
            //////////////////////  公用字段
            final String pushTitle = jsonObject.optString("title");
            final String info = jsonObject.optString("info");
            // The "type" field, held in workStatus, selects the branch; an unknown or missing type
            // falls to default and does nothing. The sound field is consulted only by the two
            // timeout branches.
            String workStatus = jsonObject.optString("type");
            String sound = jsonObject.optString("sound");
            final String pushContent = jsonObject.optString("body");
            switch (workStatus) {
                // SEND is recognised but has no effect.
                case "SEND":
                    break;
                case "ORDER_ACCEPT":
                    Log.e(TAG, "---------------------------收到骑手接单");
                    // play copies and plays the asset. If another clip is still sounding, this one
                    // is skipped, but the log line below is still written.
                    play(context, "order_receiving.mp3");
                    LogUploadUtil.logWrite("声音播报-----极光推送---一键推送骑手接单提醒");
                    break;
                case "ACCEPT":
                    // CountRefresh asks subscribers to reload their counts. ACCEPT, FRESHLIST and
                    // FINISH do nothing else.
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    break;
                case "NEWORDER":
                    Log.e(TAG, "---------------------------骑手新订单推送");
                    play(context, "new_order.mp3");
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    // DialogPush follows CountRefresh in the new-order, user-cancel,
                    // merchant-cancel, change and RIDER2SELF branches.
                    EventBus.getDefault().post(new EventSystem.DialogPush());
                    LogUploadUtil.logWrite("声音播报-----极光推送---播报骑手新订单语音");
                    break;
                case "TIME_OUT":
                    Log.e(TAG, "---------------------------订单已超时推送");
                    // The timeout voice plays only when the payload carries a non-empty sound
                    // value, but the log entry is written either way. For example, with sound
                    // absent, optString gives "", so there is no audio but the log is still
                    // written.
                    if (!StringUtil.isEmpty(sound)) {
                        play(context, "timeout_notification.mp3");
                    }
                    LogUploadUtil.logWrite("声音播报-----极光推送---订单已超时语音");
                    break;
                case "ABOUT_TO_TIMEOUT":
                    Log.e(TAG, "---------------------------订单即将超时推送");
                    // Same rule as TIME_OUT: the voice depends on sound, the log line does not.
                    if (!StringUtil.isEmpty(sound)) {
                        play(context, "imminent_timeout_notification.mp3");
                    }
                    LogUploadUtil.logWrite("声音播报-----极光推送---播报订单即将超时语音");
                    break;
                case "USERCANCEL":
                    Log.e(TAG, "---------------------------用户取消订单推送");
                    // riderOrderId is read first, so a payload without it throws before the log,
                    // the voice and the events.
                    String riderOrderID = jsonObject.getString("riderOrderId");
                    saveVoiceLogUploadInfo("声音播报-----极光推送---用户取消订单，订单ID=",riderOrderID);
                    play(context, "cancel_order.mp3");
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    EventBus.getDefault().post(new EventSystem.DialogPush());
                    // orderState and seqNo are read only after the voice and the two refresh
                    // events. If either is missing, the rider still hears the cancel clip, but no
                    // UserCancel event is posted.
                    int orderState = jsonObject.getInt("orderState");
                    String seqNo2 = jsonObject.getString("seqNo");
                   EventBus.getDefault().post(new EventSystem.UserCancel(riderOrderID,seqNo2,orderState));
                    break;
                case "CANCEL":
                    Log.e(TAG, "---------------------------商家同意取消推送");
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    EventBus.getDefault().post(new EventSystem.DialogPush());
                    String riderOrderId = jsonObject.getString("riderOrderId");
                    String seqNo = jsonObject.getString("seqNo");
                    // The tip text is built from the order_refund string with seqNo filled in. It
                    // is built on the receiver's thread, before the switch to the UI thread.
                    final String tip = AppContext.pushActivity.getString(R.string.order_refund, seqNo);
                    // Dialogs have to be shown on the UI thread, so the work goes through
                    // runOnUiThread of AppContext.pushActivity. That activity is both the context
                    // and the host of every dialog in this method.
                    AppContext.pushActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogTools.showPushDialog(AppContext.pushActivity,AppContext.pushActivity.getString(R.string.message_alert),tip,AppContext.pushActivity.getString(R.string.cancel),AppContext.pushActivity.getString(R.string.now_look_at),new DialogTools.OnDialogUpdateListener() {
                                @Override
                                public void OnClickListener(boolean isConfirm) {
                                    if(isConfirm){
                                        if (!TextUtils.isEmpty(riderOrderId)) {
                                            // When the current activity is already an order detail
                                            // screen, clearStart is used instead of start.
                                            if (AppContext.pushActivity instanceof OrderDetailActivity) {
                                                OrderDetailActivity.clearStart(AppContext.pushActivity, riderOrderId);
                                            } else {
                                                OrderDetailActivity.start(AppContext.pushActivity, riderOrderId);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "FRESHLIST":
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    break;
                case "CHANGE":
                    // CHANGE logs the order id through getString first, so a payload lacking
                    // riderOrderId plays nothing and posts no events.
                    saveVoiceLogUploadInfo("声音播报-----极光推送---改派，订单ID=",jsonObject.getString("riderOrderId"));
                    play(context, "change_order.mp3");
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    EventBus.getDefault().post(new EventSystem.DialogPush());
                    break;
                case "OFF_WORK":
                    Log.e(TAG, "---------------------------onMessage：收工推送");
                    EventBus.getDefault().post(new EventSystem.OffWork());
                    break;
                case "FINISH":
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    break;
                case "RIDER2SELF":
                    final String mRiderOrderID = jsonObject.getString("riderOrderId");
                    // Passes the order id and the info text to changeTransferType subscribers,
                    // then shows info itself as the dialog body with the same open-detail confirm
                    // as CANCEL.
                    EventBus.getDefault().post(new EventSystem.changeTransferType(mRiderOrderID,info));
                    EventBus.getDefault().post(new EventSystem.CountRefresh());
                    EventBus.getDefault().post(new EventSystem.DialogPush());
                    AppContext.pushActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogTools.showPushDialog(AppContext.pushActivity,AppContext.pushActivity.getString(R.string.message_alert),info,AppContext.pushActivity.getString(R.string.cancel),AppContext.pushActivity.getString(R.string.now_look_at),new DialogTools.OnDialogUpdateListener() {
                                @Override
                                public void OnClickListener(boolean isConfirm) {
                                    if(isConfirm){
                                        if (!TextUtils.isEmpty(mRiderOrderID)) {
                                            if (AppContext.pushActivity instanceof OrderDetailActivity) {
                                                OrderDetailActivity.clearStart(AppContext.pushActivity, mRiderOrderID);
                                            } else {
                                                OrderDetailActivity.start(AppContext.pushActivity, mRiderOrderID);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    });
                    break;
                case DISPATCH_REMARK:
                    // All three keys are read before the dialog is scheduled, so a missing one
                    // shows nothing. Confirm opens the order detail with plain start, without the
                    // OrderDetailActivity check used in the branches above.
                    final String riderOrderId2 = jsonObject.getString("riderOrderId");
                    final String shopName2 = jsonObject.getString("storeName");
                    final String remark2 = jsonObject.getString("remark");
                    AppContext.pushActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogTools.showPushRemarkDialog(AppContext.pushActivity,pushTitle,shopName2,remark2,AppContext.pushActivity.getString(R.string.i_know),AppContext.pushActivity.getString(R.string.view_details),new DialogTools.OnDialogUpdateListener() {
                                @Override
                                public void OnClickListener(boolean isConfirm) {
                                    if(isConfirm){
                                        if (!TextUtils.isEmpty(riderOrderId2)) {
                                            OrderDetailActivity.start(AppContext.pushActivity, riderOrderId2);
                                        }
                                    }
                                }
                            });
                        }
                    });
                    break;
                case LEAVE_AUDIT:
                    // Shows only the push title with an empty body. Confirm opens the leave record
                    // through ServiceUtils when the id is non-empty.
                    final String leaveRecordId = jsonObject.getString("leaveRecordId");
                    AppContext.pushActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogTools.showPushDialog(AppContext.pushActivity, pushTitle, "", AppContext.pushActivity.getString(R.string.cancel), AppContext.pushActivity.getString(R.string.view_details), new DialogTools.OnDialogUpdateListener() {
                                @Override
                                public void OnClickListener(boolean isConfirm) {
                                    if (isConfirm) {
                                        if (!TextUtils.isEmpty(leaveRecordId)) {
                                            ServiceUtils.INSTANCE.openDetail(AppContext.pushActivity,leaveRecordId);
                                        }
                                    }
                                }
                            });
                        }
                    });
                    break;
                case ABOUT_OFF_WORK_NOTICE:
                    // Confirming this dialog posts an empty string on
                    // LIVE_BUS_ABOUT_OFF_WORK_NOTICE, which leaves the follow-up to that channel's
                    // observers; the close button does nothing.
                    AppContext.pushActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogTools.showPushDialog(AppContext.pushActivity, pushTitle, pushContent, AppContext.pushActivity.getString(R.string.close), AppContext.pushActivity.getString(R.string.apply_for_overtime), new DialogTools.OnDialogUpdateListener() {
                                @Override
                                public void OnClickListener(boolean isConfirm) {
                                    if (isConfirm) {
                                        LiveEventBus.get("LIVE_BUS_ABOUT_OFF_WORK_NOTICE").post("");
                                    }
                                }
                            });
                        }
                    });
                    break;
                case ATTENDANCE_BREAK_WAIT_START:
                    // Wait-start, wait-end and change-end go through handleAttendanceNotice with
                    // title and content. Break-start instead sends content plus a numeric time,
                    // and again-start sends only its type.
                    handleAttendanceNotice(ATTENDANCE_BREAK_WAIT_START, jsonObject);
                    break;
                case ATTENDANCE_BREAK_WAIT_END:
                    handleAttendanceNotice(ATTENDANCE_BREAK_WAIT_END, jsonObject);
                    break;
                case ATTENDANCE_BREAK_START:
                    String content = jsonObject.getString("content");
                    // A missing content or time throws to the outer catch, so no break-start event
                    // is posted.
                    long time = jsonObject.getLong("time");
                    EventBus.getDefault().post(new EventSystem.AttendanceNotice(ATTENDANCE_BREAK_START,content,time));
                    break;
                case ATTENDANCE_AGAIN_START:
                    EventBus.getDefault().post(new EventSystem.AttendanceNotice(ATTENDANCE_AGAIN_START));
                    break;
                case ATTENDANCE_CHANGE_END:
                    handleAttendanceNotice(ATTENDANCE_CHANGE_END,jsonObject);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存语音播报模块上传日志
     *
     * @param tag         分类信息
     * @param addtionInfo 内容
     */
    private void saveVoiceLogUploadInfo(String tag,String addtionInfo){
        // Joins the prefix and the id with no separator. For example, "…订单ID=" plus "123" gives
        // one log line ending "订单ID=123".
        LogUploadUtil.logWrite(tag + addtionInfo);
    }

    /**
     * 删除通知回调
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // Stores the registration id in the app config under Key_ALIPUSH_DEVICE_ID, the push
        // device number shown on the fault analysis page. It then broadcasts the id as extra "rid"
        // and logs it with the current network state.
        Log.e(TAG, "[onRegister] " + registrationId);
        // 故障分析页显示的推送设备号
        PropertiesUtil.getAppConfig(context).set(PropertiesTagUtil.Key_ALIPUSH_DEVICE_ID, registrationId);
        // Any receiver registered for this action string gets the new registration id.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
        LogUploadUtil.logWrite("极光推送注册状态------[onRegister] " + registrationId + " " + NetUtil.getNetStateInfo());
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
        // Connection changes are only logged, together with network info, for later upload.
        LogUploadUtil.logWrite("极光推送连接状态------[onConnected] " + isConnected + " " + NetUtil.getNetStateInfo());
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * tag 增删改查的操作结果回调函数
     *
     * @param context         上下文
     * @param jPushMessage 错误结果以及一些必要的信息
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, check-tag, alias and mobile-number result callbacks only delegate to the JPush
        // base class and add no handling.
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 校验 Tag Alias 只会在调用校验 tag alias 接口的时候被回调
     *
     * @param context         上下文
     * @param jPushMessage 错误结果以及一些必要的信息
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * alias 增删改查的操作结果回调函数
     *
     * @param context         上下文
     * @param jPushMessage 错误结果以及一些必要的信息
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 通知状态回调
     * @param context  上下文
     * @param isOn      通知是否开启
     * @param source    通知开关入口类型
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calls the base implementation first, then logs whether notifications are enabled and the
        // reported source value.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
