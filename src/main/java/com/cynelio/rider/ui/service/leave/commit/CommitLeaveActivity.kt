/*
 * Runs the screen where a rider fills in and submits a leave request: leave type, start and end
 * dates, a reason, and up to MAX_NUM images. onCreate needs a LeaveTypeModel extra, builds the
 * loading dialog, then runs initView, initData and initListener in that order. Pressing submit
 * goes through checkSubmit, then uploadImg, which uploads any images through
 * WeatherQueryManageImpl, then goSubmit, which calls LeaveViewModel.submitLeave. On success it
 * opens LeaveDetailActivity after a one-second delay. selectImageList is shared by the picker
 * callbacks, the grid adapter and the upload, and startTime/endTime of 0 mean no date has been
 * chosen yet.
 */
package com.cynelio.rider.ui.service.leave.commit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.cynelio.rider.R
import com.cynelio.rider.base.AppContext
import com.cynelio.rider.base.BaseActivity
import com.cynelio.rider.databinding.ActivityLeaveCommitBinding
import com.cynelio.rider.databinding.ViewCustomDialogBinding
import com.cynelio.rider.ui.WeatherQueryManageImpl
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel
import com.cynelio.rider.ui.service.leave.detail.LeaveDetailActivity
import com.cynelio.rider.ui.service.leave.dialog.LeaveDateChooseDialog
import com.cynelio.rider.ui.service.leave.dialog.LeaveTypeChooseListDialog
import com.cynelio.rider.ui.service.leave.model.FlowModel
import com.cynelio.rider.ui.service.leave.model.LeaveTypeModel
import com.cynelio.rider.ui.service.leave.viewmodel.LeaveViewModel
import com.cynelio.rider.util.ArrayUtils
import com.cynelio.rider.util.DialogUtil
import com.cynelio.rider.util.GlideLoaderUtils
import com.cynelio.rider.util.image.ImageTools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcw.library.imagepicker.ImagePicker
import com.lcw.library.imagepicker.activity.ImagePreActivity
import com.lcw.library.imagepicker.data.MediaFile
import com.lcw.library.imagepicker.utils.DataUtil

import java.util.Date

