// Stand-in for the Firebase sessions SDK's session subscriber.
package sessions;

public interface Subscriber {
}
