package app.dialog;

/**
 * Marks the parent fragment of the claim dialog whose detail is claimed.
 */
public interface SpinDetailContract {
}
