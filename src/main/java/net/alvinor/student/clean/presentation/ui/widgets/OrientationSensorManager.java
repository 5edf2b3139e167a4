/*
 * Tracks device rotation from the accelerometer and turns it into landscape or portrait events on
 * EventBus. SensorOrientationListener converts each reading into an angle from 0 to 359 and sends
 * it as message 888 to the handler. The handler flips the shared portrait flag and posts a
 * CameraEvent when the angle enters a band on the other side. toggleOrientation forces an
 * orientation on the activity and swaps in AutoRotateListener, which restores the angle listener
 * once the device physically matches. Call start before toggleOrientation and stop when done. The
 * instance is a process-wide singleton.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import net.alvinor.base.clean.data.event.CameraEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 方向传感器有关
 */
public class OrientationSensorManager {
    private static final String TAG = OrientationSensorManager.class.getSimpleName();

    private static volatile OrientationSensorManager instance;//加了volate才能实现双重校验的单例模式

    /**
     * Set by start and cleared by stop. toggleOrientation dereferences it, so toggleOrientation
     * must run between those two calls.
     */
    private Activity activity;

    private SensorManager sensorManager;
    private Sensor accelerometer;

    private SensorManager autoSensorManager;
    private Sensor autoSensor;

    /**
     * Read and written by the handler, toggleOrientation and AutoRotateListener. All three run
     * through callbacks and calls on the owning thread.
     */
    private boolean portrait=true;//判断是否为竖屏，默认竖屏

    private SensorOrientationListener orientationListener;
    private AutoRotateListener autoRotateListener;

    /**
     * 根据旋转角度切换横竖屏状态并发送事件
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 888:
                    // arg1 is the angle from SensorOrientationListener, or -1 when the device lies
                    // too flat. The value -1 and the exact values 0, 45, 135, 225 and 315 fall in
                    // no band and change nothing.
                    int i = msg.arg1;//获取旋转角度
                    // Each band posts only when it changes the flag, so steady readings post a
                    // single event. Example: a reading of 270 with portrait true posts CameraEvent
                    // 903 and sets portrait false; further 270 readings post nothing. The 135–225
                    // band keeps the current state.
                    if(i>0&&i<45)//正方向，
                    {
                        if(!portrait)
                        {
                            EventBus.getDefault().post(new CameraEvent(902));
                            portrait=true;
                        }
                    }
                    else if(i>45&&i<135)//左手方向
                    {
                        if(portrait)
                        {
                            EventBus.getDefault().post(new CameraEvent(904));
                            portrait=false;
                        }
                    }
                    else if(i>135&&i<225)//倒置
                    {
                    }
                    else if(i>225&&i<315)//右手方向
                    {
                        if(portrait)
                        {
                            EventBus.getDefault().post(new CameraEvent(903));
                            portrait=false;
                        }
                    }
                    else if((i>315&&i<360)||(i>0&&i<45))
                    {
                        if(!portrait)
                        {
                            EventBus.getDefault().post(new CameraEvent(902));
                            portrait=true;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * The context is used only to look up the sensor service and is not stored.
     */
    private OrientationSensorManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new SensorOrientationListener(handler);

        autoSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        autoSensor = autoSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        autoRotateListener = new AutoRotateListener();
    }

    /**
     * Only the first call's context is used; later contexts are ignored once the instance exists.
     */
    public static OrientationSensorManager getInstance(Context context) {//双重校验式单例
        if (instance == null) {
            synchronized (OrientationSensorManager.class) {
                if (instance == null) {
                    instance = new OrientationSensorManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 启动
     */
    public void start(Activity activity) {
        this.activity = activity;
        // Only the angle listener is registered here. AutoRotateListener is registered only by
        // toggleOrientation.
        sensorManager.registerListener(orientationListener, accelerometer,
                SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 停止
     */
    public void stop() {
        sensorManager.unregisterListener(orientationListener);
        // Unregisters both listeners, because toggleOrientation may have left AutoRotateListener
        // active.
        autoSensorManager.unregisterListener(autoRotateListener);
        activity = null;
    }

    /**
     * 切换横竖屏
     */
    public void toggleOrientation() {
        // The angle listener is removed so that live readings cannot post events contradicting the
        // forced orientation. AutoRotateListener re-registers it later.
        sensorManager.unregisterListener(orientationListener);
        autoSensorManager.registerListener(autoRotateListener, autoSensor,
                SensorManager.SENSOR_DELAY_UI);
        if(portrait)//为竖屏时
        {
            portrait=false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else
        {
            portrait=true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public boolean isPortrait() {
        return portrait;
    }

    public class AutoRotateListener implements SensorEventListener {

        public static final int NO_ORIENTATION = -1;

        private static final int ZERO = 0;
        private static final int ONE = 1;
        private static final int TWO = 2;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // Gravity is negated so that x and y point the way the device is tilted.
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int orientation = NO_ORIENTATION;
            // Only the x–y tilt counts, and it is trusted only when 4(x²+y²) ≥ z². Example: flat
            // on a table, x and y are near 0 and z is near 9.8, so the angle stays -1.
            float magnitude = x * x + y * y;
            // Don't trust the angle if the magnitude is small compared to the z
            // value
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 180 / 3.14159265f;
                // Example: upright, the values are about (0, 9.8, 0), so x=0 and y=-9.8;
                // atan2(9.8, 0) is 90°, which gives angle 0. Lying on the left edge, the values
                // are about (9.8, 0, 0); atan2(0, -9.8) is 180°, which gives -90, normalised to
                // 270.
                orientation = 90 - Math.round((float) Math.atan2(-y, x) * oneEightyOverPi);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            // The angle listener comes back only after the device physically matches the forced
            // state. That means 225–315 after forcing landscape (portrait false), or 315–360 or
            // 0–45 after forcing portrait. Other angles, including 45–135, keep waiting.
            if (orientation> 225 && orientation < 315) {
                if (!portrait) {
                    sensorManager.registerListener(orientationListener, accelerometer,
                            SensorManager.SENSOR_DELAY_UI);
                    autoSensorManager.unregisterListener(autoRotateListener);
                }
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                if (portrait) {
                    sensorManager.registerListener(orientationListener, accelerometer,
                            SensorManager.SENSOR_DELAY_UI);
                    autoSensorManager.unregisterListener(autoRotateListener);
                }
            }
        }
    }

    public class SensorOrientationListener implements SensorEventListener {//当发生方向改变时，将旋转角度给出

        public static final int NO_ORIENTATION = -1;

        private static final int ZERO = 0;
        private static final int ONE = 1;
        private static final int TWO = 2;

        private Handler handler;

        public SensorOrientationListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            // On two specific device models the x and y axes are swapped before the angle is
            // computed.
            if ("Lenovo TB3-X70F".equals(DeviceInfo.getModel()) || "Lenovo TB3-X70N".equals(DeviceInfo.getModel())) {
                x = -values[1];
                y = values[0];
            }
            int orientation = NO_ORIENTATION;
            float magnitude = x * x + y * y;
            // Don't trust the angle if the magnitude is small compared to the z
            // value
            if (magnitude * 4 >= z * z) {//去除奇点
                float oneEightyOverPi = 180 / 3.14159265f;
                orientation = 90 - Math.round((float) Math.atan2(-y, x) * oneEightyOverPi);//人为规定范围
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (handler != null) {
                // The handler reads only arg1, the angle. The truncated x goes in arg2 and y goes
                // in obj as a boxed Integer.
                handler.obtainMessage(888, orientation, (int) x, (int) y).sendToTarget();
            }

        }
    }

}
