/*
 * Zero-argument function type returning an untyped value, marked as a Kotlin Function.
 */
package app.function;

import kotlin.Function;

public interface Supplier extends Function {
  Object get();
}
