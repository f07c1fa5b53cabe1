/*
 * Stand-in replacement for CameraX (androidx.camera:camera-lifecycle), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import camerastandin.StandInCamera;

/**
 * Binds use cases to a camera for the life of a LifecycleOwner: they get frames while it is started (ON_START to
 * ON_STOP) and are unbound when it is destroyed.
 */
public final class ProcessCameraProvider {
    private static final String TAG = "ProcessCameraProvider";
    private static ProcessCameraProvider instance;

    private final List<LifecycleCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The context is not used, and the future returned is already complete; CameraX initializes
     * its camera service from the context, so its future can complete later.
     */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        return new DoneFuture<>(instance);
    }

    /**
     * This stub throws nothing here, whereas CameraX declares CameraInfoUnavailableException on
     * hasCamera.
     */
    public boolean hasCamera(CameraSelector cameraSelector) {
        return select(cameraSelector) != null;
    }

    /**
     * This stub accepts calls from any thread, whereas CameraX checks for the main thread here and
     * throws when called from another one.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
        }
        StandInCamera device = select(cameraSelector);
        if (device == null) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        LifecycleCamera camera = null;
        for (LifecycleCamera bound : cameras) {
            if (bound.owner == lifecycleOwner && bound.device.getLensFacing() == device.getLensFacing()) camera = bound;
        }
        for (UseCase useCase : useCases) {
            for (LifecycleCamera bound : cameras) {
                if (bound != camera && bound.useCases.contains(useCase)) {
                    throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
                }
            }
        }
        if (camera == null) {
            camera = new LifecycleCamera(lifecycleOwner, device);
            cameras.add(camera);
            camera.add(useCases);
            // Catches up with the owner's state at once: a started owner starts the camera now.
            lifecycleOwner.getLifecycle().addObserver(camera);
        } else {
            camera.add(useCases);
        }
        return camera;
    }

    /**
     * There is no main-thread check here either, unlike CameraX's unbindAll.
     */
    public void unbindAll() {
        for (LifecycleCamera camera : new ArrayList<>(cameras)) camera.release();
    }

    private static StandInCamera select(CameraSelector cameraSelector) {
        Integer lensFacing = cameraSelector.getLensFacing();
        if (lensFacing != null) return StandInCamera.open(lensFacing);
        StandInCamera back = StandInCamera.open(CameraSelector.LENS_FACING_BACK);
        return back != null ? back : StandInCamera.open(CameraSelector.LENS_FACING_FRONT);
    }

    /** One owner's use cases on one camera, fed with frames while the owner is started. */
    private final class LifecycleCamera implements Camera, LifecycleEventObserver {
        final LifecycleOwner owner;
        final StandInCamera device;
        final List<UseCase> useCases = new CopyOnWriteArrayList<>();
        private boolean active;
        private ScheduledFuture<?> frames;

        LifecycleCamera(LifecycleOwner owner, StandInCamera device) {
            this.owner = owner;
            this.device = device;
        }

        void add(UseCase[] added) {
            for (UseCase useCase : Arrays.asList(added)) {
                if (useCase == null || useCases.contains(useCase)) continue;
                useCases.add(useCase);
                useCase.bindTo(device);
                useCase.setActive(active);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                setActive(true);
            } else if (event == Lifecycle.Event.ON_STOP) {
                setActive(false);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        }

        private void setActive(boolean active) {
            this.active = active;
            for (UseCase useCase : useCases) useCase.setActive(active);
            if (active && frames == null) {
                frames = StandInCamera.FRAMES.scheduleAtFixedRate(this::deliverFrame, 0,
                        StandInCamera.FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
            } else if (!active && frames != null) {
                frames.cancel(false);
                frames = null;
            }
        }

        private void deliverFrame() {
            try {
                Bitmap frame = device.nextFrame();
                for (UseCase useCase : useCases) useCase.onFrame(frame);
            } catch (RuntimeException e) {
                // A failing consumer (e.g. a shut-down executor) must not end the frames of the others.
                Log.w(TAG, "Frame delivery failed", e);
            }
        }

        void release() {
            setActive(false);
            for (UseCase useCase : useCases) useCase.unbind();
            useCases.clear();
            cameras.remove(this);
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public CameraInfo getCameraInfo() {
            return device;
        }
    }

    /** The provider is ready at once, so its future is already done. */
    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
