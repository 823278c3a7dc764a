/*
 * Measures and deletes the app's on-disk storage and returns sizes as readable text. The cache
 * methods work on getCacheDir. The total methods work on its parent, the app's private data
 * folder, which contains the cache and the other app data. Sizes come from a recursive sum of file
 * lengths passed through getFormatSize, and deletion walks the tree depth-first through deleteDir.
 * The public methods catch and print exceptions, so a failure gives an empty string or a partial
 * delete.
 */
package com.raldara.lxhmyys.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    private static CacheUtils utils;

    public static CacheUtils getInstance() {
        if (utils == null) {
            synchronized (CacheUtils.class) {
                utils = new CacheUtils();
            }
        }
        return utils;
    }

    /**
     * 获取缓存大小
     */
    public String getCacheDataSize(Context context) {
        String dataSize = "";
        try {
            String cache_path = context.getCacheDir().getPath();
            dataSize = getFormatSize(getFolderSize(context.getCacheDir()));
            Log.d("cache_utils", "cache_path " + cache_path + " , size " + dataSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataSize;
    }

    /**
     * 获取APP总大小
     */
    public String getTotalDataSize(Context context) {
        String dataSize = "";
        try {
            String cache_path = context.getCacheDir().getPath();
            File file = new File(cache_path);
            // The parent of the cache directory is the app's data folder, so this size includes
            // the cache itself.
            File parentFile = file.getParentFile();
            String app_path = parentFile.getAbsolutePath();
            File dir = new File(app_path);
            dataSize = getFormatSize(getFolderSize(dir));
            Log.d("cache_utils", "app_path " + app_path + " , size " + dataSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataSize;
    }

    /**
     * 清除缓存
     */
    public void clearCache(Context context) {
        try {
            String cache_path = context.getCacheDir().getPath();
            File file = new File(cache_path);
            if (file.exists()) {
                deleteDir(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除应用数据目录
     */
    public void clearTotal(Context context) {
        try {
            String cache_path = context.getCacheDir().getPath();
            File file = new File(cache_path);
            File parentFile = file.getParentFile();
            String app_path = parentFile.getAbsolutePath();
            File dir = new File(app_path);
            if (dir.exists()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取文件大小
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // listFiles returns null for an unreadable path or a non-directory. The resulting
            // exception is caught here, so that folder adds zero and its siblings are still
            // counted by the caller.
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //格式化单位
    private String getFormatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit where the value is at least 1,
        // rounding half-up to two places. For example, 1536000 bytes is 1500 KB, which is
        // 1.46484375 MB and prints as 1.46M. Anything under 1024 bytes prints as 0K.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the shortest decimal form of the double, so rounding acts on
            // those digits and not on the binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    //删除文件夹
    private boolean deleteDir(File dir) {
        // Children are deleted first because File.delete fails on a non-empty directory. The first
        // failure stops the walk and returns false, leaving the remaining entries in place. A
        // plain file skips the loop and is deleted directly.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            Log.e("cache_utils", dir.getAbsolutePath() + " , children count " + children.length);
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

}
