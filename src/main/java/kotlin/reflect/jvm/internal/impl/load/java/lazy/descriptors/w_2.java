/*
 * Captures a z_2 as a one-argument function that returns z_2.t0 for it and the argument, which is
 * cast to name.f_2 first.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class w_2 implements kotlin.jvm.functions.Function1 {
   private final z_2 R;

   public w_2(z_2 localScope) {
      this.R = localScope;
   }

   public Object invoke(Object argument) {
      return z_2.t0(this.R, (kotlin.reflect.jvm.internal.impl.name.f_2)argument);
   }
}
