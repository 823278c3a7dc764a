// Stand-in for the PDF viewer's page-change listener.
package com.raldara.lxhmyys.widget.pdfview.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
