/*
 * Captures a t0_2 as a no-argument function, and each invoke returns t0_2.n applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class q0_2 implements kotlin.jvm.functions.Function0 {
   private final t0_2 R;

   public q0_2(t0_2 staticScope) {
      this.R = staticScope;
   }

   public Object invoke() {
      return t0_2.n(this.R);
   }
}
