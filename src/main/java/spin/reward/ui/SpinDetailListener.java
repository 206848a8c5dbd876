package spin.reward.ui;

/**
 * Holder of the spin list's pending detail; the activity clears it once a fragment is shown.
 */
public interface SpinDetailListener {
    void clearPendingDetail();
}
