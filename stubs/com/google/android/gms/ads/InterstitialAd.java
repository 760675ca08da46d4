// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: a full-screen ad
// that never loads, because no ad server is reachable.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Always false: no ad server is reachable, so no ad ever loads. */
    public boolean isLoaded() {
        return false;
    }

    /** Does nothing; there is never a loaded ad to show. */
    public void show() {
    }
}
