package com.cynelio.rider.crowdsourcing.view;

import com.cynelio.base.common.SimpleTextWatcher;

/**
 * TextWatcher 的空实现，按需覆写
 */
public abstract class SimpleTextWatchListener extends SimpleTextWatcher {
}
