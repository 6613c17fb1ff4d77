// Stand-in for the device-risk SDK's token bean (net.security.device.api, not served).
package net.security.device.api;

public class SecurityToken {
    public String token;
}
