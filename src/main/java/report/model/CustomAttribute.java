/*
 * Immutable key/value attribute whose equality and hash cover both key and value. Each is
 * dereferenced directly, so neither may be null when compared or hashed.
 */
package report.model;

public final class CustomAttribute extends Attribute {

  public final String key;
  public final String value;

  public CustomAttribute(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public String toString() {
    return "CustomAttribute{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attribute) {
      CustomAttribute that = (CustomAttribute) o;
      return this.key.equals(that.key)
           && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Key is mixed in first, then value, each with the multiply-by-1000003-and-XOR step, so
    // swapping key and value normally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
