/*
 * Immutable value holding an architecture, a library name and a build id, with equality and
 * hashing over all three fields. equals and hashCode call methods on each field directly, so all
 * three must be non-null when those methods run.
 */
package report.model;

public final class BuildIdMappingForArch extends BuildIdMapping {

  public final String arch;
  public final String libraryName;
  public final String buildId;

  public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
    this.arch = arch;
    this.libraryName = libraryName;
    this.buildId = buildId;
  }

  @Override
  public String toString() {
    return "BuildIdMappingForArch{"
        + "arch=" + arch + ", "
        + "libraryName=" + libraryName + ", "
        + "buildId=" + buildId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BuildIdMapping) {
      BuildIdMappingForArch that = (BuildIdMappingForArch) o;
      return this.arch.equals(that.arch)
           && this.libraryName.equals(that.libraryName)
           && this.buildId.equals(that.buildId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. For each field in declaration order it is multiplied by 1000003 and
    // then XORed with that field's hash. Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= arch.hashCode();
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= buildId.hashCode();
    return h$;
  }

}
