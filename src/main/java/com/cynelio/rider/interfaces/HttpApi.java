package com.cynelio.rider.interfaces;

import com.cynelio.rider.crowdsourcing.model.UserModel;
import com.cynelio.rider.model.AttendanceCountAndListDto;
import com.cynelio.rider.model.AttendanceCountDto;
import com.cynelio.rider.model.CheckUpdateModel;
import com.cynelio.rider.model.EvaluationParcelNumModel;
import com.cynelio.rider.model.HistoryOrderModel;
import com.cynelio.rider.model.IMSignModel;
import com.cynelio.rider.model.ImGetOrderInfoModel;
import com.cynelio.rider.model.LoadRiderWorkPicModel;
import com.cynelio.rider.model.MyIncomeModel;
import com.cynelio.rider.model.MyOrderModel;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.OrderPhotoModel;
import com.cynelio.rider.model.PersonalStatisticsModel;
import com.cynelio.rider.model.PollingOrderModel;
import com.cynelio.rider.model.RefundInfoModel;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.RiderCancelModel;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderNewOrderModel;
import com.cynelio.rider.model.RiderOrderStateCountModel;
import com.cynelio.rider.model.RiderServiceExistDto;
import com.cynelio.rider.model.RiderVerifyModel;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.model.RiderWaitArriveModel;
import com.cynelio.rider.model.RiderWaitGetProductModel;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.model.SignReasonModel;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.model.UserCenterEvaluateModel;
import com.cynelio.rider.model.WalkerAcceptOrderModel;
import com.cynelio.rider.model.WalkerAcceptedOrderModel;
import com.cynelio.rider.model.WalkerOrderStateCountModel;
import com.cynelio.rider.ui.feedback.model.FeedbackInformationListModel;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;
import com.cynelio.rider.ui.message.model.MessageImStatusModel;
import com.cynelio.rider.ui.message.model.MessageNoticeModel;
import com.cynelio.rider.ui.message.model.MessageNoticeUnReadNum;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.ui.personal.model.PersonalListModel;
import com.cynelio.rider.ui.personal.model.VipModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@SuppressWarnings("unused")
public interface HttpApi {
    /**
     * 配送员中心——我的全部订单数据列表
     *
     * @return RequestResult<List < MyOrderModel>>
     */
    @GET("/deliveryman-server/deliver-self-center/my-order-data-list")
    Observable<RequestResult<List<MyOrderModel>>> MyOrderData();

    /**
     * 登录
     *
     * @param body 参数
     * @return RequestResult<UserModel>
     */
    @POST("/deliveryman-server/login")
    Observable<RequestResult<UserModel>> loginIt(@Body RequestBody body);

    /**
     * 短信验证码登录
     *
     * @param body 参数
     * @return RequestResult<UserModel>
     */
    @POST("/deliveryman-server/sms-login")
    Observable<RequestResult<UserModel>> smsLogin(@Body RequestBody body);

    /**
     * 获取登陆验证码
     *
     * @param body 参数
     * @return RequestResult<Object>
     */
    @POST("/deliveryman-server/login-code/_get")
    Observable<RequestResult<Object>> getLoginCode(@Body RequestBody body);

    /**
     * 配送员中心 - 奖励记录
     *
     * @param date 日期
     * @return RequestResult<MyIncomeModel>
     */
    @GET("/deliveryman-server/employee-income/reward-record")
    Observable<RequestResult<MyIncomeModel>> rewardRecord(@Query("date") int date);

    /**
     * 开始工作
     *
     * @return RequestResult<Object>
     */
    @POST("/deliveryman-server/employee/work/aomi/_start-work")
    Observable<RequestResult<Object>> startWork();

    /**
     * 配送员中心——收入数据
     *
     * @return RequestResult<PersonalListModel>
     */
    @GET("/deliveryman-server/employee-income/my")
    Observable<RequestResult<PersonalListModel>> getEmployeeForCenter();

