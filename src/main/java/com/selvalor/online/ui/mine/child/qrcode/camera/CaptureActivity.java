package com.selvalor.online.ui.mine.child.qrcode.camera;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain stand-in for the QR code scanner screen (a camera is a device): it opens, shows the title
 * the caller passes under "key_title" and scans nothing. Back closes it with RESULT_CANCELED, so
 * the callers' onActivityResult finds no "SCAN_RESULT" and changes nothing.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("key_title");
        setTitle(title);
        TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        setContentView(titleView);
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
