/*
 * Shows one deduction (violation) record. The record id arrives as a long Intent extra, and
 * initData fetches the record's detail from the server each time the screen resumes. The success
 * callback fills the data-bound layout, colours the appeal-state label and builds the rules text
 * with a clickable link. The fetched model is kept in a field that every click handler except the
 * back button reads, so those taps do nothing until the first response arrives. After that, taps
 * lead to the appeal form, the appeal history screen or the linked order.
 */
package com.cynelio.rider.ui.personal.myviolation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.databinding.ActivityViolationDetailBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.ViolationDetailModel;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.view.TextColorSizeHelper;

import java.util.ArrayList;

public class ViolationDetailActivity extends BaseActivity  implements View.OnClickListener{

    /**
     * Intent extra key for the deduction record id; initData reads it back with a default of 0
     * when it is absent.
     */
    public static final String ID="ID";

    /**
     * Last successfully loaded detail; it stays null until the first request succeeds and is
     * replaced on each later success.
     */
    private ViolationDetailModel mViolationDetailModel;

    private ActivityViolationDetailBinding binding;

    /**
     * Launches this screen for the deduction record with the given id, stored as a long extra
     * under ID.
     */
    public static void start(Context context,long id) {
        Intent starter = new Intent(context, ViolationDetailActivity.class);
        starter.putExtra(ID, id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_detail);
        initView();
    }

    /**
     * Loading here rather than in onCreate refetches the record whenever the screen returns to the
     * foreground, so an appeal-state change made on another screen, such as after submitting a
     * complaint, shows when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
    /**
     * Wires the back arrow and the three tappable areas to onClick; their actions depend on data
     * that initData loads later.
     */
    private void initView(){
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.detail_of_violation));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, getTheme()));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.complaintButton.setOnClickListener(this);
        binding.relativeLayout.setOnClickListener(this);
        binding.orderLayout.setOnClickListener(this);



    }

    /**
     * Requests the record detail by deductionRecordId with a loading dialog; a null parsed body
     * leaves the screen unchanged, and both failure callbacks only show the server or network
     * message as a toast.
     */
    private void initData() {
        // /deliveryman-server/deduction/fen/detail  GET
        BaseSubscribe.create()
                .bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/deduction/fen/detail")
                .getParams("deductionRecordId", getIntent().getLongExtra(ID, 0))
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        ViolationDetailModel data = result.getObject(ViolationDetailModel.class);
                        if (data != null) {
                            // Saved before anything else so that the click handlers can use it.
                            mViolationDetailModel=data;
                            binding.setModel(data);
                            binding.amount.setText(data.getDeductionPunishmentInfo());
                            setBadStateImageAndColor(data);
                            binding.message.setText(data.getComment());

                            String str=getString(R.string.rules_violations);
                            // LinkMovementMethod is what lets the ClickableSpan from
                            // addIllegalTextStyle receive taps; without it the link text is shown
                            // but does nothing.
                            binding.comment.setMovementMethod(LinkMovementMethod.getInstance());


                            // Sets the instructions text, formatted with an empty first argument
                            // and the rules phrase second, and styled by the span list so the
                            // rules phrase is coloured and clickable.
                            binding.comment.setText(TextColorSizeHelper.getTextSpan(ViolationDetailActivity.this,
                                    getString(R.string.illegal_instructions_msg,"",str), addIllegalTextStyle()));

                            // A second, separately styled copy of the same text is built so it can
                            // carry the icon span without touching the text already set.
                            SpannableStringBuilder spanableInfo = TextColorSizeHelper.getTextSpan(ViolationDetailActivity.this,
                                    getString(R.string.illegal_instructions_msg,"",str), addIllegalTextStyle());

                            Bitmap bmp =
                                    BitmapFactory.decodeResource(ViolationDetailActivity.this.getApplication().getResources(),
                                            R.mipmap.icon_illegal);

                            ImageSpan imgSpan = new ImageSpan(ViolationDetailActivity.this.getApplicationContext(), bmp);

                            SpannableString spannableString = new SpannableString(spanableInfo);

                            // The ImageSpan covers the whole copy, from 0 to its length, so all of
                            // its characters are drawn as the one icon bitmap.
                            spannableString.setSpan(imgSpan, 0, spanableInfo.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // Appending keeps the styled text set above and adds the icon-rendered
                            // copy after it.
                            binding.comment.append(spannableString);






                        }
                    }

                    @Override
                    public void onFault(String errorCode, String errorCodeDes, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onHttpFault(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });

    }

    /**
     * Builds the style list for the instructions text: one entry that targets the rules phrase,
     * gives it the color_FF3159 colour and attaches a click. The click opens the violation
     * deduction rules page in MyWebActivity, with the page address built from
     * URLConstant.BASE_HTML_URL.
     */
    private ArrayList<TextColorSizeHelper.SpanInfo> addIllegalTextStyle() {


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {



                MyWebActivity.start(ViolationDetailActivity.this,"違規行為扣款規則",URLConstant.BASE_HTML_URL
                                            + "/multiple/violateRuleActionsPenalty.html");
            }
        };

        ArrayList<TextColorSizeHelper.SpanInfo> spanList = new ArrayList<>();


        spanList.add(new TextColorSizeHelper.SpanInfo(getResources().getString(R.string.rules_violations), -1,
                getResources().getColor(R.color.color_FF3159), clickableSpan, false, false));



        return spanList;
    }

    /**
     * Picks the state label's icon and text colour from the appeal state string. Not-yet-appealed
     * and appealing share one look, while reviewing, passed and rejected each have their own. A
     * state outside the five cases leaves the previous icon and colour in place.
     */
    private void setBadStateImageAndColor(ViolationDetailModel model) {
        String state=model.getAppealState();
        switch (state){
//            申诉状态：NOT_APPEAL 未申诉 APPEAL 申诉中 VERIFYING 审核中 PASS 申诉通过 NOT_PASS 申诉未通过
            case "NOT_APPEAL":
            case "APPEAL":
                binding.badState.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_can_appeal), null, null, null);
                binding.badState.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case "VERIFYING":
                binding.badState.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_complaint_under_review), null, null, null);
                binding.badState.setTextColor(getResources().getColor(R.color.color_FF8800));
                break;
            case "PASS":
                binding.badState.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_complaint_by), null, null, null);
                binding.badState.setTextColor(getResources().getColor(R.color.color_36A454));
                break;
            case "NOT_PASS":
                binding.badState.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_appeal_rejected), null, null, null);
                binding.badState.setTextColor(getResources().getColor(R.color.color_FF3159));
                break;
        }

        // The arrow below is hidden only for NOT_APPEAL, matching onClick, which opens the appeal
        // history only when the state is not NOT_APPEAL and an appeal id exists.
        binding.badState.setCompoundDrawablePadding(10);

