/*
 * A stateless implementation of utils b_2.d_2 shared through field a, whose method a returns
 * z0_2.j0 for the argument cast to descriptors e_2.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class x0_2 implements kotlin.reflect.jvm.internal.impl.utils.b_2.d_2 {
   public static final x0_2 a = new x0_2();

   public x0_2() {
   }

   public Iterable a(Object argument) {
      return z0_2.j0((kotlin.reflect.jvm.internal.impl.descriptors.e_2)argument);
   }
}
