/*
 * Captures a z_2 as a no-argument function, and each invoke returns z_2.a1 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class q_2 implements kotlin.jvm.functions.Function0 {
   private final z_2 R;

   public q_2(z_2 localScope) {
      this.R = localScope;
   }

   public Object invoke() {
      return z_2.a1(this.R);
   }
}
