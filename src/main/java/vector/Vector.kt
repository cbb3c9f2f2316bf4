/*
 * Wraps a FloatArray as a three-component vector. The x/y/z, v0–v2 and n0–n2 properties are
 * aliases of the same three indices, alongside destructuring and indexed access.
 */
package vector

import kotlin.jvm.JvmInline

@JvmInline
value class Vector(val values: FloatArray) {
    // Several named views over the same three components.
    val z: Float get() = values[2]
    val y: Float get() = values[1]
    val x: Float get() = values[0]

    val v1: Float get() = values[1]
    val v0: Float get() = values[0]
    val v2: Float get() = values[2]

    val n0: Float get() = values[0]
    val n1: Float get() = values[1]
    val n2: Float get() = values[2]

    constructor(x: Float, y: Float, z: Float) : this(
        floatArrayOf(x, y, z)
    )

    operator fun component1() = values[0]

    operator fun component2() = values[1]

    operator fun component3() = values[2]

    operator fun get(index: Int) = values[index]

    /**
     * Writes into the wrapped array, so every Vector sharing that array sees the change.
     */
    operator fun set(index: Int, value: Float) {
        values[index] = value
    }
}
