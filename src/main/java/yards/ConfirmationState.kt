/*
 * Confirmation states are idle, loading, empty and failed, plus a cancel prompt carrying an id and
 * order number and a QR state carrying only an id.
 */
package yards

public sealed interface ConfirmationState {
  public data class CancelConfirmation(
    val id: Int,
    val orderNumber: String,
  ) : ConfirmationState

  public object Idle : ConfirmationState

  public object Loading : ConfirmationState

  public object Empty : ConfirmationState

  public data class QR(val id: Int) : ConfirmationState

  public object Failed : ConfirmationState
}
