// Stand-in for the AppBrain SDK, which no registry here serves (see InterstitialBuilder).
package com.appbrain;

public interface InterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);

    void onClick();

    void onPresented();

    void onDismissed(boolean finishedByAd);

    enum InterstitialError {
    }
}
