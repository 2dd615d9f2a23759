/*
 * Lets the user switch the app's API base URL among four environments shown as radio buttons, and
 * applies the switch when the fragment detaches. Two parallel lists map each radio id to an API
 * URL and an HTML URL by the same index. On activity creation the button that matches
 * URLConstant.BASE_URL is checked. The change listener, added only afterwards, records the chosen
 * URL in preDomainHost and tells the parent panel. onDetach resets the base URL and logs the user
 * out if the choice differs from the URL in effect.
 */
package com.cynelio.rider.ui.debug.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.databinding.FragmentDebugApiServiceLayoutBinding;
import com.cynelio.rider.manager.UserManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DebugApiServiceFragment extends DebugBaseFragment{

    /**
     * Index i here must describe the same environment as index i in DOMAIN_HTML_LIST.
     */
    private final List<Pair<Integer, String>> DOMAIN_LIST;
    private final List<Pair<Integer, String>> DOMAIN_HTML_LIST;
    private FragmentDebugApiServiceLayoutBinding binding;
    /**
     * The URL to apply on detach; starts as the current base URL and follows the checked radio
     * button.
     */
    private String preDomainHost;

    {
        DOMAIN_LIST = Collections.unmodifiableList(Arrays.asList(
                Pair.create(R.id.release, URLConstant.BASE_URL_RELEASE),
                Pair.create(R.id.gray, URLConstant.BASE_URL_GRAYSCALE),
                Pair.create(R.id.uat, URLConstant.BASE_URL_UAT),
                Pair.create(R.id.test, URLConstant.BASE_URL_DEBUG)
        ));

        DOMAIN_HTML_LIST = Collections.unmodifiableList(Arrays.asList(
                Pair.create(R.id.release, URLConstant.BASE_HTML_RELEASE),
                Pair.create(R.id.gray, URLConstant.BASE_HTML_GRAY),
                Pair.create(R.id.uat, URLConstant.BASE_HTML_UAT),
                Pair.create(R.id.test, URLConstant.BASE_HTML_TEST)
        ));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug_api_service_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String baseUrl = URLConstant.BASE_URL;
        for (int i = 0; i < DOMAIN_LIST.size(); i++) {
            Pair<Integer, String> pair = DOMAIN_LIST.get(i);
            Pair<Integer, String> pair2 = DOMAIN_HTML_LIST.get(i);
            // With an empty base URL every pass is skipped, so no host is shown and no button is
            // checked.
            if (TextUtils.isEmpty(baseUrl)) {
                continue;
            }
            binding.setApiHost(baseUrl);
            preDomainHost = baseUrl;
            // The HTML host is overwritten on each pass until a match stops the loop. Example: the
            // base URL equals the UAT URL, so passes 0 to 2 run and the UAT HTML host and R.id.uat
            // remain. With no match, the last entry's HTML host stays and no button is checked.
            binding.setApiHtmlHost(pair2.second);
            if (pair.second.equals(baseUrl)) {
                binding.domainGroup.check(pair.first);
                break;
            }
        }
        // The listener is added after the initial check, so setting the starting selection does
        // not count as a change.
        binding.domainGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The parent is marked changed before the loop, even when checkedId matches no
                // list entry.
                markDebugDataChanged();
                for (int i = 0; i < DOMAIN_LIST.size(); i++) {
                    Pair<Integer, String> pair = DOMAIN_LIST.get(i);
                    Pair<Integer, String> pair2 = DOMAIN_HTML_LIST.get(i);
                    if (checkedId == pair.first) {
                        preDomainHost = pair.second;
                        binding.domainText.setText(pair.second);
                        binding.domainHtmlText.setText(pair2.second);
                        break;
                    }

                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        String baseUrl = URLConstant.BASE_URL;
        // Nothing is applied when no base URL is set or the selection still equals it.
        if (TextUtils.isEmpty(baseUrl) || baseUrl.equals(preDomainHost)) {
            return;
        }
        AppContext.instance().resetBaseUrl(preDomainHost);
        // Runs after resetBaseUrl, so the user is logged out whenever the environment changes.
        UserManager.getInstance().clearAndStopAfterLogout();
    }
}
