/*
 * Maps a delivery sequence number to one of six colors or icons, so consecutive stops cycle
 * through a fixed set. Each public method reduces the number modulo 6 through getLoopDelivery,
 * preloads the index-0 resource as a fallback, and switches on the remainder. All resources are
 * fetched through ResourceUtils. Because every method uses the same index order, a given sequence
 * picks position n in each of the five sets.
 */
package com.cynelio.rider.util;

import android.graphics.drawable.Drawable;

import com.cynelio.rider.R;

public class AoMiRouteUtil {

    /**
     * Static-only utility. Throwing here also blocks creating an instance through reflection.
     */
    private AoMiRouteUtil() {
        throw new UnsupportedOperationException("u can't instantiate AoMiRouteUtil...");
    }

    /**
     * 获取6循环的id
     */
    private static int getLoopDelivery(int deliverySequence) {
        // Java's % keeps the sign of the dividend: 7 gives 1, 12 gives 0, and -1 gives -1.
        // Negative results match no case below.
        return deliverySequence % 6;
    }

    /**
     * 根据派送次序（6个一循环），获取循环的颜色
     * @return color
     */
    public static int getColorWithLoop(int deliverySequence) {
        int loopDelivery = getLoopDelivery(deliverySequence);
        // Preloaded so that the default branch, reached only for negative sequences, still returns
        // the first color.
        int color = ResourceUtils.getColor(R.color.color_FF3159);
        switch (loopDelivery) {
            case 0:
                color = ResourceUtils.getColor(R.color.color_FF3159);
                break;
            case 1:
                color = ResourceUtils.getColor(R.color.color_FF6633);
                break;
            case 2:
                color = ResourceUtils.getColor(R.color.color_A701DA);
                break;
            case 3:
                color = ResourceUtils.getColor(R.color.color_36A454);
                break;
            case 4:
                color = ResourceUtils.getColor(R.color.color_1890FF);
                break;
            case 5:
                color = ResourceUtils.getColor(R.color.color_FFAA00);
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 根据派送次序（6个一循环），获取循环的图片资源
     */
    public static Drawable getSolidCircleImage(int deliverySequence){
        int loopDelivery = getLoopDelivery(deliverySequence);
        // The fallback for negative input is the first circle.
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_1);
        switch (loopDelivery) {
            case 0:
                drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_1);
                break;
            case 1:
                drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_2);
                break;
            case 2:
                drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_3);
                break;
            case 3:
                drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_4);
                break;
            case 4:
                drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_5);
                break;
            case 5:
                drawable = ResourceUtils.getDrawable(R.drawable.image_circle_color_6);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * 根据派送次序（6个一循环），获取循环的图片资源
     */
    public static Drawable getHollowCircleImage(int deliverySequence){
        int loopDelivery = getLoopDelivery(deliverySequence);
        // The fallback for negative input is the first hollow circle.
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_1_half);
        switch (loopDelivery) {
            case 0:
                drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_1_half);
                break;
            case 1:
                drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_2_half);
                break;
            case 2:
                drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_3_half);
                break;
            case 3:
                drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_4_half);
                break;
            case 4:
                drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_5_half);
                break;
            case 5:
                drawable = ResourceUtils.getDrawable(R.drawable.image_hollow_circle_color_6_half);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * 根据派送次序（6个一循环），获取循环的地址图片资源
     */
    public static Drawable getSolidLocationImage(int deliverySequence){
        int loopDelivery = getLoopDelivery(deliverySequence);
        // The fallback for negative input is the first marker.
        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_1);
        switch (loopDelivery) {
            case 0:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_1);
                break;
            case 1:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_2);
                break;
            case 2:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_3);
                break;
            case 3:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_4);
                break;
            case 4:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_5);
                break;
            case 5:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_6);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * 根据派送次序（6个一循环），获取循环的空心地址图片资源
     */
    public static Drawable getHollowLocationImage(int deliverySequence){
        int loopDelivery = getLoopDelivery(deliverySequence);
        // The fallback for negative input is the first hollow marker.
        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_1);
        switch (loopDelivery) {
            case 0:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_1);
                break;
            case 1:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_2);
                break;
            case 2:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_3);
                break;
            case 3:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_4);
                break;
            case 4:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_5);
                break;
            case 5:
                drawable = ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_6);
                break;
            default:
                break;
        }
        return drawable;
    }
}
