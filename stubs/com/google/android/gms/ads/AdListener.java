// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: the ad events that the app
// listens for.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the real AdListener also has callbacks for loading, failure and
 * opening.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
