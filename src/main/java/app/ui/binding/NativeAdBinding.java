/*
 * Binds a native ad item whose root is a NativeAdView. bind casts the root and finds nine child
 * views by id: headline, body, call to action, advertiser, icon, media, store, rating and price.
 * getRoot returns the ad view, and each getAd getter returns the field bound to the id of the same
 * suffix.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import velnomex.hayk.app.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
    public final NativeAdView adView;

    public final TextView headlineView;

    public final TextView bodyView;

    public final Button callToActionView;

    public final TextView advertiserView;

    public final ImageView iconView;

    /**
     * MediaView and NativeAdView come from the Google Mobile Ads native ad package.
     */
    public final MediaView mediaView;

    public final TextView storeView;

    public final AppCompatRatingBar ratingBar;

    public final TextView priceView;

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

    /**
     * The root is the NativeAdView itself rather than a plain View, because bind uses the ad view
     * as the layout root.
     */
    @Override
    public NativeAdView getRoot() {
        return adView;
    }

    public TextView getAdHeadline() {
        return headlineView;
    }

    public TextView getAdBody() {
        return bodyView;
    }

    public Button getAdCallToAction() {
        return callToActionView;
    }

    public TextView getAdAdvertiser() {
        return advertiserView;
    }

    public ImageView getAdIcon() {
        return iconView;
    }

    public MediaView getAdMedia() {
        return mediaView;
    }

    public TextView getAdStore() {
        return storeView;
    }

    public AppCompatRatingBar getAdRating() {
        return ratingBar;
    }

    public TextView getAdPrice() {
        return priceView;
    }

    /**
     * Binds layout item_hand_card_ad, whose root is the NativeAdView.
     */
    public static NativeAdBinding bind(View rootView) {
        // The cast throws ClassCastException for any other root type. The lookups must follow the
        // constructor order, because swapping two of them would assign views to the wrong fields.
        return new NativeAdBinding(
                (NativeAdView) rootView,
                RequiredViews.find(rootView, R.id.adHeadline, "adHeadline"),
                RequiredViews.find(rootView, R.id.adBody, "adBody"),
                RequiredViews.find(rootView, R.id.adCallToAction, "adCallToAction"),
                RequiredViews.find(rootView, R.id.adAdvertiser, "adAdvertiser"),
                RequiredViews.find(rootView, R.id.adIcon, "adIcon"),
                RequiredViews.find(rootView, R.id.adMedia, "adMedia"),
                RequiredViews.find(rootView, R.id.adStore, "adStore"),
                RequiredViews.find(rootView, R.id.adRating, "adRating"),
                RequiredViews.find(rootView, R.id.adPrice, "adPrice"));
    }
}
