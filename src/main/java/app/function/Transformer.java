/*
 * One-argument function type over untyped values, marked as a Kotlin Function.
 */
package app.function;

import kotlin.Function;

public interface Transformer extends Function {
   Object invoke(Object value);
}
