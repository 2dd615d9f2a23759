/*
 * Sends the rider's user-centre queries: evaluations and their counts, complaints and the
 * complaint count, all task orders and the income record. Two methods take a caller-built HashMap
 * and forward it unchanged. The counting calls add a fixed comma-separated type list, and the rest
 * pass single values. Each obtains its Observable from HttpMethods.getInstance().getHttpApi() and
 * delivers results through toSubscribe to the given observer.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.EvaluationParcelNumModel;
import com.cynelio.rider.model.MyIncomeModel;
import com.cynelio.rider.model.MyOrderModel;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.UserCenterEvaluateModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;

public class UserCenterSubscribe {

    /**
     * 骑手端：查询骑手评价
     *
     * @param paramsMap
     * paramsMap.put("pageNo",1 + ""); [int]当前页
     * paramsMap.put("pageSize",6 + "");  [int]每页几个投诉
     * paramsMap.put("riderId",mId + "");  [String]骑手员工号id
     * paramsMap.put("endTime",System.currentTimeMillis() + ""); [long]截至时间
     */
    public static void getEvaluation(HashMap<String,Object> paramsMap,DisposableObserver<RequestResult<UserCenterEvaluateModel>> observer){
        // The map is forwarded as is; the keys listed above must be filled in by the caller, and
        // nothing is checked or defaulted here.
        Observable<RequestResult<UserCenterEvaluateModel>> observable = HttpMethods.getInstance().getHttpApi().getEvaluation(paramsMap);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手端：评价列表，查询几单几天的配送量
     *
     * @param riderId
     */
    public static void getEvaluationParcelNum(String riderId,DisposableObserver<RequestResult<EvaluationParcelNumModel>> observer){
        // The second argument is the fixed literal "DEDICATED,FAR,WALKER"; complainCount sends the
        // same string, so change both together.
        Observable<RequestResult<EvaluationParcelNumModel>> observable = HttpMethods.getInstance().getHttpApi().getEvaluationParcelNum(riderId,"DEDICATED,FAR,WALKER");
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手端：查询骑手投诉信息的接口
     *
     * @param paramsMap
     * paramsMap.put("pageNo",int); [int]当前页
     * paramsMap.put("pageSize",int); [int]每页几个投诉
     * paramsMap.put("riderId",String); [String]骑手员工号id
     * paramsMap.put("startTime",long); [long]开始时间
     * paramsMap.put("endTime",long); [long]截至时间
     */
    public static void complaintList(HashMap<String,Object> paramsMap,DisposableObserver<RequestResult<UserCenterEvaluateModel>> observer){
        // Unlike getEvaluation, this map also needs startTime; the result is parsed into the same
        // UserCenterEvaluateModel type.
        Observable<RequestResult<UserCenterEvaluateModel>> observable = HttpMethods.getInstance().getHttpApi().complaintList(paramsMap);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手端：查询骑手投诉数
     *
     * @param riderId  骑手员工号id
     */
    public static void complainCount(String riderId,DisposableObserver<RequestResult<Integer>> observer){
        // The count arrives as an Integer inside RequestResult, and the type list matches
        // getEvaluationParcelNum.
        Observable<RequestResult<Integer>> observable = HttpMethods.getInstance().getHttpApi().complainCount(riderId,"DEDICATED,FAR,WALKER");
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手端：骑手查询所有任务订单
     * @param observer
     */
    public static void MyOrderData(DisposableObserver<RequestResult<List<MyOrderModel>>> observer){
        // Takes no parameters: the API call carries no rider id or page, and the whole list is
        // returned.
        Observable<RequestResult<List<MyOrderModel>>> observable = HttpMethods.getInstance().getHttpApi().MyOrderData();
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手端：查询骑手的收入流水
     * @param page 当前页
     */
    public static void rewardRecord(int page, DisposableObserver<RequestResult<MyIncomeModel>> observer){
        // page is passed as an int straight to the API, with no page size given.
        Observable<RequestResult<MyIncomeModel>> observable = HttpMethods.getInstance().getHttpApi().rewardRecord(page);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }
}
