// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ads
// drawn, only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    /** A rewarded video that is never filled: there is no ad server here. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            @Override
            public void loadAd(String adUnitId, AdRequest request) {
            }
        };
    }
}
