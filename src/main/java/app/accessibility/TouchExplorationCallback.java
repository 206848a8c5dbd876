package app.accessibility;

/**
 * Owner of a TouchExplorationListener; RefreshAction is the one the listener casts to.
 */
public interface TouchExplorationCallback {
}
