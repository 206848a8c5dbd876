// Stand-in for the crash-report SDK's build-id mapping base class.
package report.model;

public abstract class BuildIdMapping {
}
