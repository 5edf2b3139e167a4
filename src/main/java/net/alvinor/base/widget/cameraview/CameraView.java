package net.alvinor.base.widget.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

import net.alvinor.base.util.LoggerUtil;

/**
 * Live preview of the back camera (android.hardware.Camera) that takes JPEG pictures. The camera
 * is open while the view is shown in a visible window and is released when the view is hidden or
 * detached, so hiding the view in onPause frees it for other apps.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    public interface Callback {
        /**
         * The camera is open and its flash mode is set.
         */
        void onCameraOpened(CameraView view);

        /**
         * @param data the JPEG bytes, or null when no picture could be taken
         */
        void onPictureTaken(CameraView view, byte[] data);
    }

    // sensor orientation assumed when the device does not report one
    private static final int DEFAULT_SENSOR_ORIENTATION = 90;

    private Camera camera;
    private Callback callback;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean takingPicture;
    private String flashMode = Camera.Parameters.FLASH_MODE_AUTO;
    // rotation written into the JPEG; -1 until set, then the sensor orientation is used
    private int pictureRotation = -1;
    private int sensorOrientation = DEFAULT_SENSOR_ORIENTATION;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Opens the camera if the view is showing and the camera is not open yet, for example once
     * the camera permission has been granted.
     */
    public void start() {
        if (camera == null && isShown() && getWindowVisibility() == View.VISIBLE) {
            openCamera();
        }
    }

    /**
     * Takes a picture; the callback gets its JPEG bytes, or null when the camera is not open or
     * the capture fails. The preview goes on afterwards. A call while a capture runs is ignored.
     */
    public void takePicture() {
        if (takingPicture) {
            return;
        }
        if (camera == null) {
            deliverPicture(null);
            return;
        }
        try {
            if (!previewing) {
                startPreview();
            }
            takingPicture = true;
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    takingPicture = false;
                    previewing = false;
                    startPreview();
                    deliverPicture(data);
                }
            });
        } catch (RuntimeException e) {
            takingPicture = false;
            LoggerUtil.e(e);
            deliverPicture(null);
        }
    }

    /**
     * One of the Camera.Parameters FLASH_MODE_ values; kept for later openings and applied now if
     * the camera supports it.
     */
    public void setFlash(String mode) {
        flashMode = mode;
        applyParameters();
    }

    /**
     * Rotation in degrees (taken modulo 360, so -180 is 180) stored in the pictures taken from now
     * on; the camera accepts multiples of 90.
     */
    public void setPictureRotation(int degrees) {
        pictureRotation = ((degrees % 360) + 360) % 360;
        applyParameters();
    }

    /**
     * Focuses once on the middle of the picture, while the preview runs.
     */
    public void focus() {
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.cancelAutoFocus();
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    LoggerUtil.d("CameraView focus " + (success ? "done" : "failed"));
                }
            });
        } catch (RuntimeException e) {
            LoggerUtil.e(e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateCameraState();
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseCamera();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateCameraState();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateCameraState();
    }

    private void updateCameraState() {
        if (isShown() && getWindowVisibility() == View.VISIBLE) {
            start();
        } else {
            releaseCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceReady = true;
        if (camera != null) {
            stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    private void openCamera() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            // no permission, or the camera is held by another app
            LoggerUtil.e(e);
            camera = null;
        }
        if (camera == null) {
            return;
        }
        sensorOrientation = DEFAULT_SENSOR_ORIENTATION;
        if (Camera.getNumberOfCameras() > 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            sensorOrientation = info.orientation;
        }
        try {
            camera.setDisplayOrientation((sensorOrientation - displayRotation() + 360) % 360);
        } catch (RuntimeException e) {
            LoggerUtil.e(e);
        }
        setupParameters();
        if (surfaceReady) {
            startPreview();
        }
        if (callback != null) {
            callback.onCameraOpened(this);
        }
    }

    private int displayRotation() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Largest picture size, the preview size closest to its shape, continuous focus when offered,
     * then flash and rotation.
     */
    private void setupParameters() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size picture = largest(parameters.getSupportedPictureSizes());
            if (picture != null) {
                parameters.setPictureSize(picture.width, picture.height);
                Camera.Size preview = closestShape(parameters.getSupportedPreviewSizes(),
                        (float) picture.width / picture.height);
                if (preview != null) {
                    parameters.setPreviewSize(preview.width, preview.height);
                }
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.setJpegQuality(100);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            LoggerUtil.e(e);
        }
        applyParameters();
    }

    private void applyParameters() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            parameters.setRotation(pictureRotation >= 0 ? pictureRotation : sensorOrientation);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            LoggerUtil.e(e);
        }
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
        }
        return best;
    }

    private static Camera.Size closestShape(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                float diff = Math.abs((float) size.width / size.height - ratio);
                if (diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && best != null
                        && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            if (surfaceReady) {
                camera.setPreviewDisplay(getHolder());
            }
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            LoggerUtil.e(e);
            previewing = false;
        }
    }

    private void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                LoggerUtil.e(e);
            }
        }
        previewing = false;
    }

    private void releaseCamera() {
        if (camera == null) {
            return;
        }
        stopPreview();
        camera.release();
        camera = null;
        takingPicture = false;
    }

    private void deliverPicture(byte[] data) {
        if (callback != null) {
            callback.onPictureTaken(this, data);
        }
    }
}
