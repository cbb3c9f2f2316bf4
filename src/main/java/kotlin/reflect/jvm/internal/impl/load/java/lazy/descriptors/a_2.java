/*
 * Captures a b_2 as a one-argument function that returns b_2.h for it and the argument.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class a_2 implements kotlin.jvm.functions.Function1 {
   private final b_2 R;

   public a_2(b_2 resolver) {
      this.R = resolver;
   }

   public Object invoke(Object argument) {
      // The cast throws ClassCastException for an argument that is not a JavaModelElement, before
      // b_2.h runs.
      return b_2.h(this.R, (javamodel.JavaModelElement)argument);
   }
}
