// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.header.MaterialHeader: the 1.x name of the
// Material spinner header, which is the served 2.x MaterialHeader (refresh-header-material).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2.x Material header under its 1.x name, for layouts (as a child of SmartRefreshLayout) and for
 * RefreshLayout.setRefreshHeader.
 */
public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
