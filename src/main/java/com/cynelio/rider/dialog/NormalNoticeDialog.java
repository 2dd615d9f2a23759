/*
 * Builds a centered, full-width notice dialog that back presses and outside taps cannot close.
 * Builder collects optional title, image, content and button settings. create() inflates the
 * data-bound layout, applies those settings in initDialog and then sets up the window. initDialog
 * picks one of three button layouts: bottom-single mode comes first, then single mode, then the
 * two-button row where cancel and sure are toggled on their own. A zero size or color, a
 * non-positive radius or gravity, or a string that StringUtils.isNotEmpty rejects leaves the
 * layout's own value in place. Every button click runs its listener, if one is set, and then
 * dismisses the dialog.
 */
package com.cynelio.rider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DialogNormalNoticeBinding;
import com.cynelio.rider.util.AppUtils;

import java.util.Objects;

public class NormalNoticeDialog extends Dialog {
    private Context mContext;

    public NormalNoticeDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Called with the dialog from every confirm-style button, before that button dismisses the
     * dialog.
     */
    public interface OnSureClickListener {
        void onClick(NormalNoticeDialog dialog);
    }

    /**
     * Called only from the two-button row's cancel view, and only when showCancel is true.
     */
    public interface OnCancelClickListener {
        void onClick(NormalNoticeDialog dialog);
    }

    /**
     * Holds settings until create(). Unset numeric fields stay 0 and strings stay null, and
     * initDialog reads both as "keep the layout default". create() can be called more than once,
     * and each call builds a new dialog from the current fields.
     */
    public static class Builder {

        /**
         * Applied only when positive. The value goes unchanged to the body layout delegate's
         * setCornerRadius.
         */
        private int dialogCornerRadius;
        private boolean showTitle;
        private String title;
        /**
         * Treated as sp: initDialog converts it with AppUtils.sp2px and applies the result as
         * pixels.
         */
        private float titleSize;
        /**
         * A color int. 0 is the unset marker, so the layout's color stays.
         */
        private int titleColor;

        private boolean showImage;
        /**
         * A drawable resource id. 0 leaves the layout's image.
         */
        private int imageRes;

        private boolean showContent;
        /**
         * Shows layoutButton with confirmSingle. It has no effect while isShowBottomSingle is
         * true.
         */
        private boolean isShowSingle;
        /**
         * Takes precedence over isShowSingle and over the cancel and sure toggles.
         */
        private boolean isShowBottomSingle;
        private String content;
        private float contentSize;
        private int contentColor;
        /**
         * Passed to setGravity only when greater than 0. For example, Gravity.CENTER is 17, so it
         * is applied, while 0 keeps the layout's gravity.
         */
        private int contentGravity;

        /**
         * Read only in the two-button mode. Defaults to false.
         */
        private boolean showCancel;
        private String cancel;
        private float cancelSize;
        private int cancelColor;

        /**
         * Read only in the two-button mode. Defaults to true, so a plain Builder shows a single
         * sure button in the bottom row.
         */
        private boolean showSure;
        private String sure;
        private float sureSize;
        private int sureColor;

        /**
         * Both listeners may stay null. Clicks then only dismiss the dialog.
         */
        private OnCancelClickListener cancelListener;
        private OnSureClickListener sureListener;

        private Context mContext;

        /**
         * Defaults are set here, so setters called afterward override them.
         */
        public Builder(Context context) {
            mContext = context;
            normalInit();
        }


        /**
         * 基础的初始化
         */
        private void normalInit() {
            // Title, content and sure start visible, while image and cancel start hidden. Neither
            // single-button mode is on.
            showTitle = true;
            showContent = true;
            showImage = false;
            showCancel = false;
            showSure = true;
            isShowSingle = false;
            isShowBottomSingle = false;
        }

        /**
         * 弹窗实现圆角
         *
         * @param radius 圆角
         */
        public Builder setDialogCornerRadius(int radius) {
            this.dialogCornerRadius = radius;
            return this;
        }

        /**
         * 是否需要显示标题内容
         *
         * @param show 是否显示
         */
        public Builder showTitle(boolean show) {
            this.showTitle = show;
            return this;
        }

        /**
         * 仅仅单按钮
         *
         * @param isSingle 是否只显示单个
         */
        public Builder isShowSingle(boolean isSingle) {
            this.isShowSingle = isSingle;
            return this;
        }

