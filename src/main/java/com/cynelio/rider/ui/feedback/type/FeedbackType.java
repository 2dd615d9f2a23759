package com.cynelio.rider.ui.feedback.type;

import androidx.annotation.StringDef;

/**
 * 反馈类型
 */

@StringDef(value = {FeedbackType.idea_cancel_order,
        FeedbackType.software_fault,
        FeedbackType.order_related,
        FeedbackType.don_drop,
        FeedbackType.report_complaints,
        FeedbackType.other})
public @interface FeedbackType {

    /**产品建议*/
    String idea_cancel_order = "產品建議";

    /**功能异常*/
    String software_fault = "功能異常";

    /**订单相关*/
    String order_related = "訂單相關";

    /**派单相关*/
    String don_drop = "派單相關";

    /**举报投诉*/
    String report_complaints = "舉報投訴";

    /** 其他*/
    String other = "其他";
}
