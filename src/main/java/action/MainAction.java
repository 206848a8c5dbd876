package action;

/**
 * Menu action kept across recreation; the order is the one showActionFragment reads.
 */
public enum MainAction {
    NONE,
    SPIN,
    COIN,
    TIP,
    FAQ,
    GUILD
}
