/*
 * Holds typed references to the settings screen: four sliders, the genders switch, a button toggle
 * group, three read-aloud buttons with a note, and the subscription label and block. The
 * constructor is private, so bind, given the inflated root, is the only way to create one. The
 * subscription block is held as its own binding, not as a view.
 */
package velnomex.hayk.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.binding.InfoBinding;
import app.ui.binding.RequiredViews;
import velnomex.hayk.app.R;

/**
 * Views of layout screen_settings; subscriptionInfo binds the included subscription block.
 */
public final class ScreenSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final Slider sliderWinByScore;
    public final Slider sliderWinByTurn;
    public final Slider sliderWinByTime;
    public final Slider sliderForcedAgcProbability;
    public final SwitchMaterial gendersSwitch;
    public final MaterialButtonToggleGroup readCardsAloudGroup;
    public final MaterialButton readAloudOn;
    public final MaterialButton readAloudOff;
    public final MaterialButton readAloudAuto;
    public final TextView readAloudNote;
    public final TextView labelSubscription;
    /**
     * Not a view but a nested binding: bind finds the included view by R.id.subscriptionInfo and
     * passes it to InfoBinding.bind, so that block's children are reached through this field.
     */
    public final InfoBinding subscriptionInfo;

    private ScreenSettingsBinding(
            LinearLayout rootView,
            MaterialToolbar toolbar,
            Slider sliderWinByScore,
            Slider sliderWinByTurn,
            Slider sliderWinByTime,
            Slider sliderForcedAgcProbability,
            SwitchMaterial gendersSwitch,
            MaterialButtonToggleGroup readCardsAloudGroup,
            MaterialButton readAloudOn,
            MaterialButton readAloudOff,
            MaterialButton readAloudAuto,
            TextView readAloudNote,
            TextView labelSubscription,
            InfoBinding subscriptionInfo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.sliderWinByScore = sliderWinByScore;
        this.sliderWinByTurn = sliderWinByTurn;
        this.sliderWinByTime = sliderWinByTime;
        this.sliderForcedAgcProbability = sliderForcedAgcProbability;
        this.gendersSwitch = gendersSwitch;
        this.readCardsAloudGroup = readCardsAloudGroup;
        this.readAloudOn = readAloudOn;
        this.readAloudOff = readAloudOff;
        this.readAloudAuto = readAloudAuto;
        this.readAloudNote = readAloudNote;
        this.labelSubscription = labelSubscription;
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind; the viewBinding delegate compares it with the
        // fragment's view.
        return rootView;
    }

    public static ScreenSettingsBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout. Java evaluates the
        // arguments left to right, so the twelve direct RequiredViews.find lookups run first and
        // the nested InfoBinding.bind runs last, after its own lookup of the included view.
        return new ScreenSettingsBinding(
                (LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.toolbar, "toolbar"),
                RequiredViews.find(rootView, R.id.sliderWinByScore, "sliderWinByScore"),
                RequiredViews.find(rootView, R.id.sliderWinByTurn, "sliderWinByTurn"),
                RequiredViews.find(rootView, R.id.sliderWinByTime, "sliderWinByTime"),
                RequiredViews.find(rootView, R.id.sliderForcedAgcProbability, "sliderForcedAgcProbability"),
                RequiredViews.find(rootView, R.id.gendersSwitch, "gendersSwitch"),
                RequiredViews.find(rootView, R.id.readCardsAloudGroup, "readCardsAloudGroup"),
                RequiredViews.find(rootView, R.id.readAloudOn, "readAloudOn"),
                RequiredViews.find(rootView, R.id.readAloudOff, "readAloudOff"),
                RequiredViews.find(rootView, R.id.readAloudAuto, "readAloudAuto"),
                RequiredViews.find(rootView, R.id.readAloudNote, "readAloudNote"),
                RequiredViews.find(rootView, R.id.labelSubscription, "labelSubscription"),
                InfoBinding.bind(
                        RequiredViews.find(rootView, R.id.subscriptionInfo, "subscriptionInfo")));
    }
}
