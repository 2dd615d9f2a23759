/*
 * Shows a two-page search screen whose pages are separate instances of the same list fragment,
 * created with type 1 and 2 and the group id from the launch intent. Tapping a tab or swiping
 * changes the pager page, and the pager's listener then moves the underline indicator, clears the
 * search box and both lists' searches, and restyles the tabs. The search button sends the trimmed
 * text only to the fragment at the current page index. The soft keyboard is opened shortly after
 * setup and hidden again on finish.
 */
package com.cynelio.rider.ui.service.approval

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cynelio.rider.R
import com.cynelio.rider.adapter.FragmentAdapter
import com.cynelio.rider.base.BaseActivity
import com.cynelio.rider.databinding.ActivityMyApprovalBinding
import com.cynelio.rider.ui.service.approval.fragment.MyApprovalSearchListFragment
import com.cynelio.rider.util.HandlerUtil
import com.cynelio.rider.util.KeyBoardUtil
import com.cynelio.rider.util.ScreenUtil
import com.nineoldandroids.view.ViewHelper

/**
 * 搜索
 *
 */
class ApprovalSearchActivity : BaseActivity() {
    private var riderHomeBinding: ActivityMyApprovalBinding? = null
    private var fragmentList: ArrayList<Fragment>? = null

    private var groupId = ""
    /**
     * Page index that goSearch uses; -1 until onCreate reads the intent, which defaults it to 0.
     */
    private var currPage = -1
    /**
     * Lets the first onPageSelected run its reset and tab styling even when the selected page
     * equals currPage.
     */
    private var isFirst = true

    private lateinit var listFragment1: MyApprovalSearchListFragment
    private lateinit var listFragment2: MyApprovalSearchListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        riderHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_approval)
        // start() adds no extras, so when launched that way the pager opens on page 0 with an
        // empty group id.
        currPage = intent.getIntExtra("currPage", 0)
        groupId = intent.getStringExtra("groupId") ?: ""
        initView()
        registerEvent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces what getIntent returns; currPage and groupId are only read in onCreate.
        setIntent(intent)
    }

    private fun initView() {
        setTitleBarFit(riderHomeBinding!!.titleBar)
        riderHomeBinding!!.imageBack.setOnClickListener {
            finish()
        }
        for (i in 0 until riderHomeBinding!!.typeLayout.childCount) {
            // Only changes the pager page; the reset and tab styling happen in onPageSelected.
            riderHomeBinding!!.typeLayout.getChildAt(i).setOnClickListener {
                riderHomeBinding!!.viewpager.currentItem = i
            }
        }
        riderHomeBinding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val width = ScreenUtil.getScreenSize(this@ApprovalSearchActivity)[0]
                val tag = riderHomeBinding!!.tag as View
                val normal = width / 2
                // Indicator moves half a screen per page: with width 1080, position 0 and 540 px
                // scrolled, r = 540 * 0.5 = 270, so translation is 270.
                val r = width / 2 * (positionOffsetPixels.toFloat() / width)
                ViewHelper.setTranslationX(tag, normal * position + r)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Switching to another page clears the typed query and both fragments' searches
                // before currPage changes.
                if (isFirst || position != currPage) {
                    isFirst = false;
                    resetSearch()
                    currPage = position
                    checkTabState(position)
                }
                fragmentList?.get(position)
            }

        })
        listFragment1 = MyApprovalSearchListFragment(1, groupId)
        listFragment2 = MyApprovalSearchListFragment(2, groupId)
        fragmentList = ArrayList()
        fragmentList!!.add(listFragment1)
        fragmentList!!.add(listFragment2)
        riderHomeBinding!!.viewpager.adapter = FragmentAdapter(supportFragmentManager, fragmentList)
        // With only two pages, both fragments stay alive while swiping.
        riderHomeBinding!!.viewpager.offscreenPageLimit = 2
        riderHomeBinding!!.viewpager.currentItem = currPage

        riderHomeBinding!!.layoutSearchClick.visibility = View.GONE
        riderHomeBinding!!.layoutSearch.visibility = View.VISIBLE
        riderHomeBinding!!.btnSearch.setOnClickListener {
            goSearch()
        }
        // The 500 ms delay lets the layout settle before the keyboard is requested for the search
        // field.
        HandlerUtil.updateUIDelay({
            KeyBoardUtil.showInput(this, riderHomeBinding!!.searchText)
        }, 500)
    }


    private fun checkTabState(position: Int) {
        // Assumes typeLayout has at least as many children as fragments, each a RelativeLayout
        // whose first child is the label TextView.
        for (i in 0 until fragmentList!!.size) {
            val layout = riderHomeBinding!!.typeLayout.getChildAt(i) as RelativeLayout
            val tv = layout.getChildAt(0) as TextView
            if (i == position) {
                tv.setTextColor(resources.getColor(R.color.color_FF3159))
                // Selected tab gets the highlight colour and bold text; the others are set back to
                // grey and normal weight.
                tv.setTypeface(Typeface.create(tv.typeface, Typeface.BOLD), Typeface.BOLD)
            } else {
                tv.setTextColor(resources.getColor(R.color.text_color_85))
                tv.setTypeface(Typeface.create(tv.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
        }
    }

    fun resetSearch() {
        riderHomeBinding!!.searchText.setText("")
        (fragmentList?.get(0) as MyApprovalSearchListFragment).search(null,false);
        (fragmentList?.get(1) as MyApprovalSearchListFragment).search(null,false);
    }

    fun goSearch() {
        (fragmentList?.get(currPage) as MyApprovalSearchListFragment).search(riderHomeBinding!!.searchText.text?.let { it.trim() }.toString(),true)
    }

    private fun registerEvent() {

    }

    override fun finish() {
        // Hides the keyboard before the activity closes, so it is dismissed on both back and the
        // image back button.
        KeyBoardUtil.hideInput(this)
        super.finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ApprovalSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
