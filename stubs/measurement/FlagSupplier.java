// Stand-in for the measurement SDK's supplier of the session timeout flag.
package measurement;

public interface FlagSupplier {
    Object getSessionTimeout();
}
