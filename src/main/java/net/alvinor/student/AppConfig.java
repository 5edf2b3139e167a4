/*
 * Holds fixed build settings as static final constants, which callers read straight from the class
 * without ever creating an instance.
 */
package net.alvinor.student;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "net.alvinor.student";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.2.5";
}
