// Stand-in for the AppBrain SDK, which no registry here serves (see InterstitialBuilder).
package com.appbrain;

public enum AdId {
    EXIT, DEFAULT
}
