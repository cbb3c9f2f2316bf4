/*
 * A stateless function shared through R whose invoke casts its argument to scopes.k_2 and returns
 * z0_2.h0 of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class v0_2 implements kotlin.jvm.functions.Function1 {
   public static final v0_2 R = new v0_2();

   public v0_2() {
   }

   public Object invoke(Object argument) {
      return z0_2.h0((kotlin.reflect.jvm.internal.impl.resolve.scopes.k_2)argument);
   }
}
