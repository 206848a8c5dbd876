package spin.reward.ui;

/**
 * Receiver of the offline list's row taps (see NavigationClickListener case 7).
 */
public interface OfflineListener {
}
