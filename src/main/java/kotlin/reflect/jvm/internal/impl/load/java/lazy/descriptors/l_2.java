/*
 * Captures an n_2 as a one-argument function that returns n_2.L0 for it and the argument, which is
 * cast to checker g_2 first.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class l_2 implements kotlin.jvm.functions.Function1 {
   private final n_2 R;

   public l_2(n_2 classScope) {
      this.R = classScope;
   }

   public Object invoke(Object argument) {
      return n_2.L0(this.R, (kotlin.reflect.jvm.internal.impl.types.checker.g_2)argument);
   }
}
