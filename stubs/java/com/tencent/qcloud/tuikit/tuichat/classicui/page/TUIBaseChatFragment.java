// Stand-in for TUIChat's TUIBaseChatFragment: a plain chat screen (title bar over a ChatView);
// subclasses give the presenter and the chat and set them up in initView.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(inflater.getContext());
        chatView = new ChatView(inflater.getContext());
        layout.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(chatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        baseView = layout;
        return baseView;
    }

    /** Titles the screen with the chat id until the subclass sets a better title; back closes it. */
    protected void initView() {
        if (getChatInfo() != null) {
            titleBar.setTitle(getChatInfo().getId(), ITitleBarLayout.Position.MIDDLE);
        }
        titleBar.setOnLeftClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    public abstract C2CChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().removeListener();
        }
    }
}
