/*
 * Holds no state, so the shared instance R can serve every caller; invoke casts its argument to
 * g1_2 and returns t0_2.Y of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.g1_2;

class s0_2 implements kotlin.jvm.functions.Function1 {
   public static final s0_2 R = new s0_2();

   public s0_2() {
   }

   public Object invoke(Object argument) {
      return t0_2.Y((g1_2)argument);
   }
}
