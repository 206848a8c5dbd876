package listener;

/**
 * Marks the spin list screen as the receiver of its row taps.
 */
public interface OnItemClickListener {
}
