package event;

/** Posted on the app's event bus once the application has registered its services. */
public class ServicesRegisteredEvent {
}
