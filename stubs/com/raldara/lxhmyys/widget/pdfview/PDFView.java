// Stand-in for the PDF viewer (renderer) PDFView: shows the document's page count as text.
package com.raldara.lxhmyys.widget.pdfview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldara.lxhmyys.widget.pdfview.listener.OnLoadCompleteListener;
import com.raldara.lxhmyys.widget.pdfview.listener.OnLongPressListener;
import com.raldara.lxhmyys.widget.pdfview.listener.OnPageChangeListener;
import com.raldara.lxhmyys.widget.pdfview.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders no pages: load() reads the document, counts its page objects and shows "N pages".
 * The display options are accepted and have no effect here.
 */
public class PDFView extends FrameLayout {

    /**
     * Counts pages by matching page-object dictionaries in the raw bytes, unlike the viewer, which
     * parses the document. Pages stored inside compressed object streams are not matched, so such
     * a file reports fewer pages than it has.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    private final TextView textView;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is dropped here, whereas the viewer uses it to open an encrypted document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator scrollHandle(View scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** The text has one page to show, so the page never changes. */
        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            return this;
        }

        /** The text has nothing to press. */
        public Configurator onLongPress(OnLongPressListener onLongPressListener) {
            return this;
        }

        /** Called on the main thread; reads the whole stream on a thread of its own, as a renderer
         *  decodes off the main thread, and shows the result on the main thread. */
        public void load() {
            new Thread(() -> {
                ByteArrayOutputStream document = new ByteArrayOutputStream();
                try (InputStream in = stream) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        document.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                Matcher matcher = PAGE.matcher(new String(document.toByteArray(), StandardCharsets.ISO_8859_1));
                int count = 0;
                while (matcher.find()) {
                    count++;
                }
                int pages = count;
                new Handler(Looper.getMainLooper()).post(() -> {
                    textView.setText(pages + " pages");
                    if (onLoadCompleteListener != null) {
                        onLoadCompleteListener.loadComplete(pages);
                    }
                });
            }).start();
        }
    }
}
