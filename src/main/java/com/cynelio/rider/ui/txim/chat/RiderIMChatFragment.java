/*
 * Customises the base chat page for one chat partner. onCreateView applies chat UI settings, reads
 * the chat info and optional order from arguments, and calls initView only when chat info exists.
 * initView binds the injected presenter, then asks MessageViewModel for the partner's online
 * status and, if none was passed in, the order; replies arrive in viewModelRequestListener, which
 * rebuilds the title bar, the order banner and the quick-reply templates. The title itself is
 * built from the partner's IM profile in getUserByStatus. setPresenter must run before the view is
 * created, since initView dereferences the presenter.
 */
package com.cynelio.rider.ui.txim.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.base.util.LogUtil;
import com.cynelio.base.util.StringUtils;
import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.ImGetOrderInfoModel;
import com.cynelio.rider.model.ImShowOrderInfoModel;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.message.model.MessageImStatusModel;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.viewmodel.MessageViewModel;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputreply.InputRelyTemplate;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

public class RiderIMChatFragment extends TUIBaseChatFragment {
    private static final String TAG = RiderIMChatFragment.class.getSimpleName();
    /**
     * Injected by the hosting activity through setPresenter; stays null if that call is skipped.
     */
    private C2CChatPresenter presenter;

    private C2CChatInfo chatInfo;
    private MessageViewModel messageViewModel;
    /**
     * Comes from the arguments or from the order reply; null means no order, which hides the call
     * button and banner and selects template type "0".
     */
    private ImShowOrderInfoModel showOrderInfo;

    /**
     * Fallback title: reset to the unknown-user string in onCreateView and kept when the profile
     * lookup yields neither id nor nickname.
     */
    private String mShowTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // 设置头像圆角
        TUIConfigClassic.setMessageListAvatarRadius(100);
        TUIChatConfigClassic.hideItemsInMoreMenu(1, 2, 5);
        TUIChatConfigClassic.setChatEventListener(new ChatEventListener() {
            @Override
            public boolean onUserIconClicked(View view, TUIMessageBean messageBean) {
                return true;
            }

            @Override
            public boolean onMessageLongClicked(View view, TUIMessageBean messageBean) {
                return true;
            }
        });
        // baseView is returned on every path, including the early exits without arguments or chat
        // info.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }

        // May be null when the activity had no extra; getUserState then fetches the order.
        showOrderInfo = (ImShowOrderInfoModel) bundle.getSerializable("chatExtraInfo");

        chatInfo = (C2CChatInfo) bundle.getSerializable("chatInfo");
        // Exits before the view model and initView, since both dereference chatInfo.
        if (chatInfo == null) {
            return baseView;
        }

        // Scoped to this fragment; replies to its requests come back through the listener passed
        // to init.
        messageViewModel = ViewModelProviders.of(RiderIMChatFragment.this).get(MessageViewModel.class);
        messageViewModel.init(getContext(), viewModelRequestListener);

        mShowTitle = getString(R.string.im_unknown_user);

        // 单聊面板定制初始化
        initView();

