/*
 * Captures an n_2 as a no-argument function whose invoke returns the nested n_2.b_2.L applied to
 * it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class o_2 implements kotlin.jvm.functions.Function0 {
   private final n_2 R;

   public o_2(n_2 classScope) {
      this.R = classScope;
   }

   public Object invoke() {
      return n_2.b_2.L(this.R);
   }
}
