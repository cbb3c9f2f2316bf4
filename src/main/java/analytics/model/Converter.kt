/*
 * Generic one-way transformation contract with contravariant input and covariant output types.
 */
package analytics.model

interface Converter<in InputType, out OutputType> {
  fun convert(input: InputType): OutputType
}
