package app.function;

import functions.BaseFunction;

/**
 * Function of one argument that returns a result.
 */
public interface Transformer extends BaseFunction {
   Object invoke(Object value);
}
