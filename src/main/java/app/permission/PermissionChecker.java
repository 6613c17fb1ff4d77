/*
 * Single-method callback that is asked whether a given permission string passes a check.
 */
package app.permission;

public interface PermissionChecker {

    boolean onPermissionCheck(String permission);
}
