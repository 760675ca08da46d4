// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: initialization is a no-op.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
