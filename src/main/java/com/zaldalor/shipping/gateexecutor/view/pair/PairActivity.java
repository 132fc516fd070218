/*
 * Launch pairing screen. It configures logging and binds the pairing layout with background, logo
 * and the presenter's depot name. On each resume it hides the action bar and checks whether the
 * device is already authenticated. When that check succeeds it goes straight to
 * InitialSyncActivity; otherwise the user stays to enter a code through the shared pairing flow.
 * Two link handlers open the demo registration page and the privacy policy page in whichever app
 * handles the URL.
 */
package com.zaldalor.shipping.gateexecutor.view.pair;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.common.LogConfigurator;
import com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityPairBinding;
import com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PairActivity extends PairBaseActivity {

    private static final Logger logger = LoggerFactory.getLogger(PairActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Done before onCreateActivity, which logs when presenter creation fails.
        LogConfigurator.configure(getApplicationContext());

        setContentView(R.layout.arl_activity_pair);

        onCreateActivity();

        // XML Binding
        ArlPairViewModel arlPairViewModel = new ArlPairViewModel(getResources().getDrawable(R.drawable.img_activity_background),
                                                                 getResources().getDrawable(R.drawable.ic_logo_app),
                                                                 presenter.getDepotName());
        final ArlActivityPairBinding arlActivityPairBinding = DataBindingUtil.setContentView(this, R.layout.arl_activity_pair);
        arlActivityPairBinding.setArlPairViewModel(arlPairViewModel);
    }

    @Override
    protected void onResume() {
        // The base resume attaches and resumes the presenter, which checkIsAuthenticated then
        // uses.
        super.onResume();

        hideStatusBar();
        checkIsAuthenticated();
    }

    private void hideStatusBar() {
        ActionBar actionBar = getActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Any exception from the check is logged and ends pairing as unauthenticated, leaving the user
     * on this screen to pair by code.
     */
    public void checkIsAuthenticated() {
        try {
            if(isAuthenticated()) {
                navigateInitialActivityScreen();
            }
        }
        catch (Exception ex){
            logger.error("Error getting signed user", ex);
            // Closes the progress dialog that isAuthenticated opened.
            finishPairing(false);
        }
    }

    @SuppressWarnings({"EmptyMethod", "UnusedParameters"})
    public void onRegisterLinkClick(View view) {
        logger.debug("onRegisterLinkClick");
        String url = FlavorSettings.getDemoApiUrl();
        // The configured URL is a format template filled with the device hardware id, formatted
        // with Locale.ROOT so the device language cannot change the result.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT,url,getDemoIdForDemoLicence())));
        startActivity(i);
    }

    @SuppressWarnings({"EmptyMethod", "UnusedParameters"})
    public void onPrivacyPolicyLinkClick(View view) {
        logger.debug("onPrivacyPolicyLinkClick");
        final String url = FlavorSettings.getPrivacyPolicyApiUrl();
        // Opened with ACTION_VIEW, so the system picks the app that shows the page.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT,url)));
        startActivity(i);
    }
}
