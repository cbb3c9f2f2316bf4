/*
 * Captures a z_2 and a lazy-package k_2 as a one-argument function that returns z_2.b1 for both
 * plus the argument.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class t_2 implements kotlin.jvm.functions.Function1 {
   private final z_2 R;
   private final kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 S;

   public t_2(z_2 localScope, kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 context) {
      this.R = localScope;
      this.S = context;
   }

   public Object invoke(Object argument) {
      // The argument is cast to name.f_2 and passed last, after the z_2 and the k_2.
      return z_2.b1(this.R, this.S, (kotlin.reflect.jvm.internal.impl.name.f_2)argument);
   }
}
