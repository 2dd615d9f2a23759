/*
 * Wraps the rider account and dispatch requests: password and SMS login, logout, SMS codes,
 * push-token binding, health checks, password change, and taking or accepting an assigned parcel.
 * Calls go out through UserSubscribe, RiderNewOrderSubscribe or MenuSubscribe, each with an
 * OnSuccessAndFaultSub whose listener forwards the outcome, tagged with a request code, to the
 * ViewModelRequestListener saved by init. Methods that take a Context also hand the subscriber a
 * status text; the rest pass neither. The listener is the only state kept, so init must be called
 * before any request whose reply should reach the screen.
 */
package com.cynelio.rider.viewmodel.corwd;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.crowdsourcing.model.UserModel;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.RiderNewOrderModel;
import com.cynelio.rider.model.RiderVerifyModel;
import com.cynelio.rider.subscribe.MenuSubscribe;
import com.cynelio.rider.subscribe.RiderNewOrderSubscribe;
import com.cynelio.rider.subscribe.crowd.UserSubscribe;

public class UserViewModel extends ViewModel {

    /**
     * Codes sent back with each callback, all distinct within this class. LOGIN, SMS_LOGIN and
     * GET_LOGIN_CODE share the values 1 to 3 with the codes of the other view models, so one
     * listener shared across view models cannot tell them apart by code.
     */
    public static final int LOGIN = 1;//前台登录
    public static final int SMS_LOGIN = 2;//短信验证码登录
    public static final int GET_LOGIN_CODE = 3;//获取验证码
    public static final int BIND_TOKEN = 5;//绑定设备，然后接受通知
    public static final int UNBIND_TOKEN = 6;//解绑设备，拒绝通知
    public static final int LOGIN_OUT = 25;//退出登录
    public static final int HEALTH_VERIFY = 9216;//获取是否非健康信息
    public static final int OBTAIN_RIDER_ASSIGN_ORDER = 8704;//快件分配，拿单
    public static final int RIDER_ACCEPT_ORDER = 8960;//接单成功
    public static final int CLICK_HEALTH_VERIFY = 9472;
    public static final int EDIT_PASSWORD = 9728;//修改密码

    /**
     * The only state in this class. It is set by init and read by every callback at the moment the
     * reply arrives, not when the request was sent.
     */
    private ViewModelRequestListener viewModelRequestListener;

