/*
 * Reads one code from either the camera view, once the camera permission is granted, or an album
 * picture that MainScanViewModel decodes. Both paths end in onCode. onCode first sets the
 * activity's result, then hands the text on by one of three routes, and finishes the page.
 */
package com.brameza.mobilegroup.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.common.busevent.ScanResultForWebEvent;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.greenrobot.eventbus.EventBus;

import app.common.service.WebViewProvider;
import app.util.AppHelper;

/**
 * The scan page (ScanNavigator, the widget): reads a code from the camera's frames or from a picture
 * chosen in the album. Started for a web page ("fromWeb"), the code goes back to the page as a
 * ScanResultForWebEvent; otherwise a link opens in the web view and any other text is shown.
 */
public class ScanDoActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult checks to pick out the album result.
     */
    public static final int REQ_ALBUM = 1001;
    public DecoratedBarcodeView barcodeView;
    public MainScanViewModel viewModel;
    /**
     * Set once the user refuses. onResume runs again after the permission dialog closes, and this
     * flag stops it from asking in a loop.
     */
    private boolean cameraDenied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_do);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        // decodeSingle stops after the first code is read, so the camera calls onCode at most
        // once.
        barcodeView.decodeSingle(result -> onCode(result.getText()));
        findViewById(R.id.scan_album).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQ_ALBUM));
        viewModel = new ViewModelProvider(this).get(MainScanViewModel.class);
        // The album result arrives through LiveData, so it reaches onCode on the main thread and
        // only while the activity is at least started.
        viewModel.code.observe(this, this::onCode);
        viewModel.message.observe(this, AppHelper::showToast);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The camera is resumed here and paused in onPause, so it stays open only while the
            // page is in front.
            barcodeView.resume();
        } else if (!cameraDenied) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted. cameraDenied then stays
        // false, so the next onResume asks again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else if (grantResults.length > 0) {
            cameraDenied = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Uri is ignored.
        if (requestCode == REQ_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            viewModel.decode(data.getData());
        }
    }

    public void onCode(String text) {
        // The result is set before the branches, so a caller that started this page for a result
        // gets the text under the ZXing result key whichever branch runs.
        setResult(RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
        if (getIntent().getBooleanExtra("fromWeb", false)) {
            EventBus.getDefault().post(new ScanResultForWebEvent(text));
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            AppHelper.getService(WebViewProvider.class).open(this, text, "", true);
        } else {
            AppHelper.showMessage(text);
        }
        // Finishing after every branch closes the page after the first code, whichever source it
        // came from.
        finish();
    }
}
