/*
 * Shows one submitted feedback read-only: the FeedbackModel carried in the launching intent is
 * bound to the layout, and its comma-separated picture string is split into a three-column grid.
 * Tapping a picture copies the whole list into mMediaFileList, hands it to DataUtil and opens
 * ImagePreActivity at that index. It reuses the submit form's item layout with the delete button
 * hidden.
 */
package com.cynelio.rider.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityFeedbackDetailsBinding;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.lcw.library.imagepicker.activity.ImagePreActivity;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.utils.DataUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 意见反馈详情页面
 */
public class FeedbackDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key carrying the FeedbackModel; startActivity writes it and init reads it back
     * with getSerializableExtra.
     */
    private static final String GET_FEED_DETAILS = "GET_FEED_DETAILS";
    private static final int

            REQUEST_CODE_SHOW_PIC = 1002;  //预览图片的请求码
    private Adapter adapter;
    private ArrayList<String> selectImageList = new ArrayList<>();
    private ActivityFeedbackDetailsBinding binding;
    private FeedbackModel feedbackModel;

    private ArrayList<MediaFile> mMediaFileList = new ArrayList<>();    //预览图片集合

    public static void startActivity(Context context, FeedbackModel feedbackModel) {
        Intent intent = new Intent(context, FeedbackDetailsActivity.class);
        intent.putExtra(GET_FEED_DETAILS, feedbackModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_details);
        init();
        initRecyclerviewAdapter();
    }

    private void init() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.my_feedback_details);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        // Without the extra this is null; initRecyclerviewAdapter checks for that before reading
        // the pictures.
        feedbackModel = (FeedbackModel) getIntent().getSerializableExtra(GET_FEED_DETAILS);
        binding.setModel(feedbackModel);
    }

    private void initRecyclerviewAdapter() {

        // No adapter is attached when there is no model or its picture string is empty, so the
        // grid stays blank. Splitting "a,b,c" gives three cells, and String.split drops trailing
        // empty parts, so "a,b," gives two.
        if (feedbackModel != null && !TextUtils.isEmpty(feedbackModel.getPic())) {
            String[] split = feedbackModel.getPic().split(",");
            selectImageList.clear();
            selectImageList.addAll(Arrays.asList(split));
            adapter = new Adapter(this, selectImageList);
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        }
    }

    /**
     * 预览大图
     */
    private void showImage(int index) {
        //数据源
        DataUtil.getInstance().setMediaData(mMediaFileList);
        // ImagePreActivity reads its images from the DataUtil singleton set just above, so
        // mMediaFileList must be filled first; only the start index goes in the intent.
        Intent intent = new Intent(this, ImagePreActivity.class);
        //传递当前点击图片的下标
        intent.putExtra("imagePosition", index);
        startActivityForResult(intent, REQUEST_CODE_SHOW_PIC);
    }


    @Override
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft) {
            finish();
        }
    }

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
            // Every position is a real picture here; the delete button is hidden because the
            // details are read-only.
            GlideLoaderUtils.getInstance().loadImage(holder.imageView, selectImageList.get(position), false);
            holder.imageButton.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview list is rebuilt on each tap from all pictures in order, so the
                    // tapped position matches its index in the preview.
                    mMediaFileList.clear();
                    for (int i = 0; i < selectImageList.size(); i++) {
                        MediaFile mediaFile = new MediaFile();
                        mediaFile.setPath(selectImageList.get(i));
                        mMediaFileList.add(mediaFile);
                    }
                    //预览图片
                    showImage(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // There is no add cell, so the count equals the number of pictures.
            return selectImageList.size();
        }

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
