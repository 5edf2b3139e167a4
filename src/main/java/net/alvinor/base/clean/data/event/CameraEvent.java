/*
 * Event object that carries one of the camera action codes defined here in its public type field.
 */
package net.alvinor.base.clean.data.event;

/**
 * 相机Event
 */

public class CameraEvent {

    public static final int COPLETE = 901;
    public static final int SHU = 902;//拍照 正
    public static final int HENG_RIGHT = 903;
    public static final int HENG_LEFT = 904;

    public int type;

    public CameraEvent(int type) {

        this.type = type;
    }
}
