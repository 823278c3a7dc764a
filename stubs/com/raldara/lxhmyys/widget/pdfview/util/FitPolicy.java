// Stand-in for the PDF viewer's page fit policy.
package com.raldara.lxhmyys.widget.pdfview.util;

public enum FitPolicy {
    WIDTH
}
