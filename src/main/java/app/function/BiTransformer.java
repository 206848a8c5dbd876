package app.function;

import functions.BaseFunction;

/**
 * Function of two arguments that returns one result.
 */
public interface BiTransformer extends BaseFunction {
    Object apply(Object first, Object second);
}
