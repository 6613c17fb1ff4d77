/*
 * Singleton EndpointConfig whose getBaseUrl and getFallbackUrl decode their URLs with
 * StringDecoder on each call. The shared instance is created eagerly when the class loads. Unlike
 * FallbackEndpoints, it keeps the implicit public constructor, so code can still create other
 * instances besides the one getInstance returns.
 */
package app.network;


import codec.StringDecoder;
public class PrimaryEndpoints extends api.EndpointConfig {
    
    private static final PrimaryEndpoints instance = new PrimaryEndpoints();
    
    public static PrimaryEndpoints getInstance() {
        return instance;
    }
    
    
    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override
    public String getFallbackUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    public static double computeDelay(float ratio, boolean flag, double scale, double decay) {
        return 0.061401168019249996d;
    }
    
    private void init() {
    }
    
    public static double scaleValue(double input) {
        return 0.9312092828102656d;
    }
}