    /**
     * 配送员中心——我的评价统计
     *
     * @param params 查询参数
     * @return RequestResult<PersonalStatisticsModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getMyEvaluate_v2")
    Observable<RequestResult<PersonalStatisticsModel>> getMyEvaluate(@QueryMap HashMap<String, String> params);

    /**
     * 配送员中心——评价数量
     *
     * @param params 查询参数
     * @return RequestResult<PersonalListModel>
     */
    @GET("/deliveryman-server/evaluate/parcelNum")
    Observable<RequestResult<PersonalListModel>> getEvaluateNumForCenter(@QueryMap HashMap<String, String> params);

    /**
     * 配送员中心——我的订单数据
     *
     * @return RequestResult<PersonalListModel>
     */
    @GET("/deliveryman-server/deliver-self-center/my-order-data-view")
    Observable<RequestResult<PersonalListModel>> getOrderListForCenter();

    /**
     * 配送员中心——评价列表
     *
     * @param params 查询参数
     * @return RequestResult<UserCenterEvaluateModel>
     */
    @GET("/deliveryman-server/evaluate/list")
    Observable<RequestResult<UserCenterEvaluateModel>> getEvaluation(@QueryMap HashMap<String, Object> params);

    /**
     * 配送员中心——投诉的差评
     *
     * @param params 查询参数
     * @return RequestResult<UserCenterEvaluateModel>
     */
    @GET("/deliveryman-server/complaint/evaluate/list")
    Observable<RequestResult<UserCenterEvaluateModel>> complaintList(@QueryMap HashMap<String, Object> params);

    /**
     * 配送员中心——评价数量统计
     *
     * @param dateRange   时间日期区间
     * @param serviceType 配送订单类型
     * @return RequestResult<EvaluationParcelNumModel>
     */
    @GET("/deliveryman-server/evaluate/parcelNum")
    Observable<RequestResult<EvaluationParcelNumModel>> getEvaluationParcelNum(@Query("dateRange") String dateRange,
                                                                               @Query("serviceType") String serviceType);

    /**
     * 配送员中心——投诉的差评总数统计
     *
     * @param dateRange   时间日期区间
     * @param serviceType 配送订单类型
     * @return RequestResult<Integer>
     */
    @GET("/deliveryman-server/complaint/count")
    Observable<RequestResult<Integer>> complainCount(@Query("dateRange") String dateRange,
                                                     @Query("serviceType") String serviceType);

    /**
     * 配送员中心——历史订单列表数据
     *
     * @param params 查询参数
     * @return RequestResult<HistoryOrderModel>
     */
    @GET("/deliveryman-server/deliver-self-center/history-order-list")
    Observable<RequestResult<HistoryOrderModel>> getRiderOrderHisData(@QueryMap HashMap<String, String> params);

    /**
     * 获取VIP专送
     *
     * @return RequestResult<VipModel>
     */
    @GET("/deliveryman-server/dedicated-level")
    Observable<RequestResult<VipModel>> getVip();

    /**
     * 修改配送员登陆密码
     *
     * @param body 新旧密码，旧验证码
     * @return RequestResult<Boolean>
     */
    @POST("/deliveryman-server/modify-password")
    Observable<RequestResult<Boolean>> editPwd(@Body RequestBody body);

    /**
     * 上报位置
     *
     * @param body 位置参数
     * @return RequestResult<Object>
     */
    @POST("/deliveryman-server/employee/location/_upload")
    Observable<RequestResult<Object>> locationUpload(@Body RequestBody body);

    /**
     * 上报位置2
     *
     * @param body 位置参数
     * @return RequestResult<Object>
     */
    @POST("/deliveryman-server/employee/location/_uploadV2")
    Observable<RequestResult<Object>> reportLocation(@Body RequestBody body);

    /**
     * 健康状态校验
     *
     * @return RequestResult<Boolean>
     */
    @GET("/deliveryman-server/health/_verify")
    Observable<RequestResult<Boolean>> healthVerify();

    /**
     * 获取收货码
     *
     * @param orderId 订单ID
     * @return RequestResult<String>
     */
    @GET("/deliveryman-server/site/need-code")
    Observable<RequestResult<String>> riderGetGoodCode(@Query("orderId") String orderId);

