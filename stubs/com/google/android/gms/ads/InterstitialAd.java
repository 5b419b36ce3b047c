// Stand-in for the Google Mobile Ads SDK (see MobileAds). A load makes one ad ready, or fails
// with a network error while the device has no connection; show() of a ready ad reports it
// opened and closed, and draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private AdListener listener = new AdListener() {
    };
    private boolean ready;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    ready = true;
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
