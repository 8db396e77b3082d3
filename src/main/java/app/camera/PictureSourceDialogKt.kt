/*
 * Shows a chooser dialog for the picture source and puts each choice behind runtime permission
 * checks before calling the caller's callbacks. Taking a photo checks the camera permission first,
 * then the write-storage permission. Picking a picture checks only the read-storage permission.
 * Each request goes through a launcher registered during composition, whose result either
 * continues the chain or writes a denial message into shared state. That message drives a second
 * dialog, which explains the refusal and can open the app's system settings page.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun SelectPictureSourceDialog(
    onCameraSelectedAndPermissionGranted: () -> Unit,
    onPickPictureSelectedAndPermissionGranted: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Holds the denial explanation text. Any non-empty value shows the explanation dialog, and
    // that dialog's dismiss handler resets it.
    val permissionState = remember { mutableStateOf("") }

    // Derived from permissionState so the explanation branch below recomposes when the message is
    // set or cleared.
    val showDialog = remember {
        derivedStateOf {
            permissionState.value.isNotEmpty()
        }
    }

    // Handles the READ_EXTERNAL_STORAGE request from the pick-picture option. A grant calls the
    // pick-picture callback, and a refusal stores the storage denial text.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onPickPictureSelectedAndPermissionGranted()
        } else {
            permissionState.value = context.getString(AppStrings.storagePermissionDenied)
        }
    }

    // Handles the WRITE_EXTERNAL_STORAGE request in the take-photo chain, which is reached only
    // after camera access is held. A grant calls the camera callback.
    val galleryPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onCameraSelectedAndPermissionGranted()
        } else {
            permissionState.value = context.getString(AppStrings.storagePermissionDenied)
        }
    }

    // Receives the result of the CAMERA request. A grant continues to the write-storage check, so
    // on Android 9 and lower a photo needs both permissions. A refusal stores the camera denial
    // text.
    val storagePermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            checkPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                galleryPermissionLauncher,
                onCameraSelectedAndPermissionGranted
            )
        } else {
            permissionState.value = context.getString(AppStrings.cameraPermissionDenied)
        }
    }

    MaterialTheme {
        Dialog(onDismissRequest = onDismiss) {
            Column(
                modifier = modifier
                    .background(SyrerenColors.colors.surface)
            ) {
                Text(
                    text = stringResource(id = AppStrings.takePhoto),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // If camera access is already held, the lambda runs at once. Otherwise
                            // the CAMERA request is launched, and storagePermissionLauncher
                            // repeats the same storage step when the user grants it.
                            checkCameraPermission(context, storagePermissionLauncher) {
                                checkPermission(
                                    context,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    galleryPermissionLauncher,
                                    onCameraSelectedAndPermissionGranted
                                )
                            }
                        }
                        .padding(16.dp),
                    style = AppTypography.typography().h3
                )
                Text(
                    text = stringResource(id = AppStrings.pickPicture),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // On Android 10 and newer this calls the pick-picture callback
                            // immediately, with no prompt.
                            checkPermission(
                                context,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                cameraPermissionLauncher,
                                onPickPictureSelectedAndPermissionGranted
                            )
                        }
                        .padding(16.dp),
                    style = AppTypography.typography().h3
                )
                Text(
                    text = stringResource(id = AppStrings.cancel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onDismiss() }
                        .padding(16.dp),
                    style = AppTypography.typography().h3
                )
            }
        }

        // The chooser Dialog is composed unconditionally, so the explanation appears on top of it
        // while the chooser stays open.
        if (showDialog.value) {
            PermissionAuthorizationDescriptionDialog(
                onDismiss = { permissionState.value = "" },
                message = permissionState.value,
                context = context
            )
        }
    }
}

/**
 * Explains a refused permission. OK opens the app's settings page and then clears the message
 * through onDismiss. Cancel or an outside dismiss only clears it, which hides this dialog.
 */
@Composable
private fun PermissionAuthorizationDescriptionDialog(
    onDismiss: () -> Unit,
    message: String,
    context: Context
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    startAppSettingsIntent(context)
                    onDismiss()
                },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.textButton,
                )
            ) {
                Text(stringResource(id = android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismiss() },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.textButton,
                )
            ) {
                Text(stringResource(id = AppStrings.cancel))
            }
        },
        text = { Text(message) }
    )
}

/**
 * Checks CAMERA on every Android version, without the version gate in checkPermission. When the
 * permission is missing, onGranted is not called here; the launcher's registered callback handles
 * the user's answer instead.
 */
private fun checkCameraPermission(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    onGranted: () -> Unit
) {
    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        onGranted()
    } else {
        permissionLauncher.launch(android.Manifest.permission.CAMERA)
    }
}

// Storage permissions are only requested up to Android 9; newer versions proceed directly.
private fun checkPermission(
    context: Context,
    permission: String,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    onGranted: () -> Unit
) {
    // Example: on SDK 28 (P) the permission is checked and may be requested, while on SDK 29 the
    // code goes straight to onGranted.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        if (ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            // The continuation after the user answers comes only from the callback this launcher
            // was registered with, not from onGranted.
            permissionLauncher.launch(permission)
        }
    } else {
        onGranted()
    }
}

/**
 * Opens the system app-details screen for this package, where the user can grant a refused
 * permission by hand.
 */
private fun startAppSettingsIntent(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package scheme combined with this app's package name selects whose details page
        // opens.
        data = Uri.fromParts("package", context.packageName, null)
    }
    context.startActivity(intent)
}
