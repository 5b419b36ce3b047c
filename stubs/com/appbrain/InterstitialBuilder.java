// Stand-in for the AppBrain SDK, which no registry here serves: no network and nothing drawn.
// show() logs the interstitial, reports it presented and dismissed, and runs the done callback.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialBuilder {
    private AdId adId;
    private InterstitialListener listener;
    private Runnable onDone;
    private Activity finishOnExit;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        finishOnExit = activity;
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        return this;
    }

    public boolean show(Context context) {
        Log.i("AppBrain", "interstitial shown: " + adId);
        if (listener != null) {
            listener.onPresented();
            listener.onDismissed(false);
        }
        if (onDone != null) {
            onDone.run();
        }
        if (finishOnExit != null) {
            finishOnExit.finish();
        }
        return true;
    }
}
