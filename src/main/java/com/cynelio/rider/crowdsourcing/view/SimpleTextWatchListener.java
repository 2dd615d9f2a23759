package com.cynelio.rider.crowdsourcing.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，按需覆写
 */
public abstract class SimpleTextWatchListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
