/*
 * Shows the rider's orders awaiting pickup in a paged pull-to-refresh list and moves each order
 * through arriving at the store and picking up the goods. Every request goes through the
 * activity-scoped RiderWaitGetProductViewModel. Results come back through onDateUpdate, keyed by
 * request type: 1 is a list page, 2 is arrival, 3 is pickup, 4 is the distance check and 5 is the
 * code check; onFault and onHttpFault always stop the refresh animation. The inner MyAdapter binds
 * each order card and routes taps by view id, storing the tapped order in handItemDto so the phone
 * dialog and arrival verification can read it. GoodsInfoPopupHelper keeps the goods-info expanded
 * state per order id and asks the adapter to redraw only the arrow through a payload.
 */
package com.cynelio.rider.ui.order.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.cynelio.base.util.LogUtil
import com.cynelio.rider.R
import com.cynelio.rider.adapter.BaseRecyclerAdapter
import com.cynelio.rider.adapter.RecyclerViewHolder
import com.cynelio.rider.base.AppContext
import com.cynelio.rider.base.BaseFragment
import com.cynelio.rider.databinding.FragmentRiderWaitGetProductBinding
import com.cynelio.rider.databinding.ViewOrderLabelNormalBinding
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBinding
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBinding
import com.cynelio.rider.dialog.RiderDistanceVerifyDialog
import com.cynelio.rider.dialog.RiderGoodCodeVerifyDialog
import com.cynelio.rider.model.ImShowOrderInfoModel
import com.cynelio.rider.model.RiderCodeVerifyDto
import com.cynelio.rider.model.RiderDistanceVerifyDto
import com.cynelio.rider.model.RiderOrderVoListModel
import com.cynelio.rider.model.RiderWaitGetProductModel
import com.cynelio.rider.ui.activity.MapActivity
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity
import com.cynelio.rider.ui.activity.detail.dialog.DetailAbnormalDialog
import com.cynelio.rider.ui.order.view.ShowBottomListDialog
import com.cynelio.rider.ui.rider.RiderHomeActivity
import com.cynelio.rider.ui.txim.util.TUIUtils
import com.cynelio.rider.util.ArrayUtils
import com.cynelio.rider.util.DateUtils
import com.cynelio.rider.util.LocationUtil
import com.cynelio.rider.util.MobileUtil
import com.cynelio.rider.util.SpecialCharUtil
import com.cynelio.rider.util.TouchIntervalUtil
import com.cynelio.rider.view.ContentLinerLayout
import com.cynelio.rider.viewmodel.RiderWaitGetProductViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin

class WaitGetProductFragment : BaseFragment() {

    companion object {
        /**
         * Payload value passed to notifyItemChanged so the payload overload of onBindViewHolder
         * redraws only the goods-info arrow instead of the whole card.
         */
        private const val UPDATE_GOODS_INFO_ARROW = 0
    }

    private val searchPhoneNumber = ""
    /**
     * Created in onCreateView and dereferenced with !! by most methods, so list, dialog and
     * callback code must only run after the view exists.
     */
    private var riderWaitGetProductBinding: FragmentRiderWaitGetProductBinding? = null
    /**
     * Obtained from the host activity's ViewModelProvider, so every fragment of the same activity
     * that asks for this class shares one instance.
     */
    private var riderWaitGetProductViewModel: RiderWaitGetProductViewModel? = null

    /**
     * Stays null until the first list result arrives in loadListData, which creates it and
     * attaches it to the RecyclerView.
     */
    private var riderNewOrderListAdapter: MyAdapter? = null
    /**
     * Page index of the last loaded page, taken from the response; 0 means the first page, and
     * reset to 0 before every full reload.
     */
    private var pageNo = 0
    private var totalPage = 1
    /**
     * Order behind the most recent card tap, set before the view-id dispatch so that takePhone and
     * doArriveStoreVerify read the tapped order.
     */
    private var handItemDto: RiderOrderVoListModel? = null
    private var handItemIndex = 0

    // 是否是第一次进入页面
    private var isFirstTime = true

