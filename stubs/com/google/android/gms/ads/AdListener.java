// Stand-in for the ads library, which no registry here serves: the callback that InterstitialAd
// calls once its ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
