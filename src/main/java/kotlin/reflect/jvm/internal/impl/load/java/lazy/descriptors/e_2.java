/*
 * Captures an f_2 as a no-argument function, and each invoke returns f_2.d applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class e_2 implements kotlin.jvm.functions.Function0 {
   private final f_2 R;

   public e_2(f_2 declaredScope) {
      this.R = declaredScope;
   }

   public Object invoke() {
      return f_2.d(this.R);
   }
}
