package app.function;

import functions.BaseFunction;

/**
 * Function of no arguments that returns a value.
 */
public interface Supplier extends BaseFunction {
  Object get();
}
