/*
 * Captures a g1_2 and a z_2 as a one-argument function that returns z_2.Z0 for them.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.g1_2;

class v_2 implements kotlin.jvm.functions.Function1 {
   private final g1_2 R;
   private final z_2 S;

   public v_2(g1_2 descriptor, z_2 localScope) {
      this.R = descriptor;
      this.S = localScope;
   }

   public Object invoke(Object argument) {
      // The call passes the g1_2, then the z_2, then the argument cast to name.f_2.
      return z_2.Z0(this.R, this.S, (kotlin.reflect.jvm.internal.impl.name.f_2)argument);
   }
}
