/*
 * Search screen for one leave group, built on the approval layout. It hides that layout's type
 * tabs and search entry row, shows an inline search box, and hosts a single
 * LeaveGroupSearchListFragment in the view pager. The group id comes from the launching intent,
 * and tapping the search button hides the keyboard and passes the trimmed text to that fragment.
 */
package com.cynelio.rider.ui.service.leave.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cynelio.rider.R
import com.cynelio.rider.adapter.FragmentAdapter
import com.cynelio.rider.base.BaseActivity
import com.cynelio.rider.databinding.ActivityMyApprovalBinding
import com.cynelio.rider.ui.service.leave.fragment.LeaveGroupSearchListFragment
import com.cynelio.rider.util.KeyBoardUtil

class LeaveGroupSearchActivity : BaseActivity() {

    companion object {
        /**
         * groupId defaults to an empty string, and onCreate also maps a missing extra to an empty
         * string, so the fragment always receives a non-null id.
         */
        fun start(context: Context, groupId: String = "") {
            val intent = Intent(context, LeaveGroupSearchActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

    private lateinit var riderHomeBinding: ActivityMyApprovalBinding
    private lateinit var listFragment1: LeaveGroupSearchListFragment
    private var groupId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent.getStringExtra("groupId") ?: ""
        riderHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_approval)
        initView()
        registerEvent()
    }

    /**
     * Stores the new intent so that later intent reads see it; groupId is read only in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun finish() {
        // Hiding the keyboard here covers every way of closing, whether the back icon or any other
        // call to finish.
        KeyBoardUtil.hideInput(this)
        super.finish()
    }

    private fun registerEvent() {

    }

    private fun initView() {
        setTitleBarFit(riderHomeBinding.titleBar)
        riderHomeBinding.title.setText(R.string.leave_group_title)
        riderHomeBinding.typeLayout.visibility = View.GONE
        riderHomeBinding.typeLayoutBottom.visibility = View.GONE
        riderHomeBinding.layoutSearchClick.visibility = View.GONE
        riderHomeBinding.layoutSearch.visibility = View.VISIBLE
        riderHomeBinding.imageBack.setOnClickListener {
            finish()
        }
        // listFragment1 is lateinit and is assigned here during onCreate, before the search button
        // can be tapped, so goSearch always finds it set.
        listFragment1 = LeaveGroupSearchListFragment(groupId)
        fragmentList = ArrayList()
        fragmentList?.apply {
            add(listFragment1)
        }

        riderHomeBinding.viewpager.adapter = FragmentAdapter(supportFragmentManager, fragmentList)

        riderHomeBinding.btnSearch.setOnClickListener {
            goSearch()
        }
    }

    private var fragmentList: ArrayList<Fragment>? = null
    fun goSearch() {
        KeyBoardUtil.hideInput(this)
        val search = riderHomeBinding.searchText.text
        // Leading and trailing whitespace is trimmed, so a box holding only spaces sends an empty
        // string to the fragment.
        listFragment1.search("${search?.trim()}")
    }


}
