// Stand-in for androidx.lifecycle.LifecycleRegistry: a small working replacement over the Android
// framework. Observers hear every event that moves the state, in order, including the catch-up
// events for an observer added late.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        state = next;
        sync();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(stateAfter(event));
    }

    private void sync() {
        // Every move, up or down, walks the observers in the order they were added; the real
        // registry walks them in reverse order when the state moves down.
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            State current = observers.get(observer);
            while (current != null && current != state && observers.containsKey(observer)) {
                Event event = current.compareTo(state) < 0 ? upFrom(current) : downFrom(current);
                current = stateAfter(event);
                observers.put(observer, current);
                // Only LifecycleEventObserver instances hear events here; the real registry also
                // adapts DefaultLifecycleObserver and @OnLifecycleEvent observers.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                }
            }
        }
    }

    static State stateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    private static Event upFrom(State state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return Event.ON_CREATE;
            case CREATED:
                return Event.ON_START;
            default:
                return Event.ON_RESUME;
        }
    }

    private static Event downFrom(State state) {
        switch (state) {
            case CREATED:
            case INITIALIZED:
                return Event.ON_DESTROY;
            case STARTED:
                return Event.ON_STOP;
            default:
                return Event.ON_PAUSE;
        }
    }
}
