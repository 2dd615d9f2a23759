/*
 * Builds and runs one GET or POST request through HttpMethods, then parses the JSON reply into a
 * BaseRequestResult and sends the outcome to three receivers in order: a process-wide static
 * listener, the per-request OnHttpResultListener, and an optional LiveEventBus key. Calls chain
 * off create() to set the url, the params or body, the dialog and the callback, and a get or post
 * call then starts the request. When a LifecycleOwner is bound, results are first posted to
 * private LiveData fields, and observers tied to that owner hand them on. Without an owner,
 * results are handed on at once on the calling thread. Test mode skips the network and parses
 * testResult as if the server had sent it.
 */
package com.cynelio.rider.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cynelio.rider.R;
import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.connection.ResponseCode;
import com.cynelio.rider.http.listener.OnBaseHttpResultListener;
import com.cynelio.rider.http.listener.OnHttpResultListener;
import com.cynelio.rider.http.listener.OnResponseBodyListener;
import com.cynelio.rider.http.listener.OnSuccessAndFaultSubNew;
import com.cynelio.rider.model.RequestResult;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class BaseSubscribe {
    public static final String STRING = "STRING";
    public static final String LIST = "LIST";
    public static final String OBJECT = "OBJECT";

    /**
     * Each of these three fields is replaced with a new instance by bind() on every request.
     * Because LiveData gives its latest value to a new observer, reusing an old instance could
     * deliver an earlier request's result again.
     */
    MutableLiveData<BaseRequestResult> liveDataSuccess = new MutableLiveData<>();
    MutableLiveData<Object[]> liveDataFault = new MutableLiveData<>();
    MutableLiveData<String> liveDataHttpFault = new MutableLiveData<>();

    /**
     * Defaults to a listener that returns false for every event, so none is consumed and all
     * events reach the per-request callback until initBaseCallBack replaces it.
     */
    private static OnBaseHttpResultListener onBaseHttpResultListenerStatic = new OnBaseHttpResultListener() {
        @Override
        public boolean onSuccess(BaseRequestResult baseRequestResult, String url) {
            return false;
        }

        @Override
        public boolean onFault(String resultCode, String businessCode, String businessNote, String url) {
            return false;
        }

        @Override
        public boolean onHttpFault(String errorMsg, String url) {
            return false;
        }
    };

    OnHttpResultListener callBack;
    String dataType = OBJECT;

    String testResult = "";
    boolean isUseTest = false;

    /**
     * Holds the last reply parsed by onSuccess(String, ...), or null before any reply.
     */
    public RequestResult<String> mRequestResult;
    private boolean isUseBase = true;
    Map<String, Object> mParams;
    private RequestBody mRequestBody;
    private String mUrl;
    private boolean isShowDialog = false;
    private boolean isTransparentDialogBackground = false;
    private Dialog dialog;
    private Context context;
    private String dialogStr;
    LifecycleOwner lifecycleOwner;
    private String liveDataKey = "";
    private boolean isUseKey = false;

    private BaseSubscribe() {
        unBind();
    }

    public static BaseSubscribe create() {
        return new BaseSubscribe();
    }

    /**
     * Static, so the listener set here applies to every instance. A true return from any of its
     * methods consumes the event, and the per-request callback and the event bus are then skipped.
     */
    public static void initBaseCallBack(OnBaseHttpResultListener onBaseHttpResultListener) {
        BaseSubscribe.onBaseHttpResultListenerStatic = onBaseHttpResultListener;
    }

    public BaseSubscribe openBaseCallBack(boolean isUseBase) {
        this.isUseBase = isUseBase;
        return this;
    }

    //绑定声明周期
    public BaseSubscribe bindLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * A Context that is not a LifecycleOwner leaves any earlier owner in place, and results are
     * then delivered directly.
     */
    public BaseSubscribe bindLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) context;
        }
        return this;
    }

    public BaseSubscribe bindLifecycle(Activity activity) {
        if (activity instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) activity;
        }
        return this;
    }

    public BaseSubscribe url(String url) {
        this.mUrl = url;
        return this;
    }

    //objects必须成对出现
    public BaseSubscribe getParams(Object... objects) {
        mParams = new HashMap<>();
        for (int i = 0; i < objects.length; ) {
            mParams.put(objects[i].toString(), objects[i + 1]);
            i = i + 2;
        }
        return this;
    }

    public BaseSubscribe getObjectParams(Object[] objects) {
        mParams = new HashMap<>();
        for (int i = 0; i < objects.length; ) {
            mParams.put(objects[i].toString(), objects[i + 1]);
            i = i + 2;
        }
        return this;
    }

    public BaseSubscribe getMapParams(Map<String, Object> maps) {
        this.mParams = maps;
        return this;
    }

    //objects必须成对出现
    public BaseSubscribe postParams(Object... objects) {
        if (objects.length > 0 && objects.length % 2 == 0) {
            Map<String, Object> maps = new HashMap<>();
            for (int i = 0; i < objects.length; ) {
                try {
                    maps.put(objects[i].toString(), objects[i + 1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i = i + 2;
            }
            postMapParams(maps);
        }
        return this;
    }

    public BaseSubscribe postObjectParams(Object[] objects) {
        if (objects.length > 0 && objects.length % 2 == 0) {
            Map<String, Object> maps = new HashMap<>();
            for (int i = 0; i < objects.length; ) {
                try {
                    maps.put(objects[i].toString(), objects[i + 1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i = i + 2;
            }
            postMapParams(maps);
        }
        return this;
    }

    /**
     * A null map gives the JSON body "{}". The map is serialized at once, so later changes to it
     * do not reach the request.
     */
    public BaseSubscribe postMapParams(Map<String, Object> maps) {
        JSONObject jsonObject = new JSONObject();
        if (maps != null) {
            jsonObject = new JSONObject(maps);
        }

        mRequestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return this;
    }

    private BaseSubscribe configDialog(Context context, String dialogStr, boolean isShowDialog, boolean isTransparentDialogBackground) {
        this.context = context;
        // An empty or null label falls back to the loading string resource, but only when a
        // context exists to read it from.
        if (TextUtils.isEmpty(dialogStr) && context != null) {
            dialogStr = context.getString(R.string.loading);
        }
        this.dialogStr = dialogStr;
        this.isShowDialog = isShowDialog;
        this.isTransparentDialogBackground = isTransparentDialogBackground;
        // The Context form and the Dialog form each clear the fields of the other form, so
        // whichever was called last decides what is passed to OnSuccessAndFaultSubNew.
        dialog = null;
        return this;
    }

    private BaseSubscribe configDialog(Dialog dialog, boolean isShowDialog, boolean isTransparentDialogBackground) {
        this.dialog = dialog;
        this.isShowDialog = isShowDialog;
        this.isTransparentDialogBackground = isTransparentDialogBackground;
        context = null;
        dialogStr = null;
        return this;
    }

    public BaseSubscribe showDialog(Context context, String dialogStr, boolean isShowDialog) {
        return configDialog(context, dialogStr, isShowDialog, false);
    }

    public BaseSubscribe showDialog(Dialog dialog, boolean isShowDialog) {
        return configDialog(dialog, isShowDialog, false);
    }

    public BaseSubscribe showTransparentDialog(Context context, String dialogStr, boolean isShowDialog) {
        return configDialog(context, dialogStr, isShowDialog, true);
    }

    public BaseSubscribe showTransparentDialog(Dialog dialog, boolean isShowDialog) {
        return configDialog(dialog, isShowDialog, true);
    }

    //快捷方法 透明loading
    public BaseSubscribe showTransparentDialog(Context context, String dialogStr) {
        return showTransparentDialog(context, dialogStr, true);
    }

    //快捷方法 loading
    public BaseSubscribe showDialog(Context context, String dialogStr) {
        return showDialog(context, dialogStr, true);
    }

    //快捷方法 默认loading
    public BaseSubscribe showDialog(Context context) {
        return showDialog(context, "", true);
    }

    //快捷方法 loading
    public BaseSubscribe showDialog(Dialog dialog) {
        return showDialog(dialog, true);
    }


    public BaseSubscribe setCallBack(OnHttpResultListener callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Must only run with a non-null lifecycleOwner. Old observers are removed first, then fresh
     * LiveData instances are observed, so each request gets its own one-shot channel.
     */
    private void bind() {
        unBind();
        liveDataSuccess = new MutableLiveData<>();
        liveDataFault = new MutableLiveData<>();
        liveDataHttpFault = new MutableLiveData<>();
        liveDataSuccess.observe(lifecycleOwner, httpObservableSuccess);
        liveDataFault.observe(lifecycleOwner, httpObservableFault);
        liveDataHttpFault.observe(lifecycleOwner, httpObservableHttpFault);
    }

    private void unBind() {
        liveDataSuccess.removeObserver(httpObservableSuccess);
        liveDataFault.removeObserver(httpObservableFault);
        liveDataHttpFault.removeObserver(httpObservableHttpFault);
    }

    //绑定livedata key 开启事件分发
    public BaseSubscribe bindLiveEventKey(String key) {
        // A null or empty key turns event-bus dispatch off but keeps the old liveDataKey value.
        if (key != null && !"".equals(key)) {
            this.liveDataKey = key;
            this.isUseKey = true;
        } else {
            this.isUseKey = false;
        }
        return this;
    }

    //设置返回数据方式 list array
    public BaseSubscribe dataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    //开启测试数据
    public BaseSubscribe openTest(boolean isUseTest) {
        this.isUseTest = isUseTest;
        return this;
    }

    //设置测试数据
    public BaseSubscribe testResult(String testResult) {
        this.testResult = testResult;
        return this;
    }

    //设置测试数据
    public BaseSubscribe testResult(JSONObject jsonObject) {
        this.testResult = jsonObject.toString();
        return this;
    }

    public void getString() {
        this.dataType = STRING;
        get();
    }

    public void getList() {
        this.dataType = LIST;
        get();
    }

    public void getObject() {
        this.dataType = OBJECT;
        get();
    }

    public void get() {
        obtainGet(mUrl, this.mParams, callBack);
    }

    public void getString(OnHttpResultListener callBack) {
        this.dataType = STRING;
        get(callBack);
    }

    public void getList(OnHttpResultListener callBack) {
        this.dataType = LIST;
        get(callBack);
    }

    public void getObject(OnHttpResultListener callBack) {
        this.dataType = OBJECT;
        get(callBack);
    }

    public void get(OnHttpResultListener callBack) {
        obtainGet(mUrl, this.mParams, callBack);
    }

    /**
     * Sets the callback and binds before the test check, so test results go through the same
     * LiveData or direct path as real replies. testResult starts as "", so test mode with no data
     * set fails JSON parsing and ends in onHttpFault.
     */
    private void obtainGet(String url, Map<String, Object> params, OnHttpResultListener callBack) {
        this.callBack = callBack;
        if (lifecycleOwner != null) {
            bind();
        }
        if (isUseTest && testResult != null) {
            onSuccess(testResult, callBack);
            return;
        }
        Observable<ResponseBody> observable;
        OnSuccessAndFaultSubNew osafsn = new OnSuccessAndFaultSubNew(new OnResponseBodyListener() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // Reading the body can throw IOException, and that is reported as a transport
                    // fault rather than a business fault.
                    BaseSubscribe.this.onSuccess(responseBody.string(), callBack);
                } catch (IOException e) {
                    e.printStackTrace();
                    BaseSubscribe.this.onHttpFault(e.getMessage(), callBack);
                }
            }

            @Override
            public void onHttpFault(String errorMsg) {
                BaseSubscribe.this.onHttpFault(errorMsg, callBack);
            }

        }, context, dialogStr, isShowDialog, dialog, isTransparentDialogBackground);

        // A null map uses the parameterless endpoint. Any map set through the getParams methods,
        // even an empty one, uses the params overload.
        if (params == null) {
            observable = HttpMethods.getInstance().getHttpApi().get(url);
            HttpMethods.getInstance().toSubscribe2(observable, osafsn);
        } else {
            observable = HttpMethods.getInstance().getHttpApi().get(url, params);
            HttpMethods.getInstance().toSubscribe2(observable, osafsn);
        }
    }

    public void post() {
        obtainPost(mUrl, mRequestBody, callBack);
    }


    public void post(OnHttpResultListener callBack) {
        obtainPost(mUrl, mRequestBody, callBack);
    }

    private void obtainPost(String url, RequestBody body, OnHttpResultListener callBack) {
        this.callBack = callBack;
        if (lifecycleOwner != null) {
            bind();
        }
        // In test mode no request is made and no loading dialog is shown.
        if (isUseTest && testResult != null) {
            onSuccess(testResult, callBack);
            return;
        }
        Observable<ResponseBody> observable;

        OnSuccessAndFaultSubNew osafsn = new OnSuccessAndFaultSubNew(new OnResponseBodyListener() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    BaseSubscribe.this.onSuccess(responseBody.string(), callBack);
                } catch (IOException e) {
                    e.printStackTrace();
                    BaseSubscribe.this.onHttpFault(e.getMessage(), callBack);
                }
            }

            @Override
            public void onHttpFault(String errorMsg) {
                BaseSubscribe.this.onHttpFault(errorMsg, callBack);
            }
        }, context, dialogStr, isShowDialog, dialog, isTransparentDialogBackground);

        // The body is null when no postParams call built one, or when postParams got an odd-length
        // or empty list. The request then goes to the overload with no body.
        if (body == null) {
            observable = HttpMethods.getInstance().getHttpApi().post(url);
            HttpMethods.getInstance().toSubscribe2(observable, osafsn);
        } else {
            observable = HttpMethods.getInstance().getHttpApi().post(url, body);
            HttpMethods.getInstance().toSubscribe2(observable, osafsn);
        }
    }


    /**
     * Result codes "0" and "200" count as success, and every other code is a business fault. For
     * example, {"resultCode":"500","businessMsg":{...}} becomes onFault("500", code, note). With
     * an owner, the value is posted with postValue, so the observers run on the main thread once
     * the owner is active.
     */
    public void onSuccess(String s, OnHttpResultListener callBack) {
        if (lifecycleOwner != null) {
            try {
                mRequestResult = convertRequestResult(convertJsonObject(s));
                BaseRequestResult baseRequestResult = convertRequestResult(mRequestResult);
                if (Arrays.asList("0", "200").contains(baseRequestResult.getResultCode())) {
                    liveDataSuccess.postValue(baseRequestResult);
                } else {
                    // Packed as [resultCode, businessCode, note], and httpObservableFault reads
                    // the slots back in this order. Here the note is first passed through
                    // ResponseCode.checkBusinessCode, whereas the direct branch below passes the
                    // raw businessNote.
                    liveDataFault.postValue(new Object[]{baseRequestResult.getResultCode(), baseRequestResult.getBusinessMsg().getBusinessCode(), ResponseCode.checkBusinessCode(baseRequestResult.getResultCode(), baseRequestResult.getBusinessMsg().getBusinessCode(), baseRequestResult.getBusinessMsg().getBusinessNote())});
                }
            } catch (Exception e) {
                e.printStackTrace();
                onHttpFault(e.getMessage(), callBack);
            }
        } else {
            this.callBack = callBack;
            try {
                mRequestResult = convertRequestResult(convertJsonObject(s));
                BaseRequestResult baseRequestResult = convertRequestResult(mRequestResult);
                if (Arrays.asList("0", "200").contains(baseRequestResult.getResultCode())) {
                    onSuccess(baseRequestResult);
                } else {
                    onFault(baseRequestResult.getResultCode(), baseRequestResult.getBusinessMsg().getBusinessCode(), baseRequestResult.getBusinessMsg().getBusinessNote());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onHttpFault(e.getMessage());
            }
        }
    }


    /**
     * With an owner, the message is posted and the observer dispatches it later. Without one, the
     * given callback is stored and used at once.
     */
    public void onHttpFault(String errorMsg, OnHttpResultListener callBack) {
        if (lifecycleOwner != null) {
            liveDataHttpFault.postValue(errorMsg);
        } else {
            this.callBack = callBack;
            onHttpFault(errorMsg);
        }
    }

    /**
     * Order: the static listener first, then onSuccess followed by onFinal(true) on the callback,
     * then the bus event. The bus gets the event even when callBack is null, unless the static
     * listener consumed it.
     */
    private void onSuccess(BaseRequestResult baseRequestResult) {
        boolean isDirectOperation = true;
        if (this.isUseBase && onBaseHttpResultListenerStatic != null) {
            isDirectOperation = !onBaseHttpResultListenerStatic.onSuccess(baseRequestResult, mUrl);
        }
        if (isDirectOperation) {
            if (callBack != null) {
                callBack.onSuccess(baseRequestResult);
                callBack.onFinal(true);
            }
            if (isUseKey) {
                LiveEventBus.get(this.liveDataKey).post(new LiveEventDataModel(baseRequestResult, null, null, null, true));
            }
        }
    }

    private void onFault(String resultCode, String businessCode, String businessNote) {
        boolean isDirectOperation = true;
        if (this.isUseBase && onBaseHttpResultListenerStatic != null) {
            isDirectOperation = !onBaseHttpResultListenerStatic.onFault(resultCode, businessCode, businessNote, mUrl);
        }
        if (isDirectOperation) {
            if (callBack != null) {
                callBack.onFault(resultCode, businessCode, businessNote);
                callBack.onFinal(false);
            }
            if (isUseKey) {
                // The business note goes in the errorMsg slot of the model, and resultCode in the
                // result-code slot.
                LiveEventBus.get(this.liveDataKey).post(new LiveEventDataModel(null, resultCode, businessCode, businessNote, false));
            }
        }
    }

    private void onHttpFault(String errorMsg) {
        boolean isDirectOperation = true;
        if (this.isUseBase && onBaseHttpResultListenerStatic != null) {
            isDirectOperation = !onBaseHttpResultListenerStatic.onHttpFault(errorMsg, mUrl);
        }
        if (isDirectOperation) {
            if (callBack != null) {
                callBack.onHttpFault(errorMsg);
                callBack.onFinal(false);
            }
            if (isUseKey) {
                // A transport fault fills only the errorMsg slot, so both codes are null for bus
                // listeners.
                LiveEventBus.get(this.liveDataKey).post(new LiveEventDataModel(null, null, null, errorMsg, false));
            }
        }
    }

    private JSONObject convertJsonObject(String s) throws Exception {
        JSONObject jsonObject = new JSONObject(s);
        return jsonObject;
    }

    /**
     * optString gives "" for a missing resultCode or detailMsg. getJSONObject throws when
     * businessMsg is missing or is not an object, and that is caught, leaving businessMsg as "",
     * which Gson turns into null.
     */
    private RequestResult<String> convertRequestResult(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        RequestResult<String> requestResult = new RequestResult<>();
        String resultCode = jsonObject.optString("resultCode");

        String businessMsg = "";
        try {
            JSONObject businessMsgJson = jsonObject.getJSONObject("businessMsg");
            if (businessMsgJson != null) {
                businessMsg = businessMsgJson.toString();
            }
        } catch (Exception e) {
        }

        String detailMsg = null;
        try {
            detailMsg = jsonObject.optString("detailMsg");
        } catch (Exception e) {
        }

        RequestResult.businessMsg businessMsgObject = gson.fromJson(businessMsg, RequestResult.businessMsg.class);
        requestResult.setResultCode(resultCode);
        requestResult.setBusinessMsg(businessMsgObject);
        requestResult.setDetailMsg(detailMsg);
        return requestResult;
    }

    private BaseRequestResult convertRequestResult(RequestResult<String> stringRequestResult) throws Exception {
        BaseRequestResult baseRequestResult = new BaseRequestResult();
        baseRequestResult.setRequestResult(stringRequestResult);
        return baseRequestResult;
    }

    /**
     * Each observer unbinds before dispatching, so a request delivers at most one result and no
     * later post reaches it.
     */
    Observer httpObservableSuccess = new Observer<BaseRequestResult>() {
        @Override
        public void onChanged(BaseRequestResult baseRequestResult) {
            unBind();
            BaseSubscribe.this.onSuccess(baseRequestResult);
        }
    };

    Observer httpObservableFault = new Observer<Object[]>() {
        @Override
        public void onChanged(Object[] objects) {
            unBind();
            // Relies on the slot order set in onSuccess(String, ...). Slot 2 holds the note after
            // checking.
            BaseSubscribe.this.onFault(objects[0].toString(), objects[1].toString(), objects[2].toString());
        }
    };

    Observer httpObservableHttpFault = new Observer<String>() {
        @Override
        public void onChanged(String errorString) {
            unBind();
            BaseSubscribe.this.onHttpFault(errorString);
        }
    };

}
