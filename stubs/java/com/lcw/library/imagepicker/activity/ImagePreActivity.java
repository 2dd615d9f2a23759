// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.activity.ImagePreActivity: the full-screen preview
// of the images the app stored in DataUtil.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.utils.DataUtil;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Pages through DataUtil's images, starting at the extra "imagePosition", each loaded by ConfigManager's
 * ImageLoader (loadPreImage). A top bar shows "n/total" and a back button. The preview has no selection
 * controls (the picking is the gallery's), so the fork's extra "notShow", which hides them, has nothing to
 * hide.
 */
public class ImagePreActivity extends Activity {

    private static final String IMAGE_POSITION = "imagePosition";

    private List<MediaFile> mMediaFileList;
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMediaFileList = DataUtil.getInstance().getMediaData();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new PreviewAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(this);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x99000000);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(16);
        back.setPadding(dp(16), 0, dp(16), 0);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> finish());
        topBar.addView(back, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitle = new TextView(this);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(16);
        topBar.addView(mTitle);
        root.addView(topBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));
        setContentView(root);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int position = getIntent().getIntExtra(IMAGE_POSITION, 0);
        position = Math.max(0, Math.min(position, mMediaFileList.size() - 1));
        viewPager.setCurrentItem(position, false);
        showTitle(position);
    }

    private void showTitle(int position) {
        mTitle.setText(mMediaFileList.isEmpty() ? "" : (position + 1) + "/" + mMediaFileList.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader imageLoader = ConfigManager.getInstance().getImageLoader();
        if (imageLoader != null) {
            imageLoader.clearMemoryCache();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mMediaFileList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a plain ImageView fitted to the screen, so it cannot be pinch-zoomed,
            // unlike the library's preview, which shows each image in a zoomable PhotoView.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = mMediaFileList.get(position).getPath();
            ImageLoader imageLoader = ConfigManager.getInstance().getImageLoader();
            if (imageLoader != null) {
                imageLoader.loadPreImage(imageView, path);
            } else if (path != null) {
                imageView.setImageURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
            }
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
