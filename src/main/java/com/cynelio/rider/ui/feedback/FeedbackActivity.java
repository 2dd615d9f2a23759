/*
 * Collects one feedback submission: a problem type from a radio group, a text of at least 8
 * characters, and up to three picked images shown in a grid. On submit, any selected images are
 * first uploaded through WeatherQueryManageImpl. The returned entries are joined with commas and
 * passed, with the text and type index, to FeedbackViewModel.getFeedback; with no images an empty
 * list goes straight to the view model. Responses with request code 1 arrive in onDateUpdate,
 * onHttpFault or onFault, which dismiss the progress dialog and either open FeedbackResultActivity
 * or show a toast. selectImageList is shared by the activity, both picker result paths and the
 * inner Adapter.
 */
package com.cynelio.rider.ui.feedback;

import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityFeedbackBinding;
import com.cynelio.rider.databinding.ViewCustomDialogBinding;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.image.ImageTools;
import com.cynelio.rider.viewmodel.FeedbackViewModel;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.PhotoPicker;
import com.lcw.library.imagepicker.activity.ImagePreActivity;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 表示问题类型的tag
     */
    private String radioButtonTag;
    /**
     * 图片最大选择数量
     */
    private static final int MAX_NUM = 3;
    /**
     * 选择图片的请求码
     */
    private static final int REQUEST_CODE = 1000;
    private static final int

            REQUEST_CODE_SHOW_PIC = 1001;  //预览图片的请求码

    /**
     * The same list instance is handed to the Adapter in initRecyclerviewAdapter, so it is changed
     * in place with clear, add and remove; assigning a new list here would leave the grid showing
     * the old one.
     */
    private ArrayList<String> selectImageList = new ArrayList<>();      //已选图片集合
    private Adapter adapter;
    private ActivityFeedbackBinding binding;
    /**
     * Set once any radio button is checked; onClick refuses to submit while it is false, which
     * also means radioButtonTag is non-null by the time submitAbnormalFeedback parses it.
     */
    private boolean flag;
    private ImagePicker imagePicker;
    private FeedbackViewModel feedbackViewModel;
    /**
     * Current character count of the text box, kept by the TextWatcher and compared against 8 in
     * onClick.
     */
    private int length;
    /**
     * Built once in onCreate by initDialog, shown when a submit starts, and dismissed on upload
     * failure or on any request-code-1 result.
     */
    private Dialog dialog;

    /**
     * Rebuilt from selectImageList before each preview and handed to DataUtil for
     * ImagePreActivity.
     */
    private ArrayList<MediaFile> mMediaFileList = new ArrayList<>();    //预览图片集合

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        init();
        initDialog(this, getString(R.string.feedback_under_submission));
        initRecyclerviewAdapter();
        // The picker singleton must be stored before initImagePicker configures it through this
        // field; the adapter's add cell later starts it with the current selection.
        imagePicker = ImagePicker.getInstance();
        initImagePicker();
        binding.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                flag = true;
                RadioButton rb = findViewById(checkedId);
                // The type is the checked button's position among the group's children, not its
                // view id; checking the third child gives "2", later parsed to the int 2.
                int index = group.indexOfChild(rb);
                radioButtonTag = String.valueOf(index);
            }
        });
        binding.edText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lets the text box scroll its own content inside a scrolling parent: the parent
                // may not intercept while a touch is in progress and may again after ACTION_UP.
                // Returning false keeps the EditText's normal touch handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Builds a progress dialog that shows the given message and is not dismissed by touches
     * outside it; it is only created here, not shown.
     */
    public void initDialog(Context cContext, String message) {
        dialog = new Dialog(cContext, R.style.Dialog);
        ViewCustomDialogBinding dialogBinding = (ViewCustomDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext),
                R.layout.view_custom_dialog, null, false);
        dialogBinding.customProgressDialogTv.setText(message);
        // 点击外围不取消
        dialog.setCanceledOnTouchOutside(false);
        // 设置布局
        dialog.setContentView(dialogBinding.getRoot());
    }

    /**
     * The adapter shares selectImageList; with three columns and at most three cells, the grid
     * fits in one row.
     */
    private void initRecyclerviewAdapter() {
        adapter = new Adapter(this, selectImageList);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void init() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.feedback);
        binding.titleLayout.textRight.setText(R.string.my_feedback);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        binding.edText.addTextChangedListener(getTextWatcher(binding.edText));
        binding.commitFeedback.setOnClickListener(this);
        binding.titleLayout.textRight.setOnClickListener(this);
        binding.titleLayout.imageLeft.setOnClickListener(this);
        // The activity is given to the view model twice; the request-code-1 overrides below
        // receive the submit outcome.
        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        feedbackViewModel.init(this, this);
    }


    /**
     * Limits the picker to images only, with no camera or video and no mixing of types, loaded
     * through GlideLoaderUtils.
     */
    private void initImagePicker() {
        imagePicker.setTitle(getString(R.string.feedback_photo_album))                  //设置标题

                .showCamera(false)                     //设置是否显示相机
                .showImage(true)                       //设置是否展示图片
                .showVideo(false)                       //设置是否展示视频
                .setSingleType(true)                   //设置图片视频不能同时选择
                .setImageLoader(new GlideLoaderUtils());      //设置图片加载器
    }

    private TextWatcher getTextWatcher(EditText mEditText) {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the full current length rather than a delta, so pasting or
                // deleting updates it in one step; typing "hello" shows 5.
                length = charSequence.length();
                binding.textNum.setText(length + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * 预览大图
     */
    private void showImage(int index) {
        //数据源
        DataUtil.getInstance().setMediaData(mMediaFileList);
        // ImagePreActivity reads its images from the DataUtil singleton set just above, so
        // mMediaFileList must be filled before this is called; only the start index travels in the
        // intent.
        Intent intent = new Intent(this, ImagePreActivity.class);
        //传递当前点击图片的下标
        intent.putExtra("imagePosition", index);
        startActivityForResult(intent, REQUEST_CODE_SHOW_PIC);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.commitFeedback) {
            // The type is checked before the length, so an empty form reports the missing type
            // first.
            if (flag) {
                // With 7 characters a toast is shown and nothing is sent; 8 or more continues.
                if (length < 8) {
                    Toast.makeText(this, getString(R.string.feedback_8_words_feedback), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The dialog is shown before branching, so every path has to dismiss it: the
                    // upload failures do so below, and the view model path relies on the
                    // request-code-1 callbacks.
                    dialog.show();
                    if (!ArrayUtils.isEmpty(selectImageList)) {
                        // Uploads all local paths under the "EXPRESS_FEEDBACK" category;
                        // runOnUiThread in the failure branches runs dialog and toast calls on the
                        // main thread whichever thread delivers the callback.
                        WeatherQueryManageImpl.instance().uploadFile(selectImageList.toArray(new String[]{}), "EXPRESS_FEEDBACK", new WeatherQueryManageImpl.onCallBack() {
                            @Override
                            public void onCallBack(FeedbackUploadPicturesModel feedbackUploadPicturesModel) {
                                // An upload counts as successful only when the model is non-null
                                // and its detail list is non-empty; the returned entries, not the
                                // local paths, are what gets submitted.
                                if (feedbackUploadPicturesModel != null && !ArrayUtils.isEmpty(feedbackUploadPicturesModel.getDetailMsg())) {
                                    List<String> picList = feedbackUploadPicturesModel.getDetailMsg();
                                    submitAbnormalFeedback(picList);
                                } else {
                                    runOnUiThread(() -> {
                                        dialog.dismiss();
                                        Toast.makeText(FeedbackActivity.this, "上傳失敗",Toast.LENGTH_SHORT).show();
                                    });
                                }
                            }

                            @Override
                            public void onCallBackFail() {
                                runOnUiThread(() -> {
                                    dialog.dismiss();
                                    Toast.makeText(FeedbackActivity.this, "上傳失敗",Toast.LENGTH_SHORT).show();
                                });
                            }
                        });
                    } else {
                        // With no images an empty list produces an empty picture string.
                        submitAbnormalFeedback(new ArrayList<>());
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.feedback_select_type_question), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (view == binding.titleLayout.textRight) {
            MyFeedBackListActivity.startActivity(this);
        } else if (view == binding.titleLayout.imageLeft) {
            finish();
        }
    }


    private void submitAbnormalFeedback(List<String> picList) {
        // Joins picList with commas: ["a","b"] becomes "a,b" and an empty list becomes "". The
        // type index comes from radioButtonTag, which onClick guarantees is set.
        String[] strings = new String[picList.size()];
        feedbackViewModel.getFeedback(binding.edText.getText().toString(), Integer.parseInt(radioButtonTag), TextUtils.join(",", picList.toArray(strings)));
    }

    @Override
    public void onDateUpdate(int requestCode, Object message) {
        super.onDateUpdate(requestCode, message);
        // A non-null FeedbackModel opens the success page and closes this form; null opens the
        // failure page and leaves this activity, with its input, on the back stack.
        if (requestCode == 1) {
            dialog.dismiss();
            FeedbackModel feedbackModel = (FeedbackModel) message;
            if (feedbackModel != null) {
                FeedbackResultActivity.startActivity(this, true);
                finish();
            } else {
                FeedbackResultActivity.startActivity(this, false);
            }
        }
    }

    @Override
    public void onHttpFault(int requestCode, String msg) {
        super.onHttpFault(requestCode, msg);
        // The dialog is dismissed and the message shown as a toast; the form keeps its input, so
        // submit can be pressed again.
        if (requestCode == 1) {
            dialog.dismiss();
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFault(int requestCode, String tag, String code, String msg) {
        super.onFault(requestCode, tag, code, msg);
        // Handled the same way as onHttpFault: dismiss and toast the message, keeping the form as
        // it is.
        if (requestCode == 1) {
            dialog.dismiss();
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns through onActivityResult, its "selectItems" list replaces the
        // selection after each entry is converted with ImageTools.getAbsolutePath. If
        // ArrayUtils.isEmpty reports that list as empty, the previous selection stays, but the
        // grid is still refreshed.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("selectItems");
            if (!ArrayUtils.isEmpty(path)) {
                selectImageList.clear();
                for (int i = 0; i < path.size(); i++) {
                    String absolutePaths = ImageTools.getAbsolutePath(this, path.get(i));
                    selectImageList.add(absolutePaths);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid adapter over the activity's selectImageList: picked images show a delete button, and a
     * trailing add cell appears while fewer than MAX_NUM are picked.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private Context context;
        private ArrayList<String> selectImageList;

        public Adapter(Context context, ArrayList<String> selectedItems) {
            this.context = context;
            this.selectImageList = selectedItems;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_feecback_image, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Positions past the list are the add cell, loaded with a null path and without the
            // delete button.
            if (position < selectImageList.size()) {
                GlideLoaderUtils.getInstance().loadImage(holder.imageView, selectImageList.get(position), false);
                holder.imageButton.setVisibility(View.VISIBLE);
            } else {
                GlideLoaderUtils.getInstance().loadImage(holder.imageView, null, false);
                holder.imageButton.setVisibility(View.GONE);
            }
            // The count label is refreshed on every bind, so it follows the list after each
            // notifyDataSetChanged.
            binding.imageNum.setText(getString(R.string.pictures_num, selectImageList.size()));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add cell's position equals the list size. Tapping it opens the picker
                    // capped at MAX_NUM and preloaded with the current paths; any other cell opens
                    // a preview at its position.
                    if (position == selectImageList.size()) {
                        imagePicker.setMaxCount(MAX_NUM)
                                .setImagePaths(selectImageList)
                                .start(FeedbackActivity.this, REQUEST_CODE, new PhotoPicker.OnImagePickedListener() {
                                    @Override
                                    public void onImagePicked(Uri... uri) {
                                        if (!ArrayUtils.isEmpty(uri)) {
                                            // The returned URIs replace the whole selection rather
                                            // than being appended to it.
                                            selectImageList.clear();
                                            for (int i = 0; i < uri.length; i++) {
                                                String absolutePaths = ImageTools.getAbsolutePath(FeedbackActivity.this, uri[i]);
                                                selectImageList.add(absolutePaths);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        viewLargerVersion(position);
                    }
                }
            });

            holder.imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; removal shifts later items, and
                    // the full refresh rebinds every cell so each listener holds its new position
                    // before the next tap.
                    selectImageList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * 点击图片查看大图
         */
        private void viewLargerVersion(int position) {
            // Rebuilds the preview list from every selected path in order, so a cell's grid
            // position is the same index in the preview.
            mMediaFileList.clear();
            for (int i = 0; i < selectImageList.size(); i++) {
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(selectImageList.get(i));
                mMediaFileList.add(mediaFile);
            }
            //预览图片
            showImage(position);
        }

        @Override
        public int getItemCount() {
            // With 0 picked there is 1 cell (add only), with 2 there are 3 cells, and with 3 there
            // are 3 cells and no add cell.
            return selectImageList.size() < MAX_NUM ? selectImageList.size() + 1 : selectImageList.size();
        }

        /**
         * Holds the thumbnail and its delete button from the item layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageButton imageButton;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                imageButton = itemView.findViewById(R.id.button);
            }
        }
    }
}
