// Stand-in for the crash-report SDK's custom attribute base class.
package report.model;

public abstract class Attribute {
}
