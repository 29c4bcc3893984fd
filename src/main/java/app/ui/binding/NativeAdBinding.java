package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of one native ad layout. Fields are final and set once in the constructor, with
 * no null checks.
 */
public final class NativeAdBinding implements s1.a_2 {
    public final NativeAdView adView;

    public final TextView headlineView;

    public final TextView bodyView;

    public final Button callToActionView;

    public final TextView advertiserView;

    public final ImageView iconView;

    public final MediaView mediaView;

    public final TextView storeView;

    public final AppCompatRatingBar ratingBar;

    public final TextView priceView;

    /**
     * Several arguments share type TextView, so a swapped order still compiles. Pass them in field
     * order.
     */
    public NativeAdBinding(
            NativeAdView adView,
            TextView headlineView,
            TextView bodyView,
            Button callToActionView,
            TextView advertiserView,
            ImageView iconView,
            MediaView mediaView,
            TextView storeView,
            AppCompatRatingBar ratingBar,
            TextView priceView) {
        this.adView = adView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.advertiserView = advertiserView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.storeView = storeView;
        this.ratingBar = ratingBar;
        this.priceView = priceView;
    }
}
