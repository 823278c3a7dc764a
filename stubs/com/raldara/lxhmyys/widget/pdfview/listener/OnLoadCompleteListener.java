// Stand-in for the PDF viewer's load-complete listener.
package com.raldara.lxhmyys.widget.pdfview.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
