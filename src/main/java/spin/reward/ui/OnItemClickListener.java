package spin.reward.ui;

/**
 * Marks the offline list screen as the receiver of its row taps.
 */
public interface OnItemClickListener {
}
