/*
 * Captures a t0_2 as a one-argument function that returns t0_2.P for it and the argument, which is
 * cast to name.f_2 first.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class r0_2 implements kotlin.jvm.functions.Function1 {
   private final t0_2 R;

   public r0_2(t0_2 staticScope) {
      this.R = staticScope;
   }

   public Object invoke(Object argument) {
      return t0_2.P(this.R, (kotlin.reflect.jvm.internal.impl.name.f_2)argument);
   }
}
