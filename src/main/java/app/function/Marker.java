package app.function;

import functions.BaseFunction;

/**
 * Declares no method. It only tags a type as a BaseFunction.
 */
public interface Marker extends BaseFunction {
}
