/*
 * Shows the device's access points as plain text rows, decoding each SSID from its zero-padded
 * bytes and ticking the one equal to selectedSsid. The owner sets apInfos, selectedSsid and
 * listener directly, then calls refresh to redraw. A tap reports that row's access point to the
 * listener.
 */
package com.videogo.add.device.apconfig;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hikvision.netsdk.NET_DVR_AP_INFO;
import com.videogo.add.device.WifiConfigUtil;

import java.util.List;

/**
 * The access points a device sees, the selected one ticked; a tap picks one.
 */
public class WifiListAdapter extends BaseAdapter {

    public interface OnWifiSelectListener {
        void onWifiSelected(NET_DVR_AP_INFO apInfo);
    }

    private final Context context;
    public OnWifiSelectListener listener;
    public List<NET_DVR_AP_INFO> apInfos;
    /**
     * The decoded name of the ticked network; null ticks none.
     */
    public String selectedSsid;

    public WifiListAdapter(Context context) {
        this.context = context;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No list yet counts as empty, so getItem and getView are not reached before apInfos is
        // set.
        return apInfos == null ? 0 : apInfos.size();
    }

    @Override
    public NET_DVR_AP_INFO getItem(int position) {
        return apInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView row is reused; anything else is replaced by a new TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        final NET_DVR_AP_INFO apInfo = getItem(position);
        String ssid = WifiConfigUtil.decodeSsid(apInfo.sSsid);
        // For example, the bytes of "Home" followed by zeros decode to "Home", which is shown as
        // "Home  ✓" when selectedSsid is "Home".
        row.setText(ssid.equals(selectedSsid) ? ssid + "  \u2713" : ssid);
        row.setPadding(24, 24, 24, 24);
        // A new listener is set on each bind, so a recycled row reports the access point it shows
        // now, not the one it first held.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWifiSelected(apInfo);
                }
            }
        });
        return row;
    }
}