    /**
     * 开工规则验证
     *
     * @return RequestResult<RiderVerifyModel>
     */
    @GET("/deliveryman-server/site/start-work-rule/aomi/_verify")
    Observable<RequestResult<RiderVerifyModel>> getRiderVerify();


    /**
     * 校验收货码
     *
     * @param orderId 订单ID
     * @param code    收货码
     * @return RequestResult<Boolean> 是否通过
     */
    @GET("/deliveryman-server/site/need-code/_valid")
    Observable<RequestResult<Boolean>> riderGetGoodCodeVerify(@Query("orderId") String orderId, @Query("code") String code);

    /**
     * 获取验证码
     *
     * @param orderId 订单ID
     * @return RequestResult<Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/getIdentifyingCode")
    Observable<RequestResult<Object>> sendSms(@Query("orderId") String orderId);

    /**
     * 获取配送员工作照片信息
     *
     * @return RequestResult<LoadRiderWorkPicModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/loadRiderWorkPic")
    Observable<RequestResult<LoadRiderWorkPicModel>> getLoadRiderWorkPic();

    /**
     * 检测版本升级
     *
     * @return RequestResult<CheckUpdateModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getAndroidVersion_v2")
    Observable<RequestResult<CheckUpdateModel>> checkUpdate(@QueryMap HashMap<String, String> params);

    /**
     * 配送员上传图片
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/riderUploadPic")
    Observable<RequestResult<Object>> getRiderUploadPic(@Body RequestBody body);

    /**
     * 配送员上报定位信息
     *
     * @param lat 纬度
     * @param lon 经度
     * @return RequestResult <Boolean>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderCoordinate")
    Observable<RequestResult<Boolean>> getRiderCoordinate(@Query("lat") Double lat, @Query("lon") Double lon);

    /**
     * 到达顾客
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/v2/arriveToMember")
    Observable<RequestResult<Object>> arriveToMember(@Body RequestBody body);

    /**
     * 拿货
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/v1/getGoods")
    Observable<RequestResult<Object>> riderGetGoods(@Body RequestBody body);

    /**
     * 寄件完成
     *
     * @param params 查询参数
     * @return RequestResult <Object>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/expressFinish")
    Observable<RequestResult<Object>> expressFinish(@QueryMap HashMap<String, String> params);

    /**
     * 到达 中转站发起配送
     *
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/arriveRiderHub")
    Observable<RequestResult<Object>> arriveRiderHub(@Body RequestBody jsonObject);

    /**
     * 到达 商家
     *
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/v3/arriveStore")
    Observable<RequestResult<Object>> arriveStore(@Body RequestBody jsonObject);

    /**
     * 到店距离校验
     *
     * @param riderOrderId 配送订单ID
     * @param riderLon     经度
     * @param riderLat     纬度
     * @return RequestResult<RiderDistanceVerifyDto>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/v2/arrive_store_distance/_verify")
    Observable<RequestResult<RiderDistanceVerifyDto>> riderArriveStoreVerify(@Query("riderOrderId") String riderOrderId,
                                                                             @Query("riderLon") double riderLon, @Query("riderLat") double riderLat);

    /**
     * 送达顾客距离校验
     *
     * @param riderOrderId 配送订单ID
     * @param riderLon     经度
     * @param riderLat     纬度
     * @return RequestResult<RiderDistanceVerifyDto>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/v2/arrive_user_distance/_verify")
    Observable<RequestResult<RiderDistanceVerifyDto>> riderDistanceVerify(@Query("riderOrderId") String riderOrderId,
                                                                          @Query("riderLon") double riderLon, @Query("riderLat") double riderLat);

    /**
     * 取消配送
     *
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/signCancelOrder")
    Observable<RequestResult<Object>> signCancelOrder(@Body RequestBody jsonObject);

    //---------------------------------配送订单---------------------------------

    /**
     * 配送员接单
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/acceptOrder")
    Observable<RequestResult<Object>> riderAcceptOrder(@Body RequestBody body);

    /**
     * 配送员获取后台的派单订单
     *
     * @param params 查询参数
     * @return RequestResult <RiderNewOrderModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/obtainRiderAssignOrder")
    Observable<RequestResult<RiderNewOrderModel>> obtainRiderAssignOrder(@QueryMap HashMap<String, String> params);

    /**
     * 配送员获取后台的待拿货订单
     *
     * @param params 查询参数
     * @return RequestResult <RiderWaitGetProductModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/obtainRiderAcceptOrder")
    Observable<RequestResult<RiderWaitGetProductModel>> obtainRiderAcceptOrder(@QueryMap HashMap<String, String> params);

    /**
     * 配送员获取后台的待送达订单
     *
     * @param params 查询参数
     * @return RequestResult <RiderWaitArriveModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/obtainRiderGetGoodsOrder")
    Observable<RequestResult<RiderWaitArriveModel>> obtainRiderGetGoodsOrder(@QueryMap HashMap<String, String> params);

    /**
     * 配送员获取后台的已送达订单
     *
     * @param params 查询参数
     * @return RequestResult <HistoryOrderModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/fen/obtainRiderFinishOrder")
    Observable<RequestResult<HistoryOrderModel>> obtainRiderFinishOrders(@QueryMap HashMap<String, String> params);

    /**
     * 配送员获取后台取消的订单
     *
     * @param params 查询参数
     * @return RequestResult <HistoryOrderModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/obtainRiderCancelOrder")
    Observable<RequestResult<HistoryOrderModel>> obtainCancelOrders(@QueryMap HashMap<String, String> params);

    /**
     * 获取配送员消息模板
     *
     * @param type 类型
     * @return RequestResult <ArrayList < RiderWaitArriveMessageModel>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/riderMessageTemplate")
    Observable<RequestResult<ArrayList<RiderWaitArriveMessageModel>>> getMessageList(@Query("type") String type);

    /**
     * 切换配送员工作状态
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/changeRiderWorkState")
    Observable<RequestResult<Object>> changeRiderWorkState(@Body RequestBody body);

    /**
     * Order detail query. Every map value must be non-null or Retrofit throws before sending. Like
     * obtainRiderFinishOrders and getRefundInfo, this path sits under the rider/fen/ segment
     * rather than directly under rider/.
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/fen/getOrderDetail")
    Observable<RequestResult<OrderDetailModel>> getOrderDetail(@QueryMap HashMap<String, String> map);

    /**
     * 完成订单
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/v2/finishOrder")
    Observable<RequestResult<Object>> finishOrder(@Body RequestBody body);

    /**
     * 配送员上传当前订单的照片
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/uploadOrderPhoto")
    Observable<RequestResult<Object>> uploadOrderPhoto(@Body RequestBody body);

    /**
     * 配送员标记订单异常
     *
     * @param body 请求体
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/markException")
    Observable<RequestResult<Object>> markException(@Body RequestBody body);

    /**
     * 根据code获取订单号码
     *
     * @param params 查询参数
     * @return RequestResult <ArrayList < String>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getOrderIdByCode")
    Observable<RequestResult<ArrayList<String>>> getOrderNumberList(@QueryMap HashMap<String, String> params);

    /**
     * 获取签收选项
     *
     * @return RequestResult <ArrayList < SignReasonModel>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getSignOptions")
    Observable<RequestResult<ArrayList<SignReasonModel>>> getSignOptions();

    /**
     * 获取订单照片
     *
     * @param riderOrderId riderOrderId
     * @return RequestResult <OrderPhotoModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getOrderPhoto")
    Observable<RequestResult<OrderPhotoModel>> getOrderPhoto(@Query("riderOrderId") String riderOrderId);

    /**
     * 获取当前配送轮询订单
     *
     * @param riderId riderId
     * @return RequestResult <PollingOrderModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderNewOrderCount")
    Observable<RequestResult<PollingOrderModel>> getPollingOrder(@Query("riderId") String riderId);

    /**
     * 获取配送员各状态订单条数
     *
     * @return RequestResult <RiderOrderStateCountModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderOrderStatesCount")
    Observable<RequestResult<RiderOrderStateCountModel>> getRiderOrderStatesCount();

    // --walker 配送员新增接口---

    /**
     * Walker 获取当前配送Walker 订单状态条数
     *
     * @return RequestResult <WalkerOrderStateCountModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getWalkerOrderStatesCount")
    Observable<RequestResult<WalkerOrderStateCountModel>> getWalkerOrderStatesCount();

    /**
     * Walker 接单
     *
     * @param body 请求体
     * @return RequestResult <WalkerAcceptOrderModel>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/walkerAcceptOrder")
    Observable<RequestResult<WalkerAcceptOrderModel>> walkerAcceptOrder(@Body RequestBody body);

    /**
     * Walker 配送员点击到达目的地
     *
     * @param body 请求体
     * @return RequestResult <Object >
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/walkArriveGoal")
    Observable<RequestResult<Object>> walkerArriveGoal(@Body RequestBody body);

    /**
     * Walker 配送员获取 已接单未完成订单
     *
     * @return RequestResult<WalkerAcceptedOrderModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/obtainWalkerAcceptOrders")
    Observable<RequestResult<WalkerAcceptedOrderModel>> getWalkerAcceptOrders(@QueryMap HashMap<String, String> params);


    /**
     * Walker 配送员获取 已完成订单（历史订单）
     *
     * @return RequestResult<HistoryOrderModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/obtainWalkerFinishOrders")
    Observable<RequestResult<HistoryOrderModel>> obtainWalkerFinishOrders(@QueryMap HashMap<String, String> params);

    // -----------------walker部分---------------


    /**
     * 获取配送员协议状态
     *
     * @return RequestResult <Integer>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/riderProtocol")
    Observable<RequestResult<Integer>> getRiderProtocol();

    /**
     * 确认下班通知
     *
     * @param body 请求体
     * @return RequestResult <Boolean>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/confirmOffWorkNotice")
    Observable<RequestResult<Boolean>> confirmOffWorkNotice(@Body RequestBody body);

    //---------------------------------配送订单---------------------------------

    /**
     * 获取配送员状态
     *
     * @return RequestResult <Integer>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderState")
    Observable<RequestResult<Integer>> getRiderState();

    /**
     * 获取中转站
     *
     * @return RequestResult <ArrayList < TransferPointModel>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderHubs")
    Observable<RequestResult<ArrayList<TransferPointModel>>> getRiderHubs(@QueryMap HashMap<String, String> params);


    /**
     * 获取配送员位置上传时间
     *
     * @return RequestResult <Integer>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderLocationUpdateTime")
    Observable<RequestResult<Integer>> getRiderLocationUpdateTime();


    /**
     * 审核地址
     *
     * @param map 查询参数
     * @return RequestResult <Object>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/auditAddress")
    Observable<RequestResult<Object>> auditAddress(@QueryMap HashMap<String, String> map);

    //--------------------------------- 消息中心相关接口---------------------------------

    /**
     * 消息列表接口
     *
     * @param params 查询参数
     * @return RequestResult<MessageNoticeModel> 消息信息列表
     */
    @GET("/aomi-base-push-manager/msg-center/list")
    Observable<RequestResult<MessageNoticeModel>> getMessageList(@QueryMap HashMap<String, Object> params);