class CommitLeaveActivity : BaseActivity() {
    /**
     * Created lazily and bound to this lifecycle; its first use is the auditor request in setFlow
     * during onCreate.
     */
    private val leaveViewModel by lazy { ViewModelProvider(this).get(LeaveViewModel::class.java).bindLifecycle(this) }
    /**
     * Gates the add-image button, the submit button and back presses; goSubmit sets it to false
     * after a successful submit, so nothing can be resubmitted or backed out of during the delayed
     * navigation.
     */
    private var isCanClick = true
    private var dialog: Dialog? = null
    lateinit var model: LeaveTypeModel
    var startDate = Date()
    var endDate = Date()
    /**
     * Epoch milliseconds from the date dialogs; 0 means unset, which checkSubmit and setLeaveDays
     * both test for.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Current character count of the reason field, written by the TextWatcher and shown in
     * textNum.
     */
    var length: Int = 0
    lateinit var activityLeaveCommitBinding: ActivityLeaveCommitBinding
    private val imagePicker = ImagePicker.getInstance()
    /**
     * The same list instance is handed to ImagePickerAdapter, so editing it and calling
     * notifyDataSetChanged is enough to redraw the grid.
     */
    private val selectImageList = ArrayList<String>()
    private var adapter: ImagePickerAdapter? = null
    /**
     * Rebuilt from selectImageList each time a thumbnail is opened for preview.
     */
    private val mMediaFileList = ArrayList<MediaFile>()
    private val MAX_NUM = 9
    private val REQUEST_CODE = 1000
    private val REQUEST_CODE_SHOW_PIC = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLeaveCommitBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_commit)
        // Throws if the activity was started without a "model" parcelable extra.
        model = intent.getParcelableExtra<LeaveTypeModel>("model")!!
        // Must run before any submission, because uploadImg shows this dialog and goSubmit passes
        // it with !!.
        initDialog(this, getString(R.string.feedback_under_submission))
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        setTitleBarFit(activityLeaveCommitBinding.titleLayout.titleBar)
        activityLeaveCommitBinding.titleLayout.title.text = getString(R.string.leave_leave_title)
        activityLeaveCommitBinding.titleLayout.imageLeft.setImageResource(R.mipmap.actionbar_back)
        activityLeaveCommitBinding.titleLayout.imageLeft.setOnClickListener { v: View? -> backPage() }
        activityLeaveCommitBinding.leaveReason.addTextChangedListener(getTextWatcher())
        // While a finger is on the reason field, the parent is told not to intercept touches so
        // the field can scroll. The request is released on ACTION_UP, and returning false lets the
        // EditText still handle the event.
        activityLeaveCommitBinding.leaveReason.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (MotionEvent.ACTION_UP == event.action) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        initImagePicker()
    }

    private fun initData() {
        setTypeModel()
        setFlow()
    }

    /**
     * Runs on create and after each type choice; it always ends with resetDate, so changing the
     * type clears any dates already picked.
     */
    fun setTypeModel() {
        if (model != null) {
            activityLeaveCommitBinding.leaveTypeName.text = model.leaveName
            // Only when isLeft() is true is the remaining-days line filled from leaveName and
            // leftDays and shown.
            if (model.isLeft()) {
                activityLeaveCommitBinding.leaveLeftDays.visibility = View.VISIBLE
                activityLeaveCommitBinding.leaveLeftDays.text = getString(R.string.leave_leave_commit_left_days, model.leaveName, model.leftDays)
            } else {
                activityLeaveCommitBinding.leaveLeftDays.visibility = View.GONE
            }
        }
        resetDate()
    }

    private fun setFlow() {
        // Fetches the auditor flow once and hands the list to the flow layout.
        leaveViewModel.getLeaveAuditors(this) { list: List<FlowModel> ->
            activityLeaveCommitBinding.layoutFlow.setFlowList(list)
        }
    }

    /**
     * Blanks the date and day-count labels and puts both times back to the unset value 0.
     */
    private fun resetDate() {
        activityLeaveCommitBinding.leaveStarttime.text = ""
        activityLeaveCommitBinding.leaveEndtime.text = ""
        activityLeaveCommitBinding.leaveDays.text = ""
        startDate = Date()
        startTime = 0
        endDate = Date()
        endTime = 0
    }

    private fun setLeaveDays() {
        // Shows a count only when both dates are set and the start is not after the end; otherwise
        // the label is cleared.
        if (startTime > 0 && endTime > 0 && startTime <= endTime) {
            // Whole days, inclusive. Example: start at D and end on the same day, stored as D +
            // 86,399,000; the division gives 0, plus 1 is 1 day. For an end two days later,
            // 2*86,400,000 + 86,399,000 divides to 2, plus 1 is 3.
            val diff = (endTime - startTime) / (1000 * 86400) + 1
            activityLeaveCommitBinding.leaveDays.text = diff.toString()
        } else {
            activityLeaveCommitBinding.leaveDays.text = ""
        }
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                length = s.length
                activityLeaveCommitBinding.textNum.text = "" + length
                // The toast fires on every change while the length is 200 or more, not just once.
                if (length >= 200) {
                    ToastMsg(getString(R.string.leave_leave_commit_reason_input_max))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    /**
     * 初始化图片选择器
     */
    private fun initImagePicker() {
        adapter = ImagePickerAdapter()
        // Thumbnails are laid out five per row.
        activityLeaveCommitBinding.recyclerview.layoutManager = GridLayoutManager(this, 5)
        activityLeaveCommitBinding.recyclerview.adapter = adapter
        // Picker setup: album title, camera shown, images only with no video, a single media type,
        // and Glide loading thumbnails.
        imagePicker.setTitle(getString(R.string.feedback_photo_album)).showCamera(true).showImage(true).showVideo(false).setSingleType(true).setImageLoader(GlideLoaderUtils())
    }


    inner class ImagePickerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_leave_image, selectImageList) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The position is found by looking up the path's value in the data list, and the click
            // handlers below capture it.
            val position = getItemPosition(item)
            GlideLoaderUtils.getInstance().loadImage(holder.getView(R.id.image), selectImageList[position], false)
            holder.setVisible(R.id.button, true)
            holder.getView<ImageView>(R.id.image).setOnClickListener { v: View? -> viewLargerVersion(position) }
            // Deleting removes that index, redraws the whole grid, hides it when no images remain,
            // and updates the "(n/MAX_NUM)" counter.
            holder.getView<View>(R.id.button).setOnClickListener { v: View? ->
                selectImageList.removeAt(position)
                notifyDataSetChanged()
                if (selectImageList.isEmpty()) {
                    activityLeaveCommitBinding.recyclerview.visibility = View.GONE
                }
                activityLeaveCommitBinding.leaveImgNum.text = "(" + selectImageList.size + "/" + MAX_NUM + ")"
            }
        }

        /**
         * The preview gets every selected path as a MediaFile, so the user can swipe through all
         * of them starting at the tapped one.
         */
        private fun viewLargerVersion(position: Int) {
            mMediaFileList.clear()
            for (i in selectImageList.indices) {
                val mediaFile = MediaFile()
                mediaFile.setPath(selectImageList[i])
                mMediaFileList.add(mediaFile)
            }
            showImage(position)
        }
    }

    private fun showImage(position: Int) {
        // The media list is passed through the DataUtil singleton; only the start index travels in
        // the intent.
        DataUtil.getInstance().setMediaData(mMediaFileList)
        val intent = Intent(this@CommitLeaveActivity, ImagePreActivity::class.java)
        intent.putExtra("imagePosition", position)
        startActivityForResult(intent, REQUEST_CODE_SHOW_PIC)
    }

    private fun initListener() {
        activityLeaveCommitBinding.layoutType.setOnClickListener {
            // The type list is fetched again on every tap, and the dialog is given the current
            // model along with it.
            leaveViewModel.getLeaveTypeList(this) { list: List<LeaveTypeModel> ->
                LeaveTypeChooseListDialog(this, list, model).setOnChooseListener { model: LeaveTypeModel ->
                    this.model = model
                    setTypeModel()
                }.show()
            }
        }

        activityLeaveCommitBinding.layoutStartTime.setOnClickListener {
            // The dialog opens at the last chosen start date. Its callback supplies the Date, its
            // milliseconds and the display text.
            LeaveDateChooseDialog(this, startDate) { date: Date, l: Long, s: String ->
                this.startTime = l
                this.startDate = date
                activityLeaveCommitBinding.leaveStarttime.text = s
                setLeaveDays()
            }.show()

        }

        activityLeaveCommitBinding.layoutEndTime.setOnClickListener {
            LeaveDateChooseDialog(this, endDate) { date: Date, l: Long, s: String ->
                this.endTime = l + (86400 * 1000) - 1000
                this.endDate = date
                activityLeaveCommitBinding.leaveEndtime.text = s
                setLeaveDays()
            }.show()
        }

        activityLeaveCommitBinding.layoutAddImg.setOnClickListener {
            if (isCanClick) {
                // The current selection is passed in so the picker starts with those paths ticked.
                // Results can come back through this callback or through onActivityResult with
                // REQUEST_CODE, and both rebuild the list the same way.
                imagePicker.setMaxCount(MAX_NUM).setImagePaths(selectImageList).start(this, REQUEST_CODE) { v ->
                    if (!ArrayUtils.isEmpty(v)) {
                        selectImageList.clear()
                        for (i in v.indices) {
                            //获取图片的真实路径
                            val absolutePath = ImageTools.getAbsolutePath(this, v[i])
                            selectImageList.add(absolutePath)
                        }
                        if (selectImageList.isEmpty()) {
                            activityLeaveCommitBinding.recyclerview.visibility = View.GONE
                        } else {
                            activityLeaveCommitBinding.recyclerview.visibility = View.VISIBLE
                        }
                        activityLeaveCommitBinding.leaveImgNum.text = "(" + selectImageList.size + "/" + MAX_NUM + ")"
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        activityLeaveCommitBinding.btnSubmit.setOnClickListener { v: View? ->
            if (isCanClick) {
                checkSubmit()
            }
        }
    }

    private fun checkSubmit() {
        // Checks run in order, and the first failure shows its toast and stops: start date, end
        // date, order, then a reason that is not blank after trimming. Equal start and end times
        // pass.
        if (startTime == 0L) {
            ToastMsg(getString(R.string.leave_leave_commit_error_starttime))
            return
        } else if (endTime == 0L) {
            ToastMsg(getString(R.string.leave_leave_commit_error_endtime))
            return
        } else if (startTime > endTime) {
            ToastMsg(getString(R.string.leave_leave_commit_error_time))
            return
        } else if (TextUtils.isEmpty(activityLeaveCommitBinding.leaveReason.text.trim().toString())) {
            ToastMsg(getString(R.string.leave_leave_commit_error_reason))
            return
        }
        uploadImg()
    }

    private fun uploadImg() {
        // Shown before both branches. The failure paths here dismiss it, and on success goSubmit's
        // callback dismisses it.
        dialog?.show()
        if (!ArrayUtils.isEmpty(selectImageList)) {
            // The upload callbacks are wrapped in runOnUiThread so the UI is only touched on the
            // main thread.
            WeatherQueryManageImpl.instance().uploadFile(selectImageList.toTypedArray(), "EXPRESS_RIDER_VACATE", object : WeatherQueryManageImpl.onCallBack {
                override fun onCallBack(feedbackUploadPicturesModel: FeedbackUploadPicturesModel) {
                    runOnUiThread {
                        // The returned detailMsg list becomes the imgList of the leave request. An
                        // empty list is treated like an upload failure: the dialog is dismissed
                        // and a fixed toast is shown.
                        if (!ArrayUtils.isEmpty(feedbackUploadPicturesModel.detailMsg)) {
                            goSubmit(feedbackUploadPicturesModel.detailMsg)
                        } else {
                            dialog?.dismiss()
                            Toast.makeText(this@CommitLeaveActivity, "上傳失敗", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onCallBackFail() {
                    runOnUiThread {
                        dialog?.dismiss()
                        Toast.makeText(this@CommitLeaveActivity, "上傳失敗", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        } else {
            // With no images, the request is submitted directly with a null image list.
            goSubmit()
        }
    }

    private fun goSubmit(imgList: List<String>? = null) {
        // The reason is trimmed again here, so what is sent matches what checkSubmit validated.
        leaveViewModel.submitLeave(dialog!!, model.leaveId, startTime, endTime, activityLeaveCommitBinding.leaveReason.text.trim().toString(), imgList) { id: String ->
            dialog?.dismiss()
            isCanClick = false
            createToast(getString(R.string.leave_leave_commit_success))
            // The one-second delay lets the success toast be seen before the detail screen opens
            // and this one finishes.
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    LeaveDetailActivity.create(this, id)
                    finish()
                }, 1000)

            }
        }
    }

    /**
     * After a successful submit, isCanClick is false, so back presses are ignored until the
     * delayed finish.
     */
    override fun onBackPressed() {
        if (isCanClick) {
            backPage()
        }
    }

    fun backPage() {
        // Asks for confirmation and finishes only when the callback reports true.
        DialogUtil.confirm(this, getString(R.string.leave_leave_commit_exit), "") {
            if (it) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with REQUEST_CODE and RESULT_OK are handled. They read "selectItems" and
        // rebuild selectImageList, the grid's visibility and the counter, the same way the picker
        // callback does.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val list = data?.getStringArrayListExtra("selectItems")
            if (!ArrayUtils.isEmpty(list)) {
                selectImageList.clear()
                for (i in list!!.indices) {
                    //获取图片的真实路径
                    val absolutePath = ImageTools.getAbsolutePath(this, list[i])
                    selectImageList.add(absolutePath)
                }
                if (selectImageList.isEmpty()) {
                    activityLeaveCommitBinding.recyclerview.visibility = View.GONE
                } else {
                    activityLeaveCommitBinding.recyclerview.visibility = View.VISIBLE
                }
                activityLeaveCommitBinding.leaveImgNum.text = "(" + selectImageList.size + "/" + MAX_NUM + ")"
            }
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * 初始化loading框
     */
    fun initDialog(context: Context, contentText: String?) {
        // The loading view is inflated with the application context and carries the given text;
        // touches outside the dialog do not close it.
        dialog = Dialog(context, R.style.Dialog)
        val dialogBinding: ViewCustomDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext), R.layout.view_custom_dialog, null, false)
        dialogBinding.customProgressDialogTv.setText(contentText)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setContentView(dialogBinding.root)
    }

    /**
     * 备注:创建提示信息
     */
    private fun createToast(message: String) {
        // Builds a centered short toast from a custom layout that shows the success icon beside
        // the message.
        @SuppressLint("InflateParams") val view = LayoutInflater.from(mContext).inflate(R.layout.base_view_toast_layout, null)
        val icon = view.findViewById<ImageView>(R.id.ivToastIcon)
        val text = view.findViewById<TextView>(R.id.tvToastText)
        icon.visibility = View.VISIBLE
        icon.setImageResource(R.mipmap.susessfully)
        text.text = message
        val toast = Toast(mContext)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }
}
