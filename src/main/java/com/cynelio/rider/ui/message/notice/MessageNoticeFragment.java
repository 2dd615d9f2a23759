/*
 * Shows the message centre's paged notice list, with a header row holding type tabs, an
 * unread-only switch, a mark-all-read action and an empty hint. Requests go through
 * MessageViewModel, and their answers come back in onDateUpdate keyed by request code, or in
 * onFault and onHttpFault on failure. pageNo, oldPageNo and totalPage tie the parts together.
 * Pull-to-refresh, filter changes and mark-all-read ask for page 1, and load-more asks for the
 * next page. The answer for page 1 replaces the rows, later pages are appended, and a failed list
 * request winds pageNo back. Tapping a row asks for its detail, whose answer marks the row read
 * and opens the detail page.
 */
package com.cynelio.rider.ui.message.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentMessageNoticeListBinding;
import com.cynelio.rider.databinding.FragmentMessageNoticeListHeaderBinding;
import com.cynelio.rider.databinding.ViewMessageNoticeItemBinding;
import com.cynelio.rider.ui.message.model.MessageNoticeModel;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.ui.message.model.MsgType;
import com.cynelio.rider.util.EndlessRecyclerOnScrollListener;
import com.cynelio.rider.view.RoundRectRelativeLayout;
import com.cynelio.rider.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 消息中心的通知页：按类型（全部/通知/活動/其他）和“只看未讀”查詢消息列表，可全部設為已讀，
 * 點擊消息取詳情後打開 MsgDetailWebActivity。頭部（篩選與空列表提示）是列表的第一行。
 */
