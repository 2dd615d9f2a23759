// Stand-in for the app's fork of TUIChat's InputView: a plain chat input (text field and send
// button) with the fork's quick replies: when templates are set, a button opens the app's
// InputReplyFragment under the input, and a chosen template's text goes into the text field.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputreply.InputRelyTemplate;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputreply.InputReplyFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.List;

public class InputView extends LinearLayout {
    private EditText textInput;
    private Button replyButton;
    private FrameLayout replyPanel;
    private C2CChatPresenter presenter;
    private List<InputRelyTemplate> inputRelyList;

    public InputView(Context context) {
        super(context);
        init();
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(getContext());
        replyButton = new Button(getContext());
        replyButton.setText("常用語");
        replyButton.setVisibility(GONE);
        replyButton.setOnClickListener(v -> {
            if (replyPanel.getVisibility() == VISIBLE) {
                replyPanel.setVisibility(GONE);
            } else {
                showReplyPanel();
            }
        });
        textInput = new EditText(getContext());
        Button sendButton = new Button(getContext());
        sendButton.setText("發送");
        sendButton.setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (text.trim().isEmpty() || presenter == null) {
                return;
            }
            presenter.sendTextMessage(text);
            textInput.setText("");
        });
        inputRow.addView(replyButton);
        inputRow.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(sendButton);
        replyPanel = new FrameLayout(getContext());
        replyPanel.setId(View.generateViewId());
        replyPanel.setVisibility(GONE);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(replyPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    /** Quick-reply templates; null or empty hides the quick-reply button. */
    public void setInputRelyList(List<InputRelyTemplate> inputRelyList) {
        this.inputRelyList = inputRelyList;
        replyPanel.setVisibility(GONE);
        replyButton.setVisibility(inputRelyList == null || inputRelyList.isEmpty() ? GONE : VISIBLE);
    }

    private void showReplyPanel() {
        InputReplyFragment fragment = new InputReplyFragment();
        fragment.setActions(inputRelyList);
        // the panel is a child of the chat fragment that holds this view
        FragmentManager.findFragment(this).getChildFragmentManager().beginTransaction()
                .replace(replyPanel.getId(), fragment).commitNowAllowingStateLoss();
        fragment.setOnReplyItemClickListener(template -> {
            textInput.setText(template.getContent());
            textInput.setSelection(textInput.getText().length());
            replyPanel.setVisibility(GONE);
        });
        replyPanel.setVisibility(VISIBLE);
    }
}
