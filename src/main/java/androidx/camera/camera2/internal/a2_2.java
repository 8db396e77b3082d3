/*
 * Declares a camera2 capture-session contract whose members take or return a SessionConfig, a
 * list, a map of capture options, and a CameraDevice with a SynchronizedCaptureSession.Opener. Two
 * of its members return Guava ListenableFuture results, and it also declares close.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;

import java.util.List;
import java.util.Map;

interface a2_2 {
  void a(List surfaces);

  SessionConfig e();

  void f(SessionConfig sessionConfig);

  List d();

  void b();

  com.google.common.util.concurrent.ListenableFuture
      g(SessionConfig sessionConfig, CameraDevice camera,
      SynchronizedCaptureSession.Opener opener);

  void h(Map captureOptions);

  com.google.common.util.concurrent.ListenableFuture c(boolean abortInFlightCaptures);

  void close();
}
