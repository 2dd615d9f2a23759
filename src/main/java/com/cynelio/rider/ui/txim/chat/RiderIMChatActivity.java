/*
 * Hosts a one-to-one chat: initChat builds a RiderIMChatFragment, passes it the chat info and any
 * order extra from the launching intent as arguments, injects a new C2CChatPresenter and swaps the
 * fragment into the empty_view container, allowing the commit even after state is saved.
 */
package com.cynelio.rider.ui.txim.chat;

import android.content.Intent;
import android.os.Bundle;

import com.cynelio.rider.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class RiderIMChatActivity extends TUIBaseChatActivity {

    private static final String TAG = RiderIMChatActivity.class.getSimpleName();

    private RiderIMChatFragment chatFragment;

    private C2CChatPresenter presenter;

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        Intent intent = getIntent();

        chatFragment = new RiderIMChatFragment();
        // 传递给聊天界面的 bean
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        // The extra may be absent; the fragment's order info then stays null and the fragment
        // requests the order itself.
        if (intent != null) {
            bundle.putSerializable("chatExtraInfo", intent.getSerializableExtra("chatExtraInfo"));
        }
        // The fragment reads its arguments and presenter when it builds its view, so both are set
        // before the transaction below commits.
        chatFragment.setArguments(bundle);
        // 单聊的信息业务
        presenter = new C2CChatPresenter();
        // 设置监听
        presenter.initListener();
        // 将单聊业务和界面绑定
        chatFragment.setPresenter(presenter);
        // 将聊天界面添加到页面上
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }
}
