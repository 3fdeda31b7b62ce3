/*
 * Shows a grid of other apps supplied by AdManager and replaces the back button with a custom exit
 * dialog. onCreate fetches the list once and gives the same list to both the adapter and the item
 * click listener, so grid positions match list entries. onBackPressed never calls super, so back
 * never closes this screen directly. Each of the dialog's three buttons opens another screen or
 * the store page.
 */
package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import adapters.AppListAdapter;

import ads.AdManager;
import ads.AppItem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.pribefen.callernameid.calltracker.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import listeners.AppItemClickListener;
import listeners.SetAdapterRunnable;

public class BackActivity extends AppCompatActivity {

    public GridView appListGrid;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        activity = this;
        appListGrid = findViewById(R.id.gvAppList);
        List<AppItem> moreAppList = AdManager.getInstance(BackActivity.this).getMoreApps();
        final AppListAdapter adapter = new AppListAdapter(activity, moreAppList);
        // onCreate already runs on the UI thread, so runOnUiThread executes the runnable
        // immediately rather than queueing it.
        runOnUiThread(new SetAdapterRunnable(this, adapter));
        appListGrid.setOnItemClickListener(new AppItemClickListener(this, moreAppList));
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press. Tapping outside it closes it and leaves the
        // user on this screen.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.back_dailog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ImageView img_yes = dialog.findViewById(R.id.img_exit_yes);
        ImageView img_no = dialog.findViewById(R.id.img_exit_no);
        ImageView img_rate = dialog.findViewById(R.id.img_rate);

        img_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a store app handles the market scheme. Without one, startActivity throws
                // and the toast is shown instead of a crash.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        img_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This screen is not finished, so StartActivity is pushed on top of it and
                // pressing back there returns here.
                dialog.cancel();
                Intent intent = new Intent(BackActivity.this, StartActivity.class);
                startActivity(intent);
            }
        });

        img_yes.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(BackActivity.this, ThankYouActivity.class);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
