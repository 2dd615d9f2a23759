/*
 * Gives list screens a base fragment that hands its list work to a RefreshViewHelper supplied by
 * the subclass through getHelper. The helper is obtained and bound to this fragment as lifecycle
 * owner in onCreate. The first time the page becomes visible, the helper's view is set up and an
 * automatic refresh starts. The helper is finished when DetoryViewAndThing runs.
 */
package com.cynelio.rider.refresh

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.cynelio.rider.R
import com.scwang.smartrefresh.layout.api.RefreshLayout

abstract class BaseListFragment<T>(layoutId: Int = R.layout.view_list_base) : BaseFragment(layoutId) {

    /**
     * Set to true on first visibility and never reset in this class.
     */
    var isPageShow = false

    open var refreshViewHelper: RefreshViewHelper<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Obtained before super.onCreate, so the helper already exists while the base class
        // creates the fragment.
        refreshViewHelper = getHelper()
        refreshViewHelper?.setLifeclyerOwner(this)
        super.onCreate(savedInstanceState)
    }

    override fun firstInitViews(view: View) {

    }

    override fun onFirstUserVisible() {
        isPageShow = true
        // initView receives the fragment's root view and runs before autoRefresh, so the refresh
        // starts on a view the helper has already set up.
        refreshViewHelper?.initView(view)
        refreshViewHelper?.refreshLayout?.autoRefresh()
     }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {
    }

    override fun DetoryViewAndThing() {
        refreshViewHelper?.finish()
    }

    abstract fun getHelper(): RefreshViewHelper<T>

}
