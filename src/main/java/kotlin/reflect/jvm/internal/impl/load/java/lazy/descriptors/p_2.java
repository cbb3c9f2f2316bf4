/*
 * Captures a z_2 and a lazy-package k_2 as a no-argument function whose invoke returns z_2.w0
 * applied to both.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class p_2 implements kotlin.jvm.functions.Function0 {
   private final z_2 R;
   private final kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 S;

   public p_2(z_2 localScope, kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 context) {
      this.R = localScope;
      this.S = context;
   }

   public Object invoke() {
      // The call passes the z_2 first and the k_2 second, the order the constructor received them
      // in.
      return z_2.w0(this.R, this.S);
   }
}
