package spin.reward.ui;

/**
 * Receiver of the offline list's row taps (see m0_2 case 7).
 */
public interface OfflineListener {
}
