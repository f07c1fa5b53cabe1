/*
 * Adapts a DocumentSmartProcessor to CameraX image analysis. Each frame CameraX passes to analyze
 * is handed, together with the held processor, to the processor's static forwarding method.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor;

public final class DocumentSmartAnalyzer implements ImageAnalysis.Analyzer {
    public final DocumentSmartProcessor processor;

    public DocumentSmartAnalyzer(DocumentSmartProcessor documentSmartProcessor) {
        this.processor = documentSmartProcessor;
    }

    @Override
    public Size getDefaultTargetResolution() {
        // Keeps the interface's default target resolution unchanged.
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        DocumentSmartProcessor.forwardImageToAnalyzer(this.processor, imageProxy);
    }
}
