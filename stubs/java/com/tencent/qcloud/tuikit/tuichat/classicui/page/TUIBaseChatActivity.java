// Stand-in for TUIChat's TUIBaseChatActivity: reads the chat from the extras TUICore.startActivity
// passes (chatId, chatType), gives the screen a container with the id "empty_view" for the chat
// fragment, and hands the chat to initChat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public abstract class TUIBaseChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // the id is the app's (its R names it), so it is looked up by name
        container.setId(getResources().getIdentifier("empty_view", "id", getPackageName()));
        setContentView(container);
        Intent intent = getIntent();
        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setType(intent.getIntExtra("chatType", V2TIMConversation.V2TIM_C2C));
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);
}
