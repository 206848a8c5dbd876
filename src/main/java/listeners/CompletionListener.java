package listeners;

/**
 * Receives the provider whose work is done.
 */
public interface CompletionListener {
    void e(Object provider);
}
