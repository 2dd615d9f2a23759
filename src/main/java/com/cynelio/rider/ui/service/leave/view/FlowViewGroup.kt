/*
 * Shows a titled, collapsible list of flow steps inside a frame. Every constructor reaches init,
 * which inflates the layout and looks up the title, list and arrow views, so the setters work only
 * after construction. setFlowList copies the given steps into a list that the inner adapter
 * renders. setCanShow decides whether tapping the title row expands or collapses that list, with
 * each tap flipping isShow and updating the arrow and list visibility together.
 */
package com.cynelio.rider.ui.service.leave.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.rider.R
import com.cynelio.rider.ui.service.leave.model.FlowModel
import com.cynelio.rider.util.DateUtils
import com.cynelio.rider.view.BaseDotView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlowViewGroup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mContext:Context
    private lateinit var tFlowTitle:TextView
    private lateinit var rFlowList:RecyclerView
    private lateinit var iFlowImg:ImageView
    /**
     * Backs the adapter directly, so its contents are what the list shows.
     */
    private val list = ArrayList<FlowModel>()
    /**
     * Starts true, and initByShow runs only on a tap, so the first tap collapses the list.
     */
    private var isShow = true
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    init {
        initGroup(context)
    }

    fun initGroup(context: Context){
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.view_flow_group,this)
        tFlowTitle = findViewById(R.id.flow_title)
        rFlowList = findViewById(R.id.flow_list)
        iFlowImg = findViewById(R.id.flow_img)
    }

    /**
     * Keeps arrow and list in step: an up arrow with the list visible, or a down arrow with the
     * list gone.
     */
    private fun initByShow(){
        when{
            isShow ->{
                iFlowImg.setImageResource(R.mipmap.icon_up_gray)
                rFlowList.visibility = VISIBLE
            }
            else ->{
                iFlowImg.setImageResource(R.mipmap.icon_down_gray)
                rFlowList.visibility = GONE
            }
        }
    }

    fun setCanShow(isCanShow:Boolean){
        when{
            isCanShow ->{
                iFlowImg.visibility = VISIBLE
                findViewById<View>(R.id.layout_flow_title).setOnClickListener {
                    isShow = !isShow
                    initByShow()
                }
            }
            else ->{
                // Disabling only removes the listener and leaves isShow as it is, so a collapsed
                // list stays collapsed.
                iFlowImg.visibility = GONE
                findViewById<View>(R.id.layout_flow_title).setOnClickListener(null)
            }
        }
    }

    fun setFlowTitle(textResId:Int){
        tFlowTitle.setText(textResId)
    }

    fun setFlowList(list:List<FlowModel>){
        // Clearing first makes repeated calls replace the steps instead of appending to them.
        this.list.clear()
        this.list.addAll(list)
        // A fresh layout manager and adapter are attached on every call.
        rFlowList.layoutManager = LinearLayoutManager(mContext)
        rFlowList.adapter = FlowAdapter()
    }

    inner class FlowAdapter : BaseQuickAdapter<FlowModel,BaseViewHolder>(R.layout.view_item_flow,list){
        override fun convert(baseViewHolder: BaseViewHolder, leaveTypeModel: FlowModel) {
            val pos: Int = getItemPosition(leaveTypeModel)
            baseViewHolder.setText(R.id.flow_item_title,leaveTypeModel.title)
            baseViewHolder.setText(R.id.flow_item_desc,leaveTypeModel.operator)
            baseViewHolder.setText(R.id.flow_item_desc2,leaveTypeModel.remark)
            baseViewHolder.setText(R.id.flow_item_time, DateUtils.getWanghuanDate(leaveTypeModel.updateTime))
            val flowItemView = baseViewHolder.getView<BaseDotView>(R.id.flow_item_dotView)
            when {
                // Handled steps get one dot color and unhandled steps another.
                leaveTypeModel.isHandled -> flowItemView.setDotViewColor(Color.parseColor("#FF3159"))
                else -> flowItemView.setDotViewColor(Color.parseColor("#CCCCCC"))
            }
            // The time shows only for handled steps, and the remark row hides when the remark is
            // null or empty.
            baseViewHolder.setGone(R.id.flow_item_time,!leaveTypeModel.isHandled)
            baseViewHolder.setGone(R.id.flow_item_desc2,leaveTypeModel.remark.isNullOrEmpty())
            // Hides the spacer below the last step, so with three steps only the item at index 2
            // hides it.
            baseViewHolder.setGone(R.id.group_space, pos == list.size -1)
        }
    }

}
