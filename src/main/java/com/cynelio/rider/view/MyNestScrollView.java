/*
 * Relays every scroll-position change of this NestedScrollView to one optional listener. It passes
 * the view itself along with the new and old offsets, so a single listener can serve several
 * scroll views.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestScrollView extends NestedScrollView {

    public interface ScrollViewListener {

        void onScrollChanged(MyNestScrollView scrollView,
                             int x, int y, int oldx, int oldy);

    }

    /**
     * Only one listener is held: setting another replaces it, and null stops the relaying.
     */
    private ScrollViewListener scrollViewListener = null;

    public MyNestScrollView(Context context) {
        super(context);
    }

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestScrollView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class runs its own scroll handling before the listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
