/*
 * Declares a counter with a single increment operation.
 */
package app.core;

public interface Counter {
  void increment();
}
