/*
 * Shows the current pairing's device name and partner, plus the depot name, read once from an
 * AboutPresenter in onCreate. The presenter is created through PresenterManager and released in
 * onDestroy.
 */
package com.zaldalor.shipping.gateexecutor.view.about;

import android.os.Bundle;
import android.widget.TextView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.about.AboutPresenter;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IAboutView;
import com.zaldalor.shipping.ge.domain.models.Pairing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the device name, the partner and the depot of the current pairing.
 */
public class AboutActivity extends BaseActivity implements IAboutView {

    private static final Logger logger = LoggerFactory.getLogger(AboutActivity.class);

    private AboutPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_about_activity);
        setContentView(R.layout.activity_about);

        try {
            // If PresenterManager cannot create the presenter through reflection, the error is
            // logged and the presenter is built directly and then initialized for this view, so
            // the screen still gets a working presenter.
            presenter = PresenterManager.createPresenter(AboutPresenter.class, this);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.error("Cannot create AboutPresenter", e);
            presenter = new AboutPresenter();
            PresenterManager.initializePresenter(presenter, this);
        }

        // The texts are set once here and are not refreshed while the activity lives.
        Pairing pairing = presenter.getPairing();
        ((TextView) findViewById(R.id.about_device_name)).setText(pairing.getDeviceName());
        ((TextView) findViewById(R.id.about_partner)).setText(pairing.getPartner());
        ((TextView) findViewById(R.id.about_depot)).setText(presenter.getDepotName());
    }

    @Override
    protected void onDestroy() {
        // The view is detached before destroy, so the presenter no longer holds this activity
        // while it releases its own resources.
        presenter.dettachView();
        presenter.destroy();
        super.onDestroy();
    }
}
