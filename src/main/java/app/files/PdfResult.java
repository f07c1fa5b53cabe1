/*
 * Models three outcomes. Success holds the path to a PDF, NotPdfFile holds the path to a file that
 * is not one, and Unknown carries nothing. The two path-carrying types compare and hash by their
 * path alone, so two results for the same path are equal.
 */
package app.files;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PdfResult {

    public static final class NotPdfFile extends PdfResult {
        public final String pathToNonPdf;

        public NotPdfFile(String pathToNonPdf) {
            // Subclasses pass null for the marker constructor, which simply delegates to the
            // no-argument one.
            super(null);
            Intrinsics.checkNotNullParameter(pathToNonPdf, "pathToNonPdf");
            this.pathToNonPdf = pathToNonPdf;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotPdfFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pathToNonPdf, ((NotPdfFile) obj).pathToNonPdf)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash matches equals, which compares only the path.
            return this.pathToNonPdf.hashCode();
        }

        public String toString() {
            return "NotPdfFile(pathToNonPdf=" + this.pathToNonPdf + ')';
        }
    }

    public static final class Unknown extends PdfResult {
        /**
         * Unknown does not override equals, so comparisons rely on identity and callers should use
         * this shared instance.
         */
        public static final Unknown INSTANCE = new Unknown();

        public Unknown() {
            super(null);
        }
    }

    public static final class Success extends PdfResult {
        public final String pathToPdf;

        public Success(String pathToPdf) {
            super(null);
            Intrinsics.checkNotNullParameter(pathToPdf, "pathToPdf");
            this.pathToPdf = pathToPdf;
        }

        public final String getPathToPdf() {
            return this.pathToPdf;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pathToPdf, ((Success) obj).pathToPdf)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.pathToPdf.hashCode();
        }

        public String toString() {
            return "Success(pathToPdf=" + this.pathToPdf + ')';
        }
    }

    public PdfResult() {
    }

    public PdfResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
