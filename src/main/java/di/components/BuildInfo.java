/*
 * Compile-time constants for the library build: a debug switch, library name, version, build type
 * and placeholder values.
 */
package di.components;

public final class BuildInfo {
  public static final boolean DEBUG_ENABLED = false;
  public static final String LIBRARY_NAME = "com.google.firebase.components";
  public static final String VERSION_NAME = "16.1.0";
  public static final String EMPTY = "";
  public static final int UNSET_INT = -1;
  public static final String BUILD_TYPE = "release";
}
