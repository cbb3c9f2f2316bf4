/*
 * Captures a j_2 as a no-argument function, and each invoke returns j_2.h applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class i_2 implements kotlin.jvm.functions.Function0 {
   private final j_2 R;

   public i_2(j_2 packageFragments) {
      this.R = packageFragments;
   }

   public Object invoke() {
      return j_2.h(this.R);
   }
}
