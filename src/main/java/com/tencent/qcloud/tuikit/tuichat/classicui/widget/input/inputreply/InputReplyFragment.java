/*
 * Input-panel fragment that inflates the reply area and gives it the template list. The list must
 * be set with setActions before onCreateView runs, since it is handed to the layout only then. The
 * tap listener reaches the layout only once the view exists.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputreply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;

import java.util.ArrayList;
import java.util.List;

public class InputReplyFragment extends BaseInputFragment {

    /**
     * Starts empty, so creating the view without calling setActions shows no rows instead of
     * failing.
     */
    private List<InputRelyTemplate> mInputReplyList = new ArrayList<>();
    InputRelyLayout replyLayout = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_inputreply_fragment, container, false);
        replyLayout = rootView.findViewById(R.id.input_extra_area);
        replyLayout.init(mInputReplyList);
        return rootView;
    }


    public void setActions(List<InputRelyTemplate> mInputRelyList) {
        this.mInputReplyList = mInputRelyList;
    }

    public void setOnReplyItemClickListener(InputRelyLayout.OnReplyItemClickListener onReplyItemClickListener) {
        // Before onCreateView the layout is null and the listener is dropped, so call this after
        // the view is created.
        if (replyLayout != null) {
            replyLayout.setOnReplyItemClickListener(onReplyItemClickListener);
        }
    }
}
