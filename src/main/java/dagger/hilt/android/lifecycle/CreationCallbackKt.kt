@file:JvmName("c_2")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.u1_2

/** Adds the given callback to these creation extras. */
@Suppress("UNCHECKED_CAST")
fun <VMF> h1.e_2.a(
  callback: (VMF) -> u1_2
): h1.a_2 {
  // Every factory reaching the callback is cast unchecked to VMF, so a mismatched type fails only
  // when the callback runs.
  this.c(dagger.hilt.android.internal.lifecycle.d_2.e) { factory -> callback(factory as VMF) }
  // Returns this same mutable instance, so callers keep chaining on the extras just written.
  return this
}

/** Adds the given callback to a copy of these creation extras. */
fun <VMF> h1.a_2.b(
  callback: (VMF) -> u1_2
): h1.a_2 =
  h1.e_2(this).a(callback)
