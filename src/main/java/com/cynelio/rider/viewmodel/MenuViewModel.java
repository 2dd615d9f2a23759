/*
 * Wraps the rider menu screen's server calls (work state, verification, start or end work, logout,
 * update check, location timing, coordinate upload, work-photo settings and upload, off-work
 * notice) and reports each outcome to one ViewModelRequestListener, tagged with a request code.
 * Five results (rider state, verification, update check, update time and coordinate) are posted to
 * LiveData and reach the listener through observers that init registers against the screen's
 * lifecycle. The other results call the listener straight from the request callback. init should
 * run before any request, because every callback skips a null listener. The rider's work state is
 * also written through SpUserUtils under WORK_STATE, both when it is fetched and when it is
 * changed.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.CheckUpdateModel;
import com.cynelio.rider.model.LoadRiderWorkPicModel;
import com.cynelio.rider.model.RiderVerifyModel;
import com.cynelio.rider.model.UserInfor;
import com.cynelio.rider.subscribe.HomeSubscribe;
import com.cynelio.rider.subscribe.MenuSubscribe;
import com.cynelio.rider.util.SpUserUtils;

public class MenuViewModel extends ViewModel {
    /**
     * Latest work state from getRiderState; its observer forwards it as GET_RIDER_STATE.
     */
    private MutableLiveData<Integer> riderStateMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<RiderVerifyModel> riderVerifyModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckUpdateModel> checkUpdateModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> updateTimeModelMutableLiveData = new MutableLiveData<>();//最后一次定位点上传
    private MutableLiveData<Boolean> riderCoordinateModelMutableLiveData = new MutableLiveData<>();//最后一次定位点上传
    /**
     * Request codes passed as the first argument of every listener callback, so one listener can
     * tell which call a result or failure belongs to; they must stay distinct from each other.
     */
    public static final int GET_RIDER_STATE = 4097;
    public static final int GET_RIDER_VERIFY_STATE = 4112;
    public static final int CHANGE_RIDER_STATE = 4098;
    public static final int LOGIN_OUT = 4099;
    public static final int CHECK_UPDATE = 4100;
    public static final int UPDATE_TIME = 4101;
    public static final int RIDER_COORDINATE = 4102;
    public static final int LOAD_RIDER_WORK_PIC = 4103;
    public static final int RIDER_UPLOAD_PIC = 4104;
    public static final int CONFIRM_OFF_WORK_NOTICE = 4105;

    /**
     * Stays null until init runs. Before then, values posted to LiveData are kept and delivered
     * once init adds observers, but direct results and all failures are dropped.
     */
    private ViewModelRequestListener viewModelRequestListener;

    /**
     * The context must be a LifecycleOwner such as a lifecycle-aware activity, otherwise each cast
     * throws ClassCastException. Observers deliver only while that owner is at least started and
     * are removed when it is destroyed. LiveData hands over only the newest value, so two quick
     * posts before delivery arrive as one onDateUpdate. Calling init twice adds a second set of
     * observers, and each LiveData result is then reported twice.
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        riderStateMutableLiveData.observe((LifecycleOwner) context, (data) -> viewModelRequestListener.onDateUpdate(GET_RIDER_STATE, data));
        checkUpdateModelMutableLiveData.observe((LifecycleOwner) context, (data) -> viewModelRequestListener.onDateUpdate(CHECK_UPDATE, data));
        updateTimeModelMutableLiveData.observe((LifecycleOwner) context, (data) -> viewModelRequestListener.onDateUpdate(UPDATE_TIME, data));
        riderCoordinateModelMutableLiveData.observe((LifecycleOwner) context, (data) -> viewModelRequestListener.onDateUpdate(RIDER_COORDINATE, data));
        riderVerifyModelMutableLiveData.observe((LifecycleOwner) context, (data) -> viewModelRequestListener.onDateUpdate(GET_RIDER_VERIFY_STATE, data));
    }

    //骑手工作状态
    public void getRiderState() {
        // On success, stores the state as text under WORK_STATE and then posts it. A null result
        // is stored as the text "null", because String.valueOf is applied to an Integer.
        MenuSubscribe.getRiderState(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                SpUserUtils.putBootString(AppContext.appContext, PropertiesTools.WORK_STATE, String.valueOf(data));
                riderStateMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_RIDER_STATE, method, code, msg);
                }


            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_RIDER_STATE, message);
                }
            }
        }));
    }

    /**
     * The verification result goes out through LiveData as GET_RIDER_VERIFY_STATE; unlike
     * getRiderState, nothing is written to local storage.
     */
    public void getVerify() {
        MenuSubscribe.getVerify(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderVerifyModel>() {
            @Override
            public void onSuccess(RiderVerifyModel data) {
                riderVerifyModelMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_RIDER_VERIFY_STATE, method, code, msg);
                }


            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_RIDER_VERIFY_STATE, message);
                }
            }
        }));
    }

    //骑手工作状态
    public void changeRiderWorkState(Context context, String workState) {
        // The endpoint is chosen from workState: "1" posts to the start-work path and "2" posts to
        // the end-work path.
        String uri = "";
        if ("1".equals(workState)) {
            uri = "/deliveryman-server/employee/work/aomi/_start-work";
        } else if ("2".equals(workState)) {
            uri = "/deliveryman-server/employee/work/aomi/_end-work";
        }
        BaseSubscribe.create().bindLifecycle(context)
                .showDialog(context, context.getString(R.string.loading))//设置loading
                .url(uri)
                .post(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult baseResponse) {
                        UserInfor userInfo = baseResponse.getObject(UserInfor.class);
                        // Saves the requested workState rather than a value read from the
                        // response, so the stored state follows what was asked for once the server
                        // accepts it. The parsed UserInfor goes to the listener directly under
                        // CHANGE_RIDER_STATE, bypassing LiveData.
                        SpUserUtils.putBootString(context, PropertiesTools.WORK_STATE, workState);
                        if (viewModelRequestListener != null) {
                            viewModelRequestListener.onDateUpdate(CHANGE_RIDER_STATE, userInfo);
                        }

                    }

                    @Override
                    public void onFault(String method, String code, String msg) {

                        // Failures of this request never reach viewModelRequestListener. Code
                        // "150000001" opens a notice dialog with the server message, and any other
                        // code or a network failure shows a toast, so callers learn of a failed
                        // change only through the UI.
                        if ("150000001".equals(code)) {
                            showStartWorkError(context, msg);
                        } else {
                            ToastUtils.showToast(msg);
                        }

                    }

                    @Override
                    public void onHttpFault(String message) {
                        ToastUtils.showToast(message);
                    }


                });
    }

    public void showStartWorkError(Context context, String content) {
        // The dialog is shown on AppContext.pushActivity rather than on the passed context, which
        // only supplies the title and button strings; the confirm callback does nothing.
        DialogTools.showDialog(AppContext.pushActivity, context.getString(R.string.dialog_notice_title), content, null, context.getString(R.string.sure), (data) -> {

        });
    }

    //登出
    public void loginOut() {
        // A successful logout carries no data: a fresh Object is sent as the payload, so listeners
        // must act on the LOGIN_OUT code alone. Nothing stored locally is cleared here.
        MenuSubscribe.loginOut(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(LOGIN_OUT, new Object());
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(LOGIN_OUT, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(LOGIN_OUT, message);
                }
            }
        }));
    }

    //版本更新
    public void checkUpdate(String version) {
        // This request and the next two report a failure only through onFinal with the request
        // code, without the error message, so the caller learns that the call ended but not why. A
        // success reaches the caller through LiveData.
        HomeSubscribe.checkUpdate(version, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CheckUpdateModel>() {
            @Override
            public void onSuccess(CheckUpdateModel data) {
                checkUpdateModelMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFinal(CHECK_UPDATE);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFinal(CHECK_UPDATE);
                }
            }
        }));
    }

    //获取骑手位置上传
    public void riderLocationUpdateTime(Context context) {
        // A successful Integer result is posted as UPDATE_TIME.
        HomeSubscribe.getRiderLocationUpdateTime(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                updateTimeModelMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFinal(UPDATE_TIME);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFinal(UPDATE_TIME);
                }
            }
        }));
    }

    //坐标上传
    public void getRiderCoordinate(Double lat, Double lng) {
        // Sends lat and lng as given; a successful Boolean answer is posted as RIDER_COORDINATE.
        HomeSubscribe.getRiderCoordinate(lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                riderCoordinateModelMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFinal(RIDER_COORDINATE);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFinal(RIDER_COORDINATE);
                }
            }
        }));
    }

    //获取剩余上传头像配置
    public void getLoadRiderWorkPic() {
        // This method and the next two bypass LiveData: results go straight to onDateUpdate, and
        // both kinds of failure are forwarded with the same request code.
        HomeSubscribe.getLoadRiderWorkPic(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<LoadRiderWorkPicModel>() {
            @Override
            public void onSuccess(LoadRiderWorkPicModel data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(LOAD_RIDER_WORK_PIC, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(LOAD_RIDER_WORK_PIC, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(LOAD_RIDER_WORK_PIC, message);
                }
            }
        }));
    }

    //上传头像 Path
    public void getRiderUploadPic(String path) {
        // The path is handed to HomeSubscribe unchanged, and the success payload is passed on as
        // an untyped Object.
        HomeSubscribe.getRiderUploadPic(path, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_UPLOAD_PIC, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_UPLOAD_PIC, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_UPLOAD_PIC, message);
                }
            }
        }));
    }

    /**
     * A Boolean success is forwarded as CONFIRM_OFF_WORK_NOTICE.
     */
    public void confirmOffWorkNotice() {
        HomeSubscribe.confirmOffWorkNotice(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(CONFIRM_OFF_WORK_NOTICE, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(CONFIRM_OFF_WORK_NOTICE, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(CONFIRM_OFF_WORK_NOTICE, message);
                }
            }
        }));
    }
}
