// Stand-in for androidx.camera:camera-mlkit-vision's MlKitAnalyzer, which is not served here.
// It hands each camera frame to the given ML Kit detectors and passes their results, gathered
// in one Result, to the consumer on the given executor; the frame is closed once all are done.
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    /** Sensor-to-target transform given by the camera controller, or null for image coordinates. */
    @Nullable
    private Matrix sensorToTarget;

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
            @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    @androidx.annotation.OptIn(markerClass = androidx.camera.core.ExperimentalGetImage.class)
    public void analyze(@NonNull ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null || detectors.isEmpty()) {
            imageProxy.close();
            return;
        }
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        Matrix imageToTarget = null;
        if (targetCoordinateSystem != ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL && sensorToTarget != null) {
            // Image (buffer) coordinates -> sensor coordinates -> the target's coordinates.
            imageToTarget = new Matrix();
            imageProxy.getImageInfo().getSensorToBufferTransformMatrix().invert(imageToTarget);
            imageToTarget.postConcat(sensorToTarget);
        }
        final List<Task<?>> tasks = new ArrayList<>();
        for (Detector<?> detector : detectors) {
            tasks.add(imageToTarget == null
                    ? detector.process(image, rotation)
                    : detector.process(image, rotation, imageToTarget));
        }
        final long timestamp = imageProxy.getImageInfo().getTimestamp();
        Tasks.whenAllComplete(tasks).addOnCompleteListener(executor, done -> {
            Map<Detector<?>, Object> values = new HashMap<>();
            Map<Detector<?>, Throwable> errors = new HashMap<>();
            for (int i = 0; i < detectors.size(); i++) {
                Task<?> task = tasks.get(i);
                if (task.isSuccessful()) {
                    values.put(detectors.get(i), task.getResult());
                } else if (task.getException() != null) {
                    errors.put(detectors.get(i), task.getException());
                }
            }
            imageProxy.close();
            consumer.accept(new Result(values, errors, timestamp));
        });
    }

    @Override
    public int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public void updateTransform(@Nullable Matrix matrix) {
        sensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    /** The detectors' results for one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> errors;
        private final long timestamp;

        Result(Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> errors, long timestamp) {
            this.values = values;
            this.errors = errors;
            this.timestamp = timestamp;
        }

        /** The detector's result for this frame, or null when it failed or is not one of ours. */
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
