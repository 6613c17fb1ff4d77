package event;

/**
 * The message posted on the event bus: a key naming what happened and an optional payload.
 * Subscribers read the key under the field names action, message, type, name or key.
 */
public class EventMessage {
    public final String key;
    public final String action;
    public final String message;
    public final String type;
    public final String name;
    public final Object data;

    public EventMessage(String key, Object data) {
        this.key = key;
        this.action = key;
        this.message = key;
        this.type = key;
        this.name = key;
        this.data = data;
    }
}
