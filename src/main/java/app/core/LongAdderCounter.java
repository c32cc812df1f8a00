/*
 * Counter backed by java.util.concurrent.atomic.LongAdder reached only through reflection. A
 * static initializer looks up the class, add(long), sum() and a public no-argument constructor
 * once. If any step fails, it stores a RuntimeException in initError instead. Each instance builds
 * its own adder, and increment() invokes add with the shared argument 1L.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/** A Counter that internally uses an instance of j.u.c.a.LongAdder via reflection. */
public final class LongAdderCounter implements Counter {
  public static final Logger logger = Logger.getLogger(LongAdderCounter.class.getName());
  public static Constructor adderConstructor;
  public static Method addMethod;
  public static RuntimeException initError;
  /**
   * One boxed 1L array reused on every invoke, so increment allocates no argument array.
   */
  public static final Object[] addArgs = new Object[] {1L};

  static {
    Throwable throwable = null;
    Method add = null;
    Constructor adderConstructor = null;
    try {
      Class<?> adderClazz = Class.forName("java.util.concurrent.atomic.LongAdder");
      add = adderClazz.getMethod("add", long.class);
      adderClazz.getMethod("sum"); // call this just to make sure it exists

      for (Constructor ctor : adderClazz.getConstructors()) {
        if (ctor.getParameterTypes().length == 0) {
          adderConstructor = ctor;
          break;
        }
      }
    } catch (Throwable t) {
      throwable = t;
      logger.log(
          Level.FINE,
          "LongAdder can not be found via reflection, this is normal for JDK7 and below",
          t);
    }
    // A class that loads but has no public no-argument constructor also disables the counter, with
    // initError wrapping a null cause.
    if (throwable != null || adderConstructor == null) {
      add = null;
      adderConstructor = null;
      initError = new RuntimeException(throwable);
    } else {
      LongAdderCounter.adderConstructor = adderConstructor;
      LongAdderCounter.addMethod = add;
      initError = null;
    }
  }

  public final Object adder;

  public LongAdderCounter() {
    // Every construction after a failed setup throws the same stored exception instance.
    if (initError != null) {
      throw initError;
    }
    try {
      // Checked reflection exceptions are wrapped so neither the constructor nor increment
      // declares any.
      adder = adderConstructor.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final void increment() {
    try {
      addMethod.invoke(adder, addArgs);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
}
