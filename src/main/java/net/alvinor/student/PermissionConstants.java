/*
 * Holds the app's custom push-message permission name as a constant inside a nested class.
 */
package net.alvinor.student;

public final class PermissionConstants {
  public static final class JpushPermission {
    public static final String jpushMessagePermission = "net.alvinor.student.permission.JPUSH_MESSAGE";
  }
}
