/*
 * Lets the user pick an API proxy host and port from a fixed list or an editable custom entry, and
 * saves the choice to shared preferences. The view is built from ProxyList plus the custom item,
 * with click handling that keeps at most one item checked. On activity creation the item that
 * matches URLConstant's current proxy is pre-checked. When the fragment is destroyed, the checked
 * proxy is compared with that starting value; if it differs, it is saved and the parent panel is
 * told to restart. While the custom item is checked, edits to it are saved on each keystroke.
 */
package com.cynelio.rider.ui.debug.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.base.common.SimpleTextWatcher;
import com.cynelio.rider.R;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.databinding.DebugApiProxyItemBinding;
import com.cynelio.rider.databinding.FragmentDebugApiProxyBinding;
import com.cynelio.rider.util.SpUserUtils;

import java.util.ArrayList;

public class DebugApiProxyFragment extends DebugBaseFragment implements View.OnClickListener {
    public static final String DEBUG_API_PROXY_HOST = "DEBUG_API_PROXY_HOST";
    public static final String DEBUG_API_PROXY_PORT = "DEBUG_API_PROXY_PORT";

    private FragmentDebugApiProxyBinding binding;
    /**
     * Holds the fixed items in ProxyList order, then the custom item last; lookups and clearing
     * walk this list.
     */
    private ArrayList<DebugApiProxyItemBinding> itemBindingList = new ArrayList<>();
    /**
     * The proxy in effect when the fragment opened; onDestroy compares the final selection against
     * it.
     */
    private Pair<String, Integer> preProxy;
    /**
     * The single checked item, or null when none is checked.
     */
    private DebugApiProxyItemBinding checkedItemBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug_api_proxy, container, false);
        for (int i = 0; i < ProxyList.length; i++) {
            Pair<String, Integer> stringIntegerPair = ProxyList[i];
            DebugApiProxyItemBinding proxyItemBinding = DebugApiProxyItemBinding.inflate(inflater, binding.proxyListLayout, false);
            proxyItemBinding.setProxyHost(stringIntegerPair.first);
            proxyItemBinding.setProxyPort(stringIntegerPair.second);
            proxyItemBinding.setDisableEdit(true);
            proxyItemBinding.getRoot().setOnClickListener(this);
            proxyItemBinding.executePendingBindings();
            // Inserting at index 0 puts each new item above the previous ones, so the list appears
            // in reverse ProxyList order.
            binding.proxyListLayout.addView(proxyItemBinding.getRoot(), 0);
            itemBindingList.add(proxyItemBinding);
        }
        itemBindingList.add(binding.customProxy);
        binding.customProxy.getRoot().setOnClickListener(this);
        binding.customProxy.proxyHost.addTextChangedListener(simpleChangedTextWatcher);
        binding.customProxy.proxyPort.addTextChangedListener(simpleChangedTextWatcher);
        binding.customProxy.setProxyHost(SpUserUtils.getString(getContext(), DebugApiProxyFragment.DEBUG_API_PROXY_HOST));
        // With no saved port the custom item shows 8888.
        binding.customProxy.setProxyPort(SpUserUtils.getInt(getContext(), DebugApiProxyFragment.DEBUG_API_PROXY_PORT, 8888));
        binding.customProxy.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preProxy = Pair.create(URLConstant.BASE_PROXY_HOST, URLConstant.BASE_PROXY_PORT);
        // Matching compares both host and port, and the first matching item wins; an empty host or
        // port 0 means no proxy is active, so nothing is pre-checked.
        if (preProxy != null && !TextUtils.isEmpty(preProxy.first) && preProxy.second != 0) {
            for (DebugApiProxyItemBinding proxyItemBinding : itemBindingList) {
                Pair<String, Integer> proxyForProxyItemBinding = getProxyForProxyItemBinding(proxyItemBinding);
                if (preProxy.equals(proxyForProxyItemBinding)) {
                    checkedItemBinding = proxyItemBinding;
                    checkedItemBinding.setIsChecked(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Having nothing checked, or failing to read the checked item, counts as ("", 0), meaning
        // no proxy.
        Pair<String, Integer> proxy = null;
        if (checkedItemBinding != null) {
            try {
                proxy = getProxyForProxyItemBinding(checkedItemBinding);
            } catch (Exception ex) {
                proxy = Pair.create("", 0);
            }
        } else {
            proxy = Pair.create("", 0);
        }
        // restart when either the host or the port differs from the current proxy
        if (proxy != null && (!proxy.first.equals(preProxy.first) || !proxy.second.equals(preProxy.second))
                || proxy == null && preProxy != null) {
            saveProxy(proxy);
            markDebugDataChanged();
        }
    }

    /**
     * Field initializers run at construction, so this watcher exists before onCreateView attaches
     * it.
     */
    private SimpleTextWatcher simpleChangedTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Edits to the custom fields are saved only while the custom item is the checked one.
            if (checkedItemBinding != binding.customProxy) {
                return;
            }
            Pair<String, Integer> proxy = getProxyForProxyItemBinding(binding.customProxy);
            saveProxy(proxy);
        }
    };

    //固定死常见的代理地址
    private static Pair[] ProxyList = new Pair[]{
            Pair.create("192.168.0.113", 8888),
            Pair.create("172.18.0.121", 8888),
            Pair.create("172.18.0.168", 8888),
            Pair.create("172.18.0.140", 8888)
    };

    @Override
    public void onClick(View v) {
        // DataBindingUtil.bind returns the binding already attached to the clicked item's root.
        DebugApiProxyItemBinding binding = DataBindingUtil.bind(v);

        // checkedItemBinding is decided from the state before the toggle, so clicking a checked
        // item leaves nothing selected.
        if (!binding.getIsChecked()) {
            checkedItemBinding = binding;
        } else {
            checkedItemBinding = null;
        }
        binding.setIsChecked(!binding.getIsChecked());
        // Unchecks every other item to keep the selection single.
        clearPreCheckedState(binding);
    }

    private void clearPreCheckedState(DebugApiProxyItemBinding binding) {
        for (DebugApiProxyItemBinding binding1 : itemBindingList) {
            // Items are compared by root view, since the binding from onClick is looked up from
            // the clicked view.
            if (binding.getRoot() != binding1.getRoot()) {
                binding1.setIsChecked(false);
            }
        }
    }

    private void saveProxy(Pair<String, Integer> proxy) {
        SpUserUtils.putString(getContext(), DebugApiProxyFragment.DEBUG_API_PROXY_HOST, proxy.first);
        // The Integer port is unboxed here.
        SpUserUtils.putInt(getContext(), DebugApiProxyFragment.DEBUG_API_PROXY_PORT, proxy.second);
    }

    private Pair<String, Integer> getProxyForProxyItemBinding(DebugApiProxyItemBinding itemBinding) {
        String host = itemBinding.proxyHost.getText().toString();
        int port = 0;
        try {
            // A blank or non-numeric port leaves port at 0; for example "abc" gives (host, 0).
            port = Integer.valueOf(itemBinding.proxyPort.getText().toString());
        } catch (Exception ex) {

        }
        Pair<String, Integer> proxy = Pair.create(host, port);
        return proxy;
    }
}
