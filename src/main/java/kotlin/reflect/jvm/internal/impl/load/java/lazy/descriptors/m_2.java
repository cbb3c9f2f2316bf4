/*
 * Captures an n_2 as a no-argument function, and each invoke returns n_2.E0 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class m_2 implements kotlin.jvm.functions.Function0 {
   private final n_2 R;

   public m_2(n_2 classScope) {
      this.R = classScope;
   }

   public Object invoke() {
      return n_2.E0(this.R);
   }
}
