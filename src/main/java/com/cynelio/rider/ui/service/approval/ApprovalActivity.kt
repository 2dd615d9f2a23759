/*
 * Shows approval lists on two ViewPager pages, one MyApprovalListFragment for type code 1 and one
 * for type code 2, both filtered by the groupId taken from the launching intent. Tapping a child
 * of typeLayout moves the pager to the matching page. Paging slides the tag indicator and restyles
 * the tab labels. Opening search forwards the current page index and groupId to
 * ApprovalSearchActivity. onCreate must create the binding before initView and registerListener
 * run, since both dereference it with !!.
 */
package com.cynelio.rider.ui.service.approval

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cynelio.rider.R
import com.cynelio.rider.adapter.FragmentAdapter
import com.cynelio.rider.base.BaseActivity
import com.cynelio.rider.databinding.ActivityMyApprovalBinding
import com.cynelio.rider.ui.service.approval.fragment.MyApprovalListFragment
import com.cynelio.rider.util.ScreenUtil
import com.nineoldandroids.view.ViewHelper
import org.jetbrains.anko.internals.AnkoInternals

class ApprovalActivity : BaseActivity() {

    private var riderHomeBinding: ActivityMyApprovalBinding? = null
    private var fragmentList: ArrayList<Fragment>? = null
    /**
     * Changed only in onPageSelected and sent to the search screen under the key "currPage".
     */
    private var currPage: Int = 0 // 0和1 左右
    private var groupId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which matches the ServiceUtils defaults.
        groupId = intent.getStringExtra("groupId") ?: ""
        riderHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_approval)
        initView()
        registerListener()
        registerEvent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent, but groupId was read only in onCreate and is not refreshed here.
        setIntent(intent)
    }

    private fun initView() {
        setTitleBarFit(riderHomeBinding!!.titleBar)
        fragmentList = ArrayList()
        fragmentList!!.add(MyApprovalListFragment(1, groupId))
        fragmentList!!.add(MyApprovalListFragment(2, groupId))
        riderHomeBinding!!.viewpager.adapter = FragmentAdapter(supportFragmentManager, fragmentList)
        // A limit of two pages on each side covers both pages, so neither list fragment is
        // destroyed when the user switches tabs.
        riderHomeBinding!!.viewpager.offscreenPageLimit = 2
        riderHomeBinding!!.goSearch.setOnClickListener {
            // Passes currPage as an Int extra alongside the groupId string.
            AnkoInternals.internalStartActivity(
                    this@ApprovalActivity,
                    ApprovalSearchActivity::class.java,
                    arrayOf("currPage" to currPage, "groupId" to groupId))
        }
    }

    private fun registerListener() {
        riderHomeBinding!!.imageBack.setOnClickListener { finish() }
        //菜单切换事件
        for (i in 0 until riderHomeBinding!!.typeLayout.childCount) {
            // Relies on typeLayout children being in the same order as the pager pages; each
            // listener captures its own i.
            riderHomeBinding!!.typeLayout.getChildAt(i).setOnClickListener {
                riderHomeBinding!!.viewpager.currentItem = i

            }
        }
        //滑动事件
        riderHomeBinding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Example: if width is 1080 and page 0 is dragged 540 px, the offset is 540*0 +
                // 540*(540/1080) = 270; once page 1 settles, the offset is 540.
                val width = ScreenUtil.getScreenSize(this@ApprovalActivity)[0]
                //根据偏移的百分比计算滑动距离
                ViewHelper.setTranslationX(riderHomeBinding!!.tag, width / 2 * position + width / 2 * (positionOffsetPixels.toFloat() / width))
            }

            override fun onPageSelected(position: Int) {
                // Skips restyling when the selected page is already the current one.
                if (position != currPage) {
                    currPage = position
                    checkTabState(currPage)
                }
                if (fragmentList != null) {
                    fragmentList!![position]
                }
            }

        })
    }

    /**
     * Handles one tab per fragment and expects each typeLayout child to be a RelativeLayout whose
     * first child is the label TextView. The selected label gets color_FF3159 and bold, and the
     * others get text_color_85 and normal weight. The current typeface is passed to
     * Typeface.create, so the font family stays the same.
     */
    private fun checkTabState(position: Int) {
        for (i in 0 until fragmentList!!.size) {
            val textView = (riderHomeBinding!!.typeLayout.getChildAt(i) as RelativeLayout).getChildAt(0) as TextView
            if (i == position) {
                textView.setTextColor(resources.getColor(R.color.color_FF3159))
                textView.setTypeface(Typeface.create(textView.typeface, Typeface.BOLD), Typeface.BOLD)
            } else {
                textView.setTextColor(resources.getColor(R.color.text_color_85))
                textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
        }
    }

    private fun registerEvent() {


    }
}
