// Stand-in for the app's fork of TUIChat's InputRelyTemplate: a quick-reply template (the name
// shown in the list and the text it puts in the input).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputreply;

public class InputRelyTemplate {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
