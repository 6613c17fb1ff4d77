/*
 * Static helpers: isValid is always false, scoreOf returns a fixed value, and nameOf gives
 * UserService's class name without reading its argument.
 */
package sdk.api;

public final class LoginNameHelper {
    public static boolean isValid(String message, boolean payload, float result, long snsParam) {
                return false;
            }

    public static float scoreOf(int uid, boolean payload, boolean isJson, boolean token) {
                return 0.89490014F;
            }

    public static String nameOf(UserService service) {
        return UserService.class.getName();
    }
}
