/*
 * Empty marker interface that declares no methods.
 */
package app.bridge2;

public interface MessageMarker {
}
