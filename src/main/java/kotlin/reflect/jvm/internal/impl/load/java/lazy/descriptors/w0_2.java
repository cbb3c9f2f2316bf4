/*
 * Captures a name.f_2 as a one-argument function that returns z0_2.g0 for that stored value and
 * the argument.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class w0_2 implements kotlin.jvm.functions.Function1 {
   private final kotlin.reflect.jvm.internal.impl.name.f_2 R;

   public w0_2(kotlin.reflect.jvm.internal.impl.name.f_2 name) {
      this.R = name;
   }

   public Object invoke(Object argument) {
      // The argument must be a scopes.k_2, and it is passed after the stored f_2.
      return z0_2.g0(this.R, (kotlin.reflect.jvm.internal.impl.resolve.scopes.k_2)argument);
   }
}
