package constraints;

/** Hears a ConstraintTracker's state each time it changes. */
public interface TrackerListener<T> {
    void onStateChanged(T newValue);
}
