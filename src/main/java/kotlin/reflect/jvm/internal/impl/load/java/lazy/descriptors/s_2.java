/*
 * Captures a z_2 as a no-argument function, and each invoke returns z_2.N0 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class s_2 implements kotlin.jvm.functions.Function0 {
   private final z_2 R;

   public s_2(z_2 localScope) {
      this.R = localScope;
   }

   public Object invoke() {
      return z_2.N0(this.R);
   }
}
