/*
 * Hosts the leave screen, where a bottom navigation bar switches between two fragments sharing one
 * container: a leave-choosing list and a leave-record list, keyed by the navigation item IDs.
 * onCreate sets up the title bar, then runs initData, initView and initEvent in that order.
 * initData fills the map, initView attaches and hides the fragments and shows the first one, and
 * initEvent routes tab taps to changeFragment. Each step relies on what the one before it set up.
 */
package com.cynelio.rider.ui.service.leave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityLeaveHomeBinding;
import com.cynelio.rider.ui.service.leave.fragment.LeaveListChooseFragment;
import com.cynelio.rider.ui.service.leave.fragment.LeaveListRecordFragment;

import java.util.HashMap;

/**
 * 主界面
 */
public class LeaveActivity extends BaseActivity {
    /**
     * Sentinel for no tab selected yet; it matches no menu item ID, so the first tap on any item,
     * even the one already shown, runs changeFragment.
     */
    public static final int CURRTAB = -1;
    private ActivityLeaveHomeBinding mainBinding;
    /**
     * Maps menu item ID to fragment; the same ID, as a string, is the fragment's tag in the
     * fragment manager.
     */
    private HashMap<Integer, Fragment> fragmentMap = new HashMap<>();
    private int selectTabId = CURRTAB;
    public static void start(Context context) {
        Intent intent = new Intent(context, LeaveActivity.class);
        context.startActivity(intent);
    }

    /**
     * Carries over both the extras and the data URI of the given intent to the new one.
     */
    public static void start(Context context, Intent intent) {
        Intent newIntent = new Intent(context, LeaveActivity.class);
        newIntent.putExtras(intent);
        newIntent.setData(intent.getData());
        context.startActivity(newIntent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_home);
        // A null tint list keeps the icons' own colours instead of tinting them.
        mainBinding.navigationView.setItemIconTintList(null);
        setTitleBarFit(mainBinding.titleLayout.titleBar);
        mainBinding.titleLayout.title.setText(R.string.leave_leave_title);
        mainBinding.titleLayout.imageLeft.setImageResource(R.mipmap.actionbar_back);
        mainBinding.titleLayout.imageLeft.setOnClickListener(v -> finish());
        initData();
        initView();
        initEvent();
    }

    /**
     * 初始化变量之类
     */
    private void initData() {
        // When the activity is recreated, the fragment manager still holds the fragments under
        // these tags; reusing them avoids adding a second copy of each.
        Fragment delivery = getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.delivery));
        Fragment mine = getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.mine));
        fragmentMap.put(R.id.delivery, delivery != null ? delivery : new LeaveListChooseFragment());
        fragmentMap.put(R.id.mine, mine != null ? mine : new LeaveListRecordFragment());
    }

    /*
            初始化UI
             */
    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Integer id : fragmentMap.keySet()) {
            Fragment fragment = fragmentMap.get(id);
            // Restored fragments are already attached, so only new ones are added. Since every
            // fragment is hidden before delivery is shown, map iteration order does not matter.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment_container, fragment, String.valueOf(id));
            }
            transaction.hide(fragment);
        }
        transaction.show(fragmentMap.get(R.id.delivery));
        transaction.commit();
    }


    /**
     * 初始化事件
     */
    private void initEvent() {
        mainBinding.navigationView.setOnNavigationItemSelectedListener(item -> {
            // Reselecting the current tab does nothing; returning true keeps the item marked as
            // selected.
            if (selectTabId == item.getItemId()) {
                return true;
            }
            selectTabId = item.getItemId();
            changeFragment(selectTabId);
            return true;
        });
    }

    /*
    改变fragment显示
     */
    private void changeFragment(int tabId) {
        // Only the delivery tab gets the leave title; any other ID gets the record title.
        if (tabId == R.id.delivery) {
            mainBinding.titleLayout.title.setText(R.string.leave_leave_title);
        }else{
            mainBinding.titleLayout.title.setText(R.string.leave_record_title);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding all fragments and showing the chosen one in one transaction leaves exactly one
        // visible after commit.
        for (Fragment fragment : fragmentMap.values()) {
            transaction.hide(fragment);
        }
        transaction.show(fragmentMap.get(tabId));
        transaction.commit();
    }
}
