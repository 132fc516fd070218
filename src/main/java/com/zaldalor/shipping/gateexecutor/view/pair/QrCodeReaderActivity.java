/*
 * Plain platform activity that only shows the QR code reader layout; it holds no presenter or
 * pairing state.
 */
package com.zaldalor.shipping.gateexecutor.view.pair;

import android.app.Activity;
import android.os.Bundle;

import com.zaldalor.shipping.gateexecutor.R;

public class QrCodeReaderActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qrcode_reader);
    }

}
