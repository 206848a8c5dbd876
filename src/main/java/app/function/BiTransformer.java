/*
 * Two-argument function type over untyped values, marked as a Kotlin Function.
 */
package app.function;

import kotlin.Function;

public interface BiTransformer extends Function {
    Object apply(Object first, Object second);
}
