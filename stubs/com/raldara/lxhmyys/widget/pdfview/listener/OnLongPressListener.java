// Stand-in for the PDF viewer's long-press listener.
package com.raldara.lxhmyys.widget.pdfview.listener;

import android.view.MotionEvent;

public interface OnLongPressListener {

    void onLongPress(MotionEvent e);
}
