@file:JvmName("c_2")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel

/** Adds the given callback to these creation extras. */
@Suppress("UNCHECKED_CAST")
fun <VMF> androidx.lifecycle.viewmodel.MutableCreationExtras.a(
  callback: (VMF) -> ViewModel
): androidx.lifecycle.viewmodel.CreationExtras {
  // Every factory reaching the callback is cast unchecked to VMF, so a mismatched type fails only
  // when the callback runs.
  this.set(dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY) { factory -> callback(factory as VMF) }
  // Returns this same mutable instance, so callers keep chaining on the extras just written.
  return this
}

/** Adds the given callback to a copy of these creation extras. */
fun <VMF> androidx.lifecycle.viewmodel.CreationExtras.b(
  callback: (VMF) -> ViewModel
): androidx.lifecycle.viewmodel.CreationExtras =
  androidx.lifecycle.viewmodel.MutableCreationExtras(this).a(callback)