    /***
     * 初始化
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        // The context is ignored. Replacing the listener redirects the replies of requests that
        // are still pending.
        this.viewModelRequestListener = viewModelRequestListener;
    }

    /*****
     * 快件分配，拿单
     */
    public void obtainRiderAssignOrder() {
        // Asks the server to hand this rider an assigned parcel, with no parameters. The
        // RiderNewOrderModel it returns is forwarded as is under OBTAIN_RIDER_ASSIGN_ORDER.
        RiderNewOrderSubscribe.obtainRiderAssignOrder(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderNewOrderModel>() {
            @Override
            public void onSuccess(RiderNewOrderModel model) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(OBTAIN_RIDER_ASSIGN_ORDER, model);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(OBTAIN_RIDER_ASSIGN_ORDER, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(OBTAIN_RIDER_ASSIGN_ORDER, httpError);
                }
            }
        }));
    }

    /*****
     * 快件分配，接单
     * @param dispatchIdentity 快件标识
     * @param limoLng          快递员经度
     * @param limoLat          快递员纬度
     */
    public void riderAcceptOrder(Context context, String dispatchIdentity, double limoLng, double limoLat) {
        // Coordinates are passed longitude first, then latitude, matching the subscriber's
        // parameter order. Swapping them would send a wrong position with no error raised here.
        // The context and status text go to the subscriber, unlike the obtain call above.
        RiderNewOrderSubscribe.riderAcceptOrder(dispatchIdentity, limoLng, limoLat, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (viewModelRequestListener != null) {
                    // Success is reported with a new placeholder object, not the server reply, so
                    // the listener only learns that the acceptance went through.
                    viewModelRequestListener.onDateUpdate(RIDER_ACCEPT_ORDER, new Object());
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ACCEPT_ORDER, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ACCEPT_ORDER, httpError);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 权限校验。并返回骑手信息
     */
    public void login(Context context, String loginName, String psw, String deviceToken) {
        // Sends the login name, password and device token in one request, so the device token
        // travels with the credentials. The returned UserModel holds the rider information that
        // the listener receives under LOGIN.
        UserSubscribe.login(loginName, psw, deviceToken, new OnSuccessAndFaultSub<UserModel>(new OnSuccessAndFaultListener<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                // This success branch reads the listener without a null test, so init must have
                // set it before the reply arrives.
                viewModelRequestListener.onDateUpdate(LOGIN, userModel);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(LOGIN, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(LOGIN, httpError);
                }
            }
        }, context, "正在登錄"));
    }

    /**
     * 退出登录
     */
    public void loginOut(Context context) {
        // Logout sends no parameters and is typed to return a UserModel, which is forwarded under
        // LOGIN_OUT. Like login, its success branch needs the listener to be set.
        UserSubscribe.loginOut(new OnSuccessAndFaultSub<UserModel>(new OnSuccessAndFaultListener<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                viewModelRequestListener.onDateUpdate(LOGIN_OUT, userModel);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(LOGIN_OUT, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(LOGIN_OUT, httpError);
                }
            }
        }, context, "正在退出登錄"));
    }

    /**
     * 短信验证码登录
     */
    public void smsLogin(Context context, String phoneNumber, String smsCode, String deviceToken) {
        // Same flow as login, but with a phone number and SMS code in place of name and password.
        // Success is reported under SMS_LOGIN, so a listener can tell which login path finished.
        UserSubscribe.smsLogin(phoneNumber, smsCode, deviceToken, new OnSuccessAndFaultSub<UserModel>(new OnSuccessAndFaultListener<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                viewModelRequestListener.onDateUpdate(SMS_LOGIN, userModel);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(SMS_LOGIN, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(SMS_LOGIN, httpError);
                }
            }
        }, context, "正在登錄"));
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 电话号码
     * @param smsType     验证码类型
     */
    public void getLoginCode(String phoneNumber, String smsType) {
        // Requests an SMS code for the number. smsType is passed through unchanged and selects the
        // kind of code, and the reply is forwarded under GET_LOGIN_CODE. No context is given, so
        // no status text goes to the subscriber.
        UserSubscribe.getLoginCode(phoneNumber, smsType, new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                viewModelRequestListener.onDateUpdate(GET_LOGIN_CODE, result);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_LOGIN_CODE, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_LOGIN_CODE, httpError);
                }
            }
        }));
    }

    /**
     * 绑定设备，然后接受通知
     *
     * @param token 设备Id
     */
    public void bindToken(String token) {
        // Registers the device token so that notifications can reach this device. bindToken and
        // unBindToken differ only in the subscriber call and the code they report, so a listener
        // must check the code to know which one finished.
        UserSubscribe.bindToken(token, new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                viewModelRequestListener.onDateUpdate(BIND_TOKEN, result);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(BIND_TOKEN, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(BIND_TOKEN, httpError);
                }
            }
        }));
    }

    /**
     * 解绑设备，拒绝通知
     *
     * @param token 设备Id
     */
    public void unBindToken(String token) {
        // Reports under UNBIND_TOKEN. A failed unbind reaches the listener as a fault and is not
        // retried here.
        UserSubscribe.unBindToken(token, new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                viewModelRequestListener.onDateUpdate(UNBIND_TOKEN, result);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(UNBIND_TOKEN, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(UNBIND_TOKEN, httpError);
                }
            }
        }));
    }

    /**
     * 获取是否非健康信息的权限
     */
    public void healthVerify() {
        // Asks whether the rider may enter health information and forwards the Boolean as is. As a
        // boxed value it may be null, which a listener that unboxes it must allow for.
        UserSubscribe.healthVerify(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean isWrite) {
                viewModelRequestListener.onDateUpdate(HEALTH_VERIFY, isWrite);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(HEALTH_VERIFY, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(HEALTH_VERIFY, httpError);
                }
            }
        }));
    }

    /**
     * 是否有权限进入填写非健康信息
     */
    public void clickHealthVerify() {
        // Checks through MenuSubscribe, not UserSubscribe, whether the rider may open the health
        // form. The full RiderVerifyModel is forwarded under CLICK_HEALTH_VERIFY, and this success
        // branch does test the listener for null.
        MenuSubscribe.getVerify(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderVerifyModel>() {
            @Override
            public void onSuccess(RiderVerifyModel o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(CLICK_HEALTH_VERIFY, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(CLICK_HEALTH_VERIFY, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(CLICK_HEALTH_VERIFY, httpError);
                }
            }
        }));
    }

    /**
     * 修改密码
     */
    public void editPassword(String oldPass, String newPass) {
        // Sends the old and new passwords exactly as given. Any checking of them, such as matching
        // a confirmation field, has to happen before this call.
        UserSubscribe.editPwd(oldPass, newPass, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                viewModelRequestListener.onDateUpdate(EDIT_PASSWORD, o);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(EDIT_PASSWORD, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(EDIT_PASSWORD, httpError);
                }
            }
        }));
    }

}
