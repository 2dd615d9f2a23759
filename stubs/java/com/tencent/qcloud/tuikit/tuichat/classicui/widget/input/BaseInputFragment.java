// Stand-in for TUIChat's BaseInputFragment: base of the panels shown under the chat input (the
// app's InputReplyFragment is one).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
