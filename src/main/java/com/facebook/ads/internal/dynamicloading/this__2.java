/*
 * Handles proxy calls in one of two modes chosen by the kind argument. Kind 0 records the called
 * method on a break__2 and returns null. Any other kind forwards each call to a DynamicImpl
 * instance.
 */
package com.facebook.ads.internal.dynamicloading;

import app.dynamic.DynamicImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class this__2 implements InvocationHandler {
   public final int for__3;
   public final Object new__3;

   public this__2(Object target, int kind) {
      this.for__3 = kind;
      this.new__3 = target;
   }

   @Override
   public final Object invoke(Object proxy, Method methodToInvoke, Object[] args) throws Throwable {
      switch (this.for__3) {
         case 0:
            // records the called method on the owning break__2, except toString
            if (!"toString".equals(methodToInvoke.getName())) {
               ((break__2) this.new__3).for__3 = methodToInvoke;
            }
            // Null is returned for every call in this mode, toString included.
            return null;
         default: {
            // forwards the call to the same method as loaded by the delegate's class loader
            DynamicImpl delegate = (DynamicImpl) this.new__3;
            // The method is looked up again by name in the class loader that loaded DynamicImpl,
            // so the proxy's Method object is not used directly.
            ClassLoader delegateClassLoader = DynamicImpl.class.getClassLoader();

            Throwable cause;
            try {
               // Passing true runs the class's static initializers the first time it is looked up.
               Class declaringClass = Class.forName(methodToInvoke.getDeclaringClass().getName(), true, delegateClassLoader);
               Class[] parameterTypes = methodToInvoke.getParameterTypes();
               // getDeclaredMethod finds only methods declared on that exact class. An inherited
               // or unmatched method throws NoSuchMethodException, which is wrapped below.
               Method declaredMethod = declaringClass.getDeclaredMethod(methodToInvoke.getName(), parameterTypes);
               return declaredMethod.invoke(delegate, args);
            } catch (InvocationTargetException e) {
               // The delegate's own exception is rethrown unwrapped, so callers see it as thrown
               // by the method itself.
               cause = e.getTargetException();
               throw cause;
            } catch (ReflectiveOperationException e) {
               cause = e;
               // Lookup and access failures are wrapped with the method named in the message.
               throw new RuntimeException("Reflection failed for method " + methodToInvoke, cause);
            }
         }
      }
   }
}
