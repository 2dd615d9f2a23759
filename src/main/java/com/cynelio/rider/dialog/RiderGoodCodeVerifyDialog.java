/*
 * Shows a full-width, centered dialog that cannot be cancelled, in which the user completes a
 * code. The first two characters come from the constructor and the last two are typed into two
 * single-character inputs. Typing into the third field moves focus to the fourth, and once both
 * hold text a watcher submits the code automatically. The confirm button submits it on demand.
 * verifyCode sends the order id and the joined code to the validation endpoint, and the Boolean
 * result either notifies the listener and closes the dialog or clears both inputs for another try.
 */
package com.cynelio.rider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.view.SimpleTextWatchListener;
import com.cynelio.rider.databinding.DialogRiderGoodCodeVerifyBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.util.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RiderGoodCodeVerifyDialog extends Dialog {
    private Context mContext;
    private String mPhoneNum;
    private String mOrderId;
    /**
     * Optional; a successful check still dismisses the dialog when no listener is set.
     */
    private OnDialogListener mListener;
    private DialogRiderGoodCodeVerifyBinding itemBinding;

    /**
     * The whole view is built here, so setConfirm and setOnDialogListener work at any time after
     * construction.
     */
    public RiderGoodCodeVerifyDialog(Context context, String phoneNum, String orderId) {
        super(context);
        mContext = context;
        this.mPhoneNum = phoneNum;
        mOrderId = orderId;
        init();
    }

    private void init() {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_rider_good_code_verify, null, false);
        // A transparent window and a null decor background leave only the inflated layout's own
        // background visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Neither an outside touch nor the back key closes the dialog; only the cancel button or a
        // successful check does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(itemBinding.getRoot());
        Window window = getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams windowManagerParams = window.getAttributes();
        //设置对话框高度
        windowManagerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置对话框宽度
        windowManagerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置重力
        windowManagerParams.gravity = Gravity.CENTER;
        // The modified attributes must be written back for the size and gravity changes to apply.
        window.setAttributes(windowManagerParams);

        // The two fixed fields are filled only when exactly two characters were given, while
        // verifyCode still prepends the full string whatever its length.
        if (mPhoneNum.length() == 2) {
            itemBinding.phoneNum1.setText(String.valueOf(mPhoneNum.charAt(0)));
            itemBinding.phoneNum2.setText(String.valueOf(mPhoneNum.charAt(1)));
        }
        // Watcher for the fourth field: it submits as soon as both editable fields are non-empty
        // after trimming.
        final SimpleTextWatchListener changeTextListener = new SimpleTextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                final String str3 = itemBinding.phoneNum3.getText().toString().trim();
                final String str4 = itemBinding.phoneNum4.getText().toString().trim();
                // 验证码
                if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4)) {
                    // 验证信息
                    verifyCode();
                }
            }
        };

        // Posting defers focus and the keyboard until the current setup has finished running.
        itemBinding.phoneNum3.post(new Runnable() {
            @Override
            public void run() {
                itemBinding.phoneNum3.requestFocus();
                AppUtils.showKeyboard(mContext, itemBinding.phoneNum3);
            }
        });
        itemBinding.phoneNum3.addTextChangedListener(new SimpleTextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Focus moves on after a character is typed; deleting leaves focus in the third
                // field.
                if (s.length() > 0) {
                    itemBinding.phoneNum4.requestFocus();
                }
                final String str3 = itemBinding.phoneNum3.getText().toString().trim();
                final String str4 = itemBinding.phoneNum4.getText().toString().trim();
                // 验证码
                if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4)) {
                    // 验证信息
                    verifyCode();
                }
            }
        });
        itemBinding.phoneNum4.addTextChangedListener(changeTextListener);

        itemBinding.cancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(mContext, itemBinding.dialogRoot);
            dismiss();
        });
        itemBinding.confirm.setOnClickListener(v -> {
            verifyCode();
        });
    }

    /**
     * 验证码
     */
    public void verifyCode() {
        // Each field is checked on its own, so a confirm tap with either field empty shows a
        // prompt instead of sending a request.
        String phone3 = itemBinding.phoneNum3.getText().toString();
        if (TextUtils.isEmpty(phone3)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        String phone4 = itemBinding.phoneNum4.getText().toString();
        if (TextUtils.isEmpty(phone4)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        // Example: prefilled "12" plus inputs "3" and "4" gives the code "1234".
        String phone = mPhoneNum + phone3 + phone4;
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderId);
        map.put("code", phone);
        BaseSubscribe.create()
                .url("/deliveryman-server/site/need-code/_valid")
                .showDialog(mContext)
                .getMapParams(map)
                .showDialog(RiderGoodCodeVerifyDialog.this)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        // The server returns a Boolean, where true means the code matched for this
                        // order.
                        boolean verify = result.getObject(Boolean.class);
                        if (verify) {
                            if (mListener != null) {
                                mListener.onConfirm();
                            }
                            AppUtils.hideKeyboard(mContext, itemBinding.dialogRoot);
                            dismiss();
                        } else {
                            // Clearing fires both watchers again, but the now-empty fields stop
                            // them from submitting another request.
                            itemBinding.phoneNum3.setText("");
                            itemBinding.phoneNum4.setText("");
                            itemBinding.phoneNum3.requestFocus();
                            ToastUtils.showToast(R.string.verify_code_fail);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String errorMsg, String showMsg) {
                        super.onFault(errorCode, errorMsg, showMsg);
                        // Shows the server's display message after the base fault handling.
                        ToastUtils.showToast(showMsg);
                    }
                });
    }

    /**
     * Only relabels the confirm button; its behaviour stays verifyCode.
     */
    public void setConfirm(String confirm) {
        itemBinding.confirm.setText(confirm);
    }

    public interface OnDialogListener {
        void onConfirm();
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }
}
