/*
 * Shows one leave request's detail and lets the user revoke it. onCreate reads the leaveId and
 * position extras, then runs initView, initData and initListener in that order. initData asks
 * LeaveViewModel for the detail, stores it in model and calls initByData, which fills the header,
 * image grid, approval and revocation flows and the revoke button. Revoking goes from a confirm
 * dialog through LeaveViewModel.revert and then reloads the detail. selectImageList is shared with
 * the image adapter, and tapping a picture copies it into mMediaFileList for the full-screen
 * preview.
 */
package com.cynelio.rider.ui.service.leave.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.cynelio.rider.R
import com.cynelio.rider.base.BaseActivity
import com.cynelio.rider.databinding.ActivityLeaveDetailBinding
import com.cynelio.rider.ui.service.leave.model.LeaveConfig
import com.cynelio.rider.ui.service.leave.model.LeaveDetailModel
import com.cynelio.rider.ui.service.leave.viewmodel.LeaveViewModel
import com.cynelio.rider.util.DateUtils
import com.cynelio.rider.util.DialogUtil
import com.cynelio.rider.util.GlideLoaderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcw.library.imagepicker.ImagePicker
import com.lcw.library.imagepicker.activity.ImagePreActivity
import com.lcw.library.imagepicker.data.MediaFile
import com.lcw.library.imagepicker.utils.DataUtil

import org.jetbrains.anko.startActivity

open class LeaveDetailActivity : BaseActivity() {
    companion object {
        /**
         * Only leaveId is passed, so an activity started this way reads position as -1.
         */
        fun create(context: Activity, leaveId: String) {
            context.startActivity<LeaveDetailActivity>(
                "leaveId" to leaveId
            )
        }
    }

    /**
     * Assigned in onCreate before any init method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var activityLeaveDetailBinding: ActivityLeaveDetailBinding
    /**
     * Null until initByData finds a picture list it can show.
     */
    private var adapter: ImagePickerAdapter? = null
    var model: LeaveDetailModel? = null
    /**
     * Lazy, so ViewModelProvider is first called from initData, after onCreate has attached the
     * activity; bindLifecycle returns the view model itself, so the chain yields it.
     */
    protected val leaveViewModel: LeaveViewModel by lazy {
        ViewModelProvider(this).get(LeaveViewModel::class.java).bindLifecycle(this)
    }