    /**
     * 弹窗消息列表接口
     *
     * @param params 查询参数
     * @return RequestResult<ArrayList<MessageNoticeVoListModel>> 消息信息列表
     */
    @GET("/aomi-base-push-manager/msg-center/popups")
    Observable<RequestResult<ArrayList<MessageNoticeVoListModel>>> getMessagePopupsList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取未读消息数量
     *
     * @return RequestResult<MessageNoticeUnReadNum> 消息未读数量
     */
    @GET("/aomi-base-push-manager/msg-center/getNuReadNum")
    Observable<RequestResult<MessageNoticeUnReadNum>> getUnReadNum(@QueryMap HashMap<String, String> params);


    /**
     * 标记消息
     *
     * @param body 请求体
     * @return RequestResult<String>
     */
    @POST("/aomi-base-push-manager/rider-msg/mark")
    Observable<RequestResult<String>> markMsgNotice(@Body RequestBody body);

    /**
     * 消息接口--- 单条消息查看
     *
     * @return RequestResult<MessageNoticeVoListModel> 获取对应id消息详情
     */
    @GET("/aomi-base-push-manager/rider-msg/detail")
    Observable<RequestResult<MessageNoticeVoListModel>> getMsgNoticeDetail(@QueryMap HashMap<String, String> params);

