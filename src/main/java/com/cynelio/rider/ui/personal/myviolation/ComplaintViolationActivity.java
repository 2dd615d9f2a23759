/*
 * Lets a rider appeal one deduction record: the record id arrives as an intent extra, its appeal
 * details are fetched and bound to the layout, and the rider writes a reason and may attach
 * pictures. Pictures are kept as absolute paths in one list that the grid adapter both shows and
 * edits, and that the picker result handlers replace. On submit, empty text is refused; with no
 * pictures the appeal is posted at once, otherwise the pictures are uploaded first and the
 * returned URLs are posted with the text. A progress dialog covers the upload-and-post sequence.
 */
package com.cynelio.rider.ui.personal.myviolation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityComplaintViolationBinding;
import com.cynelio.rider.databinding.ViewCustomDialogBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.AppealDetailModel;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.image.ImageTools;
import com.cynelio.rider.view.AppGridItemDecoration;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.PhotoPicker;
import com.lcw.library.imagepicker.activity.ImagePreActivity;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.json.JSONArray;

public class ComplaintViolationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityComplaintViolationBinding binding;
    // 保存选择的图片
    private final ArrayList<String> selectImageList = new ArrayList<>();
    /**
     * Rebuilt from selectImageList each time a large preview opens, then handed to the preview
     * screen through DataUtil.
     */
    private final ArrayList<MediaFile> mMediaFileList = new ArrayList<>();
    private final ImagePicker imagePicker = ImagePicker.getInstance();
    private Adapter adapter;
    /**
     * Character count of the whole appeal text, refreshed on every text change.
     */
    private int length;
    /**
     * Progress dialog for the upload-and-post sequence; it is built once in onCreate, and
     * showDialog and dismissDialog rely on it existing.
     */
    private Dialog dialog;
    /**
     * Intent extra key for the deduction record id; both the detail fetch and the submit read it
     * as a long that defaults to 0.
     */
    public static final String ID = "ID";
    /**
     * Stays null until the detail request succeeds with a parsable body; the order row only opens
     * order details once it is set.
     */
    private AppealDetailModel mAppealDetailModel;

    /**
     * Opens the screen for one deduction record; the id given here is what both requests send as
     * deductionRecordId.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, ComplaintViolationActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_violation);
        initView();
        initListener();
        initData();
        initImagePicker();
        initRecyclerviewAdapter();
        initDialog(this, "正在申訴");
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.complaint_of_violation));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, getTheme()));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.commitComplaint.setOnClickListener(this);
        binding.orderLayout.setOnClickListener(this);
    }

    private void initListener() {
        binding.edText.addTextChangedListener(getTextWatcher(binding.edText));
        // Stops the parent container from stealing the drag while the finger is on the text box,
        // so long text scrolls inside it; action 1 is MotionEvent.ACTION_UP, at which the parent
        // may intercept again. Returning false lets the EditText still handle the touch itself.
        binding.edText.setOnTouchListener((view, motionEvent) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (1 == motionEvent.getAction()) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    private TextWatcher getTextWatcher(final EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The count is the full new length, not the size of the edit: typing a fifth
                // character gives 5. The colour flag is true only at exactly 300 characters, so
                // 299 gives false and 300 gives true.
                length = charSequence.length();
                binding.textNum.setText("" + length);
                binding.setColor(length == 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Limits the picker to images, with no camera and no video tiles, and loads thumbnails through
     * Glide.
     */
    private void initImagePicker() {
        imagePicker.setTitle(getString(R.string.feedback_photo_album))
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setImageLoader(new GlideLoaderUtils());
    }

    /**
     * Three-column grid; the adapter gets the activity's own list, so every change to
     * selectImageList appears after notifyDataSetChanged.
     */
    private void initRecyclerviewAdapter() {
        adapter = new Adapter(this, selectImageList);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerview.addItemDecoration(new AppGridItemDecoration.Builder()
                .setSpanCount(3)
                .setDivideValuesResId(R.dimen.margin_0, R.dimen.btn_margin_bottom)
                .setOrientation(LinearLayout.VERTICAL)
                .build(this));
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * Builds the dialog with the given text; touches outside it do not close it, so it stays until
     * dismissDialog runs.
     */
    public void initDialog(Context context, String mess) {
        dialog = new Dialog(context, R.style.Dialog);
        ViewCustomDialogBinding viewCustomDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext), R.layout.view_custom_dialog, null, false);
        viewCustomDialogBinding.customProgressDialogTv.setText(mess);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(viewCustomDialogBinding.getRoot());
    }

    /**
     * The isShowing checks let both calls run in any state, so commit's callbacks can dismiss even
     * when no upload opened the dialog.
     */
    private void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Fetches the appeal detail for the record id; a success with no parsable model leaves the
     * layout unbound and mAppealDetailModel null.
     */
    private void initData() {
        BaseSubscribe.create()
                .bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/deduction/appeal/fen/detail")
                .getParams("deductionRecordId", getIntent().getLongExtra(ID, 0L))
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        AppealDetailModel model = result.getObject(AppealDetailModel.class);
                        if (model != null) {
                            mAppealDetailModel = model;
                            binding.setModel(model);
                        }
                    }

                    @Override
                    public void onFault(String errCode, String errTitle, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }

                    @Override
                    public void onHttpFault(String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                });
    }


    /**
     * Checks the text again, shows the progress dialog and uploads every selected path under the
     * "EXPRESS_RIDER_APPEAL" type. The text is read once here, before the upload, so that exact
     * text is what commit posts. Upload callbacks switch to the UI thread before touching the
     * dialog or views.
     */
    private void uploadPic() {
        String message = binding.edText.getText().toString();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "內容不可為空", Toast.LENGTH_SHORT).show();
            return;
        }
        showDialog();
        WeatherQueryManageImpl.instance().uploadFile(selectImageList.toArray(new String[0]), "EXPRESS_RIDER_APPEAL", new WeatherQueryManageImpl.onCallBack() {
            @Override
            public void onCallBack(FeedbackUploadPicturesModel uploadPicturesModel) {
                // Only a non-null upload result leads to the post; its getDetailMsg list holds the
                // URLs that commit sends.
                if (uploadPicturesModel != null) {
                    runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            commit(uploadPicturesModel.getDetailMsg(), message);
                        }
                    });
                }
            }

            @Override
            public void onCallBackFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showToast("上傳失敗");
                    }
                });

            }
        });
    }

    /**
     * Copies the URLs in order into the JSON array sent as picUrls, next to the record id and the
     * text; with no pictures the list is empty and an empty array is posted.
     */
    private void commit(List<String> stringList, String message) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < stringList.size(); i++) {
            jsonArray.put(stringList.get(i));
        }
        BaseSubscribe.create()
                .bindLifecycle(getBaseContext())
                .showDialog(null, false)
                .url("/deliveryman-server/deduction/_appeal")
                .postParams("deductionRecordId", getIntent().getLongExtra(ID, 0L), "comment", message, "picUrls", jsonArray)
                .post(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        // The progress dialog opened by showDialog is closed on every outcome.
                        // After success the screen is left.
                        dismissDialog();
                        ToastUtils.showToast("申訴成功");
                        onBackPressed();
                    }

                    @Override
                    public void onFault(String errCode, String errTitle, String errMsg) {
                        dismissDialog();
                        ToastUtils.showToast(errMsg);
                    }

                    @Override
                    public void onHttpFault(String errMsg) {
                        dismissDialog();
                        ToastUtils.showToast(errMsg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Submit refuses empty text with a toast. With no pictures the appeal is posted directly;
        // otherwise uploadPic runs and commit is reached from its callback.
        if (v == binding.commitComplaint) {
            final String message = binding.edText.getText().toString();
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(this, "內容不可為空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ArrayUtils.isEmpty(selectImageList)) {
                commit(selectImageList, message);
            } else {
                uploadPic();
            }
        } else if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        } else if (v == binding.orderLayout) {
            // The order row does nothing until the detail model has loaded.
            if (mAppealDetailModel != null) {
                OrderDetailActivity.start(this, mAppealDetailModel.getParcelId());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code the add tile passes when it starts the picker. The returned
        // paths replace the whole selection rather than adding to it; the picker was given the
        // current paths through setImagePaths. An empty result keeps the old list, but the grid is
        // refreshed either way.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                List<String> stringList = data.getStringArrayListExtra("selectItems");
                if (!ArrayUtils.isEmpty(stringList)) {
                    selectImageList.clear();
                    for (int i = 0; i < stringList.size(); i++) {
                        String imagePath = ImageTools.getAbsolutePath(this, stringList.get(i));
                        selectImageList.add(imagePath);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    // 创建一个Adapter
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private final Context context;
        /**
         * The same list object as the activity's selectImageList.
         */
        private final ArrayList<String> selectImageList;

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageButton imageButton;

            ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.image);
                imageButton = view.findViewById(R.id.button);
            }
        }

        Adapter(Context contect, ArrayList<String> imageList) {
            this.context = contect;
            this.selectImageList = imageList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_image, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Positions below the list size are pictures with a delete button; the single extra
            // position, present only while there are fewer than three, is the add tile, loaded
            // with a null path and no delete button.
            if (position < selectImageList.size()) {
                GlideLoaderUtils.getInstance().loadImage(holder.imageView, selectImageList.get(position), false);
                holder.imageButton.setVisibility(View.VISIBLE);
            } else {
                GlideLoaderUtils.getInstance().loadImage(holder.imageView, null, false);
                holder.imageButton.setVisibility(View.GONE);
            }
            // The picture counter is set on every bind; since every change to the list is followed
            // by notifyDataSetChanged, it follows the list size.
            binding.imageNum.setText(getString(R.string.pictures_num, selectImageList.size()));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击的是加号按钮
                    if (position == selectImageList.size()) {
                        // Starts the picker with the current paths preselected and a limit of
                        // three; its pick callback, like onActivityResult, replaces the list with
                        // the converted absolute paths and leaves it unchanged on an empty pick.
                        imagePicker
                                .setMaxCount(3)
                                .setImagePaths(selectImageList)
                                .start(ComplaintViolationActivity.this, 1001, new PhotoPicker.OnImagePickedListener() {
                                    @Override
                                    public void onImagePicked(Uri... uris) {
                                        if (!ArrayUtils.isEmpty(uris)) {
                                            selectImageList.clear();
                                            for (int i = 0; i < uris.length; i++) {
                                                String imagePath = ImageTools.getAbsolutePath(ComplaintViolationActivity.this, uris[i]);
                                                selectImageList.add(imagePath);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        // Any picture tile opens the full-screen preview at that picture.
                        viewLargerVersion(position);
                    }
                }
            });
            holder.imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time; notifyDataSetChanged rebinds
                    // every tile, so later tiles get their new, shifted positions. Example:
                    // removing index 0 from [a, b, c] leaves [b, c], and the add tile comes back
                    // at position 2.
                    selectImageList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * The preview screen reads MediaFile objects from DataUtil rather than from the intent, so
         * the list is rebuilt from the current paths before each preview.
         */
        private void viewLargerVersion(int position) {
            mMediaFileList.clear();
            for (int i = 0; i < selectImageList.size(); i++) {
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(selectImageList.get(i));
                mMediaFileList.add(mediaFile);
            }
            showImage(position);
        }

        // 查看大图
        private void showImage(int position) {
            DataUtil.getInstance().setMediaData(mMediaFileList);
            Intent intent = new Intent(ComplaintViolationActivity.this, ImagePreActivity.class);
            intent.putExtra("imagePosition", position);
            ComplaintViolationActivity.this.startActivityForResult(intent, 1002);
        }

        @Override
        public int getItemCount() {
            // One extra slot for the add tile while there are fewer than three pictures: 0
            // pictures give 1 item, 2 give 3, and 3 give 3 with no add tile.
            int count = selectImageList.size();
            if (count < 3) {
                count++;
            }
            return count;
        }
    }
}