    /**
     * The default is replaced in onCreate; if the extra is missing the id becomes an empty string,
     * not this default.
     */
    open var leaveId = "1"
    var position = -1
    /**
     * The adapter is built on this same list object, so it is refilled in place rather than
     * replaced.
     */
    private val selectImageList: ArrayList<String> = ArrayList()
    /**
     * Rebuilt from selectImageList on each picture tap.
     */
    private val mMediaFileList: ArrayList<MediaFile> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLeaveDetailBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_leave_detail
            )

        leaveId = intent.getStringExtra("leaveId") ?: ""
        position = intent.getIntExtra("position", -1)

        // initView sets up the title bar, the grid and the revoke click before initData fills the
        // views from the loaded model.
        initView()
        initData()
        initListener()
    }

    protected open fun initView() {
        setTitleBarFit(activityLeaveDetailBinding.titleLayout.titleBar)

        activityLeaveDetailBinding.titleLayout.title.text = getString(R.string.leave_detail_title)
        activityLeaveDetailBinding.titleLayout.imageLeft.setImageResource(R.mipmap.actionbar_back)
        activityLeaveDetailBinding.titleLayout.imageLeft.setOnClickListener { finish() }

        activityLeaveDetailBinding.recyclerview.layoutManager = GridLayoutManager(this, 5)
        // adapter is still null here, so the grid stays empty until initByData creates an adapter
        // and sets it again.
        activityLeaveDetailBinding.recyclerview.adapter = adapter

        activityLeaveDetailBinding.layoutRevert.setOnClickListener {
            onRevert()
        }
    }

    fun initData() {
        // This callback stores the model and redraws everything; goRevert calls initData again so
        // the page reflects the revoked state.
        leaveViewModel.getLeaveDetail(this, leaveId) {
            model = it

            initByData()
        }
    }

    protected open fun initByData() {
        // With no model loaded nothing is changed.
        model?.let { model ->
            if (model.status == "3") {
                activityLeaveDetailBinding.leavePersonTitle.text =
                    getString(R.string.leave_detail_person_revocation_title, model.partyName)
            } else {
                activityLeaveDetailBinding.leavePersonTitle.text =
                    getString(R.string.leave_detail_person_title, model.partyName)
            }
            activityLeaveDetailBinding.leaveDetailNo.text = model.auditCode
            activityLeaveDetailBinding.leaveStatusName.text = model.flowNoDesc

            activityLeaveDetailBinding.leaveStatusName.setTextColor(
                LeaveConfig.getStatusColor(
                    model.status
                )
            )
            activityLeaveDetailBinding.leaveStatusImg.setImageResource(
                LeaveConfig.getStatusImg(
                    model.status
                )
            )

            activityLeaveDetailBinding.leaveDetailReason.text = model.leaveReason
            activityLeaveDetailBinding.leaveStartTime.text =
                DateUtils.formatter.format(model.leaveStartTime)
            activityLeaveDetailBinding.leaveEndTime.text =
                DateUtils.formatter.format(model.leaveEndTime)
            // Rule name, leave length and the day suffix are joined with no separator.
            activityLeaveDetailBinding.leaveDays.text = "${model.holidayRuleName}${model.leaveTime}天"

            //设置图片加载器
            ImagePicker.getInstance().setImageLoader(GlideLoaderUtils())

            // Clearing and refilling keeps the list object the adapter was built on, so a reload
            // shows the new pictures.
            selectImageList.clear()
            selectImageList.addAll(model.pics ?: emptyList())

            // An empty list, or one holding any null path, hides the whole image section.
            if (selectImageList.isEmpty() || selectImageList.any { it == null }) {
                activityLeaveDetailBinding.leaveDetailImagesTitle.visibility = View.GONE
                activityLeaveDetailBinding.recyclerview.visibility = View.GONE
            } else {
                activityLeaveDetailBinding.leaveDetailImagesTitle.visibility = View.VISIBLE
                activityLeaveDetailBinding.recyclerview.visibility = View.VISIBLE
                adapter = ImagePickerAdapter()
            }
            activityLeaveDetailBinding.recyclerview.adapter = adapter
            // Replaces the 5-column manager from initView with 6 columns on every load.
            activityLeaveDetailBinding.recyclerview.layoutManager = GridLayoutManager(this, 6)

            activityLeaveDetailBinding.layoutRevertFlow.setFlowTitle(R.string.leave_detail_flow_revert_title)
            if (model.leaveFlows != null && model.leaveFlows!!.isNotEmpty()) {
                activityLeaveDetailBinding.layoutFlow.visibility = View.VISIBLE
                activityLeaveDetailBinding.layoutFlow.setFlowList(model.leaveFlows)
            } else {
                activityLeaveDetailBinding.layoutFlow.visibility = View.GONE
            }
            // When revocation flows exist, the main list is retitled as the original flow and both
            // lists are shown; otherwise the main list gets the default title and the revocation
            // list is hidden.
            if (model.revokeFlows != null && model.revokeFlows!!.isNotEmpty()) {
                activityLeaveDetailBinding.layoutFlow.setFlowTitle(R.string.leave_detail_flow_old_title)
                activityLeaveDetailBinding.layoutRevertFlow.visibility = View.VISIBLE
                activityLeaveDetailBinding.layoutRevertFlow.setFlowList(model.revokeFlows)
                activityLeaveDetailBinding.layoutFlow.setCanShow(true)
                activityLeaveDetailBinding.layoutRevertFlow.setCanShow(true)
            } else {
                activityLeaveDetailBinding.layoutFlow.setFlowTitle(R.string.leave_detail_flow_title)
                activityLeaveDetailBinding.layoutRevertFlow.visibility = View.GONE
                activityLeaveDetailBinding.layoutFlow.setCanShow(true)
            }

            //驳回审批时不显示撤销按钮
            if (!model.rejectRevoke) {
                if (model.status == "1" || model.status == "2") {
                    activityLeaveDetailBinding.layoutMethod.visibility = View.VISIBLE
                } else {
                    activityLeaveDetailBinding.layoutMethod.visibility = View.GONE
                }
            } else {
                activityLeaveDetailBinding.layoutMethod.visibility = View.GONE
            }
        }
    }

    inner class ImagePickerAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_leave_image, selectImageList
    ) {

        override fun convert(holder: BaseViewHolder, item: String) {
            // The position is found by looking the path up in the adapter data, so with duplicate
            // paths the first match's index is used for both loading and preview.
            val position = getItemPosition(item)
            if (position == -1) {
                return
            }
            //使用GlideLoader来加载图片
            GlideLoaderUtils.getInstance().loadImage(
                holder.getView(R.id.image), selectImageList[position]
                , false
            )
            // Hides the item's button view, because this page only displays pictures.
            holder.setGone(R.id.button, true)
            holder.getView<ImageView>(R.id.image).setOnClickListener { viewLargerVersion(position) }

        }

        /**
         * Wraps every path in order, so the tapped position indexes the same picture in the
         * preview list.
         */
        private fun viewLargerVersion(position: Int) {
            //将已经选择的图片插入到集合中
            mMediaFileList.clear()
            for (i in 0 until selectImageList.size) {
                val mediaFile = MediaFile()
                mediaFile.path = selectImageList[i]
                mMediaFileList.add(mediaFile)
            }
            //查看大图
            showImage(position)
        }

    }

    private fun showImage(position: Int) {
        // The preview reads its pictures from the DataUtil singleton, so the list must be set
        // before the activity starts.
        DataUtil.getInstance().mediaData = mMediaFileList
        val intent = Intent(this, ImagePreActivity::class.java)
        intent.putExtra("imagePosition", position)
        startActivityForResult(intent, 1001)
    }

    /**
     * Only a confirmed dialog (true) goes on to revoke; cancelling does nothing.
     */
    fun onRevert() {
        DialogUtil.confirm(
            this,
            getString(R.string.leave_detail_dialog_revert),
            "") {
            if (it) {
                goRevert()
            }
        }
    }

    private fun goRevert() {
        // On success the detail is reloaded, refreshing status, flows and the revoke area.
        leaveViewModel.revert(this, leaveId) {
            initData()
        }
    }

    private fun initListener() {
    }
}
