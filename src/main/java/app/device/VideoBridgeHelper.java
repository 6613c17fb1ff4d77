/*
 * Offers one static release method whose body is empty, so calling it has no effect.
 */
package app.device;

public class VideoBridgeHelper {

    public static void release() {
         
    }

}
