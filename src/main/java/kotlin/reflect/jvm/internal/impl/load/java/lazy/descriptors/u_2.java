/*
 * A stateless function shared through R whose invoke casts its argument to JavaModelMember and
 * returns z_2.s0 of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class u_2 implements kotlin.jvm.functions.Function1 {
   public static final u_2 R = new u_2();

   public u_2() {
   }

   public Object invoke(Object argument) {
      return z_2.s0((javamodel.JavaModelMember)argument);
   }
}
