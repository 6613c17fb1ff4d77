/*
 * Builds the TLS pieces used for network calls: a socket factory set up from an asset file named
 * by the GRS brand prefix followed by grs_sp.bks, and a hostname verifier.
 */
package net.ralmero;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import ssl.AdHelper;
import ssl.AdHolder;

import verifier.AdReporter;

public class TlsConfig {
    public static SSLSocketFactory createSocketFactory(Context context) {
        try {
            InputStream stream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            AdHelper helper = new AdHelper(stream, "");
            return new AdHolder(helper);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Wraps I/O and TLS setup failures in an AssertionError, so callers never handle a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    public static HostnameVerifier createHostnameVerifier() {
        return new AdReporter();
    }
}
