package scan;

import android.view.ScaleGestureDetector;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;

/**
 * [ZoomScaleListener] handles pinch-to-zoom gestures by adjusting the camera's zoom ratio.
 *
 * The zoom is controlled by the [controller] and responds to scale gesture events detected
 * by the [ScaleGestureDetector].
 */
public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final CameraController controller;

    public ZoomScaleListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        if (controller.camera == null) return true;
        CameraInfo info = controller.camera.getCameraInfo();
        ZoomState state = info.getZoomState().getValue();
        // The scale factor is relative to the previous event, so it multiplies the current ratio:
        // 2.0 with a factor of 1.1 becomes 2.2.
        float newZoomRatio = state.getZoomRatio() * scale;
        if (controller.camera != null) {
            ZoomState zoomState = controller.camera.getCameraInfo().getZoomState().getValue();
            float maxZoomRatio = zoomState.getMaxZoomRatio();
            float minZoomRatio = zoomState.getMinZoomRatio();
            // Clamp to the range the camera reports, e.g. 9.0 with a maximum of 8.0 becomes 8.0.
            newZoomRatio = Math.max(Math.min(newZoomRatio, maxZoomRatio), minZoomRatio);
            controller.camera.getCameraControl().setZoomRatio(newZoomRatio);
        }
        return true;
    }
}
