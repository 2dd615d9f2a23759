/*
 * Loads a rider's statistics for a ranking date and delivers them to a screen through a
 * ViewModelRequestListener under GET_PERSONAL_STATISTICS. Success goes through a LiveData observed
 * from init, so init must run first with a Context that is a LifecycleOwner; faults go straight to
 * the listener. The request is wrapped with the caller's Context and a progress message.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.PersonalStatisticsModel;
import com.cynelio.rider.subscribe.PersonalStatisticsSubscribe;

public class PersonalStatisticsViewModel extends ViewModel {

    public static final int GET_PERSONAL_STATISTICS = 0x000001;

    private ViewModelRequestListener viewModelRequestListener;

    private MutableLiveData<PersonalStatisticsModel> personalStatisticsModelMutableLiveData;

    public PersonalStatisticsViewModel() {
        personalStatisticsModelMutableLiveData = new MutableLiveData<>();
    }

    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // The observer is tied to the cast owner, so updates stop when that screen is destroyed; a
        // Context that is not a LifecycleOwner makes the cast throw.
        personalStatisticsModelMutableLiveData.observe((LifecycleOwner) context, personalStatisticsModel ->
                viewModelRequestListener.onDateUpdate(GET_PERSONAL_STATISTICS, personalStatisticsModel));
    }

    /**
     * The data comes from PersonalStatisticsSubscribe.getMyEvaluate with rankDate passed
     * unchanged; the Context and message are handed to OnSuccessAndFaultSub along with the
     * listener.
     */
    public void getPersonalStatisticsData( Context context, String rankDate){
        PersonalStatisticsSubscribe.getMyEvaluate( rankDate,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PersonalStatisticsModel>() {
            @Override
            public void onSuccess(PersonalStatisticsModel personalStatisticsModel) {
                // postValue allows this callback to run off the main thread; the observer then
                // runs on the main thread and forwards the model.
                personalStatisticsModelMutableLiveData.postValue(personalStatisticsModel);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                // A null listener means init was never called, so the fault is dropped.
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_PERSONAL_STATISTICS, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_PERSONAL_STATISTICS, httpCode);
            }
        }, context, "正在獲取數據"));
    }
}
