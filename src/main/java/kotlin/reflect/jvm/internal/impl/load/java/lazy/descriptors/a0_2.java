/*
 * Captures a d0_2 as a no-argument function, and each invoke returns d0_2.A0 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class a0_2 implements kotlin.jvm.functions.Function0 {
   private final d0_2 R;

   public a0_2(d0_2 owner) {
      this.R = owner;
   }

   public Object invoke() {
      return d0_2.A0(this.R);
   }
}
