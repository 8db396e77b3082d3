/*
 * Shows a camera screen that reads coupon QR codes and passes each decoded raw value to
 * ReadQRCodeViewModel. The fragment's Compose content first settles the camera permission and
 * keeps the outcome in two flags. Those flags choose between the live scanner and a screen that
 * points to the app settings. The scanner path builds an ML Kit QR client and a PreviewView whose
 * LifecycleCameraController runs the analyzer, and every analyzer result goes through
 * handleScanResult into viewModel.onCodeScanned. The view model's error and loading flows drive
 * two dialogs, and each registrationEvent it emits, collected while the view is at least STARTED,
 * sends the user on to registration.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.links.navigateToRegistration
import com.lorderel.android.syreren.R
import theme2.SyrerenColors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Hilt supplies analytics, and viewModels() scopes the view model to this fragment, so its flows
 * outlive the Compose state, which is rebuilt with each new view.
 */
@AndroidEntryPoint
class ReadQRCodeFragment : Hilt_ReadQRCodeFragment() {

    companion object {
        private val TAG = ReadQRCodeFragment::class.java.simpleName
    }

    /**
     * Filled in by Hilt when the fragment is attached, before onResume reads it to log the screen
     * view.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private lateinit var executor: ExecutorService
    private val viewModel: ReadQRCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, which runs
            // the onDispose blocks below that close the barcode scanner and remove the resume
            // observer.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    // Both flags start false, so until a permission outcome arrives neither branch
                    // of the when below matches and nothing is drawn. They are held with remember,
                    // so a new composition starts from false and asks again.
                    var isGranted by remember { mutableStateOf(false) }
                    var isDenied by remember { mutableStateOf(false) }
                    // The launcher result sets the flags as a pair: a grant gives isGranted=true
                    // and isDenied=false, while a refusal gives the reverse and shows the settings
                    // screen.
                    val permissionRequestLauncher = rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.RequestPermission(),
                        onResult = { granted ->
                            isGranted = granted
                            isDenied = !granted
                        }
                    )

                    // Keyed on Unit, so it runs once when the composition starts, not on each
                    // recomposition. If the permission is already held, the launcher is skipped
                    // and the flag is set directly.
                    LaunchedEffect(Unit) {
                        requestCameraPermission(context, permissionRequestLauncher) {
                            isGranted = true
                        }
                    }

                    // On each resume the permission is checked again without asking, so a grant
                    // made in the system settings opens the scanner.
                    val permissionLifecycleOwner = LocalLifecycleOwner.current
                    DisposableEffect(permissionLifecycleOwner) {
                        // This observer only raises isGranted and leaves isDenied as it was, which
                        // the order of the when branches makes harmless.
                        val observer = LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_RESUME &&
                                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            ) {
                                isGranted = true
                            }
                        }
                        // Removed again in onDispose, so the observer does not outlive the
                        // composition whose state variables it captured.
                        permissionLifecycleOwner.lifecycle.addObserver(observer)
                        onDispose {
                            permissionLifecycleOwner.lifecycle.removeObserver(observer)
                        }
                    }

                    when {
                        // Checked first, so after a grant made in settings, isGranted=true wins
                        // even though isDenied is still true from the earlier refusal.
                        isGranted -> {
                            // collectAsState subscribes only while this branch is composed, and
                            // its values feed the dialogs inside CameraView.
                            val hasError by viewModel.hasError.collectAsState()
                            val isLoading by viewModel.isLoading.collectAsState()
                            CameraView(
                                context = context,
                                onBack = { findNavController().popBackStack() },
                                hasError = hasError,
                                isLoading = isLoading
                            )
                        }
                        isDenied -> {
                            DisallowPermissionContents(
                                onBack = { findNavController().popBackStack() },
                                onOpenSettings = { openAppSettings(context) }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view tagged with the class's simple name each time the fragment resumes,
        // including on return from the settings screen.
        analytics.sendScreenView(null, TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model as an observer of the view lifecycle, so it receives the same
        // lifecycle events as this view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so no navigation is attempted in the background, and the loop
            // ends when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored, and every emission triggers one navigation.
                viewModel.registrationEvent.collect {
                    navigateToPermissionScreen()
                }
            }
        }
    }

    /**
     * Either launches the system request, whose answer returns through the launcher's onResult, or
     * calls onGranted at once when the camera permission is already held, with no dialog.
     */
    private fun requestCameraPermission(
        context: Context,
        requestPermission: ActivityResultLauncher<String>,
        onGranted: () -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermission.launch(Manifest.permission.CAMERA)
        } else {
            onGranted()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Composable
    private fun CameraView(
        context: Context,
        onBack: () -> Unit,
        onRetry: () -> Unit = {},
        hasError: Boolean = false,
        isLoading: Boolean = false
    ) {
        // The camera controller is bound to this lifecycle owner, so the camera opens and closes
        // with it.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Both the scanner and the preview are remembered, so a recomposition, such as a change in
        // hasError or isLoading, keeps the same scanner, preview and bound camera instead of
        // building new ones.
        val barcodeScanner: BarcodeScanner = remember { createBarcodeScanner() }
        val previewView: PreviewView = remember {
            createPreviewView(context, lifecycleOwner, barcodeScanner)
        }

        // Cleanup when composable leaves composition
        DisposableEffect(Unit) {
            // The scanner is released when CameraView leaves the composition, for example when the
            // view is destroyed.
            onDispose {
                barcodeScanner.close()
            }
        }

        // Show error dialog if there's an error
        ErrorDialog(
            onDismiss = {
                viewModel.clearError()
            },
            visible = hasError
        )
        // Show loading dialog if loading
        LoadingDialog(visible = isLoading)

        Scaffold(
            modifier = Modifier
                .background(Color.Black)
                .statusBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = stringResource(id = R.string.couponcode),
                            color = Color.White,
                            fontSize = 18.sp
                        )
                    },
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,
                    navigationIcon = {
                        TextButton(
                            onClick = onBack,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .size(32.dp),
                            shape = AppIcons.shape(),
                            colors = ButtonDefaults.buttonColors(
                                contentColor = Color.White,
                                backgroundColor = Color.Transparent
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Icon(
                                imageVector = AppIcons(Icons).close,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The remembered PreviewView is handed to the factory as it is, so the camera feed
                // built in createPreviewView fills the area below the top bar.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { previewView }
                )
            }
        }
    }

    @Composable
    private fun DisallowPermissionContents(
        modifier: Modifier = Modifier,
        onBack: () -> Unit,
        onOpenSettings: () -> Unit
    ) {
        Scaffold(
            modifier = modifier.statusBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = stringResource(id = R.string.couponcode),
                            color = SyrerenColors.textPrimary,
                            fontSize = 18.sp
                        )
                    },
                    backgroundColor = SyrerenColors.background,
                    elevation = 0.dp,
                    navigationIcon = {
                        TextButton(
                            onClick = onBack,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .size(32.dp),
                            shape = AppIcons.shape(),
                            colors = ButtonDefaults.buttonColors(
                                contentColor = SyrerenColors.textPrimary,
                                backgroundColor = SyrerenColors.transparent
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Icon(
                                imageVector = AppIcons(Icons).close,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The button here opens the app's system settings, where the camera permission can
                // be granted. On return, the resume observer picks up the grant.
                EmptyContents(
                    buttonText = stringResource(id = R.string.onboarding_deny_permission_button),
                    tips = stringResource(id = R.string.snackbar_text_handy_sep),
                    onButtonClick = onOpenSettings,
                    text = stringResource(id = R.string.qr_code_fail_read_text),
                    imageVector = AppIcons(Icons).circleExclamation
                )
            }
        }
    }

    private fun navigateToPermissionScreen() {
        findNavController()
        // Because inclusive is true, the pop removes every entry above popUpToDestination and that
        // destination itself before navigateToRegistration adds the next screen.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.popUpToDestination, true)
            .build()
        findNavController().navigateToRegistration(navOptions)
    }

    private fun openAppSettings(context: Context) {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Uri.fromParts builds a package URI from the app's package name, which tells the
            // details screen which app to show.
            this.data = Uri.fromParts("package", context.packageName, null)
        })
    }