public class MessageNoticeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Rows asked for per page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The type codes of the four header tabs, in the order all, notice, activity, other.
     */
    private static final String TYPE_ALL = "ALL";
    /**
     * Same strings as the MsgType codes, which the row binding uses to name a notice's type.
     */
    private static final String TYPE_NOTICE = "SIGNIFICANT";
    private static final String TYPE_ACTIVITY = "WELFARE";
    private static final String TYPE_OTHER = "OTHER";

    private FragmentMessageNoticeListBinding binding;
    /**
     * Bound to the header row once the list first shows it; null before that.
     */
    private FragmentMessageNoticeListHeaderBinding headerBinding;
    private MessageViewModel messageViewModel;
    private Adapter adapter;

    /**
     * 1-based page index. A refresh or a filter change resets it to 1; load-more increments it.
     */
    private int pageNo = 1;
    /** The page shown before a pull-to-refresh, taken back when the refresh fails. */
    private int oldPageNo = 1;
    /**
     * Set from each answer; load-more stops once pageNo reaches it.
     */
    private int totalPage = 1;
    /**
     * The tab filter sent with every list request; updateTypeTab compares it with each tab's code.
     */
    private String msgType = TYPE_ALL;
    private boolean onlyUnread = false;
    /**
     * Whether a page has arrived, so the empty hint is not shown before the first answer.
     */
    private boolean loaded = false;
    /**
     * The row whose detail was asked for, marked read once the detail arrives.
     */
    private MessageNoticeVoListModel clickedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_notice_list, container, false);
        // Scoped to this fragment and handed the fragment itself; its answers arrive in the
        // callbacks below.
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.init(getContext(), this);
        initView();
        initListener();
        // autoRefresh runs the refresh listener, so the first page is asked for through the same
        // path as a pull-to-refresh.
        binding.SwipeRefreshLayout.autoRefresh();
        return binding.getRoot();
    }

    private void initView() {
        adapter = new Adapter(new ArrayList<>(), R.layout.view_message_notice_item, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageNoticeVoListModel item = adapter.getItem(position);
                // The detail is asked for by pushId, so rows without one are ignored.
                if (item == null || item.getPushId() == null) {
                    return;
                }
                // A second tap before the answer replaces the remembered row, and only that one is
                // marked read.
                clickedItem = item;
                messageViewModel.getMsgNoticeDetail(getContext(), String.valueOf(item.getPushId()));
            }
        });
        // The header is the list's first row, so its views exist only once the adapter binds it in
        // bindHeader.
        adapter.setHeadView(R.layout.fragment_message_notice_list_header);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
    }

    private void initListener() {
        binding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // For example, on page 3 a failed refresh puts pageNo back to 3, so the next
                // load-more asks for 4 rather than 2.
                oldPageNo = pageNo;
                pageNo = 1;
                getData();
            }
        });
        binding.listView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Nothing more to ask for before the first page or after the last one.
                if (!loaded || pageNo >= totalPage) {
                    return;
                }
                // Incremented before the request; onRequestFailed takes it back if the request
                // fails.
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        // readFlag false asks for unread notices only; true asks for all.
        messageViewModel.getMessageList(pageNo, PAGE_SIZE, msgType, !onlyUnread);
    }

    /**
     * Applies a new filter and loads its first page.
     */
    private void changeFilter(String type, boolean unread) {
        // Tapping the selected tab, or setting the switch to its current value, sends no request.
        if (type.equals(msgType) && unread == onlyUnread) {
            return;
        }
        msgType = type;
        onlyUnread = unread;
        // The header shows the new choice at once, before any answer.
        updateHeader();
        // Asked for at once: a pull-to-refresh still under way would swallow autoRefresh.
        pageNo = 1;
        getData();
    }

    /**
     * Called each time the list binds its header row. The binding and its listeners are set up
     * once; the state is applied on every call.
     */
    private void bindHeader(View headerView) {
        // DataBindingUtil.bind returns the binding a view already has, so rebinding the same
        // header view yields the same object and the listeners are not added twice.
        FragmentMessageNoticeListHeaderBinding header = DataBindingUtil.bind(headerView);
        // A different header view, as after the view is created again, gets its listeners here.
        if (header != headerBinding) {
            headerBinding = header;
            headerBinding.layoutTypeAll.setOnClickListener(this);
            headerBinding.layoutTypeNotice.setOnClickListener(this);
            headerBinding.layoutTypeActivity.setOnClickListener(this);
            headerBinding.layoutTypeOther.setOnClickListener(this);
            headerBinding.selectUnread.setOnClickListener(this);
            headerBinding.readAll.setOnClickListener(this);
            headerBinding.selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tab type is kept; only the unread choice changes.
                    changeFilter(msgType, isChecked);
                }
            });
        }
        updateHeader();
    }

    private void updateHeader() {
        if (headerBinding == null) {
            return;
        }
        updateTypeTab(TYPE_ALL, headerBinding.typeAll, headerBinding.typeIconAll, headerBinding.typeTextAll);
        updateTypeTab(TYPE_NOTICE, headerBinding.typeNotice, headerBinding.typeIconNotice, headerBinding.typeTextNotice);
        updateTypeTab(TYPE_ACTIVITY, headerBinding.typeActivity, headerBinding.typeIconActivity, headerBinding.typeTextActivity);
        updateTypeTab(TYPE_OTHER, headerBinding.typeOther, headerBinding.typeIconOther, headerBinding.typeTextOther);
        // Setting the box fires its listener, but changeFilter then returns early because the
        // value already equals onlyUnread, so there is no loop.
        if (headerBinding.selectBox.isChecked() != onlyUnread) {
            headerBinding.selectBox.setChecked(onlyUnread);
        }
        // The empty hint waits for the first answer, so it does not flash before data arrives.
        headerBinding.emptyLayout.setVisibility(loaded && adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The selected tab takes its type's colours and filled icon; the others are grey.
     */
    private void updateTypeTab(String type, RoundRectRelativeLayout layout, ImageView icon, TextView text) {
        // The colour and icon helpers take the type code; only the selected tab gets type-specific
        // colours.
        if (type.equals(msgType)) {
            layout.setBackgroundColor(MessageNoticeVoListModel.getBgSelectColor(type));
            icon.setImageResource(MessageNoticeVoListModel.getBgSelectIcon(type));
            text.setTextColor(MessageNoticeVoListModel.getTextSelectColor(type));
        } else {
            layout.setBackgroundColor(MessageNoticeVoListModel.getBgDefaultColor());
            icon.setImageResource(MessageNoticeVoListModel.getBgDefaultIcon(type));
            text.setTextColor(MessageNoticeVoListModel.getTextDefaultColor());
        }
    }

    @Override
    public void onClick(View v) {
        // Only header views use this listener, so nothing can be handled without the header.
        if (headerBinding == null) {
            return;
        }
        if (v == headerBinding.layoutTypeAll) {
            changeFilter(TYPE_ALL, onlyUnread);
        } else if (v == headerBinding.layoutTypeNotice) {
            changeFilter(TYPE_NOTICE, onlyUnread);
        } else if (v == headerBinding.layoutTypeActivity) {
            changeFilter(TYPE_ACTIVITY, onlyUnread);
        } else if (v == headerBinding.layoutTypeOther) {
            changeFilter(TYPE_OTHER, onlyUnread);
        } else if (v == headerBinding.selectUnread) {
            // The check box's listener applies the change.
            headerBinding.selectBox.toggle();
        } else if (v == headerBinding.readAll) {
            // Its answer reloads page 1 below, so rows drop their unread dots.
            messageViewModel.readAll();
        }
    }

    @Override
    public void onDateUpdate(int requestCode, Object obj) {
        super.onDateUpdate(requestCode, obj);
        // Results can arrive after the view is gone.
        if (!isAdded() || binding == null) {
            return;
        }
        switch (requestCode) {
            case MessageViewModel.GET_MESSAGE_NOTICE:
                // Ends the refresh indicator for both refresh and load-more answers.
                binding.SwipeRefreshLayout.finishRefresh();
                MessageNoticeModel model = (MessageNoticeModel) obj;
                // With an answer in hand there is no earlier page to go back to, so oldPageNo
                // resets.
                loaded = true;
                oldPageNo = 1;
                if (model != null) {
                    totalPage = model.getTotalPage();
                    // For example, with totalPage 3 the answer for page 2 is appended; the next
                    // scroll asks for 3 and later scrolls ask for nothing.
                    if (pageNo == 1) {
                        adapter.refresh(model.getMessageNoticeVoLists());
                    } else {
                        adapter.loadMore(model.getMessageNoticeVoLists());
                    }
                } else if (pageNo == 1) {
                    adapter.refresh(new ArrayList<>());
                }
                // Called after the rows change so the empty hint follows the new count.
                updateHeader();
                break;
            case MessageViewModel.GET_MESSAGE_NOTICE_READALL:
                // Reloads from page 1 without the pull indicator.
                pageNo = 1;
                getData();
                break;
            case MessageViewModel.GET_MESSAGE_NOTICE_DETAIL:
                MessageNoticeVoListModel detail = (MessageNoticeVoListModel) obj;
                // Opening the detail reads the notice, so its unread dot goes.
                if (clickedItem != null) {
                    clickedItem.setHaveRead(true);
                    clickedItem = null;
                    // Rebinding hides the dot of the row just read.
                    adapter.notifyDataSetChanged();
                }
                if (detail != null) {
                    MsgDetailWebActivity.start(getContext(), detail);
                }
                break;
        }
    }

    @Override
    public void onFault(int code, String tag, String errorCode, String errorMessage) {
        super.onFault(code, tag, errorCode, errorMessage);
        // Each failure ends the refresh indicator; only list requests move pageNo.
        onRequestFailed(code);
    }

    @Override
    public void onHttpFault(int code, String errorMessage) {
        super.onHttpFault(code, errorMessage);
        onRequestFailed(code);
    }

    private void onRequestFailed(int code) {
        if (binding == null) {
            return;
        }
        binding.SwipeRefreshLayout.finishRefresh();
        // A failed load-more is asked for again on the next scroll to the end; after a failed
        // refresh the pages still shown count again.
        if (code == MessageViewModel.GET_MESSAGE_NOTICE && pageNo > 1) {
            // For example, a failed request for page 3 sets pageNo back to 2, so the next scroll
            // to the end asks for 3 again.
            pageNo--;
        } else if (code == MessageViewModel.GET_MESSAGE_NOTICE) {
            // A failed page 1 returns to the page saved before the pull-to-refresh.
            pageNo = oldPageNo;
            oldPageNo = 1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Answers that arrive later find binding null and are ignored.
        binding = null;
        // Cleared so that the next view's header is bound and given listeners again.
        headerBinding = null;
    }

    /**
     * An inner class, so header binding can call bindHeader and reach the fragment's filter state.
     */
    public class Adapter extends BaseRecyclerAdapter<MessageNoticeVoListModel> {

        public Adapter(Collection<MessageNoticeVoListModel> list, int itemLayoutId, AdapterView.OnItemClickListener mOnItemClickListener) {
            super(list, itemLayoutId, mOnItemClickListener);
        }

        @Override
        protected void onHeadViewBindHolder(RecyclerViewHolder holder, int position) {
            bindHeader(holder.itemView);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, MessageNoticeVoListModel item, int position) {
            if (item == null) {
                return;
            }
            // Bound on each call; the row view is reused for other items.
            ViewMessageNoticeItemBinding itemBinding = ViewMessageNoticeItemBinding.bind(holder.itemView);
            itemBinding.msgImg.setImageResource(item.getItemIcon());
            // The dot tracks haveRead, which the detail answer sets on the tapped row.
            itemBinding.dotView.setVisibility(item.isHaveRead() ? View.GONE : View.VISIBLE);
            // Unknown type codes are shown as "other", as their icon is.
            MsgType type = MsgType.getByCode(item.getMsgType());
            itemBinding.msgType.setText((type == null ? MsgType.OTHER : type).getName());
            // Colours come from the raw type code, while the label above falls back to OTHER.
            itemBinding.msgType.setTextColor(MessageNoticeVoListModel.getTextSelectColor(item.getMsgType()));
            itemBinding.msgTypeLayout.setBackgroundColor(MessageNoticeVoListModel.getBgSelectColor(item.getMsgType()));
            itemBinding.msgTitle.setText(item.getTitle());
            itemBinding.msgTitle2.setVisibility(TextUtils.isEmpty(item.getSubTitle()) ? View.GONE : View.VISIBLE);
            itemBinding.msgTitle2.setText(item.getSubTitle());
            // A row without a send time shows no date.
            itemBinding.msgDate.setText(item.getSendTime() == null ? "" : item.getShowTime());
            itemBinding.msgTop.setVisibility(item.isTop() ? View.VISIBLE : View.GONE);
            // The holder is the row's click listener, which the adapter's item click listener
            // relies on.
            itemBinding.itemLayout.setOnClickListener(holder);
        }
    }
}
