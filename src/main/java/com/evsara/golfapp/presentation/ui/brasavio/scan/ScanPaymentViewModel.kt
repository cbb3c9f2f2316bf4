/*
 * View model for the QR scan payment screen that also acts as a lifecycle observer. On each start
 * it checks camera permission in viewModelScope. It emits Unknown when permission is granted, or
 * PermissionRequired with the first camera permission string otherwise. It then tracks a
 * scan-viewed analytics event carrying the granted flag. A separate call records the camera
 * permission status, marked as coming from an alert.
 */
package com.evsara.golfapp.presentation.ui.brasavio.scan

import app.analytics.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.presentation.ui.brasavio.scan.BaseScanPaymentViewModel
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.EventParam
import javax.inject.Inject
import kotlinx.coroutines.launch
import permission.PermissionState
import permissions.Permission
import permissions.ApiService

@HiltViewModel
class ScanPaymentViewModel
    @Inject
    constructor(
        private val appConfigRepository: AppRepository,
        permissionService: ApiService,
        brasaVioRepository: BrasaVioRepository,
        paymentDataHolder: BrasaVioStateHolder
    ) :
    BaseScanPaymentViewModel(permissionService, brasaVioRepository, paymentDataHolder),
    DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // The qualified super picks the DefaultLifecycleObserver implementation explicitly
            // among the inherited supertypes.
            super<DefaultLifecycleObserver>.onStart(owner)
            viewModelScope.launch {
                val granted = hasCameraPermission()
                // The state is emitted before analytics is tracked, so the screen sees the
                // permission result first.
                _viewState.emit(
                    if (granted) {
                        PermissionState.Unknown
                    } else {
                        PermissionState.PermissionRequired(Permission.CAMERA.permissions.first())
                    }
                )
                trackEvent(
                    AnalyticsEvent.BrasaVio.ScanQRViewed(
                        EventParam.Param.ToggleStatus.fromBoolean(granted)
                    )
                )
            }
        }

        fun invalidateCameraPermissionStatus() {
            // The call runs inside runSafely from the base class, with isFromAlert set to true.
            runSafely { appConfigRepository.trackCameraPermissionStatus(isFromAlert = true) }
        }
    }
