// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: an ad counts as loaded a
// moment after it is requested, and showing it shows nothing, as if the user closed it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is dropped; the real class needs one to be set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored, and every load succeeds after a fixed 1000 ms; the real ad can fail
     * and reports the outcome through onAdLoaded or onAdFailedToLoad.
     */
    public void loadAd(AdRequest adRequest) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * onAdClosed runs synchronously inside show(), whereas the real ad calls it later, when the
     * user dismisses the full-screen ad.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
