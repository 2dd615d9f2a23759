package com.cynelio.rider.ui.rider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.FragmentAdapter;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.model.RiderOrderStateCountModel;
import com.cynelio.rider.ui.activity.MenuActivity;
import com.cynelio.rider.ui.order.fragment.NewOrderFragment;
import com.cynelio.rider.ui.order.fragment.RiderWaitArriveFragment;
import com.cynelio.rider.ui.order.fragment.WaitGetProductFragment;
import com.cynelio.rider.viewmodel.HomeViewModel;

import java.util.ArrayList;

/**
 * 首页：新订单 | 待取货 | 待送达 三个列表，开工/收工状态（MenuActivity）
 */
public class RiderHomeActivity extends MenuActivity {

    /**
     * 页序号：pageDataRefresh 的参数
     */
    public static final int PAGE_NEW_ORDER = 0;
    public static final int PAGE_WAIT_GET_PRODUCT = 1;
    public static final int PAGE_WAIT_ARRIVE = 2;

    private ActivityRiderHomeBinding binding;
    private HomeViewModel homeViewModel;

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private NewOrderFragment newOrderFragment;
    private WaitGetProductFragment waitGetProductFragment;
    private RiderWaitArriveFragment riderWaitArriveFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, RiderHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动页把自己的 Intent（如 IM 离线推送）转过来：附加数据和 data 一并带上
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, RiderHomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
            intent.setData(extras.getData());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MenuActivity 的回调按 id（title、off_work、contentPanel、stop_work、upload_pictures）找开工/收工的面板
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_home);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.init(this, this);
        initView();
        getOrderCount();
    }

    private void initView() {
        newOrderFragment = new NewOrderFragment();
        waitGetProductFragment = new WaitGetProductFragment();
        riderWaitArriveFragment = new RiderWaitArriveFragment();
        fragmentList.add(newOrderFragment);
        fragmentList.add(waitGetProductFragment);
        fragmentList.add(riderWaitArriveFragment);
        binding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // 三页都保留，别的页也能被刷新
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        ((View) binding.newOrder.getParent()).setOnClickListener(v -> binding.viewpager.setCurrentItem(PAGE_NEW_ORDER));
        ((View) binding.waitGetProduct.getParent()).setOnClickListener(v -> binding.viewpager.setCurrentItem(PAGE_WAIT_GET_PRODUCT));
        ((View) binding.waitArrive.getParent()).setOnClickListener(v -> binding.viewpager.setCurrentItem(PAGE_WAIT_ARRIVE));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                firstTimeRequestData(position);
            }
        });
    }

    /**
     * 页面第一次显示时加载（新订单页自己加载）
     */
    private void firstTimeRequestData(int position) {
        if (position == PAGE_WAIT_GET_PRODUCT) {
            waitGetProductFragment.firstTimeRequestData();
        } else if (position == PAGE_WAIT_ARRIVE) {
            riderWaitArriveFragment.firstTimeRequestData();
        }
    }

    /**
     * 三个列表的订单数
     */
    public void getOrderCount() {
        homeViewModel.getRiderOrderStateCount();
    }

    /**
     * 刷新某一页的列表（订单从上一页转过来时），再刷新订单数
     *
     * @param position PAGE_NEW_ORDER / PAGE_WAIT_GET_PRODUCT / PAGE_WAIT_ARRIVE
     */
    public void pageDataRefresh(int position) {
        refreshPage(position);
        getOrderCount();
    }

    private void refreshPage(int position) {
        if (position == PAGE_NEW_ORDER) {
            newOrderFragment.doRefresh();
        } else if (position == PAGE_WAIT_GET_PRODUCT) {
            waitGetProductFragment.doRefreshWithoutGetMsgCount();
        } else if (position == PAGE_WAIT_ARRIVE) {
            riderWaitArriveFragment.doRefreshWithoutGetMsgCount();
        }
    }

    @Override
    public void onDateUpdate(int type, Object obj) {
        super.onDateUpdate(type, obj);
        if (type == HomeViewModel.GET_RIDER_ORDER_STATE_COUNT) {
            RiderOrderStateCountModel count = (RiderOrderStateCountModel) obj;
            if (count != null) {
                binding.newOrderNumber.setText(String.valueOf(count.getAssign()));
                binding.waitGetProductNumber.setText(String.valueOf(count.getAccept()));
                binding.waitArrivalsNumber.setText(String.valueOf(count.getGetGoods()));
            }
        }
    }
}
