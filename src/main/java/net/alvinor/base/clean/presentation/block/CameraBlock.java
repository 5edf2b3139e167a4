package net.alvinor.base.clean.presentation.block;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.R;
import net.alvinor.base.widget.cameraview.CameraView;

/**
 * The camera part of a capture screen: asks for the camera permission, shows the preview, takes
 * pictures and switches the flash, reporting to a CameraListener.
 */
public class CameraBlock extends UiBlock {

    public interface CameraListener {
        /**
         * @param data JPEG bytes of the picture, or null when none could be taken
         */
        void cameraCallback(byte[] data);

        void onCameraViewClick();

        /**
         * @param state the flash mode now set: "auto", "off" or "on"
         */
        void onFlashListener(String state);
    }

    private static final int REQUEST_CAMERA_PERMISSION = 1;
    // the order toggleFlash steps through
    private static final String[] FLASH_OPTIONS = {
            Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON,
    };

    private final Activity activity;
    private CameraView cameraView;
    private CameraListener cameraListener;
    private int currentFlash = 0;

    public CameraBlock(Activity activity) {
        this.activity = activity;
    }

    public void setCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.include_camera;
    }

    @Override
    protected void bindViews(View rootView) {
        cameraView = (CameraView) rootView.findViewById(R.id.v_camera);
    }

    @Override
    protected void setViews() {
        cameraView.setFlash(FLASH_OPTIONS[currentFlash]);
        cameraView.setCallback(new CameraView.Callback() {
            @Override
            public void onCameraOpened(CameraView view) {
                if (cameraListener != null) {
                    cameraListener.onFlashListener(FLASH_OPTIONS[currentFlash]);
                }
            }

            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                if (cameraListener != null) {
                    cameraListener.cameraCallback(data);
                }
            }
        });
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.focus();
                if (cameraListener != null) {
                    cameraListener.onCameraViewClick();
                }
            }
        });
        requestCameraPermission();
    }

    /**
     * Asks for the camera permission when it is missing; after an earlier refusal, a dialog first
     * says why it is needed.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.camera_permission_confirmation)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(activity, R.string.camera_permission_not_granted, Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    /**
     * Passed on by the activity: opens the camera once the permission is granted, otherwise says
     * that the camera cannot work without it.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
        } else {
            Toast.makeText(activity, R.string.camera_permission_not_granted, Toast.LENGTH_SHORT).show();
        }
    }

    public CameraView getCameraView() {
        return cameraView;
    }

    /**
     * Takes a picture; the result comes to CameraListener.cameraCallback.
     */
    public void takePicture() {
        cameraView.takePicture();
    }

    /**
     * Steps the flash to the next of auto, off, on and reports it to onFlashListener.
     */
    public void toggleFlash() {
        currentFlash = (currentFlash + 1) % FLASH_OPTIONS.length;
        cameraView.setFlash(FLASH_OPTIONS[currentFlash]);
        if (cameraListener != null) {
            cameraListener.onFlashListener(FLASH_OPTIONS[currentFlash]);
        }
    }

    /**
     * Switches the flash between on and off.
     *
     * @return 1 when the flash is now on, 0 when it is off
     */
    public int autoFlash() {
        String next = Camera.Parameters.FLASH_MODE_ON.equals(FLASH_OPTIONS[currentFlash])
                ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_ON;
        for (int i = 0; i < FLASH_OPTIONS.length; i++) {
            if (FLASH_OPTIONS[i].equals(next)) {
                currentFlash = i;
            }
        }
        cameraView.setFlash(next);
        return Camera.Parameters.FLASH_MODE_ON.equals(next) ? 1 : 0;
    }

    /**
     * Rotation in degrees stored in the pictures taken from now on, following how the phone is
     * held.
     */
    public void setParameters(int rotation) {
        cameraView.setPictureRotation(rotation);
    }
}
