package com.cynelio.rider.ui.message.notice;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.ActivityConversationListBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat conversation list tab. It switches between the list and an empty placeholder depending on
 * whether conversations exist, and a long press opens a menu to pin, delete or clear a
 * conversation.
 */
public class MessageImFragment extends BaseFragment{
    private ActivityConversationListBinding binding;

    private ConversationPresenter presenter;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;
    private V2TIMConversationListener conversationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =DataBindingUtil.inflate(inflater, R.layout.activity_conversation_list, container, false);
        // The placeholder shows until a conversation count says otherwise.
        binding.setLoadSuccess(false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }



    //Initialize View
    private void initView() {
        //Hide the title bar
        binding.mainTitleBar.setVisibility(View.GONE);
        binding.mainTitleLine.setVisibility(View.GONE);
        //Create a conversation presenter for getting a list of conversations and managing changes in their state
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        //Attach the presenter to the conversation layout
        binding.conversationLayout.setPresenter(presenter);
        //The conversation presenter associates the conversation list UI component with the data
        ConversationListAdapter adapter = new ConversationListAdapter();
        // The same adapter is given to both the list view and the presenter before
        // loadConversation, so loaded data reaches the view.
        binding.conversationLayout.getConversationList().setAdapter((IConversationListAdapter) adapter);
        presenter.setAdapter(adapter);
        //Load the conversation list data
        binding.conversationLayout.getConversationList().loadConversation();
        //Set up conversation list item click listeners
        binding.conversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }


            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
                if (dataSource != null && dataSource.size() > 0) {
                    showConversationView();
                } else {
                    showEmptyView();
                }
            }
        });
        // Keeps the list/empty switch current after the first fetch. A change callback with an
        // empty list shows the empty view.
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                showConversationView();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                if (conversationList.size() > 0){
                    showConversationView();
                }else {
                    showEmptyView();
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        getFirstPageConversation();
        initPopMenuAction();

        restoreConversationItemBackground();
    }

    private void getFirstPageConversation(){
        // Fetches at most 5 conversations from the start, only to decide whether any exist; the
        // list itself is filled by loadConversation. On error the no-network view is shown.
        V2TIMManager.getConversationManager().getConversationList(0, 5, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                if (v2TIMConversationResult.getConversationList().size() > 0){
                    showConversationView();
                }else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(int code, String desc) {
                showNoNetView(desc);
            }
        });
    }

    /**
     * No message
     */
    private void showEmptyView(){
        binding.setLoadSuccess(false);
        binding.emptyImage.setBackgroundResource(R.mipmap.icon_message_empty);
        binding.emptyText.setText(getString(R.string.message_notice_no_empty));
    }

    /**
     * No network tip page with the given message
     */
    private void showNoNetView(String errorMsg){
        binding.setLoadSuccess(false);
        binding.emptyImage.setBackgroundResource(R.mipmap.icon_nonet);
        binding.emptyText.setText(errorMsg);
    }

    /**
     * The number of items in the message list is > 0
     */
    private void showConversationView(){
        binding.setLoadSuccess(true);
    }


    public void restoreConversationItemBackground() {
        // Clears the pressed-item highlight left by a long press and redraws only that row.
        if (binding.conversationLayout.getConversationList().getAdapter() != null && binding.conversationLayout.getConversationList().getAdapter().isClick()) {
            binding.conversationLayout.getConversationList().getAdapter().setClick(false);
            binding.conversationLayout.getConversationList().getAdapter().notifyItemChanged(binding.conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * Order matters. showItemPopMenu maps the clicked row position straight into this list, and
     * popupMenuHeight assumes exactly three entries.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action;

        action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                binding.conversationLayout.setConversationTop((ConversationInfo) data, new IUIKitCallback() {
                    @Override
                    public void onError(String module, int code, String desc) {
                        ToastUtil.toastLongMessage(module + ", Error code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });
            }
        });
        actions.add(action);

        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                binding.conversationLayout.deleteConversation((ConversationInfo) data);
            }
        });

        action.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(action);

        action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.clear_conversation_message));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                binding.conversationLayout.clearConversationMessage((ConversationInfo) data);
            }
        });
        actions.add(action);

        // Replaces the list instead of appending, so calling this again does not duplicate
        // entries.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);

    }

    /**
     * Display pop-up menu
     *
     * @param view
     */
    private void showItemPopMenu(View view, ConversationInfo conversationInfo) {
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View popView = LayoutInflater.from(mContext).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = (ListView) popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction menuAction = mConversationPopActions.get(position);
                if (menuAction.getActionClickListener() != null) {
                    menuAction.getActionClickListener().onActionClick(position, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        // Actions are shared between popups, so each time the menu opens the pin label is flipped
        // in place to match this conversation. Matching is done by the localized label text.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);

        mConversationPopAdapter.setDataSource(mConversationPopActions);
        mConversationPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With a background drawable set, setOutsideTouchable lets a touch outside close the
        // popup.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        // Any dismissal, including an outside touch, also clears the item highlight.
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });

        // Offsets the popup to the item's horizontal middle and a third of the item's height above
        // its bottom edge.
        int x = view.getWidth() / 2;
        int y = -view.getHeight() / 3;
        int popupMenuHeight = 3 * ScreenUtil.dip2px(45f);
        // Estimated bottom of the menu. For example, if dip2px(45f) gives 135px, the menu is 405px
        // tall; with a 150px item, y = -50 and this is view.getY() + 505. If that passes the
        // layout bottom, y becomes -455 and the menu opens upward.
        float showPossion = y + popupMenuHeight + view.getY() + view.getHeight();

        //Show the menu above the item when it would run past the bottom of the list
        if (showPossion > binding.conversationLayout.getBottom()) {
            y = y - popupMenuHeight;
        }
        mConversationPopWindow.showAsDropDown(view, x, y, Gravity.TOP | Gravity.START);
    }

    /**
     * Open the chat page for the conversation, passing its id, draft and group details
     *
     * @param conversationInfo
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        // chatType is 2 for a group and 1 otherwise.
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());

        // The draft keys are only put when a draft exists, so they are absent otherwise.
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        // Extras that only apply to groups.
        if (conversationInfo.isGroup()) {
            bundle.putString("faceUrl", conversationInfo.getIconPath());
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
        }
        // Group and one-to-one chats open different activities, launched by name through TUICore.
        if (conversationInfo.isGroup()) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("RiderIMChatActivity", bundle);
        }

    }
}
