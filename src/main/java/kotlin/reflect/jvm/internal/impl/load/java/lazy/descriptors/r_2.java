/*
 * Captures a lazy-package k_2 and a z_2 as a no-argument function whose invoke returns z_2.R0
 * applied to both.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class r_2 implements kotlin.jvm.functions.Function0 {
   private final kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 R;
   private final z_2 S;

   public r_2(kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 context, z_2 localScope) {
      this.R = context;
      this.S = localScope;
   }

   public Object invoke() {
      // Unlike p_2, this call passes the k_2 first and the z_2 second.
      return z_2.R0(this.R, this.S);
   }
}
