package di.components;

import androidx.annotation.GuardedBy;

import event.Event;
import event.EventHandler;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * An {@link event.EventBus} that delivers published events to the subscribers, each on the
 * {@link Executor} it was subscribed with.
 *
 * <p>Events published before {@link #drainQueue()} is called are buffered and delivered by it.
 */
public class EventBus implements event.EventBus, event.AnyEventListener {

    /**
     * Default executor used by the two-argument subscribe.
     */
    private final Executor executor;
    /**
     * Events buffered until {@link #drainQueue()} is called; {@code null} once delivery is enabled.
     */
    @GuardedBy("this")
    private Queue<Event<?>> queue;
    /**
     * Subscribers and their executors per event type. The inner {@link ConcurrentHashMap} lets the
     * returned entries be iterated outside the lock.
     */
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType;

    /**
     * Creates a new instance of {@link EventBus} with the handling Executor.
     *
     * @param executor to deliver events to a the subscribers.
     */
    public EventBus(Executor executor) {
        queue = new ArrayDeque<>();
        subscribersByType = new HashMap<>();
        this.executor = executor;
    }

    /**
     * Raw cast: the handler receives the event whatever its declared type, relying on subscribe
     * keying handlers by event type.
     */
    public static void dispatchEvent(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).onEvent(event);
    }

    /**
     * Returns the subscribers for the type of the given event together with their executors.
     *
     * @param event Event to publish
     * @return A {@link Set} of Entry objects representing event handler and the executor.
     */
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
        // Exact type match only; subscribers to a supertype of the event type are not found.
        Map<EventHandler<Object>, Executor> subscribers = subscribersByType.get(event.getType());
        if (subscribers == null) {
            return Collections.emptySet();
        } else {
            // Live entry set of a ConcurrentHashMap, so iterating it after the lock is released
            // tolerates concurrent subscribe and unsubscribe.
            return subscribers.entrySet();
        }
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        if (!subscribersByType.containsKey(type)) {
            subscribersByType.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        // Subscribing the same handler again replaces its executor, so it still gets one delivery
        // per event.
        subscribersByType.get(type).put((EventHandler<Object>) handler, executor);
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        subscribe(type, this.executor, handler);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        if (!subscribersByType.containsKey(type)) {
            return;
        }
        ConcurrentHashMap<EventHandler<Object>, Executor> classSubscribers = subscribersByType.get(type);
        classSubscribers.remove(handler);
        // Dropping empty maps keeps types with no listeners out of subscribersByType.
        if (classSubscribers.isEmpty()) {
            subscribersByType.remove(type);
        }
    }

    @Override
    public void onAnyEvent(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // Check and add share one lock with drainQueue, so no event lands in a queue that was
            // already taken.
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        // Delivery runs outside the lock, each handler on its own executor.
        for (final Map.Entry<EventHandler<Object>, Executor> subscriber : getSubscribers(event)) {
            Executor executor = subscriber.getValue();
            executor.execute(UserManager.createDispatchTask(subscriber, event));
        }
    }

    /**
     * Called to enable the delivery of previously queued events.
     */
    public void drainQueue() {
        Queue<Event<?>> oldQueue = null;
        synchronized (this) {
            if (queue != null) {
                oldQueue = queue;
                // From here new events are delivered directly and may overtake the queued ones
                // replayed below.
                queue = null;
            }
        }

        if (oldQueue != null) {
            // Only the first call finds a queue; later calls do nothing.
            for (Event<?> event : oldQueue) {
                onAnyEvent(event);
            }
        }
    }
}
