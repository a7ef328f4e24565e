/*
 * Runs the home screen: it loads a banner ad and an interstitial ad, then wires buttons to the
 * list screen, the store, sharing and a four-choice menu dialog. The start button and the
 * interstitial's close listener share mInterstitialAd. A tap shows the ad when it is ready, and
 * the list screen opens only after the ad is closed. Otherwise the list opens at once. The close
 * listener then starts a fresh load, so the next tap can show another ad. A back press swaps this
 * screen for the exit screen.
 */
package com.lorvodor.ncfaralivanagiinguj;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ActivityMain extends AppCompatActivity implements
        OnClickListener {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    ImageView btn_start;
    ImageView btn_moreApps, btn_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The mobile ads SDK is initialized with the app id from resources before either ad
        // request below is built.
        MobileAds.initialize(this, getString(R.string.App_ID));

        // Get the ad view from the Activity layout.
        mAdView = findViewById(R.id.adView);
        // Start loading the ad in the background.
        mAdView.loadAd(new AdRequest.Builder().build());

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called on an InterstitialAd.
        mInterstitialAd.setAdUnitId(getString(R.string.Interstital_Ad_ID));
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        btn_start = findViewById(R.id.btn_startapp);
        btn_moreApps = findViewById(R.id.btn_moreapp);
        btn_share = findViewById(R.id.btn_shareapp);


        btn_start.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // isLoaded stays false while the load is in flight or after it fails, so the user
                // goes straight to the list instead of waiting. When the ad is shown, navigation
                // is left to onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(ActivityMain.this, ActivityList.class));
                }
            }
        });

        // Only the close callback is overridden. It matters only after show(), which needs a user
        // tap, so setting the listener after loadAd loses nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Opening the list here, not at show time, makes it appear once the ad is
                // dismissed rather than under it.
                startActivity(new Intent(ActivityMain.this, ActivityList.class));


                // A shown interstitial cannot be shown again. Without this reload, isLoaded stays
                // false and every later tap skips the ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        btn_moreApps.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                allApps();
            }
        });
        btn_share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                shareme();
            }
        });

        // Tapping this layout opens a dialog with the four choices below.
        LinearLayout mainHome = findViewById(R.id.ivmianhome);
        mainHome.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                try {
                    // The handler picks its branch by comparing these labels as strings. Renaming
                    // a label here without changing its test sends that choice to the final else
                    // branch.
                    final CharSequence[] items = {"Share this app", "Like Us",
                            "Our apps", "Privacy Policy"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            ActivityMain.this);
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            // item is the index of the tapped label. For example, index 2, "Our
                            // apps", matches none of the three tests and reaches the else branch,
                            // which opens account_string.
                            if (items[item].equals("Share this app")) {
                                try {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/plain");
                                    // The text is share_string followed directly by store_link.
                                    // share_string ends with a newline, so the link starts on its
                                    // own line.
                                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                                            Global.share_string
                                                    + Global.store_link);
                                    // There is no chooser here, unlike shareme. If no app handles
                                    // the send, the thrown exception is caught and logged.
                                    startActivity(sendIntent);
                                } catch (Exception e) {
                                    Log.e("Error", "Exception");
                                }
                            } else if (items[item].equals("Like Us")) {
                                try {
                                    Uri newURI = Uri
                                            .parse(Global.store_link);
                                    Intent newActivity = new Intent(
                                            Intent.ACTION_VIEW, newURI);

                                    // The inner catch covers a device with no app for the address.
                                    // The outer catch only logs any other failure.
                                    try {
                                        startActivity(newActivity);
                                    } catch (android.content.ActivityNotFoundException e) {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                " Unable to find market app",
                                                Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    Log.e("Error", "Exception");
                                }
                            } else if (items[item].equals("Privacy Policy")) {
                                try {
                                    Uri newURI = Uri
                                            .parse(Global.policy_link);
                                    Intent newActivity = new Intent(
                                            Intent.ACTION_VIEW, newURI);

                                    try {
                                        startActivity(newActivity);
                                    } catch (android.content.ActivityNotFoundException e) {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                " Unable to find market app",
                                                Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    Log.e("Error", "Exception");
                                }
                            } else {
                                try {
                                    Uri newURI = Uri
                                            .parse(Global.account_string);
                                    Intent newActivity = new Intent(
                                            Intent.ACTION_VIEW, newURI);

                                    try {
                                        startActivity(newActivity);
                                    } catch (android.content.ActivityNotFoundException e) {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                " Unable to find market app",
                                                Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    Log.e("Error", "Exception");
                                }
                            }
                        }
                    });
                    // The whole dialog setup sits in one try, so a failure to build or show it is
                    // logged and the tap does nothing.
                    builder.create().show();
                } catch (Exception e) {
                    Log.e("Error", "Exception");
                }
            }
        });

    }

    /**
     * Shares a recommendation through the system chooser, with the app name as subject. Any
     * failure shows the exception text as a short toast.
     */
    public void shareme() {
        try {
            // Share App Link
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name));
            // With an app name of "X", the text reads "Let Me Recommended You", then "X
            // Application", a blank line, then the store page address.
            String sAux = "Let Me Recommended You\n"
                    + getString(R.string.app_name) + " Application";
            sAux = sAux
                    + "\n\nhttps://play.google.com/store/apps/details?id=com.lorvodor.ncfaralivanagiinguj";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            // createChooser lets the user pick the target app each time instead of using a
            // default.
            startActivity(Intent.createChooser(sendIntent, "Share via!"));

        } catch (Exception e) {
            Toast.makeText(ActivityMain.this, e.toString(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Opens a store search page in whichever app handles the address. If no app can handle it, a
     * long toast replaces the crash.
     */
    private void allApps() {
        Uri newURI = Uri
                .parse("https://play.google.com/store/search?q=Example%20Studio");
        Intent newActivity = new Intent(Intent.ACTION_VIEW, newURI);

        try {
            startActivity(newActivity);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Unable to find Play Store",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {

        // This compares by identity against the start button and opens the list with no
        // interstitial.
        if (v == btn_start) {
            startActivity(new Intent(ActivityMain.this, ActivityList.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Pressing back opens the exit screen. CLEAR_TOP removes any activities above an existing
        // exit screen in the task.
        Intent intent = new Intent(getApplicationContext(), ActivityExit.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing here keeps the home screen out of the back stack, so back from the exit screen
        // does not return to it.
        finish();
    }

}