    //--------------------------------- 反馈意见接口---------------------------------

    /**
     * 意见反馈上传
     *
     * @return RequestResult<FeedbackModel>
     */
    @POST("/aomi-rider-client-server/aomi-rider/rider/riderFeedback")
    Observable<RequestResult<FeedbackModel>> getFeedback(@Body RequestBody body);

    /**
     * 意见反馈详情列表
     *
     * @param params 查询参数
     * @return RequestResult<FeedbackInformationListModel> 历史反馈
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/riderFeedbackPage")
    Observable<RequestResult<FeedbackInformationListModel>> getFeedbackInformationList(@QueryMap HashMap<String, String> params);

    /**
     * app退出登陆接口
     *
     * @return RequestResult<Object>
     */
    @GET("/aomi-rider-client-server/aomi-rider/RiderUser/v1/riderLoginOut")
    Observable<RequestResult<Object>> loginOut();

    /**
     * 查询订单退款信息
     *
     * @return RequestResult<List<RefundInfoModel>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/fen/getRiderOrderRefundInfo")
    Observable<RequestResult<List<RefundInfoModel>>> getRefundInfo(@QueryMap HashMap<String, String> params);


    //--------------------------------- 取消单接口---------------------------------

    /**
     * 查询取消的订单号
     *
     * @return RequestResult<List<RiderCancelModel>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/getRiderCancelOrderNo")
    Observable<RequestResult<List<RiderCancelModel>>> getCancelOrderNo(@Query("riderId") String riderId);


    //--------------------------------- 打卡相关接口---------------------------------

    /**
     * 获取打卡日历信息
     *
     * @param month 月份
     * @return RequestResult<List<AttendanceCountAndListDto>>
     */
    @GET("/aomi-rider-client-server/attendance/get-schedule-by-month")
    Observable<RequestResult<List<AttendanceCountAndListDto>>> getAttendanceCountAndListByMonth(@Query("month") String month);


