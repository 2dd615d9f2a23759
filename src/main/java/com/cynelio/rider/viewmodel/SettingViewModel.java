/*
 * Logs the rider out through MenuSubscribe.loginOut and publishes the outcome in logoutStatus. On
 * success it sets true; on either kind of failure it first shows the message as a toast, then sets
 * false.
 */
package com.cynelio.rider.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.subscribe.MenuSubscribe;

public class SettingViewModel extends ViewModel {

    public final MutableLiveData<Boolean> logoutStatus = new MutableLiveData<>();

    public void logout() {
        MenuSubscribe.loginOut(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(Object o) {
                // setValue, unlike postValue, must run on the main thread, so these callbacks are
                // expected to arrive there.
                logoutStatus.setValue(true);
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                ToastUtils.showToast(message);
                logoutStatus.setValue(false);
            }

            @Override
            public void onHttpFault(String message) {
                ToastUtils.showToast(message);
                logoutStatus.setValue(false);
            }
        }));
    }
}
