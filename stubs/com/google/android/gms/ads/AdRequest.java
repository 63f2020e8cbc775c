// Stand-in for the ads library, which no registry here serves: an ad request carries nothing,
// since there is no ad server to send it to.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
