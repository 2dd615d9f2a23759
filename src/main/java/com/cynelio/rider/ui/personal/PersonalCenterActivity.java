/*
 * Hosts the personal-center screen with a bottom navigation bar whose mine item is preselected.
 * The delivery item closes this screen, and the itinerary item opens the map navigation screen on
 * top of it. The embedded fragment is refreshed on every resume.
 */
package com.cynelio.rider.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityPersonalCenterBinding;
import com.cynelio.rider.ui.map.MapNavigationActivity;

public class PersonalCenterActivity extends BaseActivity {

    private ActivityPersonalCenterBinding binding;

    public static void start(Context context){
        Intent intent=new Intent(context,PersonalCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_personal_center);
        // A null tint list keeps the menu icons in their own drawable colors.
        binding.navigationView.setItemIconTintList(null);
        binding.navigationView.setSelectedItemId(R.id.mine);
        binding.navigationView.getMenu().findItem(R.id.delivery).setOnMenuItemClickListener(item -> {
            finish();
            return true;
        });
        binding.navigationView.getMenu().findItem(R.id.itinerary).setOnMenuItemClickListener(item -> {
           MapNavigationActivity.start(PersonalCenterActivity.this);
            return true;
        });
    }

    @Override
    public void onResume() {
        // This runs on every return to the foreground, so coming back from the map screen calls
        // onRefresh on the embedded fragment. The cast requires the fragment under that id to be a
        // PersonalCenterFragment.
        super.onResume();
        ((PersonalCenterFragment) getSupportFragmentManager().findFragmentById(R.id.personal_center_fragment)).onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
