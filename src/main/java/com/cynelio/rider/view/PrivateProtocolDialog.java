/*
 * Shows a consent dialog that cannot be dismissed by outside taps or back. Its message embeds two
 * agreement names, each appearing twice, and tapping a name opens that page in
 * PrivacyAgreementActivity. A single shared instance holds one OnProtocolClickListener for the
 * agree and disagree buttons. Agreeing dismisses the dialog before notifying, while disagreeing
 * leaves it open for the listener to handle.
 */
package com.cynelio.rider.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.databinding.ViewIosDialogBinding;
import com.cynelio.rider.ui.activity.PrivacyAgreementActivity;
import com.cynelio.rider.util.Util;

import java.util.ArrayList;

public class PrivateProtocolDialog {
    /**
     * Created on the first getInstance call and kept for the process lifetime, together with
     * whichever listener was set last.
     */
    private static PrivateProtocolDialog privateProtocolDialog;

    private OnProtocolClickListener onProtocolClickListener;

    public static PrivateProtocolDialog getInstance() {
        if (privateProtocolDialog == null) {
            privateProtocolDialog = new PrivateProtocolDialog();
        }
        return privateProtocolDialog;
    }

    public void showDialog(final Context context){
        String fristNmae = context.getResources().getString(R.string.protocol);
        String secondName = context.getResources().getString(R.string.privacy_protocol);

        final Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        final ViewIosDialogBinding binding = ViewIosDialogBinding.inflate(LayoutInflater.from(context));

        // setTextSize(float) reads its argument in sp, so the pixel dimension is passed through
        // Util.px2dip first.
        binding.cancel.setTextSize(Util.px2dip(context,context.getResources().getDimension(R.dimen.text_medium)));
        binding.confirm.setTextSize(Util.px2dip(context,context.getResources().getDimension(R.dimen.text_medium)));

        binding.title.setText(context.getResources().getString(R.string.kindly_reminder_text));
        binding.title.setVisibility(View.VISIBLE);

        binding.contentMessage.setTextSize(Util.px2dip(context,context.getResources().getDimension(R.dimen.text_small)));
        binding.contentMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // The format string takes the two names twice, in the order first, second, first, second.
        String contentString = context.getResources().getString(R.string.privacy_protocol_message, fristNmae, secondName,fristNmae, secondName);
        // The span list pairs each name with its colour and click handler. The LinkMovementMethod
        // set above is what lets ClickableSpans in a TextView receive taps.
        binding.contentMessage.setText(TextColorSizeHelper.getTextSpan(context,
                        contentString,
                        addProtocolTextStyle(context)));
        //内容高度最多为屏幕高度的3/5
        binding.contentMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Worked example: on a 2000 px tall screen the cap is 2000 / 5 * 3 = 1200 px. The
                // integer division happens before the multiply.
                if (binding.contentMessage.getHeight() > (AppContext.instance().getDisplayMetrics().heightPixels / 5)*3) {
                    binding.contentMessage.setHeight((AppContext.instance().getDisplayMetrics().heightPixels / 5)*3);
                }
                // Removed after the first layout pass, so the cap is checked once and its own
                // setHeight does not run this check again.
                binding.contentMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.cancel.setText(context.getResources().getString(R.string.disagrees));
        binding.confirm.setText(context.getResources().getString(R.string.agrees));

        ((LinearLayout.LayoutParams)binding.contentMessage.getLayoutParams()).topMargin = Util.dip2px(context,10);
        ((LinearLayout.LayoutParams)binding.contentMessage.getLayoutParams()).bottomMargin = Util.dip2px(context,20);

        // Shared by both buttons; when no listener is set, taps on either button do nothing.
        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (onProtocolClickListener != null){
                    if (view == binding.cancel){
                        onProtocolClickListener.onDisagrees();
                    }else if (view == binding.confirm){
                        // Dismissed before onAgrees, so the listener runs with the dialog already
                        // closing.
                        dialog.dismiss();
                        onProtocolClickListener.onAgrees();
                    }
                }
            }
        };
        binding.confirm.setOnClickListener(listener);
        binding.cancel.setOnClickListener(listener);

        dialog.setContentView(binding.getRoot());
        dialog.show();

    }

    /**
     * 处理协议文本点击事件
     */
    private ArrayList<TextColorSizeHelper.SpanInfo> addProtocolTextStyle(final Context context) {
        //添加用户协议点击事件
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The same span object serves both occurrences of the name; the page opens with a
                // fixed query key and its nav bar hidden.
                PrivacyAgreementActivity.start(context, context.getString(R.string.user_agreement),URLConstant.BASE_HTML_URL+"/activity-v2/common/protocol.html?key=AomizhuansongProtocol&showNavBar=HIDE");
            }
        };
        //添加隐私协议点击事件
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Like the span above, but it opens the privacy policy page under its own title.
                PrivacyAgreementActivity.start(context, context.getString(R.string.privacy_policy),URLConstant.BASE_HTML_URL+"/activity-v2/common/protocol.html?key=AomizhuansongPrivacyPolicy&showNavBar=HIDE");
            }
        };
        // The last two entries repeat the first two with the same text, colour and span; only the
        // final constructor flag differs, false for the first pair and true for the second.
        ArrayList<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();
        list.add(new TextColorSizeHelper.SpanInfo(
                context.getResources().getString(R.string.protocol), -1, context.getResources().getColor(R.color.colorAccent),
                protocolSpan, true, false ));

        list.add(new TextColorSizeHelper.SpanInfo(
                context.getResources().getString(R.string.privacy_protocol), -1, context.getResources().getColor(R.color.colorAccent),
                privacySpan, true, false ));

        //第二遍循环
        list.add(new TextColorSizeHelper.SpanInfo(
                context.getResources().getString(R.string.protocol), -1, context.getResources().getColor(R.color.colorAccent),
                protocolSpan, true, true ));
        list.add(new TextColorSizeHelper.SpanInfo(
                context.getResources().getString(R.string.privacy_protocol), -1, context.getResources().getColor(R.color.colorAccent),
                privacySpan, true, true ));
        return list;
    }

    /**
     * Replaces the single listener used by every dialog this shared instance shows.
     */
    public void setOnProtocolClickListener(OnProtocolClickListener onProtocolClickListener){
        this.onProtocolClickListener = onProtocolClickListener;
    }

    public interface OnProtocolClickListener {
        void onAgrees();
        void onDisagrees();
    }
}
