/*
 * Captures a lazy-package k_2 and a g0_2 as a no-argument function whose invoke returns g0_2.h0
 * applied to both.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class e0_2 implements kotlin.jvm.functions.Function0 {
   private final kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 R;
   private final g0_2 S;

   public e0_2(kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 context, g0_2 scope) {
      this.R = context;
      this.S = scope;
   }

   public Object invoke() {
      // The arguments go in the order the constructor took them: the k_2 first, then the g0_2.
      return g0_2.h0(this.R, this.S);
   }
}