    /**
     * Created in initView and released and nulled in onDestroyView; later uses go through ?. so a
     * destroyed helper makes arrows show collapsed.
     */
    private var goodsInfoPopupHelper: GoodsInfoPopupHelper? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.e("lixingxing", "待取货 onCreateView")
        riderWaitGetProductBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rider_wait_get_product, container, false)
        // 获取与宿主Activity共享的viewModel对象
        riderWaitGetProductViewModel = ViewModelProviders.of(requireActivity()).get(
            RiderWaitGetProductViewModel::class.java)
        // Runs before initView and registerListener so the shared ViewModel is set up with this
        // fragment before any refresh can start a request.
        riderWaitGetProductViewModel!!.init(activity, this)
        initView()
        registerListener()
        return riderWaitGetProductBinding?.root
    }

    private fun initView() {
        riderWaitGetProductBinding!!.apply {
            listView.layoutManager = LinearLayoutManager(activity)
            listView.adapter = riderNewOrderListAdapter
        }

        // The callback receives an adapter position and is ignored when the adapter does not exist
        // yet or the position is outside 0 until count, for example 5 with count 5.
        goodsInfoPopupHelper = GoodsInfoPopupHelper(context) { pos ->
            if (riderNewOrderListAdapter != null && pos >= 0 && pos < riderNewOrderListAdapter!!.count) {
                riderNewOrderListAdapter!!.notifyItemChanged(pos, UPDATE_GOODS_INFO_ARROW)
            }
        }
    }

    private fun registerListener() {
        riderWaitGetProductBinding!!.apply {
            emptyImage.setOnClickListener {
                riderWaitGetProductBinding!!.SwipeRefreshLayout.autoRefresh()
            }

            // Pull-to-refresh, and the empty-image tap through autoRefresh, both end in doRefresh,
            // which reloads from page 0.
            SwipeRefreshLayout.setOnRefreshListener() { doRefresh() }
        }
    }

    fun doRefresh() {
        Log.e("lixingxing", "待取货 doRefresh")
        // Also requires isAdded because it casts the host to RiderHomeActivity to refresh the
        // order counts, which needs an attached activity.
        if (isAdded && riderWaitGetProductBinding != null) {
            pageNo = 0
            getData()
            (activity as RiderHomeActivity).getOrderCount()
        }
    }
    /**
     * Same reload as doRefresh without asking the host activity for order counts, and without the
     * isAdded check.
     */
    fun doRefreshWithoutGetMsgCount() {
        Log.e("lixingxing", "待取货 doRefreshWithoutGetMsgCount")
        if (riderWaitGetProductBinding != null) {
            pageNo = 0
            getData()
        }
    }

    fun getData(): Unit? = riderWaitGetProductViewModel!!.obtainRiderAcceptOrder(pageNo, searchPhoneNumber)

    /**
     * Runs its body only once per fragment instance: isFirstTime is cleared before the refresh
     * starts, so later calls do nothing even when the view exists.
     */
    fun firstTimeRequestData() {
        if (isFirstTime && riderWaitGetProductBinding != null) {
            isFirstTime = false
            riderWaitGetProductBinding!!.SwipeRefreshLayout.autoRefresh()
        }
    }

    /**
     * Applies one list page: updates the paging state, toggles the empty view, then replaces or
     * appends the adapter data depending on pageNo.
     */
    private fun loadListData(riderWaitGetProductModel: RiderWaitGetProductModel) {
        pageNo = riderWaitGetProductModel.pageNo
        totalPage = riderWaitGetProductModel.totalPage

        // The empty state is shown only when the response is the first and only page with no
        // orders, for example totalPage 1, pageNo 0 and size 0; any order hides it.
        if (totalPage <= 1 && pageNo == 0 && riderWaitGetProductModel.riderOrderVoLists.size == 0) {
            riderWaitGetProductBinding!!.apply {
                emptyImage.setBackgroundResource(R.mipmap.icon_default_empty)
                emptyText.text = getString(R.string.list_order_empty)
                emptyLayout.visibility = View.VISIBLE
            }
        } else {
            riderWaitGetProductBinding!!.emptyLayout.visibility = View.GONE
        }

        // The first result always builds the adapter from the whole model, whatever its pageNo;
        // later results refresh on page 0 and append on any other page.
        if (riderNewOrderListAdapter == null) {
            riderNewOrderListAdapter = MyAdapter(riderWaitGetProductModel)
            riderWaitGetProductBinding!!.listView.adapter = riderNewOrderListAdapter
        } else {
            if (pageNo == 0) {
                riderNewOrderListAdapter!!.refresh(riderWaitGetProductModel.riderOrderVoLists)
            } else {
                riderNewOrderListAdapter!!.loadMore(riderWaitGetProductModel.riderOrderVoLists)
            }
        }

        // A short page marks the end of data, for example 4 orders with pageSize 10 adds the
        // footer, while exactly 10 orders does not.
        if (riderWaitGetProductModel.riderOrderVoLists.size < riderWaitGetProductModel.pageSize) {
            riderNewOrderListAdapter!!.setFootView(R.layout.view_list_footer)
        }
    }


    private fun goImPageWithCheck() {
        if ((TUILogin.isUserLogined())) {
            goImPage()
        } else {
            AppContext.instance()
                    .doRiderLoginIm(object : V2TIMCallback {
                        override fun onSuccess() {
                            goImPage()
                        }

                        override fun onError(code: Int, desc: String) {
                            ToastMsg("IM登陆失败；$code $desc")
                            LogUtil.d("IM登陆失败；$code $desc")
                        }
                    })
        }
    }

    private fun goImPage() {
        TUIUtils.startChatWithStore(handItemDto!!.getStoreId(), ImShowOrderInfoModel(handItemDto, true))
    }

    /**
     * Builds the phone choices in a fixed order that callPhone maps back by index: orderType 3
     * offers only user numbers, other types put the store number first.
     */
    private fun takePhone(riderOrderVoListModel: RiderOrderVoListModel?) {
        val phoneStr = MobileUtil.getPhone(context, riderOrderVoListModel!!.areaCode,
                riderOrderVoListModel.storePhoneNew)
        val userPhoneStr = riderOrderVoListModel.virtualUserPhoneNew
        val registerPhoneStr = riderOrderVoListModel.virtualRegisterPhoneNew
        // When the receipt and registered user numbers are equal, a single user entry is shown, so
        // the list has one entry for orderType 3 and two for other types.
        val showList = if (riderOrderVoListModel.orderType == 3) {
            if (userPhoneStr == registerPhoneStr) {
                arrayOf(getString(R.string.order_user_phone) + userPhoneStr)
            } else {
                arrayOf(getString(R.string.order_user_receipt_phone) + userPhoneStr,
                        getString(R.string.order_user_register_phone) + registerPhoneStr)
            }
        } else if (userPhoneStr == registerPhoneStr) {
            arrayOf(getString(R.string.order_business_phone) + phoneStr,
                    getString(R.string.order_user_phone) + userPhoneStr)
        } else {
            arrayOf(getString(R.string.order_business_phone) + phoneStr,
                    getString(R.string.order_user_receipt_phone) + userPhoneStr,
                    getString(R.string.order_user_register_phone) + registerPhoneStr)
        }

        // The dialog title joins the sequence number and store name, for example seqNo 12 and
        // store A give "#12 A".
        ShowBottomListDialog.show(childFragmentManager,
                "#" + riderOrderVoListModel.seqNo + " " + riderOrderVoListModel.storeName,
                showList
        ) { index, item -> callPhone(riderOrderVoListModel, registerPhoneStr, phoneStr!!, index) }
    }

    /**
     * Maps the chosen index back to a number. For orderType 3, index 0 is the user number and any
     * other index is the registered number. Otherwise index 0 is the store number, and with a
     * non-null registerPhoneStr index 1 is the user number and later indexes are the registered
     * number.
     */
    private fun callPhone(riderOrderVoListModel: RiderOrderVoListModel, registerPhoneStr: String?, phoneStr: String?, index: Int) {
        if (riderOrderVoListModel.orderType == 3) {
            if (0 == index) {
                MobileUtil.openCall(activity, riderOrderVoListModel.virtualUserPhoneNew)
            } else {
                MobileUtil.openCall(activity, riderOrderVoListModel.virtualRegisterPhoneNew)
            }
        } else {
            if (null != registerPhoneStr) {
                when (index) {
                    0 -> {
                        MobileUtil.openCall(activity, phoneStr)
                    }
                    1 -> {
                        MobileUtil.openCall(activity, riderOrderVoListModel.virtualUserPhoneNew)
                    }
                    else -> {
                        MobileUtil.openCall(activity, riderOrderVoListModel.virtualRegisterPhoneNew)
                    }
                }
            } else {
                // With no registered number, index 0 dials the store and any other index dials the
                // user number.
                if (0 == index) {
                    MobileUtil.openCall(activity, phoneStr)
                } else {
                    MobileUtil.openCall(activity, riderOrderVoListModel.virtualUserPhoneNew)
                }
            }
        }
    }

    override fun onNoNetWork(requestType: Int) {
        super.onNoNetWork(requestType)
        // Only a failed list request (type 1) replaces the list area with the no-network image and
        // text; other request types leave the screen as it is.
        if (requestType == 1) {
            riderWaitGetProductBinding!!.apply {
                emptyLayout.visibility = View.VISIBLE
                emptyImage.setBackgroundResource(R.mipmap.icon_nonet)
                emptyText.text = resources.getText(R.string.no_net_work)
            }
        }
    }

    override fun onDateUpdate(requestType: Int, `object`: Any) {
        super.onDateUpdate(requestType, `object`)
        when (requestType) {
            // Request type 1 carries a list page model, handed to loadListData.
            1 -> {
                //订单列表页
                val riderWaitGetProductModel = `object` as RiderWaitGetProductModel
                loadListData(riderWaitGetProductModel)
            }

            // The object is the adapter position of the order that reached the store; its state is
            // set to "6" locally and the whole list is rebound instead of being reloaded.
            2 -> { // 到店
                riderNewOrderListAdapter!!.apply {
                    val order = getItem(`object` as Int) as RiderOrderVoListModel
                    order.orderState = "6"
                    notifyDataSetChanged()
                }
                (activity as RiderHomeActivity?)!!.apply {
                    this.getOrderCount()
                }
                Toast.makeText(activity, getString(R.string.order_arrive_store), Toast.LENGTH_SHORT).show()
            }

            // After a pickup the first page is reloaded rather than editing the item, and the host
            // is asked to refresh its page 2 data.
            3 -> { // 取货
                //刷新订单列表页面
                pageNo = 0
                getData()
                Toast.makeText(activity, getString(R.string.scan_get_product_success), Toast.LENGTH_SHORT).show()
                (activity as RiderHomeActivity?)!!.apply {
                    pageDataRefresh(2)
                }
            }

            // Distance result for the arrival step: if the check failed, a confirmation dialog can
            // still send the arrival; if it passed, the arrival is sent at once.
            4 -> {
                val distanceVerifyDto = `object` as RiderDistanceVerifyDto
                if (!distanceVerifyDto.isHasPass) {
                    showRiderDistanceVerifyDialog(distanceVerifyDto.position)
                } else {
                    // The order id is read from the adapter at the position captured when the
                    // check started, so the list order must not change while the check is pending.
                    val verifiedOrder = riderNewOrderListAdapter!!.getItem(distanceVerifyDto.position) as RiderOrderVoListModel
                    riderWaitGetProductViewModel!!.arriveStore(activity, verifiedOrder.id,
                            distanceVerifyDto.position)
                }
            }

            // Code check result before pickup: with no phone number, pickup is requested directly;
            // otherwise a verification dialog for that number must be confirmed first.
            5 -> {
                val codeVerifyDto = `object` as RiderCodeVerifyDto
                val verifiedOrder = riderNewOrderListAdapter!!.getItem(codeVerifyDto.position) as RiderOrderVoListModel
                if (codeVerifyDto.phoneNum == null || codeVerifyDto.phoneNum.isEmpty()) {
                    riderWaitGetProductViewModel!!.riderGetGoods(activity, verifiedOrder.id,
                            codeVerifyDto.position)
                } else {
                    showRiderCodeVerifyDialog(codeVerifyDto.phoneNum, codeVerifyDto.position, verifiedOrder.id)
                }
            }
        }
        // Runs after every handled request type, including 2 to 5, so any ongoing refresh
        // animation is stopped whatever the response was.
        riderWaitGetProductBinding!!.SwipeRefreshLayout.finishRefresh()
    }

    override fun onFault(targetId: Int, faultCode: String, businessCode: String, faultMsg: String) {
        super.onFault(targetId, faultCode, businessCode, faultMsg)
        riderWaitGetProductBinding!!.SwipeRefreshLayout.finishRefresh()
        // This single business code starts a reload of the first page in addition to stopping the
        // refresh animation; other codes only stop it.
        if (businessCode == "1103") {
            pageNo = 0
            getData()
        }
    }

    override fun onHttpFault(targetId: Int, faultMsg: String) {
        super.onHttpFault(targetId, faultMsg)
        riderWaitGetProductBinding!!.SwipeRefreshLayout.finishRefresh()
    }

    /**
     * Binds the waiting-for-pickup cards and handles taps on their clickable views; the click
     * lambda reads and writes the outer fragment's state.
     */
    inner class MyAdapter(riderWaitGetProductModel: RiderWaitGetProductModel)
        : BaseRecyclerAdapter<RiderOrderVoListModel>(riderWaitGetProductModel.riderOrderVoLists,
            R.layout.view_rider_wait_get_product_item, onItemClick@{ viewGroup, view, i, l ->
        if (i < 0) {
            // A negative position means the card is no longer bound to an adapter row, so the tap
            // is dropped before getItem could fail.
            return@onItemClick
        }
        handItemDto = riderNewOrderListAdapter!!.getItem(i) as RiderOrderVoListModel
        handItemIndex = i
        when (view.id) {
            R.id.phone_number_search -> {
                val searchNumber = view as EditText
                searchNumber.run {
                    isCursorVisible = true
                }
            }

            // Opens the phone choice dialog for the tapped order, using the handItemDto set just
            // above.
            R.id.store_phone -> {
                takePhone(handItemDto)
            }

            // Opens the map on the store coordinates and uses the store name both as the title and
            // as the marker label.
            R.id.store_location -> {
                val businessName = handItemDto!!.storeName
                val address = handItemDto!!.storeAddr
                val lat = handItemDto!!.storeLat
                val lng = handItemDto!!.storeLon
                MapActivity.startActivity(activity, businessName, lat, lng, businessName, address)
            }

            R.id.store_abnormal_reporting -> {
                // Builds a label joined by "/": store name, sequence number and child flag, for
                // example "Shop/12/0".
                val businessAndProof = handItemDto!!.storeName + "/" + handItemDto!!.seqNo + "/" + handItemDto!!.isChild
                var detailAbnormalDialog = DetailAbnormalDialog(context, handItemDto!!.id, businessAndProof)
                detailAbnormalDialog.setOnClickListener(DetailAbnormalDialog.OnClickListener {

                })
                detailAbnormalDialog.show()
            }

            R.id.card -> {
                OrderDetailActivity.start(context, handItemDto!!.id)
            }

            // Throttled by TouchIntervalUtil to ignore repeated taps. State "2" starts the
            // distance check for arrival. State "6" requests pickup: goodsType 2 picks up
            // directly, other types first request the goods code. Any other state does nothing.
            R.id.arrive_store -> {
                if (!TouchIntervalUtil.isCanClick()) {
                    return@onItemClick
                }
                var order = handItemDto!!
                if (order.orderState == "2") {
                    doArriveStoreVerify(i)
                } else if (order.orderState == "6") {
                    // 取货
                    if (order.goodsType == 2) {
                        riderWaitGetProductViewModel!!.riderGetGoods(activity, order.id, i)
                    } else {
                        riderWaitGetProductViewModel!!.riderGetGoodCode(activity, order.id,i)
                    }
                }
            }

            // Throttled tap that lets the popup helper toggle goods info for this order id; the
            // helper reports back the position whose arrow needs redrawing.
            R.id.goods_info_layout -> {
                if (TouchIntervalUtil.isCanClick()) {
                    goodsInfoPopupHelper?.run {
                        onGoodsInfoClick(view, handItemDto!!.id, i)
                    }
                }
            }

            else -> {

            }
        }
    }) {
        override fun onBindViewHolder(holder: RecyclerViewHolder, riderWaitGetProduct: RiderOrderVoListModel?, position: Int) {
            // A null row binds nothing, leaving the recycled view as it was.
            if (riderWaitGetProduct == null) {
                return
            }

            holder.text(R.id.store_name, riderWaitGetProduct.storeName)
            holder.text(R.id.store_address, riderWaitGetProduct.storeAddr)
            holder.text(R.id.user_address, riderWaitGetProduct.userAddr + " "
                    + riderWaitGetProduct.userAddrDetail)
            holder.text(R.id.item_number, riderWaitGetProduct.seqNo)
            // The priority-delivery strip is shown only when the flag is set and its record view
            // exists; otherwise it is hidden so recycled cards do not keep the strip.
            if (riderWaitGetProduct!!.isPriorityDelivery && riderWaitGetProduct!!.priorityDeliveryRecordView != null) {
                holder.setVisiable(R.id.priority_delivery_layout, View.VISIBLE)
                holder.text(R.id.priority_delivery_tv, riderWaitGetProduct!!.priorityDeliveryRecordView.timeAndAmountText)
            } else {
                holder.setVisiable(R.id.priority_delivery_layout, View.GONE)
            }
            addView(holder, riderWaitGetProduct, position)
            holder.text(R.id.title2, riderWaitGetProduct.actualDeliveryTimeStr)
            holder.setVisiable(R.id.childText, if (riderWaitGetProduct.isChild == 1) View.VISIBLE else View.GONE)
            // Only the first takeout detail line is shown on the card; the section is hidden when
            // the list is empty.
            holder.setVisiable(R.id.takeout_order_detail_layout, if (ArrayUtils.isEmpty(riderWaitGetProduct.takeoutOrderDetailList)) View.GONE else View.VISIBLE)
            if(!ArrayUtils.isEmpty(riderWaitGetProduct.takeoutOrderDetailList)){
                var skuName =""
               if(!TextUtils.isEmpty(riderWaitGetProduct.takeoutOrderDetailList[0].skuName)){
                   // Sku names longer than 5 characters are cut to the first 5 plus an ellipsis,
                   // for example "Large Hot" becomes "Large...", and shorter names are shown
                   // whole.
                   if( riderWaitGetProduct.takeoutOrderDetailList[0].skuName.length >5){
                       var skuName_z = riderWaitGetProduct.takeoutOrderDetailList[0].skuName.substring(0,5)+"..."
                       skuName = skuName_z
                   }else{
                       skuName =riderWaitGetProduct.takeoutOrderDetailList[0].skuName
                   }
                }

                holder.text(R.id.menuName, riderWaitGetProduct.takeoutOrderDetailList[0].menuName)
                holder.text(R.id.menuParamIds,skuName)
                holder.text(R.id.copies, "x${riderWaitGetProduct.takeoutOrderDetailList[0].copies}")
                holder.setVisiable(R.id.menuName,if (TextUtils.isEmpty(riderWaitGetProduct.takeoutOrderDetailList[0].menuName)) View.GONE else View.VISIBLE)
                holder.setVisiable(R.id.menuParamIds,if (TextUtils.isEmpty(riderWaitGetProduct.takeoutOrderDetailList[0].skuName)) View.GONE else View.VISIBLE)
                // Each detail field is hidden when its value is empty, so a missing menu name, sku
                // or copies count leaves no blank gap.
                holder.setVisiable(R.id.copies,if (TextUtils.isEmpty(riderWaitGetProduct.takeoutOrderDetailList[0].copies)) View.GONE else View.VISIBLE)
            }
            holder.text(R.id.location_num, riderWaitGetProduct.location)
            holder.text(R.id.location_unit, "km")
            // Remark text is always set, even while its layout is hidden, so a recycled card never
            // shows another order's remark.
            holder.setVisiable(R.id.express_orders_remake_layout2, if (TextUtils.isEmpty(riderWaitGetProduct.orderDiaoduRemark)) View.GONE else View.VISIBLE)
            holder.text(R.id.express_orders_remake2, mContext.getString(R.string.new_order_remark) + riderWaitGetProduct.orderDiaoduRemark)

            holder.setVisiable(R.id.express_orders_remake_layout, if (TextUtils.isEmpty(riderWaitGetProduct.orderRemark)) View.GONE else View.VISIBLE)
            holder.text(R.id.express_orders_remake, mContext.getString(R.string.new_order_remark) + riderWaitGetProduct.orderRemark)
            val orderTimeTextView = holder.getItemViewById(R.id.title) as TextView
            orderTimeTextView.text = riderWaitGetProduct.orderTime
            // Subscribed orders of type 1 or 2 show tag1 and hide tag2; every other order shows
            // tag2 and leaves tag1 invisible, keeping its space.
            if ((riderWaitGetProduct.orderType == 1 || riderWaitGetProduct.orderType == 2) && riderWaitGetProduct.isSubscribe == 1) {
                holder.setVisiable(R.id.tag1, View.VISIBLE)
                holder.setVisiable(R.id.tag2, View.GONE)
            } else {
                holder.setVisiable(R.id.tag1, View.INVISIBLE)
                holder.setVisiable(R.id.tag2, View.VISIBLE)
            }
            // The button text comes from a string resource id that the model gives through
            // orderButtonStr.
            holder.text(R.id.arrive_store, resources.getString(riderWaitGetProduct.orderButtonStr))

            holder.setClick(R.id.store_location)
            holder.setClick(R.id.store_phone)
            holder.setClick(R.id.store_abnormal_reporting)
            holder.setClick(R.id.card)
            holder.setClick(R.id.arrive_store)
            // The goods-info layout is made clickable after setGoodsInfo has decided whether it is
            // visible.
            setGoodsInfo(holder, riderWaitGetProduct)
            holder.setClick(R.id.goods_info_layout)
        }

        // Handles partial rebinds; each payload must be an Int, and only UPDATE_GOODS_INFO_ARROW
        // is acted on, by redrawing just the arrow image.
        override fun onBindViewHolder(holder: RecyclerViewHolder, riderWaitGetProduct: RiderOrderVoListModel?, position: Int, payloads: List<Any>) {
            for (payload in payloads) {
                when (payload as Int) {
                    UPDATE_GOODS_INFO_ARROW -> updateGoodsInfoArrow(holder, riderWaitGetProduct)
                }
            }
        }
    }

    private fun showRiderDistanceVerifyDialog(position: Int) {
        val riderDistanceDialog = RiderDistanceVerifyDialog(mContext, false, false)
        riderDistanceDialog.setContent(getString(R.string.rider_location_check_tip_store))
        riderDistanceDialog.setConfirm(getString(R.string.confirm_store))
        // Confirming sends the arrival despite the failed distance check, reading the order id
        // from the adapter at the position captured when the dialog opened.
        riderDistanceDialog.setOnDialogListener(RiderDistanceVerifyDialog.OnDialogListener {
                    riderWaitGetProductViewModel!!.arriveStore(activity, (riderNewOrderListAdapter!!.getItem(position) as RiderOrderVoListModel).id, position)
                })
        riderDistanceDialog.show()
    }

    private fun showRiderCodeVerifyDialog(phoneNum: String, position: Int, orderId: String) {
        val goodsVerifyDialog = RiderGoodCodeVerifyDialog(mContext, phoneNum, orderId)
        // Pickup is sent only from the dialog's confirm callback; the order id and position are
        // captured when the dialog opens.
        goodsVerifyDialog.setOnDialogListener(RiderGoodCodeVerifyDialog.OnDialogListener {
                    riderWaitGetProductViewModel!!.riderGetGoods(activity, orderId, position)
                })
        goodsVerifyDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the popup helper with the view; the binding itself is kept.
        goodsInfoPopupHelper?.release()
        goodsInfoPopupHelper = null
    }

    /**
     * Writes a colored HTML deadline into the given title: overdue time when outTimeStamp is above
     * 0, otherwise minutes left for non-subscribed orders or the store time text for subscribed
     * ones.
     */
    fun setTitleText(title: TextView?, model: RiderOrderVoListModel) {
        if (title == null) return;
        var outTime = model.outTimeStamp
        if (outTime > 0) {
            title.text = Html.fromHtml("[<font color='#FA5D51'>已超時${DateUtils.getHourAndMin(model.outTimeStamp)} </font>]")
        } else {
            if (model.isSubscribe == 0) {
                title.text = Html.fromHtml("[<font color='#FA5D51'>${DateUtils.getHourAndMin(model.orderTimeLeftStamp)}分钟内</font>送达]")
            } else {
                title.text = Html.fromHtml("[<font color='#FA5D51'>${model.getStoreTimeText()}</font>送达]")
            }
        }
    }

    /**
     * 点击“到店”后，调接口校验骑手与门店的距离
     */
    private fun doArriveStoreVerify(pos: Int) {
        // Reads the rider's current coordinates and sends them with the tapped order id and list
        // position; the result returns as request type 4.
        val lat = LocationUtil.getLat()
        val lon = LocationUtil.getLon()
        riderWaitGetProductViewModel!!.riderArriveStoreVerify(mContext, handItemDto!!.id, lon, lat, pos)
    }

    /**
     * Hides the goods-info row when the message is empty; otherwise sets the formatted text and
     * the arrow that matches the helper's expanded state.
     */
    private fun setGoodsInfo(holder: RecyclerViewHolder, riderOrderVoListModel: RiderOrderVoListModel) {
        val goodsInfo = riderOrderVoListModel.goodsInfoMsg
        val hasGoods = !TextUtils.isEmpty(goodsInfo)
        holder.setVisiable(R.id.goods_info_layout, if (hasGoods) View.VISIBLE else View.GONE)
        if (!hasGoods) {
            return
        }
        holder.text(R.id.goods_info_text, SpecialCharUtil.getGoodsInfoSpannable(goodsInfo))
        updateGoodsInfoArrow(holder, riderOrderVoListModel)
    }

    /**
     * 商品信息的展开/收起箭头
     */
    private fun updateGoodsInfoArrow(holder: RecyclerViewHolder?, riderOrderVoListModeol: RiderOrderVoListModel?) {
        // A null helper or null order id both give false, so the arrow points down by default.
        val isExpanded = goodsInfoPopupHelper?.isExpanded(riderOrderVoListModeol?.id) ?: false
        holder?.image(R.id.goods_info_arrow, if (isExpanded) R.mipmap.icon_arrow_up else R.mipmap.icon_arrow_down)
    }


    /**
     * Rebuilds the reminder labels for one card from hasReminder, choosing one of two special
     * label layouts for two exact strings and a normal layout for any other string.
     */
    private fun addView(holder: RecyclerViewHolder, riderOrderVoListModel: RiderOrderVoListModel, position: Int) {
        val labelFlowLayout = holder.getItemViewById(R.id.linerLayout) as ContentLinerLayout
        // Cleared before the empty check because recycled cards still hold the labels of the order
        // they showed before.
        labelFlowLayout.removeAllViews()
        if (ArrayUtils.isEmpty(riderOrderVoListModel.hasReminder)) {
            return
        }
        for (typeMsg in riderOrderVoListModel.hasReminder) {
            if (typeMsg == "催") {
                labelFlowLayout.addView(getLabelUrgeView(typeMsg))
            } else if (typeMsg == "優享送") {
                labelFlowLayout.addView(getLabelPriorityDeliveryView(typeMsg))
            } else {
                labelFlowLayout.addView(getLabelNormalView(typeMsg))
            }
        }
    }

    /**
     * Each label view is inflated without a parent and a new one is created for every label on
     * every bind.
     */
    private fun getLabelUrgeView(typeMsg: String): View {
        val binding: ViewOrderLabelUrgeBinding =
                DataBindingUtil.inflate< ViewOrderLabelUrgeBinding >(layoutInflater, R.layout.view_order_label_urge, null, false)
        binding.label = typeMsg
        return binding.root
    }

    private fun getLabelPriorityDeliveryView(typeMsg: String): View {
        val binding: ViewOrderLabelPriorityDeliveryBinding =
                DataBindingUtil.inflate<ViewOrderLabelPriorityDeliveryBinding>(layoutInflater, R.layout.view_order_label_priority_delivery, null, false)
        binding.label = typeMsg
        return binding.root
    }

    private fun getLabelNormalView(typeMsg: String): View {
        val binding: ViewOrderLabelNormalBinding =
                DataBindingUtil.inflate<ViewOrderLabelNormalBinding>(layoutInflater, R.layout.view_order_label_normal, null, false)
        binding.label = typeMsg
        return binding.root
    }
}
