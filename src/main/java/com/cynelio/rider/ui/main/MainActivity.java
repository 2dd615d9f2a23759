/*
 * Shows a main screen whose bottom navigation switches between two tab fragments held in a map
 * keyed by menu item id. onCreate must fill the map (initData) before the fragments are added
 * (initView) and before the selection listener can use it (initEvent). Fragments left by an
 * earlier instance are found again by their class-name tag, added only if needed, and then
 * switched with hide and show, so each fragment keeps its view. The itinerary menu item opens the
 * map navigation screen instead of switching tabs.
 */
package com.cynelio.rider.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMainBinding;
import com.cynelio.rider.ui.main.tabfragment.DeliveryFragment;
import com.cynelio.rider.ui.map.MapNavigationActivity;
import com.cynelio.rider.ui.personal.PersonalCenterFragment;

import java.util.Collection;
import java.util.HashMap;

/**
 * 描述： 主页面
 */
public class MainActivity extends BaseActivity {

    public static final int CURRTAB= -1;

    /**
     * Keys are R.id.delivery and R.id.mine, the same ids the navigation listener passes to
     * changeFragment; an id with no entry makes get return null.
     */
    private HashMap<Integer,Fragment> fragmentMap = new HashMap<>();
    /**
     * Starts at -1, which matches no menu id, so the first selection always runs changeFragment,
     * even for the delivery tab already on screen.
     */
    private int selectTabId = -1;
    private ActivityMainBinding mainBinding;

    /**
     * Copies both the extras and their data URI into the new intent; extras must not be null,
     * because getData is called on it.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(extras);
        intent.setData(extras.getData());
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        //菜单图标显示原本颜色
        mainBinding.navigationView.setItemIconTintList(null);
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores fragments under the
        // class-name tags used in initView; reusing them avoids a second copy of each tab.
        Fragment delivery = supportFragmentManager.findFragmentByTag(DeliveryFragment.class.getName());
        Fragment mine = supportFragmentManager.findFragmentByTag(PersonalCenterFragment.class.getName());
        fragmentMap.put(R.id.delivery,delivery != null ? delivery : new DeliveryFragment());
        fragmentMap.put(R.id.mine,mine != null ? mine : new PersonalCenterFragment());
    }

    private void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Collection<Fragment> values = fragmentMap.values();
        for(Fragment fragment:values){
            // Restored fragments are already added, and adding a fragment twice throws, so only
            // new ones are added, all under their class name as tag.
            if(!fragment.isAdded()){
                transaction.add(R.id.fragment_container,fragment,fragment.getClass().getName());
            }
            transaction.hide(fragment);
        }
        // Every create ends with delivery visible and the others hidden, whichever tab was showing
        // before.
        transaction.show(fragmentMap.get(R.id.delivery));
        transaction.commit();
    }

    private void initEvent() {
        //行程
        MenuItem itineraryItem = mainBinding.navigationView.getMenu().findItem(R.id.itinerary);
        // Returning true marks the itinerary click as handled here; it opens a separate screen and
        // leaves the tab fragments as they are.
        itineraryItem.setOnMenuItemClickListener(item -> {
            MapNavigationActivity.start(this);
            return true;
        });

        mainBinding.navigationView.setOnNavigationItemSelectedListener(item -> {
            // Reselecting the current tab does nothing, so no redundant transaction is committed.
            if(selectTabId == item.getItemId()){
                return true;
            }

            selectTabId = item.getItemId();

            changeFragment(selectTabId);

            return true;
        });

    }

    /**
     * Hides every fragment and shows the chosen one in a single transaction, so exactly one tab is
     * visible after commit.
     */
    private void changeFragment(@IdRes int tabId){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Collection<Fragment> values = fragmentMap.values();
        for(Fragment fragment:values){
            transaction.hide(fragment);
        }
        transaction.show(fragmentMap.get(tabId));
        transaction.commit();
    }

}
