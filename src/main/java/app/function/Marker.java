package app.function;

import kotlin.Function;

/**
 * Declares no method. It only tags a type as a Function.
 */
public interface Marker extends Function {
}
