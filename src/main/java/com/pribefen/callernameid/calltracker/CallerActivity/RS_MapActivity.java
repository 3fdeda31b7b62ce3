package com.pribefen.callernameid.calltracker.CallerActivity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.R;

/**
 * Shows the region sent in the "region" extra and a map search for it. The marker Noregion means
 * that no region is known: the screen says so and loads no map.
 */
public class RS_MapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rs_activity_map);
        String region = getIntent().getStringExtra("region");
        TextView regionName = findViewById(R.id.region_name);
        if (region == null || region.equals("Noregion")) {
            regionName.setText(R.string.no_region);
        } else {
            regionName.setText(region);
            WebView mapView = findViewById(R.id.map_view);
            mapView.getSettings().setJavaScriptEnabled(true);
            mapView.loadUrl(getString(R.string.map_url, Uri.encode(region)));
        }
    }
}
