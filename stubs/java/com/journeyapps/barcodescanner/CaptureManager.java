// Stand-in replacing zxing-android-embedded 4.1.0's com.journeyapps.barcodescanner.CaptureManager (written for this
// project; the rest of the served package stays in use). It adds the result listener the app calls
// (onReturnResult / setResultListener), which the served class lacks. This class file takes the place of the AAR's
// one at build time. It runs the camera of a DecoratedBarcodeView with the host's lifecycle and decodes one code
// per decode(): to the listener when set, otherwise as the Activity's result.
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.client.android.Intents;

public class CaptureManager {

    public interface onReturnResult {
        void onCapResult(BarcodeResult result);
    }

    private static final int CAMERA_REQUEST_CODE = 250;

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private onReturnResult resultListener;
    private boolean destroyed;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
    }

    public void setResultListener(onReturnResult listener) {
        this.resultListener = listener;
    }

    /** Keeps the screen on while scanning; a scan Intent (Intents.Scan.ACTION) also sets formats and camera options. */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (intent != null && Intents.Scan.ACTION.equals(intent.getAction())) {
            barcodeView.initializeFromIntent(intent);
        }
    }

    /**
     * Decodes the next code seen by the camera. As the served CaptureManager does, the camera pauses and the result
     * is posted: it arrives after BarcodeView has stopped decoding, so a decode() made in the listener holds.
     */
    public void decode() {
        barcodeView.decodeSingle(result -> {
            // No beep or vibration is played here, unlike in the library's CaptureManager.
            barcodeView.pause();
            handler.post(() -> {
                if (destroyed) {
                    return;
                }
                if (resultListener != null) {
                    resultListener.onCapResult(result);
                } else {
                    returnResult(result);
                }
            });
        });
    }

    protected void returnResult(BarcodeResult result) {
        // Only the text and format go into the result; the library's version also adds extras such
        // as raw bytes and orientation.
        Intent data = new Intent(Intents.Scan.ACTION);
        data.putExtra(Intents.Scan.RESULT, result.getText());
        data.putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** Starts the camera, asking for its permission first when it is missing. */
    public void onResume() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied permission leaves the camera stopped and the screen open, whereas the library
        // closes the scan screen, with or without an error dialog.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && !destroyed) {
            barcodeView.resume();
        }
    }

    public void onPause() {
        barcodeView.pauseAndWait();
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** Nothing of the scan needs keeping across a restart. */
    public void onSaveInstanceState(Bundle outState) {
    }
}
