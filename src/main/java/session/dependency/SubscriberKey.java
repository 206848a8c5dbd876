package session.dependency;

/**
 * Names a session subscriber in the SubscriberRegistry.
 */
public enum SubscriberKey {
    CRASHLYTICS
}
