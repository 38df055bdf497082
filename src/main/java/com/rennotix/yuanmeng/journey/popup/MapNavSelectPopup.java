/*
 * Chooser that hands a named destination to an installed map app. The constructor shows one option
 * for each true availability flag. It wires each option to a method that builds that app's URI,
 * pins the intent to the app's package and starts it, after which the click handler dismisses the
 * popup. Latitude and longitude arrive as strings and are parsed only when an option is tapped.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.utils.CoordinateUtils;

import java.net.URLEncoder;

import razerdp.basepopup.BasePopupWindow;

public class MapNavSelectPopup extends BasePopupWindow {

    private Context context;
    private TextView gaodeView;
    private TextView baiduView;
    private TextView cancelView;
    private TextView tencentView;
    private TextView huaweiView;

    public MapNavSelectPopup(Context context, boolean mayGaode, boolean mayBaidu, boolean mayTencent, boolean mayHuawei, String name, String lat, String lng) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_nav_map_select);
        gaodeView = findViewById(R.id.tv_gaode);
        baiduView = findViewById(R.id.tv_baidu);
        cancelView = findViewById(R.id.tv_cancel);
        tencentView = findViewById(R.id.tv_tencent);
        huaweiView = findViewById(R.id.tv_huawei);
        // Flags only switch an option on. A false flag leaves the view as the layout declares it.
        if (mayGaode){
            gaodeView.setVisibility(View.VISIBLE);
        }
        if (mayBaidu){
            baiduView.setVisibility(View.VISIBLE);
        }
        if (mayTencent){
            tencentView.setVisibility(View.VISIBLE);
        }
        if (mayHuawei) {
            huaweiView.setVisibility(View.VISIBLE);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        gaodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseDouble runs at tap time, so a non-numeric lat or lng throws here rather
                // than when the popup is built.
                openAmap(name,Double.parseDouble(lat),Double.parseDouble(lng));
                dismiss();
            }
        });
        baiduView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBaidu(name,Double.parseDouble(lat),Double.parseDouble(lng));
                dismiss();
            }
        });
        tencentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchTencent(name,Double.parseDouble(lat),Double.parseDouble(lng));
                dismiss();
            }
        });
        huaweiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHuawei(name,Double.parseDouble(lat),Double.parseDouble(lng));
                dismiss();
            }
        });
    }

    /**
     * toBaiduCoordinate takes longitude first. Its result is read back with index 1 as latitude
     * and index 0 as longitude, so the URI gets converted coordinates in lat,lng order. The other
     * launchers pass the raw values.
     */
    private void openBaidu(String addressName, double lat, double lon) {
        System.out.println(lat+"。。。"+lon);
        double[] baiduLatLng = CoordinateUtils.toBaiduCoordinate(lon,lat);
        System.out.println(baiduLatLng[1]+"..."+baiduLatLng[0]);
        String openBaidu = "baidumap://map/direction?destination=latlng:"+baiduLatLng[1]+","+baiduLatLng[0]+"|name:"+Uri.encode(addressName)+"&mode=driving&src="+context.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openBaidu));
        intent.setPackage("com.baidu.BaiduMap");
        context.startActivity(intent);
    }
    /**
     * The only launcher wrapped in try/catch. An encoding error or a failed startActivity is
     * printed and swallowed, and the click handler still dismisses. The name is encoded with
     * URLEncoder here, not the Uri.encode used by the other launchers.
     */
    private void openHuawei(String addressName, double lat, double lon) {
        try {
            String openHuawei = "petalmaps://route?daddr="+lat+","+lon+"("+ URLEncoder.encode(addressName,"UTF-8")+")&type=drive&utm_source=xzc";
            Uri uri = Uri.parse(openHuawei);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.huawei.maps.app");
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void openAmap(String addressName, double lat, double lon) {
        // Coordinates go in unconverted, unlike the Baidu route, and the name is URI-encoded.
        String openUrl = "amapuri://route/plan?sourceApplication="+context.getString(R.string.app_name)+"&dlat="+lat+"&dlon="+lon+"&dname="+Uri.encode(addressName)+"&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * The origin is left unset: the start name is empty and the start coordinate is just a comma.
     * Only the Uri-encoded destination name and the raw lat,lon are filled in.
     */
    public void launchTencent(String addressName,double lat,double lon) {
        String openQq = "qqmap://map/routeplan?type=drive&from=&fromcoord=,&to="+Uri.encode(addressName)+"&tocoord="+lat+","+lon+"&referer=YOUR_TENCENT_MAP_KEY";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openQq));
        intent.setPackage("com.tencent.map");
        context.startActivity(intent);
    }

}
