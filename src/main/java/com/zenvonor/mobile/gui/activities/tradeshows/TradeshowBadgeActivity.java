/*
 * Shows the user's tradeshow badge screen and raises screen brightness while it is visible. When
 * the current tradeshow detail allows the personal badge, a toggle switches one container between
 * a virtual badge fragment and a badge pickup fragment; otherwise only the pickup fragment is
 * shown and the toggle is hidden. On resume, if the app may write system settings, the current
 * brightness mode and level are saved and full manual brightness is applied; on pause the saved
 * values are written back. The brightnessChanged flag links these steps, so values are saved once
 * per visit and restored once.
 */
package com.zenvonor.mobile.gui.activities.tradeshows;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityTradeshowBadgeBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.TradeshowBadgePickupFragment;
import com.zenvonor.mobile.gui.fragments.tradeshows.TradeshowVirtualBadgeFragment;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.IAlertHelperIds;

public class TradeshowBadgeActivity extends BaseActivity {
    /**
     * Top of the 0 to 255 system brightness range, and the divisor that turns a level into the
     * window's 0.0 to 1.0 brightness.
     */
    private static final int BRIGHTNESS_FULL = 255;
    /**
     * Matched in onActivityResult to recognise the wallet save result.
     */
    private static final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 1105;

    private ActivityTradeshowBadgeBinding binding;
    TradeshowBadgePickupFragment badgePickupFragment;
    TradeshowVirtualBadgeFragment virtualBadgeFragment;

    private int mScreenBrightnessMode;
    private int mScreenBrightness;
    /**
     * True from saving the brightness until onPause restores it; it stops a second onResume from
     * saving the already raised values as the originals.
     */
    private boolean brightnessChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeshowBadgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The tradeshow detail must already be loaded in the manager; its flag decides both the
        // toggle's visibility and the first fragment shown.
        boolean showMyBadge = TradeshowsDetailManager.getInstance().getTradeshowDetail().shouldShowMyBadge();
        binding.toggleButtons.setVisibility(showMyBadge ? View.VISIBLE : View.GONE);

        // A fragment is added only on first creation; after recreation the FragmentManager
        // restores the one that was shown.
        if (savedInstanceState == null) {
            badgePickupFragment = new TradeshowBadgePickupFragment();

            Fragment fragment;

            if (showMyBadge) {
                // The button is checked before the listener below is attached, so this first
                // selection does not trigger a replace.
                binding.toggleButtons.check(R.id.my_badge_button);
                virtualBadgeFragment = new TradeshowVirtualBadgeFragment();
                fragment = virtualBadgeFragment;
            } else {
                binding.toggleButtons.check(R.id.badge_pickup_button);
                fragment = badgePickupFragment;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();

            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container_view, fragment)
                    .commit();
        }

        if (showMyBadge) {
            // After recreation the fragment fields are made again for the toggle.
            if (badgePickupFragment == null) badgePickupFragment = new TradeshowBadgePickupFragment();
            if (virtualBadgeFragment == null) virtualBadgeFragment = new TradeshowVirtualBadgeFragment();
            // Each time a button becomes checked, the container's fragment is replaced by the
            // stored instance for that button, so switching back reuses the same fragment object;
            // unchecked events are ignored.
            binding.toggleButtons.addOnButtonCheckedListener((materialButtonToggleGroup, selection, isChecked) -> {
                if (isChecked) {
                    FragmentManager fragmentManager = getSupportFragmentManager();

                    Fragment fragment;
                    if (selection == R.id.badge_pickup_button){
                        fragment = badgePickupFragment;
                    } else {
                        fragment = virtualBadgeFragment;
                    }

                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container_view, fragment)
                            .commit();
                }
            });
        }

        setActionBarTitleText(getString(R.string.tradeshow_detail_my_badge));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning after granting the write-settings permission applies
        // full brightness without restarting the screen.
        checkIfCanChangeBrightness();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Restores only when this visit changed the settings, then clears the flag so the next
        // resume saves fresh values.
        if (brightnessChanged) {
            setBrightness(mScreenBrightnessMode, mScreenBrightness);
            brightnessChanged = false;
        }
    }

    public boolean canWriteSystemSettings() {
        // Settings.System.canWrite is true only once the user has let the app modify system
        // settings; without it no brightness value is saved or written.
        return Settings.System.canWrite(this);
    }

    public void checkIfCanChangeBrightness() {
        if (canWriteSystemSettings()){
            if (!brightnessChanged) {
                saveCurrentBrightness();
                setFullBrightness();
            }
        }
    }

    public void saveCurrentBrightness() {
        // The flag is set before the reads, so onPause restores whatever the two fields hold,
        // including when a read throws and they keep earlier values.
        brightnessChanged = true;
        ContentResolver cResolver = getContentResolver();
        try {
            mScreenBrightnessMode = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            mScreenBrightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
    }

    public void setFullBrightness() {
        // Mode 0 is the manual brightness mode, which setBrightness needs before it writes a
        // level.
        setBrightness(0, BRIGHTNESS_FULL);
    }

    public void setBrightness(int changeBrightnessMode, int brightness) {
        //Get the content resolver
        ContentResolver cResolver = getContentResolver();

        //Get the current window
        Window window = getWindow();

        try {
            //Set the system brightness using the brightness variable value
            Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, changeBrightnessMode);
            // The level and window brightness are written only in manual mode; restoring an
            // automatic mode writes just the mode. A saved manual level of 128 gives a window
            // brightness of 128/255, about 0.50, and full brightness gives 1.0.
            if (changeBrightnessMode == 0) {
                Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
                //Get the current window attributes
                WindowManager.LayoutParams layoutpars = window.getAttributes();
                //Set the brightness of this window
                layoutpars.screenBrightness = (float) brightness / (float) BRIGHTNESS_FULL;
                //Apply attribute changes to this window
                window.setAttributes(layoutpars);
            }
        } catch (Exception e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogClosed(int requestCode, int result) {
        // Only a positive answer to the write-settings alert is acted on; it opens the system
        // screen where the permission can be granted for this package, and a failure to start that
        // screen is only logged.
        if (result == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED) {
            switch (requestCode) {
                case IAlertHelperIds.WRITE_SETTINGS_PERMISSION:
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:com.zenvonor.mobile"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e("Sage", "error starting permission intent", ex);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void onGooglePayPassesError() {
        // Hides the progress bar before reporting the failure.
        setVisibleProgressBar(false, getString(R.string.loading));
        Toast.makeText(this, R.string.google_pay_pass_error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is handled the same as a cancel; any other result code for this request
        // shows nothing.
        if (requestCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(this, R.string.pass_saved_successfully, Toast.LENGTH_SHORT).show();
                    break;

                case Activity.RESULT_CANCELED:
                case 2:
                    onGooglePayPassesError();
                    break;
            }
        }
    }
}