    @Composable
    private fun ErrorDialog(
        onDismiss: () -> Unit,
        visible: Boolean = false
    ) {
        // Returning early composes nothing, so the dialog appears and disappears purely from the
        // visible value.
        if (!visible) return
        // A tap outside, a back press and the OK button all call onDismiss, which clears the error
        // in the view model. The dialog closes only once that state turns false.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .padding(8.dp),
                    shape = AppIcons.shape(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = SyrerenColors.buttonBg,
                        contentColor = SyrerenColors.onButtonPrimary
                    )
                ) {
                    Text(text = "OK")
                }
            },
            title = null,
            text = {
                Text(text = stringResource(id = R.string.qr_code_fail_read_text))
            }
        )
    }

    @Composable
    private fun LoadingDialog(
        visible: Boolean = false,
        modifier: Modifier = Modifier
    ) {
        if (!visible) return
        // The empty onDismissRequest means back presses and taps outside do nothing, so the
        // spinner stays until isLoading turns false.
        Dialog(
            onDismissRequest = { }
        ) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = SyrerenColors.white)
            }
        }
    }

    private fun createBarcodeScanner(): BarcodeScanner {
        // Limiting the formats to QR means other barcode types in view are not reported.
        val barcodeOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        return BarcodeScanning.getClient(barcodeOptions)
    }

    private fun createPreviewView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        barcodeScanner: BarcodeScanner
    ): PreviewView {
        return PreviewView(context).apply {
            // The controller receives this view so the analyzer can clear its overlay. It is
            // attached as the view's controller only after the scale type, size and implementation
            // mode are set.
            val cameraController = createCameraController(
                context = context,
                lifecycleOwner = lifecycleOwner,
                barcodeScanner = barcodeScanner,
                previewView = this
            )
            // FIT_START scales the preview to fit wholly inside the view and aligns it to the
            // top-start corner, leaving any spare space at the bottom or end.
            scaleType = PreviewView.ScaleType.FIT_START
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // PERFORMANCE lets PreviewView use a SurfaceView where the device supports it.
            implementationMode = PreviewView.ImplementationMode.PERFORMANCE
            controller = cameraController
        }
    }

    private fun createCameraController(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        barcodeScanner: BarcodeScanner,
        previewView: PreviewView
    ): LifecycleCameraController {
        return LifecycleCameraController(context).apply {
            bindScannerAnalyzer(
                controller = this,
                barcodeScanner = barcodeScanner,
                previewView = previewView,
                context = context
            )
            // Binding ties the camera to the lifecycle owner, so it runs while the owner is
            // started and is released when the owner is destroyed.
            bindToLifecycle(lifecycleOwner)
        }
    }

    private fun bindScannerAnalyzer(
        controller: LifecycleCameraController,
        barcodeScanner: BarcodeScanner,
        previewView: PreviewView,
        context: Context
    ) {
        controller.apply {
            // Any analyzer already set is removed first, so this controller runs only the one set
            // below.
            clearImageAnalysisAnalyzer()
            // The main executor is used both for the analyzer and for the result callback, so
            // handleScanResult, and with it viewModel.onCodeScanned, runs on the main thread.
            // COORDINATE_SYSTEM_VIEW_REFERENCED makes ML Kit report barcode positions in the
            // PreviewView's coordinates rather than the camera image's.
            setImageAnalysisAnalyzer(
                ContextCompat.getMainExecutor(context),
                MlKitAnalyzer(
                    listOf(barcodeScanner),
                    CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
                    ContextCompat.getMainExecutor(context)
                ) { result: MlKitAnalyzer.Result? ->
                    handleScanResult(
                        barcodeScanner = barcodeScanner,
                        previewView = previewView,
                        viewModel = viewModel,
                        result = result
                    )
                }
            )
        }
    }

    private fun handleScanResult(
        barcodeScanner: BarcodeScanner,
        previewView: PreviewView,
        viewModel: ReadQRCodeViewModel,
        result: MlKitAnalyzer.Result?
    ) {
        // getValue returns this scanner's barcodes for the frame, or null when it has none, and a
        // null result also gives null here.
        val barcodeResults: List<Barcode>? = result?.getValue(barcodeScanner)
        // A missing or empty list only clears the overlay and returns, so frames without a QR code
        // never reach the view model.
        if (barcodeResults.isNullOrEmpty() || barcodeResults.firstOrNull() == null) {
            previewView.overlay.clear()
            return
        }
        // Only the first barcode of a frame is used, so when several QR codes are visible the
        // others are dropped. Its rawValue, which may be null, is passed on as it is.
        barcodeResults.first()?.let { barcode: Barcode ->
            viewModel.onCodeScanned(barcode.rawValue)
        }
        // The overlay is cleared after every frame, and nothing in this fragment draws on it.
        previewView.overlay.clear()
    }
}
