/*
 * Shows an instant-messaging conversation list built from TUIKit components and switches between
 * the list and an empty or offline placeholder through the binding's loadSuccess flag. initView
 * wires a ConversationPresenter to a ConversationListAdapter, loads conversations, and registers
 * both a layout listener and an SDK conversation listener that call the same show methods, while a
 * first-page request sets the initial state. Long-pressing a row opens a popup built from a shared
 * list of pin, delete and clear actions; tapping a row opens a chat screen by name through
 * TUICore. The SDK listener is removed in onDestroy.
 */
package com.cynelio.rider.ui.txim;

import android.content.Context;
import android.content.Intent;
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
import com.cynelio.rider.base.BaseActivity;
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
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RiderImMessageCenterActivity extends BaseActivity {

    private ConversationPresenter presenter;
    private PopupWindow mConversationPopWindow;
    private PopDialogAdapter mConversationPopAdapter;
    private ActivityConversationListBinding binding;
    private ListView mConversationPopList;
    /**
     * Filled by initPopMenuAction and read by showItemPopMenu; list order is the menu row order,
     * so a tapped row position indexes straight into it. The pin entry's name is rewritten in
     * place each time the menu opens.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private V2TIMConversationListener conversationListener;

    public static void start(Context context) {
        Intent starter = new Intent(context, RiderImMessageCenterActivity.class);
        context.startActivity(starter);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_list);
        // Starts in the placeholder state until a conversation result or change arrives.
        binding.setLoadSuccess(false);
        initView();
    }

    private void initView() {
        setTitleBarFit(binding.mainTitleBar);
        binding.mainTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mainTitleBar.setTitle(getResources().getString(R.string.im_message_center), ITitleBarLayout.Position.MIDDLE);
        binding.mainTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The presenter gets its listener and the adapter before loadConversation is called on the
        // list.
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        binding.conversationLayout.setPresenter(presenter);
        ConversationListAdapter conversationListAdapter = new ConversationListAdapter();
        binding.conversationLayout.getConversationList().setAdapter(conversationListAdapter);
        presenter.setAdapter(conversationListAdapter);
        binding.conversationLayout.getConversationList().loadConversation();
        ConversationListLayout conversationListLayout = binding.conversationLayout.getConversationList();
        TUIConversationConfigClassic.setAvatarCornerRadius(100);
        conversationListLayout.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }

            // A null or empty list from the layout means no conversations, so the placeholder is
            // shown.
            @Override
            public void onConversationChanged(List<ConversationInfo> conversations) {
                if (conversations != null && conversations.size() > 0) {
                    showConversationView();
                } else {
                    showEmptyView();
                }
            }
        });
        // Applies the same empty-or-not rule to the list the SDK passes on each change.
        conversationListener = new V2TIMConversationListener(){
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                if (conversationList.size() > 0) {
                    showConversationView();
                } else {
                    showEmptyView();
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        // Runs after both listeners are attached and sets the initial view from a one-off query.
        getFirstPageConversation();
        initPopMenuAction();
        restoreConversationItemBackground();
    }

    private void getFirstPageConversation() {
        // Asks for at most 5 conversations from offset 0; only whether the returned list is empty
        // is used, so one conversation is enough to show the list.
        V2TIMManager.getConversationManager().getConversationList(0, 5, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                if (conversationList.size() > 0) {
                    showConversationView();
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the SDK's error description becomes the placeholder text, shown with
                // the no-network image.
                showNoNetView(desc);
            }
        });
    }

    private void showEmptyView() {
        binding.setLoadSuccess(false);
        binding.emptyImage.setBackgroundResource(R.mipmap.empty_new);
        binding.emptyText.setText(getString(R.string.there_no_im_now));
    }

    private void showNoNetView(String message) {
        binding.setLoadSuccess(false);
        binding.emptyImage.setBackgroundResource(R.mipmap.icon_nonet);
        binding.emptyText.setText(message);
    }

    private void showConversationView() {
        binding.setLoadSuccess(true);
    }

    /**
     * When the adapter is flagged as clicked, clears the flag and redraws only the row at its
     * current position; with no adapter or no flag it does nothing. It runs at start-up, after a
     * menu action and when the popup closes.
     */
    public void restoreConversationItemBackground() {
        if (binding.conversationLayout.getConversationList().getAdapter() != null &&
                binding.conversationLayout.getConversationList().getAdapter().isClick()) {
            binding.conversationLayout.getConversationList().getAdapter().setClick(false);
            binding.conversationLayout.getConversationList().getAdapter().notifyItemChanged(binding.conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }


    /**
     * Builds the entries in display order pin, delete, clear; each listener casts the data
     * argument to the ConversationInfo that showItemPopMenu passes in.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> conversationPopActions = new ArrayList<>();
        //置顶聊天
        PopMenuAction pinAction = new PopMenuAction();
        pinAction.setActionName(getResources().getString(R.string.chat_top));
        pinAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo messageInfo = (ConversationInfo) data;
                binding.conversationLayout.setConversationTop(messageInfo, new IUIKitCallback() {

                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int code, String desc) {
                        // Pin failures are the only ones reported to the user here, as a long
                        // toast joining module, code and description; success does nothing.
                        ToastUtil.toastLongMessage(module + ", Error code = " + code + ", desc = " + desc);
                    }
                });
            }
        });
        conversationPopActions.add(pinAction);

        //删除聊天
        PopMenuAction delAction = new PopMenuAction();
        delAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo messageInfo = (ConversationInfo) data;
                binding.conversationLayout.deleteConversation(messageInfo);
            }
        });
        delAction.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopActions.add(delAction);

        //清除聊天记录
        PopMenuAction clearAction = new PopMenuAction();
        clearAction.setActionName(getResources().getString(R.string.clear_conversation_message));
        clearAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo messageInfo = (ConversationInfo) data;
                binding.conversationLayout.clearConversationMessage(messageInfo);
            }
        });
        conversationPopActions.add(clearAction);

        // Copies into the existing field list rather than replacing it, so the reference used by
        // showItemPopMenu stays the same.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    private void showItemPopMenu(View pressedView, final ConversationInfo messageInfo) {
        // No actions means no menu at all.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }

        // A new view, adapter and popup are built on each long press, and the fields then point at
        // the latest ones.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = itemView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches the action index because the same list is the adapter's data
                // source below.
                PopMenuAction action = mConversationPopActions.get(position);

                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                // Dismissing also fires the dismiss listener set below, which calls
                // restoreConversationItemBackground a second time.
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            // Toggles the pin entry's label by comparing it with the two resource strings: a
            // pinned conversation shows the unpin text, any other shows the pin text. Because the
            // label is stored in the shared action, it must be reset in both directions each time.
            if (messageInfo.isTop()) {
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

        mConversationPopWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus outside touch lets a tap outside the popup close it, which in turn
        // restores the row background.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });
        // Offsets are from the row's bottom-left corner: half the row width to the right and a
        // third of its height back up.
        int xPos = pressedView.getWidth() / 2;
        int yPos = - pressedView.getHeight() / 3;

        // 菜单超出列表底部时改为向上弹出
        int itemHeight = ScreenUtil.dip2px(45) * 3;
        if (pressedView.getY() + yPos + itemHeight + pressedView.getHeight() > binding.conversationLayout.getBottom()) {
            yPos -= itemHeight;
        }
        mConversationPopWindow.showAsDropDown(pressedView, xPos, yPos, Gravity.START | Gravity.TOP);
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        // Chat type is 2 for a group and 1 otherwise; draft text and time are added only when a
        // draft exists.
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());

        // Group-only extras; the at-info list is cast to Serializable so it can go into the
        // bundle.
        if (conversationInfo.isGroup()) {
            bundle.putString("faceUrl", conversationInfo.getIconPath());
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
        }
        // The target screen is chosen by the registered name string that TUICore resolves.
        if (conversationInfo.isGroup()) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("RiderIMChatActivity", bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy and then nulled, so a repeated call skips the
        // removal.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroy();
    }

}
