/*
 * A stateless function shared through R whose invoke casts its argument to types.t0_2 and returns
 * z0_2.k0 of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class y0_2 implements kotlin.jvm.functions.Function1 {
   public static final y0_2 R = new y0_2();

   public y0_2() {
   }

   public Object invoke(Object argument) {
      return z0_2.k0((kotlin.reflect.jvm.internal.impl.types.t0_2)argument);
   }
}
