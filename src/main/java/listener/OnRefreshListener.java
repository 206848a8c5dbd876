package listener;

/**
 * Marks the spin list screen the activity refreshes (MainActivity.spinFragment).
 */
public interface OnRefreshListener {
}