        /**
         * 仅仅单按钮
         *
         * @param isBottomSingle 是否只显示单个
         */
        public Builder isShowBottomSingle(boolean isBottomSingle) {
            this.isShowBottomSingle = isBottomSingle;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置标题内容尺寸
         *
         * @param titleSize 标题字体大小
         */
        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * 设置标题内容颜色
         *
         * @param color 标题字体颜色
         */
        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * 设置是否显示 图片
         *
         * @param show 是否需要显示图片
         */
        public Builder showImage(boolean show) {
            this.showImage = show;
            return this;
        }

        /**
         * 设置显示图片的资源
         *
         * @param res 图片资源
         */
        public Builder setImageRes(int res) {
            this.imageRes = res;
            return this;
        }

        /**
         * 设置是否显示 提示内容
         *
         * @param show 是否需要提示内容
         */
        public Builder showContent(boolean show) {
            this.showContent = show;
            return this;
        }

        /**
         * 设置提示内容
         *
         * @param content 提示内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置提示内容尺寸
         *
         * @param contentSize 提示内容字体大小
         */
        public Builder setContentSize(float contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * 设置提示内容颜色
         *
         * @param color 提示内容字体颜色
         */
        public Builder setContentColor(int color) {
            this.contentColor = color;
            return this;
        }

        /**
         * Expects a Gravity constant. Values of 0 or below are ignored.
         */
        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /**
         * 设置是否显示 取消按钮
         *
         * @param show 是否需要取消按钮
         */
        public Builder showCancel(boolean show) {
            this.showCancel = show;
            return this;
        }

        /**
         * 设置取消按钮内容
         *
         * @param str 取消按钮的内容
         */
        public Builder setCancel(String str) {
            this.cancel = str;
            return this;
        }

        /**
         * 设置取消按钮内容大小
         *
         * @param size 按钮大小尺寸
         */
        public Builder setCancelSize(float size) {
            this.cancelSize = size;
            return this;
        }

        /**
         * 设置取消按钮内容颜色
         *
         * @param color 按钮颜色
         */
        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /**
         * 设置是否显示 确定按钮
         *
         * @param show 是否需要确定按钮
         */
        public Builder showSure(boolean show) {
            this.showSure = show;
            return this;
        }

        /**
         * 设置确定按钮内容
         *
         * @param str 确定按钮的内容
         */
        public Builder setSure(String str) {
            this.sure = str;
            return this;
        }

        /**
         * 设置确定按钮内容大小
         *
         * @param size 按钮大小尺寸
         */
        public Builder setSureSize(float size) {
            this.sureSize = size;
            return this;
        }

        /**
         * 设置确定按钮内容颜色
         *
         * @param color 按钮颜色
         */
        public Builder setSureColor(int color) {
            this.sureColor = color;
            return this;
        }

        /**
         * 设置点击事件
         *
         * @param listener 事件
         */
        public Builder setCancelClickListener(OnCancelClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * 设置点击事件
         *
         * @param listener 事件
         */
        public Builder setSureClickListener(OnSureClickListener listener) {
            this.sureListener = listener;
            return this;
        }

        /**
         * initDialog runs before setContentView so the views are configured before they are
         * attached. Window attributes are set last so MATCH_PARENT width and CENTER gravity
         * replace the defaults.
         */
        public NormalNoticeDialog create() {
            NormalNoticeDialog dialog = new NormalNoticeDialog(mContext);
            // Inflated with no parent, and the root becomes the dialog's content view.
            DialogNormalNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.dialog_normal_notice, null, false);
            initDialog(dialog, binding);
            Window window = dialog.getWindow();
            // requireNonNull throws if the dialog has no window. The transparent background and
            // the null decor background remove the default frame, so only the layout's body,
            // rounded when a radius is set, is drawn.
            Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
            // With both flags false, only the buttons wired in initDialog close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(binding.getRoot());
            window.getDecorView().setBackground(null);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            return dialog;
        }


        /**
         * 各种设置的实现
         *
         * @param dialog  弹窗
         * @param binding 视图
         */
        private void initDialog(final NormalNoticeDialog dialog, DialogNormalNoticeBinding binding) {
            // Rounds the body layout through its delegate only for a positive radius.
            if (dialogCornerRadius > 0) {
                binding.normalDialogBodyLayout.getDelegate().setCornerRadius(dialogCornerRadius);
            }
            if (showTitle) {
                binding.normalDialogTitleTv.setVisibility(View.VISIBLE);
                // Example: titleSize 16 goes through AppUtils.sp2px to a pixel size, and
                // setTextSize is told the unit is pixels so it is not scaled again.
                if (titleSize != 0) {
                    binding.normalDialogTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.sp2px(mContext, titleSize));
                }
                if (titleColor != 0) {
                    binding.normalDialogTitleTv.setTextColor(titleColor);
                }
                // When StringUtils.isNotEmpty rejects the title, the text from the layout stays.
                if (StringUtils.isNotEmpty(title)) {
                    binding.normalDialogTitleTv.setText(title);
                }
            } else {
                binding.normalDialogTitleTv.setVisibility(View.GONE);
            }
            // The image view is shown whenever showImage is true, even when imageRes is 0, in
            // which case it keeps the layout's drawable.
            if (showImage) {
                binding.normalDialogTipImg.setVisibility(View.VISIBLE);
                if (imageRes != 0) {
                    binding.normalDialogTipImg.setImageResource(imageRes);
                }
            } else {
                binding.normalDialogTipImg.setVisibility(View.GONE);
            }
            if (showContent) {
                binding.normalDialogContentTv.setVisibility(View.VISIBLE);
                if (contentSize != 0) {
                    binding.normalDialogContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.sp2px(mContext, contentSize));
                }
                if (contentColor != 0) {
                    binding.normalDialogContentTv.setTextColor(contentColor);
                }
                if (StringUtils.isNotEmpty(content)) {
                    binding.normalDialogContentTv.setText(content);
                }
                // Non-positive gravity is skipped, so the layout's alignment stays.
                if (contentGravity > 0) {
                    binding.normalDialogContentTv.setGravity(contentGravity);
                }
            } else {
                binding.normalDialogContentTv.setVisibility(View.GONE);
            }


            // Bottom-single mode hides both other button layouts and shows confirm, which gets
            // the sure styling and the click handler.
            if (isShowBottomSingle) {
                binding.layoutBottom.setVisibility(View.GONE);
                binding.layoutButton.setVisibility(View.GONE);

                // cancel settings, showCancel and showSure are not read in this mode.
                binding.singleBottomLayout.setVisibility(View.VISIBLE);
                if (sureSize != 0) {
                    binding.confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.sp2px(mContext, sureSize));
                }
                if (sureColor != 0) {
                    binding.confirm.setTextColor(sureColor);
                }
                if (StringUtils.isNotEmpty(sure)) {
                    binding.confirm.setText(sure);
                }
                // The sure listener sees the dialog before dismiss is called.
                binding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sureListener != null) {
                            sureListener.onClick(dialog);
                        }
                        dialog.dismiss();
                    }
                });

            } else if (isShowSingle) {
                binding.layoutBottom.setVisibility(View.GONE);
                binding.layoutButton.setVisibility(View.VISIBLE);
                if (sureSize != 0) {
                    binding.confirmSingle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.sp2px(mContext, sureSize));
                }
                if (sureColor != 0) {
                    binding.confirmSingle.setTextColor(sureColor);
                }
                if (StringUtils.isNotEmpty(sure)) {
                    binding.confirmSingle.setText(sure);
                }
                binding.confirmSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sureListener != null) {
                            sureListener.onClick(dialog);
                        }
                        dialog.dismiss();
                    }
                });
            } else {
                // Two-button mode. Cancel and sure are each shown or hidden by their own flag.
                // With both hidden, no view in this dialog dismisses it, because create makes it
                // non-cancelable.
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.layoutButton.setVisibility(View.GONE);
                if (showCancel) {
                    binding.normalDialogCancelTv.setVisibility(View.VISIBLE);
                    if (cancelSize != 0) {
                        binding.normalDialogCancelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.sp2px(mContext, cancelSize));
                    }
                    if (cancelColor != 0) {
                        binding.normalDialogCancelTv.setTextColor(cancelColor);
                    }
                    if (StringUtils.isNotEmpty(cancel)) {
                        binding.normalDialogCancelTv.setText(cancel);
                    }
                    // The cancel listener, if any, runs before the dialog is dismissed.
                    binding.normalDialogCancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cancelListener != null) {
                                cancelListener.onClick(dialog);
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    binding.normalDialogCancelTv.setVisibility(View.GONE);
                }

                if (showSure) {
                    binding.normalDialogSureTv.setVisibility(View.VISIBLE);
                    if (sureSize != 0) {
                        binding.normalDialogSureTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.sp2px(mContext, sureSize));
                    }
                    if (sureColor != 0) {
                        binding.normalDialogSureTv.setTextColor(sureColor);
                    }
                    if (StringUtils.isNotEmpty(sure)) {
                        binding.normalDialogSureTv.setText(sure);
                    }
                    // Same order as the other confirm buttons: the listener runs first, then
                    // dismiss.
                    binding.normalDialogSureTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sureListener != null) {
                                sureListener.onClick(dialog);
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    binding.normalDialogSureTv.setVisibility(View.GONE);
                }
            }
        }

    }

}