    /**
     * 获取排班
     *
     * @param date 日期
     * @return RequestResult<ScheduleByDayModel>
     */
    @GET("/aomi-rider-client-server/attendance/get-schedule-by-day")
    Observable<RequestResult<ScheduleByDayModel>> getAttendanceListByDay(@Query("date") String date);


    /**
     * 推送已确认接口
     *
     * @param pushType 推送类型
     * @return RequestResult<Object>
     */
    @GET("/aomi-rider-client-server/attendance/pushConfirm")
    Observable<RequestResult<Object>> attendancePushConfirm(@Query("pushType") String pushType);

    /**
     * 获取排班月统计信息
     *
     * @param month 月份
     * @return RequestResult<AttendanceCountDto>
     */
    @GET("/aomi-rider-client-server/attendance/statisticsByMonth")
    Observable<RequestResult<AttendanceCountDto>> getAttendanceCountByMonth(@Query("month") String month);


    //--------------------------------- IM配置相关接口---------------------------------

    /**
     * 获取im信息
     *
     * @param body 参数
     * @return RequestResult <IMSignModel>
     */
    @POST("/aomi-rider-client-server/aomi-rider/RiderUser/im/sign")
    Observable<RequestResult<IMSignModel>> riderImSign(@Body RequestBody body);

    /**
     * 判断是否开启im功能
     *
     * @return RequestResult<MessageImStatusModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/RiderUser/im/sign/status")
    Observable<RequestResult<MessageImStatusModel>> checkImOpen(@QueryMap HashMap<String, Object> params);


    /**
     * 判断是否开启im发送功能
     *
     * @return RequestResult<MessageImStatusModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/RiderUser/im/sign/send/status")
    Observable<RequestResult<MessageImStatusModel>> checkImSend(@QueryMap HashMap<String, Object> params);

    /**
     * 检查签约服务
     *
     * @return RequestResult<RiderServiceExistDto>
     */
    @GET("/aomi-rider-client-server/riderUser/service/exists")
    Observable<RequestResult<RiderServiceExistDto>> checkRiderServiceExists();


