/*
 * Wires up a camera barcode scan. initPreview creates the result LiveData and its observer,
 * pinch-to-zoom on the preview, a beep helper and an ambient-light listener. initCameraProvider
 * creates the analyzer and decoder if they are missing, then requests the CameraX provider and
 * hands it to a listener on the main thread. stopCamera clears the scanning flag, unregisters the
 * light listener and unbinds every use case from the provider. initPreview reads context,
 * lifecycleOwner, zoomListener and previewView, so these fields must be set before it is called.
 */
package scan;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analyze.Analyzer;
import decode.BarcodeDecoder;
import app.helper.CommonUtils;

import com.selvalor.online.ui.mine.child.qrcode.camera.manager.AmbientLightManager;
import com.selvalor.online.ui.mine.child.qrcode.camera.manager.BeepManager;
import com.meltelor.module_security.ui.kyc.level1.KycResultObserver;
import com.facebook.internal.u;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sets up the camera preview, the barcode decoder and the helper sensors used while scanning.
 */
public final class CameraController extends CommonUtils {

    /**
     * volatile so that a write, such as the false set in stopCamera, is seen at once by any thread
     * that reads it.
     */
    public volatile boolean scanning;

    public volatile boolean stopped;

    public Context context;

    public FragmentActivity activity;

    public Object lifecycleOwner;

    public BarcodeDecoder decoder;

    public Analyzer analyzer;

    public BeepManager beepManager;

    public MutableLiveData liveData;

    public AmbientLightManager ambientLightManager;

    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public Object lock;

    public Camera camera;

    public PreviewView previewView;

    public float zoomRatio;

    public boolean initialized;

    public ZoomScaleListener zoomListener;

    public float pinchScale;

    public int screenHeight;

    public int orientation;

    public long lastTimestamp;

    public final void initPreview() {
        liveData = new MutableLiveData<>();
        // The observer only fires while the lifecycle owner is active, which is why lifecycleOwner
        // must be a LifecycleOwner.
        liveData.observe((LifecycleOwner) lifecycleOwner, new KycResultObserver(this, 1));

        /*
         * Pinch-to-zoom on the preview.
         */
        orientation = context.getResources().getConfiguration().orientation;
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, zoomListener);
        // Touches on the preview go to a listener built with this controller and the scale
        // detector, and that detector reports pinches to zoomListener.
        previewView.setOnTouchListener(new com.lzf.easyfloat.utils.a_2(1, this, scaleGestureDetector));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Only the height is kept in a field; the width is used just for the log line below.
        screenHeight = displayMetrics.heightPixels;
        String log = String.format("displayMetrics:%dx%d", screenWidth, screenHeight);

        Log.d(CommonUtils.getCallerLocation(), log);

        /*
         * Beep
         */
        beepManager = new BeepManager(context);

        /*
         * Ambient light sensor
         */
        ambientLightManager = new AmbientLightManager();
        ambientLightManager.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without that sensor, which is why registration
        // is guarded below.
        ambientLightManager.lightSensor = ambientLightManager.sensorManager.getDefaultSensor(5);
        // enabled is set to true even when no sensor is found and no listener is registered.
        ambientLightManager.enabled = true;
        if (null != ambientLightManager.lightSensor) {
            ambientLightManager.sensorManager.registerListener(ambientLightManager,
                    ambientLightManager.lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        ambientLightManager.callback = new com.fasterxml.jackson.databind.ext.f(this);
    }

    public final void stopCamera() {
        scanning = false;
        if (null != ambientLightManager) {
            // This repeats the guard used at registration, so unregister only runs when a sensor
            // was found.
            if (null != ambientLightManager.sensorManager && null != ambientLightManager.lightSensor) {
                ambientLightManager.sensorManager.unregisterListener(ambientLightManager);
            }
        }

        if (null != beepManager) {
            synchronized (beepManager) {
            }
        }

        if (null != cameraProviderFuture) {
            try {
                // get() blocks until the provider future completes, and any failure or interrupt
                // is logged rather than rethrown.
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                cameraProvider.unbindAll();
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
                Log.e(CommonUtils.getCallerLocation(), error);
            }
        }
    }

    public final void initCameraProvider() {
        Context applicationContext = context;
        // The analyzer and decoder are created only when missing, so repeated calls reuse them.
        if (analyzer == null) {
            analyzer = new Analyzer();
        }

        if (decoder == null) {
            decoder = new BarcodeDecoder();
            // The decoder uses the shared default hints, which allow QR_CODE, UPC_A, EAN_13 and
            // CODE_128.
            decoder.hints = ScanHints.FORMAT_HINTS;
            decoder.reader = new com.google.zxing.a_2();
        }

        cameraProviderFuture = ProcessCameraProvider.getInstance(applicationContext);
        // The listener runs on the main thread once the provider is ready.
        cameraProviderFuture.addListener(
                new u(this, 16),
                ContextCompat.getMainExecutor(applicationContext));
    }
}
