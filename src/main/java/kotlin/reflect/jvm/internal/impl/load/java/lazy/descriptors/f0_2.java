/*
 * Captures a g0_2 and a lazy-package k_2 as a one-argument function that returns g0_2.b0 for them.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class f0_2 implements kotlin.jvm.functions.Function1 {
   private final g0_2 R;
   private final kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 S;

   public f0_2(g0_2 scope, kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2 context) {
      this.R = scope;
      this.S = context;
   }

   public Object invoke(Object argument) {
      // The argument must be a g0_2.a_2; any other type fails the cast before b0 is called.
      return g0_2.b0(this.R, this.S, (g0_2.a_2)argument);
   }
}