    /**
     * 获取最新配送订单信息
     *
     * @return RequestResult<ImGetOrderInfoModel>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/order-info/newest")
    Observable<RequestResult<ImGetOrderInfoModel>> getIMOrderInfo(@QueryMap HashMap<String, String> params);

    /**
     * Uploads app log files as one multipart request, with one part per argument. It returns a
     * Call rather than an Observable, so the caller must execute or enqueue it. A Call can run
     * only once; clone() it to retry. Calling with no parts leaves the multipart body empty, which
     * OkHttp rejects when the request is built. The response decodes into Object, so its shape is
     * whatever the registered converter produces.
     */
    @Multipart
    @POST("/aomi-rider-client-server/aomi-rider/riderAppLog/importFile")
    Call<Object> uploadingFile(@Part MultipartBody.Part... file);


    /**
     * 通用GET请求
     *
     * @return ResponseBody
     */
    @GET("{path}")
    Observable<ResponseBody> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> parameters);

    /**
     * Generic GET to any path on the base host. With encoded = true the path is inserted verbatim,
     * slashes included, so the caller must percent-encode reserved characters itself. A leading
     * "/" resolves from the host root. The raw ResponseBody is fully buffered for non-streaming
     * methods, so a large response is held in memory.
     */
    @GET("{path}")
    Observable<ResponseBody> get(@Path(value = "path", encoded = true) String path);

    /**
     * Generic POST with a caller-built body; the content type comes from the RequestBody, not from
     * this interface. The path rules are the same as for get: the path is inserted unencoded and
     * may contain slashes. The result is an unparsed ResponseBody, so the caller decodes any
     * result envelope itself.
     */
    @POST("{path}")
    Observable<ResponseBody> post(@Path(value = "path", encoded = true) String path, @Body RequestBody parameters);

    /**
     * Variant without a body. Retrofit still sends an empty body, because OkHttp does not allow a
     * POST request without one.
     */
    @POST("{path}")
    Observable<ResponseBody> post(@Path(value = "path", encoded = true) String path);


    //--------------------------------- 消息中心接口---------------------------------

    /**
     * 全部已读
     *
     * @return RequestResult<String>
     */
    @POST("/aomi-base-push-manager/msg-center/_readAll")
    Observable<RequestResult<String>> readAll(@Body RequestBody body);

    /**
     * 下载文件
     *
     * @param fileUrl 文件地址
     * @return ResponseBody
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * 同步bind 到服务器
     *
     * @param body 请求体
     * @return RequestResult<Object>
     */
    @POST("/aomi-base-push-platform/client-endpoint/bind")
    Observable<RequestResult<Object>> bindToken(@Body RequestBody body);

    /**
     * 反同步bind 到服务器
     *
     * @param body 请求体
     * @return RequestResult<Object>
     */
    @POST("/aomi-base-push-platform/client-endpoint/unbind")
    Observable<RequestResult<Object>> unBindToken(@Body RequestBody body);

    /**
     * 结束工作
     *
     * @return RequestResult<Object>
     */
    @POST("/deliveryman-server/employee/work/aomi/_end-work")
    Observable<RequestResult<Object>> endWork();

    /**
     * 未完成订单
     *
     * @return RequestResult<List<UnFinishOrder>>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/rider-unfinish-order")
    Observable<RequestResult<List<UnFinishOrder>>> unFinishOrder();

    /**
     * 未完成订单详情
     *
     * @return RequestResult<UnFinishOrder>
     */
    @GET("/aomi-rider-client-server/aomi-rider/rider/rider-unfinish-order/detail")
    Observable<RequestResult<UnFinishOrder>> unFinishOrderDetail(@Query("riderOrderId") String riderOrderId);
}
