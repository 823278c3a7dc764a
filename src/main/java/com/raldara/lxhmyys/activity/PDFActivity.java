/*
 * initViews binds the views and sets the title, then opens the connection on a ThreadPoolUtils
 * thread so the network call stays off the main thread. Only UI work goes back through
 * runOnUiThread: loadPdf on success, a toast on any exception. loadPdf configures PDFView in one
 * builder chain that ends with load(). The activity registers with App in initViews and
 * unregisters in onDestroy.
 */
package com.raldara.lxhmyys.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.leon.base.utils.ThreadPoolUtils;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.widget.pdfview.PDFView;
import com.raldara.lxhmyys.widget.pdfview.listener.OnLoadCompleteListener;
import com.raldara.lxhmyys.widget.pdfview.util.FitPolicy;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF from the "url" extra on a pool thread and shows it under the "title" extra; a
 * failed download shows a toast.
 */
public class PDFActivity extends BaseActivity {

    @BindView(R.id.pdf_view)
    PDFView pdfView;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        // 在线文件地址
        String pdf_url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        title_tv.setText(title);
        // 下载
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing or malformed url extra makes this constructor throw inside the
                    // try, so the catch shows the toast.
                    URL url = new URL(pdf_url);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // 3 * 1000 = 3000 ms, a limit on connecting only; no read timeout is set, so
                    // reading can wait longer.
                    con.setConnectTimeout(3 * 1000);
                    // getInputStream sends the request; an IOException here, including one for an
                    // HTTP error status, lands in the catch.
                    InputStream inStream = con.getInputStream();
                    // The open stream is handed to the PDF view on the main thread; the view reads
                    // the document from it.
                    runOnUiThread(() -> loadPdf(inStream));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast is posted to the main thread because this catch runs on the pool
                    // thread.
                    runOnUiThread(() -> MyToast.show(PDFActivity.this, "文档加载失败"));
                }
            }
        });
    }

    //===================pdf加载=======================

    /**
     * 从输入流加载pdf文件
     */
    private void loadPdf(InputStream inputStream) {
        // Page zero, vertical scrolling, width fit, no spacing; the load, page-change and
        // long-press callbacks do nothing with their values.
        pdfView.fromStream(inputStream).enableAnnotationRendering(false).password("123456").enableDoubletap(true)
                // 允许滑动
                .enableSwipe(true)
                // 从指定页码开始
                .defaultPage(0)
                // 滑动方向
                .swipeHorizontal(false)
                // 自定义滚动条
                .scrollHandle(null).enableAntialiasing(true).spacing(0)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH).fitEachPage(false).pageSnap(false).pageFling(false).nightMode(false)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                    }
                })
                .onPageChange((page, pageCount) -> {
                })
                .onLongPress(event -> event.getAction())
                .load();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pdf;
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }


}
