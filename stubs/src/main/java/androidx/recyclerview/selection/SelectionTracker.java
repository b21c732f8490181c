package androidx.recyclerview.selection;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (the library is not served here): only
 * the member the app calls. Nothing in the app builds one, so adapters keep their null tracker.
 */
public abstract class SelectionTracker<K> {
    public abstract boolean isSelected(K key);
}
