/*
 * Base contract of the services: a name and a version string.
 */
package sdk.api;

public interface NamedService {
    String getName();

    String getVersion();
}
