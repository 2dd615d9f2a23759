package com.cynelio.rider.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：加水印文字、保存到本地。
 */
public class ImageUtil {

    /**
     * Returns a copy of the bitmap with the text drawn in its bottom-right corner. size,
     * paddingRight and paddingBottom are in dp; the text's right edge sits paddingRight from the
     * right border and its lowest pixel paddingBottom above the bottom border.
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size,
                                               int color, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DpAndPxUtils.dpToPx(size, context.getResources()));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        float x = result.getWidth() - bounds.width() - DpAndPxUtils.dpToPx(paddingRight, context.getResources());
        float y = result.getHeight() - bounds.bottom - DpAndPxUtils.dpToPx(paddingBottom, context.getResources());
        canvas.drawText(text, x - bounds.left, y, paint);
        return result;
    }

    /**
     * Saves the bitmap as a JPEG in the app's picture folder and returns its absolute path, or
     * null when it cannot be written. The file stays until the upload is done with it.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