//       申诉状态：NOT_APPEAL 未申诉 APPEAL 申诉中 VERIFYING 审核中 PASS 申诉通过 NOT_PASS 申诉未通过
        binding.arrows.setVisibility(model.getAppealState().equals("NOT_APPEAL") ? View.GONE : View.VISIBLE);
    }

    /**
     * Dispatches by comparing the tapped view with the bound views; every branch except back needs
     * the loaded model.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft){
            onBackPressed();
        }else if (view==binding.complaintButton){
            //申诉
            if (mViolationDetailModel != null) {
                // Passes the record id so the complaint screen appeals this deduction.
                ComplaintViolationActivity.start(this,mViolationDetailModel.getId());
            }
        }else if (view==binding.relativeLayout){
            //申诉
            if (mViolationDetailModel != null && mViolationDetailModel.getAppealId() != null
                    && !mViolationDetailModel.getAppealState().equals("NOT_APPEAL")) {

                // The numeric appeal id is turned into a string because ViolationListActivity
                // takes its id as a string extra.
                ViolationListActivity.start(this, String.valueOf(mViolationDetailModel.getAppealId()));
            }

        }else if (view==binding.orderLayout){
            if(mViolationDetailModel!=null)
            {
                // Opens the order this deduction belongs to, by its parcel id.
                OrderDetailActivity.start(this, mViolationDetailModel.getParcelId());
            }

        }
    }


}
