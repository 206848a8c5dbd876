package spin.reward.ui;

/**
 * Holder of the offline list's pending item; the activity clears it once a fragment is shown.
 */
public interface OfflineListCallback extends OfflineListener {
    void clearPendingData();
}
