/*
 * Captures a j_2 as a no-argument function, and each invoke returns j_2.j applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class g_2 implements kotlin.jvm.functions.Function0 {
   private final j_2 R;

   public g_2(j_2 packageFragments) {
      this.R = packageFragments;
   }

   public Object invoke() {
      return j_2.j(this.R);
   }
}
