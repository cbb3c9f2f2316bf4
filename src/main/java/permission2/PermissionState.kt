/*
 * Three permission outcomes: granted, denied, or required along with the permission strings
 * involved.
 */
package permission2

public sealed interface PermissionState {
  public object Granted : PermissionState

  public data class PermissionRequired(val permissions: List<String>) : PermissionState

  public object Denied : PermissionState
}