        return baseView;
    }

    /**
     * Built as a field initialiser, so it exists before onCreateView hands it to the view model.
     */
    public ViewModelRequestListener viewModelRequestListener = new ViewModelRequestListener() {

        @Override
        public void onDateUpdate(int from, Object o) {
            // Replies are told apart by the from code; this branch casts the payload to a status
            // model and passes its status on.
            if (204805 == from) {
                MessageImStatusModel statusModel = (MessageImStatusModel) o;
                getUserByStatus(statusModel.getStatus());

            } else if (204806 == from) {
                if (o == null) {
                    return;
                }
                // Replaces any order passed in arguments, then rebuilds the three order-dependent
                // parts, title bar included.
                showOrderInfo = new ImShowOrderInfoModel((ImGetOrderInfoModel) o);

                initTitleBar();

                initOrderNotice();

                initReplyView();
            }
        }

        @Override
        public void onFault(int from, String code, String msg, String interfaceUrl) {
            if (204805 == from) {
                // An empty status counts as online, because getUserByStatus marks offline only on
                // the exact text "Offline".
                getUserByStatus("");

            } else if (204806 == from) {
                // Clearing the order makes initReplyView request template type "0"; unlike the
                // success branch, the title bar is not rebuilt here.
                showOrderInfo = null;

                initOrderNotice();

                initReplyView();
            }
        }

        @Override
        public void onHttpFault(int from, String msg) {
            if (204805 == from) {
                getUserByStatus("");
            } else if (204806 == from) {
                showOrderInfo = null;

                initOrderNotice();

                initReplyView();
            }
        }

        @Override
        public void onFinal(int from) {

        }
    };


    @Override
    protected void initView() {
        super.initView();

        // The presenter must know the chat before the requests below trigger callbacks that use
        // chatInfo and the presenter.
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        chatView.setChatInfo(chatInfo);

        // 获取im在线状态 和 订单信息
        getUserState();

        // Runs now with the order from arguments, if any, and again when an order reply arrives.
        initTitleBar();

        // 初始化订单信息
        initOrderNotice();

        initReplyView();
    }

    // 初始化标题栏
    private void initTitleBar() {

        // The call button appears only for an order with a non-empty call phone.
        if (null != showOrderInfo && StringUtils.isNotEmpty(showOrderInfo.getCallPhone())) {

            titleBar.getRightGroup().setVisibility(View.VISIBLE);
            titleBar.setRightIcon(R.mipmap.icon_phone_call);
            titleBar.setOnRightClickListener(v -> {

                // The number is read at tap time, so a later order reply changes which number is
                // dialled.
                String phone = showOrderInfo.getCallPhone();
                MobileUtil.openCall(getActivity(), phone);
            });

        } else {
            titleBar.getRightGroup().setVisibility(View.GONE);
        }
    }


    public void getUserState() {
        messageViewModel.checkImOpen(chatInfo.getId());

        // The order is requested only when none came in the arguments; its reply lands in the
        // listener's second branch.
        if (showOrderInfo == null) {
            getUserOrder();
        }

    }

    public void getUserOrder() {
        messageViewModel.getImOrderInfo(getActivity(), chatInfo.getId());
    }

    public String getShowNameWithId(String userId) {
        // Prefix tests are case-sensitive: "A12" gets the first label, "S7" the second, "a12" the
        // third.
        if (userId.startsWith("A")) {
            return "澳覓用戶";

        } else if (userId.startsWith("S")) {
            return "澳覓商家";

        } else {
            return "未知用戶";
        }
    }

    // 是否是A开头
    private boolean isTypeUser(String userId) {
        if (userId.startsWith("A")) {
            return true;
        }
        return false;
    }

    private boolean isShopUser(String userId) {
        if (userId.startsWith("S")) {
            return true;
        }
        return false;
    }

    // 初始化订单信息提示
    private void initOrderNotice() {
        // Replies can arrive after the fragment detaches, when there is no context to build a view
        // with.
        if (getContext() == null) {
            return;
        }
        // A fresh banner is built on each call; it is added to the chat's custom view only in the
        // order branch.
        NoticeOrderLayout noticeOrderLayout = new NoticeOrderLayout(getContext());

        if (null != showOrderInfo && StringUtils.isNotEmpty(showOrderInfo.getId())) {
            noticeOrderLayout.setVisibility(View.VISIBLE);

            // For example seqNo "12" gives the title "#12"; an empty seqNo hides the title.
            if (StringUtils.isNotEmpty(showOrderInfo.getSeqNo())) {
                noticeOrderLayout.getTitle().setText("#" + showOrderInfo.getSeqNo());
                noticeOrderLayout.getTitle().setVisibility(View.VISIBLE);

            } else {
                noticeOrderLayout.getTitle().setVisibility(View.GONE);
            }

            // The send-time view shows the arrival time and the content view shows the store
            // address.
            noticeOrderLayout.getStatus().setText(showOrderInfo.getArriveTime());
            noticeOrderLayout.getContent().setText(showOrderInfo.getStoreAddr());

            noticeOrderLayout.setOnNoticeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goOrderDetailPage();
                }
            });

            // Tapping the close icon opens the order detail page, the same as tapping the banner.
            noticeOrderLayout.getCLose().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goOrderDetailPage();
                }
            });

            chatView.getCustomView().setVisibility(View.VISIBLE);
            chatView.getCustomView().addView(noticeOrderLayout);

        } else {
            noticeOrderLayout.setVisibility(View.GONE);
        }
    }


    private void goOrderDetailPage() {
        // Reads showOrderInfo at tap time; the banner is only given this listener when an order
        // with an id was present.
        OrderDetailActivity.start(getActivity(), showOrderInfo.getId());
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    private void getUserByStatus(String status) {
        // Only the exact, case-sensitive "Offline" marks the partner offline; any other value,
        // including "", counts as online.
        if ("Offline".equals(status)) {
            chatInfo.setOnLine(false);
        } else {
            chatInfo.setOnLine(true);
        }

        // The title is built in this callback, overwriting the fallback title once the lookup
        // finishes.
        TUIUtils.getUserInfo(chatInfo.getId(), new V2TIMValueCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo v2TIMUserFullInfo) {
                String showNick = "";
                String userId = "";
                showNick = v2TIMUserFullInfo.getNickName();
                userId = v2TIMUserFullInfo.getUserID();

                // The id-prefix label is set first so a non-empty nickname can override it; if
                // both are empty the previous title stays.
                if (StringUtils.isNotEmpty(userId)) {
                    mShowTitle = getShowNameWithId(userId);
                }

                if (StringUtils.isNotEmpty(showNick)) {
                    mShowTitle = showNick;
                }

                // The offline marker is added before truncation, so it counts toward the
                // 10-character limit: a 9-character nickname plus the 5-character marker is 14,
                // cut to its first 10 characters plus "...".
                if (!chatInfo.isOnLine()) {

                    mShowTitle = mShowTitle + "(已離線)";
                }

                if (mShowTitle.length() > 10) {
                    mShowTitle = mShowTitle.substring(0, 10) + "...";
                }


                // The phone suffix is added after truncation, so it is never cut; it needs an
                // online partner whose id starts with "A" and an order with a real phone.
                if (chatInfo.isOnLine() && isTypeUser(userId)) {
                    if (null != showOrderInfo && StringUtils.isNotEmpty(showOrderInfo.getUserRealPhone())) {

                        String phone = showOrderInfo.getUserRealPhone();

                        // For example "85361234567" (11 characters) keeps "4567" and the title
                        // gains "(4567)"; a phone of four characters or fewer is shown whole.
                        if (StringUtils.isNotEmpty(phone) && phone.length() > 4) {
                            int len = phone.length();
                            phone = phone.substring(len - 4, len);
                        }

                        mShowTitle = mShowTitle + "(" + phone + ")";
                    }
                }

                titleBar.setTitle(mShowTitle, ITitleBarLayout.Position.MIDDLE);

            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.d("加载聊天对象失败：code:" + code + " msg:" + desc);

                if (code == 70107) {// 对方聊天对象版本不一致，不能获取对方基本信息
                    ToastUtils.showToast("因對方未升級版本，暫無法接收您的消息");

                } else {
                    ToastUtils.showToast(desc);
                }

                // Same marker and truncation rules as on success, applied to the current fallback
                // title, with no phone suffix.
                if (!chatInfo.isOnLine()) {

                    mShowTitle = mShowTitle + "(已離線)";
                }

                if (mShowTitle.length() > 10) {
                    mShowTitle = mShowTitle.substring(0, 10) + "...";
                }

                titleBar.setTitle(mShowTitle, ITitleBarLayout.Position.MIDDLE);
                // After clearing the messages, the list gets a layout manager that refuses
                // vertical scrolling.
                presenter.clearMessage();

                chatView.getMessageLayout().setLayoutManager(new LinearLayoutManager(getActivity()){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
        });

    }

    public void getUserState2(TUIMessageBean message, boolean isPush) {
    }

    private void initReplyView() {
        // Templates are fetched only for chat ids starting with "A"; every other case clears the
        // list with null.
        if (null != chatInfo && isTypeUser(chatInfo.getId())) {

            String type = "0";
            // Order type 3 selects template type "1"; any other type, or no order, sends "0".
            if (null != showOrderInfo && showOrderInfo.getOrderType() == 3) {
                type = "1";
            }

            BaseSubscribe.create()
                    .url("/aomi-rider-client-server/aomi-rider/rider/riderMessageTemplate")
                    .getParams("type", type)
                    .get(new OnSimpleResultListener() {
                        @Override
                        public void onSuccess(BaseRequestResult result) {

                            // Each returned model becomes one template with its name and content;
                            // a null or empty result gives an empty list rather than null.
                            List<RiderWaitArriveMessageModel> models = result.getList(RiderWaitArriveMessageModel.class);

                            InputView inputView = chatView.getInputLayout();

                            if (inputView != null) {
                                List<InputRelyTemplate> list = new ArrayList<>();
                                if (!ArrayUtils.isEmpty(models)) {
                                    for (RiderWaitArriveMessageModel model : models) {
                                        InputRelyTemplate inputRelyTemplate = new InputRelyTemplate();
                                        inputRelyTemplate.setName(model.getTemplateName());
                                        inputRelyTemplate.setContent(model.getTemplateContent());
                                        list.add(inputRelyTemplate);
                                    }
                                }
                                inputView.setInputRelyList(list);
                            }
                        }

                        @Override
                        public void onFault(String errorCode, String message, String dealCode) {
                            // The base failure handling runs first, then the template list is
                            // cleared.
                            super.onFault(errorCode, message, dealCode);
                            InputView inputView = chatView.getInputLayout();
                            if (inputView != null) {
                                inputView.setInputRelyList(null);
                            }
                        }
                    });

        } else {
            InputView inputView = chatView.getInputLayout();
            if (inputView != null) {
                inputView.setInputRelyList(null);
            }
        }
    }
}
