// Stand-in for the ads SDK's listener that is told when initialisation has finished.
package adsclient;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
