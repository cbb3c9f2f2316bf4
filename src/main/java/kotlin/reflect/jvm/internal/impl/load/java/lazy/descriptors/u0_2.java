/*
 * A stateless function shared through R whose invoke casts its argument to JavaModelMember and
 * returns z0_2.f0 of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class u0_2 implements kotlin.jvm.functions.Function1 {
   public static final u0_2 R = new u0_2();

   public u0_2() {
   }

   public Object invoke(Object argument) {
      return z0_2.f0((javamodel.JavaModelMember)argument);
   }
}
