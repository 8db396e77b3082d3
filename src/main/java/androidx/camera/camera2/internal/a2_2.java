package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.u_2;

import java.util.List;
import java.util.Map;

interface a2_2 {
  void a(List surfaces);

  u_2 e();

  void f(u_2 sessionConfig);

  List d();

  void b();

  /**
   * Returns a Guava ListenableFuture, so callers attach listeners rather than blocking for the
   * result.
   */
  com.google.common.util.concurrent.ListenableFuture
      g(u_2 sessionConfig, CameraDevice camera,
      n3_2 opener);

  void h(Map captureOptions);

  com.google.common.util.concurrent.ListenableFuture c(boolean abortInFlightCaptures);

  void close();
}
