/*
 * A dialog that shows a destination and, on a tap, opens Baidu or Gaode maps with a driving route
 * to it. setNavigation stores the position and address. It refreshes the label only once
 * getRootView has created the binding, and initView writes the stored address again. Each map
 * choice dismisses the dialog and checks that the app is installed, showing a toast if it is not.
 * It then builds that app's URI-scheme link and starts it, limited to that package, through
 * startMap.
 */
package com.mellatix.retail.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.mellatix.retail.databinding.DialogNavigationBinding;

/**
 * Bottom sheet that hands a destination to a navigation app (Baidu or Gaode maps). The destination
 * comes in Baidu coordinates (bd09ll), as the location service reports them.
 */
public class NavigationDialog extends BaseDialog {

    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_MAP_PACKAGE = "com.autonavi.minimap";

    private DialogNavigationBinding binding;
    private double mLatitude;
    private double mLongitude;
    private String mAddress;

    public static NavigationDialog getInstance(Context context) {
        return new NavigationDialog(context);
    }

    public NavigationDialog(Context context) {
        super(context);
    }

    /** The destination: its position and the address text shown and passed to the map. */
    public NavigationDialog setNavigation(double latitude, double longitude, String address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = address;
        // binding is null until getRootView runs. Before that, the address is only stored, and
        // initView shows it later.
        if (binding != null) {
            binding.tvLocation.setText(mAddress);
        }
        return this;
    }

    @Override
    protected View getRootView(LayoutInflater inflate) {
        binding = DialogNavigationBinding.inflate(inflate);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvLocation.setText(mAddress);
        // Dismisses first, so the dialog is gone whatever the launch does.
        binding.tvLocationBaidu.setOnClickListener(v -> {
            dismiss();
            openBaiduMap();
        });
        binding.tvLocationGaode.setOnClickListener(v -> {
            dismiss();
            openGaodeMap();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    private void openBaiduMap() {
        if (!isInstalled(BAIDU_MAP_PACKAGE)) {
            Toast.makeText(getContext(), "请先安装百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // Baidu is told the coordinates are bd09ll through coord_type, so the stored values go in
        // unchanged. Uri.encode keeps characters such as '|' or '&' in the address from breaking
        // the query, and src carries this app's package name.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + mLatitude + "," + mLongitude
                + "|name:" + Uri.encode(mAddress) + "&coord_type=bd09ll&mode=driving&src="
                + getContext().getPackageName());
        startMap(uri, BAIDU_MAP_PACKAGE);
    }

    private void openGaodeMap() {
        if (!isInstalled(GAODE_MAP_PACKAGE)) {
            Toast.makeText(getContext(), "请先安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // Gaode takes GCJ-02 coordinates.
        double[] gcj = bd09ToGcj02(mLatitude, mLongitude);
        // The converted values go into dlat and dlon. The address is encoded for the same reason
        // as in openBaiduMap.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + gcj[0] + "&dlon=" + gcj[1]
                + "&dname=" + Uri.encode(mAddress) + "&dev=0&t=0&sourceApplication="
                + getContext().getPackageName());
        startMap(uri, GAODE_MAP_PACKAGE);
    }

    private void startMap(Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Setting the package keeps the link from being handled by any app other than the chosen
        // map.
        intent.setPackage(packageName);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work when getContext() is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    private boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks only for basic package info. A NameNotFoundException is the "not
            // installed" case.
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Baidu bd09 to GCJ-02: {latitude, longitude}. */
    private static double[] bd09ToGcj02(double latitude, double longitude) {
        // The point is shifted by fixed offsets, turned into a radius z and an angle theta, each
        // nudged by a small sine or cosine term, and turned back so that z·sin(theta) is the
        // latitude and z·cos(theta) the longitude. For example, (39.915, 116.404) shifts to y
        // 39.909, x 116.3975 before the corrections.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
