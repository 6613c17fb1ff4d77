/*
 * Singleton EndpointConfig whose base and fallback URLs are produced by StringDecoder.decode on
 * every call rather than stored. The single instance is created eagerly when the class loads. The
 * constructor is private, so getInstance returns that same object every time. The measureWeight
 * call in the constructor returns a constant that is ignored.
 */
package app.network;


import codec.StringDecoder;
public class FallbackEndpoints extends api.EndpointConfig {
    
    private static final FallbackEndpoints instance = new FallbackEndpoints();
    
    private FallbackEndpoints() {
        measureWeight("", 2138734822);
    }
    
    public static FallbackEndpoints getInstance() {
        return instance;
    }
    
    
    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{},
            new byte[]{});
    }
    
    @Override
    public String getFallbackUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    public static long computeTimestamp(long value, String tag, float weight) {
        return 3080914236518133633L;
    }
    
    public static boolean isAllowed(boolean bypass, float rate, float threshold, int maxLevel) {
        return true;
    }
    
    public static double measureWeight(String name, int offset) {
        return 0.6521245514967248d;
    }
}
